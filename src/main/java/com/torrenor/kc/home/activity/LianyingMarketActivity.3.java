package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sales bill screen for the "lianying" flow. The goods rows live in list_scan_result, and
 * goods_ids must hold the goods id of each row at the same index. Every insert and remove must
 * touch both lists, or the edit and label-print swipe actions will pick the wrong goods.
 */
public class LianyingMarketActivity extends BasePrintLabelActivity {

    BillBtmWindow billBtmWindow;

    private MarketGoodsAdapter adaper;
    private SwipeRecyclerView mLv;
    String ids = "";
    String ids_money = "";
    private LinearLayout mLlScanReceive;
    private RelativeLayout mButConCode;
    public double disSaleNum;
    public double hadSaleNum;

    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int  market_id = 0;
    private int  bill_id = 0;
    private int preset_price = 0;
    GoodsPriceWindow goodsPriceWindow;
    String shareUrlStr = null;
    ScanWindow scanWindow;
    private boolean should_get_orm = true;
    private int customer_gp_type = 0;
    private BillPermissionsBean BillPermissionsData;
    private int jin_price=0;
    private TextView mTvCangku;
    private TextView mTvPay;
    private int next_page;
    private int pre_page;
    private PayModel payModel;
    private PaySelectWindowMarket paySelectWindowMarket;
    private String pay_id;
    PrintSetWindow printSetWindow;
    Dialog site_dialog;
    private boolean isCaogao = false;
    int select_goods_id = 0;
    private int share_index = 0;
    private int share_type = 1;
    private int show_site_name = 0;

