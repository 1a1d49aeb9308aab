package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

public class SpreadInfoBean implements Serializable {

    private String title;
    private String wx_title;
    private String wx_describe;
    private int auth;
    private String start_time;
    private String end_time;
    private String top;
    private String bottom;
    private String author;
    private String wx_img;
    private List<ChanpinBean> chanpin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getWx_img() {
        return wx_img;
    }

    public void setWx_img(String wx_img) {
        this.wx_img = wx_img;
    }

    public List<ChanpinBean> getChanpin() {
        return chanpin;
    }

    public void setChanpin(List<ChanpinBean> chanpin) {
        this.chanpin = chanpin;
    }

    public static class ChanpinBean implements Serializable {

        private int goods_id;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }
    }
}
