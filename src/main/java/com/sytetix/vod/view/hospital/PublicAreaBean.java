/*
 * Holds the six text fields of one notice-area entry, with a getter and a setter for each;
 * PublicAreaListAdapter reads them to fill one list row.
 */
package com.sytetix.vod.view.hospital;

//公示区的数据实体类
public class PublicAreaBean {
	private String OpenTime;
    private String Area;
    private String Introduction;
    private String Title;
    private String PicURLRelative;
    private String Location;
    
    
    public String getOpenTime() {
		return OpenTime;
	}
	public void setOpenTime(String openTime) {
		OpenTime = openTime;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getIntroduction() {
		return Introduction;
	}
	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getPicURLRelative() {
		return PicURLRelative;
	}
	public void setPicURLRelative(String picURLRelative) {
		PicURLRelative = picURLRelative;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	/**
	 * Leaves every field null, so callers fill it through the setters.
	 */
	public PublicAreaBean() {
	}
	
	/**
	 * Arguments go straight into the fields in this order: open time, area, introduction, title,
	 * relative picture URL, location. Nothing is checked, so nulls are stored as given.
	 */
	public PublicAreaBean(String OpenTime,String Area,String Introduction,String Title,String PicURLRelative,String Location) {
		this.OpenTime=OpenTime;
		this.Area=Area;
		this.Introduction=Introduction;
		this.Title=Title;
		this.PicURLRelative=PicURLRelative;
		this.Location=Location;
	}

}
