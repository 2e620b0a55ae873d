/*
 * Holds one gain and offset record for each ADC set index below ADC_SET_NUMS, plus a checksum that
 * starts at 0.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs;

public class SvtADCSetting{

	//ADC gain offset struct define
	public int u16CheckSum;
	public SvtCalibrationData[] stAdcGainOffsetSetting = new SvtCalibrationData[MHPlatformDefs.E_ADC_SET_INDEX.ADC_SET_NUMS.ordinal()];

	public SvtADCSetting() {
		for(int i=0;i < MHPlatformDefs.E_ADC_SET_INDEX.ADC_SET_NUMS.ordinal(); i++ ){
			// Every colour channel's gain and offset starts at 128.
			stAdcGainOffsetSetting[i] = new SvtCalibrationData(128, 128, 128, 128 ,128, 128);
		}
	}

}
