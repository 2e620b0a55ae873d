/*
 * Holds one integer bed ID, set by the constructor and changeable through its setter.
 */
package com.sytetix.vod.view.hospitalRestaurant.bean;

public class BedIDBean {
	private int bedID;

	public BedIDBean( int bedID) {
		this.bedID = bedID;

	}

	
	public int getBedID() {
		return bedID;
	}

	public void setBedID(int bedID) {
		this.bedID = bedID;
	}

	
}
