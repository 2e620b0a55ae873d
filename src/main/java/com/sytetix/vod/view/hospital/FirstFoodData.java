package com.sytetix.vod.view.hospital;

import java.util.HashMap;

/**
 * One dish or place of a category: names and introductions per language, a display price and a
 * picture. The name and intro maps are filled in place by the parsers.
 */
public class FirstFoodData {
	private HashMap<String, String> name = new HashMap<String, String>();
	private HashMap<String, String> intro = new HashMap<String, String>();
	private String price;
	private String iconUrl;

	public HashMap<String, String> getName() {
		return name;
	}

	public HashMap<String, String> getIntro() {
		return intro;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