    private void init() {
        // The preset price is reset both here and on MyApplication, so a value left over from
        // another screen is not carried in.
        preset_price = 0;
        MyApplication.preset_price = 0;
        // A nonzero bill_market_id means an existing bill was opened. Its id becomes bill_id,
        // should_get_orm is turned off, and the permissions and jin_price come from the same
        // intent. A missing extra reads as 0, a new bill.
        market_id= getIntent().getIntExtra("bill_market_id",0);
        if(market_id != 0){

            isCaogao = false;
            bill_id = market_id;
            should_get_orm = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        }else{
            bill_id=0;
            market_id = 0;
            isCaogao = false;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        // Any "com.finish" broadcast closes this screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        zxingScan(this);


        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer type) {
                if (mStoreGoodsCpWindow != null) {
                    // A picked price is applied only when customer_gp_type is 0, but the picker
                    // still closes. Nothing happens while the goods window does not exist.
                    if(customer_gp_type==0){
                        mStoreGoodsCpWindow.setPrice(price, type);
                    }
                    goodsPriceWindow.closeWindow();
                }

            }


        });

        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity,1006);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {

            @Override
            public void confirm(int num, double gcount, double price, String gunit, String desc, double unit_relation, int gstore_id, String store_name, double discount, String goods_pd, String goods_exp, String goods_pihao, String goods_addr, String goods_marks,int goods_yanse_id,String goods_yanse_name,int goods_chima_id,String goods_chima_name,double zhejia,int site_id,String site_name,Boolean istejia) {
                CommonUtil.hintKbTwo(mActivity);
                // A count of zero or less leaves the row's number as it was, but unit_count below
                // still takes the new value.
                if(gcount>0){
                    list_scan_result.get(num).setNumber(gcount);
                }

                // A row's price_type falls back to 0 unless one of two cases holds. Type 2 is kept
                // only when the row already had a nonzero last price and both the unit and the
                // price are unchanged. Type 1 is kept unless the confirmed price is a special
                // price (istejia).
                if(
                        list_scan_result.get(num).getPrice_type()!=2 ||
                                !(
                                    list_scan_result.get(num).getLast_goods_price()!=0&&
                                            list_scan_result.get(num).getLast_goods_unit().equals(gunit)&&
                                            list_scan_result.get(num).getLast_goods_price()==price
                                )
                ){
                    if(
                            list_scan_result.get(num).getPrice_type()!=1 ||
                                    (
                                            istejia
                                    )
                    ){
                        list_scan_result.get(num).setPrice_type(0);
                    }
                }
                // A discount of 0 means "no discount": the discounted price becomes the unit price
                // and the discount is stored as 100. For example, price 12.5 with discount 0 is
                // saved as zhejia 12.5, discount "100".
                if(discount==0){
                    zhejia = price;
                    discount = 100;
                }
                list_scan_result.get(num).setZhejia(zhejia);
                list_scan_result.get(num).setUnit(gunit);
                list_scan_result.get(num).setUnit_desc(desc);
                list_scan_result.get(num).setUnit_relation(unit_relation);
                list_scan_result.get(num).setUnit_price(price);
                list_scan_result.get(num).setUnit_count(gcount);
                list_scan_result.get(num).setLast_goods_price(price);
                list_scan_result.get(num).setLast_goods_unit(gunit);
                list_scan_result.get(num).setStore_id(gstore_id);
                list_scan_result.get(num).setStore_name(store_name);
                list_scan_result.get(num).setSite_id(site_id);
                list_scan_result.get(num).setSite_name(site_name);
                list_scan_result.get(num).setGoods_discount("" + discount);
                list_scan_result.get(num).setGoods_pd("" + goods_pd);
                list_scan_result.get(num).setGoods_exp("" + goods_exp);
                list_scan_result.get(num).setGoods_pihao("" + goods_pihao);
                list_scan_result.get(num).setGoods_addr("" + goods_addr);
                list_scan_result.get(num).setGoods_marks(goods_marks);
                list_scan_result.get(num).setYanse_id(goods_yanse_id);
                list_scan_result.get(num).setYanse_name(goods_yanse_name);
                list_scan_result.get(num).setChima_id(goods_chima_id);
                list_scan_result.get(num).setChima_name(goods_chima_name);
                list_scan_result.get(num).setZhejia(zhejia);
                list_scan_result.get(num).setInit(true);

                // Every confirmed edit is redrawn, saved locally, and the totals are recomputed,
                // in that order.
                adaper.notifyItemChanged(num);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();

            }

            @Override
            public void add(int position) {

                // A JSON round trip copies the row, so clearing fields below does not change the
                // row it was copied from.
                String jsonString = JSON.toJSONString(list_scan_result.get(position));
                ScanResultBean bean = JSON.parseObject(jsonString,new TypeReference<ScanResultBean>(){});
                // Special-price rows (is_tejia 1) are never duplicated.
                if (bean.getIs_tejia()==1){
                    return;
                }
                int index = 0;
                bean.setGoods_count(0.0);
                bean.setUnit_price(0.0);
                bean.setUnit_count(0.0);
                bean.setStore_id(init_store_id());
                bean.setStore_name(init_store_name());
                bean.setSite_id(0);
                bean.setSite_name("");
                bean.setGoods_discount("100");
                bean.setGoods_pd("");
                bean.setGoods_exp("");
                bean.setGoods_pihao("");
                bean.setGoods_addr("");
                bean.setGoods_marks("");
                bean.setYanse_id(0);
                bean.setYanse_name("");
                bean.setChima_id(0);
                bean.setChima_name("");
                // insert the copy right after the first row of the same goods
                for (ScanResultBean _bean: list_scan_result){
                    index++;
                    if (_bean.getGoods_id()==bean.getGoods_id()){
                        break;
                    }

                }

                list_scan_result.add(index,bean);
                // Keeps goods_ids parallel to list_scan_result.
                goods_ids.add(index,bean.getGoods_id());
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
            }

            @Override
            public void select_store(int num, int customer_id) {
                http_store_list(num, customer_id);
            }

            @Override
            public void select_site(int num, int customer_id,int site_open_type,int store_id,List<GoodsUnitModel> unit_list) {
                http_site_list(num, customer_id,site_open_type,store_id,unit_list);
            }

            @Override
            public void select_shengchan(int num,int goods_id) {
                getGoodsShengchanData(goods_id);
            }

            @Override
            public void select_yanse(int num, int goods_id,int store_id) {
                http_yanse_list(num, goods_id,store_id);
            }

            @Override
            public void select_chima(int num, int goods_id,int store_id) {
                http_chima_list(num, goods_id,store_id);
            }

            @Override
            public void price(ScanResultBean currentItem) {
            }

        });

        //侧滑
        initSwipeMenu();


