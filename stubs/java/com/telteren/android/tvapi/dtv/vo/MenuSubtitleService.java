// Stand-in for the telteren TV API's MenuSubtitleService (device SDK, not served): one subtitle service of a
// DTV programme.

package com.telteren.android.tvapi.dtv.vo;

public class MenuSubtitleService {
    public int eLanguage;
    public int enSubtitleType;
}
