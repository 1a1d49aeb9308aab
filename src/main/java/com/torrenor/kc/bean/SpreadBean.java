/*
 * Holds one record of an id, a title, share text, an image, a share URL and a creation time, as
 * serializable fields with direct getters and setters and no logic between them.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * spread_id is the only int here and defaults to 0, while every other field is a String that
 * defaults to null.
 */
public class SpreadBean implements Serializable {

    /**
     * spread_id : 5
     * title :
     * create_time : 1485396579
     * wx_title :
     * wx_describe :
     * wx_img :
     * share_url :
     */

    private int spread_id;
    private String title;
    /**
     * create_time is held as a String even though the sample block shows only digits, so any time
     * arithmetic must parse it first and handle a null or empty value there.
     */
    private String create_time;
    private String wx_title;
    private String wx_describe;
    private String wx_img;
    private String share_url;

    public int getSpread_id() {
        return spread_id;
    }

    public void setSpread_id(int spread_id) {
        this.spread_id = spread_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getWx_title() {
        return wx_title;
    }

    public void setWx_title(String wx_title) {
        this.wx_title = wx_title;
    }

    public String getWx_describe() {
        return wx_describe;
    }

    public void setWx_describe(String wx_describe) {
        this.wx_describe = wx_describe;
    }

    public String getWx_img() {
        return wx_img;
    }

    public void setWx_img(String wx_img) {
        this.wx_img = wx_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
