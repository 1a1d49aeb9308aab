/*
 * Wraps a single double total in a mutable Serializable value that starts at 0.0.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class CashToalModel implements Serializable {

    private double total;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
