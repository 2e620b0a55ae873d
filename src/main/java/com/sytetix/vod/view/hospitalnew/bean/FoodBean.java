package com.sytetix.vod.view.hospitalnew.bean;

/**
 * A food category of the ordering screens, e.g. 早餐 / 午餐 / 晚餐.
 */
public class FoodBean {
    private String categoryName;

    public FoodBean(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
