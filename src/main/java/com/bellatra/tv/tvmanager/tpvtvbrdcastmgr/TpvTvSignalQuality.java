package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

/**
 * Plain holder of three signal readings; every field starts at 0 until a caller fills it in.
 */
public class TpvTvSignalQuality{
	// 1. Signal strength or signal quality percentage.
	public int percentage = 0;
	// 2. Bit error level
	public int bitErrorLevel = 0;
	// 3. Bit error count
	public int bitErrorCount = 0;
}
