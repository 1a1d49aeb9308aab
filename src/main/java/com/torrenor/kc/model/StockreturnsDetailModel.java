/*
 * Represents one stock-return document: header fields, totals, status ints, a list of
 * StockreturnsDetailGoodsModel lines, a BillPageIdModel and a BillPermissionsBean. Its header
 * matches StockorderDetailModel, with stockreturns_ in place of stockorder_. It drops pay_id and
 * pay_name and adds edit_disable, storeShenWorkerId, caiShenWorkerId and jin_price. Every accessor
 * only reads or assigns its field. The object-typed fields are kept by reference, so the list,
 * page-id holder and permissions object are shared with whoever passed them in.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Default serialization reaches into goods_list, page_bill_ids and bill_permissions, so each of
 * those objects, and the list's elements, must be Serializable or writeObject fails with
 * NotSerializableException. No serialVersionUID is declared, so the computed one shifts whenever
 * fields or non-private methods change.
 */
public class StockreturnsDetailModel implements Serializable {
    private String share_url;
    private int company_id;
    private String stockreturns_code;
    private int supplier_id;
    private String supplier_name;
    private int store_id;
    private String store_name;
    private int logist_id;
    private String logist_name;
    private String logist_code;
    private double logist_fee;
    /**
     * examine_status, is_red, red_status and edit_disable are bare ints with no constants or
     * checks here. Any int is accepted, and an unset one reads as 0.
     */
    private int examine_status;
    private String examine_msg;
    /**
     * The amount fields are independent doubles and none is derived from another, so setting
     * total_amount leaves real_amount and settle_balance_amount unchanged.
     */
    private double total_amount;
    private double deduct_amount;
    private double real_amount;
    private double settled_amount;
    private double settle_balance_amount;
    private int is_red;
    private int red_status;
    private int agent_id;
    private String agent_name;
    private String bill_marks;
    private String bill_time;
    private int print_count;
    private double supplier_payable_amount;
    private BillPageIdModel page_bill_ids;
    private int stockreturns_id;
    /**
     * Comes from the bean package rather than the model package. It is null until
     * setBill_permissions is called, and this class never reads it itself.
     */
    private BillPermissionsBean bill_permissions;
    private int edit_disable;
    /**
     * storeShenWorkerId and caiShenWorkerId are the only camelCase fields in the class. Their
     * accessors follow the same camelCase, unlike the snake_case names elsewhere.
     */
    private int  storeShenWorkerId;
    private int  caiShenWorkerId;
    /**
     * Declared int, unlike the double amount fields, so setJin_price accepts only whole numbers. A
     * double argument needs an explicit cast, which truncates toward zero (2.9 becomes 2).
     */
    private int  jin_price;
    /**
     * Holds the return's goods lines and stays null until setGoods_list runs, so a reader must
     * handle null as well as an empty list.
     */
    private List<StockreturnsDetailGoodsModel> goods_list;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getStockreturns_id() {
        return stockreturns_id;
    }

    public void setStockreturns_id(int stockreturns_id) {
        this.stockreturns_id = stockreturns_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getStockreturns_code() {
        return stockreturns_code;
    }

    public void setStockreturns_code(String stockreturns_code) {
        this.stockreturns_code = stockreturns_code;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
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

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public double getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(double logist_fee) {
        this.logist_fee = logist_fee;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getExamine_msg() {
        return examine_msg;
    }

    public void setExamine_msg(String examine_msg) {
        this.examine_msg = examine_msg;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public double getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(double settled_amount) {
        this.settled_amount = settled_amount;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public double getSupplier_payable_amount() {
        return supplier_payable_amount;
    }

    public void setSupplier_payable_amount(double supplier_payable_amount) {
        this.supplier_payable_amount = supplier_payable_amount;
    }

    public List<StockreturnsDetailGoodsModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list itself, so adding to or clearing that list afterwards changes what
     * getGoods_list returns.
     */
    public void setGoods_list(List<StockreturnsDetailGoodsModel> goods_list) {
        this.goods_list = goods_list;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    /**
     * Just assigns the int. Nothing in this class consults edit_disable before other setters run,
     * so it does not block changes to the object.
     */
    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getJin_price() {
        return jin_price;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }
}
