/*
 * Pairs an int site_id with a String site_number; both are plain get/set fields that default to 0
 * and null.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class StoreSiteModel implements Serializable {

    private String site_number;
    private int site_id;

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }
}