//      保存草稿否
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean show) {

                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean show) {
                // A false flag means the bill was already submitted, so only a notice is shown.
                if (show) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(mActivity,"重复提交");
                }

            }

            @Override
            public void showLeftSave(boolean show) {

            }
        });

        // Every bottom action starts hidden except goods turnover.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("goods_liushui", true);

        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick(){
            @Override
            public void click(String text) {
                switch (text) {
                    case "next_page":
                        // With no next bill id (0 or less), httpBillCode runs instead of opening a
                        // detail page.
                        if(next_page>0){

                            Bundle bundle =new Bundle();
                            bundle.putInt("id",next_page);
                            bundle.putBoolean("needNet",true);
                            bundle.putInt("lianying",1);

                            IntentUtil.intent(mActivity,MarketDetailActivity.class,bundle);
                        }else{
                            httpBillCode();
                        }

                        break;
                    case "pre_page":

                        Bundle bundle =new Bundle();
                        bundle.putInt("id",pre_page);
                        bundle.putBoolean("needNet",true);
                        bundle.putInt("lianying",1);

                        IntentUtil.intent(mActivity,MarketDetailActivity.class,bundle);

                        break;
                    case "goods_list":

                        Intent intent = new Intent(mActivity,MarketListActivity.class);
                        intent.putExtra("lianying",1);
                        startActivityForResult(intent,201);
                        finish();

                        break;
                    case "print":
                        printMarketDetail();
                        break;

                    case "share":
                        showSharePopopwindow();
                        break;
                    case "scan_bill":

                       scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_liushui":
                        Bundle bundle_liushui =new Bundle();
                        bundle_liushui.putInt("bill_type",1006);
                        bundle_liushui.putInt("lianying",1);
                        IntentUtil.intent(mActivity,GoodsTurnoverActivity.class,bundle_liushui);
                        break;

                }
            }
        });


        paySelectWindowMarket = new PaySelectWindowMarket(mActivity,1);
        paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                LianyingMarketActivity.this.payModel = payModel;

                // ids and pay_id both take the pay ids from the same model, and ids_money takes
                // the matching amounts.
                ids = payModel.getPayIds();
                ids_money = payModel.getPayNums();
                disSaleNum = payModel.getDisNum();
                hadSaleNum = payModel.getNums();
                pay_id = payModel.getPayIds();
                mTvPay.setText(payModel.getPay_names());
                // The collection code button is shown only for a non-blank image value.
                if(payModel.getCol_code_img()!=null&&!payModel.getCol_code_img().trim().equals("")){
                    mButConCode.setVisibility(View.VISIBLE);
                }else{
                    mButConCode.setVisibility(View.GONE);
                }
                // The header data is saved before the totals are recomputed with the new paid and
                // discount amounts.
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });


        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int printCount,int sampleNum,int is_hdys,int is_jzns) {
                printSetWindow.dismiss();
                startPrint(printCount,sampleNum,is_hdys,is_jzns);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });

    }

    @Override
    public void setConnState(boolean ConnState, String msg) {
        super.setConnState(ConnState, msg);
        // The printer connection message is also passed to the print settings window so it can
        // show the state.
        printSetWindow.setConState(msg);
    }

    /**
     * 滑动菜单
     */
    private void initSwipeMenu() {
        // The adapter is cleared first because SwipeRecyclerView accepts a menu creator, listeners
        // and header views only while no adapter is set. The adapter is attached again at the end.
        mLv.setAdapter(null);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //右侧删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(LianyingMarketActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E"));
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setWidth(180);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem modifyItem = new SwipeMenuItem(LianyingMarketActivity.this);
                modifyItem.setBackgroundColor(getResources().getColor(R.color.bianji));
                modifyItem.setText("编辑");
                modifyItem.setTextColor(Color.WHITE);
                modifyItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                modifyItem.setWidth(180);
                rightMenu.addMenuItem(modifyItem);

                SwipeMenuItem lablePrintItem = new SwipeMenuItem(LianyingMarketActivity.this);
                lablePrintItem.setBackgroundColor(Color.parseColor("#F7B55E"));
                lablePrintItem.setText("条码\n打印");
                lablePrintItem.setTextColor(Color.WHITE);
                lablePrintItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                lablePrintItem.setWidth(180);
                rightMenu.addMenuItem(lablePrintItem);

                SwipeMenuItem shareImageItem = new SwipeMenuItem(LianyingMarketActivity.this);
                shareImageItem.setBackgroundColor(getResources().getColor(R.color.bianji));
                shareImageItem.setText("分享\n图片");
                shareImageItem.setTextColor(Color.WHITE);
                shareImageItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                shareImageItem.setWidth(180);
                rightMenu.addMenuItem(shareImageItem);

            }

        };

        // 设置监听器。
        mLv.setSwipeMenuCreator(mSwipeMenuCreator);

        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();

                // Delete removes the same index from both parallel lists, then saves and
                // re-totals.
                if (position == 0) {
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (position == 1) {

                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id",select_goods_id);
                    IntentUtil.intent(mActivity,GoodsEditActivity.class,bundle);

                }else if(position==2){

                    // The chosen goods id is stored before the permission request. The print
                    // window opens from requestPermission_v2ok.
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }else if(position==3){
                    // share_type 2 with share_index marks a single-row image share for the share
                    // board callback.
                    share_type = 2;
                    share_index = adapterPosition;
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        };
        // 设置菜单Item点击监听。
        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        // 点击Itrem监听。
        OnItemClickListener mClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int adapterPosition) {
            }
        };
        // 设置Item的点击监听。
        mLv.setOnItemClickListener(mClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLv.setLayoutManager(linearLayoutManager);


        //添加头布局
        View header = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);

        //绑定头布局
        bindHeaderView(header);

        mLv.addHeaderView(header);
        adaper = new MarketGoodsAdapter(list_scan_result,mActivity);
        adaper.setCallBack(new MarketGoodsAdapter.CallBack() {
            @Override
            public void left_click(int num) {
                // Tapping the left part of a row queries stock for that goods. Tapping the right
                // part opens the edit window for that row with the current price group and
                // jin_price.
                http_goodkucun(list_scan_result.get(num).getGoods_id(),list_scan_result.get(num).getGoods_big_img());
            }

            @Override
            public void right_click(int num) {

                mStoreGoodsCpWindow.openWindow(num, list_scan_result.get(num), list_scan_result.get(num).getUnit_list(), true,customer_gp_type,jin_price);
            }
        });
        mLv.setAdapter(adaper);

    }
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }
    @Override
    public void scanResult() {
        // while the goods window has the site field focused, a scanned code looks up a site
        if(show_site_name==1&&mStoreGoodsCpWindow!=null&&mStoreGoodsCpWindow.get_istan()&&( site_dialog==null||!site_dialog.isShowing())){
            if(mStoreGoodsCpWindow.getSiteFocus()){
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();

                // get_store_id must return a numeric string, or parseInt throws. With no store
                // chosen (0 or less), a site cannot be looked up, so the code is treated as goods.
                if(Integer.parseInt(store_id)>0){
                    http_search_site(goods_id,store_id,decodeResult);
                }else{

                    mLlScanReceive.setVisibility(View.VISIBLE);
                    // Earlier scan matches are cleared before the new lookup.
                    list.clear();
                    http_getScanResult(decodeResult);
                }

            }else{
                mLlScanReceive.setVisibility(View.VISIBLE);
                list.clear();
                http_getScanResult(decodeResult);
            }

        }else if(site_dialog!=null&&site_dialog.isShowing()){
            search_site(decodeResult);
        }else{
            mLlScanReceive.setVisibility(View.VISIBLE);
            list.clear();
            http_getScanResult(decodeResult);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
