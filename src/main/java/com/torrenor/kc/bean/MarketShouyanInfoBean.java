/*
 * Holds one market bill as plain serializable data: header values on the outer bean and one nested
 * GoodsBean per line in the goods list. Nothing is derived or checked. Each setter stores its
 * argument as given, without copying, and each getter returns the stored field. There are only two
 * exceptions. Two logistics getters swap a null field for an empty string and write that back. Two
 * setters in GoodsBean return the value they store. Amounts, counts and prices come in mixed
 * forms, some double or int and some String, and the code keeps no link between a field and its
 * look-alike.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable means Java serialization writes every field, including the goods list and, through
 * it, each GoodsBean and its unit_list. Every object reachable from these lists must also be
 * serializable, or writeObject fails with NotSerializableException.
 */
public class MarketShouyanInfoBean implements Serializable {

    /**
     * Kept as a double, while real_amount beside it is a String. The two are set separately, and
     * nothing here converts one into the other or keeps them equal.
     */
    private double total_amount;
    /**
     * An int that starts at 0 when never set. Whatever unit a caller stores must fit in a signed
     * 32-bit value, at most 2147483647, because no conversion happens here.
     */
    private int bill_time;
    /**
     * A String and not a number. A caller that needs arithmetic must parse it, and a never-set
     * value comes back as null, not as an empty string.
     */
    private String real_amount;
    private String bill_marks;
    private String customer_name;
    private String customer_unit_mobile;
    private String address;
    //物流信息
    private int logist_id;
    /**
     * Only this field and logist_bank_num have getters that turn null into an empty string.
     * customer_name, address and the other Strings are returned as null when unset.
     */
    private String logist_name;
    private String logist_bank_num;
    /**
     * Both values are doubles, so a caller's sums follow binary floating-point rounding. For
     * example, 0.1 + 0.2 adds up to 0.30000000000000004, not 0.3.
     */
    private double deduct_amount;//扣款
    private double cash_amount;//现金

    /**
     * An int flag that reads as 0 when never set. A 0 from the getter cannot be told apart from a
     * value that was never assigned.
     */
    private int lianying;//联营
    private String fendian_name;//分店名
    /**
     * customer_id and the other int ids default to 0, so a 0 id reads the same as a missing one.
     */
    private int customer_id;
    private int customer_gp_type;
    /**
     * An int, while the per-line prices in GoodsBean are Strings. The bean converts between none
     * of them.
     */
    private int jin_price;
    private int market_id;
    private String market_code;
    /**
     * These store fields belong to the bill header. GoodsBean has its own store_id and store_name,
     * and no code copies values between the two levels.
     */
    private int store_id;
    private String store_name;
    /**
     * Reads 0 until setExamine_status is called. The bean does not limit the values it accepts.
     */
    private int examine_status;

    /**
     * Stays null until setGoods is called. Callers that loop over getGoods() must check for null
     * first.
     */
    private List<GoodsBean> goods;

