/*
 * Shows one product's prices in a panel held against the right edge of the screen, read from the
 * ScanGoodsModel passed in the launching Intent under "data". onCreate does all the work in order:
 * it inflates the binding, sizes and places the inner panel, makes a tap on the outer layout close
 * the screen, then shows or hides each price row from the model's values. The rows are filled once
 * and not updated afterwards.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ScanGoodsModel;
import com.torrenor.kc.databinding.ActivitySlideviewBinding;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;

public class SlideViewActivity extends Activity {
     /**
      * Generated view binding; every price row and label below is reached through it, while the
      * two layouts used for placement are looked up by id.
      */
     private ActivitySlideviewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySlideviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // The outer layout takes the dismiss tap; the inner one is the panel whose size and
        // position are set next.
        final RelativeLayout parentLayout = findViewById(R.id.base_slideview);
        final RelativeLayout frameLayout = findViewById(R.id.sub_layout);

        // This constructor takes raw pixel sizes, so the panel is 800 by 1200 pixels whatever the
        // screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(800, 1200);
        /**
         * Rule = 11 为右边
         * Rule = 15 为垂直居中
         */
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        frameLayout.setLayoutParams(params);
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition override comes right after finish so that it applies to this
                // exit.
                finish();
                SlideViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        // Precondition: the launching Intent must carry a ScanGoodsModel under the key "data"; the
        // cast and every getter below rely on it.
        ScanGoodsModel mModel = (ScanGoodsModel) getIntent().getSerializableExtra("data");

        // Each of the six numbered prices follows the same rule. A value above zero shows its row
        // with the formatted price and a label built from get_goods_price_name(n) plus the unit in
        // brackets; for example, unit "box" gives a label ending "(box)：". Zero or a negative
        // value hides the row with GONE, so it takes no space.
        if (mModel.getGoods_price1() > 0) {
            mBinding.layoutPrice1.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice1.setText(DoubleUtil.format(mModel.getGoods_price1()) + "");
            mBinding.tvGoodsPrice1Unit.setText(CommonUtil.get_goods_price_name(1) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice1.setVisibility(View.GONE);
        }

        if (mModel.getGoods_price2() > 0) {
            mBinding.layoutPrice2.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice2.setText(DoubleUtil.format(mModel.getGoods_price2()) + "");
            mBinding.tvGoodsPrice2Unit.setText(CommonUtil.get_goods_price_name(2) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice2.setVisibility(View.GONE);
        }

        if (mModel.getGoods_price3() > 0) {
            mBinding.layoutPrice3.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice3.setText(DoubleUtil.format(mModel.getGoods_price3()) + "");
            mBinding.tvGoodsPrice3Unit.setText(CommonUtil.get_goods_price_name(3) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice3.setVisibility(View.GONE);
        }

        if (mModel.getGoods_price4() > 0) {
            mBinding.layoutPrice4.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice4.setText(DoubleUtil.format(mModel.getGoods_price4()) + "");
            mBinding.tvGoodsPrice4Unit.setText(CommonUtil.get_goods_price_name(4) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice4.setVisibility(View.GONE);
        }

        if (mModel.getGoods_price5() > 0) {
            mBinding.layoutPrice5.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice5.setText(DoubleUtil.format(mModel.getGoods_price5()) + "");
            mBinding.tvGoodsPrice5Unit.setText(CommonUtil.get_goods_price_name(5) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice5.setVisibility(View.GONE);
        }

        if (mModel.getGoods_price6() > 0) {
            mBinding.layoutPrice6.setVisibility(View.VISIBLE);
            mBinding.tvGoodsPrice6.setText(DoubleUtil.format(mModel.getGoods_price6()) + "");
            mBinding.tvGoodsPrice6Unit.setText(CommonUtil.get_goods_price_name(6) + "(" + mModel.getGoods_unit() + ")：");
        } else {
            mBinding.layoutPrice6.setVisibility(View.GONE);
        }

        // The last purchase price is a string; only an exactly empty string hides its row, and any
        // other text is formatted and shown.
        if (mModel.getGoods_ph_price().equals("")) {
            mBinding.layoutLastPrice.setVisibility(View.GONE);
        } else {
            mBinding.layoutLastPrice.setVisibility(View.VISIBLE);
            mBinding.tvLastPrice.setText(DoubleUtil.format(mModel.getGoods_ph_price()));
        }

        // Here only the text view is made visible, while the else branch hides the whole enclosing
        // layout.
        if (mModel.getGoods_cost_price() > 0) {
            mBinding.tvCostPrice.setText(DoubleUtil.format(mModel.getGoods_cost_price()) + "");
            mBinding.tvCostPrice.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutCostPrice.setVisibility(View.GONE);
        }

        // The sub price arrives as a string and is parsed before the check; a value of 0 or less,
        // or one that does not parse as a number, hides the row.
        if (DoubleUtil.parseOrZero(mModel.getGoods_sub_price()) > 0) {
            mBinding.layoutGoodsSubPrice.setVisibility(View.VISIBLE);
            mBinding.tvGoodsSubPrice.setText(DoubleUtil.format(mModel.getGoods_sub_price()) + "");
            // The two pre-sale rows use fixed labels and their own unit fields instead of
            // get_goods_price_name.
            mBinding.tvGoodsSubPriceUnit.setText("预售售价1" + "(" + mModel.getGoods_sub_unit() + ")：");
        } else {
            mBinding.layoutGoodsSubPrice.setVisibility(View.GONE);
        }

        if (DoubleUtil.parseOrZero(mModel.getGoods_sub_price2()) > 0) {
            mBinding.layoutGoodsSubPrice2.setVisibility(View.VISIBLE);
            mBinding.tvGoodsSubPrice2.setText(DoubleUtil.format(mModel.getGoods_sub_price2()) + "");
            mBinding.tvGoodsSubPrice2Unit.setText("预售售价2" + "(" + mModel.getGoods_sub_unit2() + ")：");
        } else {
            mBinding.layoutGoodsSubPrice2.setVisibility(View.GONE);
        }

        // The average purchase price is shown by plain concatenation rather than
        // DoubleUtil.format, so it appears in Java's default number text.
        if (mModel.getGoods_average_in_price() > 0) {
            mBinding.layoutJunjiaPrice.setVisibility(View.VISIBLE);
            mBinding.tvJunjia.setText(mModel.getGoods_average_in_price() + "");
        } else {
            mBinding.layoutJunjiaPrice.setVisibility(View.GONE);
        }
    }

    public void bindClickEvent() {

    }
}
