/*
 * Shows a centered popup for editing one scanned item's ph price, unit price and count, with one
 * radio button per available unit. openWindow fills the fields from the ScanResultBean, adds the
 * unit buttons and wires the handlers. Checking a different unit rescales the typed unit price by
 * the ratio of unit relations, and the relation the price is currently expressed in is kept in the
 * price field's tag. The sure button parses the three fields and passes them to
 * ConfirmListener.confirm with the chosen unit, then closes the popup; the optional price button
 * passes the bean to ConfirmListener.price instead. While the popup is open, the hosting activity
 * window is dimmed to alpha 0.2, and it is restored to 1 on dismiss.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public final class GoodsPhPriceWindow {

    /**
     * Must be an Activity, because backgroundAlpha casts it to reach the window attributes.
     */
    private Context mContext;
    /**
     * Rebuilt on every openWindow call, so dismiss and the button handlers act on the most recent
     * popup.
     */
    CustomPopWindow mPopWindow_commit;
    /**
     * May be null; the sure button then only closes the popup, and the price button does nothing.
     */
    ConfirmListener mConfirmListener;

    public GoodsPhPriceWindow(Context context) {
        this.mContext = context;
    }

    public void setOnConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
    }

    /**
     * index is not used here and is returned unchanged as scanIndex in confirm, so the caller can
     * tell which scanned row was edited.
     */
    public void openWindow(final int index, final ScanResultBean dataBean, final List<GoodsUnitModel> unitList, boolean showPriceButton) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_ph_price, null);

        RelativeLayout butPrice = contentView.findViewById(R.id.but_goods_price);
        if (showPriceButton) {
            butPrice.setVisibility(View.VISIBLE);
            butPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mConfirmListener != null) {
                        mConfirmListener.price(dataBean);
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            butPrice.setVisibility(View.INVISIBLE);
        }

        final RadioGroup radioGroup = contentView.findViewById(R.id.radios);
        final TextView et_count_title = contentView.findViewById(R.id.et_count_title);
        final EditText et_price = contentView.findViewById(R.id.et_price);

        final EditText et_ph_price = contentView.findViewById(R.id.et_ph_price);
        et_ph_price.setText(DoubleUtil.format(dataBean.getGoods_ph_price()));
        // Puts the cursor at the end of the prefilled text.
        et_ph_price.setSelection(et_ph_price.getText().length());
        LinearLayout layoutUnit = contentView.findViewById(R.id.layout_unit);

        if (unitList != null) {
            for (int i = 0; i < unitList.size(); i++) {
                final GoodsUnitModel model = unitList.get(i);
                final RadioButton radioButton = new RadioButton(mContext);
                // Each button's id is its list position, so the checked id later maps back to the
                // button holding the matching GoodsUnitModel in its tag.
                radioButton.setId(i);
                // A unit is preselected only when both its name and relation match the bean.
                // A null unit on the bean matches no listed unit.
                if (TextUtils.equals(dataBean.getUnit(), model.getUnit()) && (dataBean.getUnit_relation() == model.getRelation())) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setText(model.getUnit());
                radioButton.setTag(model);
                radioGroup.addView(radioButton);
            }
        }

        // The listener is attached after the buttons are added, so the initial preselection does
        // not trigger any rescaling.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    RadioButton radioButton = contentView.findViewById(radioGroup.getCheckedRadioButtonId());
                    GoodsUnitModel model = (GoodsUnitModel) radioButton.getTag();
                    et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), model.getUnit()));
                    // An empty price field counts as 0, which keeps the rescaled price at 0.
                    double count = 0;
                    if (!et_price.getText().toString().trim().equals("")) {
                        count = Double.parseDouble(et_price.getText().toString().trim());
                    }
                    // the price field's tag holds the relation of the unit its value is expressed in
                    Double curRelation = (Double) et_price.getTag();
                    // Worked case: with a price of 24 and a tag of 12.0, checking a unit with
                    // relation 1 gives 24 * 1 / 12 = 2.
                    double newPrice = count * model.getRelation() / curRelation;
                    et_price.setText(DoubleUtil.format(newPrice + ""));
                    // The tag is updated only after a successful conversion, so the next switch
                    // divides by this unit's relation.
                    et_price.setTag(model.getRelation());
                    et_price.setSelection(et_price.getText().length());
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mContext, mContext.getResources().getString(R.string.goods_unit_e_hint));
                }
            }
        });

        // A null or blank unit on the bean uses the title without a unit name.
        if (dataBean.getUnit() == null || dataBean.getUnit().trim().equals("")) {
            et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        } else {
            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), dataBean.getUnit()));
        }
        // A stored price is shown only when it is positive; otherwise the field stays empty and
        // its tag is set to 1.0.
        if (dataBean.getUnit_price() > 0) {
            et_price.setText(DoubleUtil.format(dataBean.getUnit_price() + ""));
            et_price.setTag(dataBean.getUnit_relation());
            et_price.setSelection(et_price.getText().length());
        } else {
            // With the 1.0 tag, the first unit switch multiplies the typed price by the new
            // relation: 5 becomes 30 for a relation of 6.
            et_price.setTag(1.0);
        }
        final EditText et_count = contentView.findViewById(R.id.et_count);
        // A count of zero leaves the count field empty.
        if (dataBean.getUnit_count() != 0) {
            et_count.setText(DoubleUtil.format(dataBean.getUnit_count()));
        }

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    double phPrice;
                    double price;
                    double count;
                    try {
                        // An empty field is sent as 0.
                        phPrice = TextUtils.isEmpty(et_ph_price.getText().toString()) ? 0 : Double.parseDouble(et_ph_price.getText().toString());
                        price = TextUtils.isEmpty(et_price.getText().toString()) ? 0 : Double.parseDouble(et_price.getText().toString());
                        count = TextUtils.isEmpty(et_count.getText().toString()) ? 0 : Double.parseDouble(et_count.getText().toString());
                    } catch (NumberFormatException e) {
                        // A half-typed number such as "." keeps the window open.
                        ToastUtils.showCenterToast(mContext, "请检测输入合法格式");
                        return;
                    }
                    // When a listed unit is checked, the sent unit comes from the checked button,
                    // otherwise from the bean.
                    if (unitList != null && unitList.size() > 0 && radioGroup.getCheckedRadioButtonId() != -1) {
                        RadioButton radioButton = contentView.findViewById(radioGroup.getCheckedRadioButtonId());
                        GoodsUnitModel model = (GoodsUnitModel) radioButton.getTag();
                        mConfirmListener.confirm(index, phPrice, price, count, model.getUnit(), model.getUnit_desc(), model.getRelation());
                    } else {
                        mConfirmListener.confirm(index, phPrice, price, count, dataBean.getUnit(), dataBean.getUnit_desc(), dataBean.getUnit_relation());
                    }
                }
                // Closes the popup even when no listener is set.
                mPopWindow_commit.dissmiss();
            }
        });
        RelativeLayout rl_cancel = contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });
        // A touch outside the popup dismisses it, and every dismissal restores full window alpha.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)  //是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })   //关闭事件
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the window only after the popup has been shown.
        backgroundAlpha(0.2f);
    }

    /**
     * Changes the alpha of the whole activity window; a non-Activity context throws
     * ClassCastException here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp =

                ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing if openWindow has never been called.
     */
    public void dismiss() {
        if (mPopWindow_commit != null)
            mPopWindow_commit.dissmiss();
    }

    public interface ConfirmListener {

        void confirm(int scanIndex, double ph_price, double price, double count, String unit, String unit_desc, double unit_relation);

        void price(ScanResultBean dataBean);

    }
}
