/*
 * Holds one goods line for a count. It stores identifiers and descriptive text for the goods, the
 * book count, the counted quantity, a scan flag, the last scan timestamp, and a list of
 * GoodsUnitModel units. Fields are reached through getters and setters, and toString is the only
 * method that does more.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

/**
 * 同步到服务器的goods
 */

public class LianyingPanGoodsBean {
    private int lpan_goods_id;
    private String goods_code;
    private String goods_tag;
    private String goods_sn;
    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    /**
     * Both counts are Strings, so comparing the book and counted quantities requires parsing them
     * first.
     */
    private String goods_count;// 账面库存
    /**
     * A primitive long, so an unset timestamp reads as 0.
     */
    private long scanTime;//上次扫描商品的时间戳
    private String goods_no;
    private String lpan_goods_count; //实盘商品个数

    /**
     * The getter is named isScaned and returns an int, and the setter is named setScaned.
     * JavaBeans naming expects the is-prefix only on boolean getters, so introspection will not
     * pair these two methods as one property.
     */
    private int isScaned;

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

    public String getLpan_goods_count() {
        return lpan_goods_count;
    }

    public void setLpan_goods_count(String lpan_goods_count) {
        this.lpan_goods_count = lpan_goods_count;
    }

    /**
     * The list is held by reference: the setter stores the given list and the getter returns it as
     * is, null included.
     */
    private List<GoodsUnitModel> unit_list;


    /**
     * Builds a one-line summary under the name DataBean that labels lpan_goods_id as
     * inventory_goods_id and lpan_goods_count as inventory_goods_count. It leaves out goods_tag,
     * goods_sn, goods_no, scanTime and unit_list.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "inventory_goods_id=" + lpan_goods_id +
                ", goods_code='" + goods_code + '\'' +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_count='" + goods_count + '\'' +
                ", inventory_goods_count='" + lpan_goods_count + '\'' +
                ", isScaned=" + isScaned +
                '}';
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public int getLpan_goods_id() {
        return lpan_goods_id;
    }

    public void setLpan_goods_id(int lpan_goods_id) {
        this.lpan_goods_id = lpan_goods_id;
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
