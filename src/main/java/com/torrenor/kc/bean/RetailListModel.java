/*
 * Holds one retail bill row as a plain serializable value object. Every field is private and
 * reached only through a matching getter and setter, with no validation or conversion between
 * them. Callers fill it field by field and read it back; no order of calls is required. Totals,
 * status codes and ids stay consistent only if whoever sets them keeps them so. It serves as the
 * element type of the bill list in RetailListV3Model.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class RetailListModel implements Serializable {
    /**
     * The explicit 0 is the same as the int default. The string fields from retail_code to
     * title_name start as "", so a new instance returns "" for them instead of null.
     */
    private int retail_id = 0;
    private String  retail_code = "";
    private int customer_id;//' 客户ID',
    /**
     * Both amounts are kept as text, while the receivable and settle totals further down are
     * doubles. Any sum or comparison across them needs a parse step, and the initial "" will not
     * parse as a number.
     */
    private String  total_amount = "";
    private String  real_amount = "";
    private String  sc_tel = "";//lxr电话
    private String  sc_address = "";//发货地址
    private String  create_time = "";//创建日期
    private String days ="";//待审,已还(金额)
    /**
     * This field has no initializer, so it reads 0 until set, and the setter stores any value,
     * negative included.
     */
    private int print_count; //'打印次数',
    private String customer_name = "";
    private String title_name = "";//销售员
    /**
     * 应收总额
     */
    private double customer_receivable_amount;
    /**
     * 待付总额
     */
    private double settle_balance_amount;
    /**
     * bill_type and examine_status are bare ints with no named constants here, and both read 0
     * when never set.
     */
    private int bill_type;
    /**
     * Unlike the earlier string fields, this field and the address below have no initializer.
     * Their getters therefore return null on a new instance.
     */
    private String customer_unit_mobile;
    private String  customer_recevier_address; // 联系人地址
    private int examine_status;
    /**
     * 是否可以编辑 0-审核通过，不可编辑 1 可编辑
     */
    private int edit_disable;
    /**
     * 保管人ID
     */
    private int  storeShenWorkerId;
    /**
     * 采审人ID
     */
    private int  caiShenWorkerId;

    public int getRetail_id() {
        return retail_id;
    }

    public void setRetail_id(int retail_id) {
        this.retail_id = retail_id;
    }

    public String getRetail_code() {
        return retail_code;
    }

    public void setRetail_code(String retail_code) {
        this.retail_code = retail_code;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    /**
     * The getter returns the double as set, with no rounding, so formatting for display is left to
     * the caller.
     */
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

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    /**
     * Both worker ids read 0 when never set, and nothing here tells 0 apart from a real id.
     */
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

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getCustomer_recevier_address() {
        return customer_recevier_address;
    }

    public void setCustomer_recevier_address(String customer_recevier_address) {
        this.customer_recevier_address = customer_recevier_address;
    }
}
