// Stand-in for the obtetor BFTV middleware's BFTVVideoWinPara (missing from the vendor tree): a video window
// rectangle.

package com.obtetor.middleware.tv.commoninterface;

public class BFTVVideoWinPara {
    public int x;
    public int y;
    public int width;
    public int height;
}
