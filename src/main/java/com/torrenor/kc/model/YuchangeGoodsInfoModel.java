/*
 * Holds one goods line of a business document as a mutable, serializable JavaBean. Every member is
 * a private field with a plain getter and setter. No method validates, converts or derives
 * anything, so whatever a caller stores is returned unchanged. Line values such as counts, prices,
 * discounts and unit data sit beside goods catalog attributes and stock totals in one flat object,
 * with no shared state beyond the instance and no required call order. Numeric values come in
 * mixed types: ids and flags are int, some counts and amounts are double, most prices and totals
 * are String, and two fields are Object, so callers must convert or cast themselves.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java derives one from its structure, and adding,
 * removing or retyping a field changes that id; previously serialized instances then fail to
 * deserialize. Serializing an instance also writes store_id, site_number and the unit_list
 * elements, so the objects they hold at run time must be serializable or writeObject throws
 * NotSerializableException. Where the block comment's types differ from a declaration, such as
 * store_id listed as int but declared Object, the declaration is what Java uses.
 */
public class YuchangeGoodsInfoModel implements Serializable {
	/**
	 * mg_goods_id (int, optional): 业务明细id ,
	 company_id (int, optional): 公司id ,
	 marketreturns_id (int, optional): 业务id ,
	 marketreturns_code (string, optional): 业务编号 ,
	 goods_store_id(int, optional): 仓位id ,
	 store_id (int, optional): 仓库id ,
	 site_id (int, optional): 站点id ,
	 site_name (string, optional): 站点名称 ,
	 mg_goods_count (float, optional): 数量 ,
	 mg_goods_price (string, optional): 单价 ,
	 mg_goods_discount (string, optional): 折扣 ,
	 mg_goods_amount (float, optional): 金额 ,
	 mg_marks (string, optional): 备注 ,
	 create_time (string, optional): 创建时间 ,
	 mg_unit (string, optional): 业务单位 ,
	 mg_unit_count (string, optional): 业务单位数量 ,
	 mg_unit_desc (string, optional): 业务单位描述 ,
	 mg_unit_price (string, optional): 业务单位价格 ,
	 mg_unit_relation (string, optional): 业务单位关系 ,
	 goods_sn (string, optional): 商品编号 ,
	 mg_cost_price (string, optional): 成本单价 ,
	 mg_cost_amount (string, optional): 成本金额 ,
	 mg_profit_amount (string, optional): 利润额 ,
	 supplier_id (int, optional): 供应商id ,
	 brand_id(int, optional): 品牌id ,
	 goods_code (string, optional): 商品条码 ,
	 goods_tag (string, optional): 品牌 ,
	 goods_name (string, optional): 名称 ,
	 goods_model (string, optional): 规格型号编号 ,
	 goods_spec (string, optional): 规格型号名称 ,
	 goods_ph_price(string, optional): 牌价 ,
	 goods_price (string, optional): 零售价 ,
	 goods_price1(string, optional): 零售价1 ,
	 goods_price2(string, optional): 零售价2 ,
	 goods_price3(string, optional): 零售价3 ,
	 goods_price4(string, optional): 零售价4 ,
	 goods_price5(string, optional): 零售价5 ,
	 goods_price6(string, optional): 零售价6 ,
	 goods_is_leader(int, optional): 是否新上架 ,
	 goods_is_net_hot(int, optional): 是否网上热销 ,
	 goods_is_recommend(int, optional): 是否推荐 ,
	 goods_is_alliance_push (int, optional): 是否是联盟推荐商品（0否1是） ,
	 goods_platform_recommend (int, optional): 是否平台推荐商品（0否1是） ,
	 goods_alliance_price (string, optional): 联盟价 ,
	 goods_is_alliance (int, optional): 是否是联盟产品（0商家【附近的】1联盟库【联盟的】2内部产品） ,
	 goods_barcode_path (string, optional): 条形码地址 ,
	 goods_qrcode_path(string, optional): 二维码地址 ,
	 goods_pic_detail(string, optional): 产品详情图 ,
	 goods_length (string, optional): 长 ,
	 goods_width (string, optional): 宽 ,
	 goods_height (string, optional): 高 ,
	 goods_disable (int, optional): 是否禁用（1是 0否） ,
	 gc_id (int, optional): 销售类目 ,
	 goods_site_id (int, optional): 站点id ,
	 g_unit_id(int, optional): 商品基础定位ID ,
	 goods_origin (string, optional): 产地 ,
	 goods_unit(string, optional): 商品主要单位 ,
	 goods_sub_unit (string, optional): 副单位 ,
	 goods_unit_relation (string, optional): 商品单位与副单位关系 ,
	 goods_marks (string, optional): 备注 ,
	 last_purchase_count (int, optional): 上次采购数量 ,
	 last_purchase_price(string, optional): 上次采购价格 ,
	 last_purchase_discount (string, optional): 上次采购折扣 ,
	 stamp_count (string, optional): 库存数量 ,
	 mnemonic_code (string, optional): 助记码 ,
	 goods_spec_model_code(string, optional): 规格型号ID ,
	 goods_state (int, optional): 产品审核（1是0否） ,
	 goods_total_in_count (string, optional): 入库总数量 ,
	 goods_total_in_amount(string, optional): 入库总额 ,
	 goods_average_in_price(string, optional): 入库均价 ,
	 goods_total_out_count(string, optional): 出库总数量 ,
	 goods_total_out_amount(string, optional): 出库总金额 ,
	 goods_store_amount(string, optional): 库存总额 ,
	 goods_cost_price(string, optional): 成本单价 ,
	 goods_unit_relation1(string, optional): 主单位与副一关系 ,
	 goods_sub_tag (string, optional): 主单位与副一条码
	 goods_sub_unit2(string, optional): 主单位与副二（箱）
	 goods_sub_tag2 (string, optional): 主单位与副二（箱）的条码 ,
	 goods_unit_relation2(string, optional): 主单位与副二（箱）关系 ,
	 goods_sub_price (string, optional): 副一（件）单价 ,
	 goods_sub_price2(string, optional): 副二（箱）单价 ,
	 goods_up (int, optional): 是否上架（1是0不） ,
	 goods_ph_unit_price(string, optional): 主单位的板牌价 ,
	 site_number (string, optional): 站点编号 ,
	 gc_name (string): 销售类目名称 ,
	 goods_img (string): 商品图片 ,
	 brand_name (string): 品牌名称 ,
	 supplier_name (string): 供应商名称
	 */
	//业务明细id
	private  int  mg_goods_id;
	//公司id
	private  int  company_id;
	//业务id
	private  int  marketreturns_id;
	//业务编号
	private  String  marketreturns_code;
	//商品id
	private  int  goods_id;
	//仓库id
	private  Object  store_id;
	//站点id
	private  int  site_id;
	//站点名称
	private  String  site_name;
	//数量
	private double mg_goods_count;
	//单价
	private  String  mg_goods_price;
	//折扣
	private  String  mg_goods_discount;
	//金额
	private double mg_goods_amount;
	//备注
	private  String  mg_marks;
	//创建时间
	private  String  create_time;
	//业务单位
	private  String  mg_unit;
	//业务单位数量
	private  String  mg_unit_count;
	//业务单位描述
	private  String  mg_unit_desc;
	//业务单位价格
	private  String  mg_unit_price;
	//业务单位关系
	private  String  mg_unit_relation;
	//商品编号
	private  String  goods_sn;
	//成本单价
	private  String  mg_cost_price;
	//成本金额
	private  String  mg_cost_amount;
	//利润额
	private  String  mg_profit_amount;
	//供应商id
	private  int  supplier_id;
	//商品条码
	private  String  goods_code;
	//品牌
	private  String  goods_tag;
	//名称
	private  String  goods_name;
	//规格型号编号
	private  String  goods_model;
	//规格型号名称
	private  String  goods_spec;
	//商品数量
	private  String  goods_count;
	//牌价
	private  String  goods_ph_price;
	//零售价
	private  String  goods_price;
	//零售价1
	private  String  goods_price1;
	//零售价2
	private  String  goods_price2;
	//零售价3
	private  String  goods_price3;
	//零售价4
	private  String  goods_price4;
	//零售价5
	private  String  goods_price5;
	//零售价6
	private  String  goods_price6;
	//联盟价格
	private  String  goods_alliance_price;
	//是否联盟产品（0商家【附近的】1联盟库【联盟的】2内部产品）
	private  int  goods_is_alliance;
	//条形码地址
	private  String  goods_barcode_path;
	//二维码地址
	private  String  goods_qrcode_path;
	//产品详情图
	private  String  goods_pic_detail;
	//长
	private  String  goods_length;
	//宽
	private  String  goods_width;
	//高
	private  String  goods_height;
	//体积
	private  String  goods_volume;
	//是否禁用（1是 0否）
	private  int  goods_disable;
	//销售类目
	private  int  gc_id;
	//站点id
	private  int  goods_site_id;
	//商品基础定位ID
	private  int  g_unit_id;
	//产地
	private  String  goods_origin;
	//商品主要单位
	private  String  goods_unit;
	//副单位
	private  String  goods_sub_unit;
	//商品单位与副单位关系
	private  String  goods_unit_relation;
	//备注
	private  String  goods_marks;
	//上次采购数量
	private  int  last_purchase_count;
	//上次采购价格
	private  String  last_purchase_price;
	//上次采购折扣
	private  String  last_purchase_discount;
	//品牌id
	private  int  brand_id;
	//助记码
	private  String  mnemonic_code;
	//规格型号ID
	private  String  goods_spec_model_code;
	//产品审核（1是0否）
	private  int  goods_state;

