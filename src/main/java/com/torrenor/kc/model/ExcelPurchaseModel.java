/*
 * Holds the text of one exported bill: company header values, bill-level values such as supplier,
 * worker, amounts and times, and a grid of goods rows. Every value except the grid is a String, so
 * amounts arrive already formatted and the class does no arithmetic, parsing or validation.
 * Callers fill it through the setters and read it back through the getters, and no field depends
 * on another. It implements Serializable without a serialVersionUID, so adding or removing a field
 * changes the computed version and earlier serialized copies stop deserializing.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

/**
* 导出模型
*/
public class ExcelPurchaseModel implements Serializable {

    /*title*/
    private String company_name;
    /**
     * Like company_name above, these header fields start as null, and a getter returns null for
     * any field whose setter was never called.
     */
    private String company_tax;
    private String company_mobile;
    private String company_address;
    private String bill_title;

    /*sub_title*/
    private String supplier_name;
    private String worker_name;
    /**
     * The amounts are strings and are stored exactly as given, so "12.50" and "12.5" stay
     * different and any sum must be computed before the value is set.
     */
    private String real_amount;
    private String cash_amount;
    private String deduct_amount;
    private String purchase_code;
    private String bill_time;
    private String pay_name;
    private String bill_marks;
    private String tel;
    private String address;

    /**
     * Each inner list is one row of cells, and row lengths are not checked. Serializing the model
     * needs the concrete outer and inner lists to be serializable, or a NotSerializableException
     * is thrown.
     */
    private List<List<String>> goods_list;


    public List<List<String>> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getGoods_list, and the reverse.
     */
    public void setGoods_list(List<List<String>> goods_list) {
        this.goods_list = goods_list;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getBill_title() {
        return bill_title;
    }

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_mobile() {
        return company_mobile;
    }

    public void setCompany_mobile(String company_mobile) {
        this.company_mobile = company_mobile;
    }

    public String getCompany_tax() {
        return company_tax;
    }

    public void setCompany_tax(String company_tax) {
        this.company_tax = company_tax;
    }

    public String getPurchase_code() {
        return purchase_code;
    }

    public void setPurchase_code(String purchase_code) {
        this.purchase_code = purchase_code;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
