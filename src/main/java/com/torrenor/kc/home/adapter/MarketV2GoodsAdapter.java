/*
 * Binds each ScanResultBean of a goods list into one editable row: image, name, line amount, unit
 * radio buttons, count, price, discount and discounted-price fields, remarks, and a nested list of
 * colour/size counts. Display flags come from BillSetShow and two lock flags from their setters,
 * and every bind reads them, so a change shows only in rows bound after it. The adapter never
 * writes to the beans; every tap and user edit goes to CallBack with the row's bind-time position,
 * and the host updates the data. setCallBack must be called before rows are touched, because the
 * listeners call callBack without a null check.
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

public class MarketV2GoodsAdapter extends RecyclerView.Adapter<MarketV2GoodsAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; getItemCount reads its size, so inserts or removes done by
     * the host are seen here only after the host notifies the adapter.
     */
    List<ScanResultBean> mDatas;
    public CallBack callBack;
    private Context mContext;
    /**
     * Holds the item view most recently inflated; each onCreateViewHolder call overwrites it.
     */
    View view;
    /**
     * Set at the end of onBindViewHolder to the holder bound last.
     */
    private MyViewHolder holder;
    /**
     * Display flags use 0/1; only the value 1 shows a section, and any other value hides it. This
     * one controls ll_goods_pd.
     */
    int show_goods_pd =0;
    int show_goods_discount =0;//折扣
    int show_goods_discount_price=0;//折价
    int show_yanse=0;//颜色
    int show_chima=0;//尺码
    int show_goods_marks=0;//备注
    int show_site_name=0;//仓位
    int jin_zeng=0;//禁增
    int show_goods_info_marks=0;//商品备注

    /**
     * When 1, the unit radio buttons and the price, discount and discounted-price fields are
     * disabled for every row.
     */
    private int customer_gp_type = 0;//会员类型 0 1
    /**
     * When 1, the three price fields are locked, as with customer_gp_type, and the price picker
     * button is also hidden.
     */
    private int jin_price = 0;//禁改价 0 1

    /**
     * Copies nine display flags from billSet; billSet must not be null. Rows that are already
     * bound keep their old visibility until they are bound again.
     */
    public void BillSetShow(BillSet billSet){
        show_goods_pd = billSet.getShow_goods_pd();
        show_goods_discount = billSet.getShow_goods_discount();
        show_goods_marks= billSet.getShow_goods_marks();
        show_goods_discount_price = billSet.getShow_goods_discount_price();
        show_site_name = billSet.getShow_site_name();
        jin_zeng = billSet.getJin_zeng();
        show_yanse = billSet.getShow_yanse();
        show_chima = billSet.getShow_chima();
        show_goods_info_marks = billSet.getShow_goods_info_marks();
    }

    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    public MarketV2GoodsAdapter(List<ScanResultBean> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so layout params are resolved.
        view = LayoutInflater.from(mContext).
                inflate(R.layout.item_market_v2_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder0, final int position) {
        final MyViewHolder holder = holder0;
        final ScanResultBean model = mDatas.get(position);
        if (show_goods_pd==1){
            holder.ll_goods_pd.setVisibility(View.VISIBLE);
        }else {
            holder.ll_goods_pd.setVisibility(View.GONE);
        }
        if (show_goods_discount==1||show_goods_discount_price==1){
            holder.ll_zhe.setVisibility(View.VISIBLE);
        }else {
            holder.ll_zhe.setVisibility(View.GONE);
        }
        if (show_site_name==1){
            holder.ll_site.setVisibility(View.VISIBLE);
        }else {
            holder.ll_site.setVisibility(View.GONE);
        }
        if (show_yanse==1||show_chima==1){
            holder.ll_yanchilst.setVisibility(View.VISIBLE);
            holder.ll_yansechima.setVisibility(View.VISIBLE);
        }else {
            holder.ll_yanchilst.setVisibility(View.GONE);
            holder.ll_yansechima.setVisibility(View.GONE);
        }
        if (show_goods_marks==1){
            holder.ll_marks.setVisibility(View.VISIBLE);
        }else {
            holder.ll_marks.setVisibility(View.GONE);
        }
        if (show_goods_info_marks==1){
            holder.ll_goods_info_marks.setVisibility(View.VISIBLE);
        }else {
            holder.ll_goods_info_marks.setVisibility(View.GONE);
        }
        // Watchers from the holder's previous row are removed before any setText below, otherwise
        // that text would be reported to the callback under the old row's position. The radio
        // listener is cleared so that rebuilding and pre-checking buttons does not fire
        // change_unit.
        holder.et_count.clearTextChangedListeners();
        holder.et_price.clearTextChangedListeners();
        holder.et_zhejia.clearTextChangedListeners();
        holder.et_zhekou.clearTextChangedListeners();
        holder.et_marks.clearTextChangedListeners();
        holder.radioGroup.setOnCheckedChangeListener(null);
        // With no image URL, any pending load into this recycled ImageView is cancelled, so a late
        // image from an earlier row cannot replace the default drawable.
        if (model.getGoods_img() != null && !model.getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(model.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        // String concatenation prints a null field as the text "null".
        holder.tv_name.setText(model.getGoods_name() + " " + model.getGoods_sn() + " " + model.getGoods_model() + " " + model.getGoods_spec());
        // Discount is a percentage string; an empty string leaves it at 0. getGoods_discount must
        // not be null, and text that is not a number throws NumberFormatException here.
        Double discount = 0.0;
        if (!model.getGoods_discount().equals("")){
            discount =Double.parseDouble(model.getGoods_discount());
        }
        holder.tv_goods_xg.setText(CommonUtil.get_xianggui(model.getUnit_list()));
        // Amount = count × unit price × discount / 100, shown only for non-gift rows with a
        // nonzero count and price. Example: count 3, price 2.5, discount "80" gives 7.5 × 80 =
        // 600, and 600 / 100 = 6.0 before formatting. An empty discount gives 0.
        if (model.getUnit_count() != 0 && model.getUnit_price() != 0 && model.getIs_gift() != 1) {
            Double price = DoubleUtil.mul(model.getUnit_count(), model.getUnit_price());
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format("" + DoubleUtil.mul(price, discount) / 100.0));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }
        if (model.getIs_gift()==1){
            holder.tv_goods_gift.setText("取消赠品");
        }else {
            holder.tv_goods_gift.setText("设为赠品");
        }
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.left_click(position);
            }
        });
        holder.rl_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.right_click(position);
            }
        });
        /**
         * 单位转换按钮
         */
        holder.radioGroup.removeAllViews();
        // The unit shown is last_goods_unit when it is set, otherwise the base unit; it picks the
        // checked radio button and fills the count title.
        String curUnit = model.getLast_goods_unit();
        if (curUnit == null || curUnit.equals("")) {
            curUnit = model.getUnit();
        }
        LogUtil.e("curUnit: " + curUnit);
        List<GoodsUnitModel> lst = model.getUnit_list();
        if (lst != null)
            for (int i = 0; i < lst.size(); i++) {
                GoodsUnitModel goodsUnitModel = lst.get(i);
                RadioButton radioButton = new RadioButton(mContext);
                // Button ids are the list indexes 0..n-1, so the id that change_unit receives is
                // an index into getUnit_list().
                radioButton.setId(i);//设置按钮id
                // If no unit equals curUnit, no button starts checked. The group listener is null
                // at this point, so these checks are not reported.
                if (curUnit != null && curUnit.equals(goodsUnitModel.getUnit())) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setText(goodsUnitModel.getUnit());
                radioButton.setTag(goodsUnitModel);
                // Buttons are still added when disabled, so the current unit stays visible but
                // cannot be changed.
                if (customer_gp_type == 1) {
                    radioButton.setEnabled(false);
                }
                holder.radioGroup.addView(radioButton);
            }
        // The title includes curUnit only when the base unit is not blank. For example, a base
        // unit "box" with last_goods_unit "pcs" gives a title built from "pcs".
        if (model.getUnit() != null&&!model.getUnit().trim().equals("")){
            holder.et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        }else {
            holder.et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }

        // A count of 0 shows as an empty field rather than "0"; the cursor goes to the end so that
        // typing appends.
        if (model.getUnit_count() != 0) {
            holder.et_count.setText(DoubleUtil.format4(model.getUnit_count()));
            holder.et_count.setSelection(holder.et_count.getText().length());
        } else
            holder.et_count.setText("");
        // When colour/size entries exist, the count field cannot take focus. Its watcher reports
        // only while focused, so the count can then change only through the nested list.
        if (model.getGcclst()!=null&&model.getGcclst().size()>0){
            holder.et_count.setFocusable(false);//设置输入框不可编辑
            holder.et_count.setFocusableInTouchMode(false);
        }else {
            holder.et_count.setFocusable(true);//设置输入框可编辑
            holder.et_count.setFocusableInTouchMode(true);
        }
        // A price of zero or less shows empty.
        if (model.getUnit_price() > 0) {
            holder.et_price.setText(DoubleUtil.format4(model.getUnit_price() + ""));
            holder.et_price.setSelection(holder.et_price.getText().length());
        } else
            holder.et_price.setText("");
        // "100" is shown as is, and an empty or numerically zero discount (e.g. "0.00") shows
        // empty. The isEmpty test must come before parseDouble, which throws on "".
        if (model.getGoods_discount().equals("100")) {
            holder.et_zhekou.setText("100");
        } else if (model.getGoods_discount().isEmpty()) {
            holder.et_zhekou.setText("");
        } else if (Double.parseDouble(model.getGoods_discount()) == 0d) {
            holder.et_zhekou.setText("");
        } else {
            holder.et_zhekou.setText("" + DoubleUtil.format4(model.getGoods_discount()));
        }
        holder.et_zhekou.setSelection(holder.et_zhekou.getText().length());
        // setFilters replaces all existing filters on the field, including any set in the layout,
        // with this single range filter.
        holder.et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 1000000f)});
        holder.et_zhejia.setText("" + DoubleUtil.format4(model.getZhejia()));
        holder.et_zhejia.setSelection(holder.et_zhejia.getText().length());
        holder.et_goods_pd.setText(model.getGoods_pd());
        holder.et_store.setText(model.getStore_name());
        holder.et_site.setText(model.getSite_name());
        holder.et_marks.setText(model.getGoods_marks());
        if (!model.getGoods_marks().isEmpty()){
            holder.et_marks.setSelection(holder.et_marks.getText().length());
        }
        holder.tv_goods_info_marks.setText(model.getGoods_info_marks());
        // Set only after the buttons are built, so only later check changes, such as a user tap,
        // reach change_unit; i is the button id, i.e. the unit index. Exceptions from the callback
        // are logged and dropped.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    callBack.change_unit(position, i);
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

        });
        // Each watcher reports only while its field has focus, which keeps text set by code from
        // being reported. Text goes to the host raw, including "" when cleared, and any exception
        // from the callback is dropped silently. position is fixed at bind time, so it is stale if
        // items move without a rebind.
        holder.et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_count.hasFocus()) {
                        callBack.change_number(position, editable.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
        holder.et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_price.hasFocus()) {
                        callBack.change_price(position, editable.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
        holder.et_zhekou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_zhekou.hasFocus()) {
                        callBack.change_zhekou(position, editable.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
        holder.et_zhejia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_zhejia.hasFocus()) {
                        callBack.change_zhejia(position, editable.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
        holder.et_marks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (holder.et_marks.hasFocus()) {
                        callBack.change_marks(position, editable.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
        // These click handlers pass only the bind-time position; the host opens the picker and is
        // expected to update the bean.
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
        holder.ll_goods_pd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_goods_shengchan(position);
            }
        });


        holder.ll_yansechima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_goods_yanchi(position);
            }
        });
        holder.tv_goods_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goods_copy(position);
            }
        });
        holder.tv_goods_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goods_gift(position);
            }
        });
        // A new inner adapter is built on each bind from this row's colour/size list and base
        // unit; its edits are re-sent as change_out_yanchi, tagged with this row's position.
        final MarketV2GoodsInnerAdapter adapter = new MarketV2GoodsInnerAdapter(model.getGcclst(),model.getUnit());
        adapter.setCallInnerBack(new MarketV2GoodsInnerAdapter.CallInnerBack() {
            @Override
            public void change_yanchi(int inner_position, String str) {
                callBack.change_out_yanchi(position,inner_position,str);
            }
        });
        holder.rr_yc.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rr_yc.setAdapter(adapter);
        holder.rr_yc.setHasFixedSize(true);
        // Disabling alone still lets the views take focus, so clickable and focusable are also
        // cleared. Because the watchers need focus, locked fields never report. The else branch
        // restores all three, so a recycled holder does not stay locked.
        if (customer_gp_type == 1 || jin_price == 1) {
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
        // Only jin_price hides the price picker; customer_gp_type == 1 alone leaves it visible.
        if (jin_price == 1) {
            holder.but_goods_price.setVisibility(View.GONE);
        } else {
            holder.but_goods_price.setVisibility(View.VISIBLE);
        }
        // The big-image URL is read from the bound bean when the image is tapped, not at bind
        // time.
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_big_img(model.getGoods_big_img());
            }
        });
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null; the count comes from the host's live list.
        return mDatas.size();
    }

    /**
     * Looks up each child view once per inflated row. The edit fields are ExtendedEditText because
     * the bind needs clearTextChangedListeners to drop the previous row's watchers.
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
        TextView et_store;
        TextView et_site;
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
            tv_name = view.findViewById(R.id.tv_name);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_amount = view.findViewById(R.id.tv_amount);
            ll_content = view.findViewById(R.id.ll_content);
            ll_gbase = view.findViewById(R.id.ll_gbase);
            rl_gr = view.findViewById(R.id.rl_gr);
            radioGroup = view.findViewById(R.id.radios);
            et_count_title = view.findViewById(R.id.et_count_title);
            et_count = view.findViewById(R.id.et_count);
            et_price = view.findViewById(R.id.et_price);
            et_zhekou = view.findViewById(R.id.et_zhekou);
            et_zhejia = view.findViewById(R.id.et_zhejia);
            but_goods_price = view.findViewById(R.id.but_goods_price);
            but_goods_store = view.findViewById(R.id.but_goods_store);
            but_goods_site = view.findViewById(R.id.but_goods_site);
            but_yanse = view.findViewById(R.id.but_yanse);
            but_chima = view.findViewById(R.id.but_chima);
            ll_goods_pd = view.findViewById(R.id.ll_goods_pd);
            et_goods_pd = view.findViewById(R.id.et_goods_pd);
            et_store = view.findViewById(R.id.et_store);
            et_site = view.findViewById(R.id.et_site);
            et_marks = view.findViewById(R.id.et_marks);
            tv_goods_info_marks = view.findViewById(R.id.tv_goods_info_marks);
            ll_yansechima = view.findViewById(R.id.ll_yansechima);
            tv_goods_xg = view.findViewById(R.id.tv_goods_xg);
            rr_yc = view.findViewById(R.id.rr_yc);
            ll_site = view.findViewById(R.id.ll_site);
            ll_zhe = view.findViewById(R.id.ll_zhe);
            ll_zhekou = view.findViewById(R.id.ll_zhekou);
            ll_zhejia = view.findViewById(R.id.ll_zhejia);
            ll_yanchilst = view.findViewById(R.id.ll_yanchilst);
            ll_marks = view.findViewById(R.id.ll_marks);
            ll_goods_info_marks = view.findViewById(R.id.ll_goods_info_marks);
            tv_goods_copy = view.findViewById(R.id.tv_goods_copy);
            tv_goods_gift = view.findViewById(R.id.tv_goods_gift);
        }


    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * All positions are adapter positions captured at bind time. The text methods get the raw
     * field text, unparsed and possibly empty. In change_unit, id is an index into the row's unit
     * list.
     */
    public interface CallBack {
        void show_big_img(String img);
        void goods_gift(int position);
        void goods_copy(int position);
        void show_goods_shengchan(int position);
        void show_goods_yanchi(int position);
        void show_goods_site(int position);
        void show_goods_store(int position);
        void show_goods_price(int position);
        void change_unit(int position, int id);
        void change_number(int position, String count);

        void change_price(int position, String price);

        void change_zhekou(int position, String zhekou);

        void change_zhejia(int position, String zhejia);

        void change_marks(int position, String marks);

        void left_click(int position);

        void right_click(int position);

        void change_out_yanchi(int position,int inner_position,String str);
    }
}
