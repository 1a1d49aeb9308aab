package com.torrenor.kc.model;

import java.io.Serializable;

public class DaiyanrenModel implements Serializable {

    private String image;
    private String qr;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
