/*
 * Holds one sales bill as a flat, Serializable record of ids, amounts, status codes, logistics
 * details and worker ids. Every field is reached through its own getter and setter. None of the
 * setters check their input, so status codes and amounts are stored exactly as given. Text fields
 * start as "" or null depending on the field, and only getFendian_name turns a null back into "",
 * so callers must null-check the other text getters. Money comes in two forms: the settlement,
 * receivable, deduction, refund and payment amounts are doubles, while total_amount and
 * real_amount are strings.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * Java object serialization of an instance needs every field type to be serializable; all fields
 * here are primitives or String.
 */
public class MarketListModel implements Serializable {
    /**
     * The explicit 0 matches the int default, so an unset bill reports id 0 rather than failing.
     */
    private int market_id = 0;
    /**
     * Defaults to 0.0 when never set, which cannot be told apart from a real zero balance.
     */
    private double settle_balance_amount;//结余的账目金额
    /**
     * The setter accepts any int, including values outside the listed codes; the default 0 is not
     * one of them.
     */
    private int bill_type;//账目类型   1 挂账  2 月结  3  现金   4  微信  5银行转账
    private double customer_receivable_amount;//客户应收金额
    private String market_code = "";
    private String logist_code;//物流单号
    private String logist_name;//物流公司名字
    private int customer_id;
    /**
     * Stored as text rather than as a number, unlike the double amounts. It starts as "" while
     * real_amount starts as null, so the two behave differently when never set.
     */
    private String total_amount = "";
    private String real_amount;

    /**
     * Reads sc_name, which is declared further down; Java allows a method to use a field declared
     * after it.
     */
    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    private String sc_tel = "";

    private String sc_address = "";
    private String create_time = "";
    private String days = "";
    private int print_count;
    private String customer_name = "";
    private String title_name = "";
    private String bill_marks;
    /**
     * With the default 0, a bill that was never given a status reads as the first listed state.
     */
    private int examine_status;//审核状态 0 未审核  1  审核通过 2 审核不通过
    private int edit_disable;//是否可以编辑  0 可以  1不可以
    /**
     * Two int fields declared in one statement; each has its own getter and setter, and both
     * default to 0.
     */
    private int storeShenWorkerId, caiShenWorkerId;
    private String fendian_name = "";
    private String dabao_num;
    private int fahuo_worker_id;//已发货的人
    private String sc_name;

    public int getJian_status() {
        return jian_status;
    }

    public void setJian_status(int jian_status) {
        this.jian_status = jian_status;
    }

    private int jian_status;// 0未检验  1 已检验
    /**
     * Held as one raw string; nothing in this class splits or parses it into separate ids.
     */
    private String jian_workids;//  []
    private String yanhuo_workids;

    public int getFahuo_worker_id() {
        return fahuo_worker_id;
    }

    public void setFahuo_worker_id(int fahuo_worker_id) {
        this.fahuo_worker_id = fahuo_worker_id;
    }

    public String getJian_workids() {
        return jian_workids;
    }

    public void setJian_workids(String jian_workids) {
        this.jian_workids = jian_workids;
    }

    public String getYanhuo_workids() {
        return yanhuo_workids;
    }

    public void setYanhuo_workids(String yanhuo_workids) {
        this.yanhuo_workids = yanhuo_workids;
    }

    public int getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(int deliver_status) {
        this.deliver_status = deliver_status;
    }

    /**
     * Declared after its accessors; as an int it defaults to 0, the first listed state, until set.
     */
    private int deliver_status;//0 为配货 1为已配货 2配货失败

    private String customer_unit_mobile;//客户单位电话
    private String customer_unit_mobile1;//客户单位电话1

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getCustomer_unit_mobile1() {
        return customer_unit_mobile1;
    }

    public void setCustomer_unit_mobile1(String customer_unit_mobile1) {
        this.customer_unit_mobile1 = customer_unit_mobile1;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    /**
     * Any int is accepted; values other than the two listed are stored unchanged.
     */
    private int lianying;//0否 1是

    public String getDabao_num() {
        return dabao_num;
    }

    public void setDabao_num(String dabao_num) {
        this.dabao_num = dabao_num;
    }

    public String getPrint_code() {
        return print_code;
    }

    public void setPrint_code(String print_code) {
        this.print_code = print_code;
    }

    //客户送货单编号，根据手动打印出来的单子，点减按钮，就会有递增的送货单编号
    private String print_code;

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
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

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getFendian_name() {
        // Replaces a null with "" and writes that back into the field, so after the first call the
        // field itself is no longer null. A later setFendian_name(null) undoes this until the next
        // read.
        fendian_name = fendian_name == null ? "" : fendian_name;
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }


    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }


    public double getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(double customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(double back_amount) {
        this.back_amount = back_amount;
    }

    /**
     * Together with back_amount and pays_amount, these default to 0.0. The class never combines
     * them with the other amounts, so any total has to be worked out by callers.
     */
    private double deduct_amount;//退货抵扣金额
    private double back_amount;//本次应退金额
    private double pays_amount;//支付款项

    public double getPays_amount() {
        return pays_amount;
    }

    public void setPays_amount(double pays_amount) {
        this.pays_amount = pays_amount;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    /**
     * May return null, because real_amount has no initial value, unlike total_amount, which starts
     * as "".
     */
    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

}
