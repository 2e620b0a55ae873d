/*
 * Holds red, green and blue gains and offsets; the constructor takes the three gains first, then
 * the three offsets, and stores them without range checks.
 */
package com.obvezo.framework.tool.uitl;

public class SvtCalibrationData{

	public int redgain;
	public int greengain;
	public int bluegain;
	public int redoffset;
	public int greenoffset;
	public int blueoffset;

	public SvtCalibrationData(int _redgain, int _greengain, int _bluegain, int _redoffset ,int _greenoffset, int _blueoffset) {
		redgain = _redgain;
		greengain = _greengain;
		bluegain = _bluegain;
		redoffset = _redoffset;
		greenoffset = _greenoffset;
		blueoffset = _blueoffset;
	}
}
