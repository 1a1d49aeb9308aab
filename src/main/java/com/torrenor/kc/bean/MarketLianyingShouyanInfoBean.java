/*
 * Carries one bill together with its goods lines as a pair of Serializable plain classes. The
 * outer bean holds bill-level fields and a list of nested GoodsBean entries, and each entry holds
 * one line's goods data and its own unit list. Data enters only through setters and leaves through
 * getters, with no validation or computation. Four string getters, for agent_name, logist_name,
 * logist_bank_num and logist_code, differ from the rest: they replace a null field with an empty
 * string and store that back.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping fields changes it, and instances serialized before the change then fail to deserialize.
 * For writeObject to succeed, every non-transient field must hold serializable objects at runtime,
 * including the goods list and its entries.
 */
public class MarketLianyingShouyanInfoBean implements Serializable {

    private int bill_data_id;
    private String bill_code;
    private int examine_status;
    private int is_red;
    private int red_status;
    private String customer_name;
    private String customer_unit_mobile;
    private String address;
    private int agent_id;
    private String agent_name;
    private int logist_id;
    private String logist_code;
    private String logist_name;
    /**
     * total_amount, cash_amount, deduct_amount and logist_fee are doubles that default to 0.0,
     * while real_amount and settle_balance_amount are Strings that stay null until set. In
     * LogisticsInfoDetailBean, real_amount is a double, so values moved between the two beans need
     * converting.
     */
    private double total_amount;
    private String logist_bank_num;
    /**
     * bill_time and cre_time are ints that default to 0, but update_time is a String, so the time
     * fields here do not share one type or one default.
     */
    private int bill_time;
    private String update_time;
    private int cre_time;
    private String bill_marks;
    private String real_amount;
    private String settle_balance_amount;//本次欠款金额
    private double cash_amount;
    private double deduct_amount;
    private double logist_fee;
    private String delivery_man;
    private int lianying;
    private int yanhuo_change;
    private String print_code;//打印编号
    private String e_deliver_name;//业务员名称
    private String sc_name;//所属水厂

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    private int caiShenWorkerId;//采审人ID
    private int storeShenWorkerId;//仓审人ID

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    /**
     * Plain int flag with no range check; it reads 0 until setEdit_disable runs.
     */
    private int edit_disable;





    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    /**
     * Defaults to 0 when never set, as does deliver_status below.
     */
    private int customer_id;
    private int deliver_status;
    /**
     * The getter returns this exact list and the setter stores the caller's list without a copy.
     * Edits to GoodsBean entries obtained through getGoods are therefore edits to this bill. It
     * stays null until setGoods runs.
     */
    private List<GoodsBean> goods;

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

    public String getAgent_name() {
        // Replaces a null name with an empty string and writes it back to the field, so this
        // getter never returns null. After the first call the field itself is no longer null. For
        // example, after setAgent_name(null), getAgent_name() returns "" and later reads see "" as
        // well. A later setAgent_name(null) makes the field null again until the next get.
        agent_name =  agent_name==null?"":agent_name;
        return agent_name;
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

    public String getLogist_name() {
        // Follows the same rule as getAgent_name: a null field is overwritten with "" on read, so
        // the returned value is never null.
        logist_name= logist_name==null?"":logist_name;
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_bank_num() {
        // Follows the same null-to-empty rule. Other getters such as getAddress or getBill_marks
        // have no such default and can return null.
        logist_bank_num=logist_bank_num==null?"":logist_bank_num;
        return logist_bank_num;
    }

    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
    }

    public String getLogist_code() {
        // Follows the same rule, so code testing getLogist_code() for null never sees it and must
        // test for an empty string instead.
        logist_code=logist_code==null?"":logist_code;
        return logist_code;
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

    /**
     * Int code with no range check; it reads 0 until setBill_type runs.
     */
    private int bill_type;//单据类型

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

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

    private String sc_address;//所属水厂地址

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    private String fendian_name;//所属分店
    private String dabao_num;//打包数量

    public String getDabao_num() {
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

    private int yanhuo_worker_id;
    private String yanhuo_worker_name;//验货员名字

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Static nested class, so it holds no link to an enclosing bill and can be created and
     * serialized on its own. It also declares no serialVersionUID, so the outer class's
     * compatibility rule applies here too.
     */
    public static class GoodsBean implements Serializable {

        private int bill_goods_index;
        private int goods_id;
        private String goods_name;
        private String goods_sn;
        private String goods_tag;
        private String goods_spec;
        private String goods_model;
        /**
         * Quantities use mixed types. out_count, fa_num and shouyan_num are Strings that stay null
         * until set, while sale_count is a double that defaults to 0.0, so a count copied between
         * these fields needs parsing or formatting.
         */
        private String out_count;
        private String goods_unit;
        private String goods_unit_relation;
        private String fa_num;
        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;
        /**
         * mg_goods_id and goods_id are separate ints, both 0 until set, and nothing in this class
         * keeps them consistent with each other.
         */
        private int mg_goods_id;
        private String shouyan_num;   //填写的收验数量
        private String mnemonic_code;   //简称

        public boolean isZhedie() {
            return zhedie;
        }

        public void setZhedie(boolean zhedie) {
            this.zhedie = zhedie;
        }

        /**
         * Defaults to false. Its getter is named isZhedie, the boolean accessor form, so JavaBeans
         * introspection reports the property as zhedie.
         */
        private boolean zhedie; //折叠

        public double getSale_count() {
            return sale_count;
        }

        public void setSale_count(double sale_count) {
            this.sale_count = sale_count;
        }

        private double sale_count;


        /**
         * Stored and returned as the same reference, with no copy. For a GoodsBean holding a
         * non-empty list to serialize, the list and its GoodsUnitModel elements must be
         * serializable at runtime.
         */
        private List<GoodsUnitModel> unit_list;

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

        public int getMg_goods_id() {
            return mg_goods_id;
        }

        public void setMg_goods_id(int mg_goods_id) {
            this.mg_goods_id = mg_goods_id;
        }

        /**
         * Returns the String exactly as stored, or null until setShouyan_num runs; no parsing or
         * trimming happens here.
         */
        public String getShouyan_num() {
            return shouyan_num;
        }

        public void setShouyan_num(String shouyan_num) {
            this.shouyan_num = shouyan_num;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

    }


}
