/*
 * Binds each ScanResultBean in a list to an editable purchase row showing image, name, computed
 * amount, unit radio buttons, count, price, zhekou, zhejia, marks, date, store and site fields,
 * plus an inner list built from gcclst. Flags copied in by BillSetShow and setJin_price decide
 * which sections show and whether price fields can be edited, and they are read only in
 * onBindViewHolder, so a change shows after the rows rebind. The adapter never writes to the bean:
 * every edit, tap or picked date goes to the CallBack with the bind-time position, and the caller
 * is expected to update mDatas and refresh. setCallBack must therefore be called before any row
 * can be touched, since each handler calls callBack directly.
 */
package com.torrenor.kc.home.adapter;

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

public class PurchaseV2Adapter extends RecyclerView.Adapter<PurchaseV2Adapter.MyViewHolder> {


    /**
     * Assigned by reference in the constructor, not copied, so items the caller changes are read
     * on the next bind; it must be non-null because getItemCount reads its size.
     */
    List<ScanResultBean> mDatas;

    private Context mContext;

    public CallBack callBack;

    View view;

    /**
     * Each show_* flag is compared with 1 only; 0 or any other value hides its section, and all
     * start at 0, so every optional section is hidden until BillSetShow runs.
     */
    int show_goods_pd = 0;

    int show_goods_discount = 0 ;

    int show_goods_discount_price = 0;

    int show_yanse = 0;

    int show_chima = 0 ;

    int show_goods_marks = 0;

    int show_site_name  = 0;

    int jin_zeng  = 0;

    int show_goods_info_marks  = 0;


