/*
 * Holds one SvtNLAPoint with default values for each index below EN_NLA_NUMS, with EN_NLA_VOLUME
 * selected and the checksum at 0.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs;

public class SvtNLASetting{


	public int u16CheckSum;
	public  SvtNLAPoint[]  stNLASetting =new SvtNLAPoint[MHPlatformDefs.MS_NLA_SET_INDEX.EN_NLA_NUMS.ordinal()];
	public  MHPlatformDefs.MS_NLA_SET_INDEX  msNlaSetIndex;


	public SvtNLASetting() {
		for(int i=0;i < MHPlatformDefs.MS_NLA_SET_INDEX.EN_NLA_NUMS.ordinal(); i++ ){
			stNLASetting[i] = new SvtNLAPoint();
		}
		msNlaSetIndex = MHPlatformDefs.MS_NLA_SET_INDEX.EN_NLA_VOLUME;
	}
}
