package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * One dish of a placed order ("Count", "Price", "Name" of the order's "Menu").
 */
public class OrdersBean {
    private int count;
    private String price;
    private String name;

    public OrdersBean(int count, String price, String name) {
        this.count = count;
        this.price = price;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }
}
