/*
 * Displays text as a QR code in a centered popup. Each openWindow call renders content into a new
 * 500 by 500 black-on-white bitmap through UrlToBitmap and shows it in a freshly inflated layout.
 * The popup can be closed by an outside touch. The Activity stays dimmed until the popup's dismiss
 * listener restores full brightness.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torrenor.kc.R;
import com.torrenor.kc.util.UrlToBitmap;
import com.torrenor.kc.view.CustomPopWindow;

public class ScanWindow {
    private Context mContext;
    CustomPopWindow mPopWindow_commit;

    public ScanWindow(Context _mContext) {
        mContext = _mContext;
    }

    public void openWindow(String content) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.window_scan, null);
        ImageView img_qr = contentView.findViewById(R.id.img_qr);

        // The bitmap is created on the calling thread before the popup is built.
        Bitmap bm2 = UrlToBitmap.createQRCodeBitmap(content, 500, 500, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        img_qr.setImageBitmap(bm2);
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        // The popup is built after the bitmap is set, so it appears with the QR code already in
        // place.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);
    }


    /**
     * mContext must be an Activity, as the cast requires.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing until openWindow has created a popup.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }
}
