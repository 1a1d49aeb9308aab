/*
 * Carries two double totals, each through a getter and a setter, with no computation; a new
 * instance reports 0.0 for both until the setters are called.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleDayTotalModel implements Serializable {
    private double sale_amount_total;
    private double total_zongHe_profit_amount;

    public double getSale_amount_total() {
        return sale_amount_total;
    }

    public void setSale_amount_total(double sale_amount_total) {
        this.sale_amount_total = sale_amount_total;
    }

    public double getTotal_zongHe_profit_amount() {
        return total_zongHe_profit_amount;
    }

    public void setTotal_zongHe_profit_amount(double total_zongHe_profit_amount) {
        this.total_zongHe_profit_amount = total_zongHe_profit_amount;
    }
}
