/*
 * Mutable holder for one restaurant entry: name, introduction, local, numeric ID, picture URL,
 * opening time and sendTel. The constructor sets all seven values at once, and each value can then
 * be read or replaced through its own getter and setter. Nothing here parses, validates or
 * converts the values.
 */
package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * 某家餐馆的入口bean
 */
public class RestaurantEntranceBean {
	private String restaurantName,introduction,local;
	private int restaurantID;
	private String pic_url;
	private String openTime;
	private String sendTel;
	
	/**
	 * Arguments are stored as given with no checks, so null or empty strings pass straight through
	 * to the getters.
	 */
	public RestaurantEntranceBean(String restaurantName, String introduction,
			String local, int restaurantID,String pic_url,String openTime,String sendTel) {
		this.restaurantName = restaurantName;
		this.introduction = introduction;
		this.local = local;
		this.restaurantID = restaurantID;
		this.pic_url = pic_url;
		this.openTime = openTime;
		this.sendTel = sendTel;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public int getRestaurantID() {
		return restaurantID;
	}

	public void setRestaurantID(int restaurantID) {
		this.restaurantID = restaurantID;
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getSendTel() {
		return sendTel;
	}

	public void setSendTel(String sendTel) {
		this.sendTel = sendTel;
	}
	
	
}
