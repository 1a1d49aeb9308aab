/*
 * Holds two double counts, site_in_yijian and store_g_count, behind plain accessors. Each starts
 * at 0.0, so an unset count reads the same as a real zero.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class AllotSiteInCountModel implements Serializable {
    private double site_in_yijian;
    private double store_g_count;

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public double getSite_in_yijian() {
        return site_in_yijian;
    }

    public void setSite_in_yijian(double site_in_yijian) {
        this.site_in_yijian = site_in_yijian;
    }
}
