/*
 * Holds one goods-and-site record as a serializable, mutable container with no logic: ids, a site
 * number, a store name, a default-site flag and three quantities. Each field is reached through
 * its paired getter and setter, which store and return values unchanged.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class WmsJianChangeSiteBean implements Serializable {

    private int goods_id;
    private int site_id;
    private String site_number;
    private int store_id;
    private String store_name;
    /**
     * An int flag rather than a boolean, and no range is enforced, so any int set here is kept.
     */
    private int is_default_site;
    /**
     * Quantities are doubles that default to 0.0; the GoodsBean in WmsJianAssSplitDetailBean holds
     * store_g_count as a String, so moving the value across needs formatting.
     */
    private double store_g_count;
    private double site_count;

    private double kejiannum;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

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

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getIs_default_site() {
        return is_default_site;
    }

    public void setIs_default_site(int is_default_site) {
        this.is_default_site = is_default_site;
    }

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public double getSite_count() {
        return site_count;
    }

    public void setSite_count(double site_count) {
        this.site_count = site_count;
    }

    public double getKejiannum() {
        return kejiannum;
    }

    public void setKejiannum(double kejiannum) {
        this.kejiannum = kejiannum;
    }
}
