/*
 * Holds one retail bill as a plain mutable data carrier: header ids, display names, money amounts,
 * status flags and times, plus a list of line items held in the nested GoodsBean class. Each
 * member is a private field with a getter and setter that store or return the value exactly as
 * given. No method validates, converts or derives anything, so any rule linking one field to
 * another must be kept by the code that fills or reads the object. Both classes implement
 * Serializable, so an instance goes through Java serialization only if every object it references
 * is serializable as well.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class RetailInfoModel implements Serializable {

    /**
     * Integer ids start at 0 when never set, so a 0 read back cannot be told apart from an id that
     * was never filled in.
     */
    private int retail_id;
    private String retail_code;
    private int customer_id;
    private int store_id;
    private int transport_id;
    private int logist_id;
    /**
     * pay_id is a String while the ids around it are int, so code comparing it with them must
     * convert it first and must allow for null.
     */
    private String pay_id;
    /**
     * Money values in this class are Strings, not numbers, and nothing here parses or checks them.
     * Callers must parse them, for example with BigDecimal, before doing arithmetic. The three
     * amounts are stored independently: setting total "100.00" and deduct "10.00" does not make
     * real_amount "90.00" unless a caller sets it.
     */
    private String deduct_amount;
    private String real_amount;
    private String total_amount;
    private String logist_fee;
    private String delivery_man;
    private String bill_marks;
    /**
     * cre_time is an int while bill_time below is a String. The two times are separate fields and
     * neither is derived from the other.
     */
    private int cre_time;
    /**
     * Any int is accepted here. The class defines no set of allowed status values.
     */
    private int examine_status;
    /**
     * Stays null until setGoods is called, so callers that loop over the items must check for null
     * first.
     */
    private List<GoodsBean> goods;
    /**
     * Each name is a separate field from its matching id, so changing customer_id, store_id or a
     * similar id leaves the stored name unchanged.
     */
    private String customer_name;
    private int agent_id;
    private String agent_name;
    private String cash_amount;
    private String transport_name;
    private String logist_name;
    private String logist_code;
    private String pay_name;
    private String store_name;
    /**
     * Both worker ids are plain ints that read 0 when unset, and they are set independently of
     * store_id.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    /**
     * Like the flags after it, this is an int rather than a boolean. The setter stores any value,
     * not only 0 or 1.
     */
    private int jin_xiu;  //是否进销
    private int fahuo_status;  //是否是已发货
    private int edit_disable;  //是否禁止编辑
    private int preset_price;  // 是否显示预设价格
    /**
     * ids, ids_money and pay_names are three independent Strings. This class neither splits them
     * nor checks that they agree with each other or with pay_id.
     */
    private String ids;
    private String ids_money;
    private String pay_names;
    /**
     * Object references that stay null until their setters run. The getters return the stored
     * objects themselves.
     */
    private BillPermissionsBean bill_permissions;
    private ShareModel share;

    /**
     * The share_url field is declared below this getter. Java resolves instance fields regardless
     * of where they are declared, so moving the declaration changes nothing.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    private String share_url;

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    private String bill_time;
    /**
     * print_count starts at 0. setPrint_count overwrites the value rather than adding to it, so
     * recording one more print means reading the count, adding one and setting the result.
     */
    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    private int print_count;

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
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

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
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

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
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

    public String getPay_id() {
        return pay_id;
    }

    /**
     * Stores whatever String it receives, null included, without checking it against pay_name or
     * pay_names.
     */
    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    /**
     * Only replaces real_amount. total_amount and deduct_amount are not recomputed.
     */
    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public int getCre_time() {
        return cre_time;
    }

    public void setCre_time(int cre_time) {
        this.cre_time = cre_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. Later changes made through either
     * reference show up in this bill's items, and passing null makes getGoods return null.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    /**
     * Only stores the number. No setter in this class checks this flag, so fields stay editable
     * through the setters whatever its value.
     */
    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getJin_xiu() {
        return jin_xiu;
    }

    public void setJin_xiu(int jin_xiu) {
        this.jin_xiu = jin_xiu;
    }

    public int getFahuo_status() {
        return fahuo_status;
    }

    public void setFahuo_status(int fahuo_status) {
        this.fahuo_status = fahuo_status;
    }

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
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

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    /**
     * A static nested class, so an item holds no reference to an enclosing bill and can be created
     * and serialized on its own. It follows the same pattern as the outer class: private fields
     * with plain accessors.
     */
    public static class GoodsBean implements Serializable {

        private int goods_id;
        private String goods_name;
        /**
         * Counts are kept in two forms in this class: rg_goods_count and rg_unit_count are text,
         * while unit_count is a double. Nothing converts one into the other, so keeping them in
         * step is up to callers.
         */
        private String rg_goods_count;
        private String rg_goods_price;

        /**
         * Some fields in this class are declared after their accessors. This has no effect on
         * behaviour.
         */
        public String getGoods_sub_price() {
            return goods_sub_price;
        }

        public void setGoods_sub_price(String goods_sub_price) {
            this.goods_sub_price = goods_sub_price;
        }

        /**
         * There are two parallel price and unit pairs, _sub_ and _sub_2. Nothing in this class
         * ties a price to its unit, so each setter must be called separately.
         */
        private String goods_sub_price;

        public String getGoods_sub_price2() {
            return goods_sub_price2;
        }

        public void setGoods_sub_price2(String goods_sub_price2) {
            this.goods_sub_price2 = goods_sub_price2;
        }

        public String getGoods_sub_unit() {
            return goods_sub_unit;
        }

        public void setGoods_sub_unit(String goods_sub_unit) {
            this.goods_sub_unit = goods_sub_unit;
        }

        public String getGoods_sub_unit2() {
            return goods_sub_unit2;
        }

        public void setGoods_sub_unit2(String goods_sub_unit2) {
            this.goods_sub_unit2 = goods_sub_unit2;
        }

        private String goods_sub_price2;
        private String goods_sub_unit;
        private String goods_sub_unit2;

        public String getRg_unit_desc() {
            return rg_unit_desc;
        }

        public void setRg_unit_desc(String rg_unit_desc) {
            this.rg_unit_desc = rg_unit_desc;
        }

        public String getRg_unit_count() {
            return rg_unit_count;
        }

        public void setRg_unit_count(String rg_unit_count) {
            this.rg_unit_count = rg_unit_count;
        }

        public String getRg_unit() {
            return rg_unit;
        }

        public void setRg_unit(String rg_unit) {
            this.rg_unit = rg_unit;
        }

        public String getRg_unit_price() {
            return rg_unit_price;
        }

        public void setRg_unit_price(String rg_unit_price) {
            this.rg_unit_price = rg_unit_price;
        }

        public String getRg_unit_relation() {
            return rg_unit_relation;
        }

        public void setRg_unit_relation(String rg_unit_relation) {
            this.rg_unit_relation = rg_unit_relation;
        }

        /**
         * This rg_unit group holds its count, price and relation as Strings. The unit group
         * further down holds the same kinds of values as doubles. For example, a relation of 12
         * stored here arrives as the text "12" and must be parsed, whereas unit_relation would
         * already hold 12.0.
         */
        private String rg_unit_count;
        private String rg_unit_desc;
        private String rg_unit;
        private String rg_unit_price;
        private String rg_unit_relation;


        private String goods_model;
        private String goods_spec;
        private String rg_goods_discount;
        private String rg_goods_amount;
        /**
         * These store_id and store_name values belong to the item and are separate from the bill's
         * own store fields. An item can therefore carry a store that differs from the bill's.
         */
        private int site_id;
        private int store_id;
        private String store_name;
        private String site_number;
        private String goods_img;
        private String goods_marks;


        private String unit;
        private String unit_desc;
        /**
         * These doubles read 0.0 when unset. If a caller divides by an unset unit_relation, Java
         * floating-point division gives Infinity or NaN instead of throwing an exception.
         */
        private double unit_relation;
        private double unit_count;
        private double unit_price;
        /**
         * goods_price and goods_price1 through goods_price6 are seven independent Strings. No
         * method here chooses one of them or keeps them ordered.
         */
        private String goods_price;
        private String goods_price1;
        private String goods_price2;
        private String goods_price3;
        private String goods_price4;
        private String goods_price5;
        private String goods_price6;
        private String goods_ph_price;
        private String goods_average_in_price;
        private String goods_cost_price;
        /**
         * Unlike the other prices in this class, sc_last_price is a double, so it reads 0.0 rather
         * than null when unset.
         */
        private double sc_last_price;
        private String goods_unit;
        private String goods_sn;
        private String goods_tag;
        private String rg_marks;
        /**
         * rg_zhejia is a double while rg_goods_discount is a String. The two are set
         * independently, and neither is computed from the other.
         */
        private double rg_zhejia;
        private String goods_big_img;
        /**
         * Null until setUnit_list is called. The accessors pass the list object itself in and out,
         * without copying it.
         */
        private List<GoodsUnitModel> unit_list;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getRg_goods_count() {
            return rg_goods_count;
        }

        public void setRg_goods_count(String rg_goods_count) {
            this.rg_goods_count = rg_goods_count;
        }

        public String getRg_goods_price() {
            return rg_goods_price;
        }

        public void setRg_goods_price(String rg_goods_price) {
            this.rg_goods_price = rg_goods_price;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public void setGoods_model(String goods_model) {
            this.goods_model = goods_model;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getRg_goods_discount() {
            return rg_goods_discount;
        }

        public void setRg_goods_discount(String rg_goods_discount) {
            this.rg_goods_discount = rg_goods_discount;
        }

        public String getRg_goods_amount() {
            return rg_goods_amount;
        }

        public void setRg_goods_amount(String rg_goods_amount) {
            this.rg_goods_amount = rg_goods_amount;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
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

        public String getSite_number() {
            return site_number;
        }

        public void setSite_number(String site_number) {
            this.site_number = site_number;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        /**
         * Returns the stored list itself, so adding or removing units through the result changes
         * this item.
         */
        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        /**
         * Returns 0.0, not null, when never set, because the field is a primitive double.
         */
        public double getUnit_relation() {
            return unit_relation;
        }

        public void setUnit_relation(double unit_relation) {
            this.unit_relation = unit_relation;
        }

        public double getUnit_count() {
            return unit_count;
        }

        public void setUnit_count(double unit_count) {
            this.unit_count = unit_count;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_price1() {
            return goods_price1;
        }

        public void setGoods_price1(String goods_price1) {
            this.goods_price1 = goods_price1;
        }

        public String getGoods_price2() {
            return goods_price2;
        }

        public void setGoods_price2(String goods_price2) {
            this.goods_price2 = goods_price2;
        }

        public String getGoods_price3() {
            return goods_price3;
        }

        public void setGoods_price3(String goods_price3) {
            this.goods_price3 = goods_price3;
        }

        public String getGoods_price4() {
            return goods_price4;
        }

        public void setGoods_price4(String goods_price4) {
            this.goods_price4 = goods_price4;
        }

        public String getGoods_price5() {
            return goods_price5;
        }

        public void setGoods_price5(String goods_price5) {
            this.goods_price5 = goods_price5;
        }

        public String getGoods_price6() {
            return goods_price6;
        }

        public void setGoods_price6(String goods_price6) {
            this.goods_price6 = goods_price6;
        }

        public String getGoods_ph_price() {
            return goods_ph_price;
        }

        public void setGoods_ph_price(String goods_ph_price) {
            this.goods_ph_price = goods_ph_price;
        }

        public String getGoods_average_in_price() {
            return goods_average_in_price;
        }

        public void setGoods_average_in_price(String goods_average_in_price) {
            this.goods_average_in_price = goods_average_in_price;
        }

        public String getGoods_cost_price() {
            return goods_cost_price;
        }

        public void setGoods_cost_price(String goods_cost_price) {
            this.goods_cost_price = goods_cost_price;
        }

        /**
         * Gives 0.0 both when the field was never set and when it was explicitly set to zero.
         */
        public double getSc_last_price() {
            return sc_last_price;
        }

        public void setSc_last_price(double sc_last_price) {
            this.sc_last_price = sc_last_price;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getRg_marks() {
            return rg_marks;
        }

        public void setRg_marks(String rg_marks) {
            this.rg_marks = rg_marks;
        }

        /**
         * Returns the raw stored double. No rounding or range check is applied.
         */
        public double getRg_zhejia() {
            return rg_zhejia;
        }

        public void setRg_zhejia(double rg_zhejia) {
            this.rg_zhejia = rg_zhejia;
        }

        public String getGoods_big_img() {
            return goods_big_img;
        }

        public void setGoods_big_img(String goods_big_img) {
            this.goods_big_img = goods_big_img;
        }

        public String getGoods_marks() {
            return goods_marks;
        }

        /**
         * goods_marks and rg_marks are separate fields. Setting one leaves the other unchanged.
         */
        public void setGoods_marks(String goods_marks) {
            this.goods_marks = goods_marks;
        }
    }
}
