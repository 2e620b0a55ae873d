/*
 * Holds a questionnaire ID and title together with the list of its questions.
 */
package com.sytetix.vod.view.hospitalevaluate.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One questionnaire of the left list: its CategoryID, its title and its questions.
 */
public class LeftPaperTitleBean {
    private int id;
    private String name;
    /**
     * Starts as an empty list rather than null, so callers can add to it straight away.
     */
    private List<RightDetailBean> rightDetailBeanList = new ArrayList<RightDetailBean>();

    public LeftPaperTitleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RightDetailBean> getRightDetailBeanList() {
        return rightDetailBeanList;
    }

    /**
     * Replaces the whole list with the caller's object; nothing is copied.
     */
    public void setRightDetailBeanList(List<RightDetailBean> rightDetailBeanList) {
        this.rightDetailBeanList = rightDetailBeanList;
    }
}
