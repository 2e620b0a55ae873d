// Stand-in for the Hisense jamdeo TV API's IDtvListener (device SDK, not served): the DTV scan, channel and
// event callbacks.

package com.jamdeo.tv.dtv;

import com.jamdeo.tv.common.AdmCallBackParaClass;
import com.jamdeo.tv.common.EventRelayCallBackParaClass;
import com.jamdeo.tv.common.LinkServiceCallBackParaClass;

public interface IDtvListener {
    void notifyScanStarted();

    void notifyScanPercentageProgress(int progress, int channels);

    void notifyScanFrequency(int frequency);

    void notifyScanProgress(DtvChannelInfo channel);

    void notifyScanError();

    void notifyScanCompleted();

    void notifyScanCanceled();

    void notifyChannelSelect(int type, int data);

    void notifyBroadcastMail(int type, int id, int data);

    void notifySmartCard(int type, int id, int data);

    void notifyDtvStandardChanged(int standard);

    void notifyPFEventInfoUpdate();

    void notifyPFEventInfoUpdate(int originalId);

    void notifyScheduledEventInfoUpdate(int originalId);

    void notifyFreRepackAvailableInfo(int info);

    void notifyFreRepackObtainInfo(int info);

    void notifyEwsStart(int id);

    void notifyEwsEnd(int id);

    void notifyDtvEventRelay(EventRelayCallBackParaClass para);

    void notifyDtvAdm(AdmCallBackParaClass para);

    void notifyLinkService(LinkServiceCallBackParaClass para);
}
