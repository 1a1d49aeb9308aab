/*
 * Holds one record as plain mutable state: an outer object with three int values and one BillInfo,
 * which carries its own scalar fields, a ShareModel and a list of GoodsBean lines, each of which
 * has its own list of GoodsUnitModel. No method computes anything: every getter returns its field
 * as stored and every setter overwrites it, so values come out exactly as they were put in. All
 * three classes implement Serializable, so the whole graph can be written with Java serialization,
 * provided the ShareModel, GoodsUnitModel and runtime List objects it reaches are serializable
 * too. There is no static state and no required order of calls.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and streams written before the change then fail
 * to deserialize with InvalidClassException. Neither this class nor its nested classes override
 * equals or hashCode. Two instances holding identical values are therefore unequal under equals
 * and count as distinct keys in sets and maps.
 */
public class YuchangeInfoModel implements Serializable {

    /**
     * The three int fields default to 0 when no setter is called. A stored 0 therefore cannot be
     * told apart from a value that was never provided.
     */
    private int pre_page;
    private int next_page;
    private int auto_save;
    /**
     * Stays null until setBill_data is called. Callers that reach into the nested bill, for
     * example getBill_data().getGoods(), get a NullPointerException on an object that was never
     * filled.
     */
    private BillInfo bill_data;


    public int getPre_page() {
        return pre_page;
    }

    /**
     * Stores any int, including negative values, without validation. The same holds for every
     * other setter in the file.
     */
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
     * Returns the stored BillInfo reference itself rather than a copy. Changes made through the
     * returned object are visible to every holder of this model.
     */
    public BillInfo getBill_data() {
        return bill_data;
    }

