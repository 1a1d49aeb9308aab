/*
 * Carries the detail of one bill: header fields for customer, agent, logistics, amounts, times and
 * status ints, plus a list of goods lines held in the nested GoodsBean. Both classes implement
 * Serializable and consist of private fields with getters and setters. Four getters, for the agent
 * name and three logistics strings, turn null into "" and write that back to the field; every
 * other getter returns the stored value untouched. Callers set the header fields and the goods
 * list separately. Nothing here checks that totals match the lines or that status ints fall in any
 * range.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

public class SaomaYanhuoDetailBean implements Serializable {

    /**
     * No field in this class has an initializer, so ints read 0, doubles 0.0, booleans false and
     * strings and lists null until their setters run.
     */
    private int bill_data_id;
    private String bill_code;
    private String customer_name;
    private String customer_unit_mobile;
    private String address;
    private int agent_id;
    private String agent_name;
    private int logist_id;
    private String logist_name;
    private String logist_bank_num;
    private String logist_code;
    /**
     * These four money fields are doubles, while real_amount and settle_balance_amount below are
     * strings. RetailListModel keeps settle_balance_amount as a double, so copying that value
     * between the two classes needs a conversion in each direction.
     */
    private double deduct_amount;
    private double cash_amount;
    private double total_amount;
    private double logist_fee;
    private String delivery_man;
    private String bill_marks;
    private String e_deliver_name;
    /**
     * cre_time and bill_time are ints but update_time is a String. The three cannot be compared
     * without first converting update_time, and the two int fields read 0 when unset.
     */
    private int cre_time;
    private String update_time;
    private int bill_time;
    private int bill_type;
    /**
     * yanhuo_change and lianying are bare ints with no constants or checks, so any value passed to
     * their setters is stored.
     */
    private int yanhuo_change;
    private int lianying;
    private String print_code;
    private String sc_address;
    /**
     * This field is null until setGoods is called. The setter keeps the caller's list reference
     * rather than a copy, so later edits to that list also change this bean's goods.
     */
    private List<GoodsBean> goods;
    private int examine_status;
    private String real_amount; //应收实回
    private String settle_balance_amount; //待收欠额
    /**
     * The setter does not limit values to the two codes named in the comment; any int is stored.
     */
    private int deliver_status; //是否可以送货,0:可编辑，1:不可更改送货
    /**
     * is_red and red_status are separate ints with independent setters, so nothing here keeps them
     * consistent with each other.
     */
    private int is_red;
    private int red_status;
    private String sc_name;
    private String fendian_name;//分店名称
    private int yanhuo_worker_id;//验货人id
    private String yanhuo_worker_name;//验货人名字
    private int edit_disable;// 是否可以编辑，0:不可更改，1:可更改
    /**
     * This is the same worker id pair as in RetailListModel: both are ints that read 0 when unset.
     */
    private int storeShenWorkerId;// 保管审核人ID
    private int caiShenWorkerId;// 采审人ID
    private String dabao_num;

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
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

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(String settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(int deliver_status) {
        this.deliver_status = deliver_status;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    // null is replaced by "" and stored back
    public String getAgent_name() {
        // Because the assignment sits inside the return, the first call also changes the field
        // itself. After that, a direct field read or Java serialization sees "" rather than null.
        return agent_name = agent_name == null ? "" : agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    /**
     * This getter normalises null to "" in the same way as getAgent_name. Calling
     * setLogist_name(null) puts null back, and it stays there until the next get.
     */
    public String getLogist_name() {
        return logist_name = logist_name == null ? "" : logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * This getter is normalised the same way. The value is a string, so leading zeros or
     * separators are kept exactly as set.
     */
    public String getLogist_bank_num() {
        return logist_bank_num = logist_bank_num == null ? "" : logist_bank_num;
    }

    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
    }

    /**
     * This is the last of the four getters that replace null with "". Other string getters in this
     * class, such as getDelivery_man and getBill_marks, can still return null.
     */
    public String getLogist_code() {
        return logist_code = logist_code == null ? "" : logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(double cash_amount) {
        this.cash_amount = cash_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(double logist_fee) {
        this.logist_fee = logist_fee;
    }

    /**
     * This getter has no null handling, unlike the logistics getters above, so callers that
     * concatenate or compare the result must guard against null themselves.
     */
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

    public String getE_deliver_name() {
        return e_deliver_name;
    }

    public void setE_deliver_name(String e_deliver_name) {
        this.e_deliver_name = e_deliver_name;
    }

    public int getCre_time() {
        return cre_time;
    }

    public void setCre_time(int cre_time) {
        this.cre_time = cre_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * This returns the stored list itself, so adding or removing lines through it changes the bean
     * directly. It returns null if setGoods was never called.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getYanhuo_change() {
        return yanhuo_change;
    }

    public void setYanhuo_change(int yanhuo_change) {
        this.yanhuo_change = yanhuo_change;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getPrint_code() {
        return print_code;
    }

    public void setPrint_code(String print_code) {
        this.print_code = print_code;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public String getDabao_num() {
        // dabao_num is text with no initializer, so this returns null when it was never set.
        return dabao_num;
    }

    public void setDabao_num(String dabao_num) {
        this.dabao_num = dabao_num;
    }

    public int getYanhuo_worker_id() {
        return yanhuo_worker_id;
    }

    public void setYanhuo_worker_id(int yanhuo_worker_id) {
        this.yanhuo_worker_id = yanhuo_worker_id;
    }

    public String getYanhuo_worker_name() {
        return yanhuo_worker_name;
    }

    public void setYanhuo_worker_name(String yanhuo_worker_name) {
        this.yanhuo_worker_name = yanhuo_worker_name;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    /**
     * Represents one goods line of the bill, with counts split between types. store_g_count,
     * sale_count, keyannum and goods_count are doubles, while out_count, yanhuo_num, out_sub_count
     * and fa_num are strings. Arithmetic across the two groups needs parsing first, and an unset
     * string count is null rather than 0.
     */
    public static class GoodsBean implements Serializable {
        /**
         * This index is separate from init_index further down. Both are ints that read 0 when
         * unset, so an unset value cannot be told apart from position 0 by these fields alone.
         */
        private int bill_goods_index; //原始顺序值
        private int store_id;
        private int goods_id;
        private String goods_unit;
        private String goods_model;
        private String goods_spec;
        private String goods_sn;
        private String goods_tag;
        private double store_g_count;
        private String goods_name;
        private String out_count;
        /**
         * The unit relation is held twice: as text here and as a double in mg_unit_relation. The
         * setters do not keep the two in step, so changing one leaves the other as it was.
         */
        private String goods_unit_relation;
        private double sale_count;
        private String yanhuo_num;
        private String out_sub_count;
        private String fa_num;
        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;
        /**
         * This list is null until set and is stored by reference, like goods in the outer class.
         */
        private List<GoodsUnitModel> unit_list;
        private double mg_unit_relation;
        //是否已扫码添加商品
        private boolean has_tongbu;
        private int init_index;
        //助记码
        private String mnemonic_code;
        /**
         * keyannum and goods_count read 0.0 until set. Their setters accept negative values and
         * NaN without a check.
         */
        private double keyannum;
        private double goods_count;
        //判断进销存有无折叠
        private boolean zhedie;

        public int getBill_goods_index() {
            return bill_goods_index;
        }

        public void setBill_goods_index(int bill_goods_index) {
            this.bill_goods_index = bill_goods_index;
        }

        /**
         * sale_count is a double, while the yanhuo_num read below is a String. Comparing the two
         * counts needs a parse of yanhuo_num, which fails on null or non-numeric text.
         */
        public double getSale_count() {
            return sale_count;
        }

        public void setSale_count(double sale_count) {
            this.sale_count = sale_count;
        }

        public String getYanhuo_num() {
            return yanhuo_num;
        }

        public void setYanhuo_num(String yanhuo_num) {
            this.yanhuo_num = yanhuo_num;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public double getStore_g_count() {
            return store_g_count;
        }

        public void setStore_g_count(double store_g_count) {
            this.store_g_count = store_g_count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOut_count() {
            return out_count;
        }

        public void setOut_count(String out_count) {
            this.out_count = out_count;
        }

        public String getGoods_unit_relation() {
            return goods_unit_relation;
        }

        public void setGoods_unit_relation(String goods_unit_relation) {
            this.goods_unit_relation = goods_unit_relation;
        }

        public String getOut_sub_count() {
            return out_sub_count;
        }

        public void setOut_sub_count(String out_sub_count) {
            this.out_sub_count = out_sub_count;
        }

        public String getFa_num() {
            return fa_num;
        }

        public void setFa_num(String fa_num) {
            this.fa_num = fa_num;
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

        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }

        /**
         * This returns the double as set. A line whose relation was only given through
         * setGoods_unit_relation still reads 0.0 here.
         */
        public double getMg_unit_relation() {
            return mg_unit_relation;
        }

        public void setMg_unit_relation(double mg_unit_relation) {
            this.mg_unit_relation = mg_unit_relation;
        }

        public boolean isHas_tongbu() {
            return has_tongbu;
        }

        public void setHas_tongbu(boolean has_tongbu) {
            this.has_tongbu = has_tongbu;
        }

        public int getInit_index() {
            return init_index;
        }

        public void setInit_index(int init_index) {
            this.init_index = init_index;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public double getKeyannum() {
            return keyannum;
        }

        public void setKeyannum(double keyannum) {
            this.keyannum = keyannum;
        }

        public double getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(double goods_count) {
            this.goods_count = goods_count;
        }

        public boolean isZhedie() {
            return zhedie;
        }

        /**
         * This setter only stores the flag. Nothing in this class reacts to the change, so any
         * behaviour tied to it lives in the code that reads isZhedie.
         */
        public void setZhedie(boolean zhedie) {
            this.zhedie = zhedie;
        }
    }
}
