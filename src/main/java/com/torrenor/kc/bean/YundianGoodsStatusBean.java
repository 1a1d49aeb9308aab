/*
 * Mutable Serializable holder for a goods id and name plus four int status fields; each field is
 * read and written through a getter and setter that store any value unchanged.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class YundianGoodsStatusBean  implements Serializable {

    /**
     * Like goods_tui, goods_state and goods_hotsell, this int has no range check and defaults to
     * 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int goods_moretui;
    private int goods_state;
    private int goods_tui;
    private int goods_id;
    private String goods_name;
    private int goods_hotsell;

    public int getGoods_tui() {
        return goods_tui;
    }

    public void setGoods_tui(int goods_tui) {
        this.goods_tui = goods_tui;
    }

    public int getGoods_moretui() {
        return goods_moretui;
    }

    public void setGoods_moretui(int goods_moretui) {
        this.goods_moretui = goods_moretui;
    }

    public int getGoods_hotsell() {
        return goods_hotsell;
    }

    public void setGoods_hotsell(int goods_hotsell) {
        this.goods_hotsell = goods_hotsell;
    }

    public int getGoods_state() {
        return goods_state;
    }

    public void setGoods_state(int goods_state) {
        this.goods_state = goods_state;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
