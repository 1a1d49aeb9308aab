/*
 * Holds one goods row for a store: ids, code, name, model and spec, two counts kept as strings, a
 * unit list, serial and tag strings, and a scan flag and scan time. The accessors only read and
 * write fields, and toString gives a readable line for logs. Because the counts are strings, any
 * comparison between goods_count and inventory_goods_count needs parsing first, and a blank or
 * non-numeric value fails at that point rather than here.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

public class GoodsSiteBeanByStore {

    private String goods_no;
    private int inventory_goods_id;
    private String goods_code;
    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    private String goods_count;
    private String inventory_goods_count;
    private List<GoodsUnitModel> unit_list;

    /**
     * An int, not a boolean, read through isScaned() and written through setScaned, so callers
     * test numbers; it is 0 until set.
     */
    private int isScaned;

    private String goods_sn;
    private String goods_tag;

    /**
     * Long, 0 until set; this class puts no unit or clock on it.
     */
    private long scanTime;

    @Override
    public String toString() {
        // Output is labelled DataBean rather than with the class name, and it leaves out goods_no,
        // unit_list, goods_sn, goods_tag and scanTime, so log lines built from it do not show
        // those fields.
        return "DataBean{" +
                "inventory_goods_id=" + inventory_goods_id +
                ", goods_code='" + goods_code + '\'' +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_count='" + goods_count + '\'' +
                ", inventory_goods_count='" + inventory_goods_count + '\'' +
                ", isScaned=" + isScaned +
                '}';
    }

    public String getGoods_no() {
        return goods_no;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public int isScaned() {
        return isScaned;
    }

    public void setScaned(int scaned) {
        isScaned = scaned;
    }

    public String getInventory_goods_count() {
        return inventory_goods_count;
    }

    public void setInventory_goods_count(String inventory_goods_count) {
        this.inventory_goods_count = inventory_goods_count;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public int getInventory_goods_id() {
        return inventory_goods_id;
    }

    public void setInventory_goods_id(int inventory_goods_id) {
        this.inventory_goods_id = inventory_goods_id;
    }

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

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }


    /**
     * Returns the stored list itself, or null if never set; changes made through it reach this
     * row.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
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
}
