package com.sytetix.vod.view.hospitalRestaurant.bean;

/**
 * One date of the order-day pop-up, already formatted for display.
 */
public class SelectTimeBean {
    private String time;

    public SelectTimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
