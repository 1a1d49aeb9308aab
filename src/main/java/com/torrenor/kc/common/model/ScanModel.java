/*
 * Wraps one scan result: an int code_type, a single ScanSiteModel and a list of ScanGoodsModel
 * records. Each is set and read through plain accessors with no checks, so site_info and
 * goods_info stay null until set.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class ScanModel implements Serializable {
    private int code_type;
    private ScanSiteModel site_info;
    private List<ScanGoodsModel> goods_info;

    public int getCode_type() {
        return code_type;
    }

    public void setCode_type(int code_type) {
        this.code_type = code_type;
    }

    public ScanSiteModel getSite_info() {
        return site_info;
    }

    public void setSite_info(ScanSiteModel site_info) {
        this.site_info = site_info;
    }

    public List<ScanGoodsModel> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<ScanGoodsModel> goods_info) {
        this.goods_info = goods_info;
    }
}
