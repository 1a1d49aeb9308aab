/*
 * Pairs a customer_name String with two double amounts, profit_amount and sale_amount, through
 * plain getters and setters. The name is null and both amounts are 0.0 until set, and no relation
 * between them is enforced.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleLirunCustomerModel implements Serializable {
    private String customer_name;
    private double profit_amount;
    private double sale_amount;

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public double getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(double profit_amount) {
        this.profit_amount = profit_amount;
    }

    public double getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(double sale_amount) {
        this.sale_amount = sale_amount;
    }
}
