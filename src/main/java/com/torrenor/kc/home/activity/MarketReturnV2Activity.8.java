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
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogErrorUtil;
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

// 销售退货单
public class  MarketReturnV2Activity extends BasePrintLabelActivity {
    List<GoodsBean> list = new ArrayList<>();

    private TextView mTvCangku;
    private SwipeRecyclerView mLv;
    private MarketReturnsV2Adapter adaper;
    private BillPermissionsBean BillPermissionsData;// 单据权限

    // 获取订单数据并显示
    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Marketreturns/get_marketreturns_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Without a bill code the page cannot be used, so a network failure closes
                        // it.
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                        // Status 101 signs the user out, 1 is success, and any other status shows
                        // the server's message on the error view.
                        if ((resultModel.getStatus()) == 101) {
                                outSign();
                            } else if ((resultModel.getStatus()) == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(resultModel.getData());
                                // 单据权限
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                // The adapter may not exist yet, so the price flag is passed to it
                                // only when it is non-null.
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper != null) adaper.setJin_price(jin_price);

                                // 判断是否自动查询数据库
                                if (should_get_orm) {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                } else {
                                    clearOrmData();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });

    }
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    private boolean isEditable = true;  //判断是否可以编辑
    /**
     * Stays 0 while the bill is unsaved. The draft saving above is skipped once it is positive.
     */
    private int bill_id = 0;

    // 获取订单的详情
    private void httpBillDetail(int page) {
        // page carries the bill id and is sent as marketreturns_id.
        LogUtil.e("page: " + page);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", page + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure while loading an existing bill closes the page.
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售退货单数据" + response);
                        try {
                            ResultModel<MarketInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            if ((resultModel.getStatus()) == 101) {
                                outSign();
                            } else if ((resultModel.getStatus()) == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                // An existing bill loaded from the server is shown as read-only.
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());
                                // Viewing an existing bill never restores a draft, and it wipes
                                // both draft tables (goods and header).
                                should_get_orm = false;
                                /**
                                 * 删除两个表的数据
                                 */
                                mStoreMarketreturnDbUtils.deleteMulGoods();
                                mStoreMarketreturnTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("销售退货单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });

    }
    // 打印单据
    public void printMarketDetail() {
        // Printing needs a saved bill. bill_id stays 0 until one exists, so the user only gets a
        // hint.
        if (bill_id == 0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        // The bill type value is passed unchanged to PrintSelectActivity together with bill_id.
        bundle.putInt("bill_type", 1007);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    // 物流信息
    private int logist_id;
    private TextView mTvWuliu;
    public void http_getJxc_logist() {
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Logist/get_logist_list")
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
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The logistics list is cached app-wide, so later openings skip
                                // the request while the list is non-empty.
                                MyApplication.LogistData = resultModel.getData();
                                // 仅在用户请求打开弹窗时才弹出；列表为空时不再重复请求
                                if (isOpened && MyApplication.LogistData.size() > 0) {
                                    openTransDialog();
                                }
                            }
                        } catch (Exception e) {
                            // A malformed response only shows a toast, and the page stays open.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }
    /**
     * Set when the user asked for the logistics picker while no list was cached.
     */
    boolean isOpened = false;
    /**
     * 打开选择物流 弹出层
     */
    private void openTransDialog() {
        // The flag records that the user asked for the picker. When the cached list is empty, the
        // fetch callback reopens this method only if the flag is still set and the list came back
        // non-empty, so an empty result ends the loop instead of refetching forever.
        isOpened = true;
        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }
        // The flag is reset once the dialog is actually built. A later list refresh will then not
        // pop the picker open unasked.
        isOpened = false;
        LayoutInflater inflater = LayoutInflater.from(MarketReturnV2Activity.this);
        View popuView = inflater.inflate(R.layout.dialog_jxc_popup, null);

        ListView mlistview = (ListView) popuView.findViewById(R.id.lv_popup);
        mlistview.setAdapter(new CommonAdaper<LogistBean>(MarketReturnV2Activity.this, MyApplication.LogistData, R.layout.item_dialog_select) {
            public void convert(ViewHolder holder, LogistBean bean, int pos) {
                holder.setText(R.id.type_name, bean.getLogist_name());
                holder.setText(R.id.type_dibu, bean.getLogist_card());

                // The checked state is recomputed from logist_id on every bind. This overwrites
                // any stored isChecked, so recycled rows show the right mark.
                if (logist_id == bean.getLogist_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    // 选中
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(MarketReturnV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(popuView);
        dialog.show();

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog field holds whichever picker (store or logistics) was shown last. It
                // is dismissed before the choice is applied.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean bean = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = bean.getLogist_id();

                    String classify_name = bean.getLogist_name();
                    bean.setIsChecked(1);
                    mTvWuliu.setText(classify_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    // The header choice is saved to the top table so it survives reopening the
                    // page.
                    saveDataToMarketTopOrmlite();
                }
            }
        });

    }
    int select_goods_id = 0;
    // 打印标签
    public void startPrint(int moshi, int width, int height, int pos) {
        // Exactly one label is printed, so the progress text sent below is "1/1".
        int tvCount = 1;
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post()
                        .url("https://jxc.erp-backend.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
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
                                    ResultModel<SelectGoodsModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if ((resultModel.getStatus()) == 101) {
                                        outSign();
                                    } else if ((resultModel.getStatus()) == 1) {
                                        // Message 1 shows progress before the label is sent, and
                                        // message 2 follows once sendLabel_40_30 returns.
                                        mPrintHandler.obtainMessage(1,(1 + "/" + tvCount)).sendToTarget();
                                        sendLabel_40_30(mActivity, moshi, width, height, resultModel.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                    }
                                } catch (Exception e) {
                                    // Any parse or print failure is reported as the goods not
                                    // being found.
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }
    // 获取仓库列表
    private void http_store_list(int pos, int store_id) {
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Store/get_worker_store_list")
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
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The store list is cached app-wide. The picker then opens for the
                                // same row and current store the caller passed in.
                                MyApplication.StoreList = resultModel.getData();
                                openStoreDialog(pos, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }
    /**
     * Shared by the store and logistics pickers. Only the most recently shown one is referenced.
     */
    Dialog dialog;

    /**
     * 弹出框 选择仓库
     *
     * @param pos
     * @param store_id
     */
    private void openStoreDialog(int pos, int store_id) {
        // Fresh StoreBean copies are built on every open. This keeps the isChecked flags set while
        // binding off the cached MyApplication.StoreList models.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        LayoutInflater inflater = LayoutInflater.from(MarketReturnV2Activity.this);
        View popuView = inflater.inflate(R.layout.dialog_jxc_popup, null);
        ListView mlistview = (ListView) popuView.findViewById(R.id.lv_popup);
        mlistview.setAdapter(new CommonAdaper<StoreBean>(MarketReturnV2Activity.this, StoreLst,
                R.layout.item_dialog_kaoqin_type) {
            public void convert(ViewHolder holder, StoreBean bean, int pos) {
                holder.setText(R.id.type_name, bean.getStore_name());

                // This compares against the store_id the dialog was opened with, not the row's
                // current value.
                if (store_id == bean.getStore_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    // 选中
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });


        dialog = new Dialog(MarketReturnV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(popuView);
        dialog.show();

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    StoreBean bean = (StoreBean) parent.getAdapter().getItem(position);

                    // pos is the row of list_scan_result this dialog was opened for. A site
                    // belongs to a store, so changing the store resets the site to 0 and an empty
                    // name.
                    list_scan_result.get(pos).setStore_id(bean.getStore_id());
                    list_scan_result.get(pos).setStore_name(bean.getStore_name());
                    list_scan_result.get(pos).setSite_id(0);
                    list_scan_result.get(pos).setSite_name( "");
                    // The row is refreshed first, then the list is saved as the draft, then the
                    // totals are recomputed from the updated row.
                    adaper.notifyItemChanged(pos);// 刷新item
                    saveDataToMarketOrmlite(list_scan_result); //存储最新数据
                    totalGoodsData();
                }
            }
        });
    }

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    /**
     * This is true only until the first bill-code load, which decides whether to restore the
     * draft.
     */
    private boolean should_get_orm = true; // 只用来判断是刚进入页面就进行orm查数据，
    private int jin_price = 0;



    /**
     * save data to database
     * @param scanResultBeans
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> scanResultBeans){
        try {
            // The table is cleared and then fully rewritten, so it always mirrors the current list
            // exactly, with no duplicate or leftover rows. A SQLException here is only printed,
            // and the insert below still runs.
            mStoreMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The draft rows are deleted before this check on purpose. When an existing bill is open
        // (bill_id > 0), every save just empties the local draft table, so no draft is kept for an
        // already saved bill.
        if (bill_id > 0)return;

        List<StoreMarketreturnOrmGoodsBean> ormGoodsBeans = new ArrayList<StoreMarketreturnOrmGoodsBean>();
        // This is a field-by-field copy. A field added to ScanResultBean must also be copied here,
        // or it will be missing when the draft is restored.
        for (int i = 0; i < scanResultBeans.size(); i++) {
            StoreMarketreturnOrmGoodsBean item = new StoreMarketreturnOrmGoodsBean();
            item.setGoods_id(scanResultBeans.get(i).getGoods_id());
            item.setGoods_name(scanResultBeans.get(i).getGoods_name());
            item.setGoods_sn(scanResultBeans.get(i).getGoods_sn());
            item.setGoods_tag(scanResultBeans.get(i).getGoods_tag());
            item.setGoods_spec(scanResultBeans.get(i).getGoods_spec());
            item.setGoods_model(scanResultBeans.get(i).getGoods_model());
            item.setGood_code(scanResultBeans.get(i).getGood_code());
            item.setGoods_price(scanResultBeans.get(i).getGoods_price());
            item.setGoods_price1(scanResultBeans.get(i).getGoods_price1());
            item.setGoods_price2(scanResultBeans.get(i).getGoods_price2());
            item.setGoods_price3(scanResultBeans.get(i).getGoods_price3());
            item.setGoods_price4(scanResultBeans.get(i).getGoods_price4());
            item.setGoods_price5(scanResultBeans.get(i).getGoods_price5());
            item.setGoods_price6(scanResultBeans.get(i).getGoods_price6());
            item.setGoods_ph_price(scanResultBeans.get(i).getGoods_ph_price());
            item.setGoods_average_in_price(scanResultBeans.get(i).getGoods_average_in_price());
            item.setGoods_cost_price(scanResultBeans.get(i).getGoods_cost_price());
            item.setSc_last_price(scanResultBeans.get(i).getSc_last_price());
            item.setNumber(scanResultBeans.get(i).getNumber());
            item.setSecond_number(scanResultBeans.get(i).getSecond_number());
            item.setGoods_unit_relation(scanResultBeans.get(i).getGoods_unit_relation());
            item.setGoods_img(scanResultBeans.get(i).getGoods_img());
            item.setGoods_big_img(scanResultBeans.get(i).getGoods_big_img());
            item.setLast_goods_price(scanResultBeans.get(i).getLast_goods_price());
            item.setLast_unit_relation(scanResultBeans.get(i).getLast_unit_relation());
            item.setLast_goods_unit(scanResultBeans.get(i).getLast_goods_unit());
            item.setLast_ph_price(scanResultBeans.get(i).getLast_ph_price());
            item.setGoods_count(scanResultBeans.get(i).getGoods_count());
            item.setGoods_unit(scanResultBeans.get(i).getGoods_unit());
            item.setUnit_list(scanResultBeans.get(i).getUnit_list());
            item.setUnit(scanResultBeans.get(i).getUnit());
            item.setUnit_desc(scanResultBeans.get(i).getUnit_desc());
            item.setUnit_relation(scanResultBeans.get(i).getUnit_relation());
            item.setUnit_count(scanResultBeans.get(i).getUnit_count());
            item.setUnit_price(scanResultBeans.get(i).getUnit_price());
            item.setDefault_unit(scanResultBeans.get(i).getDefault_unit());
            item.setPresent_price(scanResultBeans.get(i).getPresent_price());
            item.setOf_unit(scanResultBeans.get(i).getOf_unit());
            item.setOf_unit_relation(scanResultBeans.get(i).getOf_unit_relation());
            item.setOf_unit_count(scanResultBeans.get(i).getOf_unit_count());
            item.setOf_unit_price(scanResultBeans.get(i).getOf_unit_price());
            item.setOf_unit_desc(scanResultBeans.get(i).getOf_unit_desc());
            item.setOf_goods_count(scanResultBeans.get(i).getOf_goods_count());
            item.setOf_goods_price(scanResultBeans.get(i).getOf_goods_price());
            item.setOf_goods_discount(scanResultBeans.get(i).getOf_goods_discount());
            item.setOf_goods_amount(scanResultBeans.get(i).getOf_goods_amount());
            item.setGoods_sub_tag(scanResultBeans.get(i).getGoods_sub_tag());
            item.setGoods_sub_tag2(scanResultBeans.get(i).getGoods_sub_tag2());
            item.setGoods_tag_remarks(scanResultBeans.get(i).getGoods_tag_remarks());
            item.setGoods_tag_ds(scanResultBeans.get(i).getGoods_tag_ds());
            item.setStore_id(scanResultBeans.get(i).getStore_id());
            item.setStore_name(scanResultBeans.get(i).getStore_name());
            item.setSite_id(scanResultBeans.get(i).getSite_id());
            item.setSite_name(scanResultBeans.get(i).getSite_name());
            item.setGoods_discount(scanResultBeans.get(i).getGoods_discount());
            item.setGoods_info_marks(scanResultBeans.get(i).getGoods_info_marks());
            item.setGoods_marks(scanResultBeans.get(i).getGoods_marks());
            item.setZhejia(scanResultBeans.get(i).getZhejia());
            item.setYanse_name(scanResultBeans.get(i).getYanse_name());
            item.setYanse_id(scanResultBeans.get(i).getYanse_id());
            item.setChima_id(scanResultBeans.get(i).getChima_id());
            item.setChima_name(scanResultBeans.get(i).getChima_name());
            ormGoodsBeans.add(item);
        }

        try {
            mStoreMarketreturnDbUtils.insert_list(ormGoodsBeans);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
