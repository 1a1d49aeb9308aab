/*
 * Serializable bean for an offer order laid out as a table. goods_list holds the rows, and six
 * String fields hold bill_title, customer_name, agent_name, agent_mobile, other_value and
 * offerorder_code, each with a plain getter and setter.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

public class ExcelOfferorderModel implements Serializable {

    /**
     * A list of rows, each a list of String cells. The setter keeps the passed list itself, so
     * later changes to that list show through the getter.
     */
    private List<List<String>> goods_list;
    /**
     * The setters do no checking, and a String that was never set reads null.
     */
    private String bill_title;
    private String customer_name;
    private String agent_name;
    private String agent_mobile;
    private String other_value;
    private String offerorder_code;

    public List<List<String>> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<List<String>> goods_list) {
        this.goods_list = goods_list;
    }

    public String getBill_title() {
        return bill_title;
    }

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_mobile() {
        return agent_mobile;
    }

    public void setAgent_mobile(String agent_mobile) {
        this.agent_mobile = agent_mobile;
    }

    public String getOther_value() {
        return other_value;
    }

    public void setOther_value(String other_value) {
        this.other_value = other_value;
    }

    public String getOfferorder_code() {
        return offerorder_code;
    }

    public void setOfferorder_code(String offerorder_code) {
        this.offerorder_code = offerorder_code;
    }
}
