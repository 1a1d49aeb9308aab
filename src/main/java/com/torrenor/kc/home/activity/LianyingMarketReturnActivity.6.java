package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

  private BillPermissionsBean BillPermissionsData;

  public double disSaleNum;
  public double hadSaleNum;
  public double haveSaleNum;

  private TextView mTvFendianName, mTvDeliveryId, mTvAmountHad, mTvAmountDis, mTvCount4;

  private EditText mTvRemark;

  private StoreBillGoodsAdapter adaper;

  private int bill_id = 0;
  private String market_code = "";
  private int logist_id, store_id, agent_id;
  private String agent_name, store_name;

  private TextView mTvGoodsCount, mTvCount, mTvAmount;

  private TextView mTvWuliu,
      mTvBilltime,
      mTvCangku,
      mTvPay,
      mTvAgent;
  private SwipeRecyclerView mLv;
  private int pre_page, next_page;
  ShareModel shareModel;
  private int customer_id = 0;
  private int customer_gp_type = 0;
  private String customer_name;

  private EditText mEtCustomer;
  //本单冲账记录
  String ids = "";
  String ids_money = "";


  List<Integer> goods_ids = new ArrayList<>();
  //列表商品数据
  List<ScanResultBean> list_scan_result = new ArrayList<>();
  private double total_amount = 0;

  private Map<String, Boolean> bottomButtons = new HashMap<>();
  private boolean isEditable = true;
  private int examine_status = -1;

  String shareUrlStr = null;

  private boolean customer_nkeyback = false;


  private boolean should_get_orm = true;

  private int jin_price = 0;

  /**
   * 提交草稿
   */
  private void httpCommitDraft() {
    if (customer_id == 0) {
      ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
      return;
    }
    if (list_scan_result.size() == 0) {
      ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
      return;
    }

    CommitDialgUtil.showCommitDialog(this);
    List<JsonGoodsBean> list = new ArrayList<>();
    for (ScanResultBean info : list_scan_result) {
      LogUtil.e("ffffff  " + new Gson().toJson(info));
      if (info.getStore_id() == 0) {
        ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
        CommitDialgUtil.closeCommitDialog();
        return;
      }
      JsonGoodsBean goodsBean = new JsonGoodsBean();
      goodsBean.setGoods_name(info.getGoods_name());
      goodsBean.setGoods_tag(info.getGoods_tag());
      goodsBean.setGoods_sn(info.getGoods_sn());

      goodsBean.setGoods_id(info.getGoods_id());
      //换算后的数量和价格
      goodsBean.setGoods_count(
          "" + info.getUnit_count() * info.getUnit_relation());
      goodsBean.setGoods_price(
          "" + info.getUnit_price()
              / info.getUnit_relation());
      if (info.getLast_goods_unit() != null) {
        goodsBean.setUnit(info.getLast_goods_unit());
      } else {
        goodsBean.setUnit(info.getUnit());
      }

      goodsBean.setUnit_desc(info.getUnit_desc());
      goodsBean.setUnit_count(info.getUnit_count());
      goodsBean.setUnit_price(info.getUnit_price());
      goodsBean.setUnit_relation(info.getUnit_relation());
      goodsBean.setGoods_discount(info.getGoods_discount());
      goodsBean.setSite_id(info.getSite_id());
      goodsBean.setSite_name(info.getSite_name());
      goodsBean.setStore_id(info.getStore_id());
      goodsBean.setStore_name(info.getStore_name());
      goodsBean.setGoods_marks(info.getGoods_marks());

      goodsBean.setLogist_id(logist_id);
      goodsBean.setLogist_name(mTvWuliu.getText().toString());

      if (TextUtils.isEmpty(info.getGoods_discount())) {
        goodsBean.setGoods_discount("100");
        goodsBean.setGoods_price_discount(info.getUnit_price());
      } else {
        goodsBean.setGoods_discount(info.getGoods_discount());
        if (info.getUnit_price() == 0) {
          goodsBean.setGoods_price_discount(0);
        } else {
          goodsBean.setGoods_price_discount(info.getZhejia());
        }
      }
      goodsBean.setMg_yanse_id(info.getYanse_id());
      goodsBean.setMg_chima_id(info.getChima_id());
      list.add(0, goodsBean);
    }

    Gson gson = new Gson();
    String goods_data = gson.toJson(list);

    String agent_id_str = "";
    String agent_name_str = "";

    if (mTvAgent.getText().toString().length() > 0) {
      agent_id_str = "" + agent_id;
      agent_name_str = "" + agent_name;
    }

    String logist_id_str = "";
    if (mTvWuliu.getText().toString().length() > 0) {
      logist_id_str = "" + logist_id;
    }

    okHttpUtils.post()
        .url("http://api.example/store_api/bill_marketreturns/save_marketreturns_lianying")
        .addParams("marketreturns_id", "" + bill_id)
        .addParams("marketreturns_code", "" + market_code)
        .addParams("bill_time", "" + mTvBilltime.getText().toString())
        .addParams("store_id", "" + store_id)
        .addParams("customer_id", "" + customer_id)
        .addParams("logist_id", logist_id_str)
        .addParams("logist_name", "" + mTvWuliu.getText().toString())
        .addParams("logist_code", "")
        .addParams("surveyor", "0")
        .addParams("agent_id", agent_id_str)
        .addParams("agent_name", "" + agent_name_str).addParams("bill_marks",
            mTvRemark.getText().toString()).addParams("goods_data", goods_data)
        .addParams("ids", ids)
        .addParams("ids_money", "" + ids_money)
        .addParams("cash_amount", "" + hadSaleNum)
        .addParams("deduct_amount", "" + disSaleNum)
        .addParams("goodsstore", "2")
        .addParams("iscaogao", "1")
        .addParams("examine_status", "3")
        .addHeader("v", "1")
        .addHeader("login_token", getToken().toString())
        .addParams("from_code", MyApplication.from_code)
        .addParams("delivery_id", mTvDeliveryId.getText().toString())
        .addParams("fendian_name", mTvFendianName.getText().toString())
        .build()
        .execute(new StringCallback() {

          @Override
          public void onError(Call call, Exception error) {
            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
          }

          @Override
          public void onResponse(Call call, String arg0) {
            try {
              ResultModel<MarketReturnCommitModel> resultModel = JSON
                  .parseObject(arg0,
                      new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                      });

              CommitSuccessBean commitSuccessbean = new Gson().fromJson(arg0, CommitSuccessBean.class);
              ToastUtils.showCenterToast(mActivity,commitSuccessbean.getMsg());

              if (commitSuccessbean.getStatus() == 101) {
                outSign();
              } else if (commitSuccessbean.getStatus() == 1) {
                clearOrmData();
                CommitDialgUtil.closeCommitDialog();
                Intent intent = new Intent(
                    mActivity,
                    MarketReturnDetailActivity.class);
                intent.putExtra("id", resultModel
                    .getData().getMarketreturns_id());
                intent.putExtra("list", (Serializable) list_scan_result
                );
                intent.putExtra("lianying", 1);
                startActivity(intent);
                finish();
              }
            } catch (Exception e) {
              LogUtil.e(e.toString());
            }
          }

          @Override
          public void onAfter() {
            CommitDialgUtil.closeCommitDialog();
          }

        });
  }

  /**
   * 初始化新单据的界面
   */
  private void initAddGoodsView(MarketCodeModel bean) {
    bottomButtons.put("share", false);
    bottomButtons.put("scan_bill", false);
    customer_nkeyback = false;
    bill_id = 0;
    market_code = "";
    isEditable = true;

    bottomButtons.put("pre_page", false);
    if (bean != null) {
      market_code = "";
      pre_page = bean.getPre_page();
      if (pre_page > 0) {
        bottomButtons.put("pre_page", true);
      }
    }
    bottomButtons.put("review", false);
    initViewStatus();
    bottomButtons.put("pre_page", false);
    if (bean != null) {
      market_code = bean.getMarket_code();
      pre_page = bean.getPre_page();
      if (pre_page > 0) {
        bottomButtons.put("pre_page", true);
      }
    }

    customer_id = 0;
    customer_gp_type = 0;
    customer_name = "";
    mEtCustomer.setText("");
    mTvDeliveryId.setText("");
    mTvFendianName.setText("");
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    mTvBilltime.setText(format.format(new Date()));

    store_id = 0;
    store_name = "";
    mTvCangku.setText("");
    store_id = MyApplication.init_store_id;
    store_name = MyApplication.init_store_name;
    mTvCangku.setText(store_name);
    ids = "";
    ids_money = "";
    mTvPay.setText("");
    agent_id = 0;
    agent_name = "";
    mTvAgent.setText("");
    logist_id = 0;
    mTvWuliu.setText("");
    mTvRemark.setText("");

    mTvGoodsCount.setText("");
    mTvCount.setText("");
    mTvCount.setText("");
    mTvCount4.setText("");
    mTvAmount.setText("");
    mTvAmountHad.setText("");

    goods_ids.clear();
    list_scan_result.clear();
    adaper.notifyDataSetChanged();
    totalGoodsData();
  }

  /**
   * 编辑旧单据的界面
   */
  private void initEditGoodsView(MarketInfoModel bean) {
    customer_nkeyback = false;
    if (bean == null) {
      return;
    }
    bill_id = bean.getBill_data().getMarketreturns_id();
    examine_status = bean.getBill_data().getExamine_status();
    market_code = bean.getBill_data().getMarketreturns_code();
    pre_page = bean.getPre_page();
    next_page = bean.getNext_page();
    shareModel = bean.getBill_data().getShare();
    shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
    if (shareModel != null && shareModel.getShare_url() != null
        && !shareModel.getShare_url().equals("")) {
      bottomButtons.put("share", true);
      bottomButtons.put("scan_bill", true);
    } else {
      bottomButtons.put("share", false);
      bottomButtons.put("scan_bill", false);
    }
    initViewStatus();
    customer_id = bean.getBill_data().getCustomer_id();
    customer_name = bean.getBill_data().getCustomer_name();
    mEtCustomer.setText(customer_name);
    customer_gp_type = bean.getBill_data().getCustomer_gp_type();
    mTvBilltime
        .setText(DateFormat.changeDateTwo(bean.getBill_data().getBill_time()));
    mTvDeliveryId.setText("" + bean.getBill_data().getDelivery_id());
    mTvFendianName.setText("" + bean.getBill_data().getFendian_name());
    logist_id = bean.getBill_data().getLogist_id();
    mTvWuliu.setText(bean.getBill_data().getLogist_name());

    store_id = bean.getBill_data().getStore_id();
    if (store_id > 0) {
      store_name = bean.getBill_data().getStore_name();
      mTvCangku.setText(store_name);
    } else {
      store_name = "";
      mTvCangku.setText("");
    }

    agent_id = bean.getBill_data().getAgent_id();
    agent_name = bean.getBill_data().getAgent_name();
    mTvAgent.setText(bean.getBill_data().getAgent_name());

    logist_id = bean.getBill_data().getLogist_id();
    mTvWuliu.setText(bean.getBill_data().getLogist_name());
    ids = bean.getBill_data().getIds();
    ids_money = bean.getBill_data().getIds_money();
    mTvPay.setText(bean.getBill_data().getPay_names());

    mTvGoodsCount.setText("");
    mTvCount.setText("");
    mTvCount.setText("");
    mTvCount4.setText("");
    mTvAmount.setText("");
    mTvAmountHad.setText("");
    disSaleNum = Double.parseDouble(bean.getBill_data().getDeduct_amount());
    total_amount = Double.parseDouble(bean.getBill_data().getTotal_amount());

    double count = 0;
    if (ids_money != "" && ids_money.length() != 0) {
      String idsmoney[] = ids_money.split(",");
      for (int i = 0; i < idsmoney.length; i++) {
        count = count + Double.parseDouble(idsmoney[i]);
      }
      mTvCount4.setText(DoubleUtil.format("" + (total_amount - count)));
      hadSaleNum = count;
    }

    haveSaleNum = total_amount - count;
    mTvAmountHad.setText(DoubleUtil.format("" + count));
    mTvCount4.setText(DoubleUtil.format("" + (total_amount - count - disSaleNum)));
    mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
    mTvRemark.setText(bean.getBill_data().getBill_marks());

    goods_ids.clear();
    list_scan_result.clear();
    if (bean.getBill_data().getGoods() != null) {
      for (int i =
          bean.getBill_data().getGoods().size() - 1; i >= 0; i--) {
        MarketInfoModel.BillInfo.GoodsBean billBean = bean
            .getBill_data().getGoods().get(i);

        ScanResultBean scanResultBean = new ScanResultBean();
        scanResultBean.setGoods_id(billBean.getGoods_id());
        scanResultBean.setGoods_img(billBean.getGoods_img());
        scanResultBean.setGoods_big_img(billBean.getGoods_big_img());
        scanResultBean.setGoods_name(billBean.getGoods_name());
        scanResultBean.setGoods_tag(billBean.getGoods_tag());
        scanResultBean.setGoods_sn(billBean.getGoods_sn());
        scanResultBean.setGoods_spec(billBean.getGoods_spec());
        scanResultBean.setGoods_model(billBean.getGoods_model());
        scanResultBean.setGoods_price(billBean.getGoods_price());
        scanResultBean.setGoods_price1(billBean.getGoods_price1());
        scanResultBean.setGoods_price2(billBean.getGoods_price2());
        scanResultBean.setGoods_price3(billBean.getGoods_price3());
        scanResultBean.setGoods_price4(billBean.getGoods_price4());
        scanResultBean.setGoods_price5(billBean.getGoods_price5());
        scanResultBean.setGoods_price6(billBean.getGoods_price6());
        scanResultBean.setGoods_ph_price(billBean.getGoods_ph_price());
        scanResultBean.setGoods_average_in_price(billBean.getGoods_average_in_price());
        scanResultBean.setGoods_cost_price(billBean.getGoods_cost_price());
        scanResultBean.setSc_last_price(billBean.getSc_last_price());
        scanResultBean.setLast_goods_price(Double.parseDouble(billBean
            .getMg_goods_price()));
        scanResultBean.setGoods_unit(billBean.getGoods_unit());
        scanResultBean.setGoods_count(Double.parseDouble(billBean
            .getMg_goods_count()));
        scanResultBean.setNumber(Double.parseDouble(billBean
            .getMg_goods_count()));
        scanResultBean.setUnit(billBean.getUnit());
        scanResultBean.setUnit_desc(billBean.getUnit_desc());
        scanResultBean.setUnit_count(billBean.getUnit_count());
        scanResultBean.setUnit_relation(billBean.getUnit_relation());
        scanResultBean.setUnit_price(billBean.getUnit_price());
        scanResultBean.setUnit_list(billBean.getUnit_list());

        scanResultBean.setLast_goods_price(Double.parseDouble(billBean
            .getMg_unit_price()));
        scanResultBean.setZhejia(billBean.getMg_zhejia());
        scanResultBean.setGoods_discount(""
            + (Double.parseDouble(billBean
            .getMg_goods_discount()) * 100));

        scanResultBean.setSite_id(billBean.getSite_id());
        if (billBean.getSite_id() != 0
            && billBean.getSite_number() != null) {
          scanResultBean.setSite_name(billBean.getSite_number());
        } else {
          scanResultBean.setSite_name("");
          scanResultBean.setSite_id(0);
        }
        scanResultBean.setStore_id(billBean.getStore_id());
        scanResultBean.setStore_name(billBean.getStore_name());

        scanResultBean.setGoods_sub_unit(billBean.getGoods_sub_unit());
        scanResultBean.setGoods_sub_unit2(billBean.getGoods_sub_unit2());
        scanResultBean.setGoods_sub_price(billBean.getGoods_sub_price());
        scanResultBean.setGoods_sub_price2(billBean.getGoods_sub_price2());
        scanResultBean.setGoods_info_marks(billBean.getGoods_marks());
        scanResultBean.setGoods_marks(billBean.getMg_marks());

        // 颜色 尺码
        scanResultBean.setYanse_name(billBean.getYanse_name());
        scanResultBean.setYanse_id(billBean.getMg_yanse_id());
        scanResultBean.setChima_id(billBean.getMg_chima_id());
        scanResultBean.setChima_name(billBean.getChima_name());

        list_scan_result.add(scanResultBean);
        goods_ids.add(billBean.getGoods_id());
      }
    }
    adaper.notifyDataSetChanged();
    totalGoodsData();
  }

  /**
   * 新增与编辑 按钮重置
   */
  private void initViewStatus() {
    bottomButtons.put("pre_page", pre_page > 0);
    bottomButtons.put("next_page", bill_id > 0);
    bottomButtons.put("print", bill_id > 0);
    bottomButtons.put("goods_liushui", true);
  }

  /**
   * 生成单据编号
   */
  private void httpBillCode() {
    setLoadLoadingView();
    OkHttpUtils.post()
        .url("http://api.example/store_api/lianying_marketreturns/get_marketreturns_code")
        .addHeader("v", "1")
        .addHeader("login_token", getToken().toString())
        .build()
        .execute(new StringCallback() {

          @Override
          public void onError(Call call, Exception error) {
            LogErrorUtil.error(error, mActivity);
            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            finish();
          }

          @Override
          public void onResponse(Call call, String arg0) {
            LogUtil.e("销售单详情数据" + arg0);
            try {
              ResultModel<MarketCodeModel> resultModel = JSON
                  .parseObject(arg0,
                      new TypeReference<ResultModel<MarketCodeModel>>() {
                      });
              if (resultModel.getStatus() == 101) {
                outSign();
              } else if (resultModel.getStatus() == 1) {
                mLv.scrollTo(0, 0);
                setNormalView();
                initAddGoodsView(resultModel.getData());
                BillPermissionsData = resultModel.getData().getBill_permissions();
                jin_price = resultModel.getData().getJin_price();

                if (should_get_orm) {
                  MarketOrmliteToMarket();
                  should_get_orm = false;
                } else {
                  clearOrmData();
                }
              } else {
                setLoadErrorView();
                ToastUtils.showCenterToast(mActivity,
                    resultModel.getMsg());
              }
            } catch (Exception e) {
              setLoadErrorView();
              reLoadingData();
            }
          }

        });

  }
}
