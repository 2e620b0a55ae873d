/*
 * Pairs a CA view type with a flag telling whether that CA settings sub-menu is shown.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.ICAView.CaViewType;

public class DVBCApiParamsCASettingSubMenu extends SvtTvApiParams {

	private static final long serialVersionUID = 5324355204342925823L;

	// CA类型
	public CaViewType type = CaViewType.SK_DTV_CA_VIEW_INVALID;

	// 是否显示
	public boolean isShow = false;
	
	/**
	 * Both defaults are replaced, so a null type passed here overrides SK_DTV_CA_VIEW_INVALID.
	 */
	public DVBCApiParamsCASettingSubMenu(CaViewType type, boolean isShow) {
		this.type = type;
		this.isShow = isShow;
	}
}
