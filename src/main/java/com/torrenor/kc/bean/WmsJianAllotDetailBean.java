/*
 * Holds one allot bill's detail as a serializable object. It has header fields for the outgoing
 * and incoming stores, workers, agent, logistics, bill and print codes, times and status flags,
 * plus a list of GoodsBean lines. Every accessor reads or writes its field directly, with no
 * validation or derived values, so calls can come in any order. int fields read as 0 and object
 * fields as null until set. GoodsBean mixes String counts, primitive doubles and nullable Doubles,
 * so callers must parse the text counts and null-check the boxed numbers before doing arithmetic.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * 调拨单详情
 */

public class WmsJianAllotDetailBean implements Serializable {

    /**
     * caiShenWorkerId : 0
     * store_out_name :
     * jian_worker_id : 0
     * agent_id : 0    //代办id
     * goods : [{"discount":1,"bill_data_id":0,"bill_data_amount":"0.00","bill_marks":"","bill_data_index":0,"goods_id":3,"goods_count":"1.00","goods_amount":"0.00","update_time":0,"cre_time":0,"price":"0.00"}]
     * bill_id : 0
     * logist_code :
     * bill_marks :
     * store_out_id : 10059
     * cre_time : 0
     * logist_id : 0       //物流id
     * bill_time : 0       //时间
     * bill_code : DO2189
     * update_time : 0
     * logist_name :       //物流名
     * caiShenWorkerName :
     * agent_name :    //代办名
     * storeShenWorkerName :
     * storeShenWorkerId : 0
     * jian_worker_name :
     * store_in_id : 10000
     * store_in_name :
     */

    private int caiShenWorkerId;
    /**
     * store_out_name and store_in_name pair with store_out_id and store_in_id. The sample block
     * shows 10059 going out and 10000 coming in, and nothing here checks that the two stores
     * differ.
     */
    private String store_out_name;
    /**
     * jian_worker_id is a primitive int, so an unassigned worker can only show as 0, the value the
     * sample block gives, and never as null.
     */
    private int jian_worker_id;
    private String jian_worker_name;//捡货人名
    private int agent_id;
    private String allot_marks;
    /**
     * bill_data_id is a plain int with no link to bill_code. Matching the two is left to whoever
     * fills the object.
     */
    private int bill_data_id;
    /**
     * bill_code is text, such as DO2189 in the sample block, and is held apart from print_code.
     * Setting one does not change the other.
     */
    private String bill_code;
    /**
     * cre_time, bill_time and update_time are all plain ints that read 0 when unset. No ordering
     * between them is enforced here, so update_time may be earlier than cre_time if the data says
     * so.
     */
    private int cre_time;
    private String logist_code;
    private String print_code;
    private int store_out_id;
    private int logist_id;
    private int bill_time;
    private int update_time;
    private String logist_name;
    private int storeShenWorkerId;
    private int store_in_id;
    private String store_in_name;
    /**
     * examine_status is stored as a raw int with no checks. Any value the setter receives is kept
     * as is.
     */
    private int examine_status;
    private int is_red; //是否 是红单
    private int red_status;//0 没有红单 1有红单 2 红单审核通过
    private int edit_disable; //0小于三天未冻结 ，1 其他
    /**
     * goods stays null until setGoods runs, so code iterating the lines must check for null first.
     * When the outer object is serialized, each GoodsBean in it is written too.
     */
    private List<GoodsBean> goods;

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

    public String getAllot_marks() {
        return allot_marks;
    }

