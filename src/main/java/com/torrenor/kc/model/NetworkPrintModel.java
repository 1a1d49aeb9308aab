/*
 * Describes one printer record: ids, a name, device identifiers and a source, integer flags and a
 * creation time, each with a plain getter and setter. Nothing checks or relates the values, and
 * every int field reads 0 until it is set.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class NetworkPrintModel implements Serializable {
    private int printer_id;
    private int company_id;
    private String printer_name;
    /**
     * device_type, is_default and is_bind are plain ints with no named constants in this class.
     * Any int is accepted, including negatives, and the meaning of each value comes from the code
     * that fills and reads them.
     */
    private int device_type;
    private String device_id;
    private String device_code;
    private String device_from;
    private int is_default;
    private int is_bind;
    /**
     * As an int, create_time holds values only up to 2147483647. A long passed through an int cast
     * would wrap instead of being rejected.
     */
    private int create_time;

    public int getPrinter_id() {
        return printer_id;
    }

    public void setPrinter_id(int printer_id) {
        this.printer_id = printer_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getPrinter_name() {
        return printer_name;
    }

    public void setPrinter_name(String printer_name) {
        this.printer_name = printer_name;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getDevice_from() {
        return device_from;
    }

    public void setDevice_from(String device_from) {
        this.device_from = device_from;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
