/*
 * Shows a centered popup for editing one goods line of a bill: unit, unit price, percentage
 * discount and discounted price, count, store, storage site, color and size, production data and
 * remarks, then hands the edited values to a ConfirmListener. openWindow inflates the layout,
 * fills it from a ScanResultBean, builds one radio button per GoodsUnitModel and wires text
 * watchers that keep price, discount and discounted price consistent. Picking a store, site,
 * color, size or production data is delegated to the listener, which answers later through
 * setSore, setSite, setYanse, setChima, setShengchan or setPrice, so those must run only after
 * openWindow has created the views. BillSetShow and setFrom must be called before openWindow
 * because it reads their flags once while laying out rows. firstPrice, firstRelation, curRadioPos
 * and price_change are shared by the watchers; firstPrice and curRadioPos are reset when the popup
 * closes.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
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

import java.util.Calendar;
import java.util.List;


/**
 * One instance can serve several openWindow calls; each call inflates a fresh view and rebinds the
 * view fields, so the setters act on the views of the latest call.
 */
public class StoreGoodsCpWindow {
    private Context mContext;

    /**
     * Color and size names shown to the user; the matching _id views hold the numeric ids as text,
     * which the confirm handler reads back with Integer.parseInt.
     */
    TextView et_yanse,et_chima;
    TextView et_yanse_id,et_chima_id;
    EditText et_goods_pd,et_goods_exp,et_goods_pihao,et_goods_addr,et_marks;
    RelativeLayout but_goods_site;
    TextView tv_add_gift;

    /**
     * Unit price expressed for a unit whose relation is firstRelation; a unit switch rescales it
     * by firstRelation / curUnitRelation. Zero means there is no base price, and a unit switch
     * then leaves the price field as it is.
     */
    double firstPrice = 0;
    /**
     * Index of the checked unit radio. Radio ids equal their list index, so the unit listener
     * stores the checked id here, and the price watcher treats 0 as the first unit.
     */
    int curRadioPos = 0;

    RadioGroup unit_radios;
    /**
     * Relation of the unit that firstPrice refers to; set from the initially checked unit and
     * replaced by the new unit's relation after each conversion.
     */
    double firstRelation = 0;
    int prePos = 0;
    EditText et_price;
    String prePrice = "0";
    EditText et_zhekou;
    EditText et_zhejia;
    TextView et_store_name;
    TextView et_site_name;
    EditText et_site_name_show;
    TextView tv_site_title,tv_store_g_count,tv_site_title_left;
    TextView tv_sao_type;
    TextView et_store_id;
    TextView et_site_id;

    TextView tv_price_name;
    /**
     * Non-null only while the popup is shown; get_istan reports that, and both dismiss and the
     * dismiss listener set it back to null.
     */
    CustomPopWindow mPopWindow_commit;
    RelativeLayout but_goods_store;
    /**
     * Unit list of the open goods; setPrice and setSite index it by radio position.
     */
    List<GoodsUnitModel> goods_unitList ;
    TextView tv_goods_id;

    /**
     * Bill type from the constructor; the values 3, 1001, 1002, 1006 and 1007 switch rows and
     * listeners on or off in BillSetShow and openWindow.
     */
    int mType = 0;
    String from = "";


    /**
     * Unit treated as current when the popup opens: the bean's last unit, or its base unit when
     * the last unit is null or empty.
     */
    String curUnit  ="";
    double curUnitRelation = 1d;
    
    /**
     * Row visibility flags copied from BillSet by BillSetShow; 1 shows the row and any other value
     * hides it.
     */
    int show_goods_pd = 0;
    int show_goods_discount = 0;
    int show_goods_discount_price = 0;
    int show_yanse = 0;
    int show_chima = 0;
    int show_goods_marks = 0;
    int show_site_name = 0;
    /**
     * When 1 and the type is 1001 or 1006, the add-goods button does nothing.
     */
    int jin_zeng = 0;

    int show_goods_info_marks = 0;
    /**
     * Created on the thread that constructs this object; used to open the keyboard on the count
     * field half a second after the popup appears.
     */
    Handler  handler = new Handler();
    /**
     * A value of 1 locks the unit radios and all three price fields.
     */
    private int customer_gp_type = 0;
    /**
     * Set once the user edits price, discount or discounted price in a focused field; passed out
     * as the confirm's edited flag and, for type 1006, stops unit switches from reloading preset
     * prices. Only the six-argument openWindow clears it.
     */
    private boolean price_change = false;
    ConfirmListener mConfirmListener;
    /**
     * Leaves mType at 0, so none of the type-specific rows or listeners are enabled.
     */
    public StoreGoodsCpWindow(Context mContext){
        this.mContext=mContext;
    }
    public StoreGoodsCpWindow(Context mContext,int type) {
        this.mContext = mContext;
        this.mType = type;
    }
    public void setOnConfirmListener(ConfirmListener listener){
        this.mConfirmListener=listener;
    }
    /**
     * Passing "scan" hides the site row and takes the starting price from the scanned last price;
     * openWindow calls equals on this value, so it must not be null.
     */
    public void setFrom(String s) {
       this.from = s;
    }
    /**
     * Must run before openWindow. Color and size rows can be shown only for types 1006, 1001, 1002
     * and 1007; every other type forces them off whatever the bill settings say.
     */
    public void BillSetShow(BillSet billSet) {
        this.show_goods_pd = billSet.getShow_goods_pd();
        this.show_goods_discount = billSet.getShow_goods_discount();
        this.show_goods_marks = billSet.getShow_goods_marks();
        this.show_goods_discount_price = billSet.getShow_goods_discount_price();
        this.show_site_name = billSet.getShow_site_name();
        this.jin_zeng = billSet.getJin_zeng();
        if (mType == 1006 || mType == 1001
                || mType == 1002 || mType == 1007){
            this.show_yanse = billSet.getShow_yanse();
            this.show_chima = billSet.getShow_chima();
        }else {
            this.show_yanse = 0;
            this.show_chima = 0;
        }
        this.show_goods_info_marks = billSet.getShow_goods_info_marks();

    }
    /**
     * Opens without the price button and with price editing allowed.
     */
    public void openWindow(int p, ScanResultBean dataBean, List<GoodsUnitModel> list){
        openWindow(p, dataBean,list,false,0);
    }
    public void openWindow(int p, ScanResultBean dataBean, List<GoodsUnitModel> list, boolean showPriceBtn){
        openWindow(p, dataBean,list,showPriceBtn,0);
    }
    /**
     * The only overload that sets customer_gp_type and clears price_change; the shorter overloads
     * keep whatever values an earlier call left.
     */
    public void openWindow(int p, ScanResultBean dataBean,List<GoodsUnitModel> list, boolean showPriceBtn,int customer_gp_type, int allow_edit_price) {
        this.customer_gp_type = customer_gp_type;
        price_change = false;
        openWindow(p,dataBean,list,showPriceBtn,allow_edit_price);
    }
    /**
     * Works in this order: bind views, apply row visibility, wire picker listeners, fill fields
     * from the bean, choose the starting price, create unit radios, attach the unit listener and
     * the price watchers, then show the window. The radios are checked before their listener
     * exists and the first price texts are written before the watchers exist, so neither runs for
     * them; later setText calls, such as the unit price override, do run the watchers.
     */
    public void openWindow(int p, ScanResultBean dataBean,List<GoodsUnitModel> list, boolean showPriceBtn, int allow_edit_price) {
        goods_unitList = list;
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.pop_store_goods_cp, null);

