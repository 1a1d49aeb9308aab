/*
 * Holds one offer bill as a plain serializable record: header values such as codes, names, counts
 * and times sit in scalar fields, and goods_list carries its line items as OfferGoodsDetailModel
 * objects. Nothing is computed, since each accessor reads or writes exactly one field, so values
 * stay whatever the caller or deserializer supplied. Int fields read as 0 and String or list
 * fields as null until they are set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报价单详情
 */

public class OfferDetailModel implements Serializable {
    private String share_url;
    private String bill_marks;
    private int offerorder_id;
    private String offerorder_code;
    private String customer_name;
    private int print_count;
    private String agent_name;
    private String bill_time;
    private int agent_id;
    private String bill_title;
    /**
     * Stored as a plain int with no unit attached here; a value never set reads as 0.
     */
    private int shixiao_time;
    /**
     * Serializing this object also serializes the list and each OfferGoodsDetailModel in it. That
     * works because the element class is Serializable, as long as the List implementation used at
     * runtime is too.
     */
    private List<OfferGoodsDetailModel> goods_list;

    public List<OfferGoodsDetailModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list are
     * visible through getGoods_list.
     */
    public void setGoods_list(List<OfferGoodsDetailModel> goods_list) {
        this.goods_list = goods_list;
    }

    public int getOfferorder_id() {
        return offerorder_id;
    }

    public void setOfferorder_id(int offerorder_id) {
        this.offerorder_id = offerorder_id;
    }

    public String getOfferorder_code() {
        return offerorder_code;
    }

    public void setOfferorder_code(String offerorder_code) {
        this.offerorder_code = offerorder_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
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

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getBill_title() {
        return bill_title;
    }

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }

    public int getShixiao_time() {
        return shixiao_time;
    }

    public void setShixiao_time(int shixiao_time) {
        this.shixiao_time = shixiao_time;
    }
}
