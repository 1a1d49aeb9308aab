/*
 * Shows a centered progress popup with one message line, first set to the printing string
 * resource, and dims the host window while it is open. Outside touches do not close it, so it
 * stays until dismiss is called, and closing restores full opacity. setPrintHint can change the
 * message before or while it shows.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintLoadingWindow {
	CustomPopWindow mPopWindow_commit;
	private Context mContext;
	TextView view_hint;

	public PrintLoadingWindow(Context context) {
		this.mContext = context;
		initWindow();
	}

	public void setPrintHint(String hint) {
		view_hint.setText(hint);
	}

	/**
	 * 初始化窗口
	 */
	public void initWindow() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_now_login, null);
		view_hint = (TextView) view.findViewById(R.id.view_hint);
		view_hint.setText(mContext.getResources().getString(R.string.str_print_ing));
		// false keeps the popup open on outside taps, so only dismiss can close it.
		mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).enableOutsideTouchableDissmiss(false).setOnDissmissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		}).create();
	}

	/**
	 * 打开窗口
	 *
	 * @param root_view 窗口依附的根view
	 */
	public void openWindow(View root_view) {
		mPopWindow_commit.showAtLocation(root_view, Gravity.CENTER,0,0);
		// 0.2 dims the host window until the dismiss callback sets it back to 1.
		backgroundAlpha(0.2f);
	}

	/**
	 * 设置窗口背景透明度
	 *
	 * @param bgAlpha 透明度
	 */
	public void backgroundAlpha(float bgAlpha) {
		// mContext must be an Activity; any other Context makes this cast throw.
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
		lp.alpha = bgAlpha;
		((Activity) mContext).getWindow().setAttributes(lp);
	}

	public void dismiss() {
		if (mPopWindow_commit != null)
			mPopWindow_commit.dissmiss();
	}
}
