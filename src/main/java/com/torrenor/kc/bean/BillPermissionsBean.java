/*
 * Holds six int flags, one per bill action, behind getters and setters. Nothing here interprets
 * the values. Each starts at 0 and takes whatever int is set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class BillPermissionsBean implements Serializable {
    /**
     * All six are plain ints with no range check, so callers decide which values count as allowed.
     */
    private int delete;//删除
    private int redflush;//红冲
    private int review;//审核
    private int update;//修改
    private int save;//保存
    private int draft;//草稿

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getRedflush() {
        return redflush;
    }

    public void setRedflush(int redflush) {
        this.redflush = redflush;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }

    public int getDraft() {
        return draft;
    }

    public void setDraft(int draft) {
        this.draft = draft;
    }
}
