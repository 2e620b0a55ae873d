package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * A dish category of one restaurant ("ID", "CategoryName").
 */
public class RestaurantRightFoodBean {
    private int id;
    private String name;

    public RestaurantRightFoodBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
