/*
 * Binds a list of scanned goods rows into editable return-line cards and forwards every user edit
 * or tap to a host-supplied CallBack, tagged with the row's adapter position. BillSetShow copies
 * integer display flags from a BillSet, and setJin_price sets a lock flag; onBindViewHolder reads
 * all of them on each bind to show or hide sections and enable or disable the price fields. Each
 * bind first strips listeners left from an earlier row, writes the model's values into the views,
 * and only then installs fresh listeners. The text watchers report only while their field has
 * focus, so the adapter's own setText calls never reach the CallBack. setCallBack must be called
 * before any user interaction, since every listener calls callBack directly.
 */
package com.torrenor.kc.home.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.InputFilterMinMax;
import com.torrenor.kc.util.LogUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 单位 价格
 */
public class StockReturnsV2Adapter extends RecyclerView.Adapter<StockReturnsV2Adapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what
     * getItemCount and onBindViewHolder see.
     */
    List<ScanResultBean> mDatas;
    public CallBack callBack;
    private Context mContext;
    /**
     * Reassigned at the end of every bind, so it refers to the most recently bound row's holder,
     * not to any particular row.
     */
    private  MyViewHolder holder;
    View view;
    /**
     * Display flags copied from BillSet; onBindViewHolder treats 1 as shown and any other value as
     * hidden.
     */
    int show_goods_pd=0;
    int show_goods_discount=0;
    int show_goods_discount_price=0;

    int show_yanse=0;
    int show_chima=0;

    int show_goods_marks=0;
    int show_site_name=0;

    int jin_zeng=0;

    int show_goods_info_marks=0;

    /**
     * Set to 1 to lock the unit price, discounted price and discount fields and hide the price
     * button; any other value leaves them editable.
     */
    private int jin_price=0;

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    /**
     * Only copies the flags into fields and does not refresh the list, so rows already on screen
     * keep their old layout until they are bound again.
     */
    public void BillSetShow(BillSet billSet){
        show_goods_pd=billSet.getShow_goods_pd();
        show_goods_discount=billSet.getShow_goods_discount();

        show_goods_marks=billSet.getShow_goods_marks();
        show_goods_discount_price=billSet.getShow_goods_discount_price();

        show_site_name=billSet.getShow_site_name();

        jin_zeng=billSet.getJin_zeng();

        show_yanse=billSet.getShow_yanse();
        show_chima=billSet.getShow_chima();

        show_goods_info_marks=billSet.getShow_goods_info_marks();

    }

    public StockReturnsV2Adapter(List<ScanResultBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Also stored in the view field, which therefore holds whichever item view was inflated
        // last.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_sotck_returns_v2, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The position is captured as a final value by every listener below, so each callback
        // reports the index this row had when it was bound.
        final ScanResultBean model = mDatas.get(position);

        //批号
        if(show_goods_pd==1){
            holder.ll_goods_pd.setVisibility(View.VISIBLE);
        }else{
            holder.ll_goods_pd.setVisibility(View.GONE);
        }

        // The discount section appears if either the discount-percentage flag or the
        // discounted-price flag is 1.
        if(show_goods_discount==1||show_goods_discount_price==1){
            holder.ll_zhe.setVisibility(View.VISIBLE);
        }else{
            holder.ll_zhe.setVisibility(View.GONE);
        }

        if(show_site_name==1){
            holder.ll_site.setVisibility(View.VISIBLE);
        }else{
            holder.ll_site.setVisibility(View.GONE);
        }



        // Colour and size share two containers, both shown when either flag is 1.
        if(show_yanse==1||show_chima==1){
            holder.ll_yanchilst.setVisibility(View.VISIBLE);
            holder.ll_yansechima.setVisibility(View.VISIBLE);
        }else{
            holder.ll_yanchilst.setVisibility(View.GONE);
            holder.ll_yansechima.setVisibility(View.GONE);
        }

        if(show_goods_marks==1){
            holder.ll_marks.setVisibility(View.VISIBLE);
        }else{
            holder.ll_marks.setVisibility(View.GONE);
        }

        if(show_goods_info_marks==1){
            holder.ll_goods_info_marks.setVisibility(View.VISIBLE);
        }else{
            holder.ll_goods_info_marks.setVisibility(View.GONE);
        }

        // Watchers from the row this holder showed before are removed before any setText below;
        // otherwise filling in this row's values would report them against the previous row's
        // position.
        holder.et_count.clearTextChangedListeners();
        holder.et_price.clearTextChangedListeners();
        holder.et_zhejia.clearTextChangedListeners();
        holder.et_zhekou.clearTextChangedListeners();
        holder.et_marks.clearTextChangedListeners();

        // Removed before the unit buttons are rebuilt, so clearing and re-checking them cannot
        // reach change_unit.
        holder.radioGroup.setOnCheckedChangeListener(null);

        if(model.getGoods_img()!=null&&!model.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(model.getGoods_img(),
                    holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            // Cancelling any pending load stops an image still in flight for a previous row from
            // landing on this recycled view after the default image is set.
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        //商品名字
        holder.tv_name.setText(model.getGoods_name()+" "+model.getGoods_sn()+" "
                +model.getGoods_model()+" "+model.getGoods_spec());

        //折扣（百分比）
        Double zhekou=0.0;
        // The discount is a percentage string; an empty string leaves it at 0.
        if(!model.getGoods_discount().equals("")){
            zhekou=Double.parseDouble(model.getGoods_discount());
        }

        // The total is hidden for gifts (is_gift == 1) and when count or price is zero. Otherwise
        // it is count × price × discount / 100: count 3, price 10 and discount "90" give 30, then
        // 2700, then 27.
        if(model.getUnit_count()!=0&&model.getUnit_price()!=0&&model.getIs_gift()!=1) {
            Double amount = DoubleUtil.mul(model.getUnit_count(), model.getUnit_price());

            Double amount_x_pct = DoubleUtil.mul(amount, zhekou);
            holder.tv_amount.setVisibility(View.VISIBLE);
            //合计金额
            holder.tv_amount.setText(DoubleUtil.format("" + amount_x_pct / 100.0));

        }else {
            holder.tv_amount.setVisibility(View.GONE);
        }

        //商品详情
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.left_click(position);
            }
        });

        //折页
        holder.rl_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.right_click(position);
            }
        });

        //绑定单位
        holder.radioGroup.removeAllViews();
        // The last chosen unit wins; the model's base unit is the fallback when none was chosen.
        String curUnit=model.getLast_goods_unit();
        if(curUnit==null||curUnit.equals("")){
            curUnit=model.getUnit();
        }
        LogUtil.e("curUnit"+": "+curUnit);
        List<GoodsUnitModel> unit_list=model.getUnit_list();
        if(unit_list!=null) {
            for (int j = 0; j < unit_list.size(); j++) {
                final GoodsUnitModel unit = unit_list.get(j);
                RadioButton rab_Button = new RadioButton(mContext);
                // Each button's id is its index in unit_list, so the checkedId later passed to
                // change_unit is that list index, not a view id.
                rab_Button.setId(j);
                // The button whose unit text equals curUnit starts checked; if none match, no
                // button is checked.
                if (curUnit != null && curUnit.equals(unit.getUnit())) {
                    rab_Button.setChecked(true);
                } else {
                    rab_Button.setChecked(false);
                }
                rab_Button.setText(unit.getUnit());
                // The whole GoodsUnitModel rides on the button's tag.
                rab_Button.setTag(unit);
                holder.radioGroup.addView(rab_Button);
            }
        }

        //数量标题
        if(model.getUnit()!=null&&!model.getUnit().trim().equals("")){
            // The test is on the model's base unit, but the title is filled in with curUnit, which
            // may be the last chosen unit instead.
            holder.et_count_title.setText(String.format(mContext.getResources().
                    getString(R.string.str_goods_count1),curUnit));
        }else{
            holder.et_count_title.setText(mContext.getResources().
                    getString(R.string.str_goods_count2));
        }

        // A zero count shows as an empty field rather than "0"; the caret is moved to the end of
        // any text that is shown.
        if(model.getUnit_count()!=0){
            holder.et_count.setText(DoubleUtil.format4(model.getUnit_count()));
            holder.et_count.setSelection(holder.et_count.getText().length());
        }else {
            holder.et_count.setText("");
        }

        // When the row has colour/size entries the count cannot be focused, and because the count
        // watcher only reports while focused, no change_number is sent for such rows.
        if(model.getGcclst()!=null&&model.getGcclst().size()>0){
            holder.et_count.setFocusable(false);
            holder.et_count.setFocusableInTouchMode(false);
        }else{
            holder.et_count.setFocusable(true);
            holder.et_count.setFocusableInTouchMode(true);
        }

        // Only a positive price is shown; zero or negative prices leave the field blank.
        if(model.getUnit_price()>0){
            holder.et_price.setText(DoubleUtil.format4(model.getUnit_price()+""));
            holder.et_price.setSelection(holder.et_price.getText().length());
        }else {
            holder.et_price.setText("");
        }

        // "100" is shown verbatim, while empty or numerically zero discounts both show as blank;
        // any other value goes through format4.
        if(model.getGoods_discount().equals("100")){
            holder.et_zhekou.setText("100");
        }else if(model.getGoods_discount().isEmpty()){
            holder.et_zhekou.setText("");
        }else if(Double.parseDouble(model.getGoods_discount())==0){
            holder.et_zhekou.setText("");
        }else {
            holder.et_zhekou.setText(""+DoubleUtil.format4(model.getGoods_discount()));
        }

        holder.et_zhekou.setSelection(holder.et_zhekou.getText().length());
        // Typed discounts are bounded by InputFilterMinMax to between 0 and 1000000.
        holder.et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 1000000f)});


        // Unlike count and price, the discounted price is always written, even when it is zero.
        holder.et_zhejia.setText(""+DoubleUtil.format4(model.getZhejia()));
        holder.et_zhejia.setSelection(holder.et_zhejia.getText().length());

        //批号
        holder.et_goods_pd.setText(model.getGoods_pd());

        //仓库,库位,备注
        holder.et_store.setText(model.getStore_name());
        holder.et_site.setText(model.getSite_name());

        holder.et_marks.setText(model.getGoods_marks());
        // The caret is moved only when there is text to move it past.
        if(model.getGoods_marks()!=null&&!model.getGoods_marks().isEmpty()){
            holder.et_marks.setSelection(holder.et_marks.getText().length());
        }

        holder.tv_goods_info_marks.setText(model.getGoods_info_marks());

        //单位
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中radioButton的id；
                try{
                // checkedId is the unit_list index set as the button id above; any exception from
                // the callback is logged and dropped.
                callBack.change_unit(position,checkedId);
                }catch (Exception e){
                    LogUtil.e(e.toString());

                }
            }
        });


        holder.et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // The focus check is what tells user typing apart from the setText calls made
                    // during binding; exceptions from the callback are dropped.
                    if (holder.et_count.hasFocus()) {
                        callBack.change_number(position,editable.toString());
                    }
                }catch (Exception e){}
            }
        });

        holder.et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // Same focus rule as the count: only typing in a focused price field reaches
                    // change_price.
                    if (holder.et_price.hasFocus()) {
                        callBack.change_price(position,editable.toString());
                    }
                }catch (Exception e){}
            }
        });

        holder.et_zhekou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // Fires per keystroke, so the callback may receive partial text such as an
                    // empty string mid-edit.
                    if (holder.et_zhekou.hasFocus()) {
                        callBack.change_zhekou(position,editable.toString());
                    }
                }catch (Exception e){}
            }
        });

        holder.et_zhejia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try{
                    // Reports the raw discounted-price text as typed, with the same focus guard
                    // and swallowed exceptions as the other fields.
                    if (holder.et_zhejia.hasFocus()) {
                        callBack.change_zhejia(position,editable.toString());
                    }
                }catch (Exception e){}
            }
        });

        holder.et_marks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try{
                    // Marks changes are reported only while the field is focused, just as with the
                    // numeric fields.
                    if (holder.et_marks.hasFocus()) {
                        callBack.change_marks(position,editable.toString());
                    }
                }catch (Exception e){}
            }
        });

        holder.but_goods_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_goods_price(position);
            }
        });

        holder.but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_goods_store(position);
            }
        });

        holder.but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_goods_site(position);
            }
        });

        // Touch and focus listeners from an earlier bind are cleared here; new ones are installed
        // only when the field is first clicked. Later touches open the picker through them.
        holder.et_goods_pd.setOnTouchListener(null);
        holder.et_goods_pd.setOnFocusChangeListener(null);
        holder.et_goods_pd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Installs the touch and focus listeners that open the date picker; this click
                // does not open it.
                showDateOnClickGoods(position,holder.et_goods_pd);

            }
        });

        holder.ll_yansechima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_goods_yanchi(position);
            }
        });

        holder.tv_goods_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.goods_copy(position);
            }
        });
        holder.tv_goods_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.goods_gift(position);
            }
        });

        // A new inner adapter is built on every bind over this row's colour/size list and base
        // unit; its change_yanchi event is re-tagged with this row's position before reaching the
        // outer callback.
        MarketV2GoodsInnerAdapter adapter = new MarketV2GoodsInnerAdapter(model.getGcclst(),model.getUnit());
        adapter.setCallInnerBack(new MarketV2GoodsInnerAdapter.CallInnerBack() {
            @Override
            public void change_yanchi(int outindex1, String usno) {
                callBack.change_out_yanchi(position,outindex1,usno);
            }
        });
        holder.rr_yc.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rr_yc.setAdapter(adapter);

        // The lock is applied in both directions on every bind, because a recycled holder may
        // carry the opposite state from the row it last showed.
        if(jin_price==1){
            holder.et_zhejia.setEnabled(false);
            holder.et_price.setEnabled(false);
            holder.et_zhekou.setEnabled(false);

            // Clickable and focusable are cleared as well as enabled, so the locked fields cannot
            // take focus, and their focus-guarded watchers stay silent.
            holder.et_price.setClickable(false);
            holder.et_price.setFocusable(false);
            holder.et_price.setFocusableInTouchMode(false);

            holder.et_zhejia.setClickable(false);
            holder.et_zhejia.setFocusable(false);
            holder.et_zhejia.setFocusableInTouchMode(false);

            holder.et_zhekou.setClickable(false);
            holder.et_zhekou.setFocusable(false);
            holder.et_zhekou.setFocusableInTouchMode(false);

        }else{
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

        // The price button follows the same lock flag as the price fields.
        if(jin_price==1){
            holder.but_goods_price.setVisibility(View.GONE);
        }else{
            holder.but_goods_price.setVisibility(View.VISIBLE);
        }

        holder.rr_yc.setHasFixedSize(true);
        this.holder=holder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up every child view once per inflated item so that binding can reuse the references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_goods;
        TextView tv_amount;
        LinearLayout ll_gbase;
        LinearLayout ll_content;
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
        EditText et_goods_pd;

        TextView et_store;
        TextView et_site;
        ExtendedEditText et_marks;
        TextView tv_goods_info_marks;

        //颜色尺码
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
            //颜色尺码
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

    /**
     * Must be set before the user touches any row; every listener calls callBack without checking
     * it.
     */
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    /**
     * Every index parameter is the adapter position captured when the row was bound. The String
     * arguments are the field text exactly as typed, which may be empty or not a number.
     */
    public interface CallBack {


        void left_click(int index);
        void right_click(int index);

        /**
         * unit_index is the position in the row's unit_list, taken from the radio button id.
         */
        void change_unit(int index,int unit_index);
        void change_number(int index,String number);
        void change_price(int index, String price);
        void change_zhekou(int index,String zhekou);
        void change_zhejia(int index,String zhejia);
        void change_marks(int index,String marks);

        void show_goods_price(int index);
        void show_goods_store(int index);
        void show_goods_site(int index);
        void show_goods_yanchi(int index);

        /**
         * time arrives as year-month-day joined by hyphens, with month and day not zero-padded.
         */
        void show_goods_shengchan(int index,String time);

        /**
         * index1 and usno come straight from the inner colour/size adapter's change_yanchi event.
         */
        void change_out_yanchi(int index,int index1,String usno);

        void goods_copy(int index);
        void goods_gift(int index);
    }

    /**
     * 点击或获得焦点时弹出生产日期选择框
     */
    protected void showDateOnClickGoods(final int poaitn,final EditText et_goods_sc) {
        // Returning true on ACTION_DOWN consumes the press, so the field's own touch handling does
        // not run for it and the picker opens instead.
        et_goods_sc.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(poaitn,et_goods_sc);
                    return true;
                }
                return false;
            }
        });

        // Gaining focus by any other route, such as keyboard navigation, also opens the picker.
        et_goods_sc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    showDatePickDlg(poaitn,et_goods_sc);
                }
            }
        });
    }

    protected void showDatePickDlg(final int position,final EditText et_goods_sc) {
        // The picker starts on the current date from the default Calendar.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker,
                                          int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month index 2 is sent as "3"; day
                        // and month are not zero-padded. The picked date is only reported through
                        // the callback and is not written into the field here.
                        callBack.show_goods_shengchan(position,year + "-"
                                + (month + 1) + "-" + dayOfMonth);

                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));


        datePickerDialog.show();

    }
}
