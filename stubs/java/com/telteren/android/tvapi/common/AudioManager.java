// Stand-in for the telteren TV API's AudioManager (device SDK, not served): the tvapi audio part
// (TvManager.getAudioManager()).

package com.telteren.android.tvapi.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.AtvSystemStandard.EnumAtvSystemStandard;

public class AudioManager {
    private EnumAtvSystemStandard mAtvSoundSystem = EnumAtvSystemStandard.E_BG;

    public EnumAtvSystemStandard getAtvSoundSystem() throws TvCommonException {
        return mAtvSoundSystem;
    }

    public void setAtvSoundSystem(EnumAtvSystemStandard standard) throws TvCommonException {
        mAtvSoundSystem = standard;
    }
}
