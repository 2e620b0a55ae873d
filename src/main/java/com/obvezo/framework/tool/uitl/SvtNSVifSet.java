/*
 * Holds tuning values that default to 0 or false, except ChinaDescramblerBox at 1,
 * ChinaDescramblerBoxDelay at 0x01F0 (496), VifAgcRefNegative at 0x60 (96) and VifAsiaSignalOption
 * at true.
 */
package com.obvezo.framework.tool.uitl;

public class SvtNSVifSet{

	/**
	 * Fields mix short and int, so a value above 32767 put into a short field needs a cast and
	 * wraps to a negative number; check a field's width before changing it.
	 */
	public short  VifTop;//VTOP
	public int VifVgaMaximum;//VGA_MAX
	public int GainDistributionThr;
	public short  VifAgcVgaBase;
	public short VifCrKp1;
	public short VifCrKi1;
	public short VifCrKp2;
	public short VifCrKi2;
	public short VifCrKp;//CR reference Loop Gain KP
	public short VifCrKi;//CR reference Loop Gain Ki
	public int VifCrLockThr;
	public int VifCrThr;
	public boolean VifCrKpKiAdjust;
	public short  VifDelayReduce;//for neg modulation
	public boolean VifOverModulation;
	public int VifClampgainClampOvNegative;//for neg
	public int VifClampgainGainOvNegative;//for neg modulation
	public short VifACIAGCREF;
	public short VifAgcRefNegative;//for negative modulation sel when spectrun inverse
	public short ChinaDescramblerBox;//0: disable, 1:NEW_METHOD,2: MAGIC
	public int ChinaDescramblerBoxDelay;
	public boolean VifAsiaSignalOption;

	public short VifVersion;	// vif version for vif tune table to get coeff

	public SvtNSVifSet() {
		VifTop = 0;//VTOP
		VifVgaMaximum = 0;//VGA_MAX
		GainDistributionThr = 0;
		VifAgcVgaBase = 0;
		ChinaDescramblerBox = 1;
		ChinaDescramblerBoxDelay = 0x01F0;

		VifCrKp1 = 0;
		VifCrKi1 = 0;
		VifCrKp2 = 0;
		VifCrKi2 = 0;
		VifCrKp = 0;
		VifCrKi = 0;
		VifCrLockThr = 0;
		VifCrThr = 0;
		VifCrKpKiAdjust = false;

		VifDelayReduce = 0;
		VifOverModulation = false;
		VifClampgainClampOvNegative = 0;
		VifClampgainGainOvNegative = 0;
		VifACIAGCREF = 0;
		VifAgcRefNegative = 0x60;
		VifAsiaSignalOption = true;

		VifVersion = 0;	// vif version for vif tune table to get coeff
	}
}
