package com.torrenor.kc.home.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YundianOrderBean;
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
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketActivity extends BasePrintLabelActivity {

  private PaySelectWindowMarket paySelectWindowMarket;
  public double disSaleNum, hadSaleNum;


  private StoreGoodsCpWindow mStoreGoodsCpWindow;
  private int pre_page;
  private int next_page;
  PrintSetWindow printSetWindow;
  ScanWindow scanWindow;
  BillBtmWindow billBtmWindow;
  GoodsPriceWindow goodsPriceWindow;
  private MarketGoodsAdapter adaper;


  private StoreMarketDbUtils mStoreMarketDbUtils;
  private StoreMarketTopDbUtils mStoreMarketTopDbUtils;

  private int bill_id;
  private BillPermissionsBean BillPermissionsData;


  String ids = "";
  String ids_money = "";

  private PayModel payModel;
  private String pay_id;

  private RelativeLayout mButConCode;
  private EditText mEtCustomer;
  private LinearLayout mLayoutExt;
  private TextView mTvCangku;
  private TextView mTvExt;
  private TextView mTvPay;

  private int store_id;
  private String store_name;
  private String customer_name;
  private int customer_id = 0;
  private int customer_gp_type = 0;

  List<GoodsBean> list = new ArrayList<>();
  List<Integer> goods_ids = new ArrayList<>();
  List<ScanResultBean> list_scan_result = new ArrayList<>();

  /*收到广播后关闭当前页面*/
  BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      MarketActivity.this.finish();
    }
  };


  private Map<String, Boolean> bottomButtons = new HashMap<>();
  private int market_id = 0;
  private int preset_price = 0;
  String shareUrlStr = null;
  private boolean isCaogao = false;

  private boolean zhedie = false;

  private boolean form_cuntomer = false;

  private boolean customer_nkeyback = false;

  private boolean should_get_orm = true;

  private String so_sn = "";
  private boolean scanHistory = false;
  private int jin_price = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    zhedie = SPUtils.getBoolean(mActivity, "zhedie_market", false);
    setContentView(R.layout.activity_market);
    bindView(getWindow().getDecorView());
    initPageView();
    // init() must run before the bill_id check below, because it is the step that reads
    // "bill_market_id" from the intent and sets bill_id.
    init();
    Boolean from_copy = getIntent().getBooleanExtra("from_copy", false);

    // A non-zero bill_id means an existing bill is being edited, so its detail is loaded.
    // Otherwise a new bill is built from a cloud-store order, a scan order or nothing.
    if (bill_id != 0) {
      httpBillDetail(bill_id, from_copy);
    } else {

      get_pay_list();
      // 扫描页面或云店订单传入的数据，整理成为可以用的数据
      HashMap params = (HashMap) getIntent().getSerializableExtra("scan_order");
      HashMap params_yundian = (HashMap) getIntent().getSerializableExtra("yundian_order");

      // When both extras are present, the cloud-store order wins and "scan_order" is ignored.
      if (params_yundian != null) {
        try {
          goods_ids.clear();
          list_scan_result.clear();

          YundianOrderBean yundian_order_data = (YundianOrderBean) params_yundian.get("yundian_order");
          List<ScanResultBean> yundian_goods = (List<ScanResultBean>) params_yundian.get("goods");
          so_sn = yundian_order_data.getSo_sn();

          should_get_orm = false;
          form_cuntomer = false;
          store_id = yundian_order_data.getStore_id();
          store_name = yundian_order_data.getStore_name();
          customer_id = yundian_order_data.getCustomer_id();
          customer_name = yundian_order_data.getCustomer_name();
          customer_gp_type = yundian_order_data.getCustomer_gp_type();
          preset_price = yundian_order_data.getPreset_price();
          MyApplication.preset_price = preset_price;
          mEtCustomer.setText(customer_name);
          mTvCangku.setText(store_name);

          for (ScanResultBean yundian : yundian_goods) {
            addResultData_yundian(yundian, false);
          }
          // A new customer is created from wx_user_id only when the order has no customer and the
          // id is positive. Otherwise the header data is saved right away.
          if (customer_id == 0) {
            int wx_user_id = (int) params_yundian.get("wx_user_id");
            LogUtil.e("wx_user_id------" + wx_user_id);
            if (wx_user_id > 0) {
              http_create_customer_byWxIuserId(wx_user_id);
            } else {
              saveDataToMarketTopOrmlite();
            }
          } else {
            saveDataToMarketTopOrmlite();
          }
          saveDataToMarketOrmlite(list_scan_result);
          adaper.notifyDataSetChanged();
        } catch (Exception error) {

        }
        scanHistory = false;
      } else if (params != null) {
        try {
          goods_ids.clear();
          list_scan_result.clear();
          List<ScanResultBean> goods = (List<ScanResultBean>) params.get("goods");
          // scanHistory ends up true only on this scan-order path. The other two paths set it to
          // false.
          scanHistory = true;
          should_get_orm = false;
          form_cuntomer = false;
          // Scan orders carry no customer, so the customer and preset price are reset to defaults,
          // and the default store is used.
          customer_id = 0;
          customer_name = "";
          customer_gp_type = 0;
          preset_price = 0;
          MyApplication.preset_price = preset_price;
          mEtCustomer.setText("");
          store_id = init_store_id();
          store_name = init_store_name();
          mTvCangku.setText(store_name);
          // Each scanned item is forced to the default store, with remarks, colour, size and
          // special-price state cleared.
          for (int i = 0; i < goods.size(); i++) {                 //扫描手机端特殊处理
            goods.get(i).setStore_id(init_store_id());
            goods.get(i).setStore_name(init_store_name());
            goods.get(i).setGoods_info_marks("");
            goods.get(i).setGoods_marks("");
            goods.get(i).setYanse_id(0);
            goods.get(i).setYanse_name("");
            goods.get(i).setChima_id(0);
            goods.get(i).setChima_name("");
            goods.get(i).setInit(false);
            goods.get(i).setIs_tejia(0);
            // Inserting at index 0 reverses the scanned order, so A, B, C shows as C, B, A.
            // goods_ids is inserted at the same index to stay parallel to list_scan_result.
            list_scan_result.add(0, goods.get(i));
            goods_ids.add(0, goods.get(i).getGoods_id());
            totalGoodsData();
          }
          LogUtil.e("sddddddd  " + (new Gson()).toJson(list_scan_result));
          saveDataToMarketTopOrmlite();
          saveDataToMarketOrmlite(list_scan_result);
          adaper.notifyDataSetChanged();
        } catch (Exception error) {

        }
        so_sn = "";
      } else {
        so_sn = "";
        scanHistory = false;
      }
      // A new bill code is requested only for new bills. Bill settings below are fetched in both
      // cases.
      httpBillCode();
    }


    httpBillSet();

    // The expanded or collapsed state of the extra section is restored from the "zhedie_market"
    // preference.
    if (zhedie) {             //初始状态
      mLayoutExt.setVisibility(View.VISIBLE);
      mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
    } else {
      mLayoutExt.setVisibility(View.GONE);
      mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
    }


    // 选择客户

    mEtCustomer.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }

      @Override
      public void afterTextChanged(Editable s) {
        // Typing opens CustomerSelectActivity (request 65) with the text as keywords, except in
        // two cases. Text right after a delete key press does not open it, and neither does text
        // set while form_cuntomer is true, which is consumed once. Empty text re-arms the search.
        String keywords = mEtCustomer.getText().toString();
        if (keywords.isEmpty()) {
          customer_nkeyback = true;
        } else {
          if (customer_nkeyback) {
            if (form_cuntomer) {
              form_cuntomer = false;
            } else {
              Bundle bl = new Bundle();
              bl.putString("keywords", keywords);
              IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bl, 65);
              form_cuntomer = false;
            }
            customer_nkeyback = true;
          } else {
            customer_nkeyback = true;
          }

        }
      }
    });
    mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A delete press clears customer_nkeyback, so the next text change from deleting does not
        // start a customer search.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
          if (event.getAction() == KeyEvent.ACTION_DOWN) {
            customer_nkeyback = false;
          }
        }
        // Returning false lets the key event still reach the EditText.
        return false;
      }
    });

    try {
      mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
      mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
    } catch (SQLException e) {
      e.printStackTrace();
    }


  }

  private void init() {
    // preset_price is global in MyApplication, so it is reset on every entry to this screen.
    preset_price = 0;
    MyApplication.preset_price = preset_price;
    int market_id_temp = getIntent().getIntExtra("bill_market_id", 0);
    // Editing an existing bill: bill_id and market_id both take the passed id, and permissions
    // come from the intent.
    if (market_id_temp != 0) {
      isCaogao = false;
      bill_id = market_id_temp;      //编辑销售订单
      market_id = market_id_temp;
      should_get_orm = false;
      // Gson returns null for a null string, so a missing "bill_permissions" extra leaves
      // BillPermissionsData null.
      BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
      jin_price = getIntent().getIntExtra("jin_price", 0);
    } else {
      bill_id = 0;
      market_id = 0;
      isCaogao = false;
    }
    scanWindow = new ScanWindow(this);

    LinearLayout mLLUpLoad = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

    IntentFilter intentFilter = new IntentFilter();
    // Any "com.finish" broadcast closes this screen through mReceiver.
    intentFilter.addAction("com.finish");
    registerReceiver(mReceiver, intentFilter);


    zxingScan(this);

    goodsPriceWindow = new GoodsPriceWindow(mActivity);
    goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
      @Override
      public void select(String price, Integer gp_type) {
        if (mStoreGoodsCpWindow != null) {

          /*如果没有价格类型，生成的价格类型才生效*/
          if (customer_gp_type == 0) {
            mStoreGoodsCpWindow.setPrice(price, gp_type);
          }

          goodsPriceWindow.closeWindow();
        }


      }
    });
    mStoreGoodsCpWindow =
      new StoreGoodsCpWindow(mActivity, 1006);
    mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
      @Override
      public void confirm(int position, double price, double number, final String unit, final String unitName, double unitSize, int index_position, String store_name, double discount_radio, String pd, String exp,
                          String pihao, String positon, final String goods_remark, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia, int site_id, String site_name, Boolean modify_price) {
        CommonUtil.hintKbTwo(mActivity);
        // Only a positive count replaces number. unit_count further down takes the value as given.
        if (number > 0) {
          list_scan_result.get(position).setNumber(number);
        }
        // The price type is kept only in two cases. One is type 2 with a non-zero last price
        // re-confirmed at the same unit and price. The other is type 1 with the price not
        // modified. Every other confirmation resets it to 0. The && binds tighter than ||.
        if (!((list_scan_result.get(position).getPrice_type() == 2 && list_scan_result.get(position).getLast_goods_price() != 0.000 &&
               list_scan_result.get(position).getLast_goods_unit().equals(unit) &&
               list_scan_result.get(position).getLast_goods_price() == price) || (list_scan_result.get(position).getPrice_type() == 1) && !modify_price)) {
          list_scan_result.get(position).setPrice_type(0);
        }
        // A discount of 0 means no discount. For example, price 12.5 with discount 0 is stored as
        // discount "100" and zhejia 12.5.
        double discount_change = discount_radio;
        if (discount_radio == 0) {
          discount_change = 100;
          zhejia = price;
        }

        list_scan_result.get(position).setUnit(unit);
        list_scan_result.get(position).setUnit_desc(unitName);
        list_scan_result.get(position).setUnit_relation(unitSize);
        list_scan_result.get(position).setUnit_price(price);
        list_scan_result.get(position).setUnit_count(number);
        list_scan_result.get(position).setLast_goods_price(price);
        list_scan_result.get(position).setLast_goods_unit(unit);
        list_scan_result.get(position).setStore_id(index_position);
        list_scan_result.get(position).setStore_name(store_name);
        list_scan_result.get(position).setSite_id(site_id);
        list_scan_result.get(position).setSite_name(site_name);
        list_scan_result.get(position).setGoods_discount("" + discount_change);
        list_scan_result.get(position).setGoods_pd("" + pd);
        list_scan_result.get(position).setGoods_exp("" + exp);
        list_scan_result.get(position).setGoods_pihao("" + pihao);
        list_scan_result.get(position).setGoods_addr("" + positon);
        list_scan_result.get(position).setGoods_marks(goods_remark);
        list_scan_result.get(position).setYanse_id(yanse_id);
        list_scan_result.get(position).setYanse_name(yanse_name);
        list_scan_result.get(position).setChima_id(chima_id);
        list_scan_result.get(position).setChima_name(chima_name);
        list_scan_result.get(position).setZhejia(zhejia);
        list_scan_result.get(position).setInit(true);

        adaper.notifyItemChanged(position);
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
      }

      @Override
      public void price(ScanResultBean data) {
        goodsPriceWindow.openWindow(data);
      }


      @Override
      public void add(int item_position) {

        ScanResultBean goods = list_scan_result.get(item_position);

        // Special-price items (is_tejia == 1) never get a gift line.
        if (goods.getIs_tejia() == 1) {
          return;
        }

        // A JSON round trip gives the gift line its own copy, so clearing its fields does not
        // touch the original item.
        String jsonString = JSON.toJSONString(goods);
        ScanResultBean gift_goods = JSON.parseObject(
          jsonString,
          new TypeReference<ScanResultBean>() {
          });
        gift_goods.setGoods_count(0);
        gift_goods.setUnit_price(0);
        gift_goods.setZhejia(0);
        gift_goods.setUnit_count(0);
        gift_goods.setStore_id(init_store_id());
        gift_goods.setStore_name(init_store_name());
        gift_goods.setSite_id(0);
        gift_goods.setSite_name("");
        gift_goods.setGoods_discount("100");
        gift_goods.setGoods_pd("");
        gift_goods.setGoods_exp("");
        gift_goods.setGoods_pihao("");
        gift_goods.setGoods_addr("");
        gift_goods.setGoods_marks("");
        gift_goods.setYanse_id(0);
        gift_goods.setYanse_name("");
        gift_goods.setChima_id(0);
        gift_goods.setChima_name("");
        gift_goods.setIs_gift(1);
        // size_position ends just after the first line with the same goods_id. With lines X, Y, Z
        // and a gift for Y it is 2, so the gift lands between Y and Z. With no match it equals the
        // list size and the gift is appended.
        int size_position = 0;
        for (ScanResultBean sr_bean : list_scan_result) {
          size_position++;
          if (sr_bean.getGoods_id() == gift_goods.getGoods_id()) {
            break;
          }
        }

        list_scan_result.add(size_position, gift_goods);
        // goods_ids receives the same index so it stays parallel to list_scan_result.
        goods_ids.add(size_position, gift_goods.getGoods_id());
        adaper.notifyItemChanged(item_position);


        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
      }


      @Override
      public void select_store(final int position_item, int store_id) {     //选择仓库
        http_store_list(position_item, store_id);
      }

      @Override
      public void select_site(final int position_item, int store_id, int goods_id, int site_id, List<GoodsUnitModel> goods_unit_list) {     //选择仓位
        http_site_list(position_item, store_id, goods_id, site_id, goods_unit_list);
      }

      @Override
      public void select_shengchan(int post, int shengchan_id) {
        getGoodsShengchanData(shengchan_id);
      }

      @Override
      public void select_yanse(int post, int yanse_id, int select_item_position) {
        http_yanse_list(post, yanse_id, select_item_position);
      }

      @Override
      public void select_chima(int post, int chima_id, int select_item_position) {
        http_chima_list(post, chima_id, select_item_position);
      }


    });
    initSwipeMenu();

    CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
      @Override
      public void showRightSave(boolean is_financial) {
        // The bill is committed only when is_financial is true. Otherwise a duplicate-submit toast
        // is shown.
        if (is_financial) {
          httpCommitBill();
        } else {
          ToastUtils.showCenterToast(MarketActivity.this, "重复提交");
        }
      }

      @Override
      public void showCenterSave(boolean is_financial) {
        httpCommitDraft();
      }

      @Override
      public void showLeftSave(boolean is_financial) {

      }
    });

    // Visibility flags for BillBtmWindow. On this screen only the goods turnover entry starts
    // enabled.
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
    billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
      @Override
      public void click(String flag) {
        switch (flag) {
          case "print":
            printMarketDetail();
            break;
          case "share":
            showSharePopopwindow();
            break;
          case "scan_bill":
            scanWindow.openWindow(shareUrlStr);
            break;
          case "pre_page":
            Bundle bl = new Bundle();
            bl.putInt("id", pre_page);
            bl.putBoolean("needNet", true);
            bl.putInt("lianying", 0);
            IntentUtil.intent(mActivity, MarketDetailActivity.class, bl);
            break;
          case "next_page":
            // With no next bill id, a fresh bill code is requested instead of opening a detail
            // page.
            if (next_page > 0) {
              Bundle bl2 = new Bundle();
              bl2.putInt("id", next_page);
              bl2.putBoolean("needNet", true);
              bl2.putInt("lianying", 0);
              IntentUtil.intent(mActivity, MarketDetailActivity.class, bl2);
            } else {
              httpBillCode();
            }
            break;
          case "goods_liushui":
            Bundle mBundle = new Bundle();
            mBundle.putInt("bill_type", 1006);
            mBundle.putInt("lianying", 0);
            IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, mBundle);
            break;
          case "goods_list":
            Intent listIntent = new Intent(mActivity, MarketListActivity.class);
            startActivityForResult(listIntent, 201);
            finish();
            break;
        }
      }
    });
    paySelectWindowMarket = new PaySelectWindowMarket(mActivity, 1);
    paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
      @Override
      public void toOutSign() {
        outSign();
      }

      @Override
      public void select(PayModel pay) {
        payModel = pay;
        // ids and pay_id both hold the selected payment ids, while ids_money holds the matching
        // amounts.
        ids = payModel.getPayIds();
        ids_money = payModel.getPayNums();
        disSaleNum = payModel.getDisNum();
        hadSaleNum = payModel.getNums();
        pay_id = pay.getPayIds();
        mTvPay.setText(payModel.getPay_names());
        // The collection-code button shows only when the payment has a non-blank code image.
        if (payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals("")) {
          mButConCode.setVisibility(View.GONE);
        } else {
          mButConCode.setVisibility(View.VISIBLE);
        }
        // The payment choice is saved with the header data before totals are recomputed.
        saveDataToMarketTopOrmlite();
        totalGoodsData();
      }
    });

    printSetWindow = new PrintSetWindow(mActivity);


    printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
      @Override
      public void confirm(int orientation, int mode, int copies, int printtype) {
        printSetWindow.dismiss();
        startPrint(orientation, mode, copies, printtype);
      }

      @Override
      public void openBluetoothConn(View view) {
        btnBluetoothConn(view);
      }
    });
  }


  @Override
  public void setConnState(boolean state, String deviceAddress) {
    super.setConnState(state, deviceAddress);
    // The print settings window shows the current printer address, so every connection change is
    // forwarded to it.
    printSetWindow.setConState(deviceAddress);
  }
}
