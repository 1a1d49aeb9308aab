/*
 * Shows a centered popup where the user enters a goods quantity in up to four units, and reports
 * the total in the base unit back to the caller. openWindow fills the header from the bean and
 * shows one input per entry in the bean's unit list. Each shown input stores its unit's relation
 * as its view tag, and its watcher sums every input's amount times its relation into the total
 * field. The sure button and the cancel area both read that total and pass it, with the row index,
 * to the registered listener, then close the popup. The host window is dimmed while the popup is
 * open and restored on any dismissal.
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
import com.torrenor.kc.bean.LianyingPanGoodsBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

/**
 * One instance can open a popup many times, but only the most recently created popup is kept in
 * mPopWindow_commit, so dismiss() reaches only that one.
 */
public class LianyingPanCountWindow {
    /**
     * Must be an Activity, because backgroundAlpha casts it to one to change the window's alpha.
     */
    private Context mContext;
    /**
     * Assigned near the end of openWindow, before the popup is shown. The click handlers read this
     * field when they run, so by the time any click reaches them it holds the popup that needs
     * closing.
     */
    CustomPopWindow mPopWindow_commit;

    /**
     * May stay null. Both click handlers then skip the callback and only close the popup.
     */
    LianyingPanCountListener listener;

    public void setLianyingPanCountListener(LianyingPanCountListener listener) {
        this.listener = listener;
    }

    public interface LianyingPanCountListener {
        /**
         * isChange is 1 when the sure button closed the popup and 0 when the cancel area did.
         * count is the total field's value, or 0 when that field is empty or not a number.
         */
        void confirm(int position, double count, int isChange);
    }

    public LianyingPanCountWindow(Context context) {
        this.mContext = context;
    }

    /**
     * index is passed back unchanged to the listener so the caller can tell which row was edited.
     * A non-blank count is parsed with Double.parseDouble directly, so it must be numeric.
     */
    public void openWindow(final int index, String count, LianyingPanGoodsBean bean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pancun_goods_count, null);

        final EditText et_count = contentView.findViewById(R.id.et_count);
        // A zero or blank starting count leaves the total field empty instead of showing 0.
        if (count != null && !count.trim().equals("") && Double.parseDouble(count) != 0) {
            et_count.setText(DoubleUtil.format(count + ""));
            // Moves the cursor to the end of the prefilled text so further typing appends to it.
            et_count.setSelection(et_count.getText().length());
        }


        final EditText et_count_unit4 = contentView.findViewById(R.id.et_count_unit4);
        final TextView tv_unit4 = contentView.findViewById(R.id.tv_unit4);

        final EditText et_count_unit3 = contentView.findViewById(R.id.et_count_unit3);
        final TextView tv_unit3 = contentView.findViewById(R.id.tv_unit3);

        final EditText et_count_unit2 = contentView.findViewById(R.id.et_count_unit2);
        final TextView tv_unit2 = contentView.findViewById(R.id.tv_unit2);

        final EditText et_count_unit1 = contentView.findViewById(R.id.et_count_unit1);
        final TextView tv_unit1 = contentView.findViewById(R.id.tv_unit1);

        TextView tv_goods_xg = contentView.findViewById(R.id.tv_goods_xg);
        tv_goods_xg.setText(CommonUtil.get_xianggui(bean.getUnit_list()));


        // The unit inputs start empty and hidden. Only the blocks below, chosen by the unit list
        // size, show the ones that exist.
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

        TextView tv_goods_tag = contentView.findViewById(R.id.tv_goods_tag);
        tv_goods_tag.setText(bean.getGoods_tag());


        TextView tv_goods_sn = contentView.findViewById(R.id.tv_goods_sn);
        tv_goods_sn.setText(bean.getGoods_sn());

