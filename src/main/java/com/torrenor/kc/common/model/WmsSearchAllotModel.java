/*
 * Carries one allot search row as flat fields: an id, a code, a bill time, two status ints and
 * three worker ids. Each field is read and written through a plain getter and setter with no
 * checks, and the class implements Serializable.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * wms调拨查询model
 */
public class WmsSearchAllotModel implements Serializable {

    /**
     * allot_id and the other ints read 0 when unset, so 0 cannot tell a missing id from a real
     * one.
     */
    private int allot_id;
    private int bill_time;
    private String allot_code;
    private int examine_status;
    /**
     * edit_disable and examine_status are bare ints; this class defines no codes for them.
     */
    private int edit_disable;
    /**
     * The camelCase worker id names match those in the other models in this package; serialization
     * depends on the exact spelling.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int jian_worker_id;

    public int getAllot_id() {
        return allot_id;
    }

    public void setAllot_id(int allot_id) {
        this.allot_id = allot_id;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getAllot_code() {
        return allot_code;
    }

    public void setAllot_code(String allot_code) {
        this.allot_code = allot_code;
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

    public int getJian_worker_id() {
        return jian_worker_id;
    }

    public void setJian_worker_id(int jian_worker_id) {
        this.jian_worker_id = jian_worker_id;
    }
}
