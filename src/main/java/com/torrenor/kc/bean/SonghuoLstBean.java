/*
 * Holds one record of the list keyed by the names in the sample block below, as a plain
 * serializable data object. Each field has a getter and a setter that read or write it directly,
 * with no checks, conversion or shared state, so calls can come in any order. The int fields read
 * as 0 until set, and the text fields and the has_fa list read as null until set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets the whole record, has_fa list included, go through Java
 * serialization. No serialVersionUID is declared, so the version id is computed from the class
 * shape, and adding, removing or retyping a field makes copies written before the change
 * unreadable.
 */
public class SonghuoLstBean implements Serializable {

    /**
     * has_fa : [210]
     * bill_marks
     * dabao_num
     * print_code
     * logist_code
     * market_id
     * market_code
     * sc_address
     * bill_time
     * logist_id
     * customer_id
     * customer_name
     * fendian_name  //门店名称
     */

    private String bill_marks;
    private String customer_name;
    private String logist_name;//物流名
    private String bill_code;
    private int customer_id;
    private String fendian_name;//门店名称
    private String market_code;//市场编号
    private String sc_address;//市场地址
    private String logist_code;
    private int market_id;
    /**
     * bill_time and transport_time are plain ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0 sent in the data.
     */
    private int bill_time;
    private String print_code;
    private String dabao_num;
    private int logist_id;
    private int transport_id;//配送
    private String transport_name;
    private int transport_time;//配送时间
    private int fahuo_num;
    /**
     * The sample block shows has_fa as a list with one entry. It stays null until setHas_fa runs,
     * so callers must check for null before iterating.
     */
    private ArrayList<String> has_fa;//已经发货的

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public int getTransport_time() {
        return transport_time;
    }

    public void setTransport_time(int transport_time) {
        this.transport_time = transport_time;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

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

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * record.
     */
    public ArrayList<String> getHas_fa() {
        return has_fa;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setHas_fa(ArrayList<String> has_fa) {
        this.has_fa = has_fa;
    }

    /**
     * fahuo_num is an int kept apart from has_fa; no code here keeps it equal to has_fa's size.
     */
    public int getFahuo_num() {
        return fahuo_num;
    }

    public void setFahuo_num(int fahuo_num) {
        this.fahuo_num = fahuo_num;
    }
}
