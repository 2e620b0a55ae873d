/*
 * Adds an icon address to the inherited menu-item fields; it stays null until setIconUrl is
 * called.
 */
package com.sytetix.vod.view.samsung;

import com.sytetix.vod.view.shuxiang.ShuXiangReadInfo;

/**
 * 三星二级菜单项：与书香的二级菜单项相同，另有图标地址。
 * 名称既可读字段 nameMap，也可用 getNameMap()。
 */
public class SamsungSecondMenuData extends ShuXiangReadInfo {
	private String iconUrl;

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
