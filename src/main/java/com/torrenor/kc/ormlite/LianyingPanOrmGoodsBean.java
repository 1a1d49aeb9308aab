/*
 * Maps one row of an ORMLite table named after the class: a generated int id plus goods, store and
 * count columns, a scan flag kept as an int, and a long scanTime. Most columns are plain
 * getter/setter pairs. unit_list is the exception: setUnit_list writes it as a string with Gson,
 * and getUnit_list parses it back into GoodsUnitModel objects with fastjson. The class is
 * Serializable and Comparable, but compareTo treats all beans as equal.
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

@DatabaseTable
public class LianyingPanOrmGoodsBean implements Comparable<LianyingPanOrmGoodsBean>, Serializable {

    @Override
    public String toString() {
        // Prints only id, goods_code, the goods id, name, model and spec, the two counts and the
        // scan flag; store, unit_list, tags, goods_no and scanTime are left out.
        return "LianyingPanOrmGoodsBean{" +
                "id=" + id +
                "lpan_goods_id=" + lpan_goods_id +
                ", goods_code='" + goods_code + '\'' +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_count='" + goods_count + '\'' +
                ", lpan_goods_count='" + lpan_goods_count + '\'' +
                ", isScaned=" + isScaned +
                '}';
    }

    /**
     * Filled in by the database on create; it has no getter or setter, so only ORMLite and
     * toString read it.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private int store_id;
    @DatabaseField
    private String store_name;
    @DatabaseField
    private String goods_no;
    /**
     * Stored as an int rather than a boolean, and isScaned() returns that int as is.
     */
    @DatabaseField
    private int isScaned;
    @DatabaseField
    private String lpan_goods_count;
    @DatabaseField
    private String goods_code;
    @DatabaseField
    private int lpan_goods_id;
    @DatabaseField
    private int goods_id;
    @DatabaseField
    private String goods_name;
    @DatabaseField
    private String goods_model;
    @DatabaseField
    private String goods_spec;
    /**
     * goods_count and lpan_goods_count are both strings, so comparing or summing them needs
     * parsing first.
     */
    @DatabaseField
    private String goods_count;
    // JSON-serialized list of GoodsUnitModel
    @DatabaseField
    private String unit_list;
    @DatabaseField
    private String goods_tag;
    @DatabaseField
    private String goods_sn;
    @DatabaseField
    private long scanTime;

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

    /**
     * Parses the stored string on every call, so each call returns new GoodsUnitModel objects, and
     * edits to them reach the column only after setUnit_list.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        // Makes a new Gson on each call; the string it writes is what getUnit_list later reads
        // with fastjson, so both libraries must map GoodsUnitModel's fields the same way.
        Gson gson = new Gson();
        this.unit_list = gson.toJson(unit_list);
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


    @Override
    public int compareTo(LianyingPanOrmGoodsBean compareOrmGoodsBean) {
        // Every pair compares equal, so a stable sort such as Collections.sort keeps the input
        // order.
        return 0;
    }

}
