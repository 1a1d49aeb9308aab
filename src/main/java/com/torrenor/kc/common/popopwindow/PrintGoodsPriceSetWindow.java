/*
 * Builds a centered popup for label-print settings: a copy count, a price choice and a Bluetooth
 * connection button, with the screen behind it dimmed while it shows. The constructor inflates the
 * layout and reads the last saved count, price index and price name from SPUtils, so the form
 * reopens with the previous choices. Taps on the price field and on the Bluetooth button go to the
 * registered PrintSetOkListener, and the host reports back through setName and setConState.
 * Confirm passes the count and price index to the listener, then saves all three values before
 * closing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintGoodsPriceSetWindow {
	/**
	 * Created at the end of initWindow; every click handler and dismiss act on this instance.
	 */
	CustomPopWindow mPopWindow_commit;
	private Context mContext;
	Button but_state;
	TextView select_price;
	/**
	 * Index of the chosen price, passed to confirm and saved under "print_price_select"; it is 0
	 * when nothing is stored.
	 */
	private int select_num;
	private String select_name;
	/**
	 * Starts empty, so the button shows only the plain connect label until setConState supplies a
	 * status.
	 */
	private String conState = "";

	PrintSetOkListener printSetOkListener;

	public void setOnPrintSetOkListener(PrintSetOkListener listener) {
		this.printSetOkListener = listener;
	}

	public PrintGoodsPriceSetWindow(Context context) {
		this.mContext = context;
		initWindow();
	}

	/**
	 * Resets the label first, so null or an empty string clears a status shown earlier; otherwise
	 * the status is appended in parentheses, e.g. "ok" gives the connect label followed by "(ok)".
	 * Relies on but_state, which the constructor sets through initWindow.
	 */
	public void setConState(String conState) {
		this.conState = conState;
		but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
		if (conState != null && !conState.equals("")) {
			but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
		}
	}

	/**
	 * Both values are stored for the next confirm, but the visible text changes only for a
	 * non-null name, so a null name keeps the old label while the index still changes.
	 */
	public void setName(int select_num, String select_name) {
		this.select_num = select_num;
		this.select_name = select_name;
		if (this.select_name != null) {
			select_price.setText(select_name);
		}
	}

	/**
	 * 初始化窗口
	 */
	public void initWindow() {
		// Index and name are kept under separate keys and restored independently, falling back to
		// index 0 and the built-in default name.
		select_num = SPUtils.getInt(mContext, "print_price_select", 0);
		select_name = SPUtils.getString(mContext,"print_price_select_name","零售价");
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_print_goods_label_set, null);
		EditText et_count = (EditText) view.findViewById(R.id.et_count);
		// The saved count is shown as text, 1 by default, and the cursor is moved to its end so
		// typing appends.
		et_count.setText(SPUtils.getInt(mContext,"print_price_set_count",1)+"");
		et_count.setSelection(et_count.getText().toString().length());

		select_price = (TextView) view.findViewById(R.id.select_price);
		select_price.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The window does not pick a price itself; the listener must offer the choice and
				// report it back through setName.
				if (printSetOkListener!=null)
					printSetOkListener.select_price_set(view);
			}
		});
		select_price.setText(select_name);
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
					// An empty field means one copy; any other text is parsed as a decimal
					// integer.
					int count = 1;
					if (!TextUtils.isEmpty(et_count.getText().toString())){
						count = Integer.parseInt(et_count.getText().toString());
					}
					// Settings are saved only when a listener exists; without one the tap just
					// closes the window and nothing is stored.
					printSetOkListener.confirm(count,select_num);
					SPUtils.putInt(mContext,"print_price_set_count",count);
					SPUtils.putInt(mContext,"print_price_select",select_num);
					SPUtils.putString(mContext,"print_price_select_name",select_name);
				}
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
		// Outside taps close the window, and every way of closing runs the dismiss callback that
		// restores full opacity.
		mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupWindow.OnDismissListener() {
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
		// 0.2 dims the host Activity's window behind the popup until the dismiss callback sets it
		// back to 1.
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
		void select_price_set(View view);
		void confirm(int count,int select_num);
	}
}
