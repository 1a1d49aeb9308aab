package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize), written from the app's
 * callers. open() shows the share board (a list of the display platforms) and hands the tapped
 * one to the ShareBoardlistener. share() has no share service or platform client here: the
 * callback hears onStart and then onError for the chosen platform.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    SHARE_MEDIA chosen = displayList[which];
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(chosen), chosen);
                    } else {
                        setPlatform(chosen).share();
                    }
                })
                .show();
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        String what = media instanceof UMWeb ? ((UMWeb) media).toUrl() : "image";
        callback.onError(platform, new IllegalStateException("No " + platform + " client to share " + what));
    }
}
