/*
 * Holds a bill's header fields and a nested list of sub-entries, each with an id, a code and a
 * selection flag. All values are plain fields behind getters and setters, with no parsing or
 * checks. Both the outer class and the nested entry type are Serializable, so a whole detail, list
 * included, can be written out and restored. Many amounts are strings and two names are typed as
 * Object, so callers must convert those values themselves.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

//获取到的发货流向单详情数据
public class FaGoodsBillDetailBean implements Serializable {
    /**
     * market_id and market_code are stored separately, and so are bill_code and bill_type further
     * down. Nothing links one to another.
     */
    private int market_id;
    private int examine_status;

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

    private String market_code;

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
     * Typed as Object, so it can hold a string, a number, null or any other object. Callers must
     * check its type before treating it as text.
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

    /**
     * pay_id is a String even though the other ids in this class are ints, and pay_name is an
     * Object like transport_name.
     */
    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public Object getPay_name() {
        return pay_name;
    }

    public void setPay_name(Object pay_name) {
        this.pay_name = pay_name;
    }

    /**
     * deduct_amount, real_amount, cash_amount, total_amount and logist_fee are all strings.
     * Nothing here parses them or checks that they add up, so arithmetic on them needs a
     * conversion first.
     */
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

    /**
     * cre_time is an int while update_time and bill_time are strings, so the three times need
     * different handling when compared or shown.
     */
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

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns the stored list itself, or null if setFen_lst was never called. Code that loops over
     * it must handle null.
     */
    public List<FenLstBean> getFen_lst() {
        return fen_lst;
    }

    public void setFen_lst(List<FenLstBean> fen_lst) {
        this.fen_lst = fen_lst;
    }

    /**
     * Ints default to 0, and Strings, Objects and the list default to null, until a setter runs.
     */
    private int customer_id;
    private String customer_name;
    private String customer_unit_mobile;
    private String address;
    private int store_id;
    private String store_name;
    private int transport_id;
    private Object transport_name;
    private int agent_id;
    private String agent_name;
    private int logist_id;
    private String logist_name;
    private String logist_bank_num;
    private String logist_code;
    private String pay_id;
    private Object pay_name;
    private String deduct_amount;
    private String real_amount;
    private String cash_amount;
    private String total_amount;
    private String logist_fee;
    private String delivery_man;
    private String bill_marks;
    private String e_deliver_name;
    private int cre_time;
    private String update_time;
    private String bill_time;
    private String bill_code;
    private int bill_type;
    private List<FenLstBean> fen_lst;

    /**
     * Static nested and Serializable, so entries need no outer instance. Serializing the outer
     * bean also needs each element of fen_lst to be serializable, which this provides.
     */
    public static class FenLstBean implements Serializable {
        private int fen_id;

        public int getFen_id() {
            return fen_id;
        }

        public void setFen_id(int fen_id) {
            this.fen_id = fen_id;
        }

        public String getFen_code() {
            return fen_code;
        }

        public void setFen_code(String fen_code) {
            this.fen_code = fen_code;
        }

        /**
         * Reads the selected flag. It is false for a new entry and changes only through
         * setSelected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        //补充字段
        private String fen_code;
        /**
         * Declared beside fen_code under the same marker comment. It starts false and is set only
         * by setSelected.
         */
        private boolean selected;
    }
}
