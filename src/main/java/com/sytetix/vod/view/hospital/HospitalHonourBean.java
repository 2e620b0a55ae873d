package com.sytetix.vod.view.hospital;

public class HospitalHonourBean {

	/**
	 * Picture URL of one honour, handed to Glide by HospitalHonourAdapter.
	 */
	private String aIcon;

	public HospitalHonourBean() {

	}

	public String getaIcon() {
		return aIcon;
	}

	public void setaIcon(String aIcon) {
		this.aIcon = aIcon;
	}

}
