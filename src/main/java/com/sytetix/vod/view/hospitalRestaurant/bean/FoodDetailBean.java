package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * One dish of a restaurant's menu. The constructor's count is the stock the server reports
 * ("Count"), read back by getOriginalCount(); the public count is how many of the dish the guest
 * has put in the cart, starting at 0.
 */
public class FoodDetailBean {
    private int foodID;
    private String foodName;
    private String foodPic;
    private String foodPrice;
    private int originalCount;
    public int count = 0;

    public FoodDetailBean(int foodID, String foodName, String foodPic, String foodPrice, int count) {
        this.foodID = foodID;
        this.foodName = foodName;
        this.foodPic = foodPic;
        this.foodPrice = foodPrice;
        this.originalCount = count;
    }

    public int getFoodID() {
        return foodID;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodPic() {
        return foodPic;
    }

    public String getFoodPrice() {
        return foodPrice;
    }

    public int getOriginalCount() {
        return originalCount;
    }

    public int getCount() {
        return count;
    }
}
