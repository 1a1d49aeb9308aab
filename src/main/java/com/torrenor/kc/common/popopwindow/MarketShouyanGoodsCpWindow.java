/*
 * Shows a popup for editing one goods entry: it fills the fields from a
 * MarketShouyanInfoBean.GoodsBean, builds one radio button per GoodsUnitModel, and hands the
 * edited values to a ConfirmListener. The price, zhejia and zhekou fields are linked by text
 * watchers, and a change of unit rescales the price through the shared firstPrice, firstRelation
 * and curRadioPos fields. Store, site, yanse, chima and price buttons only notify the listener;
 * the host then writes the choice back through setSore, setSite, setYanse, setChima, setPrice or
 * setShengchan. Those setters touch views created in openWindow, so the call order is constructor,
 * setOnConfirmListener, BillSetShow and setFrom, then openWindow, and only after that the setters.
 * dismiss and the popup's dismiss listener reset the price state so the same instance can be
 * opened again.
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
import com.torrenor.kc.bean.MarketShouyanInfoBean;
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
 * One instance can be opened many times; customer_gp_type, mType, from and the show flags carry
 * over between openings, while firstPrice, curRadioPos and the price texts are reset on every
 * dismiss.
 */
public class MarketShouyanGoodsCpWindow {
    /**
     * Must be an Activity, because backgroundAlpha casts it to Activity to change the window's
     * alpha.
     */
    private Context mContext;
    /**
     * Handlers skip their callback when this is null, but the sure button still closes the window.
     */
    ConfirmListener mConfirmListener;
    /**
     * Non-null only between openWindow and dismissal; get_istan reports this and dismiss does
     * nothing when it is null.
     */
    CustomPopWindow mPopWindow_commit;
    EditText et_goods_pd;
    EditText et_goods_exp;
    EditText et_goods_pihao;
    EditText et_goods_addr;
    EditText et_marks;
    /**
     * et_yanse, et_chima and their *_id twins hold names and numeric ids as text; the sure handler
     * runs Integer.parseInt on the id views, so they must always hold digits.
     */
    TextView et_yanse;
    TextView et_chima;
    TextView et_yanse_id;
    TextView et_chima_id;

