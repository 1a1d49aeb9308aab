/*
 * Bundles a ShareModel with an integer type and a title string. The ShareModel is held by
 * reference, so Java serialization of this bean also needs a non-null ShareModel to be
 * serializable.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import com.torrenor.kc.common.model.ShareModel;

public class GoYundianBean implements Serializable {

    private ShareModel share;
    private int type;
    private String title;

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
