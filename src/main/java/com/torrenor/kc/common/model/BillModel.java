/*
 * Describes one bill: numeric ids, code, account, enterprise, type id and name, time values, a
 * picking state, customer fields and a list of BillGoodsModel lines. The accessors pass values
 * through with no validation or derived values, so this class does nothing to keep bill_type and
 * bill_type_name consistent.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class BillModel implements Serializable {
    private int bill_id;
    private int bill_data_id;
    private String bill_code;
    /**
     * Has the same field name as BillDataModel.bill_account, but nothing here copies or checks one
     * against the other. A BillModel in a BillDataModel's list can therefore carry a different
     * value.
     */
    private String bill_account;
    private String bill_enterprise;
    /**
     * cr_time and order_time are ints while bill_time is a String, so comparing or sorting across
     * them needs a conversion. The ints read 0 when unset.
     */
    private int cr_time;
    private int bill_type;
    private String bill_type_name;
    private String bill_time;
    private int wms_picking_state;
    private int order_time;
    /**
     * Stored and returned by reference, so adding or removing lines through getGoods_list changes
     * this bill directly. The list is null until set.
     */
    private List<BillGoodsModel> goods_list;
    /**
     * customer_id is a String here but an int in DuizhangLstModel, so moving it between the two
     * needs parsing or formatting.
     */
    private String customer_id;
    private String customer_name;

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getBill_account() {
        return bill_account;
    }

    public void setBill_account(String bill_account) {
        this.bill_account = bill_account;
    }

    public String getBill_enterprise() {
        return bill_enterprise;
    }

    public void setBill_enterprise(String bill_enterprise) {
        this.bill_enterprise = bill_enterprise;
    }

    public int getCr_time() {
        return cr_time;
    }

    public void setCr_time(int cr_time) {
        this.cr_time = cr_time;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getBill_type_name() {
        return bill_type_name;
    }

    public void setBill_type_name(String bill_type_name) {
        this.bill_type_name = bill_type_name;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getWms_picking_state() {
        return wms_picking_state;
    }

    public void setWms_picking_state(int wms_picking_state) {
        this.wms_picking_state = wms_picking_state;
    }

    public int getOrder_time() {
        return order_time;
    }

    public void setOrder_time(int order_time) {
        this.order_time = order_time;
    }

    public List<BillGoodsModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<BillGoodsModel> goods_list) {
        this.goods_list = goods_list;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
}
