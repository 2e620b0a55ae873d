// Stand-in for the telteren TV API's VideoWindowType (device SDK, not served): a video window rectangle.

package com.telteren.android.tvapi.common.vo;

public class VideoWindowType {
    public int x;
    public int y;
    public int width;
    public int height;
}
