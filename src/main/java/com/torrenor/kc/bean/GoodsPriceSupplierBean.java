/*
 * Holds a unit string, a name and a price. The price is a double, so decimal amounts such as 0.1
 * are stored approximately and sums of prices can pick up rounding error.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsPriceSupplierBean implements Serializable {

    private String unit;
    private String name;
    private double price;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
