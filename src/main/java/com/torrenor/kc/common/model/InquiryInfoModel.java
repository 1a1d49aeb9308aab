/*
 * Describes one inquiry: its id and examine status, a page-id object, customer, store and agent
 * ids with names, remarks and a list of goods lines. Each goods line is a nested GoodsBean that
 * holds its own prices, chosen unit values and a list of GoodsUnitModel options. Data flows only
 * through setters and getters; no method computes, checks or links any value. Default Java
 * serialization walks the whole graph, from this object through page_bill_ids and goods_list down
 * to each unit_list, so every object in it must be serializable.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;
import com.torrenor.kc.model.BillPageIdModel;

/**
 * Declares no serialVersionUID, so any change to this class's fields or to GoodsBean's alters the
 * computed id and blocks reading older serialized forms.
 */
public class InquiryInfoModel implements Serializable {

    private int inquiry_id;
    /**
     * An int status with no allowed range defined here; a fresh instance reads 0.
     */
    private int examine_status;
    /**
     * Null until set; callers must check it before reading its contents.
     */
    private BillPageIdModel page_bill_ids;
    /**
     * Each id is stored apart from its matching name, and nothing keeps the id and name pairs
     * consistent.
     */
    private int customer_id;
    private String customer_name;
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    private String bill_marks;
    /**
     * Null until set; the setter keeps the caller's list reference and the getter returns that
     * same list, so changes through either side are shared.
     */
    private List<GoodsBean> goods_list;

    public int getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(int inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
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

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Static nested so it can be built without an InquiryInfoModel; it must be Serializable
     * because the outer object's goods_list is written element by element.
     */
    public static class GoodsBean implements Serializable {

        private int goods_id;
        private String goods_img;
        /**
         * Separate small and large image path strings; nothing requires both to be set or to refer
         * to the same picture.
         */
        private String goods_big_img;
        private String goods_name;
        private String goods_spec;
        private String goods_model;
        private String goods_sn;
        /**
         * The price fields here are Strings, so they need parsing before arithmetic, and
         * non-numeric text is accepted without error.
         */
        private String goods_price;
        private String goods_price1;
        private String goods_price2;
        private String goods_price3;
        private String goods_ph_price;
        private String goods_cost_price;
        /**
         * Unlike the String prices above, this one is a double, so it defaults to 0.0 rather than
         * null and an unset value cannot be told from a real zero.
         */
        private double sc_last_price;
        private String ig_goods_price;
        /**
         * Price and count are held as Strings, not numbers, so a value such as "2.5" must be
         * parsed before it can be multiplied.
         */
        private String goods_unit;
        private String ig_goods_count;
        /**
         * These five unit fields mirror the fields of GoodsUnitModel but are stored separately;
         * nothing here ties them to an entry in unit_list, so changing one side never updates the
         * other.
         */
        private String unit;
        private String unit_desc;
        private double unit_count;
        private double unit_relation;
        private double unit_price;
        /**
         * Null until set; every element is serialized with this object, so each must be a
         * serializable GoodsUnitModel.
         */
        private List<GoodsUnitModel> unit_list;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_big_img() {
            return goods_big_img;
        }

        public void setGoods_big_img(String goods_big_img) {
            this.goods_big_img = goods_big_img;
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

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_price1() {
            return goods_price1;
        }

        public void setGoods_price1(String goods_price1) {
            this.goods_price1 = goods_price1;
        }

        public String getGoods_price2() {
            return goods_price2;
        }

        public void setGoods_price2(String goods_price2) {
            this.goods_price2 = goods_price2;
        }

        public String getGoods_price3() {
            return goods_price3;
        }

        public void setGoods_price3(String goods_price3) {
            this.goods_price3 = goods_price3;
        }

        public String getGoods_ph_price() {
            return goods_ph_price;
        }

        public void setGoods_ph_price(String goods_ph_price) {
            this.goods_ph_price = goods_ph_price;
        }

        public String getGoods_cost_price() {
            return goods_cost_price;
        }

        public void setGoods_cost_price(String goods_cost_price) {
            this.goods_cost_price = goods_cost_price;
        }

        public double getSc_last_price() {
            return sc_last_price;
        }

        public void setSc_last_price(double sc_last_price) {
            this.sc_last_price = sc_last_price;
        }

        public String getIg_goods_price() {
            return ig_goods_price;
        }

        public void setIg_goods_price(String ig_goods_price) {
            this.ig_goods_price = ig_goods_price;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getIg_goods_count() {
            return ig_goods_count;
        }

        public void setIg_goods_count(String ig_goods_count) {
            this.ig_goods_count = ig_goods_count;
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

        public double getUnit_count() {
            return unit_count;
        }

        public void setUnit_count(double unit_count) {
            this.unit_count = unit_count;
        }

        public double getUnit_relation() {
            return unit_relation;
        }

        public void setUnit_relation(double unit_relation) {
            this.unit_relation = unit_relation;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        /**
         * Stores the given list reference directly rather than a copy, so the caller and this
         * object share one list.
         */
        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }
    }
}
