/*
 * ORMLite table row that caches one goods item: goods_id, name, model, spec, sn, tag, image, an
 * int update_time and company_id, plus a generated id. ORMLite sets the annotated fields directly
 * and creates objects through the no-argument constructor when it reads rows back.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 * 商品列表缓存，update_time 变化时刷新
 */
@DatabaseTable
public class OrmGoodsLstBean {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    // 商品id
    @DatabaseField
    private int goods_id;
    /**
     * The String columns may hold null; a null field is saved as a null column value.
     */
    @DatabaseField
    private String goods_name;
    @DatabaseField
    private String goods_model;
    @DatabaseField
    private String goods_spec;
    @DatabaseField
    private String goods_sn;
    @DatabaseField
    private String goods_tag;
    /**
     * An int column; a row saved without setting update_time holds 0.
     */
    @DatabaseField
    private int update_time;
    @DatabaseField
    private String goods_img;
    /**
     * company_id is stored on each row, so one table can hold rows from more than one company.
     */
    @DatabaseField
    private int company_id;

    /**
     * ORMLite needs this no-argument constructor to create objects when it reads rows back.
     */
    public OrmGoodsLstBean() {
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

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }
}
