/*
 * Holds one purchase bill as a plain mutable record: header values for supplier, warehouse,
 * logistics, payment and audit, several money totals, a list of goods lines, page navigation ids
 * and a permissions object. Every getter returns its field as stored, and every setter overwrites
 * it with no check or conversion. No value here is derived from another, and no call order is
 * required. Numeric fields start at 0 or 0.0 and object fields at null until they are set.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole bill go through Java object serialization, which also
 * walks goods_list, page_bill_ids and bill_permissions. Serialization throws
 * NotSerializableException if any object reached that way has a type that is not itself
 * serializable.
 */
public class BillPhInfoModel implements Serializable {
    private int purchase_id;
    private int company_id;
    private String purchase_code;
    /**
     * supplier_id and supplier_name are separate fields, and setting one leaves the other
     * unchanged. A caller that switches supplier must set both, or the id and the name will
     * disagree; the same holds for the store pair below.
     */
    private int supplier_id;//供应商ID
    private String supplier_name;//供应商
    private int store_id;//入库仓库id
    private String store_name;//入库仓库name
    /**
     * logist_id, logist_name, logist_code and logist_fee are stored independently. logist_fee
     * defaults to 0.0, which reads the same as a fee that was explicitly set to zero.
     */
    private int logist_id; // 物流ID
    private String logist_name;
    private String logist_code; // '物流单号',
    private double logist_fee; // '物流费用',
    /**
     * pay_id is a String, unlike the other ids, so compare it with equals rather than ==. It is
     * null when no payment has been set.
     */
    private String pay_id;//付款方式
    private String pay_name;//付款方式
    /**
     * The setter stores any int here, so the meaning and range of the status codes are decided by
     * whatever reads them. examine_msg is independent and is not cleared when the status changes.
     */
    private int examine_status;//审核状态
    private String examine_msg;// 不通过原因
    /**
     * Nothing in this class computes real_amount, settled_amount or settle_balance_amount from the
     * other amounts. A caller that changes total_amount or deduct_amount must also set any
     * dependent amount itself.
     */
    private double total_amount;// 货款合计
    private double deduct_amount;// 优惠金额
    private double real_amount;// 实付款
    private double settled_amount;//已结算金额
    private double settle_balance_amount;//差额
    /**
     * is_red and red_status are two separate ints, and changing one has no effect on the other.
     */
    private int is_red; // 是否为红字
    private int red_status;//是否可以变成红字
    private int agent_id; // 代本公司id
    private String agent_name; //代本公司名称
    private String bill_marks;//备注
    /**
     * bill_time is a String, so it keeps whatever format the setter received; no parsing or
     * validation happens here.
     */
    private String bill_time; // 单据时间
    private int print_count;//打印次数
    private double supplier_payable_amount;//供应商未收款
    /**
     * goods_list starts as null, not as an empty list, so check for null before iterating a bill
     * whose goods were never set.
     */
    private List<BillPhGoodsInfoModel> goods_list;
    private BillPageIdModel page_bill_ids;//上下数据ID
    private BillPermissionsBean bill_permissions;
    /**
     * edit_disable and the two worker ids default to 0, so a value of 0 cannot be told apart from
     * one that was never set.
     */
    private int edit_disable;
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    /**
     * jin_price is an int, so unlike the double amounts it holds no fraction. A caller casting
     * 12.5 into setJin_price stores 12.
     */
    private int jin_price;
    /**
     * share_url is plain text, null until set, and is not checked for any format.
     */
    private String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(int purchase_id) {
        this.purchase_id = purchase_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getPurchase_code() {
        return purchase_code;
    }

    public void setPurchase_code(String purchase_code) {
        this.purchase_code = purchase_code;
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

    /**
     * Stores the value without looking at red_status, so either state can be set whatever
     * red_status currently holds.
     */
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

    /**
     * Only stores the count; nothing here increments it, so a caller must read it, change it and
     * set it back.
     */
    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public double getSupplier_payable_amount() {
        return supplier_payable_amount;
    }

    public void setSupplier_payable_amount(double supplier_payable_amount) {
        this.supplier_payable_amount = supplier_payable_amount;
    }

    public List<BillPhGoodsInfoModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the given List reference rather than a copy, so later changes to that list, or to the
     * one returned by getGoods_list, show up in this bill.
     */
    public void setGoods_list(List<BillPhGoodsInfoModel> goods_list) {
        this.goods_list = goods_list;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    /**
     * page_bill_ids and bill_permissions are likewise held by reference, and they stay null until
     * set.
     */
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
