/*
 * Plain holder for a printer's address, a did string and its transport; JolimarkPrint reads the
 * transport and the address.
 */
package com.jolimark.printsdk.bean;

/**
 * 打印设备: 地址、设备名和传输方式
 */
public class DeviceInfo {
    private String address;
    private String did;
    /**
     * Classic by default, so a device with no transport set takes the classic path.
     */
    private TransType transType = TransType.TRANS_CLASSIC;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public TransType getTransType() {
        return transType;
    }

    public void setTransType(TransType transType) {
        this.transType = transType;
    }
}
