/*
 * Carries one counted entry with its own id, a goods id and the counted quantity as text. It
 * shares these three field names with LianyingPanGoodsBean, but no code here converts between the
 * two classes.
 */
package com.torrenor.kc.bean;

/**
 * 同步到服务器的goods
 */

public class LianyingPanScanedBean {
    private int lpan_goods_id;
    private int goods_id;
    private String lpan_goods_count;


    public int getLpan_goods_id() {
        return lpan_goods_id;
    }

    public void setLpan_goods_id(int lpan_goods_id) {
        this.lpan_goods_id = lpan_goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getLpan_goods_count() {
        return lpan_goods_count;
    }

    public void setLpan_goods_count(String lpan_goods_count) {
        this.lpan_goods_count = lpan_goods_count;
    }
}
