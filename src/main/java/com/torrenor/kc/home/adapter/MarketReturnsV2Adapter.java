/*
 * Binds each ScanResultBean of a returns bill to an editable row and hands every user action back
 * to the host through CallBack, tagged with the row's position. The display flags from BillSetShow
 * and the two lock setters are only read inside onBindViewHolder, so they must be set before
 * binding and reach visible rows only after a rebind. Each bind first removes the previous row's
 * watchers and radio listener, writes the model's values into the views, and then attaches fresh
 * listeners, so filling a recycled row does not report edits. The nested colour/size list gets its
 * own inner adapter, whose changes come back here and are forwarded as change_out_yanchi.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.InputFilterMinMax;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

/**
 * The goods list is kept as the reference the caller passed in, so rows always read the caller's
 * current list and the caller must notify the adapter after changing it.
 */
public class MarketReturnsV2Adapter extends RecyclerView.Adapter<MarketReturnsV2Adapter.MyViewHolder> {

    /**
     * Receives every row action; it must be set through setCallBack before any row is tapped or
     * edited, because the listeners call it without checking for null.
     */
    public CallBack callBack;
    View view;
    List<ScanResultBean> mDatas;
    private Context mContext;

    /**
     * The show_ flags are copied from BillSet in BillSetShow; only the value 1 turns the matching
     * block of a row on, and any other value hides it.
     */
    int show_goods_pd = 0;
    int show_goods_discount = 0;
    int show_goods_discount_price = 0;
    int show_yanse = 0;
    int show_chima = 0;
    int show_goods_marks = 0;
    int show_site_name = 0;
    int jin_zeng = 0;
    int show_goods_info_marks = 0; //显示商品档案备注

    /**
     * When 1, the unit radio buttons of every row are disabled and the price, discount and
     * discounted-price fields are locked.
     */
    private int customer_gp_type = 0;

    /**
     * When 1, the same three price fields are locked and the price lookup button is hidden, while
     * the unit buttons stay usable unless customer_gp_type is also 1.
     */
    private int jin_price = 0;

    private MyViewHolder holder;

    //初始化设置参数
    public void BillSetShow(BillSet billSet) {
        this.show_goods_pd = billSet.getShow_goods_pd();
        this.show_goods_discount = billSet.getShow_goods_discount();
        this.show_goods_marks = billSet.getShow_goods_marks();
        this.show_goods_discount_price = billSet.getShow_goods_discount_price();
        this.show_site_name = billSet.getShow_site_name();
        this.jin_zeng = billSet.getJin_zeng();
        //颜色尺码
        this.show_yanse = billSet.getShow_yanse();
        this.show_chima = billSet.getShow_chima();
        this.show_goods_info_marks = billSet.getShow_goods_info_marks();
    }
    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    /**
     * The context is used to inflate rows, create the unit radio buttons and load strings and
     * drawables.
     */
    public MarketReturnsV2Adapter(List<ScanResultBean> data, Context context) {
        this.mDatas = data;
        this.mContext = context;
    }

