/*
 * Serializable pair of bill_id and bill_type ints with accessors; both read 0 until set, and no
 * bill_type codes are defined here.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class CommitBillBean implements Serializable {

    private int bill_id;
    private int bill_type;

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }
}
