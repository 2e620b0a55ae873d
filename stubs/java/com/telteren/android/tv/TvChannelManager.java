// Stand-in for the telteren TV API's TvChannelManager (device SDK, not served): the TV's channel list and
// player. Nothing is tuned: no programmes, no DTV audio or subtitle info (null, which its callers check).

package com.telteren.android.tv;

import com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener;
import com.telteren.android.tvapi.common.listener.OnTvPlayerEventListener;
import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener;
import com.telteren.android.tvapi.dtv.vo.DtvAudioInfo;
import com.telteren.android.tvapi.dtv.vo.DtvSubtitleInfo;

/**
 * getInstance builds one shared instance on first call under the class lock; registered listeners
 * are dropped so no event arrives, and getLanguageIdByCode answers -1 for every code.
 */
public class TvChannelManager {
    private static TvChannelManager sInstance;

    public static synchronized TvChannelManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvChannelManager();
        }
        return sInstance;
    }

    public void registerOnTvPlayerEventListener(OnTvPlayerEventListener listener) {
    }

    public void registerOnAtvPlayerEventListener(OnAtvPlayerEventListener listener) {
    }

    public void registerOnDtvPlayerEventListener(OnDtvPlayerEventListener listener) {
    }

    public int getProgramCount(int type) {
        return 0;
    }

    public ProgramInfo getProgramInfoByIndex(int index) {
        return null;
    }

    public int getCurrentChannelNumber() {
        return 0;
    }

    public void setAtvChannel(int number) {
    }

    public void playDtvCurrentProgram() {
    }

    public DtvSubtitleInfo getSubtitleInfo() {
        return null;
    }

    public void openSubtitle(int index) {
    }

    public void closeSubtitle() {
    }

    public DtvAudioInfo getAudioInfo() {
        return null;
    }

    public void switchAudioTrack(int index) {
    }

    public int getLanguageIdByCode(String code) {
        return -1;
    }
}
