/*
 * Keeps a single waiting dialog in a static field. Each show first dismisses the current one, then
 * inflates the layout, sets the hint, and stores the new Dialog before showing it.
 * closeCommitDialog only dismisses and keeps the reference, while destroyCommitDialog also drops
 * it so the dialog and its Context can be released.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrenor.kc.R;

/**
 * 提交/加载中的等待框。同一时间只有一个，show 时替换旧的，close 关闭，destroy 关闭并释放。
 */
public class CommitDialgUtil {
    /**
     * Holds the last dialog created, and through it that dialog's Context, until
     * destroyCommitDialog sets it to null.
     */
    private static Dialog mCommitDialog;

    /** 不能手动关闭的等待框，显示“正在提交” */
    public static void showCommitDialog(Context context) {
        show(context, null, false);
    }

    /** 不能手动关闭的等待框，显示 hint；hint 为空时显示“正在提交” */
    public static void showCommitDialog(Context context, String hint) {
        show(context, hint, false);
    }

    /** 可按返回键或点外面关闭的等待框 */
    public static void showCommitCloseDialog(Context context) {
        show(context, null, true);
    }

    private static void show(Context context, String hint, boolean cancelable) {
        // The old dialog is closed even when the new one is then skipped, so a finishing activity
        // is left with no waiting dialog.
        closeCommitDialog();
        // Showing a dialog on a finishing activity fails with a window token error, so nothing is
        // shown and the old reference stays.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_now_login, null);
        TextView tvHint = view.findViewById(R.id.view_hint);
        tvHint.setText(TextUtils.isEmpty(hint) ? "正在提交..." : hint);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        mCommitDialog = dialog;
        dialog.show();
    }

    public static void closeCommitDialog() {
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            // dismiss can throw if the dialog's window is already gone; the error is only logged.
            try {
                mCommitDialog.dismiss();
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
    }

    public static void destroyCommitDialog() {
        closeCommitDialog();
        mCommitDialog = null;
    }
}
