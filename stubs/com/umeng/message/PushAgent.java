package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.message). There is no push service here:
 * the agent only keeps the app-start mark and the badge number the app sets.
 */
public class PushAgent {

    private static PushAgent instance;

    private boolean started;
    private int badgeNum;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        started = true;
    }

    public void setBadgeNum(int num) {
        badgeNum = num;
    }
}
