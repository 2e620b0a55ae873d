package com.sytetix.vod.view.hospitalnew.bean;

/**
 * One choice of the delivery pop-up; the same bean holds a day (周六) or a time (8:30).
 */
public class ReceiveBean {
    private String day;

    public ReceiveBean(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }
}
