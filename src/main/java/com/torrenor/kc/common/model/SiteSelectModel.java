/*
 * Holds one site offered for choice: id, name, number, stored quantity, a selection state, a
 * suggested inbound value and a warning-range flag, each with a plain getter and setter.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class SiteSelectModel implements Serializable {
    private int site_id;
    private String site_name;
    private String site_number;
    /**
     * A boxed Double, so it is null until set; unboxing it in arithmetic while null throws
     * NullPointerException, unlike the primitive double below.
     */
    private Double store_g_count;
    /**
     * The setter does not limit the value to the three codes listed, so any int is stored.
     */
    private int isChecked = 0;// 0为不可选。1为可选，2为可选已选中
    //    site_in_yijian 退货建议入库位
    private double site_in_yijian;
    /**
     * Primitive boolean, so a never-set flag reads as false.
     */
    private boolean show;// 判断该仓位是否在警戒值内。true在，false不在

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public Double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(Double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public double getSite_in_yijian() {
        return site_in_yijian;
    }

    public void setSite_in_yijian(double site_in_yijian) {
        this.site_in_yijian = site_in_yijian;
    }
}
