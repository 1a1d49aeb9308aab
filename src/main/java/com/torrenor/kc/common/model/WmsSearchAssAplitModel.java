/*
 * Carries one ass_split search row as flat fields: an id, a code, a bill time, two status ints and
 * three worker ids. Each is exposed through a plain getter and setter with no checks, and the
 * class implements Serializable.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * wms拆零查询model
 */
public class WmsSearchAssAplitModel implements Serializable {

    /**
     * Every int field starts at 0, and String ass_split_code starts as null until a setter runs.
     */
    private int ass_split_id;
    private int bill_time;
    private String ass_split_code;
    private int examine_status;
    private int edit_disable;
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int jian_worker_id;


    /**
     * The jian_worker_id accessors come first although the field is declared last; member order in
     * Java has no effect on behaviour or on serialization.
     */
    public int getJian_worker_id() {
        return jian_worker_id;
    }

    public void setJian_worker_id(int jian_worker_id) {
        this.jian_worker_id = jian_worker_id;
    }

    public int getAss_split_id() {
        return ass_split_id;
    }

    public void setAss_split_id(int ass_split_id) {
        this.ass_split_id = ass_split_id;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getAss_split_code() {
        return ass_split_code;
    }

    public void setAss_split_code(String ass_split_code) {
        this.ass_split_code = ass_split_code;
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

    /**
     * Stores any int given; no value is rejected here.
     */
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
}
