/*
 * ORMLite table row recording a customer_id, a goods_id, a price string and an int create_time,
 * plus a generated id kept by ORMLite.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 * 扫码历史：客户、商品、价格；create_time 以秒计
 */
@DatabaseTable
public class ScanSiteHistoryOrmBean {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    // 客户id
    @DatabaseField
    private int customer_id;
    // 商品id
    @DatabaseField
    private int goods_id;
    // 价格
    @DatabaseField
    private String price;
    // 创建时间（秒）
    @DatabaseField
    private int create_time;

    /**
     * ORMLite creates objects for rows it reads back through this no-argument constructor.
     */
    public ScanSiteHistoryOrmBean() {
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * The price is stored as text and returned unchanged, with no numeric check.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
