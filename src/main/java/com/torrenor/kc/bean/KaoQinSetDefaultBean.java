/*
 * Holds one set of settings: router code and name, sign range, address with coordinates, and start
 * and end times. It has getters and setters only, with no checks and no preset values.
 */
package com.torrenor.kc.bean;

/**
 * 考勤设置
 */
public class KaoQinSetDefaultBean {

    private String router_code;
    private String router_name;
    /**
     * KaoQinListBean holds sign_range as an int, but here it is a String. Moving a value between
     * the two beans therefore needs parsing, and a non-numeric value is not caught here.
     */
    private String sign_range;// 签到范围
    private String address;
    /**
     * Primitive doubles default to 0.0, so an unset point cannot be told apart from coordinates
     * 0,0.
     */
    private double address_lng;
    private double address_lat;
    private String sign_start_time;
    private String sign_end_time;

    public String getRouter_code() {
        return router_code;
    }

    public void setRouter_code(String router_code) {
        this.router_code = router_code;
    }

    public String getRouter_name() {
        return router_name;
    }

    public void setRouter_name(String router_name) {
        this.router_name = router_name;
    }

    public String getSign_range() {
        return sign_range;
    }

    public void setSign_range(String sign_range) {
        this.sign_range = sign_range;
    }

    public double getAddress_lng() {
        return address_lng;
    }

    public void setAddress_lng(double address_lng) {
        this.address_lng = address_lng;
    }

    public double getAddress_lat() {
        return address_lat;
    }

    public void setAddress_lat(double address_lat) {
        this.address_lat = address_lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
