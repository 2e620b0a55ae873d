package com.sytetix.vod.view.hospital;

import java.util.HashMap;

/**
 * One entry of a main menu item's "Second" list: names per language, the view type it opens, the
 * URL of that view's JSON and its two icons.
 */
public class HospitalSecondMenuData {
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	private String type;
	private String subUrl;
	private String iconUrl;
	private String iconFocusUrl;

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

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconFocusUrl() {
		return iconFocusUrl;
	}

	public void setIconFocusUrl(String iconFocusUrl) {
		this.iconFocusUrl = iconFocusUrl;
	}
}
