/*
 * Describes one allot record stored as a row through ORMLite. Every field marked as a database
 * field becomes a column, wherever it is declared among the accessors. Most accessors copy values
 * straight in and out; share is the exception, kept as JSON text and converted by its getter and
 * setter. AllotTopDbUtils reads and writes these beans through its DAO and looks them up by
 * allot_id.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.ShareModel;

import java.io.Serializable;

/**
 * Every field is an int or a String, including share, which holds JSON text, so serializing a bean
 * keeps the share as text.
 */
@DatabaseTable
public class AllotTopOrmBean implements Comparable<AllotTopOrmBean>, Serializable {

    /**
     * Assigned by the database on insert and written back into the bean by ORMLite; delete and
     * update use it to locate the row.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * allot_id is a plain column with no uniqueness rule, so several rows can carry the same
     * value, and queryById returns them all.
     */
    @DatabaseField
    private int allot_id;
    @DatabaseField
    private String allot_code;
    @DatabaseField
    private int supplier_id;
    @DatabaseField
    private int department_id;
    @DatabaseField
    private int store_in_id;
    @DatabaseField
    private int store_out_id;
    @DatabaseField
    private int transport_id;
    @DatabaseField
    private int logist_id;
    @DatabaseField
    private String logist_code;
    /**
     * examine_status, allot_disable and edit_disable are ints that read 0 until set.
     */
    @DatabaseField
    private int examine_status;
    @DatabaseField
    private String allot_marks;
    @DatabaseField
    private int allot_disable;
    /**
     * Stored as text, so the amount keeps its value exactly as set and needs parsing before any
     * arithmetic.
     */
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private int confirm_time;
    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String from_code;
    @DatabaseField
    private int bill_time;
    @DatabaseField
    private int edit_disable;
    @DatabaseField
    private String agent_name;
    @DatabaseField
    private int lianying;

    @DatabaseField
    private String url;


    public int getAllot_id() {
        return allot_id;
    }

    public void setAllot_id(int allot_id) {
        this.allot_id = allot_id;
    }

    public String getAllot_code() {
        return allot_code;
    }

    public void setAllot_code(String allot_code) {
        this.allot_code = allot_code;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public int getStore_in_id() {
        return store_in_id;
    }

    public void setStore_in_id(int store_in_id) {
        this.store_in_id = store_in_id;
    }

    public int getStore_out_id() {
        return store_out_id;
    }

    public void setStore_out_id(int store_out_id) {
        this.store_out_id = store_out_id;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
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

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getAllot_marks() {
        return allot_marks;
    }

    public void setAllot_marks(String allot_marks) {
        this.allot_marks = allot_marks;
    }

    public int getAllot_disable() {
        return allot_disable;
    }

    public void setAllot_disable(int allot_disable) {
        this.allot_disable = allot_disable;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(int confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getFrom_code() {
        return from_code;
    }

    public void setFrom_code(String from_code) {
        this.from_code = from_code;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    /**
     * More columns are declared between the accessors below; where they sit in the file does not
     * affect the table.
     */
    @DatabaseField
    private String department_name;


    /**
     * Holds the share object as JSON text; use getShare and setShare to work with it as a
     * ShareModel.
     */
    @DatabaseField
    private String share;

    public String getStore_in_name() {
        return store_in_name;
    }

    public void setStore_in_name(String store_in_name) {
        this.store_in_name = store_in_name;
    }

    @DatabaseField
    private String store_in_name;

    public String getStore_out_name() {
        return store_out_name;
    }

    public void setStore_out_name(String store_out_name) {
        this.store_out_name = store_out_name;
    }

    @DatabaseField
    private String store_out_name;


    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    @DatabaseField
    private String transport_name;

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    @DatabaseField
    private String logist_name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    /**
     * Parses with fastjson into a new ShareModel on every call, so changes to the returned object
     * are not stored until passed back to setShare.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share, new TypeReference<ShareModel>() {
        });
    }

    /**
     * Serializes with a fresh Gson per call; a null argument stores the text null. Reading uses
     * fastjson, so a round trip relies on both libraries mapping ShareModel's fields alike.
     */
    public void setShare(ShareModel share) {
        Gson gson = new Gson();
        this.share = gson.toJson(share);
    }


    /**
     * Returns 0 for any pair, so all beans compare equal and a stable sort keeps their existing
     * order.
     */
    @Override
    public int compareTo(AllotTopOrmBean o) {
        return 0;
    }
}
