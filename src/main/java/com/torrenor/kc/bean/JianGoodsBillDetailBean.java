/*
 * Carries one bill with its goods lines: bill code, type and times, customer and address, store,
 * transport, agent, market, examine status, logistics and payment details, several amounts, and a
 * list of nested GoodsBean lines. Amounts and most times are strings, so arithmetic or ordering
 * needs parsing first, while cre_time is the one time held as an int. The outer class and
 * GoodsBean are both Serializable, so serializing a bill walks into its goods list and into each
 * line's unit_list. Every element there must be serializable too, or Java serialization throws
 * NotSerializableException. Accessors only read and write fields, with no checks between them.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

public class JianGoodsBillDetailBean implements Serializable {

    private String bill_code;
    /**
     * The bill's own type; each GoodsBean line also has a bill_type, and nothing here keeps the
     * two equal.
     */
    private int bill_type;
    /**
     * Held as a string like fen_create_time and update_time, so the format comes from whoever sets
     * it, and sorting is by text, not time.
     */
    private String bill_time;
    private String fen_create_time;
    /**
     * An int id set separately from customer_name; it reads 0 until set.
     */
    private int customer_id;
    private String customer_name;
    private String customer_unit_mobile;
    private String address;
    /**
     * Separate from e_deliver_name and fen_worker_name; each is set on its own and nothing here
     * relates them.
     */
    private String delivery_man;
    /**
     * The id and store_name are set separately and never cross-checked.
     */
    private int store_id;
    private String store_name;
    private int transport_id;
    /**
     * Typed Object, unlike the other name fields, so callers must check its runtime type or call
     * toString before showing it, and it may be null.
     */
    private Object transport_name;
    private int agent_id;
    private String agent_name;
    private int market_id;
    private String market_code;
    /**
     * Int with no allowed values defined here; whatever the caller sets is stored as given.
     */
    private int examine_status;

    private String bill_marks;

    private String e_deliver_name;

    private int logist_id;

    private String logist_name;

    private String logist_bank_num;

    private String logist_code;

    /**
     * A String, while the other ids in this bill are ints, so compare it with equals rather than
     * ==.
     */
    private String pay_id;

    private String pay_name;

    /**
     * This and the next three amounts are strings with no checked relation among them; parse them
     * before any sum, and expect a parse failure on blank or non-numeric text.
     */
    private String deduct_amount;

    private String real_amount;

    private String cash_amount;

    private String total_amount;

    /**
     * Kept apart from the other amounts; nothing here adds it into total_amount.
     */
    private String logist_fee;

    private String fen_worker_name;//发货人员
    /**
     * The only time field held as an int; the others are strings, so it needs its own formatting
     * and comparison.
     */
    private int cre_time;
    private String update_time;


    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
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

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    /**
     * Returns the raw Object as stored, with no conversion to text.
     */
    public Object getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(Object transport_name) {
        this.transport_name = transport_name;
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

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_bank_num() {
        return logist_bank_num;
    }

    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getE_deliver_name() {
        return e_deliver_name;
    }

    public void setE_deliver_name(String e_deliver_name) {
        this.e_deliver_name = e_deliver_name;
    }

    public int getCre_time() {
        return cre_time;
    }

    public void setCre_time(int cre_time) {
        this.cre_time = cre_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }
    public String getFen_create_time() {
        return fen_create_time;
    }

    public void setFen_create_time(String fen_create_time) {
        this.fen_create_time = fen_create_time;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }


    /**
     * Declared here among the accessors; it stays null until setGoods runs and holds the caller's
     * list by reference.
     */
    private List<GoodsBean> goods;


    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show in
     * this bill.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getFen_worker_name() {
        return fen_worker_name;
    }

    public void setFen_worker_name(String fen_worker_name) {
        this.fen_worker_name = fen_worker_name;
    }

    /**
     * One goods line of the bill, static so it needs no outer instance and Serializable so it
     * travels with the bill; its counts, price, units and unit relation are strings, and
     * store_g_count is the one double.
     */
    public static class GoodsBean implements Serializable {

        /**
         * Line-level id, kept apart from goods_id and bill_data_id; nothing here links or checks
         * them.
         */
        private int goods_t_id;
        /**
         * Count as text; gt_unit_count and gt_unit_relation are text too, and this class does no
         * conversion between units.
         */
        private String goods_t_count;
        private String gt_unit_count;
        private String goods_t_price;
        private String goods_t_unit;
        private String gt_unit;
        private String gt_unit_relation;

        private String goods_name;
        private String site_number;

        private int goods_id;
        private int bill_data_id;
        private String goods_img;
        private String goods_model;
        private String goods_spec;
        private String goods_tag;
        private String goods_sn;

        /**
         * The only numeric count on a line, a double reading 0.0 until set, so it can hold
         * fractions such as 1.5.
         */
        private double store_g_count;

        /**
         * Per-line type stored alongside the bill's own bill_type.
         */
        private int bill_type;

        /**
         * Stored as a string with no parsing or checks.
         */
        private String input_num;

        /**
         * Null until set; the list is stored by reference, and each element must be serializable
         * for the line to serialize.
         */
        private List<GoodsUnitModel> unit_list;

        public String getInput_num() {
            return input_num;
        }

        public void setInput_num(String input_num) {
            this.input_num = input_num;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getBill_data_id() {
            return bill_data_id;
        }

        public void setBill_data_id(int bill_data_id) {
            this.bill_data_id = bill_data_id;
        }

        public int getGoods_t_id() {
            return goods_t_id;
        }

        public void setGoods_t_id(int goods_t_id) {
            this.goods_t_id = goods_t_id;
        }

        public String getGoods_t_count() {
            return goods_t_count;
        }

        public void setGoods_t_count(String goods_t_count) {
            this.goods_t_count = goods_t_count;
        }

        public String getGt_unit_count() {
            return gt_unit_count;
        }

        public void setGt_unit_count(String gt_unit_count) {
            this.gt_unit_count = gt_unit_count;
        }

        public String getGoods_t_price() {
            return goods_t_price;
        }

        public void setGoods_t_price(String goods_t_price) {
            this.goods_t_price = goods_t_price;
        }

        public String getGt_unit() {
            return gt_unit;
        }

        public void setGt_unit(String gt_unit) {
            this.gt_unit = gt_unit;
        }

        public String getGt_unit_relation() {
            return gt_unit_relation;
        }

        public void setGt_unit_relation(String gt_unit_relation) {
            this.gt_unit_relation = gt_unit_relation;
        }

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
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

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Returns the field as is, so it gives null when never set, unlike JianGoodsGoodsSnBean,
         * whose getter turns null into an empty string.
         */
        public String getSite_number() {
            return site_number;
        }

        public void setSite_number(String site_number) {
            this.site_number = site_number;
        }

        public String getGoods_t_unit() {
            return goods_t_unit;
        }

        public void setGoods_t_unit(String goods_t_unit) {
            this.goods_t_unit = goods_t_unit;
        }

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        /**
         * Returns a primitive double, so an unset value reads 0.0 and cannot be told apart from a
         * stored zero.
         */
        public double getStore_g_count() {
            return store_g_count;
        }

        public void setStore_g_count(double store_g_count) {
            this.store_g_count = store_g_count;
        }
    }
}
