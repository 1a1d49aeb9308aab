/*
 * Holds one allot bill's details as a plain serializable data model: header fields for the bill
 * itself, the stores and parties it names, and a nested list of per-goods line items. It contains
 * no logic. Each value enters through a setter and leaves through the matching getter unchanged,
 * so nothing is computed, validated or kept consistent between fields. Outer-level state is the
 * field set of one AllotDetailModel instance, and each GoodsListBean in goods_list carries its own
 * copy of line-level data. Setters and getters can be called in any order, and any field never set
 * keeps its Java default.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and bytes written by
 * an older shape of the class then fail to deserialize with InvalidClassException. Java
 * serialization of an instance also walks bill_permissions and every element of goods_list. Those
 * objects must therefore be serializable at runtime too.
 */
public class AllotDetailModel implements Serializable {

    /**
     * Every int field here defaults to 0 until its setter runs, so a 0 read back cannot tell
     * "never set" apart from an explicit zero. Values above 2147483647 cannot be stored.
     */
    private int allot_id;
    private String allot_code;
    private int worker_id;
    private int department_id;
    private int store_in_id;
    private int store_out_id;
    private int transport_id;
    private int logist_id;
    private int agent_id;
    /**
     * String fields default to null rather than an empty string. Callers that print or compare
     * them need a null check first.
     */
    private String logist_code;
    /**
     * The int fields from here on are stored as given. The class defines no allowed values, ranges
     * or constants for them, so any int, including a negative one, is accepted.
     */
    private int examine_status;
    private String allot_marks;
    private int allot_disable;
    /**
     * The bill total is held as text, not as a number, while line amounts in GoodsListBean are
     * Double. Arithmetic needs parsing first: Double.parseDouble("12.50") yields 12.5. Non-numeric
     * text throws NumberFormatException, and null throws NullPointerException. The class never
     * recomputes this total from goods_list.
     */
    private String total_amount;
    /**
     * Stored as an int while bill_time and update_time are Strings. The three time-like fields
     * therefore need different handling by callers.
     */
    private int confirm_time;
    private String from_code;
    private String bill_time;
    private String update_time;
    private int print_count;
    private int edit_disable;
    private int lianying;
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int zhongShenWorkerId;
    private int jin_xiu;
    private String department_name;
    private String store_in_name;
    private String store_out_name;
    private String transport_name;
    private String logist_name;
    private String agent_name;
    private String share_url;
    private int fahuo_status;
    /**
     * Holds whatever reference the setter was given. It is null until set, and no default
     * permissions object is created.
     */
    private BillPermissionsBean bill_permissions;
    /**
     * Line items of the bill. The field is null until setGoods_list is called, so iterating it
     * without a check throws NullPointerException on a model that was never filled.
     */
    private List<GoodsListBean> goods_list;

    /**
     * Accessors keep the field's snake_case spelling after get/set. JavaBeans introspection
     * derives the property name "allot_id" from getAllot_id, so renaming a field or accessor
     * changes the property name that reflection-based tools see.
     */
    public int getAllot_id() {
        return allot_id;
    }

    /**
     * Setters assign directly with no validation. A duplicate, negative or zero id is stored as
     * is.
     */
    public void setAllot_id(int allot_id) {
        this.allot_id = allot_id;
    }

    public String getAllot_code() {
        return allot_code;
    }

