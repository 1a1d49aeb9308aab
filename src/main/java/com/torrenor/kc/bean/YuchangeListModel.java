/*
 * Carries one row of fifteen fields, each behind a getter and a setter that store and return the
 * value as given, with no validation or conversion. The totals, the creation time and days are
 * Strings, so formatting and arithmetic are left to callers. The ids, statuses and print count are
 * ints that read as 0 when never set. Because it is Serializable and no field is transient,
 * default Java serialization writes every field.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class YuchangeListModel implements Serializable {

    /**订单id*/
    private int yuchange_id;
    /**订单编号*/
    private String yuchange_code;
    /**客户id*/
    private int customer_id;
    /**账单类型*/
    private String bill_type;
    /**审核状态*/
    private int examine_status;
    /**合计金额*/
    private String heji_amount;
    /**合计数量*/
    private String heji_num;
    /**
     * Kept as a String like heji_num; nothing here relates the two values or checks that either is
     * numeric.
     */
    private String input_num;
    /**是否可编辑*/
    private int edit_disable;
    /**创建时间*/
    private String create_time;
    /**
     * Stored as text rather than an int, so any numeric use needs parsing by the caller, and it is
     * null when never set.
     */
    private String days;
    /**打印次数*/
    private int print_count;
    /**客户名*/
    private String customer_name;
    /**单据名*/
    private String title_name;
    /**单据类型名*/
    private String bill_type_name;

    public int getYuchange_id() {
        return yuchange_id;
    }

    public void setYuchange_id(int yuchange_id) {
        this.yuchange_id = yuchange_id;
    }

    public String getYuchange_code() {
        return yuchange_code;
    }

    public void setYuchange_code(String yuchange_code) {
        this.yuchange_code = yuchange_code;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * bill_type is a String here, while both order-detail beans hold an int bill_type, so values
     * moving between them need explicit conversion.
     */
    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getHeji_amount() {
        return heji_amount;
    }

    public void setHeji_amount(String heji_amount) {
        this.heji_amount = heji_amount;
    }

    public String getHeji_num() {
        return heji_num;
    }

    public void setHeji_num(String heji_num) {
        this.heji_num = heji_num;
    }

    public String getInput_num() {
        return input_num;
    }

    public void setInput_num(String input_num) {
        this.input_num = input_num;
    }

    /**
     * Returns the raw int; the class does not restrict it to 0 or 1, so callers decide which
     * values mean editable.
     */
    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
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

    public String getBill_type_name() {
        return bill_type_name;
    }

    public void setBill_type_name(String bill_type_name) {
        this.bill_type_name = bill_type_name;
    }
}
