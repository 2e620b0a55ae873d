// Stand-in for the telteren TV API's TvAudioManager (device SDK, not served): the TV's sound controls; no
// audio path here, so setters do nothing and getters read 0.

package com.telteren.android.tv;

import com.telteren.android.tvapi.common.vo.EnumSoundMode;
import com.telteren.android.tvapi.common.vo.MuteType.EnumMuteType;

public class TvAudioManager {
    private static TvAudioManager sInstance;

    public static synchronized TvAudioManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvAudioManager();
        }
        return sInstance;
    }

    public void setSoundMode(EnumSoundMode mode) {
    }

    public int getAudioSoundMode() {
        return 0;
    }

    public void enableMute(EnumMuteType type) {
    }

    public void disableMute(EnumMuteType type) {
    }

    public void setAudioSpdifOutMode(int mode) {
    }

    public int getAudioSpdifOutMode() {
        return 0;
    }
}
