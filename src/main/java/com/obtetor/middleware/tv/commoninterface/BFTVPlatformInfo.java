package com.obtetor.middleware.tv.commoninterface;

public class BFTVPlatformInfo {
	/** Manufacturers of platform. */
    public String platform = "";

	/** CPU name. */
	public String CPUname = "";

	/** CPU cores counts. */
	public int CPUcores = 1;

	/**
	 * CPU clock.
	 */
    public String CPUClock = "";

	/**
	 * CPU arithmetic.
	 */
    public String CPUarithmetic = "";
    

	/** GPU name. */
	public String GPUname = "";

	/** GPU cores counts. */
	public int GPUcores = 1;

	/**
	 * Software system.
	 */
    public String software_sys = "";
}