	//销售类目名称
	private  String  category_name;
	//入库总数量
	private  String  goods_total_in_count;
	//入库总额
	private  String  goods_total_in_amount;
	//入库均价
	private  String  goods_average_in_price;
	//出库总数量
	private  String  goods_total_out_count;
	//出库总金额
	private  String  goods_total_out_amount;
	//库存总额
	private  String  goods_store_amount;
	//成本单价
	private  String  goods_cost_price;
	//主单位与副一关系
	private  String  goods_unit_relation1;
	//主单位与副一条码
	private  String  goods_sub_tag;
	//主单位与副二（箱）
	private  String  goods_sub_unit2;
	//主单位与副二（箱）的条码
	private  String  goods_sub_tag2;

	//主单位与副二（箱）关系
	private  String  goods_unit_relation2;
	//副一（件）单价
	private  String  goods_sub_price;
	//副二（箱）单价
	private  String  goods_sub_price2;
	//是否上架（1是0不）
	private  int  goods_up;
	//主单位的板牌价
	private  String  goods_ph_unit_price;
	//站点编号
	private  Object  site_number;


	//品牌名称
	private  String  brand_name;
	//供应商名称
	private  String  supplier_name;

	/**
	 * goods_store_id is an int while store_id is an Object; the two are stored independently and
	 * neither is derived from the other.
	 */
	private int goods_store_id;
	/**
	 * A plain int, so an instance whose setter was never called reports 0, and callers cannot tell
	 * an unset id from an id of 0; the same holds for every int id and flag in this class.
	 */
	private int category_id;
	/*商品图片*/
	private  String  goods_img;

