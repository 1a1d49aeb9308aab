/*
 * Holds one goods row as plain fields: its ids, codes and texts, a unit list, an int scan marker
 * and a scan timestamp. Setters store values as given, and nothing parses or checks the string
 * counts. toString builds a one-line dump of a subset of the fields for logging. The class is not
 * Serializable.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

//这个goods_id表示商品id，inventory_goods_id表示盘点数据中对应的bean id

public class GoodsBeanByStore {

    //根据仓库id获取盘点结果列表，盘点数据对应的商品字段

    @Override
    public String toString() {
        // Prints only inventory_goods_id, goods_code, goods_id, goods_name, goods_model,
        // goods_spec, goods_count, inventory_goods_count and isScaned. It omits goods_no,
        // goods_tag, goods_sn, unit_list and scanTime. A null string prints as 'null', so for
        // example a null goods_name yields ", goods_name='null'".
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

    private String goods_no;//货号编码

    /**
     * Returns the int marker, which is 0 until setScaned runs. The getter uses the is prefix but
     * returns an int, not a boolean.
     */
    public int isScaned() {
        return isScaned;
    }

    /**
     * Accepts any int. Nothing here resets the marker or ties it to scanTime.
     */
    public void setScaned(int scaned) {
        isScaned = scaned;
    }

    //帮助字段，标记当前扫码是否被扫描
    private int isScaned = 0;

    /**
     * inventory_goods_count and goods_count are separate strings. Neither is parsed or compared
     * here.
     */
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

    private String inventory_goods_count;

    /**
     * Returns the stored timestamp, which is 0 until setScanTime runs. It is not updated
     * automatically when setScaned is called.
     */
    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    private long scanTime;//本地安卓服务器时间戳

    private String goods_code;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    private List<GoodsUnitModel> unit_list;

    /**
     * inventory_goods_id and goods_id are separate ints, and nothing here links or checks them.
     * Both read 0 until set.
     */
    private int inventory_goods_id;
    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    private String goods_count;

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    private String goods_tag;

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    /**
     * A plain string with no format check; it reads null until set.
     */
    private String goods_sn;

}
