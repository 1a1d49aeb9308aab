/*
 * Holds one allot bill as a nested, Serializable object tree. The outer model carries three int
 * values and one BillDataBean, the bill carries header fields and a list of GoodsBean lines, and
 * each line carries its own goods, price and unit fields. No method computes, checks or converts
 * anything: every getter returns its field and every setter overwrites it. The object is therefore
 * only as consistent as whatever fills it. Callers reach line data through getBill_data and then
 * getGoods, and either hop yields null when that level was never set; ints and doubles start at
 * zero, references at null, and no call order is enforced.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, and neither do the nested classes, so Java derives each class's
 * identifier from its shape. Adding, removing or retyping a field in any of these classes changes
 * that identifier, and data serialized before the change then fails to deserialize into the
 * changed class.
 */
public class AllotInfoModel implements Serializable {

    /**
     * pre_page and next_page are bare ints with no range check. A model that never had them set
     * reports 0 for both, and that cannot be told apart from an explicit 0.
     */
    private int pre_page;
    private int next_page;
    /**
     * Stored exactly as given; no code here interprets the value, so any meaning beyond the int
     * itself is decided by the code that reads it.
     */
    private int auto_save;
    /**
     * The only link from the outer model to the bill and its goods lines. It stays null until
     * setBill_data runs, so calling getBill_data().getGoods() on an unfilled model throws
     * NullPointerException.
     */
    private BillDataBean bill_data;

    public int getPre_page() {
        return pre_page;
    }

