/*
 * Maps one goods record with its unit list to an ORMLite table. Most fields are plain columns, but
 * the unit list is kept as one JSON text column: setUnit_list writes it with Gson and getUnit_list
 * reads it with fastjson, so both libraries must agree on GoodsUnitModel's field names. compareTo
 * treats all beans as equal.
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

/*
 * 商品通用类
 */
@DatabaseTable
public class PancunLixianAllGoodsBean implements Comparable<PancunLixianAllGoodsBean>, Serializable {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    // 商品id
    @DatabaseField
    private int goods_id;
    // 商品名称
    @DatabaseField
    private String goods_name;
    // 商品型号
    @DatabaseField
    private String goods_model;
    // 商品规格
    @DatabaseField
    private String goods_spec;
    // 商品唯一码
    @DatabaseField
    private String goods_code;

    // tag
    @DatabaseField
    private String goods_tag;
    // sn
    @DatabaseField
    private String goods_sn;

    // 单位列表，以JSON字符串保存
    @DatabaseField
    private String unit_list;

    /**
     * ORMLite builds rows read from the table through a no-argument constructor, so keep this one
     * if others are added.
     */
    public PancunLixianAllGoodsBean()
    {

    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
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

    public List<GoodsUnitModel> getUnit_list()
    {
        // Parses the stored text into a new list on every call, so changes to the returned list
        // are lost unless passed back through setUnit_list and saved with an update.
        return JSON.parseObject(unit_list,new TypeReference<List<GoodsUnitModel>>(){});
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list)
    {
        // Gson writes a null list as the text null, which is what gets stored for a missing unit
        // list.
        Gson gson = new Gson();
        this.unit_list = gson.toJson(unit_list);
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag( String goods_tag ) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    /**
     * Returns 0 for every pair, so a stable sort keeps the input order.
     */
    @Override
    public int compareTo(PancunLixianAllGoodsBean another) {
        return 0;
    }

    @Override
    public String toString() {
        return "PancunOrmGoodsBean{" +
                "id=" + id +
                ", goods_code='" + goods_code + '\'' +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                '}';
    }
}
