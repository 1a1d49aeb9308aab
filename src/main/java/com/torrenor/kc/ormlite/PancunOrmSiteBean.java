/*
 * ORMLite table row for one goods item on a storage site. It holds goods ids and text fields, a
 * scanned flag, a count, a unit list, and the site id and name. Every column is a plain field
 * except unit_list, which is stored as JSON text and converted on each get and set.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

/*
 * 货位盘存商品，unit_list 以JSON字符串保存
 */
@DatabaseTable
public class PancunOrmSiteBean {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    // 商品id
    @DatabaseField
    private int goods_id;
    // 商品唯一码
    @DatabaseField
    private String goods_code;
    // 是否已经被扫描过
    @DatabaseField
    private int isScaned;
    @DatabaseField
    private String goods_name;
    @DatabaseField
    private String goods_tag;
    @DatabaseField
    private String goods_sn;
    @DatabaseField
    private String goods_spec;
    @DatabaseField
    private String goods_model;
    // 商品数量
    @DatabaseField
    private String goods_count;
    // 单位列表，以JSON字符串保存
    @DatabaseField
    private String unit_list;
    // 货位
    @DatabaseField
    private int site_id;
    @DatabaseField
    private String site_name;

    public PancunOrmSiteBean() {
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    /**
     * Returns the stored int as is, without reducing it to a boolean. setScaned writes whatever
     * number it is given.
     */
    public int isScaned() {
        return isScaned;
    }

    public void setScaned(int num) {
        isScaned = num;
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

    /**
     * The count is stored and returned as a String, with no numeric check.
     */
    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    /**
     * Parses the stored text with fastjson on every call, so each call returns a new list. Changes
     * to that list are not saved until it is passed back through setUnit_list.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    /**
     * Serializes with Gson while the getter parses with fastjson, so GoodsUnitModel must read back
     * the same under the field naming of both libraries.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = new Gson().toJson(unit_list);
    }

    /**
     * site_id and site_name are separate columns; setting one leaves the other unchanged.
     */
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
}