    /**
     * When 1, the price, zhekou and zhejia fields are disabled and the price button is hidden; any
     * other value enables them. It is read per bind, so existing rows change only when rebound.
     */
    private int jin_price = 0;


    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }


    /**
     * Copies the flags from billSet, which must be non-null; rows already on screen keep their old
     * layout until rebound.
     */
    public void BillSetShow(BillSet billSet) {
        this.show_goods_pd  = billSet.getShow_goods_pd();

        this.show_goods_discount  = billSet.getShow_goods_discount();

        this.show_goods_marks  = billSet.getShow_goods_marks();

        this.show_goods_discount_price  = billSet.getShow_goods_discount_price();
        this.show_site_name  = billSet.getShow_site_name();
        this.jin_zeng = billSet.getJin_zeng();
        this.show_yanse = billSet.getShow_yanse();
        this.show_chima = billSet.getShow_chima();
        this.show_goods_info_marks = billSet.getShow_goods_info_marks();
    }


    public PurchaseV2Adapter(List<ScanResultBean> mDatas, Context context) {

        this.mDatas=mDatas;
        this.mContext = context;

    }

    @Override
    public PurchaseV2Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every inflate, so it holds only the most recently created row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_v2, parent, false);
        return new PurchaseV2Adapter.MyViewHolder(view);
    }

    private PurchaseV2Adapter.MyViewHolder holder;

    @Override
    public void onBindViewHolder(final PurchaseV2Adapter.MyViewHolder holder, final int position) {
        // position is captured as final by every listener below, so each reports the position of
        // its last bind; after items are inserted or removed, rows need a rebind before their
        // callbacks carry the right index again.
        final  ScanResultBean item=mDatas.get(position);


        // Every section sets both VISIBLE and GONE because holders are reused, and a row left
        // visible for one item would stay visible for the next.
        if(show_goods_pd==1){
            holder.ll_goods_pd.setVisibility(View.VISIBLE);
        }else{
            holder.ll_goods_pd.setVisibility(View.GONE);
        }

        // One container holds both discount fields, so either flag set to 1 shows it.
        if(show_goods_discount==1||show_goods_discount_price==1 ) {
            holder.ll_zhe.setVisibility(View.VISIBLE);
        }else{
            holder.ll_zhe.setVisibility(View.GONE);
        }

        if(show_site_name==1){
            holder.ll_site.setVisibility(View.VISIBLE);
        }else{
            holder.ll_site.setVisibility(View.GONE);
        }

        // Either the colour or the size flag shows both the inner list container and its tappable
        // header.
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

        // Watchers must go before the setText calls below: otherwise the listeners from the
        // previous bind, with their old position, would fire for this item's text, and a new set
        // would pile up on every rebind.
        holder.et_count.clearTextChangedListeners();
        holder.et_price.clearTextChangedListeners();
        holder.et_zhejia.clearTextChangedListeners();
        holder.et_zhekou.clearTextChangedListeners();
        holder.et_marks.clearTextChangedListeners();
        // Cleared before the buttons are rebuilt and checked, so restoring the saved unit does not
        // call change_unit.
        holder.radioGroup.setOnCheckedChangeListener(null);


        if (item.getGoods_img()!=null&&!item.getGoods_img().equals("")) {//有图片
            ImageLoader.getInstance().displayImage(item.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {//无图片
            // Cancelling the pending load keeps an earlier item's image from landing in this
            // reused ImageView after the placeholder is set.
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        // Any null part appears as the text null, since Java string concatenation prints null
        // references that way.
        holder.tv_name.setText(item.getGoods_name()+" "+item.getGoods_sn()+" "+item.getGoods_model()+" "+item.getGoods_spec());

        // An empty discount string counts as 100, that is, none.
        double discount = 100;
        // getGoods_discount must not return null here or in the display branch below, because
        // equals is called on it directly; a non-numeric string throws NumberFormatException from
        // parseDouble.
        if (!item.getGoods_discount().equals(""))
        {
            discount = Double.parseDouble(item.getGoods_discount());
        }

        // Amount is count × price × discount / 100; for example count 3, price 12.5 and discount
        // 80 give 37.5 × 80 / 100 = 30. It is hidden when count or price is zero or the item is a
        // gift (is_gift == 1).
        if( item.getUnit_count() != 0 && item.getUnit_price() != 0 && item.getIs_gift() != 1)
        {
            Double amount = DoubleUtil.mul(item.getUnit_count(), item.getUnit_price());
            amount = amount.doubleValue();
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format("" + (DoubleUtil.mul(amount, discount).doubleValue()/100)));
        }
        else
        {
            holder.tv_amount.setVisibility(View.GONE);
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



        // Buttons are rebuilt on each bind; the id is the index in unit_list, so the checkedId
        // passed to change_unit is that index.
        holder.radioGroup.removeAllViews();
        // The last chosen unit wins; the base unit is the fallback when it is null or empty.
        String curUnit = item.getLast_goods_unit();
        if(curUnit == null || curUnit.equals(""))
        {
            curUnit = item.getUnit();
        }
        LogUtil.e("curUnit: "+curUnit);
        List<GoodsUnitModel> units = item.getUnit_list();
        if(units != null) {
            for (int i = 0; i < units.size(); ++i) {
                GoodsUnitModel model = units.get(i);
                RadioButton rb = new RadioButton(mContext);
                rb.setId(i);

                // If no unit in the list matches curUnit, no button is checked and the group
                // reports nothing until the user picks one.
                if (curUnit != null && curUnit.equals(model.getUnit())) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }

                rb.setText(model.getUnit());
                rb.setTag(model);
                holder.radioGroup.addView(rb);
            }
        }

        // The test is on the base unit, not curUnit, so a blank base unit gives the generic title
        // even when a last unit is set.
        if(item.getUnit()!=null&&!item.getUnit().trim().equals("")){
            holder.et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1),curUnit));
        }else{
            holder.et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }


        // A zero count shows an empty field instead of 0; the cursor is moved to the end so typing
        // appends.
        if (item.getUnit_count()!=0){
            holder.et_count.setText(DoubleUtil.format4(item.getUnit_count()));
            holder.et_count.setSelection(holder.et_count.getText().length());
        }else {
            holder.et_count.setText("");
        }

        // With inner gcclst entries the count field cannot take focus, and since its watcher
        // forwards only while focused, typed counts never reach change_number for such rows.
        if (item.getGcclst()!=null&&item.getGcclst().size()>0){
            holder.et_count.setFocusable(false);
            holder.et_count.setFocusableInTouchMode(false);
        }else{
            holder.et_count.setFocusable(true);
            holder.et_count.setFocusableInTouchMode(true);
        }

        // Only positive prices are shown; zero or negative leaves the field blank.
        if (item.getUnit_price()>0){
            holder.et_price.setText(DoubleUtil.format4(item.getUnit_price()+""));
            holder.et_price.setSelection(holder.et_price.getText().length());
        }else {
            holder.et_price.setText("");
        }

        // "100" is shown as is; an empty string or any value parsing to zero, such as "0.00",
        // leaves the field blank; anything else goes through format4.
        if (item.getGoods_discount().equals("100")){
            holder.et_zhekou.setText("100");
        }else if (item.getGoods_discount().isEmpty()){
            holder.et_zhekou.setText("");
        }else if (Double.parseDouble(item.getGoods_discount())==0){
            holder.et_zhekou.setText("");
        }else{
            holder.et_zhekou.setText(DoubleUtil.format4(item.getGoods_discount())+"");
        }
        holder.et_zhekou.setSelection(holder.et_zhekou.getText().length());

        // setFilters replaces any filters already on the view, so reapplying it on each bind does
        // not stack them.
        holder.et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax((float) 0.00, (float) 1000000.00)});


        // Unlike count and price, zhejia is shown even when it is zero.
        holder.et_zhejia.setText(DoubleUtil.format4(item.getZhejia())+"");
        holder.et_zhejia.setSelection(holder.et_zhejia.getText().length());
        holder.et_goods_pd.setText(item.getGoods_pd());//出厂日期
        holder.et_store.setText(item.getStore_name());
        holder.et_site.setText(item.getSite_name());
        holder.et_marks.setText(item.getGoods_marks());


        // The cursor is moved only when there is text; a null or empty mark skips it.
        if(!(item.getGoods_marks()==null ||item.getGoods_marks().isEmpty())) {
            holder.et_marks.setSelection(holder.et_marks.getText().length());
        }

        holder.tv_goods_info_marks.setText(item.getGoods_info_marks());

        // Attached only after all buttons are added and checked, so the restored selection is not
        // reported as a user change.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exceptions from the callback are only logged, so a failing unit change leaves
                // the button checked while the bean keeps its old unit.
                try
                {
                    callBack.change_unit(position, checkedId);
                }
                catch (Exception ex)
                {
                    LogUtil.e(ex.toString());
                }
            }
        });

        holder.et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try
                {
                    // Only edits made while this field has focus reach the callback, so text set
                    // from code while focus is elsewhere is ignored; any exception from the
                    // callback is dropped without a log.
                    if(holder.et_count.hasFocus()){
                        callBack.change_number(position, editable.toString());
                    }
                }
                catch (Exception e)
                {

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

                try
                {
                    if(holder.et_price.hasFocus()){
                        callBack.change_price(position, editable.toString());
                    }
                }
                catch (Exception e)
                {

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

                try
                {
                    // The raw field text is passed on as typed, which may be empty or partial, so
                    // change_zhekou must handle values that do not parse.
                    if(holder.et_zhekou.hasFocus()){
                        callBack.change_zhekou(position, editable.toString());
                    }
                }
                catch (Exception e)
                {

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

                try
                {
                    // zhejia and zhekou go to separate callbacks, and this adapter does not
                    // recompute one from the other; any link between them comes from the caller
                    // updating the bean and rebinding.
                    if(holder.et_zhejia.hasFocus()){
                        callBack.change_zhejia(position, editable.toString());
                    }
                }
                catch (Exception e)
                {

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

                try
                {
                    if(holder.et_marks.hasFocus()){
                        callBack.change_marks(position, editable.toString());
                    }
                }
                catch (Exception e)
                {

                }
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

        // showDateOnClickGoods installs touch and focus listeners on the field; clearing them here
        // keeps a reused row from opening the picker for the previous item's position.
        holder.et_goods_pd.setOnTouchListener(null);
        holder.et_goods_pd.setOnFocusChangeListener(null);
        // The click itself only installs the listeners; the picker opens on a later touch-down or
        // when the field gains focus.
        holder.et_goods_pd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // A new inner adapter is made on every bind from this item's gcclst and base unit; its
        // edits are passed up together with the outer position.
        MarketV2GoodsInnerAdapter innerAdapter = new MarketV2GoodsInnerAdapter(item.getGcclst(),item.getUnit());

        innerAdapter.setCallInnerBack(new MarketV2GoodsInnerAdapter.CallInnerBack() {
            @Override
            public void change_yanchi(int innerposition, String colors) {
                callBack.change_out_yanchi(position,innerposition,colors);
            }
        });

        holder.rr_yc.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rr_yc.setAdapter(innerAdapter);
        holder.rr_yc.setHasFixedSize(true);

        // Both branches set every property because holders are reused, and a row disabled for one
        // setting would otherwise stay disabled.
        if (jin_price==1){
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

        if (jin_price == 1){
            holder.but_goods_price.setVisibility(View.GONE);
        }else{
            holder.but_goods_price.setVisibility(View.VISIBLE);
        }


        // Keeps the most recently bound holder, which changes with every bind and scroll.
        this.holder = holder;
    }


    @Override
    public int getItemCount() {
           return mDatas.size();
      }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every position is the bind-time adapter position, and each String parameter is raw field
     * text, which may be empty or not a number.
     */
    public interface CallBack{
        void left_click(int position);
        void right_click(int position);
        /**
         * curIndex is the radio button id, which is the index in the item's unit_list.
         */
        void change_unit(int position, int curIndex);
        void change_number(int position, String num);
        void change_price(int position, String price);
        void change_zhekou(int position, String prev);
        void change_marks(int position, String s);
        void show_goods_price(int position);
        void show_goods_store(int position);
        void change_zhejia(int position, String prev);
        void show_goods_site(int position);
        /**
         * The date string comes from showDatePickDlg as year-month-day with a 1-based month and no
         * zero padding.
         */
        void show_goods_shengchan(int position, String s);
        void show_goods_yanchi(int position);
        void change_out_yanchi(int position, int innerposition, String colors);
        void goods_copy(int position);
        void goods_gift(int position);
    }


    /**
     * Finds each view once per inflate so binds reuse the references; the casts assume
     * item_purchase_v2 declares these view types under these ids.
     */
    class  MyViewHolder extends RecyclerView.ViewHolder
    {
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
        EditText et_goods_pd;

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

        public MyViewHolder(View view)
        {
            super(view);

            tv_name = (TextView)view.findViewById(R.id.tv_name);
            iv_goods =(ImageView)view.findViewById(R.id.iv_goods);
            tv_amount =(TextView)view.findViewById(R.id.tv_amount);
            ll_content = (LinearLayout)view.findViewById(R.id.ll_content);
            ll_gbase = (LinearLayout) view.findViewById(R.id.ll_gbase);
            rl_gr = (RelativeLayout)view.findViewById(R.id.rl_gr);
            radioGroup=(RadioGroup) view.findViewById(R.id.radios);
            et_count_title = (TextView)view.findViewById(R.id.et_count_title);
            et_count = (ExtendedEditText)view.findViewById(R.id.et_count);
            et_price= (ExtendedEditText)view.findViewById(R.id.et_price);
            et_zhekou= (ExtendedEditText)view.findViewById(R.id.et_zhekou);
            et_zhejia = (ExtendedEditText)view.findViewById(R.id.et_zhejia);
            but_goods_price =  view.findViewById(R.id.but_goods_price);
            but_goods_store =  view.findViewById(R.id.but_goods_store);
            but_goods_site =  view.findViewById(R.id.but_goods_site);
            but_yanse = view.findViewById(R.id.but_yanse);
            but_chima = view.findViewById(R.id.but_chima);
            ll_goods_pd = view.findViewById(R.id.ll_goods_pd);
            et_goods_pd = (EditText)view.findViewById(R.id.et_goods_pd);
            et_store = (TextView)view.findViewById(R.id.et_store);
            et_site= (TextView)view.findViewById(R.id.et_site);
            et_marks= (ExtendedEditText)view.findViewById(R.id.et_marks);
            tv_goods_info_marks= (TextView)view.findViewById(R.id.tv_goods_info_marks);
            ll_yansechima = (LinearLayout)view.findViewById(R.id.ll_yansechima);
            tv_goods_xg = (TextView)view.findViewById(R.id.tv_goods_xg);
            rr_yc = (RecyclerView)view.findViewById(R.id.rr_yc);
            ll_site = (LinearLayout)view.findViewById(R.id.ll_site);
            ll_zhe = (LinearLayout)view.findViewById(R.id.ll_zhe);
            ll_zhekou = (LinearLayout)view.findViewById(R.id.ll_zhekou);
            ll_zhejia = (LinearLayout)view.findViewById(R.id.ll_zhejia);
            ll_yanchilst = (LinearLayout)view.findViewById(R.id.ll_yanchilst);
            ll_marks = (LinearLayout)view.findViewById(R.id.ll_marks);
            ll_goods_info_marks = (LinearLayout)view.findViewById(R.id.ll_goods_info_marks);

            tv_goods_copy = (TextView) view.findViewById(R.id.tv_goods_copy);
            tv_goods_gift = (TextView) view.findViewById(R.id.tv_goods_gift);

        }
    }



    /**
     * Turns the date field into a picker trigger: once installed, touch-down and gaining focus
     * both open the dialog instead of editing text.
     */
    protected void showDateOnClickGoods(final int position,final EditText ed)
    {

        ed.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_DOWN consumes the gesture, so the EditText gets none
                // of the touch and no cursor is placed; other actions return false and pass
                // through.
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    showDatePickDlg(position,ed);
                    return true;
                }
                return false;
            }
        });
        ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    showDatePickDlg(position,ed);
                }
            }
        });
    }


    protected void showDatePickDlg(final int position,final EditText et)
    {
        // The dialog always starts at the current date, not at the date already in the field.
        Calendar calendar = Calendar.getInstance();

        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months run from 0, so 1 is added; a picked month index of 0 becomes
                // 1. The field text is not set here, so it changes only if the callback updates
                // the bean and the row rebinds.
                callBack.show_goods_shengchan(position, year + "-" + (month + 1) + "-" + day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
