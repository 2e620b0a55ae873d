/*
 * A bean with getters and setters. nameMap is also public, so callers may fill it directly or
 * replace it through setNameMap.
 */
package com.sytetix.vod.view.shuxiang;

import java.util.HashMap;

/**
 * 二级菜单项：名称（按语言代码）、界面类型和界面 JSON 的地址。
 */
public class ShuXiangReadInfo {
	/**
	 * Starts as an empty map; it is null only if setNameMap is given null.
	 */
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	private String type;
	private String subUrl;

	public HashMap<String, String> getNameMap() {
		return nameMap;
	}

	public void setNameMap(HashMap<String, String> nameMap) {
		this.nameMap = nameMap;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubUrl() {
		return subUrl;
	}

	public void setSubUrl(String subUrl) {
		this.subUrl = subUrl;
	}
}
