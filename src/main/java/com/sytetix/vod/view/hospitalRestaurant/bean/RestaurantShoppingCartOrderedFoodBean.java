/*
 * Holds one cart line. Only its quantity can change after construction.
 */
package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * One line of the cart: dish name, unit price as text, quantity and dish ID.
 */
public class RestaurantShoppingCartOrderedFoodBean {
    private String foodName;
    private String foodPrice;
    private int foodNumber;
    private int foodID;

    public RestaurantShoppingCartOrderedFoodBean(String foodName, String foodPrice, int foodNumber, int foodID) {
        this.foodName = foodName;
        this.foodPrice = foodPrice;
        this.foodNumber = foodNumber;
        this.foodID = foodID;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodPrice() {
        return foodPrice;
    }

    public int getFoodNumber() {
        return foodNumber;
    }

    /**
     * Name, price and ID stay fixed for the line's life; only the quantity is updated here.
     */
    public void setFoodNumber(int foodNumber) {
        this.foodNumber = foodNumber;
    }

    public int getFoodID() {
        return foodID;
    }
}
