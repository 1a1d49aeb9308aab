/*
 * Holds one goods record as a mutable, serializable set of fields with plain getters and setters,
 * and has no logic of its own. Every setter stores its argument as given and every getter returns
 * the stored field, so nothing is parsed, checked, rounded or derived here. Related values come in
 * mixed types: some prices and counts are doubles, while others, such as goods_price,
 * goods_ph_price, goods_discount and the of_goods_ fields, are Strings that callers must convert
 * themselves. The two lists, gcclst and unit_list, are held by reference and are null until set.
 * No call order is required; state is shared only through the instance callers pass around.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable but declares no serialVersionUID, so Java computes a default one from
 * the class's structure. Adding, removing or retyping any field changes that value, and a stream
 * written before such a change then fails to read back with InvalidClassException. Serialization
 * writes every non-transient field, including both lists, so the list objects and every element in
 * them must be serializable, or writing throws NotSerializableException.
 */
public class ScanResultBean implements Serializable {
    /**
     * Null until setGcclst is called, because there is no initializer and no constructor, so code
     * that iterates it must check for null first.
     */
    private List<GoodsYanchiModel> gcclst;
    /**
     * Both amounts are plain doubles that start at 0.0, and nothing in this class recomputes them
     * from counts or prices. Whoever changes goods_count, unit_price or the price strings must
     * also update these totals if they are meant to match.
     */
    private double pv_amount;
    private double goods_amount;

    public List<GoodsYanchiModel> getGcclst() {
        return gcclst;
    }

    public void setGcclst(List<GoodsYanchiModel> gcclst) {
        // The list reference itself is stored, not a copy. Later adds or removes on the caller's
        // list show up through getGcclst, and changes made through getGcclst show up in the
        // caller's list.
        this.gcclst = gcclst;
    }

    public double getPv_amount() {
        return pv_amount;
    }

