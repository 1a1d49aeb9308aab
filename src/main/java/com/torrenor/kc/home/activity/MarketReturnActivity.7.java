package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketReturnActivity extends BasePrintLabelActivity {
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;

    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private SwipeRecyclerView mLv;

    private boolean isEditable = true;
    private int bill_id = 0;
    private Bitmap share_img_Bitmap;

    private TextView mTvCangku;
    private TextView mTvWuliu;
    private int logist_id;

    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;


    private void httpBillDetail(int bill_id) {
        LogUtil.e("page: " + bill_id);

        setLoadLoadingView();

        OkHttpUtils.post().url("http://erp.example/store_api/marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("销售退货单数据" + response);
                try {
                    ResultModel<MarketInfoModel> result = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;

                        initEditGoodsView(result.getData());

                        should_get_orm = false;

                        mStoreMarketreturnDbUtils.deleteMulGoods();
                        mStoreMarketreturnTopDbUtils.deleteMulGoods();

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                    }

                } catch (Exception e) {
                    LogUtil.e("销售退货单数据-err" + e.getMessage());
                    reLoadingData();
                }

            }

        });
    }

    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        Bundle mbundle = new Bundle();
        mbundle.putInt("bill_id", bill_id);
        mbundle.putInt("bill_type", 1007);
        Intent intent = new Intent();
        intent.putExtras(mbundle);
        intent.setClass(MarketReturnActivity.this, PrintSelectActivity.class);
        startActivity(intent);
    }

    public void http_getJxc_logist() {

        OkHttpUtils.post().url("http://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息" + response);
                try {
                    ResultModel<List<LogistBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                    });
                    int type = result.getStatus();
                    if (type == 101) {
                        outSign();
                    } else if (type == 1) {
                        MyApplication.LogistData = result.getData();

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

    Dialog dialog;

    private void openTransDialog() {

        isOpened = true;

        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }

        /* 重置flag值，使用完之后 */
        isOpened = false;

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_type = (ListView) view.findViewById(R.id.lv_popup);

        lv_type.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder helper, LogistBean item, int position) {

                helper.setText(R.id.type_name, item.getLogist_name());
                helper.setText(R.id.type_dibu, item.getLogist_card());

                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        });

        // 创建自定义样式的dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        // 填充对话框的布局
        dialog.setContentView(view);
        dialog.show();

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    LogistBean item = (LogistBean) parent.getAdapter().getItem(position);

                    logist_id = item.getLogist_id();
                    String logist_name = item.getLogist_name();
                    item.setIsChecked(1);

                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));

                    saveDataToMarketTopOrmlite();
                }

            }
        });
    }


    public void startPrint(int printerType, int printPx, int printSpeed, int printDirection) {
        openPrintHint(mTvCangku);

        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("http://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);

                        try {
                            ResultModel<SelectGoodsModel> modelResult = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                            });

                            int status = modelResult.getStatus();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();

                                sendLabel_40_30(mActivity, printerType, printPx, printSpeed, modelResult.getData());

                                mPrintHandler.obtainMessage(2).sendToTarget();

                            } else {
                                ToastUtils.showCenterToast(mActivity, modelResult.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));

                        }
                    }
                });
            }
        });
    }

    boolean isOpened = false;
    int select_goods_id = 0;


    private void http_store_list(int type, int store_id) {

        OkHttpUtils.post().url("http://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                try {

                    ResultModel<List<StoreSelectModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int s_type = result.getStatus();

                    if (s_type == 101) {
                        outSign();
                    } else if (s_type == 1) {
                        MyApplication.StoreList = result.getData();
                        openStoreDialog(type, store_id);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    private void openStoreDialog(int type, int store_id) {

        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int j = 0; j < StoreSelect.size(); j++) {
            StoreBean item = new StoreBean();
            item.setStore_id(StoreSelect.get(j).getStore_id());
            item.setStore_name(StoreSelect.get(j).getStore_name());
            StoreLst.add(item);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_type = (ListView) view.findViewById(R.id.lv_popup);

        lv_type.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());

                if (store_id == item.getStore_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        // 创建自定义样式的dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        // 填充对话框的布局
        dialog.setContentView(view);
        dialog.show();

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    if (mStoreGoodsCpWindow != null) {
                        StoreBean item = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(item.getStore_id(), item.getStore_name());

                    }
                }

            }
        });


    }

    private void saveDataToMarketOrmlite(List<ScanResultBean> list_scan_result) {
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id > 0)
            return;

        List<StoreMarketreturnOrmGoodsBean> temp_goods_list = new ArrayList<>();

        for (int i = 0; i < list_scan_result.size(); i++) {
            StoreMarketreturnOrmGoodsBean temp_ormGoodsBean = new StoreMarketreturnOrmGoodsBean();
            temp_ormGoodsBean.setGoods_id(list_scan_result.get(i).getGoods_id());
            temp_ormGoodsBean.setGoods_name(list_scan_result.get(i).getGoods_name());
            temp_ormGoodsBean.setGoods_sn(list_scan_result.get(i).getGoods_sn());
            temp_ormGoodsBean.setGoods_tag(list_scan_result.get(i).getGoods_tag());
            temp_ormGoodsBean.setGoods_spec(list_scan_result.get(i).getGoods_spec());
            temp_ormGoodsBean.setGoods_model(list_scan_result.get(i).getGoods_model());
            temp_ormGoodsBean.setGood_code(list_scan_result.get(i).getGood_code());
            temp_ormGoodsBean.setGoods_price(list_scan_result.get(i).getGoods_price());
            temp_ormGoodsBean.setGoods_price1(list_scan_result.get(i).getGoods_price1());
            temp_ormGoodsBean.setGoods_price2(list_scan_result.get(i).getGoods_price2());
            temp_ormGoodsBean.setGoods_price3(list_scan_result.get(i).getGoods_price3());
            temp_ormGoodsBean.setGoods_price4(list_scan_result.get(i).getGoods_price4());
            temp_ormGoodsBean.setGoods_price5(list_scan_result.get(i).getGoods_price5());
            temp_ormGoodsBean.setGoods_price6(list_scan_result.get(i).getGoods_price6());
            temp_ormGoodsBean.setGoods_ph_price(list_scan_result.get(i).getGoods_ph_price());
            temp_ormGoodsBean.setGoods_average_in_price(list_scan_result.get(i).getGoods_average_in_price());
            temp_ormGoodsBean.setGoods_cost_price(list_scan_result.get(i).getGoods_cost_price());
            temp_ormGoodsBean.setSc_last_price(list_scan_result.get(i).getSc_last_price());
            temp_ormGoodsBean.setNumber(list_scan_result.get(i).getNumber());
            temp_ormGoodsBean.setSecond_number(list_scan_result.get(i).getSecond_number());
            temp_ormGoodsBean.setGoods_unit_relation(list_scan_result.get(i).getGoods_unit_relation());
            temp_ormGoodsBean.setGoods_img(list_scan_result.get(i).getGoods_img());
            temp_ormGoodsBean.setGoods_big_img(list_scan_result.get(i).getGoods_big_img());
            temp_ormGoodsBean.setLast_goods_price(list_scan_result.get(i).getLast_goods_price());
            temp_ormGoodsBean.setLast_unit_relation(list_scan_result.get(i).getLast_unit_relation());
            temp_ormGoodsBean.setLast_goods_unit(list_scan_result.get(i).getLast_goods_unit());
            temp_ormGoodsBean.setLast_ph_price(list_scan_result.get(i).getLast_ph_price());
            temp_ormGoodsBean.setGoods_count(list_scan_result.get(i).getGoods_count());
            temp_ormGoodsBean.setGoods_unit(list_scan_result.get(i).getGoods_unit());
            temp_ormGoodsBean.setUnit_list(list_scan_result.get(i).getUnit_list());
            temp_ormGoodsBean.setUnit(list_scan_result.get(i).getUnit());
            temp_ormGoodsBean.setUnit_desc(list_scan_result.get(i).getUnit_desc());
            temp_ormGoodsBean.setUnit_relation(list_scan_result.get(i).getUnit_relation());
            temp_ormGoodsBean.setUnit_count(list_scan_result.get(i).getUnit_count());
            temp_ormGoodsBean.setUnit_price(list_scan_result.get(i).getUnit_price());
            temp_ormGoodsBean.setDefault_unit(list_scan_result.get(i).getDefault_unit());
            temp_ormGoodsBean.setPresent_price(list_scan_result.get(i).getPresent_price());
            temp_ormGoodsBean.setOf_unit(list_scan_result.get(i).getOf_unit());
            temp_ormGoodsBean.setOf_unit_relation(list_scan_result.get(i).getOf_unit_relation());
            temp_ormGoodsBean.setOf_unit_count(list_scan_result.get(i).getOf_unit_count());
            temp_ormGoodsBean.setOf_unit_price(list_scan_result.get(i).getOf_unit_price());
            temp_ormGoodsBean.setOf_unit_desc(list_scan_result.get(i).getOf_unit_desc());
            temp_ormGoodsBean.setOf_goods_count(list_scan_result.get(i).getOf_goods_count());

            temp_ormGoodsBean.setOf_goods_price(list_scan_result.get(i).getOf_goods_price());
            temp_ormGoodsBean.setOf_goods_discount(list_scan_result.get(i).getOf_goods_discount());
            temp_ormGoodsBean.setOf_goods_amount(list_scan_result.get(i).getOf_goods_amount());
            temp_ormGoodsBean.setGoods_sub_tag(list_scan_result.get(i).getGoods_sub_tag());
            temp_ormGoodsBean.setGoods_sub_tag2(list_scan_result.get(i).getGoods_sub_tag2());
            temp_ormGoodsBean.setGoods_tag_remarks(list_scan_result.get(i).getGoods_tag_remarks());
            temp_ormGoodsBean.setGoods_tag_ds(list_scan_result.get(i).getGoods_tag_ds());
            temp_ormGoodsBean.setStore_id(list_scan_result.get(i).getStore_id());
            temp_ormGoodsBean.setStore_name(list_scan_result.get(i).getStore_name());
            temp_ormGoodsBean.setSite_id(list_scan_result.get(i).getSite_id());
            temp_ormGoodsBean.setSite_name(list_scan_result.get(i).getSite_name());
            temp_ormGoodsBean.setGoods_discount(list_scan_result.get(i).getGoods_discount());
            temp_ormGoodsBean.setGoods_info_marks(list_scan_result.get(i).getGoods_info_marks());
            temp_ormGoodsBean.setGoods_marks(list_scan_result.get(i).getGoods_marks());
            temp_ormGoodsBean.setZhejia(list_scan_result.get(i).getZhejia());
            temp_ormGoodsBean.setYanse_name(list_scan_result.get(i).getYanse_name());
            temp_ormGoodsBean.setYanse_id(list_scan_result.get(i).getYanse_id());
            temp_ormGoodsBean.setChima_id(list_scan_result.get(i).getChima_id());
            temp_ormGoodsBean.setChima_name(list_scan_result.get(i).getChima_name());

            temp_goods_list.add(temp_ormGoodsBean);

        }

        try {
            mStoreMarketreturnDbUtils.insert_list(temp_goods_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询数据库的数据
     */
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;


    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketreturnorm_orm_list = mStoreMarketreturnDbUtils.queryForAll();

                    default_MarketreturnToporm_orm_list = mStoreMarketreturnTopDbUtils.queryForAll();

                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        }.start();

    }

    private boolean should_get_orm = true;

    @Override
    public void onBackPressed() {
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);

            saveDataToMarketTopOrmlite();
        }

        finish();
    }


    private void share_img() {
        if (bill_id > 0) {

            OkHttpUtils.get().url("http://erp.example/store_api/bill_marketreturns/marketreturns_share_img")
                    .addParams("marketreturns_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                }

                @Override
                public void onResponse(Call call, Bitmap response) {

                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setShareboardclickCallback(shareBoardlistener)
                                .open();

                    } catch (Exception e) {
                    }

                }
            });
        }
    }


}
