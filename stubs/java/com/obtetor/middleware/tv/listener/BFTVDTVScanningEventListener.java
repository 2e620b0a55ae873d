// Stand-in for the obtetor BFTV middleware's BFTVDTVScanningEventListener (missing from the vendor tree): the
// DTV scan listener that BFTVTVManager sets on the DVB player; it passes scan progress to the attached
// handler as DTV_SCANNING_INFO, like BFTVATVTuningEventListener does for ATV, and leaves every other DTV
// event unhandled.

package com.obtetor.middleware.tv.listener;

import android.os.Handler;

import com.obtetor.middleware.tv.BFTVTVManager;
import com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener;
import com.telteren.android.tvapi.dtv.vo.DtvEventScan;

import java.lang.ref.WeakReference;

public class BFTVDTVScanningEventListener implements OnDtvPlayerEventListener {
    private static BFTVDTVScanningEventListener sInstance;
    private WeakReference<Handler> mHandlerReference = null;

    public static synchronized BFTVDTVScanningEventListener getInstance() {
        if (sInstance == null) {
            sInstance = new BFTVDTVScanningEventListener();
        }
        return sInstance;
    }

    public void attachHandler(Handler handler) {
        mHandlerReference = new WeakReference<Handler>(handler);
    }

    @Override
    public boolean onDtvAutoTuningScanInfo(int percentage, DtvEventScan info) {
        Handler handler = mHandlerReference == null ? null : mHandlerReference.get();
        if (handler == null) {
            return false;
        }
        handler.sendEmptyMessage(BFTVTVManager.EN_BFTV_TV_EVENT.DTV_SCANNING_INFO.ordinal());
        return true;
    }

    @Override
    public boolean onSignalLock(int id) {
        return false;
    }

    @Override
    public boolean onSignalUnLock(int id) {
        return false;
    }

    @Override
    public boolean onAudioModeChange(int msgType, boolean isContextEvent) {
        return false;
    }

    @Override
    public boolean onDtvAutoUpdateScan(int signalPercentage) {
        return false;
    }

    @Override
    public boolean onDtvProgramInfoReady(int programId) {
        return false;
    }

    @Override
    public boolean onDtvChannelNameReady(int id) {
        return false;
    }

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
