/*
 * Pairs a week_content String with an isSelected marker; the marker is an int, not a boolean, so
 * any int value can be stored.
 */
package com.torrenor.kc.bean;

public class RestWeekBean {
    private int isSelected;
    private String week_content;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getWeek_content() {
        return week_content;
    }

    public void setWeek_content(String week_content) {
        this.week_content = week_content;
    }
}
