/*
 * Shows a hint popup over an Activity. Each openWindow call inflates a fresh layout, puts the
 * given text in its hint view and builds a popup that outside touches cannot close. It then shows
 * the popup centered and dims the Activity window. Closing goes through dismiss, and the popup's
 * dismiss listener restores full brightness.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CustomPopWindow;

public class ReferDataWindow {
    private Context mContext;
    CustomPopWindow mPopWindow_commit;

    public ReferDataWindow(Context _mContext) {
        mContext = _mContext;
    }

    public void openWindow(String hintInfo) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_now_login, null);
        TextView viewHint = contentView.findViewById(R.id.view_hint);
        // A null or empty hint keeps the text defined in the layout.
        if(!TextUtils.isEmpty(hintInfo)) {
            viewHint.setText(hintInfo);
        }
        // Replaces any earlier popup reference, so dismiss acts only on the most recent one.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);


        backgroundAlpha(0.2f);
    }

    /**
     * Needs an Activity context, or the cast fails.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }
}
