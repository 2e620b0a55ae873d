// Stand-in for the telteren TV API's OnDtvPlayerEventListener (device SDK, not served): the DTV player's
// event callbacks.

package com.telteren.android.tvapi.dtv.listener;

import com.telteren.android.tvapi.dtv.vo.DtvEventScan;

public interface OnDtvPlayerEventListener {
    boolean onSignalLock(int id);

    boolean onSignalUnLock(int id);

    boolean onDtvAutoTuningScanInfo(int percentage, DtvEventScan info);

    boolean onAudioModeChange(int msgType, boolean isContextEvent);

    boolean onDtvAutoUpdateScan(int signalPercentage);

    boolean onDtvProgramInfoReady(int programId);

    boolean onDtvChannelNameReady(int id);

    boolean onCiLoadCredentialFail(int id);

    boolean onUiOPServiceList(int openServiceListMode);

    boolean onUiOPExitServiceList(int exitServiceListMode);

    boolean onUiOPRefreshQuery(int refreshQueryMode);

    boolean onTsChange(int id);

    boolean onDtvPriComponentMissing(int id);

    boolean onOadDownload(int percentage, int dldStatus);

    boolean onOadTimeout(int status, int osdTime);

    boolean onOadHandler(int version, int dldMode, int status);

    boolean onGingaStatusMode(int type, boolean status);

    boolean onMheg5StatusMode(int type, int pidStatus);

    boolean onMheg5EventHandler(int event1, int event2);

    boolean onEpgTimerSimulcast(int channelTurn, int mode);

    boolean onPopupScanDialogLossSignal(int onSymbol);

    boolean onPopupScanDialogFrequencyChange(int freq);

    boolean onPopupScanDialogNewMultiplex(int newTSFlag);

    boolean onChangeTtxStatus(int type, boolean status);

    boolean onHbbtvStatusMode(int notifyflag, boolean status);

    boolean onRctPresence(int id);

    boolean onMheg5ReturnKey(int sTCReturnKeyValue, int mHEGReturnKeyValue);
}