    /**
     * Returns the raw field, which may be null. This getter does not default to an empty string
     * the way the logistics getters do.
     */
    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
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

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        // The first call on a null field stores "" into the field itself, so a read changes state.
        // After that the field stays non-null until setLogist_name(null) sets it back to null. A
        // bean serialized before any get keeps null, and one serialized after a get holds "".
        if (logist_name== null){
            logist_name = "";
        }
        return logist_name;
    }

    /**
     * Accepts null with no check. The next getLogist_name call then turns that null into "" again.
     */
    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_bank_num() {
        // This getter swaps null for "" in the same way as getLogist_name, writing the empty
        // string back into the field.
        if (logist_bank_num == null){
            logist_bank_num = "";
        }
        return logist_bank_num;
    }

    /**
     * A null stored here lasts only until the next getLogist_bank_num call replaces it with "".
     */
    public void setLogist_bank_num(String logist_bank_num) {
        this.logist_bank_num = logist_bank_num;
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

    /**
     * Returns 0.0 when never set. Any link to deduct_amount or cash_amount is left to callers,
     * because none is computed here.
     */
    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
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
     * Returns the list object held in the field, not a copy. Adding or removing items through the
     * returned list changes this bill's goods directly.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's reference without copying it. Later changes the caller makes to that
     * list show up in this bean, and it can be set to null.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    /**
     * Returns 0 until set. The id is kept apart from customer_name, and the bean does not check
     * that they refer to the same customer.
     */
    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_gp_type() {
        return customer_gp_type;
    }

    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public int getJin_price() {
        return jin_price;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    /**
     * This is the header's store id, separate from GoodsBean.getStore_id on each line.
     */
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
     * Returns whatever int was stored. With no setter call, that is Java's default of 0.
     */
    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    /**
     * A static nested class, so each instance carries no hidden reference to an outer
     * MarketShouyanInfoBean. One can be built, kept and serialized on its own, then added to any
     * bill's goods list.
     */
    public static class GoodsBean implements Serializable {
        /**
         * An int id that reads 0 when unset. mg_goods_id further down is a separate int, and the
         * bean does not relate the two.
         */
        private int goods_id;
        private String goods_name;
        /**
         * The mg_ count, price, discount and amount fields are all Strings. goods_count,
         * unit_count and unit_price below are doubles, so similar-looking values come in two forms
         * that callers must convert between.
         */
        private String mg_goods_count;
        private String mg_goods_price;
        private String goods_model;
        private String goods_spec;
        private String mg_goods_discount;
        /**
         * Stored as given. No code here multiplies a count by a price to produce or check this
         * amount.
         */
        private String mg_goods_amount;
        private int site_id;
        private int store_id;
        private String store_name;
        private String site_number;
        private String goods_img;
        private String unit;
        private String unit_desc;
        /**
         * unit_relation, unit_count and unit_price are doubles. Their String counterparts
         * mg_unit_relation, mg_unit_count and mg_unit_price are declared later. Setting one form
         * does not update the other, so a line can hold 12.0 in one and "10" in the other.
         */
        private double unit_relation;
        private double unit_count;
        private double unit_price;

        private String goods_marks;//商品备注
        /**
         * There are seven price Strings, goods_price and goods_price1 through goods_price6. Each
         * has its own getter and setter with no indexed access, so any choice among them is made
         * by calling code.
         */
        private String goods_price;
        private String goods_price1;
        private String goods_price2;
        private String goods_price3;
        private String goods_price4;
        private String goods_price5;
        private String goods_price6;
        private String goods_ph_price;
        private String goods_big_img;
        private String goods_retail_price;
        private String goods_alliance_price;//联营加盟价
        private String goods_average_in_price;
        private String goods_average_in_price_show;
        private String goods_cost_price;

        /**
         * The sub price and unit fields come in numbered pairs. The third pair, goods_sub_price3
         * and goods_sub_unit3, is declared further down with the other fields.
         */
        private String goods_sub_price;
        private String goods_sub_price2;
        private String goods_sub_unit;
        private String goods_sub_unit2;

        private String goods_sn;
        private String goods_tag;
        private String mg_marks;
        /**
         * An int, while yiyan, init and zhedie are booleans. Callers must compare it against
         * values such as 0, because it cannot be tested as true or false.
         */
        private int is_gift;//是否是赠品
        private String goods_unit;//商品单位，多个
        /**
         * This list exists alongside the goods_unit String, and neither is built from the other.
         * Serializing a GoodsBean also serializes this list's elements, so they must be
         * serializable.
         */
        private List<GoodsUnitModel> unit_list;
        private String out_count;
        /**
         * The two counts are Strings that start as null, not 0. Callers must null-check and parse
         * them before any arithmetic.
         */
        private String jianhuo_num; //拣货单制定数量
        private String yanhuo_num;  //验货单指定数量
        private String goods_cost_price_show;
        /**
         * A double, unlike mg_goods_count and out_count, which are Strings. These count fields are
         * assigned separately, and none of them is derived from another.
         */
        private double goods_count;
        private double mg_zhejia;
        private boolean zhedie;
        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;
        private String goods_one_tag;
        private String goods_code;
        /**
         * An int that starts at 0. The bean does not keep it unique or ordered within a goods
         * list.
         */
        private int init_index;
        private boolean yiyan;//true是移验自动拉入的商品
        private String mnemonic_code;
        private String goods_info_marks;
        private int yanse_id;
        private int mg_yanse_id;
        private String yanse_name;
        private int chima_id;
        private int mg_chima_id;
        private String chima_name;
        /**
         * The third sub price and unit pair sits here, away from the first two pairs, and its
         * setter returns a value.
         */
        private String goods_sub_price3;
        private String goods_sub_unit3;
        private String goods_discount;
        private String site_name;
        /**
         * These two doubles start at 0.0. A caller cannot tell an unset value from a real zero.
         */
        private double last_goods_price;//专属余货中商品上次销售的最新单价
        private double zhejia;//专属余货中商品上次销售的最新单价折扣
        /**
         * An int that reads 0 when unset. No code in this class uses it to choose one of the
         * goods_price fields.
         */
        private int price_type;
        private int tsc;//余货类型
        private double sc_last_price;
        private String goods_pd;//货位
        private String goods_addr;//地址,多个
        private String goods_pihao;
        private String goods_exp;//有效期
        /**
         * A boolean, so its getter is named isInit and not getInit. Any code that looks up
         * accessors by name has to follow that naming.
         */
        private boolean init;//余货类型
        private String last_goods_unit;//上次销售单位
        private double last_unit_relation;//上次销售单位比例
        private double last_goods_discount;//折扣
        private int tc;
        private int ts;
        /**
         * An int flag with a default of 0 when never set, so an unset bean reads the same as an
         * explicit 0.
         */
        private int default_unit;//每次录入的时候显示的 小单位  :0 ,大单位: 1。
        /**
         * Both are doubles starting at 0.0. Their accessor names keep each field's spelling
         * exactly.
         */
        private double waitget_danjia;
        private double weitget_money;
        /**
         * The bean accepts any int here, including values other than 0 and 1.
         */
        private int bu_gen_zeng;//是否不跟赠，当按到客户留货的单据的时候，把这个字段制动设定为1
        /**
         * A separate id from goods_id. Setting one never changes the other.
         */
        private int mg_goods_id;//商品关联id
        private int is_tejia;//特价

        public String getYanse_name() {
            return yanse_name;
        }

        public void setYanse_name(String yanse_name) {
            this.yanse_name = yanse_name;
        }

        public String getChima_name() {
            return chima_name;
        }

        public void setChima_name(String chima_name) {
            this.chima_name = chima_name;
        }

        public int getMg_yanse_id() {
            return mg_yanse_id;
        }

        public void setMg_yanse_id(int mg_yanse_id) {
            this.mg_yanse_id = mg_yanse_id;
        }

        public int getMg_chima_id() {
            return mg_chima_id;
        }

        public void setMg_chima_id(int mg_chima_id) {
            this.mg_chima_id = mg_chima_id;
        }

        public String getGoods_exp() {
            return goods_exp;
        }

        public void setGoods_exp(String goods_exp) {
            this.goods_exp = goods_exp;
        }

        public String getGoods_pihao() {
            return goods_pihao;
        }

        public void setGoods_pihao(String goods_pihao) {
            this.goods_pihao = goods_pihao;
        }

        public String getGoods_addr() {
            return goods_addr;
        }

        public void setGoods_addr(String goods_addr) {
            this.goods_addr = goods_addr;
        }

        public String getGoods_pd() {
            return goods_pd;
        }

        public void setGoods_pd(String goods_pd) {
            this.goods_pd = goods_pd;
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

        /**
         * The field this returns is declared further down the class. Java allows that, because
         * every instance field is set to its default, null here, before any method can run.
         */
        public String getMg_unit_desc() {
            return mg_unit_desc;
        }

        public void setMg_unit_desc(String mg_unit_desc) {
            this.mg_unit_desc = mg_unit_desc;
        }

        public String getMg_unit_count() {
            return mg_unit_count;
        }

        public void setMg_unit_count(String mg_unit_count) {
            this.mg_unit_count = mg_unit_count;
        }

        /**
         * These fields are declared between methods but are still ordinary instance fields that
         * start as null. mg_unit_count is a String, while unit_count is a double.
         */
        private String mg_unit_desc;
        private String mg_unit_count;
        public String getMg_unit() {
            return mg_unit;
        }

        public void setMg_unit(String mg_unit) {
            this.mg_unit = mg_unit;
        }

        /**
         * mg_unit is a String that is never synced with unit or goods_unit.
         */
        private String mg_unit;

        public String getMg_unit_price() {
            return mg_unit_price;
        }

        public void setMg_unit_price(String mg_unit_price) {
            this.mg_unit_price = mg_unit_price;
        }
        /**
         * A String counterpart to the double unit_price, and each is set on its own.
         */
        private String mg_unit_price;

        public String getMg_unit_relation() {
            return mg_unit_relation;
        }

        public void setMg_unit_relation(String mg_unit_relation) {
            this.mg_unit_relation = mg_unit_relation;
        }
        /**
         * A String, while unit_relation is a double. "12" stored here leaves unit_relation at
         * whatever it held before, 0.0 if never set.
         */
        private String mg_unit_relation;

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

        /**
         * Returns the String as stored, possibly null or not a number. Parsing and its failures
         * are left to the caller.
         */
        public String getMg_goods_count() {
            return mg_goods_count;
        }

        public void setMg_goods_count(String mg_goods_count) {
            this.mg_goods_count = mg_goods_count;
        }

        public String getMg_goods_price() {
            return mg_goods_price;
        }

        public void setMg_goods_price(String mg_goods_price) {
            this.mg_goods_price = mg_goods_price;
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

        public String getMg_goods_discount() {
            return mg_goods_discount;
        }

        public void setMg_goods_discount(String mg_goods_discount) {
            this.mg_goods_discount = mg_goods_discount;
        }

        public String getMg_goods_amount() {
            return mg_goods_amount;
        }

        public void setMg_goods_amount(String mg_goods_amount) {
            this.mg_goods_amount = mg_goods_amount;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        /**
         * This line-level store_id can differ from the bill header's store_id, and no check
         * compares them.
         */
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

        /**
         * Returns the raw String. The bean does not split it or match it against unit_list.
         */
        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }
        /**
         * Returns the held list reference, not a copy, or null when never set. Changing it changes
         * this line's units.
         */
        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        /**
         * Keeps the caller's list object as is, so both sides share later changes.
         */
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
         * Returns 0.0 when unset. A caller that divides by this relation must handle the zero case
         * itself.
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

        /**
         * Returns the double form of the unit price only. mg_unit_price is read separately.
         */
        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Returns goods_price only. The numbered prices 1 to 6 each need their own getter.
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

        public String getMg_marks() {
            return mg_marks;
        }

        public void setMg_marks(String mg_marks) {
            this.mg_marks = mg_marks;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public double getMg_zhejia() {
            return mg_zhejia;
        }

        public void setMg_zhejia(double mg_zhejia) {
            this.mg_zhejia = mg_zhejia;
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

        public void setGoods_marks(String goods_marks) {
            this.goods_marks = goods_marks;
        }

        public String getGoods_retail_price() {
            return goods_retail_price;
        }

        public void setGoods_retail_price(String goods_retail_price) {
            this.goods_retail_price = goods_retail_price;
        }

        public String getGoods_alliance_price() {
            return goods_alliance_price;
        }

        public void setGoods_alliance_price(String goods_alliance_price) {
            this.goods_alliance_price = goods_alliance_price;
        }

        public String getGoods_average_in_price_show() {
            return goods_average_in_price_show;
        }

        public void setGoods_average_in_price_show(String goods_average_in_price_show) {
            this.goods_average_in_price_show = goods_average_in_price_show;
        }

        public String getGoods_cost_price_show() {
            return goods_cost_price_show;
        }

        public void setGoods_cost_price_show(String goods_cost_price_show) {
            this.goods_cost_price_show = goods_cost_price_show;
        }

        public String getJianhuo_num() {
            return jianhuo_num;
        }

        public void setJianhuo_num(String jianhuo_num) {
            this.jianhuo_num = jianhuo_num;
        }

        public String getYanhuo_num() {
            return yanhuo_num;
        }

        public void setYanhuo_num(String yanhuo_num) {
            this.yanhuo_num = yanhuo_num;
        }

        /**
         * Returns 0.0 when unset. It is independent of mg_goods_count and out_count.
         */
        public double getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(double goods_count) {
            this.goods_count = goods_count;
        }

        public String getOut_count() {
            return out_count;
        }

        public void setOut_count(String out_count) {
            this.out_count = out_count;
        }

        /**
         * A boolean accessor with the is prefix. It returns false until setZhedie(true) is called.
         */
        public boolean isZhedie() {
            return zhedie;
        }

        public void setZhedie(boolean zhedie) {
            this.zhedie = zhedie;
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

        public String getGoods_one_tag() {
            return goods_one_tag;
        }

        public void setGoods_one_tag(String goods_one_tag) {
            this.goods_one_tag = goods_one_tag;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public int getInit_index() {
            return init_index;
        }

        public void setInit_index(int init_index) {
            this.init_index = init_index;
        }

        /**
         * Returns false unless setYiyan(true) has been called. No code here sets it automatically.
         */
        public boolean isYiyan() {
            return yiyan;
        }

        public void setYiyan(boolean yiyan) {
            this.yiyan = yiyan;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public String getGoods_info_marks() {
            return goods_info_marks;
        }

        public void setGoods_info_marks(String goods_info_marks) {
            this.goods_info_marks = goods_info_marks;
        }

        public int getYanse_id() {
            return yanse_id;
        }

        public void setYanse_id(int yanse_id) {
            this.yanse_id = yanse_id;
        }

        public int getChima_id() {
            return chima_id;
        }

        public void setChima_id(int chima_id) {
            this.chima_id = chima_id;
        }

        public String getGoods_discount() {
            return goods_discount;
        }

        public void setGoods_discount(String goods_discount) {
            this.goods_discount = goods_discount;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public double getLast_goods_price() {
            return last_goods_price;
        }

        public void setLast_goods_price(double last_goods_price) {
            this.last_goods_price = last_goods_price;
        }

        public double getZhejia() {
            return zhejia;
        }

        public void setZhejia(double zhejia) {
            this.zhejia = zhejia;
        }

        public int getPrice_type() {
            return price_type;
        }

        public void setPrice_type(int price_type) {
            this.price_type = price_type;
        }

        /**
         * Returns false when never set.
         */
        public boolean isInit() {
            return init;
        }

        public void setInit(boolean init) {
            this.init = init;
        }

        public String getLast_goods_unit() {
            return last_goods_unit;
        }

        public void setLast_goods_unit(String last_goods_unit) {
            this.last_goods_unit = last_goods_unit;
        }

        /**
         * Returns 0.0 until set. Like unit_relation, it is never filled from last_goods_unit.
         */
        public double getLast_unit_relation() {
            return last_unit_relation;
        }

        /**
         * Unlike most setters, this one returns a value. For example, double r =
         * line.setLast_unit_relation(6.0) stores 6.0 and gives r the value 6.0.
         */
        public double setLast_unit_relation(double last_unit_relation) {
            this.last_unit_relation = last_unit_relation;
            // Returns the parameter, which by now equals the field just written, so callers can
            // store and use the value in one expression.
            return last_unit_relation;
        }

        public int getTsc() {
            return tsc;
        }

        public void setTsc(int tsc) {
            this.tsc = tsc;
        }

        public int getTc() {
            return tc;
        }

        public void setTc(int tc) {
            this.tc = tc;
        }

        public int getTs() {
            return ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }

        public String getGoods_sub_price3() {
            return goods_sub_price3;
        }

        /**
         * Returns the String it stored, so null in gives null out. A caller can assign the value
         * and use it in the same expression.
         */
        public String setGoods_sub_price3(String goods_sub_price3) {
            this.goods_sub_price3 = goods_sub_price3;
            // Returns the argument itself, the same reference now held in the field.
            return goods_sub_price3;
        }

        public String getGoods_sub_unit3() {
            return goods_sub_unit3;
        }

        public void setGoods_sub_unit3(String goods_sub_unit3) {
            this.goods_sub_unit3 = goods_sub_unit3;
        }

        public double getLast_goods_discount() {
            return last_goods_discount;
        }

        public void setLast_goods_discount(double last_goods_discount) {
            this.last_goods_discount = last_goods_discount;
        }

        /**
         * Returns the stored int as is. The bean sets no value for it on its own.
         */
        public int getBu_gen_zeng() {
            return bu_gen_zeng;
        }

        public void setBu_gen_zeng(int bu_gen_zeng) {
            this.bu_gen_zeng = bu_gen_zeng;
        }

        /**
         * A double that returns 0.0 when never set, and it is not computed from any price field.
         */
        public double getWaitget_danjia() {
            return waitget_danjia;
        }

        public void setWaitget_danjia(double waitget_danjia) {
            this.waitget_danjia = waitget_danjia;
        }

        public double getWeitget_money() {
            return weitget_money;
        }

        public void setWeitget_money(double weitget_money) {
            this.weitget_money = weitget_money;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0. Callers cannot tell whether a value
         * was chosen.
         */
        public int getDefault_unit() {
            return default_unit;
        }

        public void setDefault_unit(int default_unit) {
            this.default_unit = default_unit;
        }

        public int getMg_goods_id() {
            return mg_goods_id;
        }

        public void setMg_goods_id(int mg_goods_id) {
            this.mg_goods_id = mg_goods_id;
        }

        /**
         * An int flag like is_gift, returned as stored. It is 0 by default, and no setter call
         * limits it to 0 or 1.
         */
        public int getIs_tejia() {
            return is_tejia;
        }

        public void setIs_tejia(int is_tejia) {
            this.is_tejia = is_tejia;
        }
    }
}
