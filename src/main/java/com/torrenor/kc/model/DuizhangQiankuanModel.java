/*
 * Holds one per-customer row whose every value is a String behind a plain get/set pair. Because
 * all values are text, nothing is summed or checked here: yue is not derived from qichu_yue or the
 * two amounts, and each field is null until set.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding or renaming
 * a field breaks reading older serialized instances.
 */
public class DuizhangQiankuanModel implements Serializable{
    /**
     * customer_id is a String here, unlike the int ids elsewhere, so its text is kept exactly as
     * given.
     */
    private String customer_id;

    private String qichu_yue;

    private String customer_name;
    private String receivable_amount;
    private String payable_amount;
    private String yue;
    /**
     * One declaration creates two separate fields, each with its own accessors.
     */
    private String duizhang_url1,duizhang_url2;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getQichu_yue() {
        return qichu_yue;
    }

    public void setQichu_yue(String qichu_yue) {
        this.qichu_yue = qichu_yue;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getDuizhang_url1() {
        return duizhang_url1;
    }

    public void setDuizhang_url1(String duizhang_url1) {
        this.duizhang_url1 = duizhang_url1;
    }

    public String getDuizhang_url2() {
        return duizhang_url2;
    }

    public void setDuizhang_url2(String duizhang_url2) {
        this.duizhang_url2 = duizhang_url2;
    }
}