	// 分单位
	private List<GoodsUnitModel> unit_list;
	/**
	 * These five fields hold a single unit's values beside unit_list; nothing here keeps them in
	 * step with the list or with the mg_unit fields, so a caller that changes one set must update
	 * the others itself.
	 */
	private String  unit;
	/**
	 * unit_relation, unit_price and unit_count are double while mg_unit_relation, mg_unit_price
	 * and mg_unit_count are String, so moving a value between them needs parsing or formatting;
	 * Double.parseDouble throws on null or non-numeric text.
	 */
	private double unit_relation;
	private double unit_price;
	private String unit_desc;
	private double unit_count;

	/**
	 * Stored as a String like most prices here, so it stays null until set and keeps whatever text
	 * the caller supplied, formatting included.
	 */
	private String sc_last_price;
	/**
	 * Both worker ids are int and default to 0 when unset.
	 */
	private int storeShenWorkerId;//库审人ID
	private int caiShenWorkerId;//采审人ID

	/**
	 * A double, unlike the String price fields, so it defaults to 0.0 and carries binary rounding:
	 * adding 0.1 and 0.2 gives 0.30000000000000004, so sums built from it need rounding before
	 * display or comparison.
	 */
	private double mg_zhejia;

	/**
	 * Accessors follow the JavaBeans pattern with underscores kept, so getMg_goods_id maps to the
	 * property mg_goods_id, matching the field; renaming an accessor renames the property seen by
	 * any tool that maps beans by introspection.
	 */
	public int getMg_goods_id() {
		return mg_goods_id;
	}



	/**
	 * Takes a primitive int, so passing a null Integer fails with a NullPointerException during
	 * unboxing before the field is touched; the same applies to every int and double setter.
	 */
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



