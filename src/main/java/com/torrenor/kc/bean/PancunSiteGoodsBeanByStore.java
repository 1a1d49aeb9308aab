/*
 * Holds one goods entry tied to a store site: goods identity and text fields, counts kept as
 * strings, a scanned marker with a scan time, site identity fields and a list of GoodsUnitModel
 * units. Unlike the other records alongside it, it does not implement Serializable. Each accessor
 * reads or writes one field, and toString gives a short debug text covering only some of them.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

public class PancunSiteGoodsBeanByStore {
    private int inventory_goods_id;
    /**
     * Counts are held as Strings, so this class does no numeric parsing or range check; callers
     * that compute with them must parse them first.
     */
    private String inventory_goods_count;
    private String goods_code;
    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    private String goods_count;
    private String goods_no;
    /**
     * An int rather than a boolean, read through isScaned() and written through setScaned(int);
     * any int value is accepted.
     */
    private int isScaned;
    private long scanTime;
    private String goods_tag;
    private String goods_sn;

    private String site_name;
    private String site_number;
    private int site_id;
    private List<GoodsUnitModel> unit_list;


    /**
     * The label reads DataBean rather than this class's name, and only nine fields appear;
     * goods_no, scanTime, goods_tag, goods_sn, the site fields and unit_list are left out. A null
     * String is printed inside its quotes, so an unset name shows as goods_name='null'.
     */
    @Override
    public String toString() {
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

    /**
     * This method starts with "is" but returns int. JavaBeans introspection accepts the "is"
     * prefix only for boolean, so it does not pair this method with setScaned as one property.
     */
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

    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    /**
     * The list reference is stored as given, so the caller and this object share the same list.
     */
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

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }
}
