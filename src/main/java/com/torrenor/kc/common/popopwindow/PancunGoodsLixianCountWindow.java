/*
 * Shows a centred popup where the count for one goods item is entered, either directly as a total
 * or as quantities in up to four units, each multiplied by that unit's relation value and summed
 * into the total field. openWindow builds the whole view from a GoodsBeanByStore, attaches a text
 * watcher to each visible unit field, and shows the popup with the host window dimmed. The confirm
 * button passes the parsed total and the caller's index to the registered StockTakingCountListener
 * and closes the popup; cancel and outside touches only close it. The context is cast to Activity
 * for dimming, and each openWindow call replaces the popup that dismiss() acts on.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class PancunGoodsLixianCountWindow {
    private Context mContext;

    /**
     * Callback for the confirmed total. index is the value openWindow received, passed back
     * unchanged.
     */
    public interface StockTakingCountListener {
        void confirm(int index, double num);
    }

    /**
     * Optional: when it is null, the confirm button only closes the popup.
     */
    StockTakingCountListener listener;

    public void setStockTakingCountListener(StockTakingCountListener listener) {
        this.listener = listener;
    }

    /**
     * The context inflates the layout and is cast to Activity in backgroundAlpha, so it must be an
     * Activity for openWindow to reach the dimming step.
     */
    public PancunGoodsLixianCountWindow(Context context) {
        this.mContext = context;
    }

    /**
     * Reassigned by every openWindow call; dismiss() and the button handlers close whichever popup
     * this holds at the moment they run.
     */
    CustomPopWindow mPopWindow_commit;

    /**
     * index is only echoed to the listener. num is the starting total and must be null, blank or
     * parseable as a double. goodsBean supplies the tag, the sn and the unit list whose first four
     * entries set up the unit fields.
     */
    public void openWindow(final int index, String num, GoodsBeanByStore goodsBean) {
        View contextView = LayoutInflater.from(mContext).inflate(R.layout.pop_pancun_goods_lixian_count, null);

        final EditText et_count = contextView.findViewById(R.id.et_count);
        // Null, blank and zero values all leave the total empty. Any other value is formatted by
        // DoubleUtil, and the cursor is moved to the end so typing appends to it.
        if (num != null && !num.trim().equals("") && Double.parseDouble(num) != 0) {
            et_count.setText(DoubleUtil.format("" + num));
            et_count.setSelection(et_count.getText().length());
        }
        TextView tv_goods_xg = contextView.findViewById(R.id.tv_goods_xg);
        tv_goods_xg.setText(CommonUtil.get_xianggui(goodsBean.getUnit_list()));
        final EditText et_count_unit4 = contextView.findViewById(R.id.et_count_unit4);
        TextView tv_unit4 = contextView.findViewById(R.id.tv_unit4);
        final EditText et_count_unit3 = contextView.findViewById(R.id.et_count_unit3);
        TextView tv_unit3 = contextView.findViewById(R.id.tv_unit3);
        final EditText et_count_unit2 = contextView.findViewById(R.id.et_count_unit2);
        TextView tv_unit2 = contextView.findViewById(R.id.tv_unit2);
        final EditText et_count_unit1 = contextView.findViewById(R.id.et_count_unit1);
        TextView tv_unit1 = contextView.findViewById(R.id.tv_unit1);
        // All four unit fields start empty and hidden. The blocks below show only as many fields
        // as the unit list has entries: entry 3 feeds unit4, down to entry 0 for unit1.
        et_count_unit4.setText("");
        et_count_unit3.setText("");
        et_count_unit2.setText("");
        et_count_unit1.setText("");
        et_count_unit4.setVisibility(View.GONE);
        et_count_unit3.setVisibility(View.GONE);
        et_count_unit2.setVisibility(View.GONE);
        et_count_unit1.setVisibility(View.GONE);
        tv_unit4.setText("");
        tv_unit3.setText("");
        tv_unit2.setText("");
        tv_unit1.setText("");
        TextView tv_goods_tag = contextView.findViewById(R.id.tv_goods_tag);
        tv_goods_tag.setText(goodsBean.getGoods_tag());
        TextView tv_goods_sn = contextView.findViewById(R.id.tv_goods_sn);
        tv_goods_sn.setText(goodsBean.getGoods_sn());
        // Needs at least four units. Entry 3's relation is stored as a Double tag, and every
        // watcher multiplies the field's number by it.
        if (goodsBean.getUnit_list() != null && goodsBean.getUnit_list().size() >= 4) {
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            tv_unit4.setText(goodsBean.getUnit_list().get(3).getUnit());
            et_count_unit4.setTag(Double.valueOf(goodsBean.getUnit_list().get(3).getRelation()));
            // Like the other three watchers, this one recomputes the sum from all four fields, not
            // just the one that changed, so after any unit edit the total matches every field
            // regardless of edit order.
            et_count_unit4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Worked example: if entry 1's relation is 12 and the user types 2 in unit2
                    // and 3 in unit1, the total is 2 × 12 + 3 × 1 = 27.0.
                    double totalNum = 0;
                    // Blank fields and a lone "-", "." or "-." (a number still being typed) are
                    // skipped. Hidden fields were cleared at open, so their unset tags are never
                    // read.
                    if (!et_count_unit4.getText().toString().trim().equals("") && !et_count_unit4.getText().toString().equals("-") && !et_count_unit4.getText().toString().trim().equals(".") && !et_count_unit4.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit4.getText().toString().trim()) * (Double) et_count_unit4.getTag());
                    }
                    if (!et_count_unit3.getText().toString().trim().equals("") && !et_count_unit3.getText().toString().equals("-") && !et_count_unit3.getText().toString().trim().equals(".") && !et_count_unit3.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit3.getText().toString().trim()) * (Double) et_count_unit3.getTag());
                    }
                    if (!et_count_unit2.getText().toString().trim().equals("") && !et_count_unit2.getText().toString().equals("-") && !et_count_unit2.getText().toString().trim().equals(".") && !et_count_unit2.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit2.getText().toString().trim()) * (Double) et_count_unit2.getTag());
                    }
                    if (!et_count_unit1.getText().toString().trim().equals("") && !et_count_unit1.getText().toString().equals("-") && !et_count_unit1.getText().toString().trim().equals(".") && !et_count_unit1.getText().toString().trim().equals("-.")) {
                        // unit1's tag was set with setTag(1), which autoboxes to Integer, so it is
                        // cast to Integer while the others are cast to Double. Changing a tag's
                        // type without changing its casts throws ClassCastException.
                        totalNum += (Double.parseDouble(et_count_unit1.getText().toString().trim()) * (Integer) et_count_unit1.getTag());
                    }
                    // Written as Java's plain double text, e.g. "27.0", not through
                    // DoubleUtil.format. Clearing every unit field writes "0.0", and any edit here
                    // overwrites whatever was typed directly into the total.
                    et_count.setText("" + totalNum);
                }
            });
        } else {
            et_count_unit4.setVisibility(View.GONE);
        }
        // Needs at least three units; entry 2's relation becomes this field's Double multiplier.
        if (goodsBean.getUnit_list() != null && goodsBean.getUnit_list().size() >= 3) {
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            tv_unit3.setText(goodsBean.getUnit_list().get(2).getUnit());
            et_count_unit3.setTag(Double.valueOf(goodsBean.getUnit_list().get(2).getRelation()));
            // Identical copy of the unit4 computation. A change to the formula or the skip rules
            // must be made in all four watchers.
            et_count_unit3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double totalNum = 0;
                    if (!et_count_unit4.getText().toString().trim().equals("") && !et_count_unit4.getText().toString().equals("-") && !et_count_unit4.getText().toString().trim().equals(".") && !et_count_unit4.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit4.getText().toString().trim()) * (Double) et_count_unit4.getTag());
                    }
                    if (!et_count_unit3.getText().toString().trim().equals("") && !et_count_unit3.getText().toString().equals("-") && !et_count_unit3.getText().toString().trim().equals(".") && !et_count_unit3.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit3.getText().toString().trim()) * (Double) et_count_unit3.getTag());
                    }
                    if (!et_count_unit2.getText().toString().trim().equals("") && !et_count_unit2.getText().toString().equals("-") && !et_count_unit2.getText().toString().trim().equals(".") && !et_count_unit2.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit2.getText().toString().trim()) * (Double) et_count_unit2.getTag());
                    }
                    if (!et_count_unit1.getText().toString().trim().equals("") && !et_count_unit1.getText().toString().equals("-") && !et_count_unit1.getText().toString().trim().equals(".") && !et_count_unit1.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit1.getText().toString().trim()) * (Integer) et_count_unit1.getTag());
                    }
                    et_count.setText("" + totalNum);
                }
            });
        } else {
            et_count_unit3.setVisibility(View.GONE);
        }
        // Needs at least two units; entry 1's relation becomes this field's Double multiplier.
        if (goodsBean.getUnit_list() != null && goodsBean.getUnit_list().size() >= 2) {
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            tv_unit2.setText(goodsBean.getUnit_list().get(1).getUnit());
            et_count_unit2.setTag(Double.valueOf(goodsBean.getUnit_list().get(1).getRelation()));
            // Same sum as the other watchers, triggered by edits to the unit2 field.
            et_count_unit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double totalNum = 0;
                    if (!et_count_unit4.getText().toString().trim().equals("") && !et_count_unit4.getText().toString().equals("-") && !et_count_unit4.getText().toString().trim().equals(".") && !et_count_unit4.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit4.getText().toString().trim()) * (Double) et_count_unit4.getTag());
                    }
                    if (!et_count_unit3.getText().toString().trim().equals("") && !et_count_unit3.getText().toString().equals("-") && !et_count_unit3.getText().toString().trim().equals(".") && !et_count_unit3.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit3.getText().toString().trim()) * (Double) et_count_unit3.getTag());
                    }
                    if (!et_count_unit2.getText().toString().trim().equals("") && !et_count_unit2.getText().toString().equals("-") && !et_count_unit2.getText().toString().trim().equals(".") && !et_count_unit2.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit2.getText().toString().trim()) * (Double) et_count_unit2.getTag());
                    }
                    if (!et_count_unit1.getText().toString().trim().equals("") && !et_count_unit1.getText().toString().equals("-") && !et_count_unit1.getText().toString().trim().equals(".") && !et_count_unit1.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit1.getText().toString().trim()) * (Integer) et_count_unit1.getTag());
                    }
                    et_count.setText("" + totalNum);
                }
            });
        } else {
            et_count_unit2.setVisibility(View.GONE);
        }
        TextView total_num = contextView.findViewById(R.id.total_num);
        // Any non-empty unit list shows this field. Entry 0's relation is not read: the base unit
        // always counts with multiplier 1.
        if (goodsBean.getUnit_list() != null && goodsBean.getUnit_list().size() >= 1) {
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            tv_unit1.setText(goodsBean.getUnit_list().get(0).getUnit());
            et_count_unit1.setTag(1);
            // Same sum as the other watchers, triggered by edits to the unit1 field.
            et_count_unit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double totalNum = 0;
                    if (!et_count_unit4.getText().toString().trim().equals("") && !et_count_unit4.getText().toString().equals("-") && !et_count_unit4.getText().toString().trim().equals(".") && !et_count_unit4.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit4.getText().toString().trim()) * (Double) et_count_unit4.getTag());
                    }
                    if (!et_count_unit3.getText().toString().trim().equals("") && !et_count_unit3.getText().toString().equals("-") && !et_count_unit3.getText().toString().trim().equals(".") && !et_count_unit3.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit3.getText().toString().trim()) * (Double) et_count_unit3.getTag());
                    }
                    if (!et_count_unit2.getText().toString().trim().equals("") && !et_count_unit2.getText().toString().equals("-") && !et_count_unit2.getText().toString().trim().equals(".") && !et_count_unit2.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit2.getText().toString().trim()) * (Double) et_count_unit2.getTag());
                    }
                    if (!et_count_unit1.getText().toString().trim().equals("") && !et_count_unit1.getText().toString().equals("-") && !et_count_unit1.getText().toString().trim().equals(".") && !et_count_unit1.getText().toString().trim().equals("-.")) {
                        totalNum += (Double.parseDouble(et_count_unit1.getText().toString().trim()) * (Integer) et_count_unit1.getTag());
                    }
                    et_count.setText("" + totalNum);
                }
            });
        } else {
            et_count_unit1.setVisibility(View.GONE);
        }
        // Reads tv_unit1, which the unit1 block sets just above, so this step must stay after it.
        // With no units, or an empty first unit name, the label carries no unit suffix; getUnit()
        // must not return null here because isEmpty is called on it.
        if (goodsBean.getUnit_list() != null && goodsBean.getUnit_list().size() >= 1) {
            if (goodsBean.getUnit_list().get(0).getUnit().isEmpty()) {
                total_num.setText("总数量:");
            } else {
                total_num.setText("总数量:" + "(" + tv_unit1.getText().toString() + ")");
            }
        } else {
            total_num.setText("总数量:");
        }


        TextView tv_sure = contextView.findViewById(R.id.tv_sure);
        // The total is read at tap time, so the listener gets either the last watcher sum or
        // whatever the user typed into the total field after it.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // An empty total, or a lone "-", "." or "-.", is reported as 0.
                    double num = DoubleUtil.parseOrZero(et_count.getText().toString());
                    listener.confirm(index, num);
                }
                // Runs whether or not a listener is set, so confirm always closes the popup.
                mPopWindow_commit.dissmiss();
            }
        });
        RelativeLayout rlCancel = contextView.findViewById(R.id.rl_cancel);
        // Cancel only closes the popup; the listener is not called.
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });

        // Touching outside the popup also closes it. The dismiss listener resets the window alpha
        // to 1, undoing the 0.2 dimming applied after showing.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contextView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contextView, Gravity.CENTER, 0, 0);
        // Dimming happens after showAtLocation. This is the step that needs the Activity cast.
        backgroundAlpha(0.2f);
    }


    /**
     * Sets the alpha of the host activity's whole window: 1 is fully opaque, and 0.2 is used while
     * the popup is up.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * The null check covers calls made before openWindow has ever run. Only the popup from the
     * latest openWindow call is closed.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }
}
