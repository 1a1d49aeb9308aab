/*
 * Describes one promotional page: title and share text, a time window, header and footer content,
 * an author, an image reference and a list of product entries. The outer record and each nested
 * product entry are independent mutable holders joined only through the chanpin list. No method
 * validates, parses or derives anything; every value is stored exactly as the setter receives it.
 * Default Java serialization writes the outer object together with the whole list, so each element
 * must itself be serializable.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing fields
 * here or in the nested class makes earlier serialized data unreadable.
 */
public class SpreadInfoBean implements Serializable {

    private String title;
    private String wx_title;
    private String wx_describe;
    /**
     * An int, not a boolean, so any number is stored; a fresh instance reads 0.
     */
    private int auth;
    /**
     * Start and end times are plain strings: nothing parses them or checks that the end comes
     * after the start, so format and order are up to whoever sets them.
     */
    private String start_time;
    private String end_time;
    /**
     * Top and bottom content are opaque strings; the class neither escapes nor interprets them.
     */
    private String top;
    private String bottom;
    private String author;
    private String wx_img;
    /**
     * Null until setChanpin is called, so callers that iterate it must check for null first.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list change
     * this object.
     */
    public List<ChanpinBean> getChanpin() {
        return chanpin;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here, and passing null clears it.
     */
    public void setChanpin(List<ChanpinBean> chanpin) {
        this.chanpin = chanpin;
    }

    /**
     * Static nested so instances need no enclosing object; it implements Serializable because
     * serializing the outer object also serializes every list element, and a non-serializable
     * element would throw NotSerializableException.
     */
    public static class ChanpinBean implements Serializable {

        private int goods_id;
        private String goods_name;
        private String goods_sn;
        private String goods_tag;
        private String goods_model;
        private String goods_spec;
        /**
         * All seven price fields are Strings, so they must be parsed before any arithmetic, and a
         * value that is not numeric is still accepted here.
         */
        private String goods_price;
        private String goods_price1;
        private String goods_price2;
        private String goods_price3;
        private String goods_price4;
        private String goods_price5;
        private String goods_price6;
        /**
         * A single image path string; the class does not check that it names a real resource.
         */
        private String goods_pic_path_one;
        /**
         * Stored independently of the price fields above; nothing here derives it from them or
         * keeps it in step.
         */
        private String show_price;
        /**
         * A free-text string named desc; a null value means it was never set.
         */
        private String desc;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public void setGoods_model(String goods_model) {
            this.goods_model = goods_model;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_price1() {
            return goods_price1;
        }

        public void setGoods_price1(String goods_price1) {
            this.goods_price1 = goods_price1;
        }

        public String getGoods_price2() {
            return goods_price2;
        }

        public void setGoods_price2(String goods_price2) {
            this.goods_price2 = goods_price2;
        }

        public String getGoods_price3() {
            return goods_price3;
        }

        public void setGoods_price3(String goods_price3) {
            this.goods_price3 = goods_price3;
        }

        public String getGoods_price4() {
            return goods_price4;
        }

        public void setGoods_price4(String goods_price4) {
            this.goods_price4 = goods_price4;
        }

        public String getGoods_price5() {
            return goods_price5;
        }

        public void setGoods_price5(String goods_price5) {
            this.goods_price5 = goods_price5;
        }

        public String getGoods_price6() {
            return goods_price6;
        }

        public void setGoods_price6(String goods_price6) {
            this.goods_price6 = goods_price6;
        }

        public String getGoods_pic_path_one() {
            return goods_pic_path_one;
        }

        public void setGoods_pic_path_one(String goods_pic_path_one) {
            this.goods_pic_path_one = goods_pic_path_one;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
