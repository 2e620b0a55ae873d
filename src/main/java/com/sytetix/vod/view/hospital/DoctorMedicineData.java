/*
 * Groups one medicine or department entry: a string-to-string name map, normal and focused icon
 * URLs, an integer id, and the list of DoctorDetailData entries under it. Every accessor reads or
 * replaces a field directly.
 */
package com.sytetix.vod.view.hospital;

import java.util.ArrayList;
import java.util.HashMap;

public class DoctorMedicineData {
	private HashMap<String, String> name = new HashMap<String, String>();
	private String iconurl;
	private String iconfocusurl;
	/**
	 * Defaults to 0 until setsId is called.
	 */
	private int sId;
	/**
	 * Starts as an empty list. The getter returns this same list, so items added through it are
	 * stored here.
	 */
	private ArrayList<DoctorDetailData> mDoctorDetailDataList = new ArrayList<DoctorDetailData>(); 

	public ArrayList<DoctorDetailData> getmDoctorDetailDataList() {
		return mDoctorDetailDataList;
	}
	public void setmDoctorDetailDataList(ArrayList<DoctorDetailData> mDoctorDetailDataList) {
		this.mDoctorDetailDataList = mDoctorDetailDataList;
	}
	public int getsId() {
		return sId;
	}
	public void setsId(int sId) {
		this.sId = sId;
	}
	public HashMap<String, String> getName() {
		return name;
	}
	public void setName(HashMap<String, String> name) {
		this.name = name;
	}
	public String getIconurl() {
		return iconurl;
	}
	public void setIconurl(String icon) {
		this.iconurl = icon;
	}
	public String getIconfocusurl() {
		return iconfocusurl;
	}
	public void setIconfocusurl(String iconfocus) {
		this.iconfocusurl = iconfocus;
	}
}
