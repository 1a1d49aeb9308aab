/*
 * Describes a brand by numeric id, name, code and marks text as a mutable Serializable value.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class BrandModel implements Serializable {

    private int brand_id;
    private String brand_name;
    /**
     * Code and marks are free text with no format or uniqueness check; two instances may share a
     * code.
     */
    private String brand_code;
    private String brand_marks;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getBrand_marks() {
        return brand_marks;
    }

    public void setBrand_marks(String brand_marks) {
        this.brand_marks = brand_marks;
    }
}
