/*
 * Pairs a store_name with a store_g_count quantity, both as plain get/set fields.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class StoreModel implements Serializable {

    private String store_name;
    /**
     * This is a boxed Double, so it is null until set, and unboxing that null throws.
     */
    private Double store_g_count;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public Double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(Double store_g_count) {
        this.store_g_count = store_g_count;
    }
}
