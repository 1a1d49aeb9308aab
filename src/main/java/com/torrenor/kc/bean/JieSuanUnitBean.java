/*
 * Holds one settlement partner row: its id, name and type, the receivable and payable amounts, and
 * a selection flag. Every member is a plain field with a getter and setter, and nothing is
 * checked.
 */
package com.torrenor.kc.bean;

public class JieSuanUnitBean {
    /**
     * Both amounts are kept as text, so callers must parse them before doing any arithmetic and
     * must handle null or malformed values themselves.
     */
    private String customer_receivable_amount;
    private int partner_id;
    private String partner_name;
    private String supplier_payable_amount;
    private int partner_type;// 单位类型：1供应商 2 客户
    /**
     * Selection state is held as an int, and the setter accepts any value.
     */
    private int isChecked;

    public String getSupplier_payable_amount() {
        return supplier_payable_amount;
    }

    public void setSupplier_payable_amount(String supplier_payable_amount) {
        this.supplier_payable_amount = supplier_payable_amount;
    }

    public String getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(String customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public int getPartner_type() {
        return partner_type;
    }

    public void setPartner_type(int partner_type) {
        this.partner_type = partner_type;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
