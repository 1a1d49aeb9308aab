/*
 * Bundles a total, kept as a string, with lists of store, category and brand beans through plain
 * accessors; each list is stored and returned by reference, so a caller's later changes show
 * through, and every field stays null until set.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class GoodsKucunBean {


    private String total;
    private List<StoreBean> storelst;
    private List<CategoryBean> gclst;
    private List<BrandBean> brandlst;

    public List<StoreBean> getStorelst() {
        return storelst;
    }

    public void setStorelst(List<StoreBean> storelst) {
        this.storelst = storelst;
    }

    public List<CategoryBean> getGclst() {
        return gclst;
    }

    public void setGclst(List<CategoryBean> gclst) {
        this.gclst = gclst;
    }

    public List<BrandBean> getBrandlst() {
        return brandlst;
    }

    public void setBrandlst(List<BrandBean> brandlst) {
        this.brandlst = brandlst;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
