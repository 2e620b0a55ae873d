/*
 * Fans DTV signal lock and unlock events out to every registered Handler as a Message whose what
 * is the matching BFTVTVManager event ordinal. Handlers live as weak references in a SparseArray
 * keyed by hashCode; entries whose handler was collected are pruned on each attach and each send,
 * and mMapSize is refreshed along with the map. Every other DTV player callback, from scan and
 * audio-mode updates to OAD, MHEG-5, teletext and HbbTV notices, returns false without touching
 * state.
 */
package com.obtetor.middleware.tv.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.obtetor.middleware.tv.BFTVTVManager;
import com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener;
import com.telteren.android.tvapi.dtv.vo.DtvEventScan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BFTVDTVEventListener implements OnDtvPlayerEventListener{
	private static final String TAG = "BFTVDTVEventListener";
	private static BFTVDTVEventListener mDTVEventListener;
	/**
	 * Keyed by Handler.hashCode(), so a handler attached twice, or two handlers with equal hash
	 * codes, occupy a single entry, and the latest one wins.
	 */
	private SparseArray<WeakReference<Handler>> mHandlerRefMap = null;
	/**
	 * Cached map size read by isEmpty and used as the send loop's bound; each method that changes
	 * the map refreshes it.
	 */
	private int mMapSize = 0;
	/**
	 * getInstance hands out a shared instance, but this public constructor still builds
	 * independent listeners with their own maps.
	 */
	public BFTVDTVEventListener() {
		super();
		mHandlerRefMap = new SparseArray<WeakReference<Handler>>();
	}
	
	/**
	 * A null handler throws at hashCode() before anything is stored. The put happens before
	 * pruning, so the new entry is counted and kept.
	 */
	public void attachHandler(Handler handler) {
		mHandlerRefMap.put(handler.hashCode(), new WeakReference<Handler>(handler));
		mMapSize = mHandlerRefMap.size();
		removeOutDateHandler();
	}
	
	/**
	 * Two passes: keys of collected handlers are listed first and then removed, since removing
	 * during the index walk would skip entries.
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
	 * Drops all registrations at once; handlers must attach again to receive signal events.
	 */
	public void releaseHandler() {
		mHandlerRefMap.clear();
		mMapSize = 0;
	}
	
	public static BFTVDTVEventListener getInstance(){
		if (mDTVEventListener == null) {
			synchronized (BFTVDTVEventListener.class) {
				if (mDTVEventListener == null) {
					mDTVEventListener = new BFTVDTVEventListener();
				}
			}
		}
		 return mDTVEventListener;
	}
	
	private boolean isEmpty() {
		return (mMapSize == 0);
	}
	
	/**
	 * Each live handler receives its own fresh Message with only what set, delivered through that
	 * handler; with two handlers, one event yields two messages.
	 */
	public void sendMsg(int what) {
		removeOutDateHandler();
		WeakReference<Handler> handlerRef;
		Message msg = null;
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
	 * DTV 信号 解锁:
	 * 
	 * @see com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onSignalUnLock(int)
	 */
	@Override
	public boolean onSignalUnLock(int id) {
		Log.d(TAG, "--------DTV Signal Change unlock--------" + id);
		// With no registered handler the unlock is reported as unhandled; isEmpty reads the cached
		// size, which reflects the last prune.
		if(isEmpty()){
			return false;
		}
		sendMsg(BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_UNLOCK.ordinal());
		return true;
	}

	/*
	 * DTV 信号 锁定
	 * 
	 * @see com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onSignalLock(int)
	 */
	@Override
	public boolean onSignalLock(int id) {
		Log.d(TAG, "--------DTV Signal Change lock--------" + id);
		if(isEmpty()){
			return false;
		}
		sendMsg(BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_LOCK.ordinal());
		return true;
	}

	/*
	 * DTV 数字扫描信息更新
	 * 
	 * @see com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onDtvAutoTuningScanInfo
	 * (int, com.telteren.android.tvapi.dtv.vo.DtvEventScan)
	 */
	@Override
	public boolean onDtvAutoTuningScanInfo(int percentage, DtvEventScan info) {
		// Scan progress is not forwarded; percentage and info are ignored.
		return false;
	}

	/*
	 * DTV : audio模式改变
	 * 
	 * @see
	 * com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onAudioModeChange
	 * (int, boolean)
	 */
	@Override
	public boolean onAudioModeChange(int msgType, boolean isContextEvent) {
		return false;
	}

	/*
	 * DTV 自动刷新
	 * 
	 * @see
	 * com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onDtvAutoUpdateScan
	 * (int)
	 */
	@Override
	public boolean onDtvAutoUpdateScan(int signalPercentage) {
		return false;
	}

	/*
	 * 获取Program信息
	 * 
	 * @see
	 * com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onDtvProgramInfoReady
	 * (int)
	 */
	@Override
	public boolean onDtvProgramInfoReady(int programId) {
		return false;
	}

	/*
	 * 获取ChannelName
	 * 
	 * @see
	 * com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener#onDtvChannelNameReady
	 * (int)
	 */
	@Override
	public boolean onDtvChannelNameReady(int id) {
		return false;
	}

	/**
	 * This callback and every one after it report the event as unhandled and change nothing.
	 */
	@Override
	public boolean onCiLoadCredentialFail(int id) {
		return false;
	}

	@Override
	public boolean onUiOPServiceList(int openServiceListMode) {
		return false;
	}

	@Override
	public boolean onUiOPExitServiceList(int exitServiceListMode) {
		return false;
	}

	@Override
	public boolean onUiOPRefreshQuery(int refreshQueryMode) {
		return false;
	}

	@Override
	public boolean onTsChange(int id) {
		return false;
	}

	@Override
	public boolean onDtvPriComponentMissing(int id) {
		return false;
	}

	@Override
	public boolean onOadDownload(int percentage, int dldStatus) {
		return false;
	}

	@Override
	public boolean onOadTimeout(int status, int osdTime) {
		return false;
	}

	@Override
	public boolean onOadHandler(int version, int dldMode, int status) {
		return false;
	}

	@Override
	public boolean onGingaStatusMode(int type, boolean status) {
		return false;
	}

	@Override
	public boolean onMheg5StatusMode(int type, int pidStatus) {
		return false;
	}

	@Override
	public boolean onMheg5EventHandler(int event1, int event2) {
		return false;
	}

	@Override
	public boolean onEpgTimerSimulcast(int channelTurn, int mode) {
		return false;
	}

	@Override
	public boolean onPopupScanDialogLossSignal(int onSymbol) {
		return false;
	}

	@Override
	public boolean onPopupScanDialogFrequencyChange(int freq) {
		return false;
	}

	@Override
	public boolean onPopupScanDialogNewMultiplex(int newTSFlag) {
		return false;
	}

	@Override
	public boolean onChangeTtxStatus(int type, boolean status) {
		return false;
	}

	@Override
	public boolean onHbbtvStatusMode(int notifyflag, boolean status) {
		return false;
	}

	@Override
	public boolean onRctPresence(int id) {
		return false;
	}

	@Override
	public boolean onMheg5ReturnKey(int sTCReturnKeyValue, int mHEGReturnKeyValue) {
		return false;
	}
}
