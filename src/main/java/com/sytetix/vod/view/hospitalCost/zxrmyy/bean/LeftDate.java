/*
 * Groups the RightDetail rows that belong under one date string. The list starts as an empty
 * ArrayList, so it reads as empty rather than null until a setter replaces the reference.
 */
package com.sytetix.vod.view.hospitalCost.zxrmyy.bean;

import java.util.ArrayList;
import java.util.List;

public class LeftDate {
    private String date;
    private List<RightDetail> rightDetailList = new ArrayList<>();

    public List<RightDetail> getRightDetailList() {
        return rightDetailList;
    }

    public void setRightDetailList(List<RightDetail> rightDetailList) {
        this.rightDetailList = rightDetailList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
