/*
 * Describes one unit option for a goods item: a relation factor, unit name and description, two
 * prices and a unit count. Each value is set on its own through setters, and nothing derives one
 * field from another.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class GoodsUnitModel implements Serializable {

    /**
     * A double factor stored as given; zero or negative values are accepted, so code that divides
     * by it must guard against zero.
     */
    private double relation;
    private String unit;
    private String unit_desc;
    /**
     * sub_price and price are separate doubles; changing relation or unit_count does not recompute
     * either price.
     */
    private double sub_price;
    private double price;
    private double unit_count;

    public double getRelation() {
        return relation;
    }

    public void setRelation(double relation) {
        this.relation = relation;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public double getSub_price() {
        return sub_price;
    }

    public void setSub_price(double sub_price) {
        this.sub_price = sub_price;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(double unit_count) {
        this.unit_count = unit_count;
    }
}
