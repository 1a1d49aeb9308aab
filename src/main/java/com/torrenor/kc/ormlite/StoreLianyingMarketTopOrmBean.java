/*
 * Maps one row of an ORMLite table holding customer, agent, store, logist, payment, department and
 * amount fields. ORMLite creates each row object through the public no-argument constructor and
 * fills the fields by reflection; each @DatabaseField field becomes a column named after the
 * field. The share value is the only field stored in a different form than it is exposed. setShare
 * writes it as JSON text with Gson, and getShare parses that text back with fastjson.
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
 * No table name is given, so ORMLite derives it from the class name. Renaming the class makes the
 * code read and write a different table. Comparable and Serializable are declared here, and both
 * are used by code outside this class.
 */
@DatabaseTable
public class StoreLianyingMarketTopOrmBean implements Comparable<StoreLianyingMarketTopOrmBean>, Serializable {
    /**
     * Column names follow field names. Renaming any annotated field here changes the column it
     * reads and writes, and existing rows no longer map to it.
     */
    @DatabaseField
    private int customer_id ;
    @DatabaseField
    private String customer_name ;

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
    /**
     * ORMLite builds every queried row through this constructor before filling the fields, so it
     * must stay public and take no arguments. Until set, int fields hold 0 and String fields hold
     * null.
     */
    public StoreLianyingMarketTopOrmBean() {
    }
    /**
     * generatedId makes the database assign this key on create, and ORMLite writes it back into
     * the object. Dao update and delete locate the row by this value, so a bean that was never
     * created still holds 0 here.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int market_id;
    /**
     * Prints only the generated id under a fixed label, so log output does not show which
     * customer, store or amounts a row holds.
     */
    @Override
    public String toString() {
        return "StoreMarketTopOrmBean{"
                + "id=" + id
                + '}';
    }
    @DatabaseField
    private String market_code;
    /**
     * Holds the ShareModel as JSON text rather than as an object. The column is a plain string,
     * and only getShare and setShare convert it.
     */
    @DatabaseField
    private String share ;
    @DatabaseField
    private int agent_id ;
    @DatabaseField
    private String agent_name ;
    @DatabaseField
    private int examine_status ;

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    /**
     * Parses the stored JSON with fastjson on every call, so each call returns a new ShareModel.
     * Edits to the returned object are not saved until it is passed back through setShare and the
     * bean is written again.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share,new TypeReference<ShareModel>() {});
    }

    /**
     * Serialises with Gson, while getShare reads with fastjson, so the JSON names Gson writes for
     * ShareModel's fields must be ones fastjson maps back. Passing null stores the text "null"
     * rather than leaving the column null.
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
    @DatabaseField
    private int store_id ;
    @DatabaseField
    private String store_name;
    @DatabaseField
    private int logist_id ;
    @DatabaseField
    private String logist_name;
    @DatabaseField
    private String logist_code;
    /**
     * deduct_amount and total_amount are kept as text. Any arithmetic on them requires the caller
     * to parse the strings first and to format the result back before storing it.
     */
    @DatabaseField
    private String deduct_amount;
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private String bill_marks ;
    /**
     * ids, ids_money and pay_names are single text columns. This class neither splits nor checks
     * whatever the caller packs into them.
     */
    @DatabaseField
    private String ids ;
    @DatabaseField
    private String ids_money ;
    @DatabaseField
    private String pay_names;
    @DatabaseField
    private String logist_wait_get;
    @DatabaseField
    private int pay_id ;
    @DatabaseField
    private String pay_name ;
    /**
     * delivery_id is text, unlike the int ids around it, so an equality query on it compares
     * strings.
     */
    @DatabaseField
    private String delivery_id ;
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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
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

    @DatabaseField
    private String fendian_name ;

    @DatabaseField
    private String bill_time ;
    @DatabaseField
    private int department_id ;
    @DatabaseField
    private String department_name ;
    @DatabaseField
    private String sc_tel ;
    @DatabaseField
    private String sc_address ;
    @DatabaseField
    private String sc_name ;
    @DatabaseField
    private int customer_gp_type;
    @DatabaseField
    private int preset_price;

    /**
     * Returns 0 for every pair, so all beans compare equal. A stable sort such as Collections.sort
     * therefore keeps their existing order.
     */
    @Override
    public int compareTo(StoreLianyingMarketTopOrmBean o) {
        return 0;
    }
}
