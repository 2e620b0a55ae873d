package com.sytetix.vod.view.hospitalRestaurant.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One placed order: status (1 待确认, 2 待派送, 3 派送中, 4 已完成, -1 已取消), its Uid, the order
 * time and its dishes. The dish list starts empty and is filled in place.
 */
public class HaveOrderedFoodCheckBean {
    private int status;
    private String uid;
    private String orderTime;
    private List<OrdersBean> ordersBeanList = new ArrayList<>();

    public HaveOrderedFoodCheckBean(int status, String uid, String orderTime) {
        this.status = status;
        this.uid = uid;
        this.orderTime = orderTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<OrdersBean> getOrdersBeanList() {
        return ordersBeanList;
    }
}
