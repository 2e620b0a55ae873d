// Stand-in for the Hisense jamdeo TV API's IAtvListener (device SDK, not served): the ATV scan and channel
// callbacks.

package com.jamdeo.tv.atv;

public interface IAtvListener {
    void notifyScanStarted();

    void notifyScanPercentageProgress(int progress, int channels);

    void notifyScanFrequency(int frequency);

    void notifyScanProgress(AtvChannelInfo channel);

    void notifyScanError();

    void notifyScanCompleted();

    void notifyScanCanceled();

    void notifyChannelSelect(int type, int data);

    void notifyScanUserIntervention(int frequency, int channels, int data);
}
