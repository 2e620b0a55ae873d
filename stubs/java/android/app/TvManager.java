// Stand-in for the Skyworth/Haier framework class android.app.TvManager (a vendor addition to the device's
// framework, got with getSystemService("tv"/"tv_manager"); not in android-all, not served). Nothing is tuned:
// no channels, volume 0, and source, channel, video and volume calls do nothing. The source ids are the
// device's; only DTV's (3) shows in the callers, the others are stand-in numbers.

package android.app;

public class TvManager {
    public final int SOURCE_ATV1 = 1;
    public final int SOURCE_DTV1 = 3;
    public final int SOURCE_HDMI1 = 5;
    public final int SOURCE_HDMI2 = 6;

    public void setSource(int source) {
    }

    public void setAdbMode(boolean enable) {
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
    }

    public int getVolume() {
        return 0;
    }

    public void setVolume(int volume) {
    }

    public void setMute(boolean mute) {
    }
}
