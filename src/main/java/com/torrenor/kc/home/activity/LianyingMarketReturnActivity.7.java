package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketReturnActivity extends BasePrintLabelActivity {


    private SwipeRecyclerView mLv;

    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private TextView mTvWuliu;
    private TextView mTvCangku;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    private boolean isEditable = true;
    private int bill_id = 0;
    boolean isOpened = false;
    int select_goods_id = 0;
    Dialog dialog;
    private int logist_id;//物流id


    //数据库部分
    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils;
    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils;
    //最开始查询本地数据库的商品信息
    List<StoreLianyingMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreLianyingMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;


    private boolean should_get_orm = true;


    //Scenario:查看销售退货单数据
    private void httpBillDetail(int market_id) {
        LogUtil.e("page: " + market_id);
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/lianying_marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", market_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售退货单数据" + response);
                        try {
                            ResultModel<MarketInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(model.getData());
                                should_get_orm = false;
                                mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
                                mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("销售退货单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    //Scenario:打印销售单
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("bill_id", bill_id);
            bundle.putInt("bill_type", 1007);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, PrintSelectActivity.class);
            startActivity(intent);
        }
    }

    //Scenario:获取物流信息
    public void http_getJxc_logist() {
        OkHttpUtils.post()
                .url("http://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = model.getData();
                                if (isOpened) {
                                    openTransDialog();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }


    //Scenario:选择物流
    private void openTransDialog() {
        isOpened = true;
        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }
        isOpened = false;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean model, int position) {
                holder.setText(R.id.type_name, model.getLogist_name());
                holder.setText(R.id.type_dibu, model.getLogist_card());
                if (logist_id == model.getLogist_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }
                if (model.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean myModel = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = myModel.getLogist_id();
                    String namess = myModel.getLogist_name();
                    myModel.setIsChecked(1);
                    mTvWuliu.setText(namess);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }


    //Scenario:生成标签
    public void startPrint(final int sizeType, final int count, final int tv_miaoshu_position, final int tv_moshi_gudingyan) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils
                        .post()
                        .url("http://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> model = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (model.getStatus() == 101) {
                                        outSign();
                                    } else if (model.getStatus() == 1) {
                                        mPrintHandler.obtainMessage(1, 1 + "/1").sendToTarget();
                                        sendLabel_40_30(mActivity, sizeType, count, tv_miaoshu_position, model.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                                    }

                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }


    //Scenario:获取仓库信息
    private void http_store_list(int what, int store_id) {
        OkHttpUtils.post()
                .url("http://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = model.getData();
                                openStoreDialog(what, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    private void openStoreDialog(int what, final int store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean model, int position) {
                holder.setText(R.id.type_name, model.getStore_name());
                if (store_id == model.getStore_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }
                if (model.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean myModel = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(myModel.getStore_id(), myModel.getStore_name());
                    }
                }
            }
        });
    }


    private void saveDataToMarketOrmlite(List<ScanResultBean> list) {
        //首先 删除 goods
        try {
            mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }


//如果是编辑销售单状态 就不用 保存到数据库
        if (bill_id > 0) {
            return;
        }


        List<StoreLianyingMarketreturnOrmGoodsBean> goods_list = new ArrayList<>();

        for (int m = 0; m < list.size(); m++) {
            StoreLianyingMarketreturnOrmGoodsBean orm_bean = new StoreLianyingMarketreturnOrmGoodsBean();
            orm_bean.setGoods_id(list.get(m).getGoods_id());
            orm_bean.setGoods_name(list.get(m).getGoods_name());
            orm_bean.setGoods_sn(list.get(m).getGoods_sn());
            orm_bean.setGoods_tag(list.get(m).getGoods_tag());
            orm_bean.setGoods_spec(list.get(m).getGoods_spec());
            orm_bean.setGoods_model(list.get(m).getGoods_model());
            orm_bean.setGood_code(list.get(m).getGood_code());
            orm_bean.setGoods_price(list.get(m).getGoods_price());
            orm_bean.setGoods_price1(list.get(m).getGoods_price1());
            orm_bean.setGoods_price2(list.get(m).getGoods_price2());
            orm_bean.setGoods_price3(list.get(m).getGoods_price3());
            orm_bean.setGoods_price4(list.get(m).getGoods_price4());
            orm_bean.setGoods_price5(list.get(m).getGoods_price5());
            orm_bean.setGoods_price6(list.get(m).getGoods_price6());
            orm_bean.setGoods_ph_price(list.get(m).getGoods_ph_price());
            orm_bean.setGoods_average_in_price(list.get(m).getGoods_average_in_price());
            orm_bean.setGoods_cost_price(list.get(m).getGoods_cost_price());
            orm_bean.setSc_last_price(list.get(m).getSc_last_price());
            orm_bean.setNumber(list.get(m).getNumber());
            orm_bean.setSecond_number(list.get(m).getSecond_number());
            orm_bean.setGoods_unit_relation(list.get(m).getGoods_unit_relation());
            orm_bean.setGoods_img(list.get(m).getGoods_img());
            orm_bean.setGoods_big_img(list.get(m).getGoods_big_img());
            orm_bean.setLast_goods_price(list.get(m).getLast_goods_price());
            orm_bean.setLast_unit_relation(list.get(m).getLast_unit_relation());
            orm_bean.setLast_goods_unit(list.get(m).getLast_goods_unit());
            orm_bean.setLast_ph_price(list.get(m).getLast_ph_price());
            orm_bean.setGoods_count(list.get(m).getGoods_count());
            orm_bean.setGoods_unit(list.get(m).getGoods_unit());
            orm_bean.setUnit_list(list.get(m).getUnit_list());
            orm_bean.setUnit(list.get(m).getUnit());
            orm_bean.setUnit_desc(list.get(m).getUnit_desc());
            orm_bean.setUnit_relation(list.get(m).getUnit_relation());
            orm_bean.setUnit_count(list.get(m).getUnit_count());
            orm_bean.setUnit_price(list.get(m).getUnit_price());
            orm_bean.setDefault_unit(list.get(m).getDefault_unit());
            orm_bean.setPresent_price(list.get(m).getPresent_price());
            orm_bean.setOf_unit(list.get(m).getOf_unit());
            orm_bean.setOf_unit_relation(list.get(m).getOf_unit_relation());
            orm_bean.setOf_unit_count(list.get(m).getOf_unit_count());
            orm_bean.setOf_unit_price(list.get(m).getOf_unit_price());
            orm_bean.setOf_unit_desc(list.get(m).getOf_unit_desc());
            orm_bean.setOf_goods_count(list.get(m).getOf_goods_count());
            orm_bean.setOf_goods_price(list.get(m).getOf_goods_price());
            orm_bean.setOf_goods_discount(list.get(m).getOf_goods_discount());
            orm_bean.setOf_goods_amount(list.get(m).getOf_goods_amount());
            orm_bean.setGoods_sub_tag(list.get(m).getGoods_sub_tag());
            orm_bean.setGoods_sub_tag2(list.get(m).getGoods_sub_tag2());
            orm_bean.setGoods_tag_remarks(list.get(m).getGoods_tag_remarks());
            orm_bean.setGoods_tag_ds(list.get(m).getGoods_tag_ds());
            orm_bean.setStore_id(list.get(m).getStore_id());
            orm_bean.setStore_name(list.get(m).getStore_name());
            orm_bean.setSite_id(list.get(m).getSite_id());
            orm_bean.setSite_name(list.get(m).getSite_name());
            orm_bean.setGoods_discount(list.get(m).getGoods_discount());
            orm_bean.setGoods_info_marks(list.get(m).getGoods_info_marks());
            orm_bean.setGoods_marks(list.get(m).getGoods_marks());
            orm_bean.setZhejia(list.get(m).getZhejia());
            orm_bean.setYanse_name(list.get(m).getYanse_name());
            orm_bean.setYanse_id(list.get(m).getYanse_id());
            orm_bean.setChima_id(list.get(m).getChima_id());
            orm_bean.setChima_name(list.get(m).getChima_name());
            goods_list.add(orm_bean);
        }


        try {
            mStoreLianyingMarketreturnDbUtils.insert_list(goods_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketreturnorm_orm_list = mStoreLianyingMarketreturnDbUtils.queryForAll();
                    default_MarketreturnToporm_orm_list = mStoreLianyingMarketreturnTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        }) {
        };
        thread.start();
    }


    @Override
    public void onBackPressed() {
        if (bill_id == 0) { //当前是新建销售单需要保存  当前是查看销售单不需要保存
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }


}
