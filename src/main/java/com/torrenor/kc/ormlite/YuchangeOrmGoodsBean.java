/*
 * Maps one goods line of an order to a row of an ORMLite table, with a database-generated id as
 * its key. Nearly every member is a plain accessor over a column. The exception is the unit list:
 * callers pass and receive it as GoodsUnitModel objects, while the row keeps it as JSON text that
 * Gson writes and fastjson reads back. Separate fields keep both the unit, relation and price now
 * chosen and the unit, relation and price from the last save.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * 订单商品数据表
 */
@DatabaseTable
public class YuchangeOrmGoodsBean implements Comparable<YuchangeOrmGoodsBean>, Serializable {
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

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    @DatabaseField
    private int site_id;

    @DatabaseField
    private String site_name;

    @DatabaseField
    private int store_id;

    @DatabaseField
    private String store_name;
    @DatabaseField
    private String last_goods_unit;//最后保存时的包装单位
    /**
     * ORMLite fills this key from the database when the row is created. No getter or setter
     * exposes it, and toString is the only place in this class that reads it.
     */
    @DatabaseField(generatedId = true)
    private int id;//主键ID
    //数据库字段
    @DatabaseField
    private String good_code; //订单编码
    @DatabaseField
    private int goods_id; //商品ID
    @DatabaseField
    private String goods_name;//商品名称
    @DatabaseField
    private String goods_spec;//商品规格
    @DatabaseField
    private String goods_model;//商品型号
    @DatabaseField
    private String goods_img;//商品主图
    /**
     * The last_goods_price and last_unit_relation fields are kept beside unit_price and
     * unit_relation, so a line can hold the values from its previous save next to the ones now
     * chosen.
     */
    @DatabaseField
    private double last_goods_price;//上一次的商品价格
    @DatabaseField
    private double last_unit_relation;//上一次的换算倍数
    @DatabaseField
    private double goods_count;//商品数量

    @DatabaseField
    private String goods_unit;//商品单位名称

    /**
     * The list is held as JSON text because the column is a plain string. Any code that writes
     * this column without going through setUnit_list must keep the JSON shape that getUnit_list
     * parses.
     */
    @DatabaseField
    private String unit_list;//商品单位列表

    @DatabaseField
    private String unit;//当前选中包装单位

    @DatabaseField
    private String unit_desc;//单位说明

    @DatabaseField
    private double unit_relation;//大小包装换算倍数

    @DatabaseField
    private double unit_count;//单位数量

    @DatabaseField
    private double unit_price;//单位价格
    @DatabaseField
    private String goods_sn; //商品条形码


    @DatabaseField
    private String goods_tag;//标签
    @DatabaseField
    private String goods_marks;
    @DatabaseField
    private String goods_big_img;//大图


    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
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

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public double getLast_unit_relation() {
        return last_unit_relation;
    }

    public void setLast_unit_relation(double last_unit_relation) {
        this.last_unit_relation = last_unit_relation;
    }

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    /**
     * Parses the stored text with fastjson on every call, so each call returns a new list. Edits
     * to that list reach the row only after it is passed back through setUnit_list and the bean is
     * saved. The anonymous TypeReference keeps the generic element type, so the items come back as
     * GoodsUnitModel objects.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    /**
     * Serializes with Gson, a new instance per call, while getUnit_list parses with fastjson. For
     * the list to survive a round trip, both libraries must map GoodsUnitModel's fields under the
     * same names.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        Gson gson = new Gson();
        this.unit_list = gson.toJson(unit_list);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
    }

    public double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(double unit_count) {
        this.unit_count = unit_count;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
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

    /**
     * Prints only the key and the identifying goods fields; quantities, units and prices are left
     * out.
     */
    @Override
    public String toString() {
        return "MarketOrmGoodsBean{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                '}';
    }

    /**
     * Returns 0 for any argument, so every pair of goods lines compares as equal.
     */
    @Override
    public int compareTo(YuchangeOrmGoodsBean o) {
        return 0;
    }


    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

}
