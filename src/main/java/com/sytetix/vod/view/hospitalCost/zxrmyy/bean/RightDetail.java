/*
 * Plain holder for one fee line: item name, unit price, integer quantity and unit, a line cost
 * (TOT_COST), a separate totalFee, and the patient's name, sex and id. Setters allow every field
 * to change after construction.
 */
package com.sytetix.vod.view.hospitalCost.zxrmyy.bean;

public class RightDetail {
    /**
     * RightDetailAdpter displays TOT_COST as the row cost. totalFee is a separate value, and
     * neither one is computed from price and quantity here.
     */
    private double itemPrice, TOT_COST, totalFee;
    /**
     * Quantity is an int, so fractional amounts cannot be stored.
     */
    private int itemNum;
    private String patientName, patientSex, patientPid, feeItem, unit;

    /**
     * Argument order differs from field order: feeItem, itemPrice, itemNum, three patient strings,
     * totalFee, unit, then TOT_COST. Because there are three doubles and several strings, swapped
     * arguments still compile, so callers must keep this exact order.
     */
    public RightDetail(String feeItem, double itemPrice, int itemNum, String patientName, String patientSex, String patientPid, double totalFee, String unit, double TOT_COST) {
        this.feeItem = feeItem;
        this.itemPrice = itemPrice;
        this.itemNum = itemNum;
        this.patientName = patientName;
        this.patientPid = patientPid;
        this.patientSex = patientSex;
        this.totalFee = totalFee;
        this.unit = unit;
        this.TOT_COST = TOT_COST;
    }

    public String getFeeItem() {
        return feeItem;
    }

    public void setFeeItem(String feeItem) {
        this.feeItem = feeItem;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getTOT_COST() {
        return TOT_COST;
    }

    public void setTOT_COST(double TOT_COST) {
        this.TOT_COST = TOT_COST;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientPid() {
        return patientPid;
    }

    public void setPatientPid(String patientPid) {
        this.patientPid = patientPid;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

}
