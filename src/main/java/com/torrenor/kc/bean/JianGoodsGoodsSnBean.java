/*
 * Holds one goods line: ids, name, model, spec, tag, serial, image, counts, price, amount and
 * units, site number, input text and a unit list. It shares most field names with
 * JianGoodsBillDetailBean.GoodsBean, but it is not Serializable and keeps bill_time as an int.
 * Every accessor stores and returns its field as given except getSite_number, which turns an unset
 * value into an empty string. Counts, price and amount are strings, and no relation among them is
 * checked.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.util.List;

public class JianGoodsGoodsSnBean {

    /**
     * Text, not parsed here; no unit conversion uses it in this class.
     */
    private String goods_unit_relation;

    private int bill_type;

    /**
     * An int, where JianGoodsBillDetailBean keeps bill_time as a string, so values cannot be
     * copied between them without conversion.
     */
    private int bill_time;
    private String goods_model;
    private String goods_spec;
    private String goods_tag;
    private int goods_id;
    private int goods_t_id;
    private String goods_name;
    private String goods_t_count;
    private String goods_t_price;
    /**
     * Text; this class does not check that it equals count times price, so a mismatch passes
     * through.
     */
    private String goods_t_amount;
    private String goods_t_unit;
    private String gt_unit;
    private String gt_unit_count;

    private String site_number;
    /**
     * Stored as text with no parsing or checks.
     */
    private String input_num;
    private String goods_sn;
    private int bill_data_id;
    private String goods_img;
    /**
     * Null until set and stored by reference, so the caller's list is the one this line holds.
     */
    private List<GoodsUnitModel> unit_list;


    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_t_id() {
        return goods_t_id;
    }

    public void setGoods_t_id(int goods_t_id) {
        this.goods_t_id = goods_t_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_t_count() {
        return goods_t_count;
    }

    public void setGoods_t_count(String goods_t_count) {
        this.goods_t_count = goods_t_count;
    }

    public String getGoods_t_price() {
        return goods_t_price;
    }

    public void setGoods_t_price(String goods_t_price) {
        this.goods_t_price = goods_t_price;
    }

    public String getGoods_t_amount() {
        return goods_t_amount;
    }

    public void setGoods_t_amount(String goods_t_amount) {
        this.goods_t_amount = goods_t_amount;
    }

    public String getGoods_t_unit() {
        return goods_t_unit;
    }

    public void setGoods_t_unit(String goods_t_unit) {
        this.goods_t_unit = goods_t_unit;
    }

    public String getGt_unit_count() {
        return gt_unit_count;
    }

    public void setGt_unit_count(String gt_unit_count) {
        this.gt_unit_count = gt_unit_count;
    }

    public String getGt_unit() {
        return gt_unit;
    }

    public void setGt_unit(String gt_unit) {
        this.gt_unit = gt_unit;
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

    public String getInput_num() {
        return input_num;
    }

    public void setInput_num(String input_num) {
        this.input_num = input_num;
    }


    public String getSite_number() {
        // Maps null to an empty string: never set gives "", set to "A1" gives "A1". The field
        // itself stays null, so only reads through this getter see the empty string.
        if(site_number == null){
            return "";
        } else {
            return site_number;
        }
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }


    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

}
