/*
 * Describes one goods line as an ORMLite row, with the same columns as the allot picking line. It
 * holds the goods id, a relation factor, the submitted pick count as text, the warehouse id, and
 * the location id and name. WmsJianAssSplitGoodsLstDbUtils.update_jian_num finds rows by
 * init_index. Its queryById filters on goods_id.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 商品详细实体类
 */
@DatabaseTable
public class WmsJianAssSplitGoodsLstBean implements Comparable<WmsJianAssSplitGoodsLstBean>, Serializable {

    // 数据库中的id
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * The column that WmsJianAssSplitGoodsLstDbUtils.queryById filters on; the same goods may
     * appear on several rows.
     */
    @DatabaseField
    private int goods_id;

    /**
     * A floating-point column, so exact comparisons on it can fail after rounding.
     */
    @DatabaseField
    private double relation;
    // 提交的拣货数
    @DatabaseField
    private String jianhuo_num;

    @DatabaseField
    private int bill_data_id;
    /**
     * update_jian_num changes every row with this value, so it must be unique per line for a
     * single line to be updated.
     */
    @DatabaseField
    private int init_index;

    /**
     * This table has no warehouse name column; only the id is stored and updated.
     */
    @DatabaseField
    private int store_id;
    @DatabaseField
    private int site_id;
    @DatabaseField
    private String site_name;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public double getRelation() {
        return relation;
    }

    public void setRelation(double relation) {
        this.relation = relation;
    }

    public String getJianhuo_num() {
        return jianhuo_num;
    }

    public void setJianhuo_num(String jianhuo_num) {
        this.jianhuo_num = jianhuo_num;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getInit_index() {
        return init_index;
    }

    public void setInit_index(int init_index) {
        this.init_index = init_index;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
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

    @Override
    public int compareTo(WmsJianAssSplitGoodsLstBean o) {
        // Returns 0 for any argument, so sorting gives no defined order beyond the existing one.
        return 0;
    }
}
