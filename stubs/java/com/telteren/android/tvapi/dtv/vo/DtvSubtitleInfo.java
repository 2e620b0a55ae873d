// Stand-in for the telteren TV API's DtvSubtitleInfo (device SDK, not served): the subtitle services of the
// current DTV programme.

package com.telteren.android.tvapi.dtv.vo;

public class DtvSubtitleInfo {
    public short subtitleServiceNumber;
    public short currentSubtitleIndex;
    public MenuSubtitleService[] subtitleServices = new MenuSubtitleService[0];
}
