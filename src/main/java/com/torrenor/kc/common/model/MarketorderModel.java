/*
 * Serializable holder for one order's data: a customer and a store, each as an int id plus a name,
 * a bill_marks string, a list of MarketorderGoodsModel lines and a BillPageIdModel. It has only
 * getters and setters and no checks, so the ints start at 0 and the references at null until set.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;
import com.torrenor.kc.model.BillPageIdModel;

public class MarketorderModel implements Serializable {

    private int customer_id;
    private String customer_name;
    private int store_id;
    private String store_name;
    private String bill_marks;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getGoods_list.
     */
    private List<MarketorderGoodsModel> goods_list;
    private BillPageIdModel page_bill_ids;

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public List<MarketorderGoodsModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<MarketorderGoodsModel> goods_list) {
        this.goods_list = goods_list;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }
}
