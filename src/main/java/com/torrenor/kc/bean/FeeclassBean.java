/*
 * Holds an int id and a String name as plain fields, with no checks. The id reads 0 and the name
 * reads null until they are set.
 */
package com.torrenor.kc.bean;

public class FeeclassBean {
    private int feeclass_id;

    public int getFeeclass_id() {
        return feeclass_id;
    }

    public void setFeeclass_id(int feeclass_id) {
        this.feeclass_id = feeclass_id;
    }

    public String getFeeclass_name() {
        return feeclass_name;
    }

    public void setFeeclass_name(String feeclass_name) {
        this.feeclass_name = feeclass_name;
    }

    private String feeclass_name;

}
