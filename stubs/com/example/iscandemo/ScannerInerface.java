package com.example.iscandemo;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the iScan scanner device's control class (com.example.iscandemo). There is no
 * scanner here: a decoded string handed to {@link #feed} is delivered the way the device does in
 * broadcast output mode (mode 1, the one the app sets): an "android.intent.action.SCANRESULT"
 * broadcast carrying the text in "value". A closed scanner, or another output mode, delivers
 * nothing. The device is one per phone, so its state is shared by every instance.
 */
public class ScannerInerface {

    public static final String ACTION_SCAN_RESULT = "android.intent.action.SCANRESULT";
    public static final String EXTRA_VALUE = "value";

    private static boolean opened;
    private static int outputMode;

    private final Context context;

    public ScannerInerface(Context context) {
        this.context = context;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public void setOutputMode(int mode) {
        outputMode = mode;
    }

    /** Plays the part of the device decoding {@code code}; returns whether it was delivered. */
    public static boolean feed(Context context, String code) {
        if (!opened || outputMode != 1) {
            return false;
        }
        context.sendBroadcast(new Intent(ACTION_SCAN_RESULT).putExtra(EXTRA_VALUE, code));
        return true;
    }
}
