/*
 * Maps one row of a local ORMLite table, with one column per annotated field and a key the
 * database generates. Most fields are plain values with getter and setter pairs. The share field
 * instead holds a ShareModel as JSON text, which its accessors convert on each call.
 * StoreLianyingMarketreturnTopDbUtils inserts, reads, updates and deletes these objects, and it
 * queries them by the marketreturn_id column.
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
 * No table name is given, so ORMLite derives it from the class name. Serializable works here
 * because every field is a primitive or a String.
 */
@DatabaseTable
public class StoreLianyingMarketreturnTopOrmBean implements Comparable<StoreLianyingMarketreturnTopOrmBean>, Serializable {


    /**
     * The output shows only the generated id and leaves out every other field.
     */
    @Override
    public String toString() {
        return "StoreMarketreturnTopOrmBean{" +
                "id=" + id +
                '}';
    }

    /**
     * The database assigns this on insert and writes it back to the object. The DAO's update and
     * delete find the row by this value, so a bean that was never saved still holds 0 and matches
     * no row.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * With no columnName, the column takes the field name. The wrapper's
     * queryForEq("marketreturn_id") relies on that, so renaming this field breaks the query.
     */
    @DatabaseField
    private int marketreturn_id;
    @DatabaseField
    private String marketreturn_code;
    @DatabaseField
    private String pay_name;
    @DatabaseField
    private String pay_names;
    @DatabaseField
    private String logist_wait_get;
    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String agent_name;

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
     * Both amounts are stored as text, so the table applies no numeric type or check to them.
     */
    @DatabaseField
    private String deduct_amount;
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private int pay_id;
    @DatabaseField
    private String bill_time;

    @DatabaseField
    private String bill_marks;
    /**
     * Holds JSON text, not a ShareModel, so read and write it only through getShare and setShare.
     */
    @DatabaseField
    private String share;
    @DatabaseField
    private String ids;
    @DatabaseField
    private String ids_money;
    @DatabaseField
    private String delivery_id;
    @DatabaseField
    private String fendian_name;
    @DatabaseField
    private int customer_id;
    @DatabaseField
    private String customer_name;

    @DatabaseField
    private int customer_gp_type;


    @DatabaseField
    private int preset_price;

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getMarketreturn_id() {
        return marketreturn_id;
    }

    public void setMarketreturn_id(int marketreturn_id) {
        this.marketreturn_id = marketreturn_id;
    }

    public String getMarketreturn_code() {
        return marketreturn_code;
    }

    public void setMarketreturn_code(String marketreturn_code) {
        this.marketreturn_code = marketreturn_code;
    }


    /**
     * Parses the stored text with fastjson on every call. Edits to the returned object are
     * therefore not kept until it is passed back to setShare.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share, new TypeReference<ShareModel>() {
        });
    }

    public void setShare(ShareModel share) {
        // Serializes with Gson while getShare reads with fastjson, so ShareModel's field names
        // must map the same way in both libraries. A null argument is stored as the text null.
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

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }


    public int getCustomer_gp_type() {
        return customer_gp_type;
    }

    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
    }

    /**
     * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list in its
     * existing order.
     */
    @Override
    public int compareTo(StoreLianyingMarketreturnTopOrmBean o) {
        return 0;
    }
}