        // Unit fields are shown from the highest index down. Field N is visible only when the list
        // has at least N entries, so a list of 2 shows only unit1 and unit2.
        if (bean.getUnit_list() != null && bean.getUnit_list().size() >= 4) {
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            tv_unit4.setText(bean.getUnit_list().get(3).getUnit());
            // The tag holds this unit's relation as a Double. The watchers unbox it with a
            // (double) cast, so it must stay a Double and not another numeric type.
            et_count_unit4.setTag(Double.valueOf(bean.getUnit_list().get(3).getRelation()));
            // All four watchers run the same sum over all four inputs, so editing any one unit
            // recomputes the whole total. Hidden inputs keep their empty text and carry no tag, so
            // the sum relies on isNumber skipping them before getTag is cast.
            et_count_unit4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    double all_num = 0;
                    // Text that is not yet a number, such as a lone "-" or ".", is skipped so that
                    // parseDouble does not fail mid-typing.
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit4.getText().toString().trim());
                        double tag = (double) et_count_unit4.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit3.getText().toString().trim());
                        double tag = (double) et_count_unit3.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit2.getText().toString().trim());
                        double tag = (double) et_count_unit2.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit1.getText().toString().trim());
                        // unit1's tag is the Integer 1 set further down, so here it is cast to
                        // int, not double. A mismatched cast would throw at runtime.
                        int tag = (int) et_count_unit1.getTag();
                        all_num += num * tag;
                    }

                    // Concatenating a double gives text such as "27.0". For example, relation 12
                    // with 2 entered in unit2 and 3 in unit1 gives 2*12 + 3*1 = 27.0. The total
                    // field has no watcher in this code, so writing to it does not trigger another
                    // sum.
                    et_count.setText(all_num + "");
                }
            });
        } else {
            et_count_unit4.setVisibility(View.GONE);
        }


        if (bean.getUnit_list() != null && bean.getUnit_list().size() >= 3) {
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            tv_unit3.setText(bean.getUnit_list().get(2).getUnit());
            // The relation taken from the third unit entry becomes this input's multiplier in the
            // sum.
            et_count_unit3.setTag(Double.valueOf(bean.getUnit_list().get(2).getRelation()));
            // Same recomputation as the unit4 watcher, triggered by edits to unit3.
            et_count_unit3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    double all_num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit4.getText().toString().trim());
                        double tag = (double) et_count_unit4.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit3.getText().toString().trim());
                        double tag = (double) et_count_unit3.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit2.getText().toString().trim());
                        double tag = (double) et_count_unit2.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit1.getText().toString().trim());
                        int tag = (int) et_count_unit1.getTag();
                        all_num += num * tag;
                    }

                    et_count.setText(all_num + "");
                }
            });
        } else {
            et_count_unit3.setVisibility(View.GONE);
        }

        if (bean.getUnit_list() != null && bean.getUnit_list().size() >= 2) {
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            tv_unit2.setText(bean.getUnit_list().get(1).getUnit());
            // The second unit's relation is this input's multiplier. In the example above that is
            // 12.
            et_count_unit2.setTag(Double.valueOf(bean.getUnit_list().get(1).getRelation()));
            // Same recomputation, triggered by edits to unit2.
            et_count_unit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    double all_num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit4.getText().toString().trim());
                        double tag = (double) et_count_unit4.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit3.getText().toString().trim());
                        double tag = (double) et_count_unit3.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit2.getText().toString().trim());
                        double tag = (double) et_count_unit2.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit1.getText().toString().trim());
                        int tag = (int) et_count_unit1.getTag();
                        all_num += num * tag;
                    }

                    et_count.setText(all_num + "");
                }
            });
        } else {
            et_count_unit2.setVisibility(View.GONE);
        }


        // The label shows "总数量:" followed by the base unit name in parentheses, chosen below from
        // the first unit entry.
        final TextView total_num = contentView.findViewById(R.id.total_num);


        if (bean.getUnit_list() != null && bean.getUnit_list().size() >= 1) {
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            tv_unit1.setText(bean.getUnit_list().get(0).getUnit());
            // The first unit is the base unit, so its multiplier is fixed at 1 instead of being
            // read from the bean. It is boxed as an Integer, which matches the (int) casts in the
            // watchers.
            et_count_unit1.setTag(1);
            // Same recomputation, triggered by edits to the base unit.
            et_count_unit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    double all_num = 0;
                    if (DoubleUtil.isNumber(et_count_unit4.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit4.getText().toString().trim());
                        double tag = (double) et_count_unit4.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit3.getText().toString().trim());
                        double tag = (double) et_count_unit3.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit2.getText().toString().trim());
                        double tag = (double) et_count_unit2.getTag();
                        all_num += num * tag;
                    }

                    if (DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())) {
                        double num = Double.parseDouble(et_count_unit1.getText().toString().trim());
                        int tag = (int) et_count_unit1.getTag();
                        all_num += num * tag;
                    }
                    et_count.setText(all_num + "");
                }
            });
        } else {
            et_count_unit1.setVisibility(View.GONE);
        }
        // The unit name is added only when the first entry has a non-empty unit. Otherwise the
        // label stays plain.
        if (bean.getUnit_list() != null && bean.getUnit_list().size() >= 1 && !bean.getUnit_list().get(0).getUnit().isEmpty()) {
            total_num.setText("总数量:(" + tv_unit1.getText().toString() + ")");
        } else {
            total_num.setText("总数量:");
        }


        // Reports with isChange 1. The total field's text is not trimmed before the isNumber
        // check, and a failed check reports 0.
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    double count = 0;
                    if (DoubleUtil.isNumber(et_count.getText().toString())) {
                        count = Double.parseDouble(et_count.getText().toString());
                    }
                    listener.confirm(index, count, 1);
                }
                // The popup closes whether or not a listener is set, and its dismiss listener then
                // restores the window alpha.
                mPopWindow_commit.dissmiss();
            }
        });

        // The cancel area still reports the current total, but with isChange 0. A caller that
        // wants to discard edits must check that flag.
        RelativeLayout rl_cancel = contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


        // A touch outside also closes the popup. That path runs only the dismiss listener, so the
        // caller gets no confirm callback and the window alpha is still restored.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                }).create();
        // The content view is passed only as the anchor whose window the popup attaches to.
        // Gravity.CENTER with zero offsets centers it.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dimming comes after showing. The matching reset to 1f is in onDismiss, so every way of
        // closing restores full opacity.
        backgroundAlpha(0.2f);


    }

    /**
     * Changes the alpha of the whole Activity window, not just the popup. 0.2f is the dim level
     * used while the popup is open, and 1f is full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing before the first openWindow. Otherwise it closes the latest popup, which also
     * restores the window alpha through its dismiss listener.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }

}
