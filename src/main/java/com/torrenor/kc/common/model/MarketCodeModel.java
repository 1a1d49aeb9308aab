/*
 * Groups a market_code string with a bill permissions bean, a store list and two int settings,
 * exposed through plain getters and setters with no checks.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

public class MarketCodeModel implements Serializable {

    private String market_code;
    /**
     * Java serialization of this object also writes the referenced bean and every list element.
     * Each of those must be serializable, or writing the model throws NotSerializableException.
     */
    private BillPermissionsBean bill_permissions;
    /**
     * Stored by reference, so the list passed to setStore_list is the same object getStore_list
     * returns. It stays null until set.
     */
    private List<StoreSelectModel> store_list;
    private int pre_page;
    private int jin_price;

    public int getPre_page() {
        return pre_page;
    }

    public void setPre_page(int pre_page) {
        this.pre_page = pre_page;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public List<StoreSelectModel> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<StoreSelectModel> store_list) {
        this.store_list = store_list;
    }

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    public int getJin_price() {
        return jin_price;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }
}
