/*
 * Persists the header of one bill as a single ORMLite row. It holds references to the customer,
 * market, purchasing agent, distributor, logistics carrier, department and deliverer, plus fee,
 * discount and total amounts held as text. ORMLite maps every @DatabaseField to a column named
 * after the field and reads and writes the fields themselves, so the getters and setters are for
 * callers only. The share value is the one field not stored in the form it is exposed: callers
 * pass a ShareModel, which is kept as JSON text and parsed back on each read. The database assigns
 * the id when a row is inserted.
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
 * With no tableName given, ORMLite names the table after the class, so renaming the class points
 * the bean at a different table. Every field is an int or a String, which Java serialization
 * handles without extra code.
 */
@DatabaseTable
public class StoreMarketTopOrmBean implements Comparable<StoreMarketTopOrmBean>, Serializable {

    /**
     * Left for the database to fill when the bean is created through a DAO. ORMLite then writes
     * the new key back into this field, and later update or delete calls find the row by it.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * This and the other amount fields in the class are Strings, so they may be null or blank and
     * must be parsed before any arithmetic.
     */
    @DatabaseField
    private String logist_fee;//运费

    @DatabaseField
    private int customer_id;//客户id

    @DatabaseField
    private String customer_name;//客户名称

    /**
     * Prints only the id, so logged beans show nothing of the customer, the other parties or the
     * amounts.
     */
    @Override
    public String toString() {
        return "StoreMarketTopOrmBean{" +
                "id=" + id +
                '}';
    }

    /**
     * ORMLite creates each queried row through this no-argument constructor before filling its
     * fields. Removing it, or declaring only constructors with parameters, breaks reads.
     */
    public StoreMarketTopOrmBean() {
    }

    @DatabaseField
    private int market_id; //超市id

    @DatabaseField
    private String market_code;//超市编码

    /**
     * Holds JSON text rather than a ShareModel, and no accessor exposes that text. Anything that
     * writes this column by other means must store JSON that getShare can parse into a ShareModel.
     */
    @DatabaseField
    private String share;//微信分享

    /**
     * Parses the stored text with fastjson on every call. Each call therefore returns a separate
     * ShareModel, and changes made to it are not kept until they are passed back through setShare.
     */
    public ShareModel getShare() {
        return JSON.parseObject(share,new TypeReference<ShareModel>(){});
    }

    /**
     * Serializes with Gson although getShare reads with fastjson, so Gson must write ShareModel's
     * fields under names that fastjson maps back onto the same fields. The new text replaces
     * whatever was stored before.
     */
    public void setShare(ShareModel bannerModel) {
        this.share = new Gson().toJson(bannerModel);
    }

    @DatabaseField
    private int agent_id;//采购员id

    @DatabaseField
    private String agent_name;//采购员名称

    @DatabaseField
    private int examine_status;//提交审核状态  1.待审核 0 已审核

    @DatabaseField
    private int store_id;//配送商id

    @DatabaseField
    private String store_name;//配送商名称

    @DatabaseField
    private int logist_id;//物流id

    @DatabaseField
    private String logist_name;//物流名称

    @DatabaseField
    private String logist_code;//物流电话

    @DatabaseField
    private String deduct_amount;//优惠金额

    @DatabaseField
    private String total_amount;//合计金额

    @DatabaseField
    private String bill_marks;//备注信息

    @DatabaseField
    private String ids;//发票id

    @DatabaseField
    private String ids_money;//优惠金额

    @DatabaseField
    private String pay_names;//付款方式名称

    @DatabaseField
    private String logist_wait_get;//运费方式  1代收（代收款） 2提付（到付）

    @DatabaseField
    private String delivery_id;//派单id

    @DatabaseField
    private String fendian_name;//分店名称

    /**
     * The date is stored as a plain string, so the database neither checks its format nor orders
     * it as a date.
     */
    @DatabaseField
    private String bill_time;//下单日期

    @DatabaseField
    private int department_id;//部门id

    @DatabaseField
    private int customer_gp_type;// 单据客户联价格类型

    @DatabaseField
    private int preset_price;// 是否键入单据预设价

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
    private String department_name;//部门名称

    @DatabaseField
    private String sc_tel;//送货人电话

    @DatabaseField
    private String sc_address;//送货人地址

    @DatabaseField
    private String sc_name;//送货人

    /**
     * pay_id and pay_name have no getters or setters in this class, so callers cannot read or set
     * them. ORMLite still fills and stores them through the fields.
     */
    @DatabaseField
    private int pay_id;

    @DatabaseField
    private String pay_name;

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

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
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

    @Override
    public int compareTo(StoreMarketTopOrmBean o) {
        return 0;
    }
}
