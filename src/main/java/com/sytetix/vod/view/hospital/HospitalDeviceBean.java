package com.sytetix.vod.view.hospital;

/**
 * One piece of medical equipment: picture URL, title and description text.
 */
public class HospitalDeviceBean {
	private String aIcon;
	private String aName;
	private String aSpeak;

	public HospitalDeviceBean() {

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
