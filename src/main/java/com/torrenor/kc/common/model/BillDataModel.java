/*
 * Groups a bill_account string with a list of BillModel entries. getBill_list returns the stored
 * list itself, so a caller's edits change this object, and the list is null until set.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class BillDataModel implements Serializable {
    private String bill_account;
    private List<BillModel> bill_list;

    public String getBill_account() {
        return bill_account;
    }

    public void setBill_account(String bill_account) {
        this.bill_account = bill_account;
    }

    public List<BillModel> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<BillModel> bill_list) {
        this.bill_list = bill_list;
    }
}
