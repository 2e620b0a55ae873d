/*
 * Holds the picture URL, title and description of one recommended dish as three private strings
 * with plain getters and setters; nothing is checked or derived.
 */
package com.sytetix.vod.view.hospital;

/**
 * One recommended dish: picture URL, title and description text.
 */
public class FoodBean {
	private String aIcon;
	private String aName;
	private String aSpeak;

	public FoodBean() {

	}

	public String getaIcon() {
		return aIcon;
	}

	public void setaIcon(String aIcon) {
		this.aIcon = aIcon;
	}

	public String getaName() {
		return aName;
	}

	public void setaName(String aName) {
		this.aName = aName;
	}

	public String getaSpeak() {
		return aSpeak;
	}

	public void setaSpeak(String aSpeak) {
		this.aSpeak = aSpeak;
	}

}
