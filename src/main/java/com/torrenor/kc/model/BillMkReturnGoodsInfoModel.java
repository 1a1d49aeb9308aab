/*
 * Holds the fields of a single goods record as a mutable bean: private fields, each with one
 * public getter and one public setter, and no constructor, validation or computed values. The
 * fields fall into groups: values prefixed mg_, values prefixed goods_, unit values plus a list of
 * GoodsUnitModel, and ids for marketreturns, supplier, site, store and company. Data enters only
 * through setters and leaves only through getters. Each accessor reads or writes exactly one
 * field, so calls need no particular order. Quantities and prices are split between double fields
 * and String fields, and nothing here keeps the two kinds in step.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization writes every field, so each value
 * held must itself be serializable. That includes the implementation and elements of unit_list and
 * whatever objects are put in site_number or store_id; otherwise writing fails with
 * NotSerializableException. With no declared constructor the compiler supplies a no-argument one,
 * so a new instance reads 0 or 0.0 from every numeric field and null from every String, Object and
 * List field.
 */
public class BillMkReturnGoodsInfoModel implements Serializable {

	/**
	 * mg_unit_count is a String while mg_goods_count below is a double. An unset String reads null
	 * but an unset double reads 0.0, so only the String fields can show that a value was never
	 * set.
	 */
	private String mg_unit_count;
	/**
	 * Amounts held as double use binary floating point, so summing line amounts can drift: 0.1 +
	 * 0.2 gives 0.30000000000000004, and totals may need rounding before display or equality
	 * checks.
	 */
	private double mg_goods_amount;
	private String mg_marks;
	private double mg_goods_count;

	private String goods_code;
	private String goods_tag;
	private String goods_name;
	private String goods_model;
	private String goods_spec;



	/**
	 * goods_id and mg_goods_id further down are separate fields with separate accessors. Nothing
	 * here copies one into the other, so a caller that sets only one leaves the other at 0.
	 */
	private int goods_id;
	private String goods_sn;


	/**
	 * These double unit fields are independent of the String fields prefixed mg_unit and
	 * goods_unit; setting unit_price, for example, changes neither mg_unit_price nor unit_count.
	 */
	private double unit_price;
	private double unit_count;
	private double unit_relation;
	private String unit_desc;
	private String unit;

	/**
	 * Prices kept as String must be parsed before arithmetic or ordering, because string
	 * comparison goes by character: "10.5".compareTo("9") is negative, so "10.5" sorts before "9".
	 * A String that does not parse makes Double.parseDouble throw NumberFormatException in the
	 * caller.
	 */
	private String mg_goods_price;
	private String mg_goods_discount;
	private String mg_unit;
	private String mg_unit_desc;

	private String mg_unit_relation;
	private String mg_cost_price;
	private String mg_cost_amount;
	private String mg_profit_amount;
	private String mg_unit_price;

	/**
	 * goods_count is a String, unlike the double mg_goods_count and the int last_purchase_count,
	 * so the three counts need different handling when compared or combined.
	 */
	private String goods_count;
	private String goods_ph_price;
	private String goods_price;
	/**
	 * goods_price1 to goods_price6 are six unrelated fields with no indexed access, so a caller
	 * choosing a price by number must map that number to the matching getter itself.
	 */
	private String goods_price1;
	private String goods_price2;
	private String goods_price3;
	private String goods_price4;
	private String goods_price5;
	private String goods_price6;
	private String goods_alliance_price;
	/**
	 * Flags such as goods_is_alliance, goods_disable, goods_state, goods_up and is_red are plain
	 * ints. The class gives no meaning to their values, accepts any int and starts each at 0.
	 */
	private int goods_is_alliance;
	private String goods_barcode_path;
	private String goods_qrcode_path;
	private String goods_pic_detail;

	private String goods_length;
	private String goods_width;
	private String goods_height;
	private String goods_volume;
	private int goods_disable;

	private int goods_store_id;
	private int goods_site_id;
	private int g_unit_id;
	private String goods_origin;


	private String goods_unit;
	private String goods_sub_unit;
	private String goods_unit_relation;
	private String goods_marks;
	/**
	 * last_purchase_count is an int, so a fractional count cannot be stored: a caller casting 2.5
	 * to int passes 2.
	 */
	private int last_purchase_count;
	private String last_purchase_price;
	private String last_purchase_discount;
	private int brand_id;
	private String mnemonic_code;
	private String goods_spec_model_code;
	private int goods_state;
	private int category_id;
	private String category_name;
	private int gc_id;

	/**
	 * marketreturns_id and marketreturns_code are stored side by side, with no check that they
	 * name the same record.
	 */
	private int marketreturns_id;

