/*
 * Holds one type definition whose fields start with preset values, so a new instance is already
 * filled in without calling every setter. Only ssm_name and days begin as null. The getters and
 * setters do no checking.
 */
package com.torrenor.kc.bean;

/**
 * 考勤类型
 */
public class KaoQinTypeBean {
    /**
     * ssm_name : 工作日
     * sign_start_time : 00:00
     * sign_end_time : 00:00
     * sign_before_time : 30
     * sign_after_time : 30
     * rest_week_this : -1
     * rest_week_next : -1
     * days
     */

    private String ssm_name;
    /**
     * Both times begin as 00:00, so an untouched instance has equal start and end times.
     */
    private String sign_start_time = "00:00";
    private String sign_end_time = "00:00";
    /**
     * Each window begins at 30, and the setters accept any int, including negatives.
     */
    private int sign_before_time = 30;
    private int sign_after_time = 30;
    /**
     * The rest-day fields begin as the text -1 rather than null, so readers always get a non-null
     * string by default. How -1 is interpreted is left to the code that reads it.
     */
    private String rest_week_this = "-1";
    private String rest_week_next = "-1";

    private String days;

    public String getSsm_name() {
        return ssm_name;
    }

    public void setSsm_name(String ssm_name) {
        this.ssm_name = ssm_name;
    }

    public String getSign_start_time() {
        return sign_start_time;
    }

    public void setSign_start_time(String sign_start_time) {
        this.sign_start_time = sign_start_time;
    }

    public String getSign_end_time() {
        return sign_end_time;
    }

    public void setSign_end_time(String sign_end_time) {
        this.sign_end_time = sign_end_time;
    }

    public int getSign_before_time() {
        return sign_before_time;
    }

    public void setSign_before_time(int sign_before_time) {
        this.sign_before_time = sign_before_time;
    }

    public int getSign_after_time() {
        return sign_after_time;
    }

    public void setSign_after_time(int sign_after_time) {
        this.sign_after_time = sign_after_time;
    }

    public String getRest_week_this() {
        return rest_week_this;
    }

    public void setRest_week_this(String rest_week_this) {
        this.rest_week_this = rest_week_this;
    }

    public String getRest_week_next() {
        return rest_week_next;
    }

    public void setRest_week_next(String rest_week_next) {
        this.rest_week_next = rest_week_next;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