    public void setBill_data(BillInfo bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Declared as a static nested class, so it holds no reference to an enclosing
     * YuchangeInfoModel. It can be created, passed around and serialized on its own, and
     * serializing it does not pull in an outer instance.
     */
    public static class BillInfo implements Serializable {

        private int yuchange_id;
        /**
         * A primitive double, so it defaults to 0.0 and cannot be null. By contrast, the
         * logist_fee field below is a String and must be parsed before any arithmetic.
         */
        private double total_amount;
        /**
         * Any int is accepted here. Nothing in this class restricts the value to a fixed set, so
         * code that branches on it must handle unexpected numbers.
         */
        private int examine_status;
        private String yuchange_code;
        private int store_id;
        private String store_name;
        private int customer_id;
        private String customer_name;
        private int logist_id;
        private String logist_name;
        private String logist_code;
        /**
         * Held as a String, so it is null until set. A numeric conversion such as
         * Double.parseDouble throws NumberFormatException on a non-numeric value and
         * NullPointerException on null.
         */
        private String logist_fee;
        private String bill_marks;
        /**
         * A primitive int with the usual range of -2147483648 to 2147483647, defaulting to 0 when
         * unset.
         */
        private int bill_time;
        /**
         * Null until setGoods is called, and an empty list is a distinct state from null. Callers
         * iterating the lines should check for both.
         */
        private List<GoodsBean> goods;
        private String url;
        /**
         * Default Java serialization of a BillInfo writes this object too. If a non-null
         * ShareModel is not Serializable, writeObject throws NotSerializableException.
         */
        private ShareModel share;
        private int agent_id;
        private String agent_name;
        /**
         * bill_type and bill_type_name are independent fields. Setting one never updates the
         * other, so a caller that changes the number must also set the matching name itself.
         */
        private int bill_type;
        private String bill_type_name;
        private String input_num;
        private String input_tiji;
        private String logist_images;
        /**
         * GoodsBean declares its own site_id, site_name, store_id, store_name, customer_id,
         * yuchange_id and yuchange_code. No code here copies or checks these values between a bill
         * and its lines, so they can disagree.
         */
        private int site_id;
        private String site_name;

        public int getYuchange_id() {
            return yuchange_id;
        }

        public void setYuchange_id(int yuchange_id) {
            this.yuchange_id = yuchange_id;
        }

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

        /**
         * Returns the live list, not a copy. Adding or removing elements through the result
         * changes this bill's lines directly.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up in this bill, and serialization needs the runtime list class and every element
         * to be serializable.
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

        public void setLogist_images(String logist_images) {
            this.logist_images = logist_images;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        /**
         * A static nested class inside BillInfo, so each instance stands alone without a reference
         * to its bill. Most of its quantity and price values are Strings, while unit_relation,
         * unit_price, unit_count and yg_zhejia are boxed Doubles. Callers therefore need parsing
         * for some fields and null checks for others.
         */
        public static class GoodsBean implements Serializable {

            /**
             * A primitive int defaulting to 0, kept separately from goods_id. Neither field is
             * derived from the other.
             */
            private int yg_goods_id;
            private int goods_id;
            private int site_id;
            /**
             * The count, price, discount and amount fields are all Strings. No method here relates
             * them, so any total computed from count and price must be calculated and stored by
             * the caller.
             */
            private String yg_goods_count;
            private String yg_goods_price;
            private String yg_goods_discount;
            private String yg_goods_amount;
            private String yg_marks;
            private String create_time;
            /**
             * yg_unit_count, yg_unit_desc, yg_unit, yg_unit_price and yg_unit_relation are
             * Strings. The similarly named unit, unit_relation, unit_desc, unit_price and
             * unit_count further down are separate fields, and several of those are Doubles, so
             * setting one group leaves the other unchanged.
             */
            private String yg_unit_count;
            private String yg_unit_desc;
            private String yg_unit;
            private String yg_unit_price;
            private String yg_unit_relation;

            private String goods_sn;
            private String site_name;
            private int store_id;
            private String store_name;
            /**
             * A boxed Double that stays null until set. Assigning the getter's result to a
             * primitive double auto-unboxes it and throws NullPointerException when the value is
             * null.
             */
            private Double yg_zhejia;

            private String goods_name;
            private String goods_spec;
            private String goods_model;
            private int customer_id;
            private String site_number;
            private String goods_tag;
            private String goods_pic_path;
            private String goods_unit;
            private String goods_sub_unit;
            private String goods_unit_relation;
            /**
             * The sub-unit fields come in separately named variants (goods_sub_unit,
             * goods_sub_unit2, goods_sub_unit3) with their own relation fields. Each is a plain
             * String and none is computed from another.
             */
            private String goods_sub_unit2;
            private String goods_unit_relation2;
            private String goods_unit_relation1;
            /**
             * goods_price through goods_price6, goods_ph_price and goods_cost_price are seven-plus
             * independent Strings. Each is null until its own setter runs.
             */
            private String goods_price;
            private String goods_price1;
            private String goods_price2;
            private String goods_price3;
            private String goods_price4;
            private String goods_price5;
            private String goods_price6;
            private String goods_ph_price;
            private String goods_cost_price;
            private String goods_sub_unit3;
            private String goods_sub_price3;
            private String goods_sub_tag3;
            private String goods_img;
            private String unit;
            /**
             * A Double, whereas goods_unit_relation and yg_unit_relation are Strings. Comparing or
             * combining them needs an explicit conversion on the String side and a null check on
             * this side.
             */
            private Double unit_relation;
            private String unit_desc;
            private Double unit_price;
            private Double unit_count;
            private String goods_average_in_price;// 商品平均入库价
            /**
             * Null until setUnit_list is called. The list reference is stored and returned without
             * copying, so it is shared with whoever supplied it.
             */
            private List<GoodsUnitModel> unit_list;
            private String goods_big_img;

            public int getYg_goods_id() {
                return yg_goods_id;
            }

            public void setYg_goods_id(int yg_goods_id) {
                this.yg_goods_id = yg_goods_id;
            }

            /**
             * Declared between methods rather than with the other fields. Java gives field
             * position no effect on behaviour here because no field has an initializer, and the
             * value still defaults to 0.
             */
            private int company_id;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            /**
             * These duplicate the id and code held on the enclosing BillInfo. Nothing fills them
             * from the bill, so a GoodsBean built on its own keeps 0 and null here.
             */
            private int yuchange_id;
            private String yuchange_code;

            public int getYuchange_id() {
                return yuchange_id;
            }

            public void setYuchange_id(int yuchange_id) {
                this.yuchange_id = yuchange_id;
            }

            public String getYuchange_code() {
                return yuchange_code;
            }

            public void setYuchange_code(String yuchange_code) {
                this.yuchange_code = yuchange_code;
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

            public String getYg_goods_discount() {
                return yg_goods_discount;
            }

            public void setYg_goods_discount(String yg_goods_discount) {
                this.yg_goods_discount = yg_goods_discount;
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getYg_unit_desc() {
                return yg_unit_desc;
            }

            public void setYg_unit_desc(String yg_unit_desc) {
                this.yg_unit_desc = yg_unit_desc;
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

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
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

            /**
             * May return null. Callers doing arithmetic should test for null before unboxing.
             */
            public Double getYg_zhejia() {
                return yg_zhejia;
            }

            public void setYg_zhejia(Double yg_zhejia) {
                this.yg_zhejia = yg_zhejia;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_model() {
                return goods_model;
            }

            public void setGoods_model(String goods_model) {
                this.goods_model = goods_model;
            }

            public int getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(int customer_id) {
                this.customer_id = customer_id;
            }

            public String getSite_number() {
                return site_number;
            }

            public void setSite_number(String site_number) {
                this.site_number = site_number;
            }

            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }

            public String getGoods_pic_path() {
                return goods_pic_path;
            }

            public void setGoods_pic_path(String goods_pic_path) {
                this.goods_pic_path = goods_pic_path;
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

            public String getGoods_sub_unit2() {
                return goods_sub_unit2;
            }

            public void setGoods_sub_unit2(String goods_sub_unit2) {
                this.goods_sub_unit2 = goods_sub_unit2;
            }

            public String getGoods_unit_relation2() {
                return goods_unit_relation2;
            }

            public void setGoods_unit_relation2(String goods_unit_relation2) {
                this.goods_unit_relation2 = goods_unit_relation2;
            }

            public String getGoods_unit_relation1() {
                return goods_unit_relation1;
            }

            public void setGoods_unit_relation1(String goods_unit_relation1) {
                this.goods_unit_relation1 = goods_unit_relation1;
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

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_cost_price(String goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            public String getGoods_sub_unit3() {
                return goods_sub_unit3;
            }

            public void setGoods_sub_unit3(String goods_sub_unit3) {
                this.goods_sub_unit3 = goods_sub_unit3;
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

            /**
             * Returns the boxed value as stored, or null if it was never set. It is independent of
             * the String returned by getGoods_unit_relation.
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

            public Double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(Double unit_price) {
                this.unit_price = unit_price;
            }

            /**
             * A Double that is null when unset. Callers multiplying it by getUnit_price must
             * null-check both values, since either can be missing on its own.
             */
            public Double getUnit_count() {
                return unit_count;
            }

            public void setUnit_count(Double unit_count) {
                this.unit_count = unit_count;
            }

            /**
             * Returns the same list instance that setUnit_list stored. Edits made through the
             * result alter this line's units for every holder of the object.
             */
            public List<GoodsUnitModel> getUnit_list() {
                return unit_list;
            }

            public void setUnit_list(List<GoodsUnitModel> unit_list) {
                this.unit_list = unit_list;
            }

            public String getGoods_average_in_price() {
                return goods_average_in_price;
            }

            public void setGoods_average_in_price(String goods_average_in_price) {
                this.goods_average_in_price = goods_average_in_price;
            }

            /**
             * Independent of goods_img and goods_pic_path. Each image field is set separately and
             * none falls back to another when it is null.
             */
            public String getGoods_big_img() {
                return goods_big_img;
            }

            public void setGoods_big_img(String goods_big_img) {
                this.goods_big_img = goods_big_img;
            }
        }
    }
}
