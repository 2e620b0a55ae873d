/*
 * Forwards ATV auto and manual tuning progress to one weakly held Handler as an ATV_TUNING_INFO
 * message. Each message carries a Bundle with percent, frequency, channelNumber and isEnd, where
 * isEnd is true only at percent 100. Signal and program-info callbacks return false without
 * acting.
 */
package com.obtetor.middleware.tv.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obtetor.middleware.tv.BFTVTVManager;
import com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener;
import com.telteren.android.tvapi.atv.vo.AtvEventScan;

import java.lang.ref.WeakReference;

/**
 * @ClassName BFTVATVTuningEventListener
 * @file BFTVATVTuningEventListener.java
 * 
 */
public class BFTVATVTuningEventListener implements OnAtvPlayerEventListener {
	private static BFTVATVTuningEventListener mATVTuningEventListener;
	private WeakReference<Handler> mHandlerReference = null;

	public BFTVATVTuningEventListener() {
		super();
		mHandlerReference = null;
	}

	/**
	 * Replaces any earlier handler, so only the most recent one receives progress; a null handler
	 * leaves nothing to send to.
	 */
	public void attachHandler(Handler handler) {
		mHandlerReference = new WeakReference<Handler>(handler);
	}

	/**
	 * Lazily creates the shared instance, rechecking under the class lock so that racing first
	 * calls build only one.
	 */
	public static BFTVATVTuningEventListener getInstance() {
		if (mATVTuningEventListener == null) {
			synchronized (BFTVATVTuningEventListener.class) {
				if (mATVTuningEventListener == null) {
					mATVTuningEventListener = new BFTVATVTuningEventListener();
				}
			}
		}
		return mATVTuningEventListener;
	}

	/*
	 * 通知信号锁定
	 * 
	 * @see
	 * com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onSignalLock
	 * (int)
	 */
	@Override
	public boolean onSignalLock(int id) {
		return false;
	}

	/*
	 * 通知信号解锁
	 * 
	 * @see
	 * com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onSignalUnLock
	 * (int)
	 */
	@Override
	public boolean onSignalUnLock(int id) {
		return false;
	}

	/**
	 * 信息通知 获取扫描进度
	 * 
	 * @param id
	 *            信息状态
	 * @param info
	 *            频点信息，含扫描百分比
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#
	 *      onAtvAutoTuningScanInfo(int, com.telteren.android.tvapi.atv.vo.AtvEventScan)
	 */
	@Override
	public boolean onAtvAutoTuningScanInfo(int id, AtvEventScan info) {
		// Returns false and drops the update when no handler is attached or it has been collected;
		// e.g. percent 40 sends isEnd false, and percent 100 sends isEnd true.
		if (mHandlerReference != null && mHandlerReference.get() != null) {
			Bundle bundle = new Bundle();
			Message msg = mHandlerReference.get().obtainMessage();
			msg.what = BFTVTVManager.EN_BFTV_TV_EVENT.ATV_TUNING_INFO.ordinal();
			bundle.putInt("percent", info.percent);
			// The frequency key carries frequencyKHz, so its value is in kilohertz.
			bundle.putInt("frequency", info.frequencyKHz);
			bundle.putInt("channelNumber", info.scannedChannelNum);
			bundle.putBoolean("isEnd", (info.percent == 100 ? true : false));
			msg.setData(bundle);
			mHandlerReference.get().sendMessage(msg);
			return true;
		}
		return false;
	}

	@Override
	public boolean onAtvProgramInfoReady(int id) {
		return false;
	}

	@Override
	public boolean onAtvManualTuningScanInfo(int id, AtvEventScan info) {
		// Same message code and payload as auto tuning, so receivers can't tell a manual scan from
		// an automatic one.
		if (mHandlerReference != null && mHandlerReference.get() != null) {
			Bundle bundle = new Bundle();
			Message msg = mHandlerReference.get().obtainMessage();
			msg.what = BFTVTVManager.EN_BFTV_TV_EVENT.ATV_TUNING_INFO.ordinal();
			bundle.putInt("percent", info.percent);
			bundle.putInt("frequency", info.frequencyKHz);
			bundle.putInt("channelNumber", info.scannedChannelNum);
			bundle.putBoolean("isEnd", (info.percent == 100 ? true : false));
			msg.setData(bundle);
			mHandlerReference.get().sendMessage(msg);
			return true;
		}
		return false;
	}
}
