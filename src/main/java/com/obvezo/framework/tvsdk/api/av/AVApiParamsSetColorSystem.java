/*
 * Parameter pair naming a signal source and the color system to set on it. Both stay null until
 * the constructor assigns them.
 */
package com.obvezo.framework.tvsdk.api.av;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.COLORSYSTEM;
import com.obvezo.framework.tvsdk.tool.Source;

public class AVApiParamsSetColorSystem extends SvtTvApiParams {

	private static final long serialVersionUID = 4152488183015650353L;
	
	public Source source = null;  //信号源
	public COLORSYSTEM color = null;  //要设置的制式
	
	public AVApiParamsSetColorSystem(Source source, COLORSYSTEM color) {
		super();
		this.source = source;
		this.color = color;
	}

}
