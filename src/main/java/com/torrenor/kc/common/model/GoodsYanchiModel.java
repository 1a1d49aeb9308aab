/*
 * Holds one serializable row pairing a yanse entry with a chima entry and a count, with plain
 * getters and setters and no checks.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class GoodsYanchiModel implements Serializable {

    /**
     * yanse_id : 颜色ID
     * yanse_name : 颜色
     * chima_id : 尺码ID
     * chima_name : 尺码
     * count : 库存
     */

    private int yanse_id;
    private String yanse_name;
    private int chima_id;
    private String chima_name;
    /**
     * A double, so the count can hold fractional values such as 2.5. It defaults to 0.0 when
     * unset.
     */
    private double count;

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

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }
}
