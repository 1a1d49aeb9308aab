/*
 * Carries one bill, with its header data and a list of goods lines, as a mutable, serializable
 * container without logic. The outer class holds ids, codes, status ints, times and names. Each
 * GoodsBean holds one line's identity, units, counts, discount and site data, and may hold a list
 * of GoodsUnitModel entries. Values pass only through paired getters and setters, which store and
 * return references unchanged, so a list handed to setGoods or setUnit_list stays shared with the
 * caller. Serializing an instance writes the whole object graph, goods and unit lists included.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and serialized forms written before the change can then no
 * longer be read.
 */
public class WmsJianAssSplitDetailBean implements Serializable {

    /**
     * GoodsBean implements Serializable, so the goods list is serialized along with this object.
     */
    private List<GoodsBean> goods;
    /**
     * Integer ids default to 0 until set, so 0 is what an unset id reads.
     */
    private int bill_data_id;
    /**
     * store_out_id and store_in_id are independent, and the matching names are separate fields; no
     * setter keeps an id and its name in step.
     */
    private int store_out_id;
    private int store_in_id;
    private String bill_code;
    private int bill_type;
    /**
     * bill_time, cre_time and update_time are stored as int and are copied in and out without
     * conversion or check.
     */
    private int bill_time;
    private int examine_status;
    /**
     * is_red and red_status are separate ints, and setting one never updates the other.
     */
    private int is_red;
    private int red_status;
    private int edit_disable;
    /**
     * storeShenWorkerId and caiShenWorkerId use camelCase, unlike the snake_case fields around
     * them, so anything that maps fields by name must use these exact spellings.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    /**
     * agent_id and agent_name are set separately, and nothing keeps the name matched to the id.
     */
    private int agent_id;
    private int cre_time;
    private int update_time;
    /**
     * String fields default to null rather than to an empty string.
     */
    private String print_code;
    private String agent_name;
    private String store_out_name;
    private String store_in_name;

    private int jian_worker_id;

    private String jian_worker_name;

    private String bill_marks;


    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getStore_out_id() {
        return store_out_id;
    }

    public void setStore_out_id(int store_out_id) {
        this.store_out_id = store_out_id;
    }

    public int getStore_in_id() {
        return store_in_id;
    }

