/*
 * Serializable bean for an offer order. It holds the customer id and name, an int shixiao_time,
 * the ScanResultBean goods list, its own offerorder_id, a ShareModel, and a BillPageIdModel under
 * page_bill_ids.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.ShareModel;

public class OfferModel implements Serializable {

    /**
     * Nested objects are held by reference. Java serialization of an OfferModel writes them too,
     * which succeeds only if each nested type is Serializable, as BillPageIdModel is.
     */
    private BillPageIdModel page_bill_ids;
    private ShareModel share;
    private int customer_id;
    private String customer_name;
    /**
     * A plain int that reads 0 when unset; this class does not fix its unit.
     */
    private int shixiao_time;
    private List<ScanResultBean> goods_list;
    private int offerorder_id;

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getShixiao_time() {
        return shixiao_time;
    }

    public void setShixiao_time(int shixiao_time) {
        this.shixiao_time = shixiao_time;
    }

    public List<ScanResultBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ScanResultBean> goods_list) {
        this.goods_list = goods_list;
    }

    public int getOfferorder_id() {
        return offerorder_id;
    }

    public void setOfferorder_id(int offerorder_id) {
        this.offerorder_id = offerorder_id;
    }
}