	private int mg_goods_id;

	private String marketreturns_code;

	private int supplier_id;



	//进出货信息
	private String goods_total_in_count;
	/**
	 * The in and out totals and the average in price are all independent Strings. Setting
	 * goods_total_in_amount to "100" and goods_total_in_count to "4" leaves goods_average_in_price
	 * unchanged rather than making it "25".
	 */
	private String goods_total_in_amount;
	private String goods_average_in_price;

	private String goods_total_out_count;
	private String goods_total_out_amount;

	private String goods_store_amount;
	private String goods_cost_price;
	/**
	 * goods_unit_relation1 sits alongside goods_unit_relation and goods_unit_relation2 as three
	 * separate String fields, and no accessor reads one from another.
	 */
	private String goods_unit_relation1;
	//辅助单位
	private String goods_sub_tag;
	private String goods_sub_unit2;
	private String goods_sub_tag2;
	private String goods_unit_relation2;
	//辅助单位价格
	private String goods_sub_price;
	/**
	 * Each auxiliary price is stored apart from its unit and tag fields, so updating
	 * goods_sub_unit2 leaves goods_sub_price2 as it was.
	 */
	private String goods_sub_price2;

	private int goods_up;

	private int is_red;

	private String sc_last_price;

	private String goods_ph_unit_price;

	/**
	 * site_id here and goods_site_id above are distinct ints, and site_number further down is an
	 * Object. The site therefore appears in three fields of different types, and nothing keeps
	 * them consistent.
	 */
	private String site_name;
	private int site_id;
	private int company_id;
	/**
	 * Accessor names are the field names with a get or set prefix. Bean-style property lookup
	 * therefore turns getMg_goods_id into the property mg_goods_id, the same spelling as the
	 * field.
	 */
	public int getMg_goods_id() {
		return mg_goods_id;
	}
	public void setMg_goods_id(int mg_goods_id) {
		this.mg_goods_id = mg_goods_id;
	}

