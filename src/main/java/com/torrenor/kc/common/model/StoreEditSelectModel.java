/*
 * Serializable holder of one store's editable details: an int store_id with string name, remarks,
 * code and address. It has only getters and setters; the strings start as null and store_id as 0
 * until set, and no field is validated.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class StoreEditSelectModel implements Serializable {

    /**
     * This is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int store_id;
    private String store_name;
    private String store_remarks;
    private String store_code;
    private String address;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_remarks() {
        return store_remarks;
    }

    public void setStore_remarks(String store_remarks) {
        this.store_remarks = store_remarks;
    }

    public String getStore_code() {
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
