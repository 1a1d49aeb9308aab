/*
 * Shows a centered popup for entering a stocktaking count for one goods item and reports the
 * result through a listener. openWindow inflates the layout and fills in the goods' tag, serial
 * and spec text. It also shows up to four unit fields, one per entry of the goods' unit list.
 * Typing in any unit field recomputes the total in the first unit and writes it into the main
 * count field. The sure and cancel buttons both read that field, pass index, count and a flag of 1
 * or 0 to the listener, and close the popup. While the popup is up the host window is dimmed to
 * 0.2 alpha, and it is set back to 1.0 on dismiss.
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
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class PancunGoodsCountWindow {
    //上下文对象
    private Context mContext;
    //监听
    StockTakingCountListener listener;
    //数量输入弹窗
    CustomPopWindow mPopWindow_commit;

    /**
     * Set this before the user taps sure or cancel; with no listener the buttons just close the
     * popup.
     */
    public void setStockTakingCountListener(StockTakingCountListener listener) {
        this.listener = listener;
    }


    /**
     * The context must be the hosting Activity, because the layout is inflated from it and
     * backgroundAlpha casts it to reach its window.
     */
    public PancunGoodsCountWindow(Context context) {
        this.mContext = context;
    }


    /**
     * index is only handed back in confirm, so the caller can tell which row the count belongs to.
     * count must be null, blank or a number string, since anything else makes Double.parseDouble
     * throw before the popup is built.
     */
    public void openWindow(final int index, String count, GoodsBeanByStore goodsBeanByStore) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pancun_goods_count, null);
        final EditText et_count = contentView.findViewById(R.id.et_count);
        // A zero or blank prefill leaves et_count empty; any other value is formatted and the
        // cursor is put at its end.
        if (count != null && !count.trim().equals("") && Double.parseDouble(count) != 0) {
            et_count.setText(DoubleUtil.format("" + count));
            et_count.setSelection(et_count.getText().length());
        }

        ((TextView) contentView.findViewById(R.id.tv_goods_xg)).setText(CommonUtil.get_xianggui(goodsBeanByStore.getUnit_list()));
        final EditText et_count_unit4 = contentView.findViewById(R.id.et_count_unit4);
        final TextView unitLabel4 = contentView.findViewById(R.id.tv_unit4);
        final EditText et_count_unit3 = contentView.findViewById(R.id.et_count_unit3);
        final TextView unitLabel3 = contentView.findViewById(R.id.tv_unit3);
        final EditText et_count_unit2 = contentView.findViewById(R.id.et_count_unit2);
        final TextView unitLabel2 = contentView.findViewById(R.id.tv_unit2);
        final EditText et_count_unit1 = contentView.findViewById(R.id.et_count_unit1);
        final TextView unitLabel1 = contentView.findViewById(R.id.tv_unit1);
        // The unit fields are cleared and hidden before any watcher is attached, so these setText
        // calls trigger no recomputation. Each block below then shows only the fields that the
        // unit list covers.
        et_count_unit4.setText("");
        et_count_unit3.setText("");
        et_count_unit2.setText("");
        et_count_unit1.setText("");
        et_count_unit4.setVisibility(View.GONE);
        et_count_unit3.setVisibility(View.GONE);
        et_count_unit2.setVisibility(View.GONE);
        et_count_unit1.setVisibility(View.GONE);
        unitLabel4.setText("");
        unitLabel3.setText("");
        unitLabel2.setText("");
        unitLabel1.setText("");
        ((TextView) contentView.findViewById(R.id.tv_goods_tag)).setText(goodsBeanByStore.getGoods_tag());

        ((TextView) contentView.findViewById(R.id.tv_goods_sn)).setText(goodsBeanByStore.getGoods_sn());

        // Unit list index 3 feeds the fourth field. A list of size 2, for example, skips this
        // block and the next one and shows only the fields for indexes 1 and 0.
        if (goodsBeanByStore.getUnit_list() != null && goodsBeanByStore.getUnit_list().size() >= 4) {
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            unitLabel4.setText(goodsBeanByStore.getUnit_list().get(3).getUnit());
            // The tag holds this unit's relation as a Double, used as the number of first-list
            // units that one of this unit counts for. The watchers read it back with a (double)
            // cast.
            et_count_unit4.setTag(Double.valueOf(goodsBeanByStore.getUnit_list().get(3).getRelation()));
            et_count_unit4.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double num = 0;

                    // The lone "-", "." and "-." checks keep a half-typed number away from
                    // parseDouble.
                    // Each watcher sums all four fields, so the total is the same whichever field
                    // changed.
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString())) {
                        // Worked example: with relation 100 at index 2 and 10 at index 1, typing 2
                        // in the third field and 5 in the first gives 2 × 100 + 5 × 1 = 205.0.
                        num = num + Double.parseDouble(et_count_unit4.getText().toString().trim()) * (double) et_count_unit4.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit3.getText().toString().trim()) * (double) et_count_unit3.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit2.getText().toString().trim()) * (double) et_count_unit2.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit1.getText().toString().trim()) * (int) et_count_unit1.getTag();
                    }

                    // The sum replaces whatever the user or the prefill put in et_count, and
                    // Java's double-to-string gives forms such as "205.0". No watcher is attached
                    // to et_count, so this write starts no further recomputation.
                    et_count.setText("" + num);
                }
            });
        } else {
            et_count_unit4.setVisibility(View.GONE);
        }


        if (goodsBeanByStore.getUnit_list() != null && goodsBeanByStore.getUnit_list().size() >= 3) {
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            unitLabel3.setText(goodsBeanByStore.getUnit_list().get(2).getUnit());
            et_count_unit3.setTag(Double.valueOf(goodsBeanByStore.getUnit_list().get(2).getRelation()));
            et_count_unit3.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This is the same sum as in the fourth field's watcher. Any change to the
                    // formula has to be made in all four watchers, or the total will depend on
                    // which field was edited.
                    double num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit4.getText().toString().trim()) * (double) et_count_unit4.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit3.getText().toString().trim()) * (double) et_count_unit3.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit2.getText().toString().trim()) * (double) et_count_unit2.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit1.getText().toString().trim()) * (int) et_count_unit1.getTag();
                    }
                    et_count.setText("" + num);
                }
            });

        } else {
            et_count_unit3.setVisibility(View.GONE);
        }
        if (goodsBeanByStore.getUnit_list() != null && goodsBeanByStore.getUnit_list().size() >= 2) {
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            unitLabel2.setText(goodsBeanByStore.getUnit_list().get(1).getUnit());
            et_count_unit2.setTag(Double.valueOf(goodsBeanByStore.getUnit_list().get(1).getRelation()));
            et_count_unit2.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit4.getText().toString().trim()) * (double) et_count_unit4.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit3.getText().toString().trim()) * (double) et_count_unit3.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit2.getText().toString().trim()) * (double) et_count_unit2.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit1.getText().toString().trim()) * (int) et_count_unit1.getTag();
                    }
                    et_count.setText("" + num);
                }
            });
        } else {
            et_count_unit2.setVisibility(View.GONE);
        }


        // Label above the main count field; its text is chosen once the first unit's name is
        // known.
        TextView total_num = contentView.findViewById(R.id.total_num);

        if (goodsBeanByStore.getUnit_list() != null && goodsBeanByStore.getUnit_list().size() >= 1) {
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            unitLabel1.setText(goodsBeanByStore.getUnit_list().get(0).getUnit());
            // The first unit's tag is the Integer 1, not a Double, so every watcher casts it with
            // (int). Storing a Double here would make that cast throw ClassCastException.
            et_count_unit1.setTag(1);
            et_count_unit1.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit4.getText().toString().trim()) * (double) et_count_unit4.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit3.getText().toString().trim()) * (double) et_count_unit3.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit2.getText().toString().trim()) * (double) et_count_unit2.getTag();
                    }
                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString())) {
                        num = num + Double.parseDouble(et_count_unit1.getText().toString().trim()) * (int) et_count_unit1.getTag();
                    }
                    et_count.setText("" + num);
                }
            });
        } else {
            et_count_unit1.setVisibility(View.GONE);
        }


        // The label takes the first unit's name from unitLabel1, which is set in the block above,
        // so this check must stay after it. getUnit() for index 0 must not be null when the list
        // is non-empty.
        if (goodsBeanByStore.getUnit_list() != null && goodsBeanByStore.getUnit_list().size() >= 1 && !goodsBeanByStore.getUnit_list().get(0).getUnit().isEmpty()) {
            total_num.setText("总数量:(" + unitLabel1.getText().toString() + ")");
        } else {
            total_num.setText("总数量:");
        }

        // The sure button reports addList 1. An empty field, or a lone "-", "." or "-.", is
        // reported as 0.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    double count = 0;
                    if (DoubleUtil.isNumber(et_count.getText().toString())) {
                        count = Double.parseDouble(et_count.getText().toString());
                    }
                    listener.confirm(index, count, 1);
                }
                // mPopWindow_commit is assigned further down but before the popup is shown, so it
                // is already set by the time any button can be tapped.
                mPopWindow_commit.dissmiss();

            }
        });
        // Cancel still reads and reports the current count, but with addList 0, so the listener
        // can tell the two buttons apart. Both buttons close the popup even when no listener is
        // set.
        contentView.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    double count = 0;
                    if (DoubleUtil.isNumber(et_count.getText().toString())) {
                        count = Double.parseDouble(et_count.getText().toString());
                    }
                    listener.confirm(index, count, 0);
                }
                mPopWindow_commit.dissmiss();
            }
        });
        //创建并显示popWindow
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores the host window to full alpha once the popup reports that it
                        // was dismissed, undoing the dimming applied after showing.
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // The dimming is applied right after showAtLocation, and the Activity window stays at 0.2
        // until the dismiss listener above resets it.
        backgroundAlpha(0.2f);
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole Activity window behind the popup, from 1.0 (opaque) down to
        // 0.0. A Context that is not an Activity throws ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when openWindow has not yet been called, because the field is still null;
     * otherwise it closes the most recently opened popup.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }

    /**
     * addList is 1 when sure was tapped and 0 for cancel. count is 0 when the main field holds no
     * number.
     */
    public interface StockTakingCountListener {
        void confirm(int index, double count, int addList);
    }
}
