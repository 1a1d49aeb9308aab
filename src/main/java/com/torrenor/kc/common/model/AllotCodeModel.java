/*
 * Serializable bean grouping an int, a string code and a BillPermissionsBean; setters store values
 * as given.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;

public class AllotCodeModel implements Serializable {

    /**
     * Starts at 0 when never set; no range is enforced, so negative values pass through.
     */
    private int pre_page;
    private String allot_code;
    /**
     * Held by reference, so later changes to the bean show through the getter.
     */
    private BillPermissionsBean bill_permissions;

    public int getPre_page() {
        return pre_page;
    }

    public void setPre_page(int pre_page) {
        this.pre_page = pre_page;
    }

    public String getAllot_code() {
        return allot_code;
    }

    public void setAllot_code(String allot_code) {
        this.allot_code = allot_code;
    }

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }
}