        TextView tv_goods_name =  view.findViewById(R.id.tv_goods_name);
        tv_goods_name.setText(dataBean.getGoods_name());
        TextView tv_goods_spec_model =  view.findViewById(R.id.tv_goods_spec_model);
        TextView tv_goods_xianggui = view.findViewById(R.id.tv_goods_xianggui);
        tv_goods_xianggui.setText(CommonUtil.get_xianggui(list));
        tv_goods_spec_model.setText(dataBean.getGoods_spec());

        tv_goods_id = view.findViewById(R.id.tv_goods_id);
        // Goods id is kept as text so get_goods_id can return it while the popup is open.
        tv_goods_id.setText(dataBean.getGoods_id() + "");

        tv_sao_type  =  view.findViewById(R.id.tv_sao_type);
        // Hidden flag read by getSiteFocus: "1" after the site field gains focus, "0" after the
        // count field gains focus or setSite runs.
        tv_sao_type.setText("0");

        RelativeLayout but_goods_price = view.findViewById(R.id.but_goods_price);
        RelativeLayout but_goods_store = view.findViewById(R.id.but_goods_store);
        LinearLayout number_ll = view.findViewById(R.id.number_ll);
        View number_line = view.findViewById(R.id.number_line);
        // Type 3 hides the count row.
        if(mType == 3){
            number_ll.setVisibility(View.GONE);
            number_line.setVisibility(View.GONE);
        }
        View zhekou_line =  view.findViewById(R.id.zhekou_line);
        LinearLayout zhekou_ll = view.findViewById(R.id.zhekou_ll);

        View zhejia_line =  view.findViewById(R.id.zhejia_line);
        LinearLayout ll_zhejia = view.findViewById(R.id.ll_zhejia);

        //商品单独一项：批次 生产日期 有效期-------------------------------
        LinearLayout ll_goods_pd = view.findViewById(R.id.ll_goods_pd);
        View goods_pd_line = view.findViewById(R.id.goods_pd_line);

        View yanse_line = view.findViewById(R.id.yanse_line);
        View chima_line = view.findViewById(R.id.chima_line);
        LinearLayout ll_yanse = view.findViewById(R.id.ll_yanse);
        LinearLayout ll_chima= view.findViewById(R.id.ll_chima);

        //备注-------
         View  marks_line = view.findViewById(R.id.marks_line);
         LinearLayout ll_marks = view.findViewById(R.id.ll_marks);

         //站点----
        et_site_name = view.findViewById(R.id.et_site);
        et_site_name_show = view.findViewById(R.id.et_site_show);
        et_site_id = view.findViewById(R.id.et_site_id);
        RelativeLayout but_goods_site = view.findViewById(R.id.but_goods_site);
        tv_site_title = view.findViewById(R.id.tv_site_title);
        tv_store_g_count = view.findViewById(R.id.tv_store_g_count);
        tv_site_title_left = view.findViewById(R.id.tv_site_title_left);
        LinearLayout ll_site = view.findViewById(R.id.ll_site);
        View site_line = view.findViewById(R.id.site_line);

        // Stock count and its unit text start empty; setSite fills them once a site is chosen.
        tv_site_title_left.setText("");
        tv_store_g_count.setText("0");

        unit_radios = view.findViewById(R.id.radios);

        if(show_goods_pd == 1){
            ll_goods_pd.setVisibility(View.VISIBLE);
            goods_pd_line.setVisibility(View.VISIBLE);
        }else{
            ll_goods_pd.setVisibility(View.GONE);
            goods_pd_line.setVisibility(View.GONE);
        }
        if(show_goods_discount == 1 ){
            zhekou_line.setVisibility(View.VISIBLE);
            zhekou_ll.setVisibility(View.VISIBLE);
        }else{
            zhekou_line.setVisibility(View.GONE);
            zhekou_ll.setVisibility(View.GONE);
        }

        if(show_goods_discount_price == 1){
            zhejia_line.setVisibility(View.VISIBLE);
            ll_zhejia.setVisibility(View.VISIBLE);
        }else{
            zhejia_line.setVisibility(View.GONE);
            ll_zhejia.setVisibility(View.GONE);
        }

        // In scan mode the site row is hidden regardless of show_site_name.
        if(from.equals("scan")){
            site_line.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
        }else{
            if(show_site_name == 1 ){
                site_line.setVisibility(View.VISIBLE);
                ll_site.setVisibility(View.VISIBLE);
            }else{
                site_line.setVisibility(View.GONE);
                ll_site.setVisibility(View.GONE);
            }

        }

        if(show_yanse == 1){
            ll_yanse.setVisibility(View.VISIBLE);
            yanse_line.setVisibility(View.VISIBLE);
        }else{
            ll_yanse.setVisibility(View.GONE);
            yanse_line.setVisibility(View.GONE);
        }
        if(show_chima == 1 ){
            chima_line.setVisibility(View.VISIBLE);
            ll_chima.setVisibility(View.VISIBLE);
        }else{
            chima_line.setVisibility(View.GONE);
            ll_chima.setVisibility(View.GONE);
        }