    public void setAllot_marks(String allot_marks) {
        this.allot_marks = allot_marks;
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

    /**
     * Although it is declared between accessors, bill_type is an ordinary instance field. It reads
     * 0 until setBill_type runs and is serialized like the others.
     */
    private int bill_type;

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    /**
     * agent_name is likewise an ordinary instance field despite its position among the methods. It
     * reads null until setAgent_name runs.
     */
    private String agent_name;//代办人名称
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
     * Returns the stored list itself, not a copy, so adding or removing lines through the result
     * changes this bill.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list by the caller show up in
     * this bill as well.
     */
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

    /**
     * Static nested, so lines can be created without an outer bill instance. Serializing a line
     * also walks unit_list, so every element stored there must itself be serializable, or writing
     * fails with NotSerializableException.
     */
    public static class GoodsBean implements Serializable {
        /**
         * discount : 1
         * goods_unit_number : 0           //单位对应的货位
         * goods_count : 1.00
         * goods_amount : 0.00
         * price : 0.00
         */
        private String store_g_count; //总库存数量 打印带
        /**
         * goods_sub_tag, goods_sub_tag2 and goods_sub_tag3 form three parallel text slots, as do
         * goods_sub_unit to goods_sub_unit3. No code here ties them to unit_list or to each other.
         */
        private String goods_sub_tag3;
        private String al_goods_amount;
        /**
         * goods_count is text like the 1.00 in the sample block, so it must be parsed before it is
         * compared or added. A null or empty value must be handled by the caller.
         */
        private String goods_count;
        /**
         * jianhuo_num is text while kejiannum is a double, so checking a pick against what can be
         * picked means parsing first. For example, "2.00" parses to 2.0, which is within a
         * kejiannum of 3.0.
         */
        private String jianhuo_num;  //捡货数
        private String goods_tag;
        private String al_marks;
        private String goods_name;
        private String goods_sn;
        private String fz_count;
        private String goods_unit;
        /**
         * init_index and bill_goods_index are independent ints that read 0 when unset. Nothing
         * here keeps either one in step with the line's position in the goods list.
         */
        private int init_index;
        private int goods_id;
        private String site_pai; //货位
        /**
         * kejiannum is a primitive double, so a line whose value was never set reads 0.0 and looks
         * like nothing can be picked.
         */
        private double kejiannum; // 可拣数量
        private String goods_sub_tag;
        /**
         * al_unit_relation is a primitive double that reads 0.0 when unset. Multiplying a count by
         * it then gives 0 rather than an error; for example, 5 × 0.0 = 0.0.
         */
        private double al_unit_relation;
        /**
         * al_goods_discount is a boxed Double that stays null until set. Unboxing it into a double
         * before then throws NullPointerException.
         */
        private Double al_goods_discount;
        private String site_out_number;
        private String goods_model;
        private String goods_sub_unit;
        private String goods_sub_unit2;
        private int bill_goods_index;
        private String goods_sub_tag2;
        private String goods_spec;
        private String mnemonic_code;
        /**
         * has_tongbu and zhedie are primitive booleans that default to false, but their accessors
         * below take and return Boolean.
         */
        private boolean has_tongbu;
        private String goods_sub_unit3;
        private int al_goods_out_site;
        /**
         * sale_count is a boxed Double that stays null until set, so arithmetic on it needs a null
         * check first.
         */
        private Double sale_count;
        private boolean zhedie;
        private String out_count;
        private String fa_num;

        /**
         * unit_list is null until setUnit_list runs, and its getter returns the stored list itself
         * rather than a copy.
         */
        private List<GoodsUnitModel> unit_list;//单位

        public String getGoods_sub_tag3() {
            return goods_sub_tag3;
        }

        public void setGoods_sub_tag3(String goods_sub_tag3) {
            this.goods_sub_tag3 = goods_sub_tag3;
        }

        public String getAl_goods_amount() {
            return al_goods_amount;
        }

        public void setAl_goods_amount(String al_goods_amount) {
            this.al_goods_amount = al_goods_amount;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getJianhuo_num() {
            return jianhuo_num;
        }

        public void setJianhuo_num(String jianhuo_num) {
            this.jianhuo_num = jianhuo_num;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getAl_marks() {
            return al_marks;
        }

        public void setAl_marks(String al_marks) {
            this.al_marks = al_marks;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getFz_count() {
            return fz_count;
        }

        public void setFz_count(String fz_count) {
            this.fz_count = fz_count;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public int getInit_index() {
            return init_index;
        }

        public void setInit_index(int init_index) {
            this.init_index = init_index;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_sub_tag() {
            return goods_sub_tag;
        }

        public void setGoods_sub_tag(String goods_sub_tag) {
            this.goods_sub_tag = goods_sub_tag;
        }

        /**
         * Returns 0.0 for a line that never had this value set, since the field is primitive.
         */
        public double getAl_unit_relation() {
            return al_unit_relation;
        }

        public void setAl_unit_relation(double al_unit_relation) {
            this.al_unit_relation = al_unit_relation;
        }

        /**
         * May return null, so assigning the result to a double throws NullPointerException when
         * the discount was never set.
         */
        public Double getAl_goods_discount() {
            return al_goods_discount;
        }

        public void setAl_goods_discount(Double al_goods_discount) {
            this.al_goods_discount = al_goods_discount;
        }

        public String getSite_out_number() {
            return site_out_number;
        }

        public void setSite_out_number(String site_out_number) {
            this.site_out_number = site_out_number;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public void setGoods_model(String goods_model) {
            this.goods_model = goods_model;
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

        public int getBill_goods_index() {
            return bill_goods_index;
        }

        public void setBill_goods_index(int bill_goods_index) {
            this.bill_goods_index = bill_goods_index;
        }

        public String getGoods_sub_tag2() {
            return goods_sub_tag2;
        }

        public void setGoods_sub_tag2(String goods_sub_tag2) {
            this.goods_sub_tag2 = goods_sub_tag2;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public String getGoods_sub_unit3() {
            return goods_sub_unit3;
        }

        public void setGoods_sub_unit3(String goods_sub_unit3) {
            this.goods_sub_unit3 = goods_sub_unit3;
        }

        public int getAl_goods_out_site() {
            return al_goods_out_site;
        }

        public void setAl_goods_out_site(int al_goods_out_site) {
            this.al_goods_out_site = al_goods_out_site;
        }

        public Double getSale_count() {
            return sale_count;
        }

        public void setSale_count(Double sale_count) {
            this.sale_count = sale_count;
        }

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        public String getStore_g_count() {
            return store_g_count;
        }

        public void setStore_g_count(String store_g_count) {
            this.store_g_count = store_g_count;
        }

        /**
         * The primitive field is autoboxed on return, so this always yields TRUE or FALSE and
         * never null.
         */
        public Boolean isZhedie() {
            return zhedie;
        }

        /**
         * The argument is unboxed into the primitive field, so passing null throws
         * NullPointerException; callers must pass a real value.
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
         * Autoboxes the primitive field, so the result is never null and reads FALSE until set.
         */
        public Boolean isHas_tongbu() {
            return has_tongbu;
        }

        /**
         * Unboxes into the primitive field, so a null argument throws NullPointerException instead
         * of clearing the flag.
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

        /**
         * Returns 0.0 when never set, which cannot be told apart from a real zero pickable amount.
         */
        public double getKejiannum() {
            return kejiannum;
        }

        public void setKejiannum(double kejiannum) {
            this.kejiannum = kejiannum;
        }
    }
}