    public void setPv_amount(double pv_amount) {
        this.pv_amount = pv_amount;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    /**
     * This getter reads goods_exp, which is declared much further down. Java lets methods use
     * fields declared anywhere in the class, so the scattered order of fields and accessors has no
     * effect on behaviour.
     */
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

    /**
     * These descriptive Strings have no initializer, so they stay null until set, unlike
     * goods_price and goods_price1 to goods_price6, which start as "". Concatenating an unset one
     * into text yields the four letters null, not an empty piece.
     */
    private String goods_spec;
    private String goods_model;
    private String goods_img;
    private String goods_unit;
    private String unit;
    private String unit_desc;
    /**
     * These three doubles start at 0.0. Double division by zero does not throw, so a caller that
     * divides by an unset unit_relation gets Infinity, or NaN when the numerator is also 0,
     * instead of an error.
     */
    private double unit_relation;
    private double unit_count;
    private double unit_price;
    /**
     * An int that starts at 0; this class attaches no meaning to any value and accepts any int.
     */
    private int default_unit;
    // 销售价1
    private String goods_price1 = "";
    // 销售价2
    private String goods_price2 = "";
    // 销售价3
    private String goods_price3 = "";
    // 销售价4
    private String goods_price4 = "";
    // 销售价5
    private String goods_price5 = "";
    // 销售价6
    private String goods_price6 = "";
    // 平均进价
    private String goods_average_in_price;
    // 成本价
    private String goods_cost_price;
    // 上次销售价
    private double sc_last_price;
    /**
     * Tag and serial Strings, each null until its setter runs; nothing here keeps goods_tag,
     * goods_sub_tag and goods_sub_tag2 consistent with one another.
     */
    private String goods_sn;
    private String goods_tag;
    private String goods_sub_tag;
    private String goods_sub_tag2;
    private String goods_tag_ds;


    private String goods_tag_remarks;

    /**
     * A Boolean wrapper, not a primitive, so it has three states: null until set, then TRUE or
     * FALSE. Auto-unboxing getOther_company() into a boolean while the field is still null throws
     * NullPointerException.
     */
    private Boolean other_company;
    /**
     * Both are Strings, so no date or day-count parsing happens here and any format is kept
     * exactly as received.
     */
    private String linqi_day;
    private String goods_exp_date;
    private String goods_marks;

    /**
     * An id kept apart from goods_id; both are ints starting at 0, and no code here links or
     * compares them.
     */
    private int sg_goods_id;
    //分类ID
    private int gc_id;

    //名称
    private String gc_name;

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public int getSg_goods_id() {
        return sg_goods_id;
    }

    public void setSg_goods_id(int sg_goods_id) {
        this.sg_goods_id = sg_goods_id;
    }

    /**
     * site_id and store_id start at 0, so this class cannot tell an unset id from a real id of 0.
     */
    private int site_id;

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    /**
     * Reads site_name, which is declared further down beside goods_discount.
     */
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    private int store_id;
    private String store_name;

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
     * goods_discount is a String, while last_goods_discount is a double, so moving a value between
     * them needs a conversion by the caller.
     */
    private String goods_discount;
    // 站点信息
    private String site_name;
    /**
     * The of_ fields mirror the unit fields above, but the count, price, discount and amount among
     * them are Strings, while relation, unit count and unit price are doubles. They are set
     * independently, with nothing copying values between the two groups.
     */
    private String last_goods_unit;
    private String of_unit;
    private double of_unit_relation;
    private double of_unit_count;
    private double of_unit_price;
    private String of_unit_desc;
    private String of_goods_count;
    private String of_goods_price;
    private String of_goods_discount;
    private String of_goods_amount;
    /**
     * Plain doubles that start at 0.0; last_ph_price sits beside the String goods_ph_price, and no
     * code here converts one into the other.
     */
    private double last_ph_price;
    private double present_price;
    private double second_number;
    private String goods_unit_relation;
    private String good_code;
    /**
     * number is the one numeric field initialized to 1, so a freshly built bean reports 1 until
     * setNumber is called. When the bean is deserialized, the stored value replaces this default.
     */
    private double number = 1;


    private int goods_id;
    private String goods_name;
    /**
     * Kept as a String, so an unset value is null, not 0, and callers that do arithmetic on it
     * must parse it and handle null.
     */
    private String goods_ph_price;

    /**
     * Doubles that start at 0.0; setting goods_price or unit_relation does not update these, so
     * they keep whatever was last stored in them.
     */
    private double last_goods_price;
    private double last_unit_relation;
    /**
     * Starts as "" instead of null, so calling String methods on a new bean does not throw.
     * setGoods_price accepts null, though, so after such a call the field can still be null.
     * Double.parseDouble on the empty default throws NumberFormatException.
     */
    private String goods_price = "";

    /**
     * goods_count is a double, so fractional counts are possible, and no check here rejects a
     * negative or zero count.
     */
    private double goods_count;
    /**
     * Null until setUnit_list is called, and stored by reference the same way gcclst is.
     */
    private List<GoodsUnitModel> unit_list;

    // 颜色
    private int yanse_id;
    /**
     * The id and the name are set separately, and nothing here checks that they belong to the same
     * entry.
     */
    private String yanse_name;
    // 尺码
    private int chima_id;
    /**
     * chima_id and chima_name are set separately, in the same way as the yanse pair.
     */
    private String chima_name;
    // 批号
    private String goods_pihao;
    // 保质期
    private String goods_exp;
    // 库位
    private String goods_addr;
    // 盘点
    private String goods_pd;
    // 商品子售价
    private String goods_sub_price;
    // 商品子售价
    private String goods_sub_price2;
    // 商品子单位
    private String goods_sub_unit;
    // 商品子单位
    private String goods_sub_unit2;


    private int price_type;// 价格类型
    /**
     * is_gift is an int rather than a boolean, and its setter accepts any int with no range check.
     */
    private int is_gift;
    /**
     * The explicit 0 is the same value a double field gets by default. last_zhejia starts at 0.0
     * as well and changes only through its own setter.
     */
    private double zhejia = 0;
    private double last_zhejia;
    /**
     * A second image String, separate from goods_img; the setters do not copy between the two.
     */
    private String goods_big_img;

    /**
     * A primitive boolean that starts false, exposed through isInit rather than a get- accessor.
     */
    private boolean init;

    /**
     * The out and in site ids and names are four independent fields, and no check keeps each id
     * matched to its name.
     */
    private int site_out_id;
    private int site_in_id;
    private String site_out_name;
    private String site_in_name;
    private String site_pai;

    private String goods_info_marks;

    /**
     * site_in_count and site_in_yijian are doubles that start at 0.0, and brand_id is an int that
     * starts at 0.
     */
    private double site_in_count;
    private int brand_id;
    private double site_in_yijian;
    private String goods_sub_price3;
    private String goods_sub_unit3;
    /**
     * Two ints that start at 0, with setters that accept any value.
     */
    private int tsc;
    private int ts;

    private String goods_retail_price;//零售商品价格
    private String goods_alliance_price;//联盟商品价格
    /**
     * This display String is separate from goods_average_in_price, and nothing here fills one from
     * the other. The same holds for goods_cost_price_show and goods_cost_price.
     */
    private String goods_average_in_price_show;//平均进价
    private String goods_cost_price_show;//成本价
    /**
     * Both are Strings rather than numbers, so no count arithmetic or validation happens on them
     * here.
     */
    private String jianhuo_num;
    private String yanhuo_num;
    /**
     * A separate field from good_code, declared above, with its own accessors; setting one leaves
     * the other unchanged.
     */
    private String goods_code;

    /**
     * The flag and the id are independent ints, and nothing requires tejia_id to be set when
     * is_tejia is non-zero.
     */
    private int is_tejia;
    private int tejia_id;
    public int getTejia_id() {
        return tejia_id;
    }
    public void setTejia_id(int tejia_id) {
        this.tejia_id = tejia_id;
    }
    public int getIs_tejia() {
        return is_tejia;
    }

    public void setIs_tejia(int is_tejia) {
        this.is_tejia = is_tejia;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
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

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public int getTsc() {
        return tsc;
    }

    public void setTsc(int tsc) {
        this.tsc = tsc;
    }

    public String getGoods_sub_price3() {
        return goods_sub_price3;
    }

    public void setGoods_sub_price3(String goods_sub_price3) {
        this.goods_sub_price3 = goods_sub_price3;
    }

    public String getGoods_sub_unit3() {
        return goods_sub_unit3;
    }

    public void setGoods_sub_unit3(String goods_sub_unit3) {
        this.goods_sub_unit3 = goods_sub_unit3;
    }

    public double getSite_in_yijian() {
        return site_in_yijian;
    }

    public void setSite_in_yijian(double site_in_yijian) {
        this.site_in_yijian = site_in_yijian;
    }

    public String getSite_pai() {
        return site_pai;
    }

    public void setSite_pai(String site_pai) {
        this.site_pai = site_pai;
    }


    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public double getSite_in_count() {
        return site_in_count;
    }

    public void setSite_in_count(double site_in_count) {
        this.site_in_count = site_in_count;
    }

    public String getGoods_info_marks() {
        return goods_info_marks;
    }

    public void setGoods_info_marks(String goods_info_marks) {
        this.goods_info_marks = goods_info_marks;
    }

    public String getSite_out_name() {
        return site_out_name;
    }

    public void setSite_out_name(String site_out_name) {
        this.site_out_name = site_out_name;
    }

    public String getSite_in_name() {
        return site_in_name;
    }

    public void setSite_in_name(String site_in_name) {
        this.site_in_name = site_in_name;
    }

    public int getSite_out_id() {
        return site_out_id;
    }

    public void setSite_out_id(int site_out_id) {
        this.site_out_id = site_out_id;
    }

    public int getSite_in_id() {
        return site_in_id;
    }

    public void setSite_in_id(int site_in_id) {
        this.site_in_id = site_in_id;
    }

    /**
     * Uses the is- prefix because init is a primitive boolean, whereas other_company is a Boolean
     * wrapper and is read through getOther_company.
     */
    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    public double getZhejia() {
        return zhejia;
    }

    public void setZhejia(double zhejia) {
        this.zhejia = zhejia;
    }

    public double getLast_zhejia() {
        return last_zhejia;
    }

    public void setLast_zhejia(double last_zhejia) {
        this.last_zhejia = last_zhejia;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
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

    public int getYanse_id() {
        return yanse_id;
    }

    public void setYanse_id(int yanse_id) {
        this.yanse_id = yanse_id;
    }

    public String getYanse_name() {
        return yanse_name;
    }

    public void setYanse_name(String yanse_name) {
        this.yanse_name = yanse_name;
    }

    public int getChima_id() {
        return chima_id;
    }

    public void setChima_id(int chima_id) {
        this.chima_id = chima_id;
    }

    public String getChima_name() {
        return chima_name;
    }

    public void setChima_name(String chima_name) {
        this.chima_name = chima_name;
    }

    /**
     * Returns the wrapper as stored, which is null if setOther_company has not been called.
     */
    public Boolean getOther_company() {
        return other_company;
    }

    public void setOther_company(Boolean other_company) {
        this.other_company = other_company;
    }

    public String getLinqi_day() {
        return linqi_day;
    }

    public void setLinqi_day(String linqi_day) {
        this.linqi_day = linqi_day;
    }

    public String getGoods_exp_date() {
        return goods_exp_date;
    }

    public void setGoods_exp_date(String goods_exp_date) {
        this.goods_exp_date = goods_exp_date;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    /**
     * Reads good_code, a field distinct from goods_code; the two are never synchronized.
     */
    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
    }

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public String getOf_unit() {
        return of_unit;
    }

    public void setOf_unit(String of_unit) {
        this.of_unit = of_unit;
    }

    public double getOf_unit_relation() {
        return of_unit_relation;
    }

    public void setOf_unit_relation(double of_unit_relation) {
        this.of_unit_relation = of_unit_relation;
    }

    public double getOf_unit_count() {
        return of_unit_count;
    }

    public void setOf_unit_count(double of_unit_count) {
        this.of_unit_count = of_unit_count;
    }

    public double getOf_unit_price() {
        return of_unit_price;
    }

    public void setOf_unit_price(double of_unit_price) {
        this.of_unit_price = of_unit_price;
    }

    public String getOf_unit_desc() {
        return of_unit_desc;
    }

    public void setOf_unit_desc(String of_unit_desc) {
        this.of_unit_desc = of_unit_desc;
    }

    public String getOf_goods_count() {
        return of_goods_count;
    }

    public void setOf_goods_count(String of_goods_count) {
        this.of_goods_count = of_goods_count;
    }

    public String getOf_goods_price() {
        return of_goods_price;
    }

    public void setOf_goods_price(String of_goods_price) {
        this.of_goods_price = of_goods_price;
    }

    public String getOf_goods_discount() {
        return of_goods_discount;
    }

    public void setOf_goods_discount(String of_goods_discount) {
        this.of_goods_discount = of_goods_discount;
    }

    public String getOf_goods_amount() {
        return of_goods_amount;
    }

    public void setOf_goods_amount(String of_goods_amount) {
        this.of_goods_amount = of_goods_amount;
    }

    public double getLast_ph_price() {
        return last_ph_price;
    }

    public void setLast_ph_price(double last_ph_price) {
        this.last_ph_price = last_ph_price;
    }

    public double getPresent_price() {
        return present_price;
    }

    public void setPresent_price(double present_price) {
        this.present_price = present_price;
    }

    public double getSecond_number() {
        return second_number;
    }

    public void setSecond_number(double second_number) {
        this.second_number = second_number;
    }

    /**
     * Returns 1 on a new bean, from the field initializer, until setNumber stores another value.
     */
    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }


    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    /**
     * Reads last_goods_discount, which is declared just below these accessors; it starts at 0.0.
     */
    public double getLast_goods_discount() {
        return last_goods_discount;
    }

    public void setLast_goods_discount(double last_goods_discount) {
        this.last_goods_discount = last_goods_discount;
    }

    public double getLast_unit_relation() {
        return last_unit_relation;
    }

    public void setLast_unit_relation(double last_unit_relation) {
        this.last_unit_relation = last_unit_relation;
    }

    private double last_goods_discount;



    /**
     * Returns "" until set, because of the initializer on goods_price1; the other five numbered
     * price getters behave the same way.
     */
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

    /**
     * The raw average-in-price String, separate from goods_average_in_price_show; it starts as
     * null, not "".
     */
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

    public String getGoods_sub_tag() {
        return goods_sub_tag;
    }

    public void setGoods_sub_tag(String goods_sub_tag) {
        this.goods_sub_tag = goods_sub_tag;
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

    public String getGoods_sub_tag2() {
        return goods_sub_tag2;
    }

    public void setGoods_sub_tag2(String goods_sub_tag2) {
        this.goods_sub_tag2 = goods_sub_tag2;
    }

    public String getGoods_tag_ds() {
        return goods_tag_ds;
    }

    public void setGoods_tag_ds(String goods_tag_ds) {
        this.goods_tag_ds = goods_tag_ds;
    }

    public String getGoods_tag_remarks() {
        return goods_tag_remarks;
    }

    public void setGoods_tag_remarks(String goods_tag_remarks) {
        this.goods_tag_remarks = goods_tag_remarks;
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

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    /**
     * Returns the stored list reference, or null if no list was set, so callers that modify it
     * change the bean's own list.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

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

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(int default_unit) {
        this.default_unit = default_unit;
    }

    public double getGoods_count() {
        return goods_count;
    }
    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    /**
     * Returns "" on a new bean, but returns null if setGoods_price(null) was called earlier.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
