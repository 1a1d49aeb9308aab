/*
 * Shows a centred popup for editing one scanned goods line that moves stock from an outgoing site
 * to an incoming site. The line covers price, discount percent, discounted price, unit, count,
 * remarks and both sites. openWindow inflates the layout, fills it from a ScanResultBean, attaches
 * listeners and shows the window. The caller then pushes results back through setPrice and
 * setSite, and reads get_site_type and get_goods_id to route later scans. Confirm passes the
 * entered values to ConfirmListener.confirm and closes the window. The unit radio listener and the
 * price watcher share firstPrice, firstRelation and curRadioPos, which dismiss resets.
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
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.InputFilterMinMax;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class AllotCpWindow {
    /**
     * backgroundAlpha casts this to Activity, so the context passed in must be an Activity.
     */
    private Context mContext;
    /**
     * Set by openWindow and nulled by dismiss, so a non-null value means the popup is open;
     * get_istan reports exactly this.
     */
    CustomPopWindow mPopWindow_commit;
    RelativeLayout but_goods_store;
    EditText et_price,et_zhekou,et_zhejia,et_marks;
    EditText et_out_site_name, et_in_site_name;
    /**
     * The *_g_count views store the raw site stock as plain number text, which the unit listener
     * and the actual-count watcher parse back. The *_title_left views show that stock converted
     * into the selected unit, or are left empty.
     */
    TextView tv_out_site_name, tv_in_site_name,tv_out_site_title, tv_in_site_title ,tv_out_site_title_left , tv_in_site_title_left,tv_out_store_g_count, tv_in_store_g_count;
    /**
     * Site ids are kept as text, with "0" meaning no site chosen. The site buttons and confirm
     * read them with Integer.parseInt.
     */
    TextView et_out_site_id, et_in_site_id;
    /**
     * tv_goods_id and tv_sao_type double as state holders that get_goods_id and get_site_type read
     * back, so they are only usable after openWindow has run.
     */
    TextView tv_price_name,tv_goods_id,tv_sao_type;
    ConfirmListener mConfirmListener;
    /**
     * Holds a number that the actual-count watcher adds to the shortfall before converting it to
     * units; setSite fills it for the incoming site.
     */
    TextView tv_site_in_yijian;
    /**
     * Indexed by radio button id, because each button's id is set to its position in this list.
     */
    List<GoodsUnitModel> goods_unitList;
    /**
     * The price currently shown, expressed in the unit whose relation is firstRelation. The unit
     * listener rescales from this pair.
     */
    double firstPrice = 0;
    /**
     * Index of the checked unit; setSite uses it to choose the unit for the stock label.
     */
    int curRadioPos = 0;
    /**
     * Relation of the unit that firstPrice is expressed in; it is updated on every unit switch.
     */
    double firstRelation = 0;
    int prePos = 0;
    String prePrice = "0";
    int mType = 0;
    TextView et_store_id, et_store_name;
    RadioGroup unit_radios;
    String from = "";
    String curUnit="";
    double curUnitRelation=1;

    /**
     * Each flag shows its optional row only when it equals 1; with the defaults of 0 those rows
     * are hidden.
     */
    int show_goods_discount = 0;
    int show_goods_discount_price = 0;
    int show_goods_marks = 0;
    int show_site_out_name = 0;
    int show_site_in_name = 0;


    /**
     * Used only to delay showing the soft keyboard after the popup opens.
     */
    Handler  handler = new Handler();

    /**
     * The listener is optional: every callback site checks it for null first.
     */
    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public AllotCpWindow(Context mContext,  int type) {
        this.mContext = mContext;
        this.mType = type;
    }


    /**
     * Copies the row-visibility flags. openWindow reads them once while building the view, so this
     * must be called before openWindow to take effect.
     */
    public void BillSetShow(BillSet billSet){
        show_goods_discount = billSet.getShow_goods_discount();
        show_goods_marks = billSet.getShow_goods_marks();
        show_goods_discount_price = billSet.getShow_goods_discount_price();
        show_site_in_name = billSet.getShow_site_in_name();
        show_site_out_name = billSet.getShow_site_out_name();
    }

    /**
     * Leaves every show_* flag at 0, so the optional rows stay hidden unless BillSetShow is
     * called.
     */
    public AllotCpWindow(Context context) {
        mContext = context;
    }

    public void openWindow(final int index, final ScanResultBean scanResultBean, final List<GoodsUnitModel> goods_unitList) {
        // Delegates with can_modify_price false, which makes the price button invisible.
        openWindow(index,scanResultBean,goods_unitList,false);
    }
    public void openWindow( final int index, final ScanResultBean scanResultBean , final List<GoodsUnitModel> goods_unitList ,boolean can_modify_price) {
        // Each call inflates a fresh view and rebinds every view field to it, so values from an
        // earlier popup do not carry over.
        this.goods_unitList = goods_unitList;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_allot_cp, null);
        tv_goods_id  = contentView.findViewById(R.id.tv_goods_id);
        tv_goods_id.setText(""+scanResultBean.getGoods_id());
        //扫码类型：0为数量，1为出库仓库，2为入库仓库
        tv_sao_type  = contentView.findViewById(R.id.tv_sao_type);
        // A new popup starts in count mode, so scans go to the quantity until a site field gains
        // focus.
        tv_sao_type.setText("0");
        ((TextView) contentView.findViewById(R.id.tv_goods_name)).setText(scanResultBean.getGoods_name());
        ((TextView) contentView.findViewById(R.id.tv_goods_xianggui)).setText(CommonUtil.get_xianggui(goods_unitList));
        ((TextView) contentView.findViewById(R.id.tv_goods_spec_model)).setText(scanResultBean.getGoods_spec());
        RelativeLayout but_goods_price = (RelativeLayout) contentView.findViewById(R.id.but_goods_price);
        LinearLayout number_ll = (LinearLayout) contentView.findViewById(R.id.number_ll);
        View number_line = (View) contentView.findViewById(R.id.number_line);
        View zhekou_line = (View) contentView.findViewById(R.id.zhekou_line);
        LinearLayout zhekou_ll = (LinearLayout) contentView.findViewById(R.id.zhekou_ll);
        View zhejia_line = (View) contentView.findViewById(R.id.zhejia_line);
        LinearLayout zhejia_ll = (LinearLayout) contentView.findViewById(R.id.ll_zhejia);
        View marks_line = (View) contentView.findViewById(R.id.marks_line);
        LinearLayout marks_ll = (LinearLayout) contentView.findViewById(R.id.ll_marks);
        unit_radios = contentView.findViewById(R.id.radios);
        tv_out_site_name = contentView.findViewById(R.id.tv_out_site);
        et_out_site_name = contentView.findViewById(R.id.et_out_site);
        et_out_site_id = contentView.findViewById(R.id.et_out_site_id);
        RelativeLayout but_goods_out_site = contentView.findViewById(R.id.but_goods_out_site);
        tv_out_site_title = contentView.findViewById(R.id.tv_out_site_title);
        tv_out_store_g_count = contentView.findViewById(R.id.tv_out_store_g_count);
        tv_out_site_title_left = contentView.findViewById(R.id.tv_out_site_title_left);
        LinearLayout ll_out_site = contentView.findViewById(R.id.ll_out_site);
        View out_site_line = contentView.findViewById(R.id.out_site_line);
        // Stock labels start empty with a raw count of 0 until setSite or the bean supplies a
        // value.
        tv_out_site_title_left.setText("");
        tv_out_store_g_count.setText("0");

        tv_in_site_name = contentView.findViewById(R.id.tv_in_site);
        et_in_site_name = contentView.findViewById(R.id.et_in_site);
        et_in_site_id = contentView.findViewById(R.id.et_in_site_id);
        RelativeLayout but_goods_in_site = contentView.findViewById(R.id.but_goods_in_site);
        tv_in_site_title = contentView.findViewById(R.id.tv_in_site_title);
        tv_in_store_g_count = contentView.findViewById(R.id.tv_in_store_g_count);
        tv_in_site_title_left = contentView.findViewById(R.id.tv_in_site_title_left);
        LinearLayout ll_in_site = contentView.findViewById(R.id.ll_in_site);
        View in_site_line = contentView.findViewById(R.id.in_site_line);
        tv_in_site_title_left.setText("");
        tv_in_store_g_count.setText("0");

        tv_in_site_name = contentView.findViewById(R.id.tv_in_site);
        tv_in_site_name = contentView.findViewById(R.id.tv_in_site);
        LinearLayout ll_shiji_hang = contentView.findViewById(R.id.ll_shiji_hang);
        EditText et_shiji_num = contentView.findViewById(R.id.et_shiji_num);
        tv_site_in_yijian = contentView.findViewById(R.id.tv_site_in_yijian);
        // A site id of 0 means none; the id text is still set to "0" so later Integer.parseInt
        // calls get a number.
        if (scanResultBean.getSite_in_id() != 0) {
            et_in_site_id.setText("" + scanResultBean.getSite_in_id());
            et_in_site_name.setText("" + scanResultBean.getSite_in_name());
            tv_in_site_name.setText("" + scanResultBean.getSite_in_name());
        } else {
            et_in_site_id.setText("0");
            et_in_site_name.setText("");
            tv_in_site_name.setText("");
        }
        if (scanResultBean.getSite_out_id() != 0) {
            et_out_site_id.setText("" + scanResultBean.getSite_out_id());
            et_out_site_name.setText("" + scanResultBean.getSite_out_name());
            tv_out_site_name.setText("" + scanResultBean.getSite_out_name());
        } else {
            et_out_site_id.setText("0");
            et_out_site_name.setText("");
            tv_out_site_name.setText("");
        }

        // When the incoming-site row is shown, its stock is converted into the last used unit. For
        // example, a site_in_count of 24 with a relation of 12 shows 24 / 12 = 2 followed by the
        // unit name.
        if (show_site_in_name == 1) {
            in_site_line.setVisibility(View.VISIBLE);
            ll_in_site.setVisibility(View.VISIBLE);
            ll_shiji_hang.setVisibility(View.VISIBLE);
            tv_in_store_g_count.setText("" + scanResultBean.getSite_in_count());
            tv_site_in_yijian.setText(""+DoubleUtil.format4( scanResultBean.getSite_in_yijian()));

            String goods_unit = scanResultBean.getLast_goods_unit();
            if (goods_unit == null || goods_unit.equals("")){
                goods_unit = scanResultBean.getUnit();
            }

            // A null or zero relation falls back to 1 so that the division below never divides by
            // zero.
            Double relation = scanResultBean.getLast_unit_relation();
            if (relation == null) {
                relation = 1.0;
            } else if (relation == 0) {
                relation = 1.0;
            }

            tv_in_site_title_left.setText("(" + DoubleUtil.format4(scanResultBean.getSite_in_count() / relation) + goods_unit + ")");
        } else {
            in_site_line.setVisibility(View.GONE);
            ll_in_site.setVisibility(View.GONE);
        }
        // The incoming-site branch makes the actual-count row visible, and this branch hides it
        // again when the outgoing-site flag is off. So the row shows only when both site flags are
        // 1.
        if (show_site_out_name == 1) {
            out_site_line.setVisibility(View.VISIBLE);
            ll_out_site.setVisibility(View.VISIBLE);
        } else {
            out_site_line.setVisibility(View.GONE);
            ll_out_site.setVisibility(View.GONE);
            ll_shiji_hang.setVisibility(View.GONE);
        }
        if (show_goods_discount == 1){
            zhekou_line.setVisibility(View.VISIBLE);
            zhekou_ll.setVisibility(View.VISIBLE);
        }else{
            zhekou_line.setVisibility(View.GONE);
            zhekou_ll.setVisibility(View.GONE);
        }
        if (show_goods_discount_price == 1){
            zhejia_line.setVisibility(View.VISIBLE);
            zhejia_ll.setVisibility(View.VISIBLE);
        }else{
            zhejia_line.setVisibility(View.GONE);
            zhejia_ll.setVisibility(View.GONE);
        }
        if (show_goods_marks == 1){
            marks_line.setVisibility(View.VISIBLE);
            marks_ll.setVisibility(View.VISIBLE);
        }else{
            marks_line.setVisibility(View.GONE);
            marks_ll.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the price button's space in the layout when price
        // editing is not allowed.
        if (can_modify_price) {
            but_goods_price.setVisibility(View.VISIBLE);
            but_goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mConfirmListener) {
                        mConfirmListener.price(scanResultBean);
                    }
                }
            });
        } else {
            but_goods_price.setVisibility(View.INVISIBLE);
        }

        RadioGroup radios = contentView.findViewById(R.id.radios);
        TextView et_count_title = contentView.findViewById(R.id.et_count_title);
        et_price = contentView.findViewById(R.id.et_price);
        tv_price_name = contentView.findViewById(R.id.tv_price_name);
        et_zhekou = contentView.findViewById(R.id.et_zhekou);
        // The discount field only accepts values that InputFilterMinMax allows between 0 and
        // 1000000.
        et_zhekou.setFilters(new InputFilter[]{
                new InputFilterMinMax(0, (float) 1000000)});//数量限制
        et_zhejia = contentView.findViewById(R.id.et_zhejia);
        et_marks = contentView.findViewById(R.id.et_marks);


        LinearLayout ll_pd = contentView.findViewById(R.id.layout_unit);

        TextView et_goods_tag = contentView.findViewById(R.id.et_goods_tag);
        TextView et_goods_stn = contentView.findViewById(R.id.et_goods_sn);
        et_goods_tag.setText(scanResultBean.getGoods_tag());
        et_goods_stn.setText(scanResultBean.getGoods_sn());
        // The discount arrives as a string; exactly "100" is shown as is, and any other value goes
        // through format4.
        if (scanResultBean.getGoods_discount().equals("100")) {
            et_zhekou.setText("100");
        }else{
            et_zhekou.setText("" + DoubleUtil.format4(scanResultBean.getGoods_discount()));
        }

        et_marks.setText(scanResultBean.getGoods_marks());
        // The price field starts from the last used price, which also seeds firstPrice for unit
        // rescaling.
        et_price.setText(DoubleUtil.format4("" + scanResultBean.getLast_goods_price()));
        firstPrice = scanResultBean.getLast_goods_price();

        et_zhejia.setText(""+DoubleUtil. format4( scanResultBean.getZhejia()));
        // A discount of 100 means no reduction, so the discounted price is copied straight from
        // the price field.
        if (Double.parseDouble(scanResultBean.getGoods_discount()) ==100){
            et_zhejia.setText(""+et_price.getText().toString());
        }

        prePrice = et_price.getText().toString();
        curUnit = scanResultBean.getLast_goods_unit();
        curUnitRelation = scanResultBean.getLast_unit_relation();
        if (curUnit == null || curUnit.equals("")){
            curUnit = scanResultBean.getUnit();
        }

        LogUtil.e("curUnit: " +curUnit );


        // Starts from the bean's last relation, or 1 when that is 0. The loop below replaces it
        // with the relation of the unit matching curUnit.
        firstRelation = curUnitRelation != 0 ? curUnitRelation : 1;
        if (goods_unitList != null) {
            // Each button's id equals its list index, and the button whose unit matches curUnit
            // starts checked. The change listener is attached after this loop, so the initial
            // check does not trigger a price rescale.
            for (int i = 0; i < goods_unitList.size(); i++) {
                GoodsUnitModel model = goods_unitList.get(i);
                RadioButton rb = new RadioButton(mContext);
                rb.setId(i);
                if( curUnit != null && curUnit.equals(model.getUnit())){
                    rb.setChecked(true);
                    firstRelation = goods_unitList.get(i).getRelation();
                    curRadioPos = i;
                    prePos = i;
                }else{
                    rb.setChecked(false);
                }
                rb.setText(model.getUnit());
                rb.setTag(model);
                radios.addView(rb);
            }
        }

        // Rescales the price when the unit changes. Example: firstPrice 10 at relation 1,
        // switching to a unit with relation 12, gives factor = 1/12 and a price of 10 / (1/12) =
        // 120. A discount of 90 then gives a discounted price of 0.9 × 120 = 108.
        radios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                curRadioPos = checkedId;// 我就是当前选中的那个按钮啦！
                try {
                    // checkedId is used both to find the button and as the goods_unitList index;
                    // this relies on the ids assigned in the loop above.
                    RadioButton rb = contentView.findViewById(group.getCheckedRadioButtonId());
                    GoodsUnitModel model = (GoodsUnitModel) rb.getTag(); //获取选中的unit
                    LogUtil.e("curUnit---" + curUnit);
                    et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), model.getUnit()));
                    if (!et_price.getText().toString().trim().equals("") && checkedId == 0) {
                        Double et_price_double = Double.parseDouble(et_price.getText().toString().trim());
                    }
                    Double relation = (Double) et_price.getTag();
                    LogUtil.e("firstPrice: " + firstPrice);
                    double curRelation = goods_unitList.get(checkedId).getRelation();
                    LogUtil.e("firstPrice: " + firstPrice);
                    // With a zero base price there is nothing to rescale, so only the count title
                    // and stock labels change.
                    if (firstPrice != 0) {
                        Double factor = firstRelation / curRelation;

                        et_price.setText(DoubleUtil.format4("" + (firstPrice / factor)));

                        firstRelation = curRelation;
                        // firstPrice is re-read from the formatted text, so the rounding from
                        // format4 carries into later rescales.
                        firstPrice = Double.parseDouble(et_price.getText().toString().trim());

                        LogUtil.e("firstRelation: " + firstRelation);
                        String str_et_price = et_price.getText().toString().trim();
                        String str_zhekou = et_zhekou.getText().toString().trim();
                        String str_zhejia1 = "";
                        if (!TextUtils.isEmpty(str_zhekou) && !TextUtils.isEmpty(str_et_price)) {
                            str_zhejia1 = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(str_zhekou), 100d, 4), Double.parseDouble(str_et_price));
                        } else {
                            str_zhejia1 = str_et_price;
                        }
                        // The price watcher only recomputes the discounted price while the price
                        // field has focus, so a programmatic price change here has to recompute it
                        // directly.
                        et_zhejia.setText("" + DoubleUtil.format4(str_zhejia1));
                    }


                    //切换单位 库存也变化
                    double out_count = Double.parseDouble(tv_out_store_g_count.getText().toString());
                    // Stock is held in raw form and divided by the newly selected relation; for
                    // example, 36 with a relation of 12 shows 3 followed by the unit name.
                    if (out_count != 0) {
                        tv_out_site_title_left.setText("(" + DoubleUtil.format4(out_count / model.getRelation()) + model.getUnit() + ")");
                    } else {
                        tv_out_site_title_left.setText("");
                    }
                    double in_count = Double.parseDouble(tv_in_store_g_count.getText().toString());
                    if (in_count != 0) {
                        tv_in_site_title_left.setText("(" + DoubleUtil.format4(in_count / model.getRelation()) + model.getUnit() + ")");
                    } else {
                        tv_in_site_title_left.setText("");
                    }


                } catch (Exception e) {
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mContext, mContext.getResources().getString(R.string.goods_unit_e_hint));
                }
            }
        });

        //监听商品单价
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every price change, typed or programmatic, resets firstPrice. With the first
                // unit selected it parses the raw text, and a lone "." counts as 0. Otherwise it
                // parses the format4 text, and empty or "." counts as 0.
                try {
                    //修改当前价格
                    if (curRadioPos == 0 && s != null && s.toString().length() > 0) {
                        firstPrice = s.toString().equals(".") ? 0 : Double.valueOf(s.toString());
                    } else {
                        String str_et_price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (str_et_price.length() == 0 || str_et_price.equals(".")) {
                            str_et_price = "0";
                        }
                        firstPrice = Double.parseDouble(str_et_price);
                    }

                    // The discounted price is recalculated only when the user is typing in the
                    // price field. This focus check keeps the three price watchers from
                    // re-triggering each other when one sets another's text.
                    if (et_price.hasFocus()) {
                        String str_et_price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(str_et_price) || str_et_price.equals(".")) {
                            str_et_price = "0";
                        }
                        String str_zhekou = et_zhekou.getText().toString().trim();
                        String str_zhejia1 = "";
                        if (!TextUtils.isEmpty(str_zhekou) && !TextUtils.isEmpty(str_et_price)) {
                            str_zhejia1 = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(str_zhekou), 100d, 4), Double.parseDouble(str_et_price));
                        } else {
                            str_zhejia1 = str_et_price;
                        }
                        // Example: price 120 with discount 90 gives 0.9 × 120 = 108 in the
                        // discounted price field.
                        et_zhejia.setText("" + DoubleUtil.format4(str_zhejia1));
                    }
                } catch (Exception e) {

                }
            }
        });

        //监听折价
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
                    // Only user edits to the discounted price feed back into the discount.
                    // Example: price 120 and discounted price 108 give 108 / 120 × 100 = 90. An
                    // exception from parsing or dividing is swallowed, and the discount is left
                    // unchanged.
                    if (et_zhejia.hasFocus()) {
                        String str_et_price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(str_et_price)) {
                            str_et_price = "0";
                        }
                        String str_et_zhejia = s.toString();
                        Double good_doscount = 100.0;
                        if (!TextUtils.isEmpty(str_et_price) && !TextUtils.isEmpty(str_et_zhejia)) {
                            good_doscount = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(str_et_zhejia), Double.parseDouble(str_et_price), 4), 100d);
                        }
                        LogUtil.e("good_doscount  " + good_doscount);
                        et_zhekou.setText("" + DoubleUtil.format(good_doscount));

                    }
                } catch (Exception e) {

                }
            }


        });

        //监听折扣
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
                    // Only user edits to the discount update the discounted price, as discount /
                    // 100 × price. An empty discount makes the discounted price equal to the
                    // price.
                    if (et_zhekou.hasFocus()) {

                        String str_et_price = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(str_et_price)) {
                            str_et_price = "0";
                        }
                        String str_et_zhekou = s.toString();
                        String good_doscount = "0";
                        if (!TextUtils.isEmpty(str_et_zhekou) && !TextUtils.isEmpty(str_et_price)) {
                            good_doscount = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(str_et_zhekou), 100d, 4), Double.parseDouble(str_et_price));
                        } else {
                            good_doscount = str_et_price;
                        }
                        LogUtil.e("zhejia1  " + good_doscount);
                        et_zhejia.setText("" + DoubleUtil.format4(good_doscount));
                    }
                } catch (Exception e) {

                }
            }
        });


        //仓库选择
        but_goods_out_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mConfirmListener) {
                    // The current site id goes to the listener with site type 1, the value that
                    // setSite's first branch handles as the outgoing site.
                    int site_id = Integer.parseInt(et_out_site_id.getText().toString());
                    mConfirmListener.select_site(index, scanResultBean.getGoods_id(), site_id, 1,goods_unitList);
                }
            }
        });
        //仓库选择
        but_goods_in_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mConfirmListener) {
                    // Site type 2 marks the incoming site, matching setSite's second branch.
                    int site_id = Integer.parseInt(et_in_site_id.getText().toString());
                    mConfirmListener.select_site(index, scanResultBean.getGoods_id(), site_id, 2,goods_unitList);
                }
            }
        });


        //监听出库仓库名称
        et_out_site_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the outgoing name also resets the id to "0" and clears the stock, so
                // confirm sends no outgoing site.
                if (s.toString().isEmpty()) {
                    tv_out_site_name.setText("");
                    et_out_site_id.setText("0");
                    tv_out_store_g_count.setText("0");
                    tv_out_site_title_left.setText("");
                }
            }
        });

        //监听入库仓库名称
        et_in_site_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the incoming name resets its id, stock and label in the same way as the
                // outgoing site.
                if (s.toString().isEmpty()) {
                    tv_in_site_name.setText("");
                    et_in_site_id.setText("0");
                    tv_in_store_g_count.setText("0");
                    tv_in_site_title_left.setText("");
                }
            }
        });


        //监听出库仓库焦点
        et_out_site_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing this field switches the scan type to "1", so get_site_type tells the
                // caller that scans now pick the outgoing site.
                if (hasFocus) {
                    tv_sao_type.setText("1");
                }
            }
        });

        //监听入库仓库焦点
        et_in_site_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the incoming site name sets the scan type to "2".
                if (hasFocus) {
                    tv_sao_type.setText("2");
                }
            }
        });


        //设置当前单位
        if (scanResultBean.getUnit() != null && !scanResultBean.getUnit().trim().equals("")) {
            // When the bean has a base unit, the count title names the current unit; otherwise the
            // generic title is used.
            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        } else {
            et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }

        //设置当前单价
        if (scanResultBean.getUnit_price() > 0) {
            // A positive unit price overrides the last price. The already attached price watcher
            // then resets firstPrice to this value, and the tag records the relation that this
            // price belongs to.
            et_price.setText(DoubleUtil.format4("" + scanResultBean.getUnit_price()));
            et_price.setTag(scanResultBean.getUnit_relation());
            et_price.setSelection(et_price.getText().length());
        } else {
            et_price.setTag(1.0);
        }

        EditText et_count = contentView.findViewById(R.id.et_count);
        // A count of 0 leaves the count field empty rather than showing 0.
        if (scanResultBean.getUnit_count() != 0) {
            et_count.setText("" + DoubleUtil.format4(scanResultBean.getUnit_count()));
        }

        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_sao_type.setText("0");   //修改数量
                }
            }
        });

        // Empty fields fall back to a price of 0, a count of 0 and a discount of 100. When a
        // discounted price is entered and the price is non-zero, the discount is recomputed from
        // it so both agree: price 120 and discounted price 108 give 90.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mConfirmListener) {
                    //获取单价
                    double price = TextUtils.isEmpty(et_price.getText().toString()) ? 0 : Double.parseDouble(et_price.getText().toString());
                    //获取数量
                    double count = TextUtils.isEmpty(et_count.getText().toString()) ? 0 : Double.parseDouble(et_count.getText().toString());
                    //获取折扣
                    double zhekou = TextUtils.isEmpty(et_zhekou.getText().toString()) ? 100 : Double.parseDouble(et_zhekou.getText().toString());
                    // With the discounted price field empty, it is derived from the discount and
                    // price; otherwise it starts at 0 and is read from the field below.
                    double zhejia = TextUtils.isEmpty(et_zhejia.getText().toString()) ? DoubleUtil.mul(DoubleUtil.divide(zhekou, 100d, 4), price) : 0;

                    if (!TextUtils.isEmpty(et_zhejia.getText().toString())) {
                        if (price != 0) {
                            zhejia = Double.parseDouble(et_zhejia.getText().toString());
                            zhekou = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(et_zhejia.getText().toString()), price, 4), 100.0);
                        }
                    }
                    String marks = et_marks.getText().toString();

                    // A site id of 0 forces the site name to empty, whatever the label shows.
                    int out_site_id = Integer.parseInt(et_out_site_id.getText().toString());
                    String out_site_name = tv_out_site_name.getText().toString();
                    if (out_site_id == 0) {
                        out_site_name = "";
                    }
                    int in_site_id = Integer.parseInt(et_in_site_id.getText().toString());
                    String in_site_name = tv_in_site_name.getText().toString();
                    if (in_site_id == 0) {
                        in_site_name = "";
                    }


                    // When units exist, a checked unit is required: without one a toast is shown
                    // and the method returns without dismissing. Without units, the bean's own
                    // unit, description and relation are sent.
                    if (goods_unitList != null && goods_unitList.size() > 0) {
                        //获取单位信息
                        RadioButton btn = contentView.findViewById(radios.getCheckedRadioButtonId());
                        if (btn == null) {
                            ToastUtils.showCenterToast(mContext, "请先选择单位！");
                            return;
                        }
                        GoodsUnitModel model = (GoodsUnitModel) btn.getTag();

                        mConfirmListener.confirm(index, price, count, model.getUnit(), model.getUnit_desc(),
                                model.getRelation(),zhekou,marks,zhejia,out_site_id,out_site_name,in_site_id,in_site_name);
                    } else {
                        mConfirmListener.confirm(index, price, count, scanResultBean.getUnit(),
                                scanResultBean.getUnit_desc(), scanResultBean.getUnit_relation(),zhekou,marks,zhejia,out_site_id,out_site_name,in_site_id,in_site_name);
                    }

                }
                // The popup closes even when no listener is set.
                dismiss();
            }
        });
        //监听输入实际数量框
        et_shiji_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only user input counts here. The shortfall is the actual count minus the
                // incoming stock. When it is positive, the count becomes (shortfall + the
                // tv_site_in_yijian value) / the selected relation; otherwise the count is
                // cleared. Example: actual 30, stock 6, extra 0 and relation 12 give 24 / 12 = 2.
                if (et_shiji_num.hasFocus()) {

                    String str_number = et_shiji_num.getText().toString();
                    if (str_number.length() > 0) {
                        Double shiji_number = Double.parseDouble(str_number);
                        Double site_in_count = Double.parseDouble(tv_in_store_g_count.getText().toString());
                        Double shao_number = shiji_number - site_in_count;

                        if (shao_number > 0) {
                            Double shao_unit = 0.0;
                            if (goods_unitList != null && goods_unitList.size() > 0) {
                                //获取单位信息
                                RadioButton btn = contentView.findViewById(radios.getCheckedRadioButtonId());
                                if (btn == null) {
                                    ToastUtils.showCenterToast(mContext, "请先选择单位！");
                                    // Without a checked unit the count cannot be converted, so it
                                    // is cleared instead.
                                    et_count.setText("");
                                    return;
                                }
                                GoodsUnitModel model = (GoodsUnitModel) btn.getTag();
                                shao_unit = model.getRelation();
                            } else {
                                shao_unit = scanResultBean.getUnit_relation();
                            }
                            Double yu_unit =0.0;
                            String  str_yu_unit = tv_site_in_yijian.getText().toString();
                            if (!str_yu_unit.isEmpty()){
                                yu_unit = Double.parseDouble(str_yu_unit);
                            }
                            LogUtil.e("site_in_count  "+site_in_count);
                            et_count.setText("" + DoubleUtil.format4(""+(shao_number+yu_unit) / shao_unit));
                        } else {
                            et_count.setText("");
                        }
                    }
                }
            }
        });

        RelativeLayout rl_cancel = contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Touching outside closes the popup, and every dismissal restores full background opacity.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        // The popup is shown centred and shifted 100 pixels up, then the activity behind it is
        // dimmed to 20% opacity.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        backgroundAlpha(0.2f);

         // The keyboard request for the count field is delayed 500 ms so that it runs after the
         // popup has been shown.
         handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //开启软键盘
                Util.showKeyboard( et_count);
            }
        },500);

    }

    /**
     * 设置缺省价格
     */
    public void setPrice(String sp_price) {
        // Does nothing before openWindow. It recomputes the discounted price directly, because the
        // price watcher only does so while the price field has focus.
        if (et_price != null) {
            et_price.setText(DoubleUtil.format4(sp_price));
            try {
                String str_et_price = DoubleUtil.format4(sp_price);
                if (TextUtils.isEmpty(str_et_price)) {
                    str_et_price = "0";
                }
                String str_zhekou = et_zhekou.getText().toString().trim();
                String str_zhejia1 = "";
                if (!TextUtils.isEmpty(str_zhekou) && !TextUtils.isEmpty(str_et_price)) {
                    str_zhejia1 = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(str_zhekou), 100d, 4), Double.parseDouble(str_et_price));
                } else {
                    str_zhejia1 = str_et_price;
                }
                et_zhejia.setText("" + DoubleUtil.format4(str_zhejia1));
            } catch (Exception e) {

            }

        }
    }

    /**
     * type 1 updates the outgoing site and type 2 the incoming one. An id of 0 clears the site,
     * and the raw count is stored as text for later conversion. The scan type returns to "0", so
     * the next scans go to the count field.
     */
    public void setSite(Integer type, Integer id, String name, double count,double yu_unit) {

        tv_sao_type.setText("0");

        if (type == 1) {
            if (id == 0) {
                tv_out_site_name.setText("");
                et_out_site_name.setText("");
                et_out_site_id.setText("0");
            } else {
                tv_out_site_name.setText(name);
                et_out_site_name.setText(name);
                et_out_site_id.setText("" + id);
            }
            if (count == 0) {
                tv_out_store_g_count.setText("0");
                tv_out_site_title_left.setText("");
            } else {
                tv_out_store_g_count.setText("" + count);
                if (count == 0) {
                    tv_out_site_title_left.setText("");
                } else {
                    if (goods_unitList != null && goods_unitList.size() > 0) {
                        // When the unit with id 0 is checked, the count is shown without
                        // conversion next to the first unit's name. Otherwise it is divided by the
                        // relation of the unit at curRadioPos.
                        if( unit_radios.getCheckedRadioButtonId() == 0) {
                            tv_out_site_title_left.setText("(" + DoubleUtil.format4(count)
                                    + goods_unitList.get(0).getUnit() + ")");
                        }else{
                            GoodsUnitModel model = goods_unitList.get(curRadioPos);
                            tv_out_site_title_left.setText("(" + DoubleUtil.format4(count / model.getRelation())
                                    + model.getUnit() + ")");
                        }
                    } else {
                        tv_out_site_title_left.setText("(" + DoubleUtil.format4(count) + ")");
                    }
                }
            }
        } else if (type == 2) {
            if (id == 0) {
                tv_in_site_name.setText("");
                et_in_site_name.setText("");
                et_in_site_id.setText("0");
            } else {
                tv_in_site_name.setText(name);
                et_in_site_name.setText(name);
                et_in_site_id.setText("" + id);
            }
            // Only the incoming site stores this extra value, which the actual-count watcher adds
            // to the shortfall.
            tv_site_in_yijian.setText(""+DoubleUtil.format4( yu_unit));
            if (count == 0) {
                tv_in_store_g_count.setText("0");
                tv_in_site_title_left.setText("");
            } else {
                tv_in_store_g_count.setText("" + count);
                if (count == 0) {
                    tv_in_site_title_left.setText("");
                } else {
                    if (goods_unitList != null && goods_unitList.size() > 0) {

                        if( unit_radios.getCheckedRadioButtonId() == 0) {
                            tv_in_site_title_left.setText("(" + DoubleUtil.format4(count)
                                    + goods_unitList.get(0).getUnit() + ")");
                        }else{
                            GoodsUnitModel model = goods_unitList.get(curRadioPos);
                            tv_in_site_title_left.setText("(" + DoubleUtil.format4(count / model.getRelation())
                                    + model.getUnit() + ")");
                        }
                    } else {
                        tv_in_site_title_left.setText("(" + DoubleUtil.format4(count) + ")");
                    }
                }
            }
        }
    }


    /**
     * Returns true between openWindow and dismiss.
     */
    public Boolean get_istan() {
        if (mPopWindow_commit != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "0" for count, "1" for the outgoing site or "2" for the incoming site, according to
     * which field last took focus or setSite's reset.
     */
    public String get_site_type() {
        return tv_sao_type.getText().toString();
    }

    /**
     * Returns the goods id written into the view by openWindow.
     */
    public String get_goods_id() {
        return tv_goods_id.getText().toString();
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changing the window's alpha dims or restores the whole activity behind the popup.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 关闭
     */
    public void dismiss() {
        // A second call does nothing because the window reference is already null. Clearing the
        // price and discounted price fires their watchers, and curRadioPos returns to the first
        // unit.
        if (mPopWindow_commit != null) {
            Log.e("LYG", "----dismiss----");
            mPopWindow_commit.dissmiss();
            mPopWindow_commit = null;
            firstPrice = 0;
            et_price.setText("");
            et_zhejia.setText("");
            curRadioPos = 0;
        }
    }

    /**
     * confirm receives the final values, select_site asks the caller to pick a site of type 1 or
     * 2, and the price button calls price.
     */
    public interface ConfirmListener {
        /**
         * @param price      价格
         * @param count      数量
         * @param unit       单位
         * @param unit_desc  单位描述
         * @param unit_check 单位关系
         * @param discount   折扣
         * @param marks     单据备注
         * @param zhejia     折价
         */
        public void confirm(int index, double price, double count, String unit, String unit_desc, double unit_check,
                            double discount, String marks, double zhejia ,
                            int site_out_id,String site_out_name,int site_in_id,String site_in_name);

        //选择仓库
        public void select_site(int index, int goods_id, int cur_site_id, int site_type, List<GoodsUnitModel> unitList);

        //获取价格
        public void price(ScanResultBean mapNodeBean);
    }
}
