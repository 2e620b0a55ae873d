/*
 * Builds a grid of colour temperature records, indexed first by colour temperature and then by
 * input source, and sets the checksum to 0xffff.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs;

public class SvtColorTemp{

	//ColorTemp gain offset struct define
	public SvtColorTempData[][] astColorTemp ;
	public int u16CheckSum;

	public SvtColorTemp() {
		astColorTemp= new SvtColorTempData[MHPlatformDefs.EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal()][MHPlatformDefs.EN_MS_COLOR_TEMP_INPUT_SOURCE.E_INPUT_SOURCE_NUM.ordinal()];
		for(int i=0;i < MHPlatformDefs.EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal();i++ ){
			for(int j=0;j < MHPlatformDefs.EN_MS_COLOR_TEMP_INPUT_SOURCE.E_INPUT_SOURCE_NUM.ordinal();j++ ){
				astColorTemp[i][j] = new SvtColorTempData();
				// Each cell stores its own indices, so astColorTemp[i][j] has colorid i and source
				// j even after it is taken out of the grid.
				astColorTemp[i][j].colorid = i;
				astColorTemp[i][j].source = j;
			}
		}
		u16CheckSum=0xffff;
	}

}
