/*
 * Holds one spread item: its id, title and creation time plus the title, description, image and
 * link used when it is shared, each with a plain getter and setter.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class SpreadModel implements Serializable {
    private int spread_id;
    private String title;
    /**
     * The creation time is a String; it is neither parsed nor checked for format here.
     */
    private String create_time;
    private String wx_title;//分享标题
    private String wx_describe;//分享说明
    private String wx_img;//分享图片
    /**
     * Stored verbatim and not built from spread_id or the other fields, so it must be set on its
     * own.
     */
    private String share_url;//分享链接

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
