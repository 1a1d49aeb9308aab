/*
 * Serializable triple of goods_id, goods_t_id and a num string; the ids read 0 and num null until
 * set, and nothing checks them.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class JianGoodsBuySnCommitDataBean implements Serializable {

    private int goods_id;
    private int goods_t_id;
    /**
     * Text, not a number; callers parse it if they need a value.
     */
    private String num;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_t_id() {
        return goods_t_id;
    }

    public void setGoods_t_id(int goods_t_id) {
        this.goods_t_id = goods_t_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
