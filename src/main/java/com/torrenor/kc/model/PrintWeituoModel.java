/*
 * Collects what a print layout needs: title strings, several lists of PrintZhi entries that each
 * pair a title and a field with a value, lists of strings, a grid of goods cells and a list of
 * integers. The class only stores these collections. No method checks that related lists have
 * matching sizes or fills one list from another. Each setter keeps the caller's list reference and
 * each getter returns that same list, so edits on either side are shared. Serializing an instance
 * needs every stored list and its elements to be serializable, so PrintZhi implements
 * Serializable.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

public class PrintWeituoModel implements Serializable {

    private String title,sub_title;
    /**
     * A primitive boolean, so it starts false and can never be null.
     */
    private boolean get_other_info;//true false
    private int ps_id;//被选中peizhiid
    private List<PrintZhi> biaowei_lst;
    /**
     * btou and btoul1 through btoul4 have the same type and are stored separately. The class sets
     * no order or relation among them.
     */
    private List<PrintZhi> btou;
    private List<PrintZhi> btoul1;
    private List<PrintZhi> btoul2;
    private List<PrintZhi> btoul3;
    private List<PrintZhi> btoul4;
    private List<PrintZhi> gsinfo_lst;
    private List<String> get_other_value,ertitle,erarr;
    private List<List<String>> goods_biao;
    private List<Integer> zinum;//用于计算item的子标行数

    public List<PrintZhi> getBtou() {
        return btou;
    }
    public void setBtou(List<PrintZhi> bt) {
        this.btou = bt;
    }

    public List<PrintZhi> getBtoul1() {
        return btoul1;
    }
    public void setBtoul1(List<PrintZhi> btoul1) {
        this.btoul1 = btoul1;
    }

    public List<PrintZhi> getBtoul2() {
        return btoul2;
    }
    public void setBtoul2(List<PrintZhi> btoul2) {
        this.btoul2 = btoul2;
    }

    public List<PrintZhi> getBtoul3() {
        return btoul3;
    }
    public void setBtoul3(List<PrintZhi> btoul3) {
        this.btoul3 = btoul3;
    }

    public List<PrintZhi> getBtoul4() {
        return btoul4;
    }
    public void setBtoul4(List<PrintZhi> btoul4) {
        this.btoul4 = btoul4;
    }

    public List<PrintZhi> getBiaowei_lst() {
        return biaowei_lst;
    }

    public void setBiaowei_lst(List<PrintZhi> biaowei_lst) {
        this.biaowei_lst = biaowei_lst;
    }

    public List<PrintZhi> getGsinfo_lst() {
        return gsinfo_lst;
    }

    public void setGsinfo_lst(List<PrintZhi> gsinfo_lst) {
        this.gsinfo_lst = gsinfo_lst;
    }

    public Boolean getGet_other_info() {
        return get_other_info;
    }

    /**
     * The parameter is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException. The getter boxes the stored value and so never returns null.
     */
    public void setGet_other_info(Boolean get_other_info) {
        this.get_other_info = get_other_info;
    }

    public List<String> getGet_other_value() {
        return get_other_value;
    }

    public void setGet_other_value(List<String> get_other_value) {
        this.get_other_value = get_other_value;
    }

    public List<List<String>> getGoods_biao() {
        return goods_biao;
    }

    public void setGoods_biao(List<List<String>> goods_biao) {
        this.goods_biao = goods_biao;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public List<Integer> getZinum() {
        return zinum;
    }

    public void setZinum(List<Integer> zinum) {
        this.zinum = zinum;
    }

    public List<String> getErarr() {
        return erarr;
    }

    public void setErarr(List<String> erarr) {
        this.erarr = erarr;
    }

    public List<String> getErtitle() {
        return ertitle;
    }

    public void setErtitle(List<String> ertitle) {
        this.ertitle = ertitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    /**
     * Because this class is static, a PrintZhi holds no reference to an enclosing PrintWeituoModel
     * and can be created and serialized on its own.
     */
    public static class PrintZhi implements Serializable {
        private String title;
        private String field;
        private String zhi;//值

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getZhi() {
            return zhi;
        }

        public void setZhi(String zhi) {
            this.zhi = zhi;
        }
    }
}
