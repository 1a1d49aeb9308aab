/*
 * Serializable settings holder with scalar string and int fields, plus five lists (btou, bti,
 * bwei, gsinfo, erinfo) that all use the nested PzItem type. Each PzItem is a title with two ints,
 * is_default and zishu. Nothing is validated or computed: values pass through getters and setters
 * unchanged, and each list stays null until its setter runs.
 */
package com.torrenor.kc.wode.bean;

import java.io.Serializable;
import java.util.List;

public class PrintMarketPeizhiBean implements Serializable {

    /**
     * Kept as one string; nothing here splits or parses it.
     */
    private String stype_lst;
    /**
     * An index stored as a String, not an int, so whoever reads it must convert it.
     */
    private String sel_style_index;
    /**
     * The int fields read 0 if they were never set.
     */
    private int ps_id;
    private int size_id;
    private int width_id;
    private int xp_style;
    /**
     * Both widths are held as strings, unlike the int id fields above.
     */
    private String page_width;
    private String print_width;
    /**
     * An int, read as 0 if it was never set.
     */
    private int otherinfo_check;
    private String otherinfo_content;
    private String title;
    private String sub_title;
    /**
     * The five lists share the PzItem type and are stored as given, with no copy.
     */
    private List<PzItem> btou;
    private List<PzItem> bti;
    private List<PzItem> bwei;
    private List<PzItem> gsinfo;
    private List<PzItem> erinfo;

    public String getStype_lst() {
        return stype_lst;
    }

    public void setStype_lst(String stype_lst) {
        this.stype_lst = stype_lst;
    }

    public String getSel_style_index() {
        return sel_style_index;
    }

    public void setSel_style_index(String sel_style_index) {
        this.sel_style_index = sel_style_index;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public int getWidth_id() {
        return width_id;
    }

    public void setWidth_id(int width_id) {
        this.width_id = width_id;
    }

    public int getXp_style() {
        return xp_style;
    }

    public void setXp_style(int xp_style) {
        this.xp_style = xp_style;
    }

    public String getPage_width() {
        return page_width;
    }

    public void setPage_width(String page_width) {
        this.page_width = page_width;
    }

    public String getPrint_width() {
        return print_width;
    }

    public void setPrint_width(String print_width) {
        this.print_width = print_width;
    }

    public int getOtherinfo_check() {
        return otherinfo_check;
    }

    public void setOtherinfo_check(int otherinfo_check) {
        this.otherinfo_check = otherinfo_check;
    }

    public String getOtherinfo_content() {
        return otherinfo_content;
    }

    public void setOtherinfo_content(String otherinfo_content) {
        this.otherinfo_content = otherinfo_content;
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

    public List<PzItem> getBtou() {
        return btou;
    }

    public void setBtou(List<PzItem> btou) {
        this.btou = btou;
    }

    public List<PzItem> getBti() {
        return bti;
    }

    public void setBti(List<PzItem> bti) {
        this.bti = bti;
    }

    public List<PzItem> getBwei() {
        return bwei;
    }

    public void setBwei(List<PzItem> bwei) {
        this.bwei = bwei;
    }

    public List<PzItem> getGsinfo() {
        return gsinfo;
    }

    public void setGsinfo(List<PzItem> gsinfo) {
        this.gsinfo = gsinfo;
    }

    public List<PzItem> getErinfo() {
        return erinfo;
    }

    public void setErinfo(List<PzItem> erinfo) {
        this.erinfo = erinfo;
    }

    /**
     * The entry type shared by all five lists: a title plus the ints is_default and zishu, with no
     * checks.
     */
    public static class PzItem implements Serializable {

        private String title;
        /**
         * An int rather than a boolean, so any int value is stored as given.
         */
        private int is_default;
        private int zishu;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getZishu() {
            return zishu;
        }

        public void setZishu(int zishu) {
            this.zishu = zishu;
        }
    }
}
