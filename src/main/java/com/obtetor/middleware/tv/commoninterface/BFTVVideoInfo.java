package com.obtetor.middleware.tv.commoninterface;

import com.obtetor.middleware.tv.BFTVTVManager;

public class BFTVVideoInfo {

	/** Horizontal resolution. */
    public short horizatalResolution = 0;
	/** Vertical resolution. */
    public short verticalResolution = 0;
	/**
	 * Frame rate.
	 */
    public short frameRate = 0;
	/**
	 * Video scan type.
	 */
	public BFTVTVManager.EN_BFTV_VIDEO_SCAN_TYPE videoScanType = BFTVTVManager.EN_BFTV_VIDEO_SCAN_TYPE.PROGRESSIVE;
}
