/*
 * Holds one stock-return bill header as a row in an ORMLite table. Agent, warehouse, carrier,
 * supplier, amounts, remarks and bill time are kept as plain columns. The share data is kept as a
 * JSON string column. setShare writes a ShareModel with Gson, and getShare parses the stored text
 * back with fastjson on each call, so both libraries must map ShareModel's fields the same way.
 * The row key id is generated by the database on insert, has no getter or setter here, and is
 * shown only by toString.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.ShareModel;

import java.io.Serializable;

@DatabaseTable
public class StoreStockreturnsTopOrmBean implements Comparable<StoreStockreturnsTopOrmBean>, Serializable {

    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String agent_name;
    @DatabaseField
    private int examine_status;

    // 单据的id
    @DatabaseField
    private int stockreturns_id;
    /**
     * ORMLite fills this in when the row is created, so a bean built in code holds 0 until it has
     * been inserted.
     */
    @DatabaseField(generatedId = true)
    private int id;
    // 仓库id
    @DatabaseField
    private int store_id;
    // 仓库名称
    @DatabaseField
    private String store_name;

    // 物流公司id
    @DatabaseField
    private int logist_id;
    // 物流公司名称
    @DatabaseField
    private String logist_name;
    // 物流单号
    @DatabaseField
    private String logist_code;

    /**
     * The deduct and total amounts are stored as text, so any arithmetic, comparison or sorting on
     * them must first parse the strings.
     */
    @DatabaseField
    private String deduct_amount;
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private String bill_marks;

    /**
     * The bill time is kept as text in whatever format the caller stores; nothing here parses or
     * checks it.
     */
    @DatabaseField
    private String bill_time;

    // 以JSON形式保存的ShareModel
    @DatabaseField
    private String share;
    // 供应商ID
    @DatabaseField
    private int supplier_id;
    @DatabaseField
    private String supplier_name;



    public ShareModel getShare() {
        // Builds a new ShareModel from the stored JSON on every call, so changes made to the
        // returned object are not kept until that object is passed back to setShare.
        return  JSON.parseObject(share,new TypeReference<ShareModel>(){});
    }

    public void setShare(ShareModel share) {
        Gson gson = new Gson();
        // Replaces the stored JSON with the Gson form of the given model. It does not touch the
        // database row; the bean still has to be written through a Dao for the change to persist.
        this.share = gson.toJson(share);
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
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


    @Override
    public String toString() {
        // Prints only the generated id, so two unsaved beans both print as id=0.
        return "StoreStockreturnsTopOrmBean{" +
                "id=" + id +
                '}';
    }

    public int getStockreturns_id() {
        return stockreturns_id;
    }

    public void setStockreturns_id(int stockreturns_id) {
        this.stockreturns_id = stockreturns_id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    @Override
    public int compareTo(StoreStockreturnsTopOrmBean o) {
        // Treats every pair of beans as equal, so a stable sort such as Collections.sort leaves a
        // list in its existing order.
        return 0;
    }
}
