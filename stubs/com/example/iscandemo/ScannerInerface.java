package com.example.iscandemo;

import android.content.Context;

/**
 * Stand-in for the iScan scanner device's control class (com.example.iscandemo). There is no
 * scanner here, so opening, closing and setting the output mode do nothing; the device's decoded
 * codes would come as an "android.intent.action.SCANRESULT" broadcast carrying the text in
 * "value" (output mode 1, the one the app sets), which a test sends itself.
 */
public class ScannerInerface {

    public ScannerInerface(Context context) {
    }

    public void open() {
    }

    public void close() {
    }

    public void setOutputMode(int mode) {
    }
}