    public MarketReturnsV2Adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
        // view field ends up holding the most recently inflated row.
        view = LayoutInflater.from(mContext).inflate(
                R.layout.item_market_returns_v2, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position and model are captured by every listener below, so each callback reports the
        // position the row had when it was last bound.
        final ScanResultBean model = mDatas.get(position);
        // Each flag sets both VISIBLE and GONE because holders are recycled, and a block hidden
        // for one item must be shown again for the next.
        if(show_goods_pd == 1){
            holder.ll_goods_pd.setVisibility(View.VISIBLE);
        } else {
            holder.ll_goods_pd.setVisibility(View.GONE);
        }
        // The discount block appears when either the discount or the discounted-price display is
        // on.
        if(show_goods_discount == 1 || show_goods_discount_price == 1){
            holder.ll_zhe.setVisibility(View.VISIBLE);
        } else {
            holder.ll_zhe.setVisibility(View.GONE);
        }
        if(show_site_name == 1){
            holder.ll_site.setVisibility(View.VISIBLE);
        } else {
            holder.ll_site.setVisibility(View.GONE);
        }

        // Colour and size share one block, so it is shown when either flag is 1.
        if(show_yanse == 1 || show_chima == 1){
            holder.ll_yanchilst.setVisibility(View.VISIBLE);
            holder.ll_yansechima.setVisibility(View.VISIBLE);
        } else {
            holder.ll_yanchilst.setVisibility(View.GONE);
            holder.ll_yansechima.setVisibility(View.GONE);
        }
        if(show_goods_marks == 1){
            holder.ll_marks.setVisibility(View.VISIBLE);
        } else {
            holder.ll_marks.setVisibility(View.GONE);
        }
        if(show_goods_info_marks == 1){
            holder.ll_goods_info_marks.setVisibility(View.VISIBLE);
        } else {
            holder.ll_goods_info_marks.setVisibility(View.GONE);
        }

        // The watchers and radio listener from the previous bind must be removed before any
        // setText or setChecked below, or filling this row would fire them with the old position.
        holder.et_count.clearTextChangedListeners();
        holder.et_price.clearTextChangedListeners();
        holder.et_zhejia.clearTextChangedListeners();
        holder.et_zhekou.clearTextChangedListeners();
        holder.et_marks.clearTextChangedListeners();
        holder.radioGroup.setOnCheckedChangeListener(null);
        //商品默认图片
        if (model.getGoods_img() != null && !model.getGoods_img().equals("")) {
            // Rounded corners with radius 10 come from the shared ImageLoaderUtil options.
            ImageLoader.getInstance().displayImage(model.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            // Cancelling the pending load first stops a recycled view's earlier request from
            // replacing the default image after it is set.
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        holder.tv_name.setText(model.getGoods_name() + " " + model.getGoods_sn() + " " + model.getGoods_model() + " " + model.getGoods_spec());

        // An empty discount counts as 100, which leaves the amount unchanged; any other text goes
        // through Double.parseDouble.
        final double goods_discount;
        if (!model.getGoods_discount().equals("")) {
            goods_discount = Double.parseDouble(model.getGoods_discount());
        } else {
            goods_discount = 100;
        }

        // The text under the name is built from the unit list by CommonUtil.get_xianggui.
        String shangxian = CommonUtil.get_xianggui(model.getUnit_list());
        holder.tv_goods_xg.setText(shangxian);

        // The amount line is hidden for gifts and whenever count or price is zero, so a new row
        // with neither value entered shows no total.
        if (model.getUnit_count() != 0 && model.getUnit_price() != 0 && model.getIs_gift() != 1) {
            Double amount = DoubleUtil.mul(model.getUnit_count(), model.getUnit_price());
            double summ = amount;
            holder.tv_amount.setVisibility(View.VISIBLE);
            // Row amount = count × price × discount / 100. For example, 3 × 12.5 = 37.5, and with
            // discount 80 that gives 30. An empty discount counts as 100, so the full amount shows.
            holder.tv_amount.setText(DoubleUtil.format("" + DoubleUtil.mul(amount, goods_discount) / 100));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

        // The button text toggles: a gift row offers to cancel the gift, and any other row offers
        // to make it one; both taps go to goods_gift.
        if(model.getIs_gift()==1){
            holder.tv_goods_gift.setText("取消赠品");
        }else{
            holder.tv_goods_gift.setText("设为赠品");
        }

        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.left_click(position);
            }
        });
        holder.rl_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.right_click(position);
            }
        });

        // The unit buttons are rebuilt on every bind because each item can carry a different unit
        // list.
        holder.radioGroup.removeAllViews();
        // The last chosen unit wins, and the item's base unit is the fallback; for example, an
        // empty last_goods_unit with unit "box" selects the "box" button.
        String curUnit = model.getLast_goods_unit();
        if (curUnit == null || curUnit.equals("")) {
            curUnit = model.getUnit();
        }
        LogUtil.e("curUnit: " + curUnit);
        List<GoodsUnitModel> unitList = model.getUnit_list();
        if (unitList != null) {
            for (int i = 0; i < unitList.size(); i++) {
                GoodsUnitModel unitModel = unitList.get(i);
                RadioButton radioButton = new RadioButton(mContext);
                // The button id is its index in unit_list, and RadioGroup passes that id to
                // onCheckedChanged, so change_unit receives the index of the chosen unit, for
                // example 1 for the second unit.
                radioButton.setId(i);
                // A button added already checked becomes the group's checked button without a
                // callback, because the group listener was cleared above; if no unit text matches,
                // no button is checked.
                if (curUnit != null && curUnit.equals(unitModel.getUnit())) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setText(unitModel.getUnit());
                radioButton.setTag(unitModel);
                // A customer_gp_type of 1 keeps the unit fixed by disabling every button.
                if(customer_gp_type ==1){
                    radioButton.setEnabled(false);
                }
                holder.radioGroup.addView(radioButton);
            }
        }

        if (model.getUnit() != null && !model.getUnit().trim().equals("")) {
            // The heading names curUnit whenever the item has a non-blank base unit; otherwise the
            // generic count label is shown.
            holder.et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        } else {
            holder.et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }

        // A zero count shows an empty field instead of 0, and a non-zero count puts the cursor at
        // the end of the text.
        if (model.getUnit_count() != 0) {
            holder.et_count.setText(DoubleUtil.format4(model.getUnit_count()));
            holder.et_count.setSelection(holder.et_count.getText().length());
        } else {
            holder.et_count.setText("");
        }
        // When the item has a colour/size list, the count cannot be typed here; per-variant counts
        // come from the nested list through change_out_yanchi.
        if(model.getGcclst() != null && model.getGcclst().size() > 0){
            holder.et_count.setFocusable(false);
            holder.et_count.setFocusableInTouchMode(false);
        }else{
            holder.et_count.setFocusable(true);
            holder.et_count.setFocusableInTouchMode(true);
        }

        // Only a positive price is shown, so a price of zero or below leaves the field empty.
        if (model.getUnit_price() > 0) {
            holder.et_price.setText(DoubleUtil.format4(""+model.getUnit_price()));
            holder.et_price.setSelection(holder.et_price.getText().length());
        } else {
            holder.et_price.setText("");
        }

        // Exactly "100" is shown as is, while empty text or any value that parses to zero shows an
        // empty field; other values go through format4, so "85.5" is formatted rather than copied.
        if(model.getGoods_discount().equals("100")){
            holder.et_zhekou.setText("100");
        } else if(model.getGoods_discount().isEmpty()){
            holder.et_zhekou.setText("");
        } else if(Double.parseDouble(model.getGoods_discount())==0){
            holder.et_zhekou.setText("");
        } else {
            holder.et_zhekou.setText(""+DoubleUtil.format4(model.getGoods_discount()));
        }
        holder.et_zhekou.setSelection(holder.et_zhekou.getText().length());
        // A new filter array is set on every bind, replacing the field's earlier filters, with
        // bounds 0 and 1000000 passed to InputFilterMinMax.
        holder.et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 1000000f)});

        holder.et_zhejia.setText(""+DoubleUtil.format4(model.getZhejia()));
        holder.et_zhejia.setSelection(holder.et_zhejia.getText().length());

        holder.et_goods_pd.setText(model.getGoods_pd());
        holder.et_store.setText(model.getStore_name());
        holder.et_site.setText(model.getSite_name());
        holder.et_marks.setText(model.getGoods_marks());
        if (model.getGoods_marks() != null && !model.getGoods_marks().isEmpty()) {
            holder.et_marks.setSelection(holder.et_marks.getText().length());
        }
        holder.tv_goods_info_marks.setText(model.getGoods_info_marks());

        // The listener is attached only after the buttons exist and are checked, so only a user's
        // choice reaches change_unit; an exception from the callback is logged instead of being
        // thrown.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                try {
                    callBack.change_unit(position, id);
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }
        });

        // Each watcher forwards only while its own field has focus, so text written into an
        // unfocused field is not reported back; the raw text, which may be empty, is passed on
        // unparsed.
        holder.et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_count.hasFocus()) {
                        callBack.change_number(position, editable.toString());
                    }
                } catch (Exception ex) {

                }
            }
        });
        // Price text goes to change_price with the bound position; a locked row cannot take focus,
        // so nothing is forwarded from it.
        holder.et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_price.hasFocus()) {
                        callBack.change_price(position, editable.toString());
                    }
                } catch (Exception ex) {

                }
            }
        });
        // Discount text goes to change_zhekou as typed, already limited by the min/max filter set
        // above.
        holder.et_zhekou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_zhekou.hasFocus()) {
                        callBack.change_zhekou(position, editable.toString());
                    }
                } catch (Exception ex) {

                }
            }
        });
        //折价
        holder.et_zhejia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_zhejia.hasFocus()) {
                        callBack.change_zhejia(position, editable.toString());
                    }
                } catch (Exception ex) {

                }
            }
        });
        //备注
        holder.et_marks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_marks.hasFocus()) {
                        callBack.change_marks(position, editable.toString());
                    }
                } catch (Exception ex) {

                }
            }
        });

        // Each button passes only the row position, and the host decides what to open for it.
        holder.but_goods_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_price(position);
            }
        });
        holder.but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_store(position);
            }
        });
        holder.but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_site(position);
            }
        });
        // The whole production-date block is the tap target, and it is reachable only while
        // show_goods_pd makes it visible.
        holder.ll_goods_pd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_shengchan(position);
            }
        });
        // The colour/size block opens the host's picker through show_goods_yanchi.
        holder.ll_yansechima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_yanchi(position);
            }
        });
        //复制商品
        holder.tv_goods_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goods_copy(position);
            }
        });
        //赠品
        holder.tv_goods_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goods_gift(position);
            }
        });

        //颜色尺码
        final MarketV2GoodsInnerAdapter adapter = new MarketV2GoodsInnerAdapter(model.getGcclst(),model.getUnit());
        adapter.setCallInnerBack(new MarketV2GoodsInnerAdapter.CallInnerBack() {
            @Override
            public void change_yanchi(int index,String number) {
                callBack.change_out_yanchi(position,index,number);
            }
        });
        // Each bind gives the nested list a fresh vertical LinearLayoutManager along with the new
        // adapter.
        holder.rr_yc.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rr_yc.setAdapter(adapter);

        holder.rr_yc.setHasFixedSize(true);

        //特殊限制
        if(customer_gp_type == 1 || jin_price==1){
            holder.et_zhejia.setEnabled(false);
            holder.et_price.setEnabled(false);
            holder.et_zhekou.setEnabled(false);

            holder.et_price.setClickable(false);
            holder.et_price.setFocusable(false);
            holder.et_price.setFocusableInTouchMode(false);

            holder.et_zhejia.setClickable(false);
            holder.et_zhejia.setFocusable(false);
            holder.et_zhejia.setFocusableInTouchMode(false);

            holder.et_zhekou.setClickable(false);
            holder.et_zhekou.setFocusable(false);
            holder.et_zhekou.setFocusableInTouchMode(false);

        } else {
            holder.et_zhejia.setEnabled(true);
            holder.et_price.setEnabled(true);
            holder.et_zhekou.setEnabled(true);

            holder.et_price.setClickable(true);
            holder.et_price.setFocusable(true);
            holder.et_price.setFocusableInTouchMode(true);

            holder.et_zhejia.setClickable(true);
            holder.et_zhejia.setFocusable(true);
            holder.et_zhejia.setFocusableInTouchMode(true);

            holder.et_zhekou.setClickable(true);
            holder.et_zhekou.setFocusable(true);
            holder.et_zhekou.setFocusableInTouchMode(true);
        }
        // Only jin_price hides the price lookup button; a customer_gp_type of 1 alone leaves it
        // visible.
        if(jin_price==1){
            holder.but_goods_price.setVisibility(View.GONE);
        } else {
            holder.but_goods_price.setVisibility(View.VISIBLE);
        }

        //查看大图
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_big_img(model.getGoods_big_img());
            }
        });

        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so that each bind only assigns values
     * and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_goods;
        TextView tv_amount;
        LinearLayout ll_content;
        LinearLayout ll_gbase;
        RelativeLayout rl_gr;
        RadioGroup radioGroup;
        TextView et_count_title;
        ExtendedEditText et_count;
        ExtendedEditText et_price;
        ExtendedEditText et_zhekou;
        ExtendedEditText et_zhejia;
        RelativeLayout but_goods_price;
        RelativeLayout but_goods_store;
        RelativeLayout but_goods_site;
        RelativeLayout but_yanse;
        RelativeLayout but_chima;
        LinearLayout ll_goods_pd;
        TextView et_goods_pd;
        TextView et_store, et_site;
        ExtendedEditText et_marks;
        TextView tv_goods_info_marks;
        LinearLayout ll_yansechima;
        TextView tv_goods_xg;
        RecyclerView rr_yc;
        LinearLayout ll_site;
        LinearLayout ll_zhe;
        LinearLayout ll_zhekou;
        LinearLayout ll_zhejia;
        LinearLayout ll_yanchilst;
        LinearLayout ll_marks;
        LinearLayout ll_goods_info_marks;
        TextView tv_goods_copy;
        TextView tv_goods_gift;
        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            ll_gbase = (LinearLayout) view.findViewById(R.id.ll_gbase);
            rl_gr = (RelativeLayout) view.findViewById(R.id.rl_gr);
            radioGroup = (RadioGroup) view.findViewById(R.id.radios);
            et_count_title = (TextView) view.findViewById(R.id.et_count_title);
            et_count = (ExtendedEditText) view.findViewById(R.id.et_count);
            et_price = (ExtendedEditText) view.findViewById(R.id.et_price);
            et_zhekou = (ExtendedEditText) view.findViewById(R.id.et_zhekou);
            et_zhejia = (ExtendedEditText) view.findViewById(R.id.et_zhejia);
            but_goods_price = (RelativeLayout) view.findViewById(R.id.but_goods_price);
            but_goods_store = (RelativeLayout) view.findViewById(R.id.but_goods_store);
            but_goods_site = (RelativeLayout) view.findViewById(R.id.but_goods_site);
            but_yanse = (RelativeLayout) view.findViewById(R.id.but_yanse);
            but_chima = (RelativeLayout) view.findViewById(R.id.but_chima);
            ll_goods_pd = (LinearLayout) view.findViewById(R.id.ll_goods_pd);
            et_goods_pd = (TextView) view.findViewById(R.id.et_goods_pd);
            et_store = (TextView) view.findViewById(R.id.et_store);
            et_site = (TextView) view.findViewById(R.id.et_site);
            et_marks = (ExtendedEditText) view.findViewById(R.id.et_marks);
            tv_goods_info_marks = (TextView) view.findViewById(R.id.tv_goods_info_marks);
            ll_yansechima = (LinearLayout) view.findViewById(R.id.ll_yansechima);
            tv_goods_xg = (TextView) view.findViewById(R.id.tv_goods_xg);
            rr_yc = (RecyclerView) view.findViewById(R.id.rr_yc);
            ll_site = (LinearLayout) view.findViewById(R.id.ll_site);
            ll_zhe = (LinearLayout) view.findViewById(R.id.ll_zhe);
            ll_zhekou = (LinearLayout) view.findViewById(R.id.ll_zhekou);
            ll_zhejia = (LinearLayout) view.findViewById(R.id.ll_zhejia);
            ll_yanchilst = (LinearLayout) view.findViewById(R.id.ll_yanchilst);
            ll_marks = (LinearLayout) view.findViewById(R.id.ll_marks);
            ll_goods_info_marks = (LinearLayout) view.findViewById(R.id.ll_goods_info_marks);
            tv_goods_copy = (TextView) view.findViewById(R.id.tv_goods_copy);
            tv_goods_gift = (TextView) view.findViewById(R.id.tv_goods_gift);
        }
    }

    /**
     * Must be called before the list is shown to the user, because every click and watcher calls
     * callBack directly.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every pos is the adapter position captured at bind time, and string arguments are the field
     * text as typed, possibly empty and not parsed here.
     */
    public interface CallBack {
        void left_click(int pos);

        void right_click(int pos);

        void change_number(int pos, String number);

        void change_price(int pos, String number);

        /**
         * index is the row within the nested colour/size list, and pos is the outer goods row.
         */
        void change_out_yanchi(int pos,int index,String number);

        void change_zhekou(int pos, String number);
        void change_marks(int pos, String marks);
        void change_zhejia(int pos, String zhejia);

        /**
         * number is the checked radio button's id, which equals that unit's index in the item's
         * unit_list.
         */
        void change_unit(int pos, int number);

        void show_goods_price(int pos);

        void show_goods_store(int pos);
        void show_goods_site(int pos);
        void show_goods_shengchan(int pos);
        void show_goods_yanchi(int pos);
        void goods_copy(int pos);
        void goods_gift(int pos);

        /**
         * Receives the item's large image URL exactly as stored on the model.
         */
        void show_big_img(String url);
    }
}
