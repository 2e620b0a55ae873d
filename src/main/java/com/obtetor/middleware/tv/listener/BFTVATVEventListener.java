/*
 * Fans ATV signal lock and unlock events out to every registered Handler as a Message whose what
 * is the matching BFTVTVManager event ordinal. Handlers are held weakly in a SparseArray keyed by
 * hashCode, so registering doesn't keep them alive, and collected ones are pruned on every attach
 * and every send. mMapSize caches the map size for isEmpty and for the send loop. Scan and
 * program-info callbacks are not forwarded and return false.
 */
package com.obtetor.middleware.tv.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.obtetor.middleware.tv.BFTVTVManager;
import com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener;
import com.telteren.android.tvapi.atv.vo.AtvEventScan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @file BFTVATVEventListener.java
 * @ClassName BFTVATVEventListener
 */
public class BFTVATVEventListener implements OnAtvPlayerEventListener {
	private static final String TAG = "BFTVATVEventListener";
	private static BFTVATVEventListener mATVEventListener;
	/**
	 * Attaching the same handler twice, or another handler with an equal hashCode, replaces the
	 * earlier entry rather than adding one.
	 */
	private SparseArray<WeakReference<Handler>> mHandlerRefMap = null;
	private int mMapSize = 0;
	public BFTVATVEventListener() {
		super();
		mHandlerRefMap = new SparseArray<WeakReference<Handler>>();
	}
	
	public void attachHandler(Handler handler) {
		mHandlerRefMap.put(handler.hashCode(), new WeakReference<Handler>(handler));
		mMapSize = mHandlerRefMap.size();
		removeOutDateHandler();
	}
	
	/**
	 * Keys are gathered first and removed in a second pass, because removing while indexing would
	 * shift positions still to be visited.
	 */
	private void removeOutDateHandler() {
		int size = mHandlerRefMap.size();
		WeakReference<Handler> handlerRef;
		Integer temp;
		List<Integer> removeHandlers = new ArrayList<Integer>();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				int key = mHandlerRefMap.keyAt(i);
				handlerRef = mHandlerRefMap.get(key);
				if (handlerRef == null || handlerRef.get() == null) {
					temp = new Integer(key);
					removeHandlers.add(temp);
				}
			}
			for (int key : removeHandlers) {
				mHandlerRefMap.remove(key);
			}
			mMapSize = mHandlerRefMap.size();
		}
	}
	
	/**
	 * mMapSize is reset here together with the map, so isEmpty and sendMsg see the cleared map.
	 */
	public void releaseHandler() {
		mHandlerRefMap.clear();
		mMapSize = 0;
	}
	
	/**
	 * Creates the shared instance on first use, checking again under the class lock so that
	 * concurrent first calls build only one.
	 */
	public static BFTVATVEventListener getInstance(){
		if (mATVEventListener == null) {
			synchronized (BFTVATVEventListener.class) {
				if (mATVEventListener == null) {
					mATVEventListener = new BFTVATVEventListener();
				}
			}
		}
		 return mATVEventListener;
	}
	
	private boolean isEmpty() {
		return (mMapSize == 0);
	}
	
	public void sendMsg(int what) {
		removeOutDateHandler();
		WeakReference<Handler> handlerRef;
		Message msg = null;
		// The bound is the size that removeOutDateHandler just set; a handler collected since then
		// is skipped by the null check.
		for (int i = 0; i < mMapSize; i++) {
			handlerRef = mHandlerRefMap.valueAt(i);
			if (handlerRef != null && handlerRef.get() != null) {
				msg = handlerRef.get().obtainMessage();
				msg.what = what;
				msg.sendToTarget();
			}
		}
	}

	/*
	 * 通知Signal Change Lock
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onSignalLock(int)
	 */
	@Override
	public boolean onSignalLock(int id) {
		Log.d(TAG, "--------ATV Signal Change lock--------" + id);
		// With no registered handler the lock is reported as unhandled; otherwise every handler
		// gets SIGNAL_LOCK and true is returned.
		if(isEmpty()){
			return false;
		}
		sendMsg(BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_LOCK.ordinal());
		return true;
	}

	/*
	 * 通知Signal Change UnLock 
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onSignalUnLock(int)
	 */
	@Override
	public boolean onSignalUnLock(int id) {
		Log.d(TAG, "--------ATV Signal Change unlock--------" + id);
		if(isEmpty()){
			return false;
		}
		sendMsg(BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_UNLOCK.ordinal());
		return true;
	}

	/**
	 * 通知 解析ATV 进度
	 * @param id 信息状态
	 * @param info 信息内容
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onAtvAutoTuningScanInfo(int, com.telteren.android.tvapi.atv.vo.AtvEventScan)
     */
	@Override
	public boolean onAtvAutoTuningScanInfo(int id, AtvEventScan info) {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onAtvManualTuningScanInfo(int, com.telteren.android.tvapi.atv.vo.AtvEventScan)
	 */
	@Override
	public boolean onAtvManualTuningScanInfo(int id, AtvEventScan info) {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener#onAtvProgramInfoReady(int)
	 */
	@Override
	public boolean onAtvProgramInfoReady(int id) {
		return false;
	}

}