    /**
     * Refers to the same R.id.radios group as the local radioGroup in openWindow; setPrice and
     * setSite use this field after openWindow returns.
     */
    RadioGroup unit_radios;
    /**
     * Holds the stock count passed to setSite, as text, and "0" when no site is chosen; the unit
     * listener parses it to rebuild tv_site_title_left.
     */
    TextView tv_store_g_count;
    /**
     * Shows that stock count divided by the chosen unit's relation, in parentheses, or stays empty
     * when the count is zero.
     */
    TextView tv_site_title_left;
    /**
     * The current price expressed in the unit whose relation is firstRelation; unit changes divide
     * it by firstRelation/after, so both values must change together.
     */
    double firstPrice=0.0;
    /**
     * Index of the checked unit; it matches the radio id because each button's id is set to its
     * list index.
     */
    int curRadioPos=0;
    /**
     * Relation of the unit firstPrice belongs to; it is set from the initially checked unit and
     * replaced after each conversion.
     */
    double firstRelation=0.0;
    TextView et_store_name;
    TextView et_site_name;
    EditText et_site_name_show;
    TextView et_store_id;
    TextView et_site_id;
    TextView tv_goods_id;
    TextView tv_site_title;
    int prePos=0;
    String prePrice="0";
    /**
     * While this is 1 the popup's dismiss listener calls chanyiyan; openWindow sets it back to 1
     * and only the cancel button sets it to 0.
     */
    private int yiyan=1;//默认议价
    RelativeLayout but_goods_store;
    RelativeLayout but_goods_site;
    /**
     * Compared against 3, 1001, 1002, 1006 and 1007 in openWindow to hide the count row, force the
     * zhekou row, enable the yanse/chima pickers or mark a changed price.
     */
    int mType =0;
    /**
     * Set only by the longer openWindow overload and kept afterwards; a value of 1 disables the
     * unit buttons and locks the three price fields.
     */
    private int customer_gp_type=0;
    public MarketShouyanGoodsCpWindow(Context context) {
        mContext = context;
    }
    public MarketShouyanGoodsCpWindow(Context context,int type) {
        mContext = context;
        mType = type;
    }
    public void setOnConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }
    /**
     * Only the value "scan" changes behaviour: it hides the site row and takes the scan branch
     * when filling the price.
     */
    String from="";
    public void setFrom(String from) {
        this.from=from;
    }

    EditText et_price;
    EditText et_zhejia;
    EditText et_zhekou;
    TextView tv_sao_type;
    TextView tv_add_gift;
    TextView tv_price_name;
    /**
     * Stored by openWindow so setPrice and setSite can reach the unit list later; setPrice reads
     * its size without a null check.
     */
    List<GoodsUnitModel> goods_unitList;
    String curUnit="";
    /**
     * Loaded from the bean in openWindow; the conversion code works from firstRelation instead.
     */
    double curUnitRelation =1.0;
    /**
     * Each show_* flag and jin_zeng is copied from BillSet; openWindow treats the value 1 as
     * visible and any other value as hidden.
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
     * Only copies the flags, so it has to run before openWindow for them to affect the layout;
     * later calls change nothing already shown.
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
   /**
    * Stores customer_gp_type in the field before delegating, so later calls to the shorter
    * overload keep reusing this value.
    */
   public void openWindow(final int index , final int init_index, final MarketShouyanInfoBean.GoodsBean dataBean, final List<GoodsUnitModel> unitList,
                          boolean show_price
            , final int customer_gp_type, int principal_goods
   ){
       this.customer_gp_type=customer_gp_type;
       openWindow(index,init_index,dataBean,unitList,show_price,principal_goods);
   }
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this object, which has to be a Looper thread.
     */
    Handler handler=new Handler();
    /**
     * Inflates a fresh layout on every call and rebinds all view fields, so views from an earlier
     * opening are no longer reachable through this object.
     */
    public void openWindow(final int index, final int init_index, final MarketShouyanInfoBean.GoodsBean dataBean, final List<GoodsUnitModel> unitList
            , boolean show_price, int principal_goods){
        goods_unitList=unitList;
        yiyan=1;//默认议价
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_market_shouyan_goods_cp, null);
        TextView tv_goods_name = (TextView) contentView.findViewById(R.id.tv_goods_name);
        tv_goods_name.setText( dataBean.getGoods_name());

        TextView tv_goods_xianggui = (TextView) contentView.findViewById(R.id.tv_goods_xianggui);
        tv_goods_xianggui.setText(CommonUtil.get_xianggui(unitList));

        TextView xinghao = (TextView) contentView.findViewById(R.id.tv_goods_spec_model);
        xinghao.setText(dataBean.getGoods_spec());
        tv_goods_id = (TextView) contentView.findViewById(R.id.tv_goods_id);//商品id
        // The goods id is kept as text here and read back by get_goods_id.
        tv_goods_id.setText(""+dataBean.getGoods_id());

        tv_sao_type = (TextView) contentView.findViewById(R.id.tv_sao_type);
        // openWindow starts with "0" in this flag; getSiteFocus returns true only after the site
        // field has gained focus and set it to "1".
        tv_sao_type.setText("0");//0是表示点击

        RelativeLayout but_goods_price= (RelativeLayout)contentView.findViewById(R.id.but_goods_price);
        RelativeLayout but_goods_store= (RelativeLayout)contentView.findViewById(R.id.but_goods_store);
        LinearLayout number_ll= (LinearLayout)contentView.findViewById(R.id.number_ll);
        View number_line= (View) contentView.findViewById(R.id.number_line) ;
        // With mType 3 the count row and its divider are hidden, though et_count is still read on
        // confirm and counts as 0 when empty.
        if(mType==3){
            number_ll.setVisibility(View.GONE);
            number_line.setVisibility(View.GONE);
        }

        View zhekou_line=  contentView.findViewById(R.id.zhekou_line);
        LinearLayout zhekou_ll= (LinearLayout)contentView.findViewById(R.id.zhekou_ll);

        View zhejia_line=  contentView.findViewById(R.id.zhejia_line);
        LinearLayout ll_zhejia= (LinearLayout)contentView.findViewById(R.id.ll_zhejia);

        LinearLayout ll_goods_pd= (LinearLayout)contentView.findViewById(R.id.ll_goods_pd);

        View goods_pd_line=  contentView.findViewById(R.id.goods_pd_line);
        View yanse_line=  contentView.findViewById(R.id.yanse_line);
        View chima_line=  contentView.findViewById(R.id.chima_line);
        LinearLayout ll_yanse= (LinearLayout)contentView.findViewById(R.id.ll_yanse);
        LinearLayout ll_chima= (LinearLayout)contentView.findViewById(R.id.ll_chima);
        View marks_line=  contentView.findViewById(R.id.marks_line);
        LinearLayout ll_marks= (LinearLayout)contentView.findViewById(R.id.ll_marks);

        et_site_name= (TextView)contentView.findViewById(R.id.et_site);
        et_site_name_show= (EditText)contentView.findViewById(R.id.et_site_show);
        et_site_id= (TextView)contentView.findViewById(R.id.et_site_id);
        RelativeLayout but_goods_site= (RelativeLayout)contentView.findViewById(R.id.but_goods_site);
        tv_site_title=contentView.findViewById(R.id.tv_site_title);
        tv_store_g_count =contentView.findViewById(R.id.tv_store_g_count);
        tv_site_title_left =contentView.findViewById(R.id.tv_site_title_left);
        LinearLayout ll_site= (LinearLayout)contentView.findViewById(R.id.ll_site);
        View site_line=  contentView.findViewById(R.id.site_line);

        tv_site_title_left.setText("");
        tv_store_g_count.setText("0");
        unit_radios= (RadioGroup) contentView.findViewById(R.id.radios);
        // Each optional row is shown only when its BillSet flag equals 1; for example
        // show_goods_pd 0 hides both the row and its divider line.
        if(show_goods_pd==1){
            ll_goods_pd.setVisibility(View.VISIBLE);
            goods_pd_line.setVisibility(View.VISIBLE);
        }else{
            ll_goods_pd.setVisibility(View.GONE);
            goods_pd_line.setVisibility(View.GONE);
        }

        if(show_goods_discount==1){
            zhekou_line.setVisibility(View.VISIBLE);
            zhekou_ll.setVisibility(View.VISIBLE);
        }else{
            zhekou_line.setVisibility(View.GONE);
            zhekou_ll.setVisibility(View.GONE);
        }

        if(show_goods_discount_price==1){
            zhejia_line.setVisibility(View.VISIBLE);
            ll_zhejia.setVisibility(View.VISIBLE);
        }else{
            zhejia_line.setVisibility(View.GONE);
            ll_zhejia.setVisibility(View.GONE);
        }

        // A "scan" origin hides the site row no matter what show_site_name says.
        if(from.equals("scan")){//扫码不能输入仓位
            site_line.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
        }else if(show_site_name==1){
            site_line.setVisibility(View.VISIBLE);
            ll_site.setVisibility(View.VISIBLE);
        }else{
            site_line.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
        }
        if(show_yanse==1){
            ll_yanse.setVisibility(View.VISIBLE);
            yanse_line.setVisibility(View.VISIBLE);
        }else{
            ll_yanse.setVisibility(View.GONE);
            yanse_line.setVisibility(View.GONE);
        }
        if(show_chima==1){
            chima_line.setVisibility(View.VISIBLE);
            ll_chima.setVisibility(View.VISIBLE);
        }else{
            chima_line.setVisibility(View.GONE);
            ll_chima.setVisibility(View.GONE);
        }
        if(show_goods_marks==1){
            marks_line.setVisibility(View.VISIBLE);
            ll_marks.setVisibility(View.VISIBLE);
        }else{
            marks_line.setVisibility(View.GONE);
            ll_marks.setVisibility(View.GONE);
        }
        // Runs after the flag blocks, so mType 1007 always hides the pd row and shows the zhekou
        // row whatever the BillSet flags say.
        if(mType==1007){
            ll_goods_pd.setVisibility(View.GONE);
            goods_pd_line.setVisibility(View.GONE);
            zhekou_line.setVisibility(View.VISIBLE);
            zhekou_ll.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_goods_info_marks= (LinearLayout)contentView.findViewById(R.id.ll_goods_info_marks);
        TextView tv_goods_info_marks= (TextView)contentView.findViewById(R.id.tv_goods_info_marks);
        View goods_info_marks_line=  contentView.findViewById(R.id.goods_info_marks_line);
        // The info remark text is filled only when the row is shown, and it is cleared otherwise.
        if(show_goods_info_marks==1){
            goods_info_marks_line.setVisibility(View.VISIBLE);
            ll_goods_info_marks.setVisibility(View.VISIBLE);
            tv_goods_info_marks.setText(dataBean.getGoods_info_marks());
        }else{
            goods_info_marks_line.setVisibility(View.GONE);
            ll_goods_info_marks.setVisibility(View.GONE);
            tv_goods_info_marks.setText("");
        }

        // Since == binds tighter than &, this reads as show_price & (principal_goods == 0); the
        // price button is visible only when show_price is true and principal_goods is 0, and
        // otherwise it becomes INVISIBLE, which still takes up space.
        if(show_price&principal_goods==0){
            but_goods_price.setVisibility(View.VISIBLE);
            but_goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mConfirmListener!=null){
                        mConfirmListener.price(dataBean);
                    }
                }
            });
        }else{
            but_goods_price.setVisibility(View.INVISIBLE);
        }

        but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener!=null){
                    // Passes the store id parsed from et_store_id, so that view has to hold an
                    // integer whenever the button is tapped.
                    int store_id=Integer.parseInt(et_store_id.getText().toString());
                    mConfirmListener.select_store(index,store_id);
                }
            }
        });

        // Sends the parsed store and site ids together with the unit list so the host can answer
        // through setSite.
        but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener!=null){
                    int store_id =Integer.parseInt(et_store_id.getText().toString());
                    int site_id =Integer.parseInt(et_site_id.getText().toString());
                    mConfirmListener.select_site(index,dataBean.getGoods_id(),store_id,site_id,unitList);
                }
            }
        });

        final RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radios);
        final TextView et_count_title = (TextView) contentView.findViewById(R.id.et_count_title);
        et_price = (EditText) contentView.findViewById(R.id.et_price);
        tv_price_name = (TextView) contentView.findViewById(R.id.tv_price_name);
        et_store_name = (TextView) contentView.findViewById(R.id.et_store);
        et_store_id = (TextView) contentView.findViewById(R.id.et_store_id);

        et_zhekou = (EditText) contentView.findViewById(R.id.et_zhekou);
        et_zhekou.setFilters(new InputFilter[]{new InputFilterMinMax((float) 0, (float) 1000000)});//设置范围

        et_zhejia = (EditText) contentView.findViewById(R.id.et_zhejia);


        et_goods_pd= (EditText) contentView.findViewById(R.id.et_goods_pd);
        et_goods_exp= (EditText) contentView.findViewById(R.id.et_goods_exp);
        et_goods_pihao= (EditText) contentView.findViewById(R.id.et_goods_pihao);
        et_goods_addr= (EditText) contentView.findViewById(R.id.et_goods_addr);
        et_marks= (EditText) contentView.findViewById(R.id.et_marks);

        et_yanse= (TextView) contentView.findViewById(R.id.et_yanse);
        et_chima= (TextView) contentView.findViewById(R.id.et_chima);
        et_yanse_id= (TextView) contentView.findViewById(R.id.et_yanse_id);
        et_chima_id= (TextView) contentView.findViewById(R.id.et_chima_id);

        et_yanse= (TextView) contentView.findViewById(R.id.et_yanse);
        RelativeLayout but_yanse= (RelativeLayout)contentView.findViewById(R.id.but_yanse);
        RelativeLayout but_chima= (RelativeLayout)contentView.findViewById(R.id.but_chima);

        // The yanse and chima pickers respond only for these mType values; for others the rows can
        // be visible but tapping them does nothing.
        if(mType==1006||mType==1001||mType==1002||mType==1007){
            et_yanse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mConfirmListener!=null){
                        // The second argument, which the interface names store_id, receives the
                        // bean's yanse id here.
                        mConfirmListener.select_yanse(index, dataBean.getYanse_id(),dataBean.getGoods_id());
                    }
                }
            });
            but_yanse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mConfirmListener!=null){
                        mConfirmListener.select_yanse(index, dataBean.getYanse_id(),dataBean.getGoods_id());
                    }
                }
            });

            et_chima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mConfirmListener!=null){
                        mConfirmListener.select_chima(index, dataBean.getChima_id(),dataBean.getGoods_id());
                    }
                }
            });
            but_chima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mConfirmListener!=null){
                        if(mConfirmListener!=null){
                            mConfirmListener.select_chima(index, dataBean.getChima_id(),dataBean.getGoods_id());
                        }
                    }
                }
            });
        }

        // Tapping the store name does the same as the store button above.
        et_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mConfirmListener!=null){
                    int store_id=Integer.parseInt(et_store_id.getText().toString());
                    mConfirmListener.select_store(index,store_id);
                }
            }
        });

        //选择仓位
        et_site_name_show.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the visible site text also resets the hidden site id to "0" and the
                // stock display, so confirm sends no site.
                if(s.toString().isEmpty()){
                    et_site_name.setText("");
                    et_site_id.setText("0");
                    tv_store_g_count.setText("0");
                    tv_site_title_left.setText("");
                }
            }
        });
        et_site_name_show.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Marks the site field as the last focused input; et_count's focus listener puts
                // the flag back to "0".
                if(hasFocus){
                    tv_sao_type.setText("1");
                }
            }
        });
        LinearLayout layout_unit = (LinearLayout) contentView.findViewById(R.id.layout_unit);
        TextView et_goods_tag = (TextView) contentView.findViewById(R.id.et_goods_tag);
        TextView et_goods_sn = (TextView) contentView.findViewById(R.id.et_goods_sn);

        et_goods_tag.setText(dataBean.getGoods_tag());
        et_goods_sn.setText(dataBean.getGoods_sn());
        // A discount string of exactly "100" is shown unchanged, and any other value goes through
        // DoubleUtil.format4.
        if(dataBean.getGoods_discount().equals("100")){
            et_zhekou.setText("100");
        }else{
            et_zhekou.setText(""+DoubleUtil.format4(dataBean.getGoods_discount()));
        }
        // The store id is stored as text for the Integer.parseInt calls in the click handlers.
        et_store_id.setText(""+dataBean.getStore_id());
        et_store_name.setText(dataBean.getStore_name());
        et_goods_pd.setText(dataBean.getGoods_pd());
        et_goods_exp.setText(dataBean.getGoods_exp());
        et_goods_pihao.setText(dataBean.getGoods_pihao());
        et_goods_addr.setText(dataBean.getGoods_addr());
        et_marks.setText(dataBean.getGoods_marks());
        //尺码
        et_chima_id.setText(""+dataBean.getChima_id());
        et_chima.setText(dataBean.getChima_name());
        //颜色
        et_yanse_id.setText(""+dataBean.getYanse_id());
        et_yanse.setText(dataBean.getYanse_name());

        et_site_id.setText(""+dataBean.getSite_id());
        // A site id of 0 means no site, so both the hidden name and the editable name are cleared.
        if(dataBean.getSite_id()==0){
            et_site_name.setText("");
            et_site_name_show.setText("");
        }else{
            et_site_name.setText(dataBean.getSite_name());
            et_site_name_show.setText(dataBean.getSite_name());
        }

        // In the scan branch the price is the bean's last price; a value of 0.0 leaves the field
        // empty, while firstPrice still takes 0.0.
        if(from.equals("scan")){
            if(dataBean.getLast_goods_price()!=0.0) {
                et_price.setText(DoubleUtil.format4(""+dataBean.getLast_goods_price()));
            }else{
                et_price.setText("");
            }
            firstPrice =dataBean.getLast_goods_price();

            et_zhejia.setText(""+DoubleUtil.format4(dataBean.getZhejia()));

            // When the bean's discount parses to 100, zhejia copies the price text instead of the
            // bean's zhejia.
            if(Double.parseDouble(dataBean.getGoods_discount())==100){
                et_zhejia.setText(et_price.getText().toString());
            }
        }else {
            // With no last price and isInit false, the price comes from the preset chosen in
            // MyApplication.preset_price; otherwise the last price is used.
            if(dataBean.getLast_goods_price()==0.0&&dataBean.isInit()==false){//未开单时显示预置价格

                String last_goods="";
                // -1 selects goods_price and 1 to 6 select goods_price1 to goods_price6; any other
                // value leaves last_goods empty, so the price field stays blank.
                switch (MyApplication.preset_price){//默认选择1-6或者不选择
                    case -1:
                        if(dataBean.getGoods_price().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price();
                        }
                        break;
                    case 1:
                        if(dataBean.getGoods_price1().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if(dataBean.getGoods_price2().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if(dataBean.getGoods_price3().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if(dataBean.getGoods_price4().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if(dataBean.getGoods_price5().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price5();
                        }
                        break;  case 6:
                        if(dataBean.getGoods_price6().equals("0")){
                            last_goods="";
                        }else{
                            last_goods=dataBean.getGoods_price6();
                        }

                        break;
                }
                // Only a non-empty preset that is not zero fills the price and firstPrice; for
                // example a preset of "12.5" shows as formatted 12.5 and sets firstPrice to 12.5.
                if(!TextUtils.isEmpty(last_goods)&&Double.valueOf(last_goods)!=0.0){
                    et_price.setText(DoubleUtil.format4(""+last_goods));
                    firstPrice =Double.parseDouble(last_goods);

                }else{
                    et_price.setText("");//预置为0或者预置未选择
                }
            }else {
                et_price.setText(DoubleUtil.format4(""+dataBean.getLast_goods_price()));
                // A price_type of 2 relabels the price as "跟踪价：" in orange.
                if(dataBean.getPrice_type()==2){
                    tv_price_name.setText("跟踪价：");
                    tv_price_name.setTextColor(mContext.getResources().getColor(R.color.orange_font));
                }

                firstPrice =dataBean.getLast_goods_price();
                et_zhejia.setText(""+DoubleUtil.format4(dataBean.getZhejia()));
                if(Double.parseDouble(dataBean.getGoods_discount())==100){
                    et_zhejia.setText(et_price.getText().toString());
                }
            }
        }

        // Taken before the unit_price override further down, so this holds the price shown at this
        // point.
        prePrice =et_price.getText().toString();
        curUnit =dataBean.getLast_goods_unit();
        curUnitRelation =dataBean.getLast_unit_relation();
        // Falls back to the bean's base unit when no last unit is recorded, so a matching radio
        // can still start checked.
        if(curUnit==null||curUnit.equals("")){
            curUnit =dataBean.getUnit();
        }
        LogUtil.e("curUnit: "+curUnit);
        // A null unit list builds no buttons, and confirm then sends the bean's own unit,
        // unit_desc and unit_relation.
        if(unitList!=null) {
            for (int i = 0; i < unitList.size(); i++) {
                final GoodsUnitModel goodsUnitModel= unitList.get(i);
                RadioButton rb = new RadioButton(mContext);
                // Using the list index as the view id lets onCheckedChanged use checkedId directly
                // as an index into unitList.
                rb.setId(i);
                // Only the button whose unit text equals curUnit starts checked; its relation
                // becomes firstRelation, the base for later conversions.
                if(curUnit !=null&&curUnit.equals(goodsUnitModel.getUnit())){
                    rb.setChecked(true);
                    firstRelation = unitList.get(i).getRelation();//初始换算关系
                    curRadioPos=i;
                    prePos =i;
                } else {
                    rb.setChecked(false);
                }
                rb.setText(goodsUnitModel.getUnit());
                rb.setTag(goodsUnitModel);
                // With customer_gp_type 1 every unit button is disabled, so the unit stays as
                // loaded.
                if(customer_gp_type==1){
                    rb.setEnabled(false);//不可选
                }
                radioGroup.addView(rb);
            }
        }

        // For mType 1006, a ts above 0 that differs from tsc relabels the price as "价变：" in a
        // different colour.
        if(mType==1006&&dataBean.getTs()>0&&dataBean.getTsc()!=dataBean.getTs()){
            tv_price_name.setText("价变：");
            tv_price_name.setTextColor(mContext.getResources().getColor(R.color.tubiaolan));
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the list index because of rb.setId(i).
                curRadioPos =checkedId;
                try {
                    // Looks the checked button up again to read its GoodsUnitModel tag; any
                    // failure from here on lands in the catch below and shows the unit error
                    // toast.
                    GoodsUnitModel goodsUnitModel = (GoodsUnitModel) ((RadioButton)contentView.findViewById(group.getCheckedRadioButtonId())).getTag();
                    LogUtil.e("curUnit---" + curUnit);
                    et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), goodsUnitModel.getUnit()));
                    if(!et_price.getText().toString().trim().equals("")&&checkedId==0){
                        //校验价格格式，非法时进入异常提示
                        Double.parseDouble(et_price.getText().toString().trim());
                    }
                    Double priceRelation = (Double) et_price.getTag();

                    LogUtil.e("firstPrice: "+firstPrice);
                    // The relation of the newly chosen unit, taken by index from the list passed
                    // to openWindow.
                    Double after = unitList.get(checkedId).getRelation();
                    LogUtil.e("firstPrice: "+ firstPrice);

                    if(firstPrice !=0){
                        // Rescales the price to the new unit: firstPrice 12 with firstRelation 1,
                        // moving to relation 12, gives 12 / (1 / 12) = 144.
                        et_price.setText(DoubleUtil.format4(""+firstPrice / (firstRelation / after)));
                        firstRelation =after;
                        // After the conversion the new unit becomes the base and firstPrice is
                        // read back from the formatted text, so the next change starts from the
                        // shown value.
                        firstPrice =Double.parseDouble(et_price.getText().toString().trim());
                        LogUtil.e("firstRelation: "+firstRelation);

                        String source_price=et_price.getText().toString().trim();
                        //单位变化的时候要重新计算折价
                        String p2 = et_zhekou.getText().toString().trim();
                        String pz="";
                        // zhejia is recomputed here because et_price's watcher only updates it
                        // while et_price has focus; for example zhekou 80 and price 144 give 0.8 ×
                        // 144 = 115.2.
                        if (!TextUtils.isEmpty(p2)&&!TextUtils.isEmpty(source_price)) {
                            pz = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(p2), 100d, 4), Double.parseDouble(source_price));
                        }else {
                            pz=source_price;
                        }
                        et_zhejia.setText(""+DoubleUtil.format4(pz));
                    }

                    // Converts the stored stock count to the new unit: 24 with relation 12 shows
                    // "(2" followed by the unit text and ")".
                    double pre_price = Double.parseDouble(tv_store_g_count.getText().toString());
                    if(pre_price!=0){
                        tv_site_title_left.setText("("+DoubleUtil.format4(pre_price/goodsUnitModel.getRelation()) + goodsUnitModel.getUnit()+")");
                    }else{
                        tv_site_title_left.setText("");
                    }
                } catch (Exception e) {
                    // Logs the exception and shows the goods_unit_e_hint toast; the fields keep
                    // whatever changes were made before the failure.
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mContext, mContext.getResources().getString(R.string.goods_unit_e_hint)
                    );
                }
            }
        });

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
                        // While the first unit is checked and the text is non-empty, firstPrice
                        // takes the raw text; a value that cannot be parsed throws and the catch
                        // leaves firstPrice unchanged.
                        if (curRadioPos == 0 &&s != null &&s.toString().length() > 0) {
                            firstPrice = Double.valueOf(s.toString());//直接赋值
                        } else {
                            // In the other cases an empty or "." formatted price counts as 0, so
                            // firstPrice becomes 0.0 and later unit changes skip the conversion.
                            String pre_price=DoubleUtil.format4(et_price.getText().toString().trim());
                            if(pre_price.length()==0){
                                pre_price="0";
                            }else if(pre_price.equals(".")){
                                pre_price="0";
                            }
                            firstPrice = Double.parseDouble(pre_price);
                        }
                        // Updating zhejia only while the user is typing in et_price keeps
                        // programmatic setText calls from overwriting zhejia.
                        if(et_price.hasFocus()) {
                            String p = DoubleUtil.format4(et_price.getText().toString().trim());
                            if (TextUtils.isEmpty(p)) {
                                p = "0";
                            }
                            String p2 = et_zhekou.getText().toString().trim();
                            String pz="";
                            if (!TextUtils.isEmpty(p2)&&!TextUtils.isEmpty(p)) {
                              pz = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(p2), 100d, 4), Double.parseDouble(p));
                            }else {
                                pz=p;
                            }
                            et_zhejia.setText(""+DoubleUtil.format4(pz));

                        }
                } catch (Exception e) {
                }
            }
        });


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
                    // The focus check stops a loop: this watcher writes et_zhekou only when
                    // et_zhejia is focused, and et_zhekou's watcher writes et_zhejia only when
                    // et_zhekou is focused.
                    if(et_zhejia.hasFocus()) {

                        String p = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(p)) {
                            p = "0";
                        }
                        String p2 = s.toString();
                        Double zk=100.0;
                        // zhekou is zhejia ÷ price × 100; for example price 50 and zhejia 40 give
                        // 80. A price of "0" makes the division fail and the catch leaves zhekou
                        // unchanged.
                        if(!TextUtils.isEmpty(p)&&!TextUtils.isEmpty(p2)) {
                            zk = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(p2), Double.parseDouble(p), 4), 100.0);
                        }
                        LogUtil.e("good_doscount  "+zk);
                        et_zhekou.setText(""+DoubleUtil.format(zk));
                    }
                } catch (Exception e) {
                }
            }
        });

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
                    // Gives zhejia as zhekou ÷ 100 × price, for example 80 and 50 give 40; an
                    // empty zhekou copies the price into zhejia.
                    if(et_zhekou.hasFocus()) {

                        String p = DoubleUtil.format4(et_price.getText().toString().trim());
                        if (TextUtils.isEmpty(p)) {
                            p = "0";
                        }
                        String p2 = s.toString();
                        String z="";
                        if(!TextUtils.isEmpty(p2)&&!TextUtils.isEmpty(p)) {
                            z = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(p2), 100d, 4), Double.parseDouble(p));
                        }else {
                            z=p;
                        }
                        LogUtil.e("zhejia1  "+z);
                        et_zhejia.setText(""+DoubleUtil.format4(z));
                    }
                } catch (Exception e) {
                }
            }
        });

        // The count title shows curUnit when the bean has a base unit and otherwise uses the
        // unit-less string.
        if(dataBean.getUnit()!=null&&!dataBean.getUnit().trim().equals("")) {
            et_count_title.setText(String.format(mContext.getString(R.string.str_goods_count1), curUnit));

        }else{
            et_count_title.setText(mContext.getString(R.string.str_goods_count2));
        }
        // A positive unit_price replaces the price chosen above, and because the price watcher is
        // already attached, firstPrice follows the new text.
        if(dataBean.getUnit_price()>0) {
            et_price.setText(DoubleUtil.format4(""+dataBean.getUnit_price()));
            // The tag stores the bean's unit relation, or 1.0 when there is no unit_price; the
            // unit listener reads it into priceRelation.
            et_price.setTag(dataBean.getUnit_relation());
            et_price.setSelection(et_price.getText().length());
        }else{
            et_price.setTag(1.0);
        }
        final EditText et_count = (EditText) contentView.findViewById(R.id.et_count);
        // A zero unit_count leaves the count field empty, and confirm then reads it as 0.
        if(dataBean.getUnit_count()!=0) {
            et_count.setText(DoubleUtil.format4(dataBean.getUnit_count()));
        }
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tv_sao_type.setText("0");
                }
            }
        });

        TextView sure = (TextView) contentView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                        // Empty price or count fields count as 0, and an empty zhekou counts as
                        // 100.
                        double price = TextUtils.isEmpty(et_price.getText().toString())? 0 : Double.parseDouble(et_price.getText().toString());
                        double count = TextUtils.isEmpty(et_count.getText().toString()) ? 0 : Double.parseDouble(et_count.getText().toString());
                        double discount = TextUtils.isEmpty(et_zhekou.getText().toString()) ? 100.0 : Double.parseDouble(et_zhekou.getText().toString());
                        double zhejia=0.0;
                        // With zhejia empty it is derived as discount ÷ 100 × price; for example
                        // 90 and 20 give 18.
                        if (TextUtils.isEmpty(et_zhejia.getText().toString())) {
                            zhejia = DoubleUtil.mul(DoubleUtil.divide(discount, 100d, 4), price);
                        } else {
                            // With a non-zero price the typed zhejia wins and the discount is
                            // recomputed from it (18 on a price of 20 gives 90); with price 0,
                            // zhejia stays 0.0 and the discount stays as entered.
                            if(price!=0) {
                                zhejia = Double.parseDouble(et_zhejia.getText().toString());

                                discount = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(et_zhejia.getText().toString()), price, 4), 100.0);

                            }
                        }
                        String store_id=et_store_id.getText().toString();
                        // An empty store id or store name shows a toast and returns before
                        // dismiss, so the window stays open for correction.
                        if(TextUtils.isEmpty(store_id)){
                            ToastUtils.showCenterToast(mContext,"请先选择仓库！");
                            return;
                        }
                        String store_name=et_store_name.getText().toString();
                        if(TextUtils.isEmpty(store_name)){
                            ToastUtils.showCenterToast(mContext,"请先选择仓库！");
                            return;
                        }
                        String goods_pd=et_goods_pd.getText().toString();
                        String goods_exp=et_goods_exp.getText().toString();
                        String goods_pihao=et_goods_pihao.getText().toString();
                        String goods_addr=et_goods_addr.getText().toString();
                        String marks=et_marks.getText().toString();
                        // The parseInt calls rely on the hidden id views, which openWindow and the
                        // setters always fill with numbers.
                        int store_id_int=Integer.parseInt(et_store_id.getText().toString());
                        String store_name_str="" + et_store_name.getText().toString();
                        int yanse_id=Integer.parseInt(et_yanse_id.getText().toString());
                        String yanse_name=et_yanse.getText().toString();

                        int chima_id=Integer.parseInt(et_chima_id.getText().toString());
                        String chima_name=et_chima.getText().toString();

                        int site_id=Integer.parseInt(et_site_id.getText().toString());
                        String site_name=et_site_name.getText().toString();
                        // A site id of 0 blanks the site name, and an empty visible site field
                        // clears both the name and the id.
                        if(site_id==0){
                            site_name="";
                        }
                        if(et_site_name_show.getText().toString().isEmpty()){//没有仓位
                            site_name="";
                            site_id=0;
                        }
                        // With units present a checked button is required; when none is checked
                        // the handler shows a toast and returns without closing.
                        if (unitList != null && unitList.size() > 0) {
                            RadioButton radioButton = (RadioButton)contentView.findViewById(radioGroup.getCheckedRadioButtonId());
                            if(radioButton==null){
                                ToastUtils.showCenterToast(mContext,"请先选择单位！");
                                return;
                            }
                            GoodsUnitModel model = (GoodsUnitModel) radioButton.getTag();
                            // Sends the values of the checked unit; otherwise the bean's own unit
                            // fields are sent.
                            mConfirmListener.confirm(index, init_index, price, count, model.getUnit(),model.getUnit_desc(), model.getRelation(), store_id_int,
                                    store_name_str,discount,goods_pd,goods_exp,goods_pihao,goods_addr,marks,yanse_id,yanse_name,chima_id,chima_name,zhejia,site_id,site_name);
                        } else {
                            mConfirmListener.confirm(index, init_index, price, count, dataBean.getUnit(), dataBean.getUnit_desc(), dataBean.getUnit_relation(), store_id_int,
                                    store_name_str,discount,goods_pd,goods_exp,goods_pihao,goods_addr,marks,yanse_id,yanse_name,chima_id,chima_name,zhejia,site_id,site_name);

                        }
                }
                // Runs even when no listener is set, so the sure button always closes the window
                // unless a validation return happened first.
                dismiss();
            }
        });

        RelativeLayout rl_cancel = (RelativeLayout)contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing yiyan here is what keeps chanyiyan from being called when the window is
                // closed through cancel.
                yiyan=0;//取消不议价
                dismiss();
            }
        });

        // A locked customer type or principal goods makes the three price fields neither editable
        // nor focusable; otherwise all three are enabled, which resets the state left by an
        // earlier opening.
        if(customer_gp_type==1||principal_goods==1){
            this.et_price.setEnabled(false);
            et_zhejia.setEnabled(false);
            et_zhekou.setEnabled(false);
            this.et_price.setClickable(false);
            this.et_price.setFocusable(false);
            et_price.setFocusableInTouchMode(false);
            et_zhejia.setClickable(false);
            et_zhejia.setFocusable(false);
            et_zhejia.setFocusableInTouchMode(false);

            et_zhekou.setClickable(false);
            et_zhekou.setFocusable(false);
            et_zhekou.setFocusableInTouchMode(false);

        }else{
            this.et_price.setEnabled(true);
            et_zhejia.setEnabled(true);
            et_zhekou.setEnabled(true);

            this.et_price.setClickable(true);
            this.et_price.setFocusable(true);
            et_price.setFocusableInTouchMode(true);
            et_zhejia.setClickable(true);
            et_zhejia.setFocusable(true);
            et_zhejia.setFocusableInTouchMode(true);

            et_zhekou.setClickable(true);
            et_zhekou.setFocusable(true);
            et_zhekou.setFocusableInTouchMode(true);
        }
        // Touching outside closes the popup, which also runs the dismiss listener below.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Uses yiyan to tell a cancel close, which skips chanyiyan, from every
                        // other close.
                        if(yiyan==1) {
                            mConfirmListener.chanyiyan(index, init_index);
                        }
                        backgroundAlpha(1.0f);
                        // Releasing the popup reference here makes get_istan false and turns a
                        // later dismiss() into a no-op.
                        mPopWindow_commit=null;
                        et_price.setText("");
                        et_zhejia.setText("");
                        firstPrice =0.0;
                        curRadioPos=0;
                    }
                })
                .create();
        // Anchored at the top with a y offset of -100, after which the activity window behind is
        // dimmed to alpha 0.2.
        mPopWindow_commit.showAtLocation(contentView, Gravity.TOP, 0, -100);
        backgroundAlpha(0.2f);
        // Shows the keyboard for et_count half a second after the popup is opened.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Util.showKeyboard(et_count);
            }
        }, 500);
    }
    /**
     * Returns silently when the window was never opened or unit_index is past the end of the unit
     * list.
     */
    public void setPrice(String price, Integer unit_index){
        if (et_price == null ||goods_unitList.size()<=unit_index) {
            return;
        }
        int pos=unit_index;
        // Checking the radio first lets its listener convert the old price, and the explicit
        // setText below then replaces that result with the supplied price.
        unit_radios.check(unit_radios.getChildAt(pos).getId());
        // Through the price watcher this also updates firstPrice, and zhejia is recomputed below
        // because et_price has no focus at this point.
        et_price.setText(DoubleUtil.format4(price));
        String p = DoubleUtil.format4(price);
        if (TextUtils.isEmpty(p)) {
            p = "0";
        }
        String p2 = et_zhekou.getText().toString().trim();
        String pz="";
        if (!TextUtils.isEmpty(p2)&&!TextUtils.isEmpty(p)) {
            pz = "" + DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(p2), 100d, 4), Double.parseDouble(p));
        }else {
            pz=p;
        }
        et_zhejia.setText(""+DoubleUtil.format4(pz));
    }
    /**
     * Resets the focus flag to "0" so getSiteFocus no longer reports the site field after a site
     * has been chosen.
     */
    public void setSite(Integer site_id,String site_name,double store_count){

        tv_sao_type.setText("0");
        // A site_id of 0 clears the site name and stores "0" as the id.
        if(site_id==0){
            et_site_name.setText("");
            et_site_name_show.setText("");
            et_site_id.setText("0");
        }else{
            et_site_name.setText(site_name);
            et_site_name_show.setText(site_name);
            et_site_id.setText(""+site_id);
        }

        // A store count of 0 is shown as "0" with an empty unit hint; any other count is kept as
        // text for later unit changes.
        if(store_count==0){
            tv_store_g_count.setText(""+0);
            tv_site_title_left.setText("");
        }else{
            tv_store_g_count.setText(""+store_count);
            if(store_count==0){
                tv_site_title_left.setText("");
            }else{
                // Checked id 0 shows the raw count with the first unit's text; any other unit
                // divides by the relation at curRadioPos, so 24 with relation 12 shows 2.
                if(goods_unitList!=null&&goods_unitList.size()>0) {
                    if(unit_radios.getCheckedRadioButtonId()==0){
                        tv_site_title_left.setText("(" + DoubleUtil.format4(store_count) + goods_unitList.get(0).getUnit() + ")");
                    }else{
                        GoodsUnitModel goodsUnitModel= goods_unitList.get(curRadioPos);
                        tv_site_title_left.setText("(" + DoubleUtil.format4(store_count/goodsUnitModel.getRelation()) + goodsUnitModel.getUnit() + ")");
                    }
                }else{
                    tv_site_title_left.setText("(" + DoubleUtil.format4(store_count) + ")");
                }
            }
        }

    }
    /**
     * A null store_name leaves the store untouched, but the site and stock count are cleared on
     * every call.
     */
    public void setSore(Integer store_id, String store_name){
        if (store_name != null) {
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
     * Only a non-null name updates the yanse fields, so the id and name change together.
     */
    public void setYanse(Integer yanse_id, String yanse_name){
        if (yanse_name != null) {
            et_yanse.setText(yanse_name);
            et_yanse_id.setText(""+yanse_id);
        }
    }
    /**
     * Only a non-null name updates the chima fields, so the id and name change together.
     */
    public void setChima(Integer chima_id, String chima_name){
        if (chima_name != null) {
            et_chima.setText(chima_name);
            et_chima_id.setText(""+chima_id);
        }
    }
    /**
     * Concatenating with "" turns a null goods_exp, goods_pihao or goods_addr into the text
     * "null", while goods_pd is set directly.
     */
    public void setShengchan(String goods_pd, String goods_exp,String goods_pihao,String goods_addr){
        et_goods_pd.setText(goods_pd);
        et_goods_exp.setText(""+goods_exp);
        et_goods_pihao.setText(""+goods_pihao);
        et_goods_addr.setText(""+goods_addr);
    }
    /**
     * Callbacks from the popup to its host; the select_* methods ask the host to choose a value,
     * which it then writes back through the matching setter.
     */
    public interface ConfirmListener {
        void price(MarketShouyanInfoBean.GoodsBean goods_data);
        void select_site(int index, int goods_id, int store_id, int site_id,List<GoodsUnitModel> goods_unitList);
        /**
         * The code here passes the current store id as the second argument, which this declaration
         * names goods_id.
         */
        void select_store(int index, int goods_id);
        /**
         * openWindow passes the bean's yanse id as the second argument; select_chima receives the
         * chima id in the same way.
         */
        void select_yanse(int index, int store_id, int goods_id);
        void select_chima(int index, int store_id, int goods_id);
        void select_shengchan(int index, int goods_id);
        /**
         * Gets every edited value at once; relation, unit and unit_desc come from the checked
         * unit, or from the bean when it has no unit list.
         */
        void confirm(int index, int init_index, double price, double count, String unit, String unit_desc, double relation, int store_id,
                     String store_name,double good_discount,String goods_pd,String goods_exp,String goods_pihao
                ,String goods_addr,String marks,int yanse_id,String yanse_name,int chima_id,String chima_name,double zhejia,int site_id,String site_name);
        /**
         * Called from the dismiss listener for every close except one through cancel.
         */
        void chanyiyan(int index, int init_index);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the host activity's window: 0.2 while the popup is open and 1.0
        // after it closes.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    /**
     * Does nothing once the popup reference is cleared, so calling it twice is harmless.
     */
    public void dismiss(){
        if(mPopWindow_commit!=null){
            Log.e("LYG", "----dismiss----");
            // The reset after this call matches the dismiss listener's reset, so the price fields
            // and firstPrice are cleared on either path.
            mPopWindow_commit.dissmiss();
            mPopWindow_commit=null;
            firstPrice =0.0;
            et_price.setText("");
            et_zhejia.setText("");
            curRadioPos=0;
        }
    }

    /**
     * 显示日期选择器
     * @param editText
     */
    protected void showDateOnClick(final EditText editText) {
        // Handles ACTION_DOWN by opening the picker and consuming the event, so the touch does not
        // reach the EditText.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePickDlg(editText);
                        return true;
                }
                return false;
            }
        });
        // Opens the picker on focus as well, so moving into the field without a touch also shows
        // it.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 弹出日期选择对话框，选中后写入输入框
     * @param editText
     */
    protected void showDatePickDlg(final EditText editText) {
        // The picker starts at today's date from the default Calendar.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Adds 1 because the picker's month is zero-based, and writes
                        // year-month-day without zero padding.
                        editText.setText(year+"-"+(month+1)+"-"+day);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * True from openWindow until the popup is dismissed and released.
     */
    public Boolean get_istan(){
        // Based only on the popup reference, which both dismiss paths set to null.
        if(mPopWindow_commit!=null){
          return true;
        }else {
            return false;
        }
    }
    /**
     * Returns the hidden store id text; this requires openWindow to have run, since the view is
     * bound there.
     */
    public String get_store_id(){
        return et_store_id.getText().toString();
    }
    public String get_goods_id(){
        return tv_goods_id.getText().toString();
    }
    /**
     * True only while the site field was the last to gain focus; et_count focus, setSite and each
     * openWindow set the flag back to "0".
     */
    public Boolean getSiteFocus(){
        if(tv_sao_type.getText().toString().equals("1")){
            return true;
        }else {
            return false;
        }
    }

}