        if(show_goods_marks == 1 ){
            marks_line.setVisibility(View.VISIBLE);
            ll_marks.setVisibility(View.VISIBLE);
        }else{
            marks_line.setVisibility(View.GONE);
            ll_marks.setVisibility(View.GONE);

        }

        // Type 1007 overrides the bill settings: production data is hidden and the discount is
        // shown.
        if(mType == 1007){
            ll_goods_pd.setVisibility(View.GONE);
            goods_pd_line.setVisibility(View.GONE);
            zhekou_line.setVisibility(View.VISIBLE);
            zhekou_ll.setVisibility(View.VISIBLE);
        }
        LinearLayout ll_goods_info_marks = view.findViewById(R.id.ll_goods_info_marks);
        TextView tv_goods_info_marks = view.findViewById(R.id.tv_goods_info_marks);
        View goods_info_marks_line = view.findViewById(R.id.goods_info_marks_line);
        if(show_goods_info_marks == 1){
            goods_info_marks_line.setVisibility(View.VISIBLE);
            ll_goods_info_marks.setVisibility(View.VISIBLE);

            tv_goods_info_marks.setText(dataBean.getGoods_info_marks());
        }else{
            goods_info_marks_line.setVisibility(View.GONE);
            ll_goods_info_marks.setVisibility(View.GONE);

            tv_goods_info_marks.setText("");
        }