	/**
	 * Declared among the accessors rather than with the other fields; position in the class body
	 * has no effect, so Java initializes it to 0 like any instance int.
	 */
	private int is_red;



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
	 * The quantity is a double, so fractional counts such as 2.5 are kept, whereas
	 * last_purchase_count is an int and goods_count and mg_unit_count are Strings; converting
	 * among them is the caller's job.
	 */
	public double getMg_goods_count() {
		return mg_goods_count;
	}



	public void setMg_goods_count(double mg_goods_count) {
		this.mg_goods_count = mg_goods_count;
	}



	/**
	 * Price and discount are Strings returned exactly as set, possibly null; arithmetic needs
	 * parsing, for example new BigDecimal("12.50") for exact cents, while new BigDecimal on a null
	 * String throws NullPointerException.
	 */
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



	/**
	 * Nothing here recomputes mg_goods_amount when count, price or discount change; keeping them
	 * consistent is up to whoever sets them.
	 */
	public double getMg_goods_amount() {
		return mg_goods_amount;
	}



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
	 * create_time is a String, so no date parsing or time zone is applied; it returns exactly the
	 * text last set.
	 */
	public String getCreate_time() {
		return create_time;
	}



	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}



	public String getMg_unit() {
		return mg_unit;
	}



	public void setMg_unit(String mg_unit) {
		this.mg_unit = mg_unit;
	}



	/**
	 * Unlike getUnit_count, which returns a double, this count is a String and is null until set.
	 */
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



	/**
	 * goods_count is a String kept apart from the double mg_goods_count; this class never
	 * synchronizes the two.
	 */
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



	/**
	 * goods_is_alliance is a raw int; the setter accepts any value, not only the codes listed in
	 * the field comment.
	 */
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



	/**
	 * An int, so a fractional purchase quantity cannot be stored here; a caller holding a double
	 * must round or truncate first, for example casting 2.7 to int yields 2.
	 */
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



	/**
	 * category_id and gc_id are independent fields with separate accessors; setting one leaves the
	 * other unchanged, and category_name is likewise set on its own.
	 */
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



	/**
	 * goods_unit_relation, goods_unit_relation1 and goods_unit_relation2 are independent Strings;
	 * nothing checks that they agree with goods_sub_unit, goods_sub_unit2 or each other.
	 */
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



	/**
	 * Sub-unit prices are Strings stored independently of goods_price and the unit relations; none
	 * is computed from another here.
	 */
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



	/**
	 * Flags such as goods_up, goods_disable and goods_state are ints with no range check, so
	 * values other than 0 and 1 are stored and returned unchanged.
	 */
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
	 * site_number is typed Object, so it can hold a number, a String or anything else; callers
	 * must check its runtime type before casting or a ClassCastException follows.
	 */
	public Object getSite_number() {
		return site_number;
	}



	public void setSite_number(Object site_number) {
		this.site_number = site_number;
	}



	/**
	 * store_id is also Object, so comparisons depend on the runtime type: an Integer 5 and a
	 * String "5" are not equal, and neither are a Long 5 and an Integer 5.
	 */
	public Object getStore_id() {
		return store_id;
	}



	/**
	 * Stores the argument without conversion, so the runtime type of store_id is whatever the last
	 * caller passed, which may be null.
	 */
	public void setStore_id(Object store_id) {
		this.store_id = store_id;
	}



	public String getBrand_name() {
		return brand_name;
	}



	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}



	public String getSupplier_name() {
		return supplier_name;
	}



	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}



	/**
	 * goods_img is a plain String with no format check; null and an empty string are both kept as
	 * given.
	 */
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



	/**
	 * The relation is a double, so a ratio of 12 is held as 12.0 and an unset relation reads 0.0;
	 * dividing a double by 0.0 gives Infinity or NaN rather than an exception.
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
	 * Returns the stored list reference itself, so a caller that adds or removes elements changes
	 * this instance's list; it is null until setUnit_list is called.
	 */
	public List<GoodsUnitModel> getUnit_list() {
		return unit_list;
	}



	/**
	 * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show through getUnit_list.
	 */
	public void setUnit_list(List<GoodsUnitModel> unit_list) {
		this.unit_list = unit_list;
	}



	public String getSc_last_price() {
		return sc_last_price;
	}



	public void setSc_last_price(String sc_last_price) {
		this.sc_last_price = sc_last_price;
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



	public double getMg_zhejia() {
		return mg_zhejia;
	}



	/**
	 * Accepts any double, including negative values, NaN or Infinity; no range is enforced.
	 */
	public void setMg_zhejia(double mg_zhejia) {
		this.mg_zhejia = mg_zhejia;
	}


}
