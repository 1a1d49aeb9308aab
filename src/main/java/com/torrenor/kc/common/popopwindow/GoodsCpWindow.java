/*
 * Shows a centered popup for editing one line item of a bill: the user picks a unit, enters price
 * and count, and, where BillSetShow enabled them, marks, a percentage in et_zhekou and a resulting
 * price in et_zhejia; tv_sure hands everything to a ConfirmListener. openWindow inflates and wires
 * the views and stores several of them in fields, so setPrice and dismiss only act after it has
 * run. firstPrice and firstRelation form a baseline that the unit radio group uses to rescale the
 * price when the unit changes. Three text watchers, each acting only while its own field has
 * focus, keep price, percentage and resulting price consistent. dismiss resets the shared state
 * for the next opening.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.InputFilterMinMax;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class GoodsCpWindow {
    private Context mContext;

    /**
     * Baseline price for unit conversion, in the unit whose relation is firstRelation; 0 means
     * there is no price to convert, so a unit change only adopts the new relation.
     */
    double firstPrice = 0;
    /**
     * Index of the checked unit radio button, since button ids equal list positions; the price
     * watcher reads it and dismiss resets it to 0.
     */
    int curRadioPos = 0;
    /**
     * Relation of the unit the baseline price belongs to; it stays 0 when no unit matched at open,
     * so the first unit change adopts the new relation without converting.
     */
    double firstRelation = 0;

    int prePos = 0;
    String prePrice = "0";
    CustomPopWindow mPopWindow_commit;

    ConfirmListener mConfirmListener;

    EditText et_price;

    EditText et_marks;
    EditText et_zhekou;
    EditText et_zhejia;

    int mType = 0;// 10060: hides the count row and skips the discount price calculation

    /**
     * Callbacks to the owner: confirm carries the edited values of item index, with the percentage
     * and resulting price last; add fires from the add-goods row; price fires from the price
     * button, which exists only when openWindow was given unEdit true.
     */
    public interface ConfirmListener {
        void confirm(int index,double price,double count,String unit,String unitDesc,double relation,String marks,double zhekou,double zhejia);
        void add(int index);
        void price(ScanResultBean dataBean);
    }

    public GoodsCpWindow(Context context) {
        mContext=context;
    }
    public GoodsCpWindow(Context context,int type) {
        mContext=context;
        mType=type;
    }

    /**
     * Without a listener, tv_sure only closes the window, and the add row and price button do
     * nothing.
     */
    public void setOnConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener=confirmListener;
    }
    String curUnit="";
    double curUnitRelation=1;

    /**
     * Row visibility flags copied from a BillSet; only the value 1 shows the matching row, and
     * they are read when openWindow builds the view, so BillSetShow has to be called before it.
     */
    int show_goods_marks = 0;
    int show_goods_discount = 0;
    int show_goods_discount_price = 0;

    public void BillSetShow(BillSet billSet){
        show_goods_marks = billSet.getShow_goods_marks();
        show_goods_discount = billSet.getShow_goods_discount();
        show_goods_discount_price = billSet.getShow_goods_discount_price();
    }

    /**
     * Opens with unEdit false, so the price button stays invisible.
     */
    public void openWindow(int index,ScanResultBean dataBean, List<GoodsUnitModel> unitList) {
        openWindow(index,dataBean,unitList,false);
    }
    /**
     * Created on the thread that constructs this window; used only to delay showing the keyboard.
     */
    Handler handler=new Handler();
    public void openWindow(int index,ScanResultBean dataBean, List<GoodsUnitModel> unitList,boolean unEdit) {
        View popupView = LayoutInflater.from(mContext).inflate(com.torrenor.kc.R.layout.pop_goods_cp, null);
        ((TextView)popupView.findViewById(com.torrenor.kc.R.id.tv_goods_name)).setText(dataBean.getGoods_name());
        ((TextView)popupView.findViewById(com.torrenor.kc.R.id.tv_goods_xianggui)).setText(CommonUtil.get_xianggui(unitList));
        ((TextView)popupView.findViewById(com.torrenor.kc.R.id.tv_goods_spec_model)).setText(dataBean.getGoods_spec());

        RelativeLayout but_goods_price=popupView.findViewById(R.id.but_goods_price);
        LinearLayout number_ll = (LinearLayout) popupView.findViewById(R.id.number_ll);
        View number_line = (View) popupView.findViewById(R.id.number_line);

        if (mType == 10060){
            number_ll.setVisibility(View.GONE);
            number_line.setVisibility(View.GONE);
        }
        // In unEdit mode the price button is shown and forwards the bean to ConfirmListener.price;
        // otherwise INVISIBLE hides it while keeping its space in the layout.
        if (unEdit){
            but_goods_price.setVisibility(View.VISIBLE);
            but_goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mConfirmListener != null) {
                        mConfirmListener.price(dataBean);
                    }
                }
            });
        }else {
            but_goods_price.setVisibility(View.INVISIBLE);
        }

        RadioGroup radioGroup=popupView.findViewById(com.torrenor.kc.R.id.radios);
        TextView et_count_title=popupView.findViewById(com.torrenor.kc.R.id.et_count_title);
        et_price=(EditText)popupView.findViewById(com.torrenor.kc.R.id.et_price);
        LinearLayout layoutUnit=(LinearLayout)popupView.findViewById(com.torrenor.kc.R.id.layout_unit);

        TextView et_goods_tag = (TextView) popupView.findViewById(R.id.et_goods_tag);
        TextView et_goods_sn = (TextView) popupView.findViewById(R.id.et_goods_sn);
        et_goods_tag.setText(dataBean.getGoods_tag());
        et_goods_sn.setText(dataBean.getGoods_sn());
        et_marks = (EditText) popupView.findViewById(R.id.et_marks);
        et_marks.setText(dataBean.getGoods_marks());
        et_zhekou = (EditText) popupView.findViewById(R.id.et_zhekou);
        // Caps typed percentages to the range 0 through 1000000 via InputFilterMinMax.
        et_zhekou.setFilters(new InputFilter[] {new InputFilterMinMax(0f,1000000f)});
        et_zhejia = (EditText) popupView.findViewById(R.id.et_zhejia);

        View marks_line = (View) popupView.findViewById(R.id.marks_line);
        LinearLayout ll_marks = (LinearLayout) popupView.findViewById(R.id.ll_marks);
        View zhekou_line = (View) popupView.findViewById(R.id.zhekou_line);
        LinearLayout ll_zhekou = (LinearLayout) popupView.findViewById(R.id.ll_zhekou);
        View zhejia_line = (View) popupView.findViewById(R.id.zhejia_line);
        LinearLayout ll_zhejia = (LinearLayout) popupView.findViewById(R.id.ll_zhejia);
        if (show_goods_marks == 1){
            marks_line.setVisibility(View.VISIBLE);
            ll_marks.setVisibility(View.VISIBLE);
        }else {
            marks_line.setVisibility(View.GONE);
            ll_marks.setVisibility(View.GONE);
        }
        if (show_goods_discount == 1){
            zhekou_line.setVisibility(View.VISIBLE);
            ll_zhekou.setVisibility(View.VISIBLE);
        }else {
            zhekou_line.setVisibility(View.GONE);
            ll_zhekou.setVisibility(View.GONE);
        }
        if (show_goods_discount_price == 1){
            zhejia_line.setVisibility(View.VISIBLE);
            ll_zhejia.setVisibility(View.VISIBLE);
        }else {
            zhejia_line.setVisibility(View.GONE);
            ll_zhejia.setVisibility(View.GONE);
        }

        String f_price = "";
        // With no earlier price on this line and isInit() false, the starting price comes from the
        // level in MyApplication.preset_price: -1 selects getGoods_price and 1 to 6 the numbered
        // prices; any other level leaves f_price empty. A stored "0" is also treated as empty.
        if (dataBean.getLast_goods_price() == 0 && dataBean.isInit() == false) {
            switch (MyApplication.preset_price){
                case -1:
                    f_price = dataBean.getGoods_price().equals("0") ? "" : dataBean.getGoods_price();
                    break;
                case 1:
                    f_price = dataBean.getGoods_price1().equals("0") ? "" : dataBean.getGoods_price1();
                    break;
                case 2:
                    f_price = dataBean.getGoods_price2().equals("0") ? "" : dataBean.getGoods_price2();
                    break;
                case 3:
                    f_price = dataBean.getGoods_price3().equals("0") ? "" : dataBean.getGoods_price3();
                    break;
                case 4:
                    f_price = dataBean.getGoods_price4().equals("0") ? "" : dataBean.getGoods_price4();
                    break;
                case 5:
                    f_price = dataBean.getGoods_price5().equals("0") ? "" : dataBean.getGoods_price5();
                    break;
                case 6:
                    f_price = dataBean.getGoods_price6().equals("0") ? "" : dataBean.getGoods_price6();
                    break;
            }

            // An empty or zero preset leaves the field blank and firstPrice 0, so unit changes
            // will not convert anything until a price is typed.
            if(f_price == "" || Double.valueOf(f_price) == 0){
                et_price.setText("");
                firstPrice = 0;
            }else {
                et_price.setText(DoubleUtil.format4("" + f_price));
                firstPrice = Double.valueOf(f_price);
            }
        } else {
            // Otherwise the earlier price is restored and becomes the conversion baseline; outside
            // type 10060 the earlier resulting price and percentage are restored too.
            et_price.setText(DoubleUtil.format4("" + dataBean.getLast_goods_price()));
            firstPrice = dataBean.getLast_goods_price();
            if (mType != 10060){
                et_zhejia.setText("" + DoubleUtil.format4(dataBean.getZhejia()));
                // At a percentage of 100 the resulting price mirrors the price text exactly
                // instead of the stored value.
                if (Double.parseDouble(dataBean.getGoods_discount()) == 100){
                    et_zhejia.setText(et_price.getText().toString());
                }
                et_zhekou.setText("" + dataBean.getGoods_discount());
            }
        }
        prePrice=et_price.getText().toString();

        // The unit used last on this line wins; the bean's default unit is the fallback when none
        // was stored.
        curUnit=dataBean.getLast_goods_unit();
        curUnitRelation=dataBean.getLast_unit_relation();
        if(curUnit==null || curUnit.equals("")){
            curUnit=dataBean.getUnit();
        }
        LogUtil.e("curUnit: "+curUnit);
        // Reset before the loop so a relation from an earlier opening cannot carry over.
        firstRelation = 0;
        if(unitList!=null){
            for(int i=0;i<unitList.size();i++){
                GoodsUnitModel unit=unitList.get(i);
                RadioButton radioButton=new RadioButton(mContext);
                // Button ids are list positions, which lets the listener below index unitList with
                // checkedId directly.
                radioButton.setId(i);
                // The button for curUnit is checked and its relation becomes the conversion
                // baseline; if no unit name matches, no button is checked and firstRelation stays
                // 0.
                if(curUnit != null && curUnit.equals(unit.getUnit())){
                    radioButton.setChecked(true);
                    firstRelation=unitList.get(i).getRelation();

                    curRadioPos=i;
                    prePos=i;
                }else {
                    radioButton.setChecked(false);
                }
                radioButton.setText(unit.getUnit());
                radioButton.setTag(unit);
                radioGroup.addView(radioButton);
            }
        }
        // Registered after the buttons are added, so checking the initial button in the loop
        // reports no change and does not rescale the price.
        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        curRadioPos=checkedId;
                        try {
                            RadioButton radioButton=(RadioButton) popupView.findViewById(group.getCheckedRadioButtonId());
                            GoodsUnitModel unit=(GoodsUnitModel)radioButton.getTag();

                            LogUtil.e("curUnit---"+curUnit);
                            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), unit.getUnit()));

                            if(!et_price.getText().toString().trim().equals("")){
                                if(checkedId==0){
                                    Double p=Double.parseDouble(et_price.getText().toString().trim());
                                }
                            }
                            Double p=(Double) et_price.getTag();
                            LogUtil.e("firstPrice: "+firstPrice);
                            double relation=unitList.get(checkedId).getRelation();
                            LogUtil.e("firstPrice: "+firstPrice);
                            // With no price there is nothing to convert, and with no unit checked
                            // at open there is no baseline; either way this unit becomes the baseline.
                            if (firstPrice == 0 || firstRelation == 0){
                                firstRelation = relation;
                                return;
                            }
                            // Rescale example: price 2 at relation 1, switching to relation 12,
                            // gives 2 / (1 / 12) = 24; switching back gives 24 / (12 / 1) = 2.
                            et_price.setText(DoubleUtil.format4(""+firstPrice/(firstRelation/relation)));
                            firstRelation=relation;
                            // The new relation and the formatted new price become the baseline for
                            // the next switch.
                            firstPrice= Double.parseDouble(et_price.getText().toString().trim());
                            LogUtil.e("firstRelation: "+firstRelation);

