/*
 * Gathers the header of one stock order, its goods lines and a page-id holder into a single
 * Serializable object. Scalar fields (ids as int, names and codes as String, amounts as double)
 * each have a getter that returns the field and a setter that replaces it. None of them validates
 * input or derives one amount from another. The two object fields, goods_list and page_bill_ids,
 * are stored and returned by reference, so whoever sets them shares those objects with every later
 * reader.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class, and changing fields
 * or non-private methods makes previously serialized instances unreadable. Serializing also
 * requires the objects held in goods_list and page_bill_ids to be Serializable; otherwise
 * writeObject throws NotSerializableException.
 */
public class StockorderDetailModel implements Serializable {
    private String share_url;
    /**
     * Every int field in this class, ids included, starts at 0. An id that was never set therefore
     * reads as 0 and cannot be told apart from a stored 0.
     */
    private int company_id;
    private String stockorder_code;
    private int supplier_id;
    private String supplier_name;
    private int store_id;
    private String store_name;
    private int logist_id;
    private String logist_name;
    private String logist_code;
    private double logist_fee;
    /**
     * Unlike the other ids, pay_id is a String, so it starts as null rather than 0 and may hold
     * non-numeric text.
     */
    private String pay_id;
    private String pay_name;
    /**
     * Stored as a bare int. The class attaches no meaning to particular values and accepts any
     * int, negatives included.
     */
    private int examine_status;
    private String examine_msg;
    /**
     * total_amount, deduct_amount and real_amount are independent fields; setting two of them does
     * not update the third, and no field here is derived from the others.
     */
    private double total_amount;
    private double deduct_amount;
    private double real_amount;
    private double settled_amount;
    private double settle_balance_amount;
    /**
     * is_red and red_status are two separate int flags, each set through its own setter; nothing
     * here ties red_status to is_red.
     */
    private int is_red;
    private int red_status;
    private int agent_id;
    private String agent_name;
    private String bill_marks;
    /**
     * A String, so no date parsing or format check happens on set or get.
     */
    private String bill_time;
    private int stockorder_id;
    private int print_count;
    private double supplier_payable_amount;
    private List<BillStockorderGoodsInfoModel> goods_list;
    private BillPageIdModel page_bill_ids;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getStockorder_id() {
        return stockorder_id;
    }

    public void setStockorder_id(int stockorder_id) {
        this.stockorder_id = stockorder_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getStockorder_code() {
        return stockorder_code;
    }

    public void setStockorder_code(String stockorder_code) {
        this.stockorder_code = stockorder_code;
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

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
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

    /**
     * Returns the same list object the setter received, or null before any set. Changes made
     * through this reference are visible to every holder of that list.
     */
    public List<BillStockorderGoodsInfoModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list without copying, so later edits the caller makes to that list show
     * up through getGoods_list.
     */
    public void setGoods_list(List<BillStockorderGoodsInfoModel> goods_list) {
        this.goods_list = goods_list;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }
}
