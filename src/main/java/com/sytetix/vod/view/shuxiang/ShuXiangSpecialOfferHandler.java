/*
 * Drives the auto-advancing pager of a ShuXiangSpecialOfferView and holds that view only weakly,
 * so queued messages do not keep it alive. currentItem mirrors the page: MSG_PAGE_CHANGED copies
 * it from arg1, and MSG_UPDATE_IMAGE advances it by one and reschedules itself after MSG_DELAY
 * milliseconds.
 */
package com.sytetix.vod.view.shuxiang;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ShuXiangSpecialOfferHandler extends Handler {
	protected static final int MSG_UPDATE_IMAGE = 1;
	protected static final int MSG_KEEP_SILENT = 2;
	protected static final int MSG_BREAK_SILENT = 3;
	protected static final int MSG_PAGE_CHANGED = 4;

	protected static final long MSG_DELAY = 3000;
	
	private WeakReference<ShuXiangSpecialOfferView> weakReference;
	private int currentItem = 0;
	
	protected ShuXiangSpecialOfferHandler(WeakReference<ShuXiangSpecialOfferView> wk) {
		weakReference = wk;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		ShuXiangSpecialOfferView sv = weakReference.get();
		if (sv == null) {
			return;
		}
		
		// Every message first cancels any queued advance. The advance cases then leave a single
		// new one pending, and MSG_KEEP_SILENT pauses rotation through this step alone.
		if (sv.handler.hasMessages(MSG_UPDATE_IMAGE)) {
			sv.handler.removeMessages(MSG_UPDATE_IMAGE);
		}
		switch (msg.what) {
			case MSG_UPDATE_IMAGE:
				currentItem++;
				sv.viewPager.setCurrentItem(currentItem);
				sv.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
				break;
			case MSG_KEEP_SILENT:
				break;
			case MSG_BREAK_SILENT:
				sv.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
				break;
			case MSG_PAGE_CHANGED:
				currentItem = msg.arg1;
				break;
			default:
				break;
		}
	}
}
