/*
 * Maps one row of an ORMLite table to a bean whose fields are its columns, and StorePhTopDbUtils
 * creates, queries, updates and deletes these rows through its DAO. No table or column names are
 * given, so ORMLite takes them from the class and field names, and queryById in the utils looks
 * rows up by the literal column name "purchase_id". The class declares no constructor, so ORMLite
 * rebuilds each row through the implicit no-arg one, and any constructor added later needs a
 * no-arg one beside it. The share column holds JSON text that its accessors convert to and from a
 * ShareModel.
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
 * ORMLITE Bean
 *
 */
@DatabaseTable
public class StorePhTopOrmBean implements Comparable<StorePhTopOrmBean>, Serializable {
    /**
     * The database assigns this key on insert and ORMLite writes it back into the field. It stays
     * 0 until then. The DAO's update and delete find the row by this value.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int store_id;
    @DatabaseField
    private String store_name;
    @DatabaseField
    private String bill_marks;
    @DatabaseField
    private int logist_id;
    @DatabaseField
    private String logist_name;
    @DatabaseField
    private String logist_fee;
    @DatabaseField
    private String logist_code;
    @DatabaseField
    private String deduct_amount;
    @DatabaseField
    private String total_amount;
    @DatabaseField
    private String ids;
    @DatabaseField
    private String ids_money;
    @DatabaseField
    private String pay_names;
    @DatabaseField
    private String pay_name;
    @DatabaseField
    private int pay_id;



    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String agent_name;
    @DatabaseField
    private int examine_status;//审核状态
    @DatabaseField
    private String bill_time;//单据时间

    /**
     * Because this is held as text, serializing the bean never requires ShareModel itself to be
     * Serializable. Gson writes the value and fastjson reads it back.
     */
    @DatabaseField
    private String share;

    /**
     * Renaming this field also renames its column, which breaks the "purchase_id" lookup in
     * StorePhTopDbUtils.queryById.
     */
    @DatabaseField
    private int purchase_id;

    @DatabaseField
    private String purchase_code;//采购哦单子号

    @DatabaseField
    private String supplier_name;//供应商名称
    @DatabaseField
    private int supplier_id;//供应商id

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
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

    public int getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(int purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getPurchase_code() {
        return purchase_code;
    }

    public void setPurchase_code(String purchase_code) {
        this.purchase_code = purchase_code;
    }

    /**
     * The stored text is parsed on every call. Changes made to the returned ShareModel reach the
     * column only after it goes back through setShare and the row is updated.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share, new TypeReference<ShareModel>() {
        });
    }

    /**
     * Gson turns the model into JSON text here. Only the bean in memory changes; the database
     * changes when the utils' insert or update runs with this bean.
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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    @Override
    public String toString() {
        // Shows only the id, which reads 0 until the row has been inserted.
        return "StorePhTopOrmBean{" +
                "id=" + id +
                '}';
    }

    @Override
    public int compareTo(StorePhTopOrmBean o) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
        // these beans in its existing order.
        return 0;
    }
}
