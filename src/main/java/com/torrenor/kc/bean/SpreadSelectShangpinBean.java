/*
 * Holds one goods item for selection: identity and text fields, seven price strings, a picture
 * path list plus a single picture path, and a display price, each with a plain getter and setter.
 * Prices are kept as text, such as the 0.00 and 28000.00 in the sample block, so sorting or
 * summing them needs parsing first. Compared as strings, "28000.00" orders before "5.00" because
 * '2' sorts before '5'. Nothing here derives one field from another.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the goods_pic_path list as well. With no serialVersionUID declared, changing
 * any field changes the computed version id, and copies written earlier can no longer be read.
 */
public class SpreadSelectShangpinBean implements Serializable {

    /**
     * desc
     * goods_id : 28021
     * goods_name :
     * goods_tag :
     * goods_sn : ai-tong34
     * goods_model : 
     * goods_spec : 
     * goods_price1 : 0.00
     * goods_price2 : 0.00
     * goods_price3 : 0.00
     * goods_price4 : 0.00
     * goods_price5 : 0.00
     * goods_price6 : 0.00
     * goods_price : 28000.00
     * goods_pic_path : ["20170113/d267dfc92114f30603fbaf29f9ace23a1486024114571.jpg"]
     * goods_pic_path_one :
     */

    private String desc;
    /**
     * goods_id is a primitive int, so an item that never had it set reads as 0 rather than null.
     */
    private int goods_id;
    private String goods_name;
    private String goods_tag;
    private String goods_sn;
    private String goods_model;
    private String goods_spec;
    /**
     * goods_price1 through goods_price6 sit beside goods_price as seven independent strings. No
     * code here picks among them, so which one applies is up to the caller.
     */
    private String goods_price1;
    private String goods_price2;
    private String goods_price3;
    private String goods_price4;
    private String goods_price5;
    private String goods_price6;
    private String goods_price;
    private String goods_pic_path_one;
    /**
     * goods_pic_path holds a list of paths, while goods_pic_path_one holds a single path. Nothing
     * here keeps the two in step, so a caller that reads only one may miss a picture the other
     * has.
     */
    private List<String> goods_pic_path;
    /**
     * show_price is not in the sample block and is not filled from any other price field. It stays
     * null until setShow_price is called.
     */
    private String show_price;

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

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * item.
     */
    public List<String> getGoods_pic_path() {
        return goods_pic_path;
    }

    public void setGoods_pic_path(List<String> goods_pic_path) {
        this.goods_pic_path = goods_pic_path;
    }

    public String getGoods_pic_path_one() {
        return goods_pic_path_one;
    }

    public void setGoods_pic_path_one(String goods_pic_path_one) {
        this.goods_pic_path_one = goods_pic_path_one;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
}