    public void setStore_in_id(int store_in_id) {
        this.store_in_id = store_in_id;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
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

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public int getCre_time() {
        return cre_time;
    }

    public void setCre_time(int cre_time) {
        this.cre_time = cre_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getPrint_code() {
        return print_code;
    }

    public void setPrint_code(String print_code) {
        this.print_code = print_code;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getStore_out_name() {
        return store_out_name;
    }

    public void setStore_out_name(String store_out_name) {
        this.store_out_name = store_out_name;
    }

    public String getStore_in_name() {
        return store_in_name;
    }

    public void setStore_in_name(String store_in_name) {
        this.store_in_name = store_in_name;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's goods.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getJian_worker_id() {
        return jian_worker_id;
    }

    public void setJian_worker_id(int jian_worker_id) {
        this.jian_worker_id = jian_worker_id;
    }

    public String getJian_worker_name() {
        return jian_worker_name;
    }

    public void setJian_worker_name(String jian_worker_name) {
        this.jian_worker_name = jian_worker_name;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    /**
     * Static, so a line can be built without an outer instance. Its counts mix types: goods_count,
     * store_g_count, fz_count, out_count, fa_num and jianhuo_num are Strings, while sale_count and
     * kejiannum are numeric, so any arithmetic across them needs parsing first.
     */
    public static class GoodsBean implements Serializable {

        private int goods_id;
        private String goods_name;
        private String goods_unit;
        private String goods_model;
        private String goods_spec;
        private String goods_sn;
        private String goods_tag;

        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;

        /**
         * Boxed Double, so null can stand for a value that was never set, and unboxing a null into
         * a double throws NullPointerException.
         */
        private Double as_goods_discount;
        /**
         * as_goods_amount is a String while the discount beside it is a Double, so computing one
         * from the other needs parsing.
         */
        private String as_goods_amount;

        private String goods_sub_unit;
        private String goods_sub_unit2;
        private String goods_sub_unit3;
        private String as_marks;
        /**
         * Primitive, so it reads 0 when the line did not carry it.
         */
        private double as_unit_relation;
        /**
         * Boxed like as_goods_discount, so callers must check for null before arithmetic.
         */
        private Double sale_count;
        /**
         * bill_goods_index and init_index are ints that default to 0, the same value as a real
         * first index, so an unset index cannot be detected from the value.
         */
        private int bill_goods_index;
        private String goods_count;
        /**
         * Held as a String here, whereas WmsJianChangeSiteBean keeps store_g_count as a double, so
         * copying between the two needs parsing or formatting.
         */
        private String store_g_count;
        private String fz_count;
        private int init_index;
        /**
         * When a GoodsBean is serialized, this list object and every element in it must be
         * serializable; otherwise writing throws NotSerializableException.
         */
        private List<GoodsUnitModel> unit_list;

        /**
         * Stored as a primitive boolean that defaults to false, though its accessors use the
         * Boolean wrapper.
         */
        private boolean zhedie;


        private String out_count;
        private String fa_num;
        private boolean has_tongbu;

        private String site_pai;
        /**
         * Primitive double that defaults to 0.0; WmsJianChangeSiteBean carries a field of the same
         * name and type.
         */
        private double  kejiannum;

        private int site_id;
        private String site_name;

        private String mnemonic_code;

        /**
         * Like the other count fields on a line, this is text, so null and an empty string are
         * different states.
         */
        private String jianhuo_num;

        public String getJianhuo_num() {
            return jianhuo_num;
        }

        public void setJianhuo_num(String jianhuo_num) {
            this.jianhuo_num = jianhuo_num;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public int getBill_goods_index() {
            return bill_goods_index;
        }

        public void setBill_goods_index(int bill_goods_index) {
            this.bill_goods_index = bill_goods_index;
        }

        /**
         * Returns the boxed value, which is null until set.
         */
        public Double getSale_count() {
            return sale_count;
        }

        public void setSale_count(Double sale_count) {
            this.sale_count = sale_count;
        }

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

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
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

        public String getGoods_sub_tag() {
            return goods_sub_tag;
        }

        public void setGoods_sub_tag(String goods_sub_tag) {
            this.goods_sub_tag = goods_sub_tag;
        }

        public String getGoods_sub_tag2() {
            return goods_sub_tag2;
        }

        public void setGoods_sub_tag2(String goods_sub_tag2) {
            this.goods_sub_tag2 = goods_sub_tag2;
        }

        public String getGoods_sub_tag3() {
            return goods_sub_tag3;
        }

        public void setGoods_sub_tag3(String goods_sub_tag3) {
            this.goods_sub_tag3 = goods_sub_tag3;
        }

        public Double getAs_goods_discount() {
            return as_goods_discount;
        }

        public void setAs_goods_discount(Double as_goods_discount) {
            this.as_goods_discount = as_goods_discount;
        }

        public String getAs_goods_amount() {
            return as_goods_amount;
        }

        public void setAs_goods_amount(String as_goods_amount) {
            this.as_goods_amount = as_goods_amount;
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

        public String getGoods_sub_unit3() {
            return goods_sub_unit3;
        }

        public void setGoods_sub_unit3(String goods_sub_unit3) {
            this.goods_sub_unit3 = goods_sub_unit3;
        }

        public String getAs_marks() {
            return as_marks;
        }

        public void setAs_marks(String as_marks) {
            this.as_marks = as_marks;
        }

        /**
         * A caller that divides by this value gets Infinity or NaN rather than an exception when
         * it is 0.
         */
        public double getAs_unit_relation() {
            return as_unit_relation;
        }

        public void setAs_unit_relation(double as_unit_relation) {
            this.as_unit_relation = as_unit_relation;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getStore_g_count() {
            return store_g_count;
        }

        public void setStore_g_count(String store_g_count) {
            this.store_g_count = store_g_count;
        }

        public String getFz_count() {
            return fz_count;
        }

        public void setFz_count(String fz_count) {
            this.fz_count = fz_count;
        }

        public int getInit_index() {
            return init_index;
        }

        public void setInit_index(int init_index) {
            this.init_index = init_index;
        }

        /**
         * Returns the stored reference, which is null until setUnit_list is called.
         */
        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        /**
         * Autoboxes the primitive field, so it never returns null.
         */
        public Boolean isZhedie() {
            return zhedie;
        }

        /**
         * Auto-unboxes its argument, so passing null throws NullPointerException instead of
         * clearing the flag.
         */
        public void setZhedie(Boolean zhedie) {
            this.zhedie = zhedie;
        }
        public String getOut_count() {
            return out_count;
        }

        public void setOut_count(String out_count) {
            this.out_count = out_count;
        }

        public String getFa_num() {
            return fa_num;
        }

        public void setFa_num(String fa_num) {
            this.fa_num = fa_num;
        }

        /**
         * Boxes like isZhedie, so the result is never null.
         */
        public Boolean isHas_tongbu() {
            return has_tongbu;
        }

        /**
         * Unboxes like setZhedie, so a null argument throws NullPointerException.
         */
        public void setHas_tongbu(Boolean has_tongbu) {
            this.has_tongbu = has_tongbu;
        }

        public String getSite_pai() {
            return site_pai;
        }

        public void setSite_pai(String site_pai) {
            this.site_pai = site_pai;
        }

        public double getKejiannum() {
            return kejiannum;
        }

        public void setKejiannum(double kejiannum) {
            this.kejiannum = kejiannum;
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
    }
}
