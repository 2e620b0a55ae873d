// Stand-in for the Skyworth/Haier framework class android.app.TvManager (a vendor addition to the device's
// framework, got with getSystemService("tv"/"tv_manager"); not in android-all, not served). Nothing is tuned:
// no channels. The source, ADB mode, volume, mute and channel the app sets are kept as the set keeps them
// (the fields below, which the host reads); video size calls do nothing. The source ids are the device's;
// only DTV's (3) shows in the callers, the others are stand-in numbers.

package android.app;

public class TvManager {
    public final int SOURCE_ATV1 = 1;
    public final int SOURCE_DTV1 = 3;
    public final int SOURCE_HDMI1 = 5;
    public final int SOURCE_HDMI2 = 6;

    /** The input source last set, -1 before any. */
    public volatile int source = -1;
    public volatile boolean adbMode;
    public volatile int volume;
    public volatile boolean mute;
    /** The channel number last played, 0 before any. */
    public volatile int channel;

    public void setSource(int source) {
        this.source = source;
    }

    public void setAdbMode(boolean enable) {
        adbMode = enable;
    }

    public void setVideoSize(int x, int y, int width, int height) {
    }

    public int getChannelCount() {
        return 0;
    }

    public int getCurChannelIndex() {
        return 0;
    }

    public String getChannelNameList(int index, int count, boolean all) {
        return "";
    }

    public void playChannelByNum(int number) {
        channel = number;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
