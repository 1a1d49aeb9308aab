/*
 * Pairs an int feeclass_id with its feeclass_name string, using the same field names as the cash
 * payment models. The id reads 0 and the name reads null until set.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class FeeclassModel implements Serializable {
    private int feeclass_id;
    private String feeclass_name;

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
}
