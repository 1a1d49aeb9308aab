/*
 * Maps one order header to a row of an ORMLite table under a database-generated id. The row holds
 * the source order id and code, customer, store, agent, order type, logistics details, amount,
 * status and remarks. Almost every member is a plain accessor. The share object is the exception:
 * it is stored as JSON text that Gson writes and fastjson reads back. YuchangeTopDbUtils creates,
 * queries, updates and deletes these beans through an ORMLite DAO, and it looks them up by the
 * yuchange_id column.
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
 * 订单数据表
 */
@DatabaseTable
public class YuchangeTopOrmBean implements Comparable<YuchangeTopOrmBean>, Serializable {
    /**
     * queryById in YuchangeTopDbUtils filters on a column named yuchange_id, and ORMLite takes
     * that name from this field. Renaming the field breaks that query.
     */
    public int getYuchange_id() {
        return yuchange_id;
    }

    public void setYuchange_id(int yuchange_id) {
        this.yuchange_id = yuchange_id;
    }

    /*
     * "yuchange_id": 创建订单源id
     * "yuchange_code": 创建订单源code
     * "customer_id": 创建订单源客户ID
     * "customer_name": 客户名称
     */

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getYuchange_code() {
        return yuchange_code;
    }

    public void setYuchange_code(String yuchange_code) {
        this.yuchange_code = yuchange_code;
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

    /**
     * Unlike total_amount, the logistics fee is kept as text. Any arithmetic on it needs parsing
     * first and must cope with text that is not a number.
     */
    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Parses the stored JSON into a new ShareModel on each call, so changing the returned object
     * does not change the bean. To keep a change, pass the object back through setShare.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share, new TypeReference<ShareModel>() {
        });
    }

    /**
     * Writes the share object as JSON with Gson, a new instance per call, as the counterpart to
     * getShare's fastjson read. Both libraries must map ShareModel's fields under the same names.
     */
    public void setShare(ShareModel share) {
        Gson gson = new Gson();
        this.share = gson.toJson(share);
    }

    /**
     * The database assigns this key when the row is created, and ORMLite writes it back into the
     * bean. The DAO's update and delete in YuchangeTopDbUtils locate the row by this key, so they
     * need a bean that was created or loaded through ORMLite.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * 期初订单id
     */
    @DatabaseField
    private int yuchange_id;
    /**
     * 订单金额
     */
    @DatabaseField
    private double total_amount;
    /**
     * 订单状态
     */
    @DatabaseField
    private int examine_status;
    @DatabaseField
    private int agent_id;
    @DatabaseField
    private String agent_name;
    /**
     * 订单编码
     */
    @DatabaseField
    private String yuchange_code;
    @DatabaseField
    private int store_id;//仓库
    @DatabaseField
    private String store_name;
    @DatabaseField
    private int customer_id;
    @DatabaseField
    private String customer_name;
    @DatabaseField
    private int bill_type;//订单类型
    @DatabaseField
    private String bill_type_name;//订单类型名称
    @DatabaseField
    private int logist_id;
    @DatabaseField
    private String logist_name;
    @DatabaseField
    private String logist_code;//物流单号
    @DatabaseField
    private String logist_fee;

    @DatabaseField
    private String bill_marks;
    @DatabaseField
    private int bill_time;
    @DatabaseField
    private String url;
    /**
     * Holds the share object as JSON text. In this class, only getShare and setShare convert it.
     */
    @DatabaseField
    private String share;

    @DatabaseField
    private String input_num;
    @DatabaseField
    private String input_tiji;
    @DatabaseField
    private String logist_images;//物流图片

    public void setLogist_images(String logist_images) {
        this.logist_images = logist_images;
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

    public String getInput_num() {
        return input_num;
    }

    public void setInput_num(String input_num) {
        this.input_num = input_num;
    }

    public String getInput_tiji() {
        return input_tiji;
    }

    public void setInput_tiji(String input_tiji) {
        this.input_tiji = input_tiji;
    }

    public String getLogist_images() {
        return logist_images;
    }


    /**
     * Returns 0 for any argument, so every pair of orders compares as equal.
     */
    @Override
    public int compareTo(YuchangeTopOrmBean o) {
        return 0;
    }
}