    public void setPre_page(int pre_page) {
        this.pre_page = pre_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public int getAuto_save() {
        return auto_save;
    }

    public void setAuto_save(int auto_save) {
        this.auto_save = auto_save;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned bill are
     * seen by every other holder of this model.
     */
    public BillDataBean getBill_data() {
        return bill_data;
    }

    /**
     * Keeps the passed reference as is, null included. Later changes to the passed bill show
     * through this model, and passing null cuts off access to all goods lines.
     */
    public void setBill_data(BillDataBean bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Bill header plus its goods lines. Being a static nested class, it can be built and
     * serialized without an outer AllotInfoModel, and it gets its own derived serialization
     * identifier.
     */
    public static class BillDataBean implements Serializable {
        /**
         * allot_id and allot_code are independent fields, and nothing here keeps them describing
         * the same bill. GoodsBean has its own allot_id and allot_code that do not change when
         * these are set, so setting a bill id of 7 leaves every line's allot_id at whatever it
         * held before.
         */
        private int allot_id;
        private String allot_code;
        /**
         * Also present as a separate field on each goods line; the two are never synchronized, so
         * a bill with supplier_id 3 can hold lines whose supplier_id is 0 or anything else.
         */
        private int supplier_id;
        /**
         * Each id here has a matching name String further down (department_name, store_in_name,
         * store_out_name, transport_name, logist_name). Setting an id never refreshes its name, so
         * callers that change one must also set the other to keep them in step.
         */
        private int department_id;
        private int store_in_id;
        private int store_out_id;
        private int transport_id;
        private int logist_id;
        /**
         * agent_id and agent_name form another id and name pair that nothing links, like the store
         * and department pairs.
         */
        private int agent_id;
        private String agent_name;
        private String logist_code;
        /**
         * Stored unvalidated as an int; any value, including negatives, is accepted, and an unset
         * bill reports 0.
         */
        private int examine_status;
        private String allot_marks;
        /**
         * allot_disable and edit_disable are plain ints, not booleans, so any int can be stored;
         * this class attaches no meaning to particular values.
         */
        private int allot_disable;
        /**
         * Kept as a String, so arithmetic needs parsing by the caller, and a null or non-numeric
         * value fails there, not here. Nothing checks it against the lines: two lines with
         * al_goods_amount "10.00" and "5.50" can sit under a total_amount of "20" without any
         * complaint.
         */
        private String total_amount;
        /**
         * confirm_time and bill_time are ints, so each holds at most 2147483647; a larger value
         * cannot be stored in them.
         */
        private int confirm_time;
        private String from_code;
        private int bill_time;
        private int edit_disable;
        /**
         * Holds whatever ShareModel reference is set, or null; this class never reads into it.
         */
        private ShareModel share;
        /**
         * gc_id and brand_id repeat on each GoodsBean as independent fields, so the bill's value
         * and a line's value can differ.
         */
        private int gc_id;
        private int brand_id;
        /**
         * Stored as a plain int with no checks, like the other int flags.
         */
        private int lianying;
        private String department_name;
        private String store_in_name;
        private String store_out_name;
        private String transport_name;
        private String logist_name;
        /**
         * Stored as given; the class neither parses nor validates the string.
         */
        private String url;

        /**
         * Null until setGoods runs, which is distinct from an empty list. Whatever the list
         * permits, including duplicate or null entries, is kept in the order the list holds them,
         * since this class adds no checks.
         */
        private List<GoodsBean> goods;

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

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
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

        public int getBill_time() {
            return bill_time;
        }

        public void setBill_time(int bill_time) {
            this.bill_time = bill_time;
        }

        public int getEdit_disable() {
            return edit_disable;
        }

        public void setEdit_disable(int edit_disable) {
            this.edit_disable = edit_disable;
        }

        public int getLianying() {
            return lianying;
        }

        public void setLianying(int lianying) {
            this.lianying = lianying;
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
         * Returns the live list, so adding or removing lines through the returned list changes
         * this bill directly.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list without copying, so the caller and this bill share one list
         * from then on.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the stored ShareModel reference, or null when none was set.
         */
        public ShareModel getShare() {
            return share;
        }

        /**
         * Keeps the passed reference, null included, without copying it.
         */
        public void setShare(ShareModel share) {
            this.share = share;
        }

        /**
         * Reads the bill-level gc_id only; each goods line's gc_id is separate and must be read
         * from that line.
         */
        public int getGc_id() {
            return gc_id;
        }

        public void setGc_id(int gc_id) {
            this.gc_id = gc_id;
        }

        /**
         * Reads the bill-level brand_id only; a line's brand_id is held separately and may differ.
         */
        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        /**
         * One line of the bill. It mixes line values (the al_ fields, site numbers, unit fields)
         * with goods data (codes, names, prices, stock totals), all held as independent fields. No
         * field is derived from another, and the class holds no reference back to its bill; only
         * the copied allot_id and allot_code tie it to one.
         */
        public static class GoodsBean implements Serializable {

            /**
             * goods_id and site_id are bare ints; 0 is both the default and a storable value, so
             * an unset line cannot be told apart from one set to 0.
             */
            private int goods_id;
            private int site_id;
            /**
             * Count, price, discount and amount are four separate Strings. The amount is never
             * computed from the others: setting al_goods_count to "3" and al_goods_price to "4.00"
             * leaves al_goods_amount at whatever was stored before, possibly null.
             */
            private String al_goods_count;
            private String al_goods_price;
            private String al_goods_discount;
            private String al_goods_amount;
            /**
             * al_goods_out_site and al_goods_in_site are ints, while site_out_number and
             * site_in_number are Strings; setting either kind leaves the other unchanged.
             */
            private int al_goods_out_site;
            private int al_goods_in_site;
            private String al_marks;
            private String create_time;
            private String goods_sn;
            /**
             * These al_unit values are Strings and are separate from the double fields unit,
             * unit_relation, unit_price and unit_count further down. Nothing converts between the
             * two sets, so one can read "2" while the other still holds 0.0.
             */
            private String al_unit;
            private String al_unit_count;
            private String al_unit_desc;
            private String al_unit_price;
            private String al_unit_relation;
            /**
             * al_yanse_id and al_chima_id are typed Object and accept any value or null. Callers
             * must check the runtime type before casting, since a cast to the wrong type throws
             * ClassCastException.
             */
            private Object al_yanse_id;
            private Object al_chima_id;
            /**
             * Independent of BillDataBean.supplier_id; nothing copies one into the other.
             */
            private int supplier_id;
            private String goods_code;
            private String goods_tag;
            private String goods_name;
            private String goods_model;
            private String goods_spec;
            /**
             * goods_count is a String, unlike last_purchase_count, which is an int, so the two
             * need different handling when compared.
             */
            private String goods_count;
            private String goods_ph_price;
            /**
             * goods_price and goods_price1 through goods_price6 are seven separate Strings with no
             * ordering or relation enforced; any of them may be null or non-numeric.
             */
            private String goods_price;
            private String goods_price1;
            private String goods_price2;
            private String goods_price3;
            private String goods_price4;
            private String goods_price5;
            private String goods_price6;
            /**
             * goods_alliance_price is a String and goods_is_alliance an int; neither affects the
             * other when set.
             */
            private String goods_alliance_price;
            private int  goods_is_alliance;
            private String goods_pic_path;
            private String goods_width;
            private String goods_height;
            private String goods_volume;
            /**
             * goods_disable, goods_state and the store and site ids are bare ints, stored without
             * range checks.
             */
            private int goods_disable;
            private int goods_store_id;
            private int goods_site_id;
            private int g_unit_id;
            private String goods_origin;
            /**
             * The unit hierarchy is spread over parallel Strings: a base unit, up to three sub
             * units, relations, sub prices and sub tags. Numbering is uneven (goods_unit_relation1
             * sits beside goods_sub_tag, goods_sub_unit2 and goods_sub_tag3), so each slot must be
             * set and read by its exact field name.
             */
            private String goods_unit;
            private String goods_sub_unit;
            private String goods_unit_relation;
            private String goods_marks;
            /**
             * An int, so this count cannot hold fractional quantities, unlike the String counts
             * elsewhere, and it is capped at 2147483647.
             */
            private int last_purchase_count;
            private String last_purchase_price;
            private String last_purchase_discount;
            private int brand_id;
            /**
             * Plain Strings, stored without format checks.
             */
            private String mnemonic_code;
            private String goods_spec_model_code;
            private int goods_state;
            /**
             * category_id and category_name form another id and name pair that nothing keeps
             * consistent.
             */
            private int category_id;
            private String category_name;
            private int gc_id;
            /**
             * The stock totals are Strings and none is derived from another. goods_total_in_amount
             * "100" and goods_total_in_count "4" do not make goods_average_in_price "25"; it holds
             * whatever was last set.
             */
            private String goods_total_in_count;
            private String goods_total_in_amount;
            private String goods_average_in_price;
            private String goods_total_out_count;
            private String goods_total_out_amount;
            private String goods_store_amount;
            private String goods_cost_price;
            private String goods_unit_relation1;
            private String goods_sub_tag;
            private String goods_sub_unit2;
            private String goods_sub_tag2;
            private String goods_unit_relation2;
            private String goods_sub_price;
            private String goods_sub_price2;
            private String goods_sub_unit3;
            private String goods_unit_relation3;
            private String goods_sub_price3;
            private String goods_sub_tag3;
            private String update_time;
            private String goods_img;
            private String goods_big_img;
            /**
             * unit_relation, unit_price and unit_count are doubles defaulting to 0.0. Binary
             * floating point is inexact: a unit_price of 0.1 times a unit_count of 3 yields
             * 0.30000000000000004, so any amount a caller derives from these needs rounding.
             */
            private String unit;
            private double unit_relation;
            private String unit_desc;
            private double unit_price;
            private double unit_count;
            /**
             * site_out_number and site_in_number are Strings, while the matching al_ site fields
             * are ints; neither set updates the other.
             */
            private String site_out_number;
            private String site_in_number;
            /**
             * Null until set; the list reference is stored and returned as is, so changes through
             * it are shared with every holder of this line.
             */
            private List<GoodsUnitModel> unit_list;
            private int company_id;
            /**
             * allot_id and allot_code are copies held on the line, independent of BillDataBean's
             * fields of the same names. Moving a line to another bill's list does not update them.
             */
            private int allot_id;
            private String allot_code;
            /**
             * req_goods_id is a bare int that defaults to 0, and 0 is also a value that can be
             * stored.
             */
            private int req_goods_id;


            public int getReq_goods_id() {
                return req_goods_id;
            }

            /**
             * Overwrites the value with no check, and negatives are accepted.
             */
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

            /**
             * Changing this does not reassign the line to another bill; it only changes this
             * line's copied id.
             */
            public void setAllot_id(int allot_id) {
                this.allot_id = allot_id;
            }

            public String getAllot_code() {
                return allot_code;
            }

            /**
             * Only this line's copy changes; the bill's own allot_code keeps its value.
             */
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
             * Returns the raw String, null when unset, and callers must parse it before doing
             * arithmetic.
             */
            public String getAl_goods_count() {
                return al_goods_count;
            }

            public void setAl_goods_count(String al_goods_count) {
                this.al_goods_count = al_goods_count;
            }

            public String getAl_goods_price() {
                return al_goods_price;
            }

            /**
             * Stores the text as given; al_goods_amount is not recalculated from it.
             */
            public void setAl_goods_price(String al_goods_price) {
                this.al_goods_price = al_goods_price;
            }

            public String getAl_goods_discount() {
                return al_goods_discount;
            }

            public void setAl_goods_discount(String al_goods_discount) {
                this.al_goods_discount = al_goods_discount;
            }

            public String getAl_goods_amount() {
                return al_goods_amount;
            }

            /**
             * Stores the amount without checking it against the line's count, price or discount.
             */
            public void setAl_goods_amount(String al_goods_amount) {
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

            /**
             * Returns the stored Object as is; its runtime type depends entirely on what was set.
             */
            public Object getAl_yanse_id() {
                return al_yanse_id;
            }

            /**
             * Accepts any Object, so a later reader cannot rely on a single type being present.
             */
            public void setAl_yanse_id(Object al_yanse_id) {
                this.al_yanse_id = al_yanse_id;
            }

            /**
             * Returns the stored Object unchanged, or null when unset.
             */
            public Object getAl_chima_id() {
                return al_chima_id;
            }

            /**
             * Accepts any Object or null without checking its type.
             */
            public void setAl_chima_id(Object al_chima_id) {
                this.al_chima_id = al_chima_id;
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

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getGoods_ph_price() {
                return goods_ph_price;
            }

            public void setGoods_ph_price(String goods_ph_price) {
                this.goods_ph_price = goods_ph_price;
            }

            /**
             * Returns only the base price; goods_price1 to goods_price6 are read through their own
             * getters.
             */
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

            public String getGoods_alliance_price() {
                return goods_alliance_price;
            }

            public void setGoods_alliance_price(String goods_alliance_price) {
                this.goods_alliance_price = goods_alliance_price;
            }

            public int getGoods_is_alliance() {
                return goods_is_alliance;
            }

            /**
             * Any int is accepted here; the class does not limit it to two states.
             */
            public void setGoods_is_alliance(int goods_is_alliance) {
                this.goods_is_alliance = goods_is_alliance;
            }

            public String getGoods_pic_path() {
                return goods_pic_path;
            }

            public void setGoods_pic_path(String goods_pic_path) {
                this.goods_pic_path = goods_pic_path;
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

            /**
             * Returns the base unit String only; the sub units are held in separate fields.
             */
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

            public int getLast_purchase_count() {
                return last_purchase_count;
            }

            /**
             * Takes an int, so a caller with a fractional or String quantity must convert it
             * first.
             */
            public void setLast_purchase_count(int last_purchase_count) {
                this.last_purchase_count = last_purchase_count;
            }

            public String getLast_purchase_price() {
                return last_purchase_price;
            }

            public void setLast_purchase_price(String last_purchase_price) {
                this.last_purchase_price = last_purchase_price;
            }

            public String getLast_purchase_discount() {
                return last_purchase_discount;
            }

            public void setLast_purchase_discount(String last_purchase_discount) {
                this.last_purchase_discount = last_purchase_discount;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public String getMnemonic_code() {
                return mnemonic_code;
            }

            /**
             * Stored as given; no format or uniqueness is checked.
             */
            public void setMnemonic_code(String mnemonic_code) {
                this.mnemonic_code = mnemonic_code;
            }

            public String getGoods_spec_model_code() {
                return goods_spec_model_code;
            }

            public void setGoods_spec_model_code(String goods_spec_model_code) {
                this.goods_spec_model_code = goods_spec_model_code;
            }

            public int getGoods_state() {
                return goods_state;
            }

            public void setGoods_state(int goods_state) {
                this.goods_state = goods_state;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public int getGc_id() {
                return gc_id;
            }

            public void setGc_id(int gc_id) {
                this.gc_id = gc_id;
            }

            public String getGoods_total_in_count() {
                return goods_total_in_count;
            }

            public void setGoods_total_in_count(String goods_total_in_count) {
                this.goods_total_in_count = goods_total_in_count;
            }

            public String getGoods_total_in_amount() {
                return goods_total_in_amount;
            }

            public void setGoods_total_in_amount(String goods_total_in_amount) {
                this.goods_total_in_amount = goods_total_in_amount;
            }

            public String getGoods_average_in_price() {
                return goods_average_in_price;
            }

            /**
             * Setting the average does not touch the totals it might be compared against.
             */
            public void setGoods_average_in_price(String goods_average_in_price) {
                this.goods_average_in_price = goods_average_in_price;
            }

            public String getGoods_total_out_count() {
                return goods_total_out_count;
            }

            public void setGoods_total_out_count(String goods_total_out_count) {
                this.goods_total_out_count = goods_total_out_count;
            }

            public String getGoods_total_out_amount() {
                return goods_total_out_amount;
            }

            public void setGoods_total_out_amount(String goods_total_out_amount) {
                this.goods_total_out_amount = goods_total_out_amount;
            }

            public String getGoods_store_amount() {
                return goods_store_amount;
            }

            public void setGoods_store_amount(String goods_store_amount) {
                this.goods_store_amount = goods_store_amount;
            }

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_cost_price(String goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            public String getGoods_unit_relation1() {
                return goods_unit_relation1;
            }

            /**
             * goods_unit_relation1 is separate from goods_unit_relation; setting one leaves the
             * other unchanged.
             */
            public void setGoods_unit_relation1(String goods_unit_relation1) {
                this.goods_unit_relation1 = goods_unit_relation1;
            }

            public String getGoods_sub_tag() {
                return goods_sub_tag;
            }

            public void setGoods_sub_tag(String goods_sub_tag) {
                this.goods_sub_tag = goods_sub_tag;
            }

            public String getGoods_sub_unit2() {
                return goods_sub_unit2;
            }

            public void setGoods_sub_unit2(String goods_sub_unit2) {
                this.goods_sub_unit2 = goods_sub_unit2;
            }

            public String getGoods_sub_tag2() {
                return goods_sub_tag2;
            }

            public void setGoods_sub_tag2(String goods_sub_tag2) {
                this.goods_sub_tag2 = goods_sub_tag2;
            }

            public String getGoods_unit_relation2() {
                return goods_unit_relation2;
            }

            /**
             * Stores the second relation String independently of goods_sub_unit2.
             */
            public void setGoods_unit_relation2(String goods_unit_relation2) {
                this.goods_unit_relation2 = goods_unit_relation2;
            }

            public String getGoods_sub_price() {
                return goods_sub_price;
            }

            public void setGoods_sub_price(String goods_sub_price) {
                this.goods_sub_price = goods_sub_price;
            }

            public String getGoods_sub_price2() {
                return goods_sub_price2;
            }

            public void setGoods_sub_price2(String goods_sub_price2) {
                this.goods_sub_price2 = goods_sub_price2;
            }

            public String getGoods_sub_unit3() {
                return goods_sub_unit3;
            }

            public void setGoods_sub_unit3(String goods_sub_unit3) {
                this.goods_sub_unit3 = goods_sub_unit3;
            }

            public String getGoods_unit_relation3() {
                return goods_unit_relation3;
            }

            /**
             * Stores the third relation String independently of goods_sub_unit3 and
             * goods_sub_price3.
             */
            public void setGoods_unit_relation3(String goods_unit_relation3) {
                this.goods_unit_relation3 = goods_unit_relation3;
            }

            public String getGoods_sub_price3() {
                return goods_sub_price3;
            }

            public void setGoods_sub_price3(String goods_sub_price3) {
                this.goods_sub_price3 = goods_sub_price3;
            }

            public String getGoods_sub_tag3() {
                return goods_sub_tag3;
            }

            public void setGoods_sub_tag3(String goods_sub_tag3) {
                this.goods_sub_tag3 = goods_sub_tag3;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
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
             * Returns 0.0 when never set, which is indistinguishable from an explicit zero
             * relation.
             */
            public double getUnit_relation() {
                return unit_relation;
            }

            /**
             * Accepts any double, including negatives and NaN; nothing here rejects them.
             */
            public void setUnit_relation(double unit_relation) {
                this.unit_relation = unit_relation;
            }

            public String getUnit_desc() {
                return unit_desc;
            }

            public void setUnit_desc(String unit_desc) {
                this.unit_desc = unit_desc;
            }

            public double getUnit_price() {
                return unit_price;
            }

            /**
             * Stores the double as given; it is not synchronized with the String al_unit_price.
             */
            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public double getUnit_count() {
                return unit_count;
            }

            /**
             * Independent of al_unit_count; setting 2.0 here leaves the String count unchanged.
             */
            public void setUnit_count(double unit_count) {
                this.unit_count = unit_count;
            }

            /**
             * Returns the live list, or null when unset, so callers should check for null before
             * iterating.
             */
            public List<GoodsUnitModel> getUnit_list() {
                return unit_list;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list appear in this
             * line.
             */
            public void setUnit_list(List<GoodsUnitModel> unit_list) {
                this.unit_list = unit_list;
            }

            public String getSite_out_number() {
                return site_out_number;
            }

            /**
             * Stored as a String, separately from the int al_goods_out_site.
             */
            public void setSite_out_number(String site_out_number) {
                this.site_out_number = site_out_number;
            }

            public String getSite_in_number() {
                return site_in_number;
            }

            /**
             * Stored as a String, separately from the int al_goods_in_site; no parsing or
             * validation happens.
             */
            public void setSite_in_number(String site_in_number) {
                this.site_in_number = site_in_number;
            }
        }
    }
}
