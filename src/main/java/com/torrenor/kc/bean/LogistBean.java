/*
 * Holds one logist record: its id, name, code, card and remarks, plus an int selection flag. It
 * has plain accessors, and nothing is computed or checked.
 */
package com.torrenor.kc.bean;

public class LogistBean {
    /**
     * logist_id : 1
     * logist_name : 顺丰
     * logist_marks : aaaa
     */


    private String logist_card;
    /**
     * The descriptive fields are Strings that start as null, so callers that display them must
     * allow for that.
     */
    private String logist_code;
    private String logist_marks;
    private String logist_name;
    /**
     * Selection state is an int that starts at 0, and the setter accepts any value.
     */
    private int isChecked;
    /**
     * The id is a primitive int, so an absent id reads as 0.
     */
    private int logist_id;

    public String getLogist_card() {
        return logist_card;
    }

    public void setLogist_card(String logist_card) {
        this.logist_card = logist_card;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getLogist_marks() {
        return logist_marks;
    }

    public void setLogist_marks(String logist_marks) {
        this.logist_marks = logist_marks;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }


}
