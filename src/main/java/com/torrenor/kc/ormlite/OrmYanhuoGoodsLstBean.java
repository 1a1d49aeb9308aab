/*
 * Maps one row holding goods_id, relation, yanhuo_num, bill_data_id and init_index to an ORMLite
 * table with a generated id. The getters and setters are the only access, and Serializable lets a
 * bean be written whole by Java serialization.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * No constructor is declared, so ORMLite builds rows read back through the implicit no-argument
 * one.
 */
@DatabaseTable
public class OrmYanhuoGoodsLstBean implements Comparable<OrmYanhuoGoodsLstBean>, Serializable {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int goods_id;
    @DatabaseField
    private double relation;
    @DatabaseField
    private String yanhuo_num;

    @DatabaseField
    private int bill_data_id;

    @DatabaseField
    private int init_index;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public double getRelation() {
        return relation;
    }

    public void setRelation(double relation) {
        this.relation = relation;
    }

    public String getYanhuo_num() {
        return yanhuo_num;
    }

    public void setYanhuo_num(String yanhuo_num) {
        this.yanhuo_num = yanhuo_num;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getInit_index() {
        return init_index;
    }

    public void setInit_index(int init_index) {
        this.init_index = init_index;
    }

    /**
     * Returns 0 for every pair, so a stable sort leaves these beans in their input order.
     */
    @Override
    public int compareTo( OrmYanhuoGoodsLstBean another )
    {
        return 0;
    }
}