//                            计算折价
                            String price = et_price.getText().toString().trim();
                            // The price was set in code, so the price watcher recomputes the
                            // resulting price only if that field has focus; it is recomputed here
                            // either way, e.g. percentage 90 on price 24 gives 0.9 × 24 = 21.6.
                            String discount = et_zhekou.getText().toString().trim();
                            if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(price)){
                                price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(discount), 100d, 4), Double.parseDouble(price))+"";
                            }
                            LogUtil.e("zhejia  "+price);
                            et_zhejia.setText(""+DoubleUtil.format4(price));
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mContext,mContext.getResources().getString(R.string.goods_unit_e_hint));
                        }
                    }
                });

        // Keeps firstPrice in step with whatever the price field holds, typed or set in code, so a
        // later unit switch converts from the current price.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // At position 0 the raw text is parsed; at other positions it first passes
                    // through DoubleUtil.format4. A parse failure is swallowed by the catch below
                    // and leaves firstPrice unchanged.
                    if(curRadioPos==0 && s!=null && s.toString().length()>0){
                        firstPrice=Double.valueOf(s.toString());
                    }else{
                        firstPrice= Double.parseDouble(DoubleUtil.format4(et_price.getText().toString().trim()));
                    }
                    // Only typing into the price field updates the resulting price here; for
                    // setText calls in code, the unit switch and setPrice compute it themselves
                    // and dismiss clears it.
                    if (et_price.hasFocus()){
                        String price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(price)){
                            price = "0";
                        }

                        if (mType != 10060){
//                            计算折价
                            String discount = et_zhekou.getText().toString().trim();
                            // Example: percentage 90 and price 10 give divide(90, 100, 4) = 0.9,
                            // times 10 = 9 in et_zhejia; an empty percentage copies the price
                            // unchanged.
                            if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(price)){
                                price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(discount), 100d, 4), Double.parseDouble(price))+"";
                            }
                            LogUtil.e("zhejia  "+price);
                            et_zhejia.setText(""+DoubleUtil.format4(price));
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Reverse direction: typing a resulting price rewrites the percentage relative to the
        // current price.
        et_zhejia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The focus check breaks the cycle in which another watcher's write to
                    // et_zhejia would rewrite et_zhekou, which in turn would rewrite et_zhejia.
                    if (et_zhejia.hasFocus()){
                        String price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(price)){
                            price = "0";
                        }
                        String zhejia = s.toString();
                        // An empty resulting price yields 100; otherwise, e.g., 8 on a price of 10
                        // gives divide(8, 10, 4) = 0.8, times 100 = 80, shown through
                        // DoubleUtil.format rather than format4.
                        Double zk = 100d;
                        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(zhejia)) {
                            zk =  DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(zhejia), Double.parseDouble(price), 4), 100d);
                        }
                        LogUtil.e("good_doscount  "+zk);
                        et_zhekou.setText(""+DoubleUtil.format(zk));
                    }
                } catch (Exception e) {
                }
            }
        });

        // Typing a percentage rewrites the resulting price from the current price; an empty
        // percentage copies the price unchanged.
        et_zhekou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (et_zhekou.hasFocus()){
                        String price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(price)){
                            price = "0";
                        }

                        String discount = s.toString();
                        if ((!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(price))){
                            price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(discount), 100d, 4), Double.parseDouble(price))+"";
                        }
                        LogUtil.e("zhejia  "+price);
                        et_zhejia.setText(""+DoubleUtil.format4(price));
                    }
                } catch (Exception e) {
                    // Parse failures here, unlike in the other two watchers, show a centered
                    // toast.
                    ToastUtils.showCenterToast(mContext,"请检测输入合法格式");
                }
            }
        });

        // When the bean has a default unit, the count title names curUnit; otherwise the generic
        // str_goods_count2 title is used.
        if (dataBean.getUnit() != null && !dataBean.getUnit().trim().equals("")){
            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        }else {
            et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }

        //单独设置单位金额、换算
        if (dataBean.getUnit_price() > 0){
            // A different unit price leaves the shown discounted price stale, so setPrice
            // recomputes it from the discount.
            if (!et_price.getText().toString().equals(DoubleUtil.format4(""+dataBean.getUnit_price()))){
                setPrice(""+dataBean.getUnit_price());
            }
            // The tag records the relation belonging to the bean's own unit price.
            et_price.setTag(Double.valueOf(dataBean.getUnit_relation()));
            // Places the cursor after the price text.
            et_price.setSelection(et_price.getText().length());
        }else {
            // Without a unit price the tag defaults to relation 1.
            et_price.setTag(Double.valueOf(1));
        }
        final EditText et_count = (EditText) popupView.findViewById(R.id.et_count);
        //默认输入数量
        if (dataBean.getUnit_count() != 0){
            // A count of 0 leaves the field empty rather than showing 0.
            et_count.setText(DoubleUtil.format4(dataBean.getUnit_count()));
        }
        TextView tv_sure = ((TextView) popupView.findViewById(com.torrenor.kc.R.id.tv_sure));
        // Without a listener nothing is reported, but the window still closes.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    // Empty price or count fields count as 0; the percentage defaults to 100.
                    double count = 0.00d;
                    double price = 0.00d;

                    if (!TextUtils.isEmpty(et_price.getText().toString())) {
                        price = Double.parseDouble(et_price.getText().toString());
                    }
                    if (!TextUtils.isEmpty(et_count.getText().toString())) {
                        count = Double.parseDouble(et_count.getText().toString());
                    }
                    String marks = et_marks.getText().toString();
                    double discount = 100d;
                    double discount_price = 0.00d;
                    if (!TextUtils.isEmpty(et_zhekou.getText().toString())) {
                        discount = Double.parseDouble(et_zhekou.getText().toString());
                    }
                    // A filled resulting price wins over the percentage: with price 10 and
                    // et_zhejia 8 the reported percentage becomes 80 whatever et_zhekou says. With
                    // et_zhejia empty the resulting price is derived, e.g. 90 on 10 gives 9.
                    if (TextUtils.isEmpty(et_zhejia.getText().toString())){
                        discount_price = DoubleUtil.mul(DoubleUtil.divide(discount, 100d, 4), price);
                    }else {
                        // At price 0 the ratio cannot be formed, so the resulting price stays 0
                        // and the percentage keeps its field value.
                        if (price != 0.00d){
                            discount_price = Double.parseDouble(et_zhejia.getText().toString());
                            discount = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(et_zhejia.getText().toString()), price, 4), 100d);
                        }
                    }
                    // When units exist, a checked one is required; without it a toast appears and
                    // the return skips dismiss(), leaving the window open for a choice.
                    if (unitList != null && unitList.size() > 0){
                        RadioButton radioButton=(RadioButton) popupView.findViewById(radioGroup.getCheckedRadioButtonId());
                        if(radioButton==null){
                            ToastUtils.showCenterToast(mContext,"请先选择单位！");
                            return;
                        }
                        GoodsUnitModel unit=(GoodsUnitModel)radioButton.getTag();
                        mConfirmListener.confirm(index,price,count,unit.getUnit(),unit.getUnit_desc(),unit.getRelation(),marks,discount,discount_price);
                    }else {
                        // Without a unit list, the bean's own unit, description and relation are
                        // reported.
                        mConfirmListener.confirm(index,price,count,dataBean.getUnit(),dataBean.getUnit_desc(),dataBean.getUnit_relation(),marks,discount,discount_price);
                    }
                }
                dismiss();
            }
        });
        // add fires only when a listener is set, and it closes the window directly, so the reset
        // in dismiss() does not run on this path.
        RelativeLayout rl_add_goods=popupView.findViewById(R.id.rl_add_goods);
        rl_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    mConfirmListener.add(index);
                    mPopWindow_commit.dissmiss();
                }
            }
        });
        RelativeLayout rl_cancel=popupView.findViewById(R.id.rl_cancel);//关闭返回
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Touching outside closes the window; the OnDismissListener then restores full background
        // opacity.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                }).create();

        // Centered, shifted up by 100 pixels.
        mPopWindow_commit.showAtLocation(popupView, android.view.Gravity.CENTER, 0, -100);
        backgroundAlpha(0.2f);//设置屏幕透明度0~1，0黑色，1透明


        // The keyboard opens on the count field half a second later, after the popup has been
        // shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Util.showKeyboard(et_count);
            }
        }, 500);
    }
    /**
     * Sets the price from outside, for example after ConfirmListener.price; before openWindow
     * et_price is null and nothing happens. It recomputes the resulting price itself, since the
     * price watcher only does so while that field has focus, and type 10060 skips this. The
     * setText still runs the watcher's firstPrice update.
     */
    public void setPrice(String p) {
        if (et_price != null){
            et_price.setText(DoubleUtil.format4(p));
            try {
                String price = DoubleUtil.format4(p);
                if (TextUtils.isEmpty(price)){
                    price = "0";
                }
                if (mType != 10060){
                    //                            计算折价
                    String discount = et_zhekou.getText().toString().trim();
                    if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(price)){
                        price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(discount), 100d, 4), Double.parseDouble(price))+"";
                    }
                    et_zhejia.setText(""+DoubleUtil.format4(price));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Dims or restores the host window: 0.2 while the popup shows, 1 after dismissal. mContext has
     * to be an Activity, or the cast throws ClassCastException.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    public void dismiss(){
        // Guarded by the window reference, which is nulled after closing, so a second call does
        // nothing.
        if(mPopWindow_commit!=null){
            Log.e("LYG","----dismiss----");
            mPopWindow_commit.dissmiss();
            mPopWindow_commit=null;

            // Clears the shared baseline and the price fields so the next openWindow starts fresh;
            // firstRelation is reset by openWindow itself.
            firstPrice = 0;
            et_price.setText("");
            et_zhejia.setText("");
            curRadioPos = 0;
        }

    }
}