        // The price button appears only when requested and price editing is allowed; INVISIBLE
        // keeps its space in the layout.
        if (showPriceBtn && allow_edit_price == 0){
            but_goods_price.setVisibility(View.VISIBLE);
            but_goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {
                         mConfirmListener.price(dataBean);
                     }

                }
            });

        }else{
            but_goods_price.setVisibility(View.INVISIBLE);
        }
        // Sends the current store id so the listener can open a store picker; the choice comes
        // back through setSore.
        but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mConfirmListener!=null) {
                        int store_id = Integer.parseInt(et_store_id.getText().toString());
                         mConfirmListener.select_store(p,store_id);
                    }

            }
        });
        but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mConfirmListener!=null) {
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    int site_id = Integer.parseInt(et_site_id.getText().toString());
                    // The site picker gets goods, store, current site and the unit list; the
                    // choice comes back through setSite.
                    mConfirmListener.select_site(p,dataBean.getGoods_id(),store_id,site_id,list);

                }

            }
        });




        RadioGroup radios = view.findViewById(R.id.radios);

        TextView et_count_title = view.findViewById(R.id.et_count_title);
        et_price = view.findViewById(R.id.et_price);
        tv_price_name= view.findViewById(R.id.tv_price_name);
        et_store_name= view.findViewById(R.id.et_store);
        et_store_id= view.findViewById(R.id.et_store_id);
        et_zhekou = view.findViewById(R.id.et_zhekou);
        // The discount is a percentage; the filter is given the bounds 0 and 1000000.
        et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 1000000f)});
        et_zhejia = view.findViewById(R.id.et_zhejia);


        et_goods_pd = view.findViewById(R.id.et_goods_pd);
        et_goods_exp = view.findViewById(R.id.et_goods_exp);
        et_goods_pihao = view.findViewById(R.id.et_goods_pihao);
        et_goods_addr = view.findViewById(R.id.et_goods_addr);
        et_marks = view.findViewById(R.id.et_marks);

        //二级颜色尺码
        et_yanse = view.findViewById(R.id.et_yanse);
        et_chima = view.findViewById(R.id.et_chima);
        et_yanse_id = view.findViewById(R.id.et_yanse_id);
        et_chima_id = view.findViewById(R.id.et_chima_id);
        et_yanse = view.findViewById(R.id.et_yanse);
        RelativeLayout but_yanse = view.findViewById(R.id.but_yanse);
        RelativeLayout but_chima = view.findViewById(R.id.but_chima);

        tv_add_gift = view.findViewById(R.id.tv_add_gift);
        // Only type 1006 hands the production date field to the listener, which answers with
        // setShengchan.
        if (mType == 1006){
            et_goods_pd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {

                         mConfirmListener.select_shengchan(p,dataBean.getGoods_id());
                    }

                }
            });
        }
        // Types 1006 and 1001 label the extra button as a gift; other types label it as adding
        // goods.
        if(mType == 1006 || mType == 1001){
            tv_add_gift.setText("赠品");
        }else{
            tv_add_gift.setText("添加商品");
        }

        // Type 1001 edits the production date with a date picker instead.
        if(mType == 1001 ){
           showDateOnClick(et_goods_pd);
        }


        // Color and size pickers are wired only for the types whose rows BillSetShow may show;
        // both the field and its arrow button open the same picker.
        if(mType == 1006||mType == 1001
                ||mType == 1002||mType == 1007){

            et_yanse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {

                         mConfirmListener.select_yanse(p,dataBean.getYanse_id(),dataBean.getGoods_id());
                    }

                }
            });
            but_yanse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {

                         mConfirmListener.select_yanse(p,dataBean.getYanse_id(),dataBean.getGoods_id());
                    }

                }
            });
            et_chima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {

                         mConfirmListener.select_chima(p,dataBean.getChima_id(),dataBean.getGoods_id());
                    }

                }
            });
            but_chima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mConfirmListener!=null) {

                        if (mConfirmListener != null) {
                             mConfirmListener.select_chima(p,dataBean.getChima_id(),dataBean.getGoods_id());
                        }
                    }

                }
            });
        }


        et_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mConfirmListener!=null) {
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                        mConfirmListener.select_store(p,store_id);
                    }

            }
        });

       // Clearing the visible site text also clears the hidden name, sets the id to "0" and clears
       // the stock display, so a confirm afterwards sends no site.
       et_site_name_show.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               if(s.toString().isEmpty()){
                   et_site_name.setText("");
                   et_site_id.setText("0");

                   tv_store_g_count.setText("0");
                   tv_site_title_left.setText("");
               }
           }
       });
        // Focusing the site field sets the flag that getSiteFocus reads.
        et_site_name_show.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    tv_sao_type.setText("1");
                }
            }
        });
        LinearLayout layout_unit = view.findViewById(R.id.layout_unit);
        TextView et_goods_tag = view.findViewById(R.id.et_goods_tag);
        TextView et_goods_sn = view.findViewById(R.id.et_goods_sn);
        et_goods_tag.setText(dataBean.getGoods_tag());
        et_goods_sn.setText(dataBean.getGoods_sn());

        // A discount of exactly "100" is shown as is; any other value goes through
        // DoubleUtil.format4.
        if(dataBean.getGoods_discount().equals("100")){
            et_zhekou.setText("100");
        }else{
            et_zhekou.setText(""+ DoubleUtil.format4(dataBean.getGoods_discount()));
        }
        et_store_id.setText(""+ dataBean.getStore_id());
        et_store_name.setText(dataBean.getStore_name());

        et_goods_pd.setText(dataBean.getGoods_pd());
        et_goods_exp.setText(dataBean.getGoods_exp());
        et_goods_pihao.setText(dataBean.getGoods_pihao());
        et_goods_addr.setText(dataBean.getGoods_addr());
        et_marks.setText(dataBean.getGoods_marks());

        et_chima_id.setText(""+ dataBean.getChima_id());
        et_chima.setText(dataBean.getChima_name());


        et_yanse_id.setText(""+ dataBean.getYanse_id());
        et_yanse.setText(dataBean.getYanse_name());
        et_site_id.setText(""+ dataBean.getSite_id());
        // Site id 0 means no site, so both site name fields stay empty.
        if (dataBean.getSite_id() == 0){
            et_site_name.setText("");
            et_site_name_show.setText("");
        }else{
            et_site_name.setText(dataBean.getSite_name());
            et_site_name_show.setText(dataBean.getSite_name());
        }
        //根据订单设置零售价 和 一般单据
        if(from.equals("scan")){
            // Scan mode: the last price is the starting price, and a last price of 0 leaves the
            // field empty.
            if (dataBean.getLast_goods_price() != 0){
                et_price.setText(DoubleUtil.format4(""+ dataBean.getLast_goods_price()));
            }else{
                et_price.setText("");
            }


            // firstPrice takes the last price even when it is 0, and a zero base disables
            // rescaling on unit switch until a price is typed.
            firstPrice = dataBean.getLast_goods_price();
            et_zhejia.setText(""+ DoubleUtil.format4( dataBean.getZhejia()));
            // A 100 percent discount makes the discounted price equal to the shown price.
            if (Double.parseDouble(dataBean.getGoods_discount()) == 100){
                et_zhejia.setText(et_price.getText().toString());
            }
        }else{
            // Without a last price, on a bean not marked as init, the price comes from the preset
            // price level in MyApplication.preset_price: -1 selects goods_price and 1 to 6 select
            // goods_price1 to goods_price6. A stored "0", or any other level, leaves pricek empty,
            // so the field stays blank and firstPrice is not set here.
            if(dataBean.getLast_goods_price() == 0 && !dataBean.isInit()){
                String pricek = "";
                switch (MyApplication.preset_price){
                    case  -1:
                        if (dataBean.getGoods_price().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (dataBean.getGoods_price1().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price1();
                        }

                        break;
                    case 2:
                        if (dataBean.getGoods_price2().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price2();
                        }

                        break;case 3:
                        if (dataBean.getGoods_price3().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price3();
                        }

                        break;case 4:
                        if (dataBean.getGoods_price4().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price4();
                        }

                        break;case 5:
                        if (dataBean.getGoods_price5().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price5();
                        }

                        break;case 6:
                        if (dataBean.getGoods_price6().equals("0")){
                            pricek = "";
                        }else{
                            pricek =  dataBean.getGoods_price6();
                        }

                        break;
                }
                // Also rejects a zero written another way, such as "0.00", which the string
                // comparisons above let through.
                if(!pricek.equals("") && Double.valueOf(pricek) !=0) {
                    et_price.setText(DoubleUtil.format4("" + pricek));
                    firstPrice =  Double.parseDouble(pricek);
                }else{
                    et_price.setText("");
                }
            }else{
                // Otherwise the last price is used; price type 2 relabels it as a tracked price in
                // orange.
                et_price.setText(DoubleUtil.format4("" + dataBean.getLast_goods_price()));

                if (dataBean.getPrice_type() == 2){
                    tv_price_name.setText("跟踪价：");
                    tv_price_name.setTextColor(mContext.getResources().getColor(R.color.orange_font));
                }
                firstPrice = dataBean.getLast_goods_price();
                et_zhejia.setText(""+ DoubleUtil.format4( dataBean.getZhejia()));
                if (Double.parseDouble(dataBean.getGoods_discount()) == 100){
                    et_zhejia.setText(et_price.getText().toString());
                }
            }

        }

        prePrice = et_price.getText().toString();
        curUnit = dataBean.getLast_goods_unit();
        curUnitRelation =  dataBean.getLast_unit_relation();
        if(curUnit == null || curUnit.equals("")){
            curUnit =  dataBean.getUnit();
        }
        LogUtil.e("curUnit: "+curUnit);

        // One radio per unit, with the list index as its id, which lets the unit listener index
        // list by checkedId. The unit matching curUnit starts checked and supplies firstRelation
        // and curRadioPos; if none matches, nothing is checked, firstRelation keeps its earlier
        // value and confirm asks for a unit.
        if(list != null){
        for (int j = 0; j < list.size(); j++) {
            GoodsUnitModel unitModel = list.get(j);
            RadioButton rb = new RadioButton(mContext);
            rb.setId(j);
            if(curUnit != null && curUnit.equals(unitModel.getUnit())) {
                 rb.setChecked(true);
                firstRelation = list.get(j).getRelation();
                curRadioPos = j;
                prePos = j;
             }else{
                rb.setChecked(false);
             }
            rb.setText(unitModel.getUnit());
            rb.setTag(unitModel);
            // Customer group type 1 locks the unit choice.
            if(customer_gp_type == 1){
                rb.setEnabled(false);
            }
            radios.addView(rb);
            }
        }
        // For type 1006 a positive ts that differs from tsc relabels the price as changed; the
        // special-price check that follows runs later and so takes precedence.
        if (mType == 1006) {
            if (dataBean.getTs() > 0){
                if (dataBean.getTsc() != dataBean.getTs()){
                    tv_price_name.setText("价变：");
                    tv_price_name.setTextColor(mContext.getResources().getColor(R.color.tubiaolan));
                }
            }
        }
        if (mType == 1006) {
            if (dataBean.getIs_tejia() == 1){
                tv_price_name.setText("特价：");
                tv_price_name.setTextColor(mContext.getResources().getColor(R.color.orange_font));
            }
        }
            // Runs on each unit change made by the user or by setPrice. It may reload a preset
            // base price, rescales the price to the new unit, recomputes the discounted price and
            // re-expresses the site stock in the new unit. Any exception, such as a stored price
            // that cannot be parsed, stops the update part way and shows a toast.
            radios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    curRadioPos = checkedId;

                    try {
                        RadioButton rb = (RadioButton) view.findViewById(radios.getCheckedRadioButtonId());
                        GoodsUnitModel gum = (GoodsUnitModel) rb.getTag();
                        LogUtil.e("curUnit---" + curUnit);
                        et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), gum.getUnit()));
                        // Shadows the field of the same name; this is the relation of the newly
                        // checked unit.
                        double curUnitRelation = list.get(checkedId).getRelation();

                        // For type 1006 with price type 1, while the user has not edited prices,
                        // the base is reloaded: the first unit takes the preset level's price at
                        // relation 1, and units 1 to 3 take their own sub_price at their own
                        // relation, so the conversion below leaves it unchanged. The sub_price is
                        // used only when the level is 1 and that price is positive.
                        if(mType == 1006 && dataBean.getPrice_type() ==1 && !price_change){
                            if(checkedId == 0 ){
                                switch (MyApplication.preset_price){
                                    case  -1:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price());
                                        firstRelation = 1;
                                        break;
                                    case 1:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price1());
                                        firstRelation = 1;
                                        break;
                                    case 2:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price2());
                                        firstRelation = 1;
                                        break;case 3:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price3());
                                        firstRelation = 1;
                                        break;case 4:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price4());
                                        firstRelation = 1;
                                        break;case 5:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price5());
                                        firstRelation = 1;
                                        break;case 6:
                                        firstPrice = Double.parseDouble(dataBean.getGoods_price6());
                                        firstRelation = 1;
                                        break;
                                }
                            }else{
                                if(checkedId == 1  ){
                                    if (MyApplication.preset_price == 1 && gum.getSub_price()  > 0) {
                                        firstPrice = gum.getSub_price();
                                        firstRelation = curUnitRelation;
                                    }
                                }else if(checkedId == 2){
                                    if (MyApplication.preset_price == 1 && gum.getSub_price()  > 0) {
                                        firstPrice = gum.getSub_price();
                                        firstRelation = curUnitRelation;
                                    }
                                }else if(checkedId == 3){
                                    if (MyApplication.preset_price == 1 && gum.getSub_price()  > 0) {
                                        firstPrice = gum.getSub_price();
                                        firstRelation = curUnitRelation;
                                    }
                                }
                            }
                        }
                        double retailPrice = 0;
                        if (!et_price.getText().toString().trim().equals("")) {
                            if(checkedId  == 0 ){
                                retailPrice =Double.parseDouble(et_price.getText().toString().trim());
                            }

                        }
                        Double tag = (Double) et_price.getTag();
                        LogUtil.e("firstPrice: "+firstPrice);
                        LogUtil.e("firstPrice: "+firstPrice);
                        // Example: a base of 10 at relation 1, switched to a unit of relation 12,
                        // gives 10 / (1 / 12) = 120; firstPrice becomes 120 at relation 12, so
                        // switching back gives 120 / (12 / 1) = 10. The setText also runs the
                        // price watcher, but firstPrice is then read from the formatted text, so
                        // both agree.
                        if(firstPrice != 0){
                                 et_price.setText(DoubleUtil.format4("" + (firstPrice /(firstRelation/curUnitRelation))));
                                 firstRelation = curUnitRelation;
                                firstPrice = Double.parseDouble(et_price.getText().toString().trim());
                                String goods_price = et_price.getText().toString().trim();
                                String goods_discount =  et_zhekou.getText().toString().trim();
                                String zhejia = goods_price;
                                // Discounted price = price × discount / 100; price 120 at discount
                                // 80 gives 0.8 × 120 = 96. An empty discount copies the price.
                                if (!TextUtils.isEmpty(goods_discount) && !TextUtils.isEmpty(goods_price)){
                                    Double zh = DoubleUtil.divide(Double.valueOf(goods_discount),100d,4);
                                    zhejia = ""+ DoubleUtil.mul(zh , Double.valueOf(goods_price));

                                }

                                et_zhejia.setText(""+ DoubleUtil.format4(zhejia));
                        }

                        // The site stock is treated as base units: 24 in stock at relation 12
                        // shows 2 followed by the unit name in parentheses; a zero count clears
                        // the label.
                        double count = Double.parseDouble(tv_store_g_count.getText().toString());
                        if(count != 0){
                            tv_site_title_left.setText("("+ DoubleUtil.format4(count/gum.getRelation())  + gum.getUnit()+")");
                        }else{
                            tv_site_title_left.setText("");
                        }
                    }catch (Exception e){
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mContext,mContext.getResources().getString(R.string.goods_unit_e_hint));
                    }

                }
            });

        //单价 需要传递倍数过去
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every change, typed or set by code, refreshes firstPrice from the field so a
                // later unit switch converts the current price; empty text or "." counts as 0.
                // Incomplete input that fails to parse is swallowed by the catch and leaves
                // firstPrice as it was.
                LogUtil.e("AAAAA   gaiprice");
               try {
                   if(curRadioPos == 0){

                       if(s != null && s.toString().length() > 0) {
                           firstPrice = Double.valueOf(s.toString());
                       }else{
                           String str =  DoubleUtil.format4( et_price.getText().toString().trim());
                           if(str.length() == 0 || str.equals(".")){
                               str = "0";
                           }
                           firstPrice = Double.parseDouble(str);
                       }

                   }else{
                       String str =  DoubleUtil.format4( et_price.getText().toString().trim());
                       if(str.length() == 0 || str.equals(".")){
                           str = "0";
                       }
                       firstPrice = Double.parseDouble(str);
                   }
                   // Only an edit made while this field has focus counts as a user change: it sets
                   // price_change and pushes the new price into the discounted price. Because the
                   // discounted-price watcher also requires its own focus, this setText does not
                   // loop back into the discount.
                   if(et_price.hasFocus()){
                       price_change = true;
                       LogUtil.e("AAAAA   gaiprice  focus");
                       String goods_price =   DoubleUtil.format4( et_price.getText().toString().trim());
                       if(TextUtils.isEmpty(goods_price)){
                           goods_price = "0";
                       }
                       String goods_discount =  et_zhekou.getText().toString().trim();
                       String zhejia = goods_price;
                       if (!TextUtils.isEmpty(goods_discount) && !TextUtils.isEmpty(goods_price)){
                           Double zh = DoubleUtil.divide(Double.valueOf(goods_discount),100d,4);
                           zhejia = ""+ DoubleUtil.mul(zh , Double.valueOf(goods_price));
                       }
                       et_zhejia.setText(""+ DoubleUtil.format4(zhejia));

                   }

               }catch (Exception e){
                    // 输入不完整的数字时忽略
               }
            }
        });


        //折价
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
                // Editing the discounted price recomputes the discount as discounted price / price
                // × 100: price 50 and discounted price 40 give 80. Clearing the discounted price
                // sets the discount back to 100. The focus check stops the discount watcher, which
                // fires on this setText, from rewriting the discounted price in turn.
                if(et_zhejia.hasFocus()){
                    price_change = true;
                    String goods_price =  DoubleUtil.format4( et_price.getText().toString().trim());
                    if(TextUtils.isEmpty(goods_price)){
                        goods_price = "0";
                    }
                    String zhejia = s.toString();
                    String goods_discount = "100";
                    if (!TextUtils.isEmpty(goods_price) && !TextUtils.isEmpty(zhejia)){
                        Double zh = DoubleUtil.divide(Double.valueOf(zhejia),Double.valueOf(goods_price),4);
                        goods_discount = ""+ DoubleUtil.mul(zh , 100d);
                    }
                    LogUtil.e("good_doscount  "+goods_discount);
                    et_zhekou.setText(""+ DoubleUtil.format(Double.parseDouble(goods_discount)));
                }

            }catch (Exception e){
                // 输入不完整的数字时忽略
            }
            }
        });
        //折扣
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
                    // Editing the discount recomputes the discounted price from the current price,
                    // and an empty discount copies the price; like the other watchers it acts only
                    // while its own field has focus.
                    if(et_zhekou.hasFocus()){
                        price_change = true;
                        String goods_price =  DoubleUtil.format4( et_price.getText().toString().trim());
                        if(TextUtils.isEmpty(goods_price)){
                            goods_price = "0";
                        }
                        String goods_discount = s.toString();
                        String zhejia = goods_price;
                        if (!TextUtils.isEmpty(goods_discount) && !TextUtils.isEmpty(goods_price)){
                            Double zh = DoubleUtil.divide(Double.valueOf(goods_discount),100d,4);
                            zhejia = ""+ DoubleUtil.mul(zh , Double.parseDouble(goods_price));
                        }
                        LogUtil.e("zhejia1  "+zhejia);
                        et_zhejia.setText(""+ DoubleUtil.format4(zhejia));
                    }

                }catch (Exception e){
                    // 输入不完整的数字时忽略
                }

            }
        });
        // The count title names the current unit, or uses a title without a unit when the goods
        // has no base unit.
        if(dataBean.getUnit() == null || dataBean.getUnit().trim().equals("")){
            et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        }else{
            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        }
        // A positive unit price overrides the price chosen above; this setText runs the price
        // watcher and so refreshes firstPrice. The tag holds the unit relation, or 1 when there is
        // no unit price.
        if(dataBean.getUnit_price() > 0){
            et_price.setText(DoubleUtil.format4(""+ dataBean.getUnit_price()));
            et_price.setTag(dataBean.getUnit_relation());
            et_price.setSelection(et_price.getText().length());
        }else{
            et_price.setTag(1d);
        }
        EditText et_count  = view.findViewById(R.id.et_count);
        // A zero count leaves the field empty for input.
        if(dataBean.getUnit_count() != 0){
            et_count.setText(DoubleUtil.format4(dataBean.getUnit_count()));
        }
        // Focusing the count clears the site-focus flag read by getSiteFocus.
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    tv_sao_type.setText("0");
                }
            }
        });


        // Confirm: an empty price or count counts as 0 and an empty discount as 100. A non-empty
        // discounted price wins over the discount when the price is not zero, and the discount is
        // recomputed from it (40 of 50 gives 80); an empty discounted price is derived from the
        // discount (80 percent of 50 gives 40). A missing store shows a toast and keeps the popup
        // open.
        View.OnClickListener    click= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener!=null) {
                    double price = !TextUtils.isEmpty(et_price.getText().toString()) ? Double.parseDouble(et_price.getText().toString()) : 0;
                    double count = !TextUtils.isEmpty(et_count.getText().toString()) ? Double.parseDouble(et_count.getText().toString()) :0;
                    double zhekou = !TextUtils.isEmpty(et_zhekou.getText().toString()) ? Double.parseDouble(et_zhekou.getText().toString()) : 100;

                    double zhejia = 0;

                    if(TextUtils.isEmpty(et_zhejia.getText().toString())){
                        Double  val = DoubleUtil.divide(zhekou,100d,4);
                        zhejia = DoubleUtil.mul(val , price);
                    }else{
                        if(price != 0){
                            zhejia = Double.parseDouble(et_zhejia.getText().toString());
                            zhekou = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(et_zhejia.getText().toString()),price,4),100d);
                        }
                    }
                    if(TextUtils.isEmpty(et_store_id.getText().toString())){
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }
                    if(TextUtils.isEmpty(et_store_name.getText().toString())){
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }

                    String et_goods_pds =  et_goods_pd.getText().toString();
                    String et_goods_exps =  et_goods_exp.getText().toString();
                    String et_goods_pihaos =  et_goods_pihao.getText().toString();
                    String et_goods_addrs =  et_goods_addr.getText().toString();
                    String mark = et_marks.getText().toString();


                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    String  store_name = et_store_name.getText().toString();


                    int yanse_id = Integer.parseInt(et_yanse_id.getText().toString());
                    String  yanse_name = et_yanse.getText().toString();
                    int chima_id = Integer.parseInt(et_chima_id.getText().toString());
                    String  chima_name = et_chima.getText().toString();

                    // The site is sent only while its visible name is non-empty; an empty name
                    // drops both id and name.
                    int site_id = Integer.parseInt(et_site_id.getText().toString());
                    String  site_name ="";
                    if(site_id != 0){
                        site_name = et_site_name.getText().toString();
                    }
                    if(et_site_name_show.getText().toString().isEmpty()){
                        site_id = 0;
                        site_name = "";
                    }

                    // With units, the checked radio's GoodsUnitModel supplies unit, description
                    // and relation, and a missing check stops with a toast; without units the
                    // bean's own unit fields are sent.
                    if(list != null && list.size() > 0){
                        RadioButton rb = (RadioButton) view.findViewById(radios.getCheckedRadioButtonId());
                        if (rb  == null) {
                            ToastUtils.showCenterToast(mContext, "请先选择单位！");
                            return;
                        }
                        GoodsUnitModel gum = (GoodsUnitModel) rb.getTag();

                        mConfirmListener.confirm(p,price,count,gum.getUnit(),gum.getUnit_desc(),gum.getRelation(),store_id, store_name,zhekou,
                                et_goods_pds,et_goods_exps,et_goods_pihaos,et_goods_addrs,mark,yanse_id,yanse_name,
                                chima_id,chima_name,zhejia,site_id,site_name,price_change);
                    }else{
                         mConfirmListener.confirm(p,price,count,dataBean.getUnit(),dataBean.getUnit_desc(),dataBean.getUnit_relation(),
                                  store_id, store_name,zhekou,et_goods_pds,et_goods_exps,et_goods_pihaos,et_goods_addrs,
                                 mark,yanse_id,yanse_name,chima_id,chima_name,zhejia,site_id,site_name,price_change);

                    }



                }
                // Reached with or without a listener, so the popup closes even when nobody
                // receives the values.
                dismiss();
            }
        };
        TextView but_sure =   view.findViewById(R.id.tv_sure);
        but_sure.setOnClickListener(click);

        RelativeLayout rl_other =   view.findViewById(R.id.rl_add_goods);
        rl_other.setOnClickListener(new View.OnClickListener() {//添加商品
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    // With jin_zeng set to 1, types 1006 and 1001 ignore this button and keep the
                    // popup open.
                    if (jin_zeng == 1 && mType == 1006 || jin_zeng == 1 && mType == 1001) {

                    }else{
                        mConfirmListener.add(p);
                        dismiss();
                    }

                }

            }
        });

        RelativeLayout rl_cancel =   view.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Customer group type 1 or a disallowed price edit locks price, discount and discounted
        // price; since these fields can no longer take focus, the focus branches of their watchers
        // cannot run either.
        if (customer_gp_type == 1 || allow_edit_price == 1) {
            et_price.setEnabled(false);
            et_zhejia.setEnabled(false);
            et_zhekou.setEnabled(false);

            et_price.setClickable(false);
            //禁止获取到焦点
            et_price.setFocusable(false);
            et_price.setFocusableInTouchMode(false);

            et_zhejia.setClickable(false);
            //禁止获取到焦点
            et_zhejia.setFocusable(false);
            et_zhejia.setFocusableInTouchMode(false);
            et_zhekou.setClickable(false);
            //禁止获取到焦点
            et_zhekou.setFocusable(false);
            et_zhekou.setFocusableInTouchMode(false);
        } else {
            et_price.setEnabled(true);
            et_zhejia.setEnabled(true);
            et_zhekou.setEnabled(true);
            et_price.setClickable(true);
            //开启获取焦点
            et_price.setFocusable(true);
            et_price.setFocusableInTouchMode(true);

            et_zhejia.setClickable(true);
            //开启获取焦点
            et_zhejia.setFocusable(true);
            et_zhejia.setFocusableInTouchMode(true);
            et_zhekou.setClickable(true);
            //开启获取焦点
            et_zhekou.setFocusable(true);
            et_zhekou.setFocusableInTouchMode(true);
        }

        // Touching outside dismisses the popup; the dismiss listener restores full brightness and
        // resets the popup reference, firstPrice and curRadioPos.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                        mPopWindow_commit = null;
                        firstPrice = 0;
                        curRadioPos = 0;
                    }
                })
                .create();
          // Shown centered and shifted 100 pixels up, with the activity window behind it dimmed to
          // 20 percent alpha.
          mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, -100);
       backgroundAlpha(0.2f);

        // The count field gets the keyboard 500 ms after the popup is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Util.showKeyboard(et_count);
            }
        },500);
    }



    /**
     * Sets the price of the unit that is checked now.
     */
    public void setPrice(String price) {
        // indexOfChild returns -1 when nothing is checked, and Math.max turns that into the first
        // unit. Does nothing before openWindow.
        if (unit_radios != null) {
            setPrice(price, Math.max(0, unit_radios.indexOfChild(unit_radios.findViewById(unit_radios.getCheckedRadioButtonId()))));
        }
    }
    /**
     * Ignored before openWindow or when pos is not a valid unit index. The radio is checked first,
     * which may run the unit listener and rescale the price, and the given price is written
     * afterwards so it is the one kept. The discounted price is recomputed here because the price
     * watcher only does that while the price field has focus.
     */
    public void setPrice(String price, Integer pos) {
        if (et_price != null ) {
            if(goods_unitList != null && goods_unitList.size() > pos){
                unit_radios.check(unit_radios.getChildAt(pos).getId());

                et_price.setText(DoubleUtil.format4(price));
                String goods_price =  DoubleUtil.format4(price);
                if(TextUtils.isEmpty(goods_price)){
                    goods_price = "0";
                }
                String goods_discount =  et_zhekou.getText().toString().trim();
                String zhejia = goods_price;
                if (!TextUtils.isEmpty(goods_discount) && !TextUtils.isEmpty(goods_price)){
                    Double zh = DoubleUtil.divide(Double.valueOf(goods_discount),100d,4);
                    zhejia = ""+ DoubleUtil.mul(zh , Double.valueOf(goods_price));

                }
                et_zhejia.setText(""+ DoubleUtil.format4(zhejia));


            }
        }
    }

    /**
     * Answer to select_site: clears the site-focus flag, stores the site (id 0 clears it) and
     * shows the stock count converted to the checked unit.
     */
    public void setSite(Integer site_id, String site_name, double count) {
        tv_sao_type.setText("0");
        if (site_id == 0){
            et_site_name.setText("");
            et_site_name_show.setText("");
            et_site_id.setText("0");

        }else{
            et_site_name.setText(site_name);
            et_site_name_show.setText(site_name);
            et_site_id.setText(""+site_id);

        }
        if(count ==0){
            tv_store_g_count.setText("0");
            tv_site_title_left.setText("");
        }else{
            tv_store_g_count.setText(""+count);
            if((count == 0)){
                tv_site_title_left.setText("");
            }else{

                // Checked id 0 is the first unit and shows the count unscaled; otherwise the count
                // is divided by the relation of the unit at curRadioPos, so 24 at relation 12
                // shows 2. Without units the bare number is shown.
                if(goods_unitList != null && goods_unitList.size() > 0  ){//多
                    if(unit_radios.getCheckedRadioButtonId() == 0){//第一个
                        tv_site_title_left.setText("("+ DoubleUtil.format4(count) + goods_unitList.get(0).getUnit()+")");
                    }else{
                        GoodsUnitModel   gum = goods_unitList.get(curRadioPos);
                        tv_site_title_left.setText("("+ DoubleUtil.format4(count/gum.getRelation())  + gum.getUnit()+")");
                    }

                }else{
                    tv_site_title_left.setText("("+ DoubleUtil.format4(count) + ")");
                }
            }
        }
    }
    /**
     * Answer to select_store. A null name keeps the old store, but the site and its stock display
     * are cleared on every call.
     */
    public void setSore(Integer store_id,String store_name) {
        if (store_name != null ) {
            et_store_name.setText(store_name);
            et_store_id.setText(""+store_id);
        }
        et_site_name.setText("");
        et_site_name_show.setText("");
        et_site_id.setText("0");
        tv_store_g_count.setText("0");
        tv_site_title_left.setText("");
    }

    /**
     * A null name leaves the color unchanged.
     */
    public void setYanse(Integer yanse_id, String yanse_name) {
        if (yanse_name != null ) {
            et_yanse.setText(yanse_name);
            et_yanse_id.setText(""+yanse_id);
        }
    }
    /**
     * A null name leaves the size unchanged.
     */
    public void setChima(Integer chima_id, String chima_name) {
        if (chima_name != null ) {
            et_chima.setText(chima_name);
            et_chima_id.setText(""+chima_id);
        }
    }

    /**
     * Answer to select_shengchan: overwrites production date, expiry, batch and origin.
     */
    public void setShengchan(String goods_pd, String goods_exp, String goods_pihao, String goods_addr) {
            et_goods_pd.setText(goods_pd);
            et_goods_exp.setText(""+goods_exp);
            et_goods_pihao.setText(""+goods_pihao);
            et_goods_addr.setText(""+goods_addr);
    }

    //设置屏幕透明度范围0.0f-1.0f 1.0f为完全不透明
    public void backgroundAlpha(float alpha) {
        // mContext must be an Activity, or the cast throws. Alpha applies to the whole activity
        // window, so 0.2 dims it behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    /**
     * Does nothing when no popup is open. Besides closing, it clears the price fields and resets
     * the shared price state so the next openWindow starts from a zero base.
     */
    public void dismiss(){
        if(mPopWindow_commit!=null){
            Log.e("LYG","----dismiss----");
            mPopWindow_commit.dissmiss();
            mPopWindow_commit=null;
            firstPrice = 0;
            et_price.setText("");
            et_zhejia.setText("");
            curRadioPos = 0;

        }
    }
    /**
     * Returning true on ACTION_DOWN consumes the touch, so the field's own touch handling does not
     * run and the picker opens instead; the focus listener covers focus that arrives by other
     * means.
     */
    protected void showDateOnClick(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    showDatePickDlg(editText);
                }
            }
        });
    }


    /**
     * Starts at the current date from Calendar. DatePicker months are zero-based, hence month + 1;
     * the parts are not zero-padded, so month index 2 and day 5 give a text ending in -3-5.
     */
    protected void showDatePickDlg(EditText editText) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                editText.setText(year + "-" + (month+1) + "-" + dayOfMonth);
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

   /**
    * True from opening until dismissal.
    */
   public Boolean get_istan(){

        if(mPopWindow_commit != null){
            return true;
        }else{
            return false;
        }
   }
   /**
    * Needs openWindow to have run, since the view is bound there.
    */
   public String get_store_id(){
        return et_store_id.getText().toString();
   }
    public String get_goods_id(){
        return tv_goods_id.getText().toString();
    }

    /**
     * True when the site field gained focus more recently than the count field or a setSite call.
     */
    public Boolean getSiteFocus(){
         if(tv_sao_type.getText().toString().equals("1")){
             return true;
         }else{
             return false;
         }
    }

    /**
     * Callbacks from the popup. The select_ methods ask the host to show a picker, and the host
     * answers through the matching setter; confirm delivers the edited line, with xishu as the
     * unit relation, zhekou as a percentage and edited as price_change.
     */
    public interface ConfirmListener{
        void confirm(int p,double price, double num, String unit, String unitDesc, double xishu, int store_id, String store_name, double zhekou, String et_goods_pd,
         String et_goods_exp, String et_goods_pihao, String et_goods_addr, String marks, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia, int site_id, String site_name, Boolean edited);
        void add(int p);
        void price(ScanResultBean dataBean);
        void select_store(int p,int store_id);
        void select_site(int p, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list);
        void select_yanse(int p,int yanse_id,int goods_id);
        void select_chima(int p,int chima_id,int goods_id);
        void select_shengchan(int p, int goods_id);
    }
}
