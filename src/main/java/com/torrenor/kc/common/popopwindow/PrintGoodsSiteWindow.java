/*
 * Shows a centered popup for goods-site label printing with a copy count, a qianzhi type chosen by
 * two radio buttons, a qianzhi value field and a Bluetooth connection button, dimming the host
 * window while open. The constructor restores the qianzhi type and value from SPUtils, while the
 * count field starts empty and is cleared again on every close. The Bluetooth button is forwarded
 * to the listener and setConState updates its label. Confirm writes the qianzhi settings to
 * storage and hands only the count to the listener; the qianzhi values are never passed in the
 * callback.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintGoodsSiteWindow {
	CustomPopWindow mPopWindow_commit;
	private Context mContext;
	Button but_state;
	TextView select_price;
	private String select_name;
	/**
	 * Empty until setConState is called, so the button first shows the plain connect label.
	 */
	private String conState = "";//蓝牙设备状态

	PrintSetOkListener printSetOkListener;

	public void setOnPrintSetOkListener(PrintSetOkListener listener) {
		this.printSetOkListener = listener;
	}

	public PrintGoodsSiteWindow(Context context) {
		this.mContext = context;
		initWindow();
	}

	/**
	 * Resets the label before appending, so null or an empty status clears any status shown
	 * earlier.
	 */
	public void setConState(String conState) {
		this.conState = conState;
		but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
		if (conState != null && !conState.equals("")) {
			but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
		}
	}

	/**
	 * 初始化窗口
	 */
	public void initWindow() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_print_goods_site, null);
		EditText et_count = (EditText) view.findViewById(R.id.et_count);
		et_count.setText("");
		et_count.setSelection(et_count.getText().toString().length());
		// The hint "1" shows only while the field is unfocused, standing for the count used when
		// it is left empty; focusing clears it.
		et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b){
					et_count.setHint("");
				}else{
					et_count.setHint("1");
				}
			}
		});
		RadioButton rb_qianzhi_type_0 = (RadioButton) view.findViewById(R.id.rb_qianzhi_type_0);
		RadioButton rb_qianzhi_type_1 = (RadioButton) view.findViewById(R.id.rb_qianzhi_type_1);
		EditText rb_qianzhi_zhi = (EditText) view.findViewById(R.id.rb_qianzhi_zhi);
		// Stored values other than 0 and 1 fall back to the first radio button, so one type is
		// always checked.
		int tag = SPUtils.getInt(mContext, "print_goodsSite_qianzhi_type",0);
		if (tag==0)
			rb_qianzhi_type_0.setChecked(true);
		else if (tag==1)
			rb_qianzhi_type_1.setChecked(true);
		else
			rb_qianzhi_type_0.setChecked(true);
		String str = SPUtils.getString(mContext,"print_goodsSite_qianzhi_zhi","");
		// A stored "0" is shown as a blank field, as is a missing key, which reads as "".
		if (str.equals("0"))
			rb_qianzhi_zhi.setText("");
		else
			rb_qianzhi_zhi.setText(str);
		//打开蓝牙设备连接
		view.findViewById(R.id.but_open).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (printSetOkListener!=null)
					printSetOkListener.openBluetoothConn(view);
			}
		});
		but_state = (Button) view.findViewById(R.id.but_state);
		but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
		if (conState != null && !conState.equals("")) {
			but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
		}
		TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (printSetOkListener!=null){
					int count = 1;
					// An empty field means one copy; the hint "1" is not text and is never read.
					if (!TextUtils.isEmpty(et_count.getText().toString())){
						count = Integer.parseInt(et_count.getText().toString());
					}
					int qianzhi_type = 0;
					// The type comes from the second button alone: checked gives 1, anything else
					// 0.
					if (rb_qianzhi_type_1.isChecked()){
						qianzhi_type = 1;
					}
					SPUtils.putInt(mContext,"print_goodsSite_qianzhi_type",qianzhi_type);
					// The value is saved as typed, so an empty field saves "" and a typed "0"
					// reloads as blank.
					SPUtils.putString(mContext,"print_goodsSite_qianzhi_zhi",rb_qianzhi_zhi.getText().toString());
					// Storage is written before this call, so anything reading those keys during
					// the callback sees the new values.
					printSetOkListener.confirm(count);
				}
				// Closing runs the dismiss callback, which clears the count and restores opacity.
				mPopWindow_commit.dissmiss();
			}
		});
		RelativeLayout rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
		rl_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow_commit.dissmiss();
			}
		});
		mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Clearing on close means each opening starts with an empty count, whether the
				// window was confirmed, cancelled or closed by an outside tap.
				et_count.setText("");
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

	/**
	 * 回调
	 */
	public interface PrintSetOkListener {
		void openBluetoothConn(View view);
		void confirm(int count);
	}
}
