/*
 * Holds one bill's details as a plain serializable value: header fields for customer, amounts,
 * logistics, workers and statuses, plus a list of nested GoodsBean rows, each with its own counts,
 * tags and unit list. Nothing here computes or validates anything. Every accessor reads or writes
 * one field, except four String getters that turn a null field into an empty string and store it.
 * Callers fill the bean through the setters and read it back through the getters, in any order.
 * The goods list is shared by reference, not copied. Both classes implement Serializable, which
 * Java serialization needs both for the bill and for each GoodsBean reached through goods.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field or a non-private method changes that id, and copies serialized before the change then
 * fail to deserialize. Unset int and double fields read as 0 and unset String fields read as null,
 * except where a getter below says otherwise.
 */
public class WmsYanDetailBean implements Serializable {

    private int bill_data_id;
    private String bill_code;
    /**
     * bill_time and cre_time are ints while update_time is a String, so comparing these times
     * means converting one side first.
     */
    private int bill_time;
    private int bill_type;
    private String customer_name;
    private String customer_unit_mobile;
    /**
     * Amounts mix types: total, deduct and cash amounts and the logistics fee are doubles, while
     * real_amount and settle_balance_amount below are Strings. Any arithmetic across the two
     * groups needs a parse first.
     */
    private double total_amount;
    private double deduct_amount;
    private double cash_amount;
    private double logist_fee;
    private String bill_marks;
    private int cre_time;
    private String delivery_man;
    private String e_deliver_name;
    private String update_time;
    private int agent_id;
    private String agent_name;
    /**
     * These two worker ids are the only camelCase fields, read through getStoreShenWorkerId and
     * getCaiShenWorkerId. Their bean property names are therefore storeShenWorkerId and
     * caiShenWorkerId, not underscore forms like the rest.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int is_red;
    private int logist_id;
    private String logist_name;
    private String logist_bank_num;
    private String logist_code;
    private int red_status;
    private int edit_disable;
    private String address;

    private int deliver_status;

    private String real_amount;
    private String settle_balance_amount;
    private List<GoodsBean> goods;
    private int yanhuo_change;
    private int lianying;

    /**
     * The lianying and examine_status accessors sit among the field declarations. Java resolves
     * instance fields regardless of member order, so these members can be moved without changing
     * behaviour.
     */
    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    private int yanhuo_worker_id;
    private String yanhuo_worker_name;
    private String print_code;
    private String sc_address;
    private String fendian_name;

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    private int examine_status;

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(String settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(int deliver_status) {
        this.deliver_status = deliver_status;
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

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    /**
     * Returns an empty string instead of null and writes it back into the field, so after the
     * first call the field itself is no longer null. For example, setAgent_name(null) followed by
     * getAgent_name() returns "" and leaves agent_name as "". Other String getters here, such as
     * getCustomer_name, return null unchanged.
     */
    public String getAgent_name() {
        if (agent_name == null) {
            agent_name = "";
        }

        return agent_name;
    }

    /**
     * Accepts null. The null is only replaced when getAgent_name is next called, so code reading
     * the field directly in this class can still see null.
     */
    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    /**
     * Follows the same null-to-empty rule as getAgent_name, so callers can concatenate or compare
     * the logistics name without a null check.
     */
    public String getLogist_name() {
        if (logist_name == null) {
            logist_name = "";
        }
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * Also replaces null with an empty string and stores it, like the other logistics getters.
     */
    public String getLogist_bank_num() {
        if (logist_bank_num == null) {
            logist_bank_num = "";
        }
        return logist_bank_num;
    }

    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
    }

    /**
     * Same null-to-empty replacement as getLogist_name, so an unset logistics code reads as "".
     */
    public String getLogist_code() {
        if (logist_code == null) {
            logist_code = "";
        }
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(double cash_amount) {
        this.cash_amount = cash_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(double logist_fee) {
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

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setGoods was never called. Iterating
     * it without a null check throws NullPointerException when no list was set.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getYanhuo_change() {
        return yanhuo_change;
    }

    public void setYanhuo_change(int yanhuo_change) {
        this.yanhuo_change = yanhuo_change;
    }

    public String getPrint_code() {
        return print_code;
    }

    public void setPrint_code(String print_code) {
        this.print_code = print_code;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public int getYanhuo_worker_id() {
        return yanhuo_worker_id;
    }

    public void setYanhuo_worker_id(int yanhuo_worker_id) {
        this.yanhuo_worker_id = yanhuo_worker_id;
    }

    public String getYanhuo_worker_name() {
        return yanhuo_worker_name;
    }

    public void setYanhuo_worker_name(String yanhuo_worker_name) {
        this.yanhuo_worker_name = yanhuo_worker_name;
    }

    /**
     * Static nested, so rows are created without an outer WmsYanDetailBean. It implements
     * Serializable separately because serializing the outer bean also writes each element of
     * goods, and an element that is not serializable makes that fail with
     * NotSerializableException.
     */
    public static class GoodsBean implements Serializable {

        private int goods_id;
        private String goods_name;
        private String goods_unit;
        private String goods_spec;
        /**
         * Quantities mix types: sale_count, keyannum, store_g_count and goods_count are doubles,
         * while yanhuo_num, jianhuo_num, out_count, out_sub_count and fa_num are Strings. Those
         * Strings must be parsed before any arithmetic with the doubles.
         */
        private double sale_count;
        private double keyannum;
        private String yanhuo_num;
        /**
         * An int that reads 0 when never set, which cannot be told apart from a row actually at
         * index 0. init_index below behaves the same way.
         */
        private int bill_goods_index;
        private String goods_model;
        private double goods_count;

        private String jianhuo_num;
        private String mnemonic_code;

        private int store_id;
        /**
         * goods_unit_relation is text while mg_unit_relation further down is a double. They are
         * separate fields, and nothing here keeps them in step.
         */
        private String goods_unit_relation;
        private double store_g_count;

        private String out_count;

        private String goods_sn;
        private String goods_tag;

        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;

        /**
         * Stored and returned by reference, and null until setUnit_list is called.
         */
        private List<GoodsUnitModel> unit_list;
        private double mg_unit_relation;
        private boolean has_tongbu;

        private int init_index;
        /**
         * A boolean with an is_ prefix, read through isIs_selected, so JavaBeans introspection
         * reports the property as is_selected. Likewise, isHas_tongbu yields the property
         * has_tongbu. Both read false until set.
         */
        private boolean is_selected;

        private String out_sub_count;
        private String fa_num;

        public int getBill_goods_index() {
            return bill_goods_index;
        }

        public void setBill_goods_index(int bill_goods_index) {
            this.bill_goods_index = bill_goods_index;
        }

        public double getSale_count() {
            return sale_count;
        }

        public void setSale_count(double sale_count) {
            this.sale_count = sale_count;
        }

        public String getYanhuo_num() {
            return yanhuo_num;
        }

        public void setYanhuo_num(String yanhuo_num) {
            this.yanhuo_num = yanhuo_num;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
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

        public double getStore_g_count() {
            return store_g_count;
        }

        public void setStore_g_count(double store_g_count) {
            this.store_g_count = store_g_count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOut_count() {
            return out_count;
        }

        public void setOut_count(String out_count) {
            this.out_count = out_count;
        }

        public String getGoods_unit_relation() {
            return goods_unit_relation;
        }

        public void setGoods_unit_relation(String goods_unit_relation) {
            this.goods_unit_relation = goods_unit_relation;
        }

        public String getOut_sub_count() {
            return out_sub_count;
        }

        public void setOut_sub_count(String out_sub_count) {
            this.out_sub_count = out_sub_count;
        }

        public String getFa_num() {
            return fa_num;
        }

        public void setFa_num(String fa_num) {
            this.fa_num = fa_num;
        }

        public String getGoods_sub_tag() {
            return goods_sub_tag;
        }

        public void setGoods_sub_tag(String goods_sub_tag) {
            this.goods_sub_tag = goods_sub_tag;
        }

        public String getGoods_sub_tag2() {
            return goods_sub_tag2;
        }

        public void setGoods_sub_tag2(String goods_sub_tag2) {
            this.goods_sub_tag2 = goods_sub_tag2;
        }

        public String getGoods_sub_tag3() {
            return goods_sub_tag3;
        }

        public void setGoods_sub_tag3(String goods_sub_tag3) {
            this.goods_sub_tag3 = goods_sub_tag3;
        }

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        public double getMg_unit_relation() {
            return mg_unit_relation;
        }

        public void setMg_unit_relation(double mg_unit_relation) {
            this.mg_unit_relation = mg_unit_relation;
        }

        public boolean isHas_tongbu() {
            return has_tongbu;
        }

        public void setHas_tongbu(boolean has_tongbu) {
            this.has_tongbu = has_tongbu;
        }

        public int getInit_index() {
            return init_index;
        }

        public void setInit_index(int init_index) {
            this.init_index = init_index;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public double getKeyannum() {
            return keyannum;
        }

        public void setKeyannum(double keyannum) {
            this.keyannum = keyannum;
        }

        public String getJianhuo_num() {
            return jianhuo_num;
        }

        public void setJianhuo_num(String jianhuo_num) {
            this.jianhuo_num = jianhuo_num;
        }

        public double getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(double goods_count) {
            this.goods_count = goods_count;
        }
    }
}
