/*
 * Holds one notice's icon location, which HospitalNoticeAdaper reads through getaIcon to load that
 * item's image.
 */
package com.sytetix.vod.view.hospital;

public class HospitalNoticeBean {

	private  String aIcon;

	public HospitalNoticeBean(){
		
	}
	
	public HospitalNoticeBean(String aIcon ){
		this.aIcon =aIcon;
	}

	public String getaIcon() {
		return aIcon;
	}

	public void setaIcon(String aIcon) {
		this.aIcon = aIcon;
	}
	
}
