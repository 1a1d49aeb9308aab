/*
 * Maps one row of a locally stored table to a bean that ORMLite reads and writes through its
 * annotated fields; StoreMarketreturnTopDbUtils is the DAO wrapper for it. Most accessors get or
 * set a single column directly. The share column is the exception: it holds a ShareModel as JSON
 * text, written with Gson and read back with fastjson. The table name comes from the class name
 * and each column name from its field name, so renaming either changes the schema that existing
 * rows are stored under.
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
 * ORMLite builds beans reflectively when reading rows, so the class must keep a no-argument
 * constructor (here the implicit one).
 */
@DatabaseTable
public class StoreMarketreturnTopOrmBean implements Comparable<StoreMarketreturnTopOrmBean>, Serializable {

    /**
     * ORMLite assigns this on insert and writes it back into the bean. Update and delete use it to
     * find the row, so a bean that was never inserted or queried has no row to hit.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * StoreMarketreturnTopDbUtils.queryById looks rows up by this column, naming it by the string
     * "marketreturn_id", so renaming the field breaks that query. Nothing makes the value unique.
     */
    @DatabaseField()
    private int marketreturn_id;
    @DatabaseField()
    private String marketreturn_code;
    /**
     * Holds the serialized ShareModel as JSON text. Read and write it only through getShare and
     * setShare, which convert on every call.
     */
    @DatabaseField()
    private String share;
    @DatabaseField()
    private int agent_id;
    @DatabaseField()
    private String agent_name;
    @DatabaseField()
    private int examine_status;
    @DatabaseField()
    private int store_id;
    @DatabaseField()
    private String store_name;
    @DatabaseField()
    private int logist_id;
    @DatabaseField()
    private String logist_name;
    @DatabaseField()
    private String logist_code;
    /**
     * The amounts are kept as text, so any arithmetic must parse them first.
     */
    @DatabaseField()
    private String deduct_amount;
    @DatabaseField()
    private String total_amount;
    @DatabaseField()
    private String bill_marks;
    @DatabaseField()
    private String ids;
    @DatabaseField()
    private String ids_money;
    /**
     * The explicit 0 equals the int default, so a bean that never sets it stores 0 the same way as
     * the other int columns.
     */
    @DatabaseField()
    private int pay_id = 0;
    @DatabaseField()
    private String pay_name;
    @DatabaseField()
    private String pay_names;
    @DatabaseField()
    private String logist_wait_get;
    @DatabaseField()
    private String bill_time;
    @DatabaseField()
    private String delivery_id;
    @DatabaseField()
    private String fendian_name;
    @DatabaseField()
    private int customer_gp_type = 0;
    @DatabaseField()
    private int customer_id;
    @DatabaseField()
    private String customer_name;
    @DatabaseField()
    private int preset_price;

    public int getCustomer_id() {
        return customer_id;
    }

    /**
     * Customer id and customer_name are separate columns. Setting one leaves the other unchanged,
     * so callers must keep them in step.
     */
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Prints only the generated id. For example, two different beans that have not been inserted
     * both print "id=0".
     */
    @Override
    public String toString() {
        return "StoreMarketreturnTopOrmBean{" +
                "id=" + id +
                '}';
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
     * Parses a new ShareModel on every call, so changes to the returned object do not reach the
     * stored text until the object is passed back to setShare. The round trip works only while
     * Gson and fastjson map ShareModel to the same JSON keys.
     */
    public ShareModel getShare() {
        return JSON.parseObject(this.share, new TypeReference<ShareModel>() {
        });
    }

    /**
     * Replaces the whole JSON text each time; the stored model cannot be partly updated.
     */
    public void setShare(ShareModel share) {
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

    /**
     * Setting the store id does not touch store_name, and the reverse holds too; the caller keeps
     * the pair consistent.
     */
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

    /**
     * The logist id, name and code are three independent columns, and no setter updates the
     * others.
     */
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

    /**
     * Stored verbatim as one string; this bean does not split or check its contents.
     */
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
     * Every pair compares equal. A stable sort such as Collections.sort therefore leaves the list
     * in its original order, and a TreeSet would keep only the first bean added.
     */
    @Override
    public int compareTo(StoreMarketreturnTopOrmBean o) {
        return 0;
    }
}
