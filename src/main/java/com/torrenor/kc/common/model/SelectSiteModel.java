/*
 * Holds one storage site choice: its id, code, number, remarks and tag plus the store and company
 * ids it belongs to, each set and read through a plain setter and getter with no validation.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so its serialized form changes whenever its
 * fields change.
 */
public class SelectSiteModel implements Serializable {
    private int site_id;
    private String site_code;
    private int store_id;
    private int company_id;
    private String site_number;
    private String site_marks;
    /**
     * Starts at 0 and is an int, not a boolean; setIs_selected stores any int given, while the ids
     * default to 0 and the Strings to null when unset.
     */
    private int is_selected = 0;
    private String site_tag;

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getSite_code() {
        return site_code;
    }

    public void setSite_code(String site_code) {
        this.site_code = site_code;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public String getSite_marks() {
        return site_marks;
    }

    public void setSite_marks(String site_marks) {
        this.site_marks = site_marks;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public String getSite_tag() {
        return site_tag;
    }

    public void setSite_tag(String site_tag) {
        this.site_tag = site_tag;
    }
}
