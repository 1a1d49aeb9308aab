/*
 * Serializable holder of three int counters, count, count1 and count2, each with a getter and a
 * setter.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class CountBean implements Serializable {

    private int count;
    /**
     * All three counters read 0 until set, and nothing here assigns them a meaning.
     */
    private int count2;
    private int count1;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getCount1() {
        return count1;
    }

    public void setCount1(int count1) {
        this.count1 = count1;
    }
}
