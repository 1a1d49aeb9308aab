/*
 * Carries four strings for sharing: img_url, share_url, title and desc. Each is a plain get/set
 * field that starts as null, and no URL is checked, built or encoded here.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class ShareModel implements Serializable {

    private String img_url;
    private String share_url;
    private String title;
    private String desc;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
