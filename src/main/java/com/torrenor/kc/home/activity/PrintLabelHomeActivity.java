/*
 * Menu screen for label printing. Each button opens a specific label-printing activity, starts a
 * Bluetooth printer connection, or shows a popup for choosing the print rule. The connection goes
 * through the inherited permission request, whose success callback calls btnBluetoothConn, and
 * setConnState then writes the printer name into tvConnState. The chosen rule is stored as an
 * integer from 1 to 5 under print_type_1 in SPUtils.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityPrintLabelHomeBinding;
import com.torrenor.kc.util.ActivitySkipUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.SPUtils;

public class PrintLabelHomeActivity extends BasePrintLabelActivity {

    private ActivityPrintLabelHomeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintLabelHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.layGoodsMore.setOnClickListener(view -> onClick(view));
        mBinding.butOpenB.setOnClickListener(view -> onClick(view));
        mBinding.printPriceLabel.setOnClickListener(view -> onClick(view));
        mBinding.set.setOnClickListener(view -> onClick(view));

        mBinding.btnPrintGoodsSite.setOnClickListener(view -> onClick(view));
        mBinding.btnPrintMarketreturnXiangtie.setOnClickListener(view -> onClick(view));
        mBinding.btnPrintMingpai.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View v) {
        // Hides the soft keyboard before any button action.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_goods_more:
                ActivitySkipUtil.skipAnotherActivity(mActivity, PrintGoodsLabelActivity.class);
                break;
            case R.id.but_open_b:
                // The connection starts only after the inherited permission check succeeds.
                requestPermission_v2();
                break;
            case R.id.print_price_label:
                ActivitySkipUtil.skipAnotherActivity(mActivity, PrintGoodsPriceLabelActivity.class);
                break;
            case R.id.set:
                set_print_guize();

                break;
            case R.id.btn_print_goods_site: // 货位
                ActivitySkipUtil.skipAnotherActivity(mActivity, GoodsSitePrintActivity.class);
                break;
            case R.id.btn_print_marketreturn_xiangtie: // 箱贴
                ActivitySkipUtil.skipAnotherActivity(mActivity, PrintMarketReturnXiangtieActivity.class);
                break;
            case R.id.btn_print_mingpai: // 名牌
                ActivitySkipUtil.skipAnotherActivity(mActivity, PrintGoodsMingpaiActivity.class);
                break;
        }
    }

    @Override
    public void requestPermission_v2ok() {
        // tvConnState is passed as the view for the connection call.
        btnBluetoothConn(mBinding.tvConnState);
    }

    @Override
    public void setConnState(boolean isConn, String name) {
        super.setConnState(isConn, name);
        // Shows the name given by the connection callback in place of the previous text.
        mBinding.tvConnState.setText(name);
    }

    /**
     * Shows radio buttons for the print rule below the set button. Tapping one saves its number
     * and closes the popup.
     */
    private void set_print_guize() {
        View view = getLayoutInflater().inflate(R.layout.activity_popup_print_guize, null);
        RadioButton sel0 = view.findViewById(R.id.sel0);
        RadioButton sel1 = view.findViewById(R.id.sel1);
        // The variable names are one ahead of their view ids: sel3 holds R.id.sel2, sel4 holds
        // R.id.sel3, and sel5 holds R.id.sel4.
        RadioButton sel3 = view.findViewById(R.id.sel2);
        RadioButton sel4 = view.findViewById(R.id.sel3);
        RadioButton sel5 = view.findViewById(R.id.sel4);

        // The final true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // Defaults to 1 when nothing is saved. A stored 2, or any value other than 1, 3, 4 or 5,
        // checks sel1.
        int print_type = SPUtils.getInt(mActivity, "print_type_1", 1);
        if (print_type == 1) {
            sel0.setChecked(true);
        } else if (print_type == 3) {
            sel3.setChecked(true);
        } else if (print_type == 4) {
            sel4.setChecked(true);
        } else if (print_type == 5) {
            sel5.setChecked(true);
        } else {
            sel1.setChecked(true);
        }
        // The popup is shown before the listeners are attached; taps can only arrive once this
        // method has returned, so every button is already wired by then.
        popupWindow.showAsDropDown(mBinding.set);
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved values are sel0 1, sel1 2, sel3 3, sel4 4 and sel5 5. Every button
                // closes the popup right after saving.
                SPUtils.putInt(mActivity, "print_type_1", 1);
                popupWindow.dismiss();
            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.putInt(mActivity, "print_type_1", 2);
                popupWindow.dismiss();
            }
        });
        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.putInt(mActivity, "print_type_1", 3);
                popupWindow.dismiss();
            }
        });
        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.putInt(mActivity, "print_type_1", 4);
                popupWindow.dismiss();
            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.putInt(mActivity, "print_type_1", 5);
                popupWindow.dismiss();
            }
        });
    }
}
