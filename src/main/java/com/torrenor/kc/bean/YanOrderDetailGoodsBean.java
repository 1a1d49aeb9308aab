/*
 * Holds one record of six fields as a mutable Serializable object; each getter returns its field
 * and each setter overwrites it with no checks, so int fields read as 0 and String fields as null
 * until set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class YanOrderDetailGoodsBean implements Serializable {

    private int bill_type;
    private String sc_name;
    /**
     * Same name and int type as bill_data_id in YanOrderDetailGoodsDataBean, but nothing in this
     * class links the two records.
     */
    private int bill_data_id;
    private String logist_code;
    private int bill_time;
    private String bill_code;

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

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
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

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

}
