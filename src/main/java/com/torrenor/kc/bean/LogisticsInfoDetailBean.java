/*
 * Holds the detail of one bill as plain mutable fields, each with a matching getter and setter and
 * no other logic. Nothing is set on construction, so object fields start as null, ints at 0 and
 * doubles at 0.0 until a setter runs. Getters return whatever was last stored, with no checks or
 * defaults.
 */
package com.torrenor.kc.bean;

import java.util.ArrayList;

/**
 * Does not implement Serializable, unlike MarketLianyingShouyanInfoBean, so passing it to
 * ObjectOutputStream fails with NotSerializableException. Accessor names keep the field
 * underscores, so JavaBeans introspection turns getBill_code into the property bill_code, and
 * renaming an accessor renames that property.
 */
public class LogisticsInfoDetailBean {

    private String bill_code;
    private String supplier_name;
    private String supplier_contact_mobile;
    private String address;
    private String dabao_num;
    /**
     * Held as an int, so it cannot carry values above Integer.MAX_VALUE, and it reads 0 until
     * setBill_time runs.
     */
    private int bill_time;
    private String bill_marks;
    private String stockorder_code;
    private int logist_id;
    private String logist_code;
    private String logist_name;
    private String logist_images;
    private int bill_type;
    /**
     * Amounts use mixed types. real_amount and logist_wait_get are doubles that default to 0.0,
     * while customer_receivable_amount and supplier_payable_amount are Strings that stay null
     * until set. Callers must parse those two and handle null themselves.
     */
    private double real_amount;
    private double logist_wait_get;
    private String other_outbound_code;
    private String outbound_code;
    private String customer_unit_mobile;
    private String customer_receivable_amount;
    private String sc_name;
    private String logist_card;
    private int transport_id;

    public String getLogist_card() {
        return logist_card;
    }

    public void setLogist_card(String logist_card) {
        this.logist_card = logist_card;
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

    /**
     * Declared after its accessors; field order in a Java class body does not affect access.
     */
    private String transport_name;
    /**
     * The getter hands back this same list reference, and the setter stores the caller's list
     * without copying it. Changes made through either side therefore show up in the bean. Null is
     * accepted and returned as is.
     */
    private ArrayList<String> has_fa;

    private String print_code;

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

    /**
     * customer_id and supplier_id default to 0 when never set, so a stored 0 looks the same as an
     * unset id.
     */
    private int customer_id;
    private String customer_name;
    private String supplier_payable_amount;
    private int supplier_id;
    private int saonum;//扫描的条码数量

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_contact_mobile() {
        return supplier_contact_mobile;
    }

    public void setSupplier_contact_mobile(String supplier_contact_mobile) {
        this.supplier_contact_mobile = supplier_contact_mobile;
    }

    public String getStockorder_code() {
        return stockorder_code;
    }

    public void setStockorder_code(String stockorder_code) {
        this.stockorder_code = stockorder_code;
    }

    public String getSupplier_payable_amount() {
        return supplier_payable_amount;
    }

    public void setSupplier_payable_amount(String supplier_payable_amount) {
        this.supplier_payable_amount = supplier_payable_amount;
    }

    public String getOther_outbound_code() {
        return other_outbound_code;
    }

    public void setOther_outbound_code(String other_outbound_code) {
        this.other_outbound_code = other_outbound_code;
    }

    public String getOutbound_code() {
        return outbound_code;
    }

    public void setOutbound_code(String outbound_code) {
        this.outbound_code = outbound_code;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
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

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(String customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getLogist_images() {
        return logist_images;
    }

    public void setLogist_images(String logist_images) {
        this.logist_images = logist_images;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns 0.0 until setReal_amount runs; there is no null state for this double.
     */
    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public double getLogist_wait_get() {
        return logist_wait_get;
    }

    public void setLogist_wait_get(double logist_wait_get) {
        this.logist_wait_get = logist_wait_get;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getDabao_num() {
        return dabao_num;
    }

    public void setDabao_num(String dabao_num) {
        this.dabao_num = dabao_num;
    }

    /**
     * Returns null when setHas_fa was never called, so callers iterating it must check first.
     */
    public ArrayList<String> getHas_fa() {
        return has_fa;
    }

    public void setHas_fa(ArrayList<String> has_fa) {
        this.has_fa = has_fa;
    }

    public String getPrint_code() {
        return print_code;
    }

    public void setPrint_code(String print_code) {
        this.print_code = print_code;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    /**
     * Returns 0 until setSaonum runs; nothing here counts or validates the value.
     */
    public int getSaonum() {
        return saonum;
    }

    public void setSaonum(int saonum) {
        this.saonum = saonum;
    }
}
