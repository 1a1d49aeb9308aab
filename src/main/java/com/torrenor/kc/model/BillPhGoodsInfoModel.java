/*
 * Holds one goods record as a mutable Serializable bean keyed by purchase_code and goods_id, with
 * a public getter and setter for each private field and no logic of its own. Unlike
 * BillMkReturnGoodsInfoModel, every quantity, price, discount and amount here is a double. Copying
 * values between the two classes therefore needs Double.parseDouble or String.valueOf wherever the
 * other side holds a String.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class BillPhGoodsInfoModel implements Serializable {

	private String purchase_code;
	private int goods_id;
	private String goods_name;
	private String goods_spec;
	private String goods_model;
	private String goods_img;
	private double ph_goods_count;
	private double ph_goods_price;
	private double ph_goods_discount;
	/**
	 * ph_goods_amount is not computed from count and price. With ph_goods_count 2 and
	 * ph_goods_price 3.5, it stays 0.0 on a new instance until a caller sets 7.0.
	 */
	private double ph_goods_amount;
	private String unit;
	/**
	 * unit_count, unit_price and unit_relation are independent doubles; nothing converts
	 * ph_goods_count into unit_count through unit_relation.
	 */
	private double unit_count;
	private double unit_price;
	private double unit_relation;
	private String goods_tag;
	private String goods_sn;
	/**
	 * ph_zhejia is stored apart from ph_goods_discount, and setting one never changes the other.
	 */
	private double ph_zhejia;

	/**
	 * No constructor is declared, so the default one leaves every double at 0.0 and every String
	 * at null until its setter runs.
	 */
	public String getPurchase_code() {
	return purchase_code;
}

	public void setPurchase_code(String purchase_code) {
		this.purchase_code = purchase_code;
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

	public double getPh_goods_count() {
		return ph_goods_count;
	}

	public void setPh_goods_count(double ph_goods_count) {
		this.ph_goods_count = ph_goods_count;
	}

	public double getPh_goods_price() {
		return ph_goods_price;
	}

	public void setPh_goods_price(double ph_goods_price) {
		this.ph_goods_price = ph_goods_price;
	}

	public double getPh_goods_discount() {
		return ph_goods_discount;
	}

	public void setPh_goods_discount(double ph_goods_discount) {
		this.ph_goods_discount = ph_goods_discount;
	}

	public double getPh_goods_amount() {
		return ph_goods_amount;
	}

	public void setPh_goods_amount(double ph_goods_amount) {
		this.ph_goods_amount = ph_goods_amount;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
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

	public double getUnit_relation() {
		return unit_relation;
	}

	public void setUnit_relation(double unit_relation) {
		this.unit_relation = unit_relation;
	}


	public String getGoods_tag() {
		return goods_tag;
	}

	public void setGoods_tag(String goods_tag) {
		this.goods_tag = goods_tag;
	}

	public String getGoods_sn() {
		return goods_sn;
	}

	public void setGoods_sn(String goods_sn) {
		this.goods_sn = goods_sn;
	}

	public double getPh_zhejia() {
		return ph_zhejia;
	}

	public void setPh_zhejia(double ph_zhejia) {
		this.ph_zhejia = ph_zhejia;
	}


}
