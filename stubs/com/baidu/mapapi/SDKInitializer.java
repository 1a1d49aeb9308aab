package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi): keeps the user's answer to
 * the map privacy terms; the stand-in map needs no other set-up.
 */
public class SDKInitializer {

    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }
}
