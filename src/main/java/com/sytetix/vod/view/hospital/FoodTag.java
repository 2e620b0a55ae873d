/*
 * Describes one food category: a name map keyed by language code, an id, an icon URL, and the list
 * of FirstFoodData entries in that category. The accessors read or replace the fields directly.
 */
package com.sytetix.vod.view.hospital;

import java.util.ArrayList;
import java.util.HashMap;

public class FoodTag {
	/**
	 * FoodCategoryListAdapter reads this map with Config's languageCode.
	 */
	private HashMap<String, String> CategoryName = new HashMap<String, String>();
    private int ID;  
    private String IconUrl;
    /**
     * Starts empty. The getter returns this same list, not a copy.
     */
    private ArrayList<FirstFoodData> foodCategoryList = new ArrayList<FirstFoodData>();
    
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public ArrayList<FirstFoodData> getFoodCategoryList() {
		return foodCategoryList;
	}
	public void setFoodCategoryList(ArrayList<FirstFoodData> foodCategoryList) {
		this.foodCategoryList = foodCategoryList;
	}
	public HashMap<String, String> getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(HashMap<String, String> categoryName) {
		CategoryName = categoryName;
	}

	public String getIconUrl() {
		return IconUrl;
	}
	public void setIconUrl(String iconUrl) {
		IconUrl = iconUrl;
	}
    
}