	public int getCompany_id() {
		return company_id;
	}
	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}
	public int getMarketreturns_id() {
		return marketreturns_id;
	}

	public void setMarketreturns_id(int marketreturns_id) {
		this.marketreturns_id = marketreturns_id;
	}

	public String getMarketreturns_code() {
		return marketreturns_code;
	}

	public void setMarketreturns_code(String marketreturns_code) {
		this.marketreturns_code = marketreturns_code;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public int getIs_red() {
		return is_red;
	}

	public void setIs_red(int is_red) {
		this.is_red = is_red;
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

	public double getMg_goods_count() {
		return mg_goods_count;
	}
	/**
	 * The setter stores any double without checks, including negative values, NaN or infinity.
	 */
	public void setMg_goods_count(double mg_goods_count) {
		this.mg_goods_count = mg_goods_count;
	}
	public String getMg_goods_price() {
		return mg_goods_price;
	}
	public void setMg_goods_price(String mg_goods_price) {
		this.mg_goods_price = mg_goods_price;
	}
	public String getMg_goods_discount() {
		return mg_goods_discount;
	}
	public void setMg_goods_discount(String mg_goods_discount) {
		this.mg_goods_discount = mg_goods_discount;
	}
	public double getMg_goods_amount() {
		return mg_goods_amount;
	}
	/**
	 * mg_goods_amount is not derived from count and price. With mg_goods_count 3 and
	 * mg_goods_price "2.5", the amount stays at whatever was last set unless a caller sets 7.5
	 * itself.
	 */
	public void setMg_goods_amount(double mg_goods_amount) {
		this.mg_goods_amount = mg_goods_amount;
	}
	public String getMg_marks() {
		return mg_marks;
	}
	public void setMg_marks(String mg_marks) {
		this.mg_marks = mg_marks;
	}
	/**
	 * create_time is declared after its accessors, which Java allows because the order of members
	 * in a class does not affect access. It is a String, so no date format is parsed or checked.
	 */
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	private String create_time;

	public String getMg_unit() {
		return mg_unit;
	}
	public void setMg_unit(String mg_unit) {
		this.mg_unit = mg_unit;
	}
	public String getMg_unit_count() {
		return mg_unit_count;
	}
	public void setMg_unit_count(String mg_unit_count) {
		this.mg_unit_count = mg_unit_count;
	}
	public String getMg_unit_desc() {
		return mg_unit_desc;
	}
	public void setMg_unit_desc(String mg_unit_desc) {
		this.mg_unit_desc = mg_unit_desc;
	}
	public String getMg_unit_price() {
		return mg_unit_price;
	}
	public void setMg_unit_price(String mg_unit_price) {
		this.mg_unit_price = mg_unit_price;
	}
	public String getMg_unit_relation() {
		return mg_unit_relation;
	}
	public void setMg_unit_relation(String mg_unit_relation) {
		this.mg_unit_relation = mg_unit_relation;
	}

	public String getGoods_sn() {
		return goods_sn;
	}
	public void setGoods_sn(String goods_sn) {
		this.goods_sn = goods_sn;
	}

	public String getMg_cost_price() {
		return mg_cost_price;
	}
	public void setMg_cost_price(String mg_cost_price) {
		this.mg_cost_price = mg_cost_price;
	}
	public String getMg_cost_amount() {
		return mg_cost_amount;
	}
	public void setMg_cost_amount(String mg_cost_amount) {
		this.mg_cost_amount = mg_cost_amount;
	}

	public String getMg_profit_amount() {
		return mg_profit_amount;
	}
	public void setMg_profit_amount(String mg_profit_amount) {
		this.mg_profit_amount = mg_profit_amount;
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

	public void setGoods_is_alliance(int goods_is_alliance) {
		this.goods_is_alliance = goods_is_alliance;
	}

	public String getGoods_barcode_path() {
		return goods_barcode_path;
	}

	public void setGoods_barcode_path(String goods_barcode_path) {
		this.goods_barcode_path = goods_barcode_path;
	}

	public String getGoods_qrcode_path() {
		return goods_qrcode_path;
	}

	public void setGoods_qrcode_path(String goods_qrcode_path) {
		this.goods_qrcode_path = goods_qrcode_path;
	}

	public String getGoods_pic_detail() {
		return goods_pic_detail;
	}

	public void setGoods_pic_detail(String goods_pic_detail) {
		this.goods_pic_detail = goods_pic_detail;
	}

	public String getGoods_length() {
		return goods_length;
	}

	public void setGoods_length(String goods_length) {
		this.goods_length = goods_length;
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

	public int getGoods_up() {
		return goods_up;
	}

	public void setGoods_up(int goods_up) {
		this.goods_up = goods_up;
	}

	public String getGoods_ph_unit_price() {
		return goods_ph_unit_price;
	}

	public void setGoods_ph_unit_price(String goods_ph_unit_price) {
		this.goods_ph_unit_price = goods_ph_unit_price;
	}

	/**
	 * site_number is typed Object, so the setter accepts any value, such as an Integer or a
	 * String, and callers of the getter must cast. A cast to the wrong type fails with
	 * ClassCastException at the caller.
	 */
	private Object site_number;

	public Object getSite_number() {
		return site_number;
	}

	public void setSite_number(Object site_number) {
		this.site_number = site_number;
	}
	/**
	 * store_id is also an Object and is kept apart from the int goods_store_id, so the two can
	 * hold different values.
	 */
	private Object store_id;

	public Object getStore_id() {
		return store_id;
	}

	public void setStore_id(Object store_id) {
		this.store_id = store_id;
	}
	private String brand_name;

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	private String supplier_name;

	public String getSupplier_name() {
		return supplier_name;
	}

	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}

	private String goods_img;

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

	public double getUnit_relation() {
		return unit_relation;
	}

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

	public void setUnit_price(double unit_price) {
		this.unit_price = unit_price;
	}

	public double getUnit_count() {
		return unit_count;
	}

	public void setUnit_count(double unit_count) {
		this.unit_count = unit_count;
	}

	/**
	 * The setter keeps the list reference it is given and the getter returns that same reference,
	 * so adding to the list returned by getUnit_list also changes this model's list. Until it is
	 * set the field is null, so calling getUnit_list().size() on a new instance throws
	 * NullPointerException.
	 */
	private List<GoodsUnitModel> unit_list;
	public List<GoodsUnitModel> getUnit_list() {
		return unit_list;
	}

	public void setUnit_list(List<GoodsUnitModel> unit_list) {
		this.unit_list = unit_list;
	}
	public String getSc_last_price() {
		return sc_last_price;
	}

	public void setSc_last_price(String sc_last_price) {
		this.sc_last_price = sc_last_price;
	}
	/**
	 * These two ids use camel case, unlike the other fields, so their bean-style property names
	 * are storeShenWorkerId and caiShenWorkerId; both start at 0.
	 */
	private int storeShenWorkerId;
	private int caiShenWorkerId;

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

	/**
	 * mg_zhejia is a double kept apart from the String mg_goods_discount, and neither is computed
	 * from the other.
	 */
	private double mg_zhejia;

	public double getMg_zhejia() {
		return mg_zhejia;
	}

	public void setMg_zhejia(double mg_zhejia) {
		this.mg_zhejia = mg_zhejia;
	}
}
