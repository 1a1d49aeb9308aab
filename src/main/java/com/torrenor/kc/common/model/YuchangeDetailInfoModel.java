/*
 * Holds one yuchange record in two parts. The header has ids, codes, names, times, flags, totals
 * and a BillPermissionsBean, and goods_list holds nested GoodsListBean rows, each with goods,
 * store, site and unit values plus a GoodsUnitModel list. Every accessor only reads or writes one
 * field, so nothing here computes, checks or links values; totals such as heji_amount are never
 * derived from the rows. Int fields read 0 until set and object fields read null. Serializing an
 * instance also serializes the nested bean, its lists and their elements, so each of those must be
 * serializable as well.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

public class YuchangeDetailInfoModel implements Serializable {

    /**
     * Ids kept as int, here and below, read 0 when never set, so code that needs to spot an unset
     * id has to treat 0 as absent.
     */
    private int yuchange_id;
    private int company_id;
    private int account_id;
    private String yuchange_code;
    private int customer_id;
    private int store_id;
    private int logist_id;
    private String logist_code;
    private int worker_id;
    private int e_worker_id;
    private String agent_name;
    private int agent_id;
    private String bill_marks;
    /**
     * Amounts, counts and times in this class are held as strings, so no parsing, rounding or
     * format check happens here; a value like "12.50" comes back exactly as stored, and callers
     * must parse it before any arithmetic.
     */
    private String total_amount;
    private String bill_time;
    /**
     * Flag-like fields such as this one, is_red, red_status, edit_disable and examine_status are
     * plain ints with no range enforced; each setter accepts any int.
     */
    private int yuchange_disable;
    private String from_code;
    private String logist_images;
    private String update_time;
    /**
     * Because times are strings, sorting records by create_time or update_time compares text,
     * which matches time order only when every value uses one fixed-width format.
     */
    private String create_time;
    private int print_count;
    private String heji_amount;
    private String heji_num;
    private String input_num;
    private int is_red;
    private int red_status;
    private int edit_disable;
    private int examine_status;
    /**
     * red_parent_id and red_parent_code are set independently, so nothing keeps them pointing at
     * the same record.
     */
    private int red_parent_id;
    private String red_parent_code;
    /**
     * bill_type and bill_type_name are separate fields with no link between them; setting one
     * leaves the other unchanged.
     */
    private String bill_type;
    private int edit_worker_id;
    private String customer_name;
    private String store_name;
    private String logist_name;
    private String share_url;
    /**
     * Holds the BillPermissionsBean instance passed to the setter, shared with the caller, and
     * null until set.
     */
    private BillPermissionsBean bill_permissions;
    private String bill_type_name;
    /**
     * Declared here, but its accessors sit after the nested class at the end of the file.
     */
    private String input_tiji;

    /**
     * The record's rows; null until setGoods_list is called, so code that iterates it must handle
     * null as well as an empty list. The qualified type here and the plain GoodsListBean in the
     * accessors name the same nested class.
     */
    private List<YuchangeDetailInfoModel.GoodsListBean> goods_list;

    public int getYuchange_id() {
        return yuchange_id;
    }

    public void setYuchange_id(int yuchange_id) {
        this.yuchange_id = yuchange_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    /**
     * Returns null until set, since no default string is assigned, so an empty code and a missing
     * one stay distinguishable.
     */
    public String getYuchange_code() {
        return yuchange_code;
    }

    public void setYuchange_code(String yuchange_code) {
        this.yuchange_code = yuchange_code;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public int getE_worker_id() {
        return e_worker_id;
    }

    public void setE_worker_id(int e_worker_id) {
        this.e_worker_id = e_worker_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    /**
     * Returns the stored string as is; neither this value nor heji_amount is recomputed from
     * goods_list.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getYuchange_disable() {
        return yuchange_disable;
    }

    public void setYuchange_disable(int yuchange_disable) {
        this.yuchange_disable = yuchange_disable;
    }

    public String getFrom_code() {
        return from_code;
    }

    public void setFrom_code(String from_code) {
        this.from_code = from_code;
    }

    public String getLogist_images() {
        return logist_images;
    }

    public void setLogist_images(String logist_images) {
        this.logist_images = logist_images;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPrint_count() {
        return print_count;
    }

    /**
     * Takes any int, including negatives; no counting happens in this class, so callers that print
     * must raise the value themselves.
     */
    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getHeji_amount() {
        return heji_amount;
    }

    public void setHeji_amount(String heji_amount) {
        this.heji_amount = heji_amount;
    }

    public String getHeji_num() {
        return heji_num;
    }

    public void setHeji_num(String heji_num) {
        this.heji_num = heji_num;
    }

    public String getInput_num() {
        return input_num;
    }

    public void setInput_num(String input_num) {
        this.input_num = input_num;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public int getRed_parent_id() {
        return red_parent_id;
    }

    public void setRed_parent_id(int red_parent_id) {
        this.red_parent_id = red_parent_id;
    }

    public String getRed_parent_code() {
        return red_parent_code;
    }

    public void setRed_parent_code(String red_parent_code) {
        this.red_parent_code = red_parent_code;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public int getEdit_worker_id() {
        return edit_worker_id;
    }

    public void setEdit_worker_id(int edit_worker_id) {
        this.edit_worker_id = edit_worker_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * Returns the live list, not a copy, so adding or removing rows through the result changes
     * this record's goods_list.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list by reference; later edits the caller makes to that list show
     * through getGoods_list.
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

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    /**
     * Keeps the same BillPermissionsBean instance, so changes made to it elsewhere are seen
     * through getBill_permissions.
     */
    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    /**
     * Static nested, so a row can be built with new YuchangeDetailInfoModel.GoodsListBean()
     * without an outer instance, and it holds no link back to the record it belongs to.
     */
    public static class GoodsListBean implements Serializable {

        private int goods_id;
        /**
         * Each row carries its own store_id and store_name beside the record-level ones, and no
         * code here keeps them equal.
         */
        private int store_id;
        private String store_name;
        /**
         * The yg_ count, price and amount are strings too, so the amount is never checked against
         * count times price; with count "3" and price "2.00" the amount is whatever string was
         * set, not a computed "6.00".
         */
        private String yg_goods_count;
        private String yg_goods_price;
        private String yg_goods_amount;
        private String yg_marks;
        private String yg_unit_count;
        private String yg_unit;
        private String yg_unit_price;
        /**
         * yg_unit_relation is a String while unit_relation below is a Double, so moving a value
         * between them needs a parse or format step outside this class.
         */
        private String yg_unit_relation;
        private int supplier_id;
        private String goods_code;
        private String goods_tag;
        private String goods_name;
        private String goods_model;
        private String goods_spec;
        private String goods_unit;
        private String goods_sn;
        private String goods_img;
        private String unit;
        /**
         * Boxed Double, so it reads null until set; unboxing it, as in double r =
         * getUnit_relation(), throws NullPointerException while it is null.
         */
        private Double unit_relation;
        private String unit_desc;
        private String unit_price;
        /**
         * Also a boxed Double, with the same null-unboxing rule as unit_relation.
         */
        private Double unit_count;
        /**
         * Null until set and stored by reference like goods_list, so edits to the passed list show
         * through getUnit_list.
         */
        private List<GoodsUnitModel> unit_list;
        private String goods_big_img;
        /**
         * Unlike the int ids, site_id is an Integer, so an unset site reads null rather than 0 and
         * can be told apart from a site numbered 0.
         */
        private Integer site_id;
        private String site_name;
        private String site_number;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public String getYg_goods_count() {
            return yg_goods_count;
        }

        public void setYg_goods_count(String yg_goods_count) {
            this.yg_goods_count = yg_goods_count;
        }

        public String getYg_goods_price() {
            return yg_goods_price;
        }

        public void setYg_goods_price(String yg_goods_price) {
            this.yg_goods_price = yg_goods_price;
        }

        public String getYg_goods_amount() {
            return yg_goods_amount;
        }

        public void setYg_goods_amount(String yg_goods_amount) {
            this.yg_goods_amount = yg_goods_amount;
        }

        public String getYg_marks() {
            return yg_marks;
        }

        public void setYg_marks(String yg_marks) {
            this.yg_marks = yg_marks;
        }

        public String getYg_unit_count() {
            return yg_unit_count;
        }

        public void setYg_unit_count(String yg_unit_count) {
            this.yg_unit_count = yg_unit_count;
        }

        public String getYg_unit() {
            return yg_unit;
        }

        public void setYg_unit(String yg_unit) {
            this.yg_unit = yg_unit;
        }

        public String getYg_unit_price() {
            return yg_unit_price;
        }

        public void setYg_unit_price(String yg_unit_price) {
            this.yg_unit_price = yg_unit_price;
        }

        public String getYg_unit_relation() {
            return yg_unit_relation;
        }

        public void setYg_unit_relation(String yg_unit_relation) {
            this.yg_unit_relation = yg_unit_relation;
        }

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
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

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Double getUnit_relation() {
            return unit_relation;
        }

        /**
         * Accepts null, which clears the value; a primitive such as 2.5 is autoboxed on the way
         * in.
         */
        public void setUnit_relation(Double unit_relation) {
            this.unit_relation = unit_relation;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public Double getUnit_count() {
            return unit_count;
        }

        public void setUnit_count(Double unit_count) {
            this.unit_count = unit_count;
        }

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        public String getGoods_big_img() {
            return goods_big_img;
        }

        public void setGoods_big_img(String goods_big_img) {
            this.goods_big_img = goods_big_img;
        }

        /**
         * Returns the Integer object itself, so comparing two results with == tests identity; for
         * ids above 127 two equal values can compare false, so equals is needed.
         */
        public Integer getSite_id() {
            return site_id;
        }

        public void setSite_id(Integer site_id) {
            this.site_id = site_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_number() {
            return site_number;
        }

        public void setSite_number(String site_number) {
            this.site_number = site_number;
        }
    }

    /**
     * These last accessors belong to the outer record, not to GoodsListBean; they read and write
     * bill_type_name and input_tiji, declared with the other header fields.
     */
    public String getBill_type_name() {
        return bill_type_name;
    }

    public void setBill_type_name(String bill_type_name) {
        this.bill_type_name = bill_type_name;
    }

    public String getInput_tiji() {
        return input_tiji;
    }

    /**
     * Stores the string unchanged; as with the other string fields, nothing trims or parses it.
     */
    public void setInput_tiji(String input_tiji) {
        this.input_tiji = input_tiji;
    }
}
