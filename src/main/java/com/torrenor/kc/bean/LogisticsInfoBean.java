/*
 * Describes one bill as a serializable holder. It stores bill fields (code, id, type, time,
 * marks), customer fields (id, name, two mobiles), an address, logist fields (id, code, name,
 * logist_wait_get), and dabao_num, print_code, fendian_name, sc_name, sc_tel and the has_fa list.
 * Every member is a plain field reached by a getter and setter, and nothing is derived or
 * validated.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsInfoBean implements Serializable {

    /**
     * bill_code : 208070
     * bill_id : 10655
     * bill_marks : 分点名称：杭州分点   配货仓库：主仓库
     * bill_type : 2
     * customer_id : 285
     * dabao_num : 2
     * fendian_name : 杭州分点
     * has_fa : ["3","1","2"]
     * logist_id : 1
     * logist_name : 顺丰
     * logist_wait_get : 10
     * sc_name : 备注
     */

    private String address;
    /**
     * Kept as a String even though the example above shows digits, so leading zeros survive and no
     * numeric parsing happens.
     */
    private String bill_code;
    private int bill_id;
    private String bill_marks;
    /**
     * The time stays as raw text, and no format check is made.
     */
    private String bill_time;
    /**
     * An int code; the class stores any value and attaches no meaning to it.
     */
    private int bill_type;
    private int customer_id;
    private String customer_name;
    private String customer_unit_mobile;
    /**
     * A second mobile field beside customer_unit_mobile; the two are independent, and either may
     * be null.
     */
    private String customer_unit_mobile1;
    /**
     * A count held as text; the example shows 2, and parsing is left to callers.
     */
    private String dabao_num;
    private String fendian_name;
    private String logist_code;
    private int logist_id;
    private String logist_name;
    /**
     * A double, so values such as 0.1 are not stored exactly and adding many of them can drift. A
     * missing value reads as 0.0.
     */
    private double logist_wait_get;
    private String print_code;
    private String sc_name;
    private String sc_tel;
    /**
     * Declared as ArrayList rather than List, so the setter must be given that concrete type.
     * ArrayList and its String elements are serializable, which keeps the bean serializable. The
     * list is stored and returned by reference and may be null; the example above shows its
     * entries as numeric strings.
     */
    private ArrayList<String> has_fa;

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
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

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLogist_wait_get() {
        return logist_wait_get;
    }

    public void setLogist_wait_get(double logist_wait_get) {
        this.logist_wait_get = logist_wait_get;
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

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public ArrayList<String> getHas_fa() {
        return has_fa;
    }

    public void setHas_fa(ArrayList<String> has_fa) {
        this.has_fa = has_fa;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    public String getCustomer_unit_mobile1() {
        return customer_unit_mobile1;
    }

    public void setCustomer_unit_mobile1(String customer_unit_mobile1) {
        this.customer_unit_mobile1 = customer_unit_mobile1;
    }
}
