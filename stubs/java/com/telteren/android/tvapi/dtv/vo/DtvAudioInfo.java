// Stand-in for the telteren TV API's DtvAudioInfo (device SDK, not served): the audio tracks of the current
// DTV programme.

package com.telteren.android.tvapi.dtv.vo;

public class DtvAudioInfo {
    public static class IsoLangInfo {
        public char[] isoLangInfo = new char[0];
        public int audioMode;
        public int audioType;
    }

    public static class AudioInfo {
        public IsoLangInfo isoLangInfo = new IsoLangInfo();
        public int audioType;
        public int aacProfileAndLevel;
    }

    public short audioLangNum;
    public int currentAudioIndex;
    public AudioInfo[] audioInfos = new AudioInfo[0];
}
