/*
 * Holds an order's detail as a serializable value: header fields for customer, store, transport,
 * logistics, payment, market and amounts, plus a list of nested GoodsBean rows with counts, prices
 * and entered numbers. Every accessor reads or writes a single field with no conversion or null
 * handling, so setting null means null is returned. Most money, time and quantity values are
 * Strings, which leaves parsing and formatting to callers. The nested GoodsBean also implements
 * Serializable, which Java serialization needs for each row reached through goods.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the id Java serialization checks is computed from the
 * class's fields and non-private methods. Changing them makes copies serialized earlier
 * unreadable.
 */
public class YanOrderDetailBean implements Serializable {

    private String bill_code;
    /**
     * bill_time is a String here while cre_time is an int, so the two times cannot be compared
     * without converting one of them.
     */
    private String bill_time;
    private int customer_id;
    private String customer_name;
    private String customer_unit_mobile;
    private int store_id;
    private String store_name;
    /**
     * All four amounts and logist_fee below are Strings. Arithmetic on them needs each one parsed
     * first, and nothing here relates one amount to another.
     */
    private String total_amount;
    private String deduct_amount;
    private String cash_amount;
    private String real_amount;

    private String logist_fee;
    private String bill_marks;
    private int cre_time;
    private int agent_id;
    private String agent_name;

    private String address;
    private String delivery_man;
    private String pay_name;
    /**
     * pay_id is a String, while the other ids, such as customer_id, store_id and logist_id, are
     * ints that read 0 when unset.
     */
    private String pay_id;
    private String e_deliver_name;
    private int logist_id;
    private String logist_name;
    private String logist_bank_num;
    private String logist_code;
    private int transport_id;
    private String transport_name;
    private String update_time;

    /**
     * market_code and market_id are independent fields. Setting one does not update the other.
     */
    private String market_code;
    private int market_id;

    /**
     * An int that reads 0 when never set. This class attaches no meaning or range to its values.
     */
    private int examine_status;
    private List<GoodsBean> goods;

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

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    /**
     * Returns null when agent_name was never set or was set to null. No empty-string substitution
     * happens here, and the logistics getters below behave the same way.
     */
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

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    /**
     * Returns the stored list itself, or null before setGoods is called. The setter also keeps the
     * caller's list rather than a copy, so edits made on either side are shared.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested and Serializable, so rows exist without an outer instance and serializing the
     * outer bean can write each element of goods.
     */
    public static class GoodsBean implements Serializable {

        /**
         * goods_t_id and goods_id are separate ints, both 0 when unset. Nothing here relates one
         * to the other.
         */
        private int goods_t_id;
        private int goods_id;
        /**
         * Count, price and amount are Strings. goods_t_amount is stored as given, not computed
         * from count times price, so changing either of those leaves the amount as it was.
         */
        private String goods_t_count;
        private String goods_t_price;
        private String goods_t_amount;
        private String goods_name;
        /**
         * Unit count, unit and unit relation are all Strings. No conversion between units happens
         * in this class.
         */
        private String gt_unit_count;
        private String gt_unit;
        private String goods_unit_relation;
        private String goods_model;

        private String goods_spec;
        /**
         * input_num and sub_input_num are Strings that stay null until set. Callers reading them
         * as numbers must handle both null and non-numeric text.
         */
        private String input_num;
        private String sub_input_num;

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

        public String getGoods_unit_relation() {
            return goods_unit_relation;
        }

        public void setGoods_unit_relation(String goods_unit_relation) {
            this.goods_unit_relation = goods_unit_relation;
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

        public String getInput_num() {
            return input_num;
        }

        public void setInput_num(String input_num) {
            this.input_num = input_num;
        }

        public String getSub_input_num() {
            return sub_input_num;
        }

        public void setSub_input_num(String sub_input_num) {
            this.sub_input_num = sub_input_num;
        }
    }
}
