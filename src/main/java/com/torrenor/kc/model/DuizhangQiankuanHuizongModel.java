/*
 * Holds two double values, shou and fu, each 0.0 until set, behind plain accessors with no other
 * logic.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class DuizhangQiankuanHuizongModel implements Serializable{

    private double shou;
    private double fu;

    public double getShou() {
        return shou;
    }

    public void setShou(double shou) {
        this.shou = shou;
    }

    public double getFu() {
        return fu;
    }

    public void setFu(double fu) {
        this.fu = fu;
    }
}
