/*
 * Holds one bill's header values and its line items as plain mutable state, so a whole record can
 * be filled in field by field and passed on or serialized as one object. Every field, in the outer
 * class and in the nested GoodsBean, is reached only through a public getter and setter pair. The
 * implicit no-argument constructor leaves numbers at 0, booleans false and references null until a
 * setter runs. The outer object holds its line items in the goods list, and each GoodsBean may in
 * turn hold a list of GoodsUnitModel. Only four getters change state, replacing a null name or
 * code with an empty string before returning it.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the whole graph, including the goods list and each line's unit_list, and
 * succeeds only if those list implementations and their elements are serializable too. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field makes copies serialized earlier unreadable.
 */
public class WmsJianDetailBean implements Serializable {
    /**
     * Int ids and flags start at 0, so through these accessors alone an unset value cannot be told
     * apart from one set to 0.
     */
    private int bill_data_id;
    private  String bill_code;
    /**
     * These status fields are plain ints with no range enforced; the setters store any value they
     * receive.
     */
    private int examine_status;
    private int is_red;
    private int red_status;
    private int edit_disable;
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    /**
     * Kept as text, unlike the double amounts below. Callers parse it themselves, and the setter
     * passes a null or non-numeric value through unchecked.
     */
    private String real_amount;
    private String settle_balance_amount;
    private int deliver_status;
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
     * These four amounts are binary doubles, so sums can carry rounding error; for example, 0.1 +
     * 0.2 gives 0.30000000000000004, so round before showing or comparing. Nothing here ties
     * total_amount to the other amounts.
     */
    private double deduct_amount;
    private double cash_amount;
    private double total_amount;
    private double logist_fee;
    private String delivery_man;
    private String bill_marks;
    private String e_deliver_name;
    /**
     * cre_time and bill_time are ints while update_time is a String, so the three need different
     * handling when read or compared.
     */
    private int cre_time;
    private String update_time;
    private int bill_time;
    private int bill_type;
    /**
     * Line items of this bill. The list is null until setGoods runs, so callers must check it
     * before iterating.
     */
    private List<GoodsBean> goods;
    private int yanhuo_change;
    private int lianying;//联营标志
    private String print_code;// 打印编码
    private String sc_address;//送车地址
    private String fendian_name;//分店名称
    private int jian_worker_id;
    private String jian_worker_name;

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

    /**
     * Lazy default: a null name is replaced by an empty string, which is written back, so after
     * this call the field is non-null. A later setAgent_name(null) makes it null again until the
     * next read. The three logist getters below follow the same pattern, while every other String
     * getter returns null as stored.
     */
    public String getAgent_name() {
        if(agent_name == null) agent_name = "";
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

    /**
     * Same null-to-empty rule as getAgent_name, so callers can append or compare the result
     * without a null check.
     */
    public String getLogist_name() {
        if(logist_name == null) logist_name = "";
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * Returns an empty string rather than null and writes it into the field, so merely reading
     * this value changes what is serialized afterwards.
     */
    public String getLogist_bank_num() {
        if(logist_bank_num == null) logist_bank_num = "";
        return logist_bank_num;
    }

    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
    }

    /**
     * Like the getters above it, turns null into an empty string on read; a caller cannot learn
     * from this getter whether the code was ever set.
     */
    public String getLogist_code() {
        if(logist_code == null) logist_code = "";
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

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bill's line items.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the items.
     */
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
     * One line item of the bill. Quantities are split between double fields and String fields such
     * as out_count, out_sub_count, fa_num, jianhuo_num and fz_count. The strings are never parsed
     * or checked here, and no method keeps them consistent with the double counts.
     */
    public static class GoodsBean implements Serializable {
        private int bill_goods_index;
        private int store_id;
        private int goods_id;
        private String goods_unit;
        private String goods_model;
        private String goods_spec;
        private String goods_sn;
        private String goods_tag;
        private double store_g_count; // 未出库数量
        private String goods_name;
        private String out_count; // 总出库数
        /**
         * Text form of a unit relation, held apart from the double mg_unit_relation below; this
         * class does not keep the two in step.
         */
        private String goods_unit_relation;
        private double sale_count;
        private String jianhuo_num;
        private String out_sub_count ; // 总辅出库数
        private String fa_num; // 建议捡货的辅出数
        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;
        private boolean has_tongbu;
        /**
         * Per-line units; null unless set, and serialized with the line, so its elements must be
         * serializable.
         */
        private List<GoodsUnitModel> unit_list;
        private double mg_unit_relation;
        /**
         * Stored as given; nothing here checks it against the line's actual position in the goods
         * list, so reordering that list leaves the value unchanged.
         */
        private int init_index;// 初始下标
        private String site_number;// 库位
        private boolean zhedie;// 是否折叠
        private String store_name;
        private String mnemonic_code;
        /**
         * A double while fa_num and jianhuo_num are Strings, so comparing them needs a parse step.
         * For example, Double.parseDouble throws NumberFormatException on text that is not a
         * number and NullPointerException on null.
         */
        private double kejiannum;//可拣数
        private String fz_count;//辅助数量
        private int site_id;//库位id
        private String site_pai;//库区码
        private double goods_count;//商品数量

        public int getBill_goods_index() {
            return bill_goods_index;
        }

        public void setBill_goods_index(int bill_goods_index) {
            this.bill_goods_index = bill_goods_index;
        }

        public double getSale_count() {
            return sale_count;
        }

        public void setSale_count(double sale_count) {
            this.sale_count = sale_count;
        }

        public String getJianhuo_num() {
            return jianhuo_num;
        }

        public void setJianhuo_num(String jianhuo_num) {
            this.jianhuo_num = jianhuo_num;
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

        public String getSite_number() {
            return site_number;
        }

        public void setSite_number(String site_number) {
            this.site_number = site_number;
        }

        public boolean isZhedie() {
            return zhedie;
        }

        public void setZhedie(boolean zhedie) {
            this.zhedie = zhedie;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public double getKejiannum() {
            return kejiannum;
        }

        public void setKejiannum(double kejiannum) {
            this.kejiannum = kejiannum;
        }

        public String getFz_count() {
            return fz_count;
        }

        public void setFz_count(String fz_count) {
            this.fz_count = fz_count;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public String getSite_pai() {
            return site_pai;
        }

        public void setSite_pai(String site_pai) {
            this.site_pai = site_pai;
        }

        /**
         * Unlike out_count and fz_count, this count is a double, so a whole number such as 3 reads
         * back as "3.0" when turned into text with String.valueOf.
         */
        public double getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(double goods_count) {
            this.goods_count = goods_count;
        }
    }

}
