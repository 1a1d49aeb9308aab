/*
 * Maps one record to an ORMLite table: a generated id plus int and text columns, each reached
 * through a plain getter and setter pair. The exception is share, which holds a ShareModel as JSON
 * text, written with Gson and parsed with fastjson. RetailTopDbUtils stores these rows and looks
 * them up by retail_id rather than by the generated id.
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
 * No tableName is given, so ORMLite derives it from the class name and builds rows through the
 * implicit no-argument constructor.
 */
@DatabaseTable
public class RetailTopOrmBean implements Comparable<RetailTopOrmBean> , Serializable {
    /**
     * Filled in by the database on insert and written back by ORMLite after create;
     * RetailTopDbUtils.updateGoods and deleteGoods find the row by it. Only toString reads it
     * here.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * The value RetailTopDbUtils.queryById filters on; an ordinary int column with no uniqueness
     * constraint, so that query can return several rows or none.
     */
    @DatabaseField
    private int retail_id;
    @DatabaseField
    private String retail_code;
    /**
     * JSON text from setShare, null until that is called; no accessor exposes the raw string, and
     * keeping it as a String means Java serialization of the bean carries text, not the model
     * object.
     */
    @DatabaseField
    private String share;
    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String agent_name;
    /**
     * Int status column, 0 until set; its values are not checked here.
     */
    @DatabaseField
    private int examine_status;
    @DatabaseField
    private int store_id;
    @DatabaseField
    private String store_name;
    @DatabaseField
    private int logist_id;
    @DatabaseField
    private String logist_name;
    @DatabaseField
    private String logist_code;
    /**
     * Amounts are kept as text, so no parsing, rounding or summing happens in this class.
     */
    @DatabaseField
    private String deduct_amount;
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private String bill_marks;
    /**
     * ids and ids_money are separate text columns; nothing here keeps them in step with each
     * other.
     */
    @DatabaseField
    private String ids;
    @DatabaseField
    private String ids_money;
    @DatabaseField
    private int pay_id;
    @DatabaseField
    private String pay_names;
    @DatabaseField
    private String pay_name;
    @DatabaseField
    private String logist_wait_get;
    @DatabaseField
    private int customer_id;
    public int getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    @DatabaseField
    private String customer_name;
    public String getCustomer_name() {
        return customer_name;
    }
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
    @DatabaseField
    private String bill_time;
    /**
     * Int column, so only whole numbers are stored, unlike the text amount columns.
     */
    @DatabaseField
    private int preset_price;

    @Override
    public String toString() {
        // Shows only the generated id under a fixed label; no other column reaches log output.
        return "StoreMarketTopOrmBean{" +
                "id=" + id +
                '}';
    }

    public int getRetail_id() {
        return retail_id;
    }

    public void setRetail_id(int retail_id) {
        this.retail_id = retail_id;
    }

    public String getRetail_code() {
        return retail_code;
    }

    public void setRetail_code(String retail_code) {
        this.retail_code = retail_code;
    }


    public ShareModel getShare()
    {
        // Parses the stored JSON on every call, so each call returns a new ShareModel, and changes
        // to it are kept only after passing it back to setShare.
        return  JSON.parseObject(share, new TypeReference<ShareModel>() {
        });

    }

    public void setShare(ShareModel share)
    {
        // Replaces the stored text with Gson output; the database sees it only when the bean is
        // next created or updated through a Dao.
        this.share = new Gson().toJson(share);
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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds_money() {
        return ids_money;
    }

    public void setIds_money(String ids_money) {
        this.ids_money = ids_money;
    }

    public String getPay_names() {
        return pay_names;
    }

    public void setPay_names(String pay_names) {
        this.pay_names = pay_names;
    }

    public String getLogist_wait_get() {
        return logist_wait_get;
    }

    public void setLogist_wait_get(String logist_wait_get) {
        this.logist_wait_get = logist_wait_get;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
    }

    @Override
    public int compareTo(RetailTopOrmBean o) {

        // Every pair compares equal, so a stable sort leaves the order unchanged and a sorted set
        // using this ordering keeps only one bean.
        return 0;
    }
}
