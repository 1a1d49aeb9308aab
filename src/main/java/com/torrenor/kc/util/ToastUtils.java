/*
 * Shows a long toast with a custom layout and the given text, and keeps at most one toast through
 * a shared static field. Each show method cancels and clears the previous toast, inflates
 * custom_toast and puts the text in tv_str. It then builds a new Toast on the application context.
 */
package com.torrenor.kc.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torrenor.kc.R;

public class ToastUtils {
    /**
     * Holds the toast currently shown, or null; all three methods read it and reset it.
     */
    private static Toast toast;

    public static void showToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        //inflate

        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView tv_str = (TextView) view.findViewById(R.id.tv_str);
        tv_str.setText(text);
        // Always true after the cancel above, so each call builds a new Toast.
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        // Centres the toast and moves it down by 100; showCenterToast uses -200, which moves it
        // up.
        toast.setGravity(Gravity.CENTER, 0, 100);

        toast.show();


    }

    /**
     * 展示居中的Toast
     * @param context
     * @param text
     */
    public static void showCenterToast(Context context, String text) {
        // Cancels any previous toast and sets the field to null, as showToast does inline.
        cancelToast(context);
        //inflate

        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView tv_str = (TextView) view.findViewById(R.id.tv_str);
        tv_str.setText(text);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, -200);

        toast.show();


    }

    /**
     * 关闭Toast
     * @param context
     */
    public static void cancelToast(Context context) {
        // Does nothing if no toast has been shown or it was already cancelled.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
