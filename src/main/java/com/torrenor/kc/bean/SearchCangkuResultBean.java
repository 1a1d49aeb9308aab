/*
 * Pairs a numeric store id with its display name in a mutable Serializable value; neither field is
 * checked or derived.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class SearchCangkuResultBean implements Serializable {

    private int store_id;
    private String store_name;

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
}
