/*
 * Carries a page number, a code string and a list of StoreSelectModel objects as a serializable
 * bean whose setters store values unchanged.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class YuchangeCodeModel implements Serializable {
    private int pre_page;
    private String yuchange_code;
    private List<StoreSelectModel> store_list;

    public int getPre_page() {
        return pre_page;
    }

    public void setPre_page(int pre_page) {
        this.pre_page = pre_page;
    }

    public String getYuchange_code() {
        return yuchange_code;
    }

    public void setYuchange_code(String yuchange_code) {
        this.yuchange_code = yuchange_code;
    }

    public List<StoreSelectModel> getStore_list() {
        return store_list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getStore_list.
     */
    public void setStore_list(List<StoreSelectModel> store_list) {
        this.store_list = store_list;
    }
}
