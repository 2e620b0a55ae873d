package com.sytetix.vod.view.hospitalevaluate.bean;

/**
 * One question of a questionnaire: QuestionID, its text, its QuestionOrderID and the guest's
 * answer, 1 非常满意 to 4 不满意, or -1 while unanswered.
 */
public class RightDetailBean {
    private int id;
    private String name;
    private int orderID;
    private int answer = -1;

    public RightDetailBean(int id, String name, int orderID) {
        this.id = id;
        this.name = name;
        this.orderID = orderID;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderID() {
        return orderID;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