    public void setAllot_code(String allot_code) {
        this.allot_code = allot_code;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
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

    /**
     * The agent_name accessors sit among the id accessors rather than with the other *_name
     * accessors. Order has no effect on behaviour.
     */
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

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    /**
     * Read and written like every other int field. No other member consults it.
     */
    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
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

    public int getZhongShenWorkerId() {
        return zhongShenWorkerId;
    }

    public void setZhongShenWorkerId(int zhongShenWorkerId) {
        this.zhongShenWorkerId = zhongShenWorkerId;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getStore_in_name() {
        return store_in_name;
    }

    public void setStore_in_name(String store_in_name) {
        this.store_in_name = store_in_name;
    }

    public String getStore_out_name() {
        return store_out_name;
    }

    public void setStore_out_name(String store_out_name) {
        this.store_out_name = store_out_name;
    }

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the returned
     * reference changes this model's contents directly.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list appear in
     * this model, and passing null clears the line items.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * May return null when no permissions object was set. Callers reading its members must check
     * first.
     */
    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    /**
     * Plain int accessor pair. The value is not derived from examine_status or any other field.
     */
    public int getFahuo_status() {
        return fahuo_status;
    }

    public void setFahuo_status(int fahuo_status) {
        this.fahuo_status = fahuo_status;
    }

    public int getJin_xiu() {
        return jin_xiu;
    }

    public void setJin_xiu(int jin_xiu) {
        this.jin_xiu = jin_xiu;
    }

    /**
     * Declared static, so instances hold no hidden reference to an enclosing AllotDetailModel. A
     * line item can be created, passed around and serialized on its own. It implements
     * Serializable, which lets the outer model serialize its goods_list when the list holds these
     * objects.
     */
    public static class GoodsListBean implements Serializable {

        private int req_goods_id;
        private int company_id;
        /**
         * Repeats the parent bill's id and code per line. Nothing links them to the outer allot_id
         * and allot_code, so changing the parent's values leaves existing items unchanged unless
         * each item's setter is also called.
         */
        private int allot_id;
        private String allot_code;
        private int goods_id;
        private int site_id;
        /**
         * Wrapper Double fields default to null, not 0.0. Unboxing one into a double, for example
         * double c = item.getAl_goods_count(), throws NullPointerException when it was never set.
         */
        private Double al_goods_count;
        private Double al_goods_price;
        private Double al_goods_discount;
        /**
         * Stored independently of count, price and discount, and never derived from them. After
         * setAl_goods_count(3.0) and setAl_goods_price(10.0), getAl_goods_amount() still returns
         * whatever was last set, or null.
         */
        private Double al_goods_amount;
        private int al_goods_out_site;
        private int al_goods_in_site;
        private String al_marks;
        private String create_time;
        private String goods_sn;
        /**
         * The al_unit* values are Strings, while the later unit_relation, unit_price and
         * unit_count are Double. No code converts between the two sets, so callers must parse the
         * String forms and keep both in step themselves.
         */
        private String al_unit;
        private String al_unit_count;
        private String al_unit_desc;
        private String al_unit_price;
        private String al_unit_relation;
        private String goods_code;
        private String goods_tag;
        private String goods_name;
        private String goods_model;
        private String goods_spec;
        /**
         * A price held as a String next to an int field. Both are stored without any check between
         * them.
         */
        private String goods_alliance_price;
        private int goods_is_alliance;
        private String goods_barcode_path;
        private String goods_qrcode_path;
        private String goods_pic_detail;
        /**
         * Dimension and volume values are Strings. The class never computes volume from length,
         * width and height.
         */
        private String goods_length;
        private String goods_width;
        private String goods_height;
        private String goods_volume;
        private int goods_disable;
        private int goods_store_id;
        private int goods_site_id;
        private int g_unit_id;
        private String goods_origin;
        private String goods_unit;
        private String goods_sub_unit;
        private String goods_unit_relation;
        private String goods_marks;
        private String goods_img;
        private String goods_big_img;
        private String unit;
        /**
         * Like the other Double fields, null until set.
         */
        private Double unit_relation;
        private String unit_desc;
        private Double unit_price;
        private Double unit_count;

        public int getReq_goods_id() {
            return req_goods_id;
        }

        public void setReq_goods_id(int req_goods_id) {
            this.req_goods_id = req_goods_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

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

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        /**
         * Returns the boxed value or null. Compare with null before doing arithmetic.
         */
        public Double getAl_goods_count() {
            return al_goods_count;
        }

        public void setAl_goods_count(Double al_goods_count) {
            this.al_goods_count = al_goods_count;
        }

        public Double getAl_goods_price() {
            return al_goods_price;
        }

        public void setAl_goods_price(Double al_goods_price) {
            this.al_goods_price = al_goods_price;
        }

        public Double getAl_goods_discount() {
            return al_goods_discount;
        }

        public void setAl_goods_discount(Double al_goods_discount) {
            this.al_goods_discount = al_goods_discount;
        }

        /**
         * Returns exactly what was stored. No recalculation happens on read.
         */
        public Double getAl_goods_amount() {
            return al_goods_amount;
        }

        public void setAl_goods_amount(Double al_goods_amount) {
            this.al_goods_amount = al_goods_amount;
        }

        public int getAl_goods_out_site() {
            return al_goods_out_site;
        }

        public void setAl_goods_out_site(int al_goods_out_site) {
            this.al_goods_out_site = al_goods_out_site;
        }

        public int getAl_goods_in_site() {
            return al_goods_in_site;
        }

        public void setAl_goods_in_site(int al_goods_in_site) {
            this.al_goods_in_site = al_goods_in_site;
        }

        public String getAl_marks() {
            return al_marks;
        }

        public void setAl_marks(String al_marks) {
            this.al_marks = al_marks;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getAl_unit() {
            return al_unit;
        }

        public void setAl_unit(String al_unit) {
            this.al_unit = al_unit;
        }

        /**
         * Returns text. A value such as "2" must be parsed before use as a quantity, while
         * getUnit_count returns a Double directly.
         */
        public String getAl_unit_count() {
            return al_unit_count;
        }

        public void setAl_unit_count(String al_unit_count) {
            this.al_unit_count = al_unit_count;
        }

        public String getAl_unit_desc() {
            return al_unit_desc;
        }

        public void setAl_unit_desc(String al_unit_desc) {
            this.al_unit_desc = al_unit_desc;
        }

        public String getAl_unit_price() {
            return al_unit_price;
        }

        public void setAl_unit_price(String al_unit_price) {
            this.al_unit_price = al_unit_price;
        }

        public String getAl_unit_relation() {
            return al_unit_relation;
        }

        public void setAl_unit_relation(String al_unit_relation) {
            this.al_unit_relation = al_unit_relation;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getGoods_alliance_price() {
            return goods_alliance_price;
        }

        public void setGoods_alliance_price(String goods_alliance_price) {
            this.goods_alliance_price = goods_alliance_price;
        }

        /**
         * Returns 0 when never set. The int type accepts any value, not only 0 and 1.
         */
        public int getGoods_is_alliance() {
            return goods_is_alliance;
        }

        public void setGoods_is_alliance(int goods_is_alliance) {
            this.goods_is_alliance = goods_is_alliance;
        }

        public String getGoods_barcode_path() {
            return goods_barcode_path;
        }

        public void setGoods_barcode_path(String goods_barcode_path) {
            this.goods_barcode_path = goods_barcode_path;
        }

        public String getGoods_qrcode_path() {
            return goods_qrcode_path;
        }

        public void setGoods_qrcode_path(String goods_qrcode_path) {
            this.goods_qrcode_path = goods_qrcode_path;
        }

        public String getGoods_pic_detail() {
            return goods_pic_detail;
        }

        public void setGoods_pic_detail(String goods_pic_detail) {
            this.goods_pic_detail = goods_pic_detail;
        }

        public String getGoods_length() {
            return goods_length;
        }

        public void setGoods_length(String goods_length) {
            this.goods_length = goods_length;
        }

        public String getGoods_width() {
            return goods_width;
        }

        public void setGoods_width(String goods_width) {
            this.goods_width = goods_width;
        }

        public String getGoods_height() {
            return goods_height;
        }

        public void setGoods_height(String goods_height) {
            this.goods_height = goods_height;
        }

        public String getGoods_volume() {
            return goods_volume;
        }

        public void setGoods_volume(String goods_volume) {
            this.goods_volume = goods_volume;
        }

        public int getGoods_disable() {
            return goods_disable;
        }

        public void setGoods_disable(int goods_disable) {
            this.goods_disable = goods_disable;
        }

        public int getGoods_store_id() {
            return goods_store_id;
        }

        public void setGoods_store_id(int goods_store_id) {
            this.goods_store_id = goods_store_id;
        }

        public int getGoods_site_id() {
            return goods_site_id;
        }

        public void setGoods_site_id(int goods_site_id) {
            this.goods_site_id = goods_site_id;
        }

        public int getG_unit_id() {
            return g_unit_id;
        }

        public void setG_unit_id(int g_unit_id) {
            this.g_unit_id = g_unit_id;
        }

        public String getGoods_origin() {
            return goods_origin;
        }

        public void setGoods_origin(String goods_origin) {
            this.goods_origin = goods_origin;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_sub_unit() {
            return goods_sub_unit;
        }

        public void setGoods_sub_unit(String goods_sub_unit) {
            this.goods_sub_unit = goods_sub_unit;
        }

        public String getGoods_unit_relation() {
            return goods_unit_relation;
        }

        public void setGoods_unit_relation(String goods_unit_relation) {
            this.goods_unit_relation = goods_unit_relation;
        }

        public String getGoods_marks() {
            return goods_marks;
        }

        public void setGoods_marks(String goods_marks) {
            this.goods_marks = goods_marks;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_big_img() {
            return goods_big_img;
        }

        public void setGoods_big_img(String goods_big_img) {
            this.goods_big_img = goods_big_img;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns null when unset. A caller using it as a multiplier, for example count times
         * relation, must guard against null first.
         */
        public Double getUnit_relation() {
            return unit_relation;
        }

        public void setUnit_relation(Double unit_relation) {
            this.unit_relation = unit_relation;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        /**
         * Boxed Double, null until set. It is independent of al_unit_price and al_goods_price.
         */
        public Double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(Double unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Returns the Double as stored, or null. No link to al_goods_count or al_unit_count exists
         * in this class, so the three can disagree.
         */
        public Double getUnit_count() {
            return unit_count;
        }

        public void setUnit_count(Double unit_count) {
            this.unit_count = unit_count;
        }
    }
}
