/*
 * Assigns scanned goods to a storage location, or site, within a chosen warehouse. The user first
 * picks a warehouse through SelectEntrepotActivity under request 66, which loads that warehouse's
 * sites into the list. Scans are then routed by state. A scan made while no goods dialog is
 * showing is matched against the site numbers, and a match opens the goods dialog. A scan made
 * while that dialog is showing is looked up as a product. When a product lookup returns several
 * matches, GoodsSelectActivity opens under request 69, and the beans it returns are added to the
 * dialog. Goods already in the dialog are skipped by goods_id. Confirming posts the site id and a
 * JSON array of the goods ids.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.StoreSiteModel;
import com.torrenor.kc.databinding.ActivityGoodsSiteChangeBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//商品调整货位
public class GoodsSiteChangeActivity extends BaseActivity {
    private ActivityGoodsSiteChangeBinding mBinding;

    /**
     * A value of 0 means no warehouse has been chosen yet. Both scanResult and the save request
     * check for it.
     */
    private int store_id = 0;
    private String store_name = "";
    /**
     * A value of 0 means no site has been matched. It is reset when the warehouse changes and set
     * by scan_site.
     */
    private int site_id = 0;
    private String site_name = "";

    /**
     * Backs site_adaper. scan_site also searches it to match a scanned site number.
     */
    private List<StoreSiteModel> AllSiteList = new ArrayList<>();
    /**
     * Backs the adapter in the goods dialog. It is cleared every time that dialog opens.
     */
    private List<ScanResultBean> GoodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGoodsSiteChangeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlSelectCangku.setOnClickListener(v -> {
            onClick(v);
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://隐藏并返回
                finish();
                break;
            case R.id.rl_select_cangku:
                Bundle bundle = new Bundle();
                bundle.putBoolean("all_store", true);
                // Request code 66 must match the check in onActivityResult. The "all_store" flag
                // is passed to the warehouse picker.
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mBinding.tvCangku.setText(store_name);

            // The old site and the old site list are cleared before the new fetch. Without this, a
            // scan could match a site from the previously chosen warehouse.
            site_id = 0;
            site_name = "";
            AllSiteList.clear();
            // site_adaper already exists because initData creates it in onCreate, before any
            // result can arrive.
            site_adaper.notifyDataSetChanged();

            //获取对应仓库的所有货位
            http_get_store_all_site();
        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            // Request 69 is only started from http_getScanResult, which runs while the goods
            // dialog is showing, so goods_adaper exists when add_goods runs. Each picked bean is
            // copied with only its id and tag.
            ArrayList<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_bean) {
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(bean.getGoods_id());
                resultBean.setGoods_tag(bean.getGoods_tag());
                add_goods(resultBean);
            }
        }
    }

    /**
     * The adapter for the warehouse's site list, created in initData.
     */
    CommonAdaper site_adaper;

    private void initData() {
        site_adaper = new CommonAdaper<StoreSiteModel>(mActivity, AllSiteList, R.layout.item_hang) {
            @Override
            public void convert(ViewHolder holder, StoreSiteModel storeSiteModel, int pos) {
                // Each row shows only the site number.
                holder.setText(R.id.tv_str, storeSiteModel.getSite_number());
            }
        };
        mBinding.lv.setAdapter(site_adaper);
    }

    private void http_get_store_all_site() {
        //获取仓库的所有货位
        String url = "https://api.inventory.example/store_api/Store/get_store_all_site";
        // Loads the chosen warehouse's sites. Status 1 replaces the list, and null data leaves it
        // empty. Any other status is ignored, so the list stays empty from the reset in
        // onActivityResult.
        OkHttpUtils.post()
                .url(url)
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_site------" + response);
                        try {
                            ResultModel<List<StoreSiteModel>> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<StoreSiteModel>>>() {
                                    });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                AllSiteList.clear();
                                if (resultModel.getData() != null) {
                                    AllSiteList.addAll(resultModel.getData());
                                }
                                site_adaper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent334));
                        }
                    }
                });
    }

    private void openScanGoodsDialog() {
        // Every dialog starts with no goods. A new adapter and a new dialog are also created, and
        // both are stored in fields for the scan, add and save steps.
        GoodsList.clear();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_site_change, null);

        ListView lv_popup = view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(goods_adaper = new CommonAdaper<ScanResultBean>(mActivity, GoodsList, R.layout.item_goods_site_change_sn) {
            @Override
            public void convert(ViewHolder holder, ScanResultBean scanResultBean, int pos) {
                holder.setText(R.id.tv_str, scanResultBean.getGoods_tag());
                TextView tv_btn = (TextView) holder.getView(R.id.tv_btn);
                tv_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //移除指定位置的数据
                        GoodsList.remove(pos);
                        goods_adaper.notifyDataSetChanged();
                    }
                });
            }
        });

        TextView tv_dialog_store_name = view.findViewById(R.id.tv_dialog_store_name);
        TextView tv_dialog_site_name = view.findViewById(R.id.tv_dialog_site_name);

        tv_dialog_store_name.setText(store_name);
        tv_dialog_site_name.setText(site_name);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the goods but keeps site_id. Because the dialog is no longer
                // showing, the next scan is still treated as a site scan.
                GoodsList.clear();
                dialog.dismiss();
            }
        });

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here. Only a successful save dismisses it.
                http_save_sitegoods();
            }
        });
    }


    CommonAdaper goods_adaper;
    Dialog dialog;

    //扫码后的操作
    @Override
    public void scanResult() {
        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请先选择仓库");
            return;
        }
        String decodeResult = this.decodeResult;
        if (site_id == 0 || dialog == null || !dialog.isShowing()) {
            //扫码搜索该仓库中是否有此货位
            scan_site(decodeResult);
        } else {
            //再次扫码获得商品信息存在仓库内
            http_getScanResult(decodeResult);
        }
    }

    //接口请求失败的操作
    @Override
    public void noGoodsResult() {
    }

    /**
     * Compares the scanned text for exact string equality, and the first matching site wins. When
     * nothing matches, site_id and site_name keep their previous values and no dialog opens.
     */
    private void scan_site(String site_number) {
        boolean is_found = false;
        for (StoreSiteModel site : AllSiteList) {
            if (site.getSite_number().equals(site_number)) {
                is_found = true;
                site_id = site.getSite_id();
                site_name = site.getSite_number();
                break;
            }
        }
        if (is_found) {
            openScanGoodsDialog();
        } else {
            ToastUtils.showCenterToast(mActivity, "仓库中未找到此货位");
        }
    }

    //从接口获取扫码商品
    private void http_getScanResult(String decodeResult) {
        // Looks up the scanned code with customer_id "0" and bill_type_code "1001". Status 101
        // signs out. Status 1 carries the data. Other statuses and parse errors show a toast.
        String url = "https://api.inventory.example/store_api/goods/scan_goods_info3";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("goods_code", decodeResult)
                .addParams("customer_id", "0")
                .addParams("bill_type_code", "1001")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                List<ScanResultBean> data = resultModel.getData();
                                if (data != null) {
                                    // With more than one match, the user chooses in
                                    // GoodsSelectActivity, which receives the scanned code as
                                    // "fields". The picked beans come back through request 69.
                                    if (data.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", decodeResult);//传递数据；
                                        bundle.putInt("customer_id", 0);//传递数据；
                                        bundle.putString("bill_type_code", "1007");//传递数据；
                                        bundle.putBoolean("from_scan", true);//传递滴确定选择数据；
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        // An empty list also reaches this branch. There get(0)
                                        // throws, and the catch below shows the not-found toast.
                                        ScanResultBean scanResultBean = data.get(0);
                                        add_goods(scanResultBean);
                                    }
                                } else {
                                    // Only null data reaches this branch.
                                    noGoodsResult();
                                    //为零或者为空处理
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            LogUtil.e("aaa  " + e.getMessage());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    private void add_goods(ScanResultBean scanResultBean) {
        // A product already in the dialog is not added twice. For example, scanning the same
        // goods_id two times leaves a single row.
        for (ScanResultBean bean : GoodsList) {
            if (bean.getGoods_id() == scanResultBean.getGoods_id()) {
                return;
            }
        }
        GoodsList.add(scanResultBean);
        // goods_adaper is created in openScanGoodsDialog, so this relies on the dialog having been
        // opened.
        goods_adaper.notifyDataSetChanged();
    }

    //批量插入
    public void http_save_sitegoods() {
        // The checks run in order: warehouse, then site, then at least one product. Each failure
        // shows its own toast and sends no request.
        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请先选择仓库");
            return;
        }
        if (site_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请扫码添加货位");
            return;
        }
        if (GoodsList.size() == 0) {
            ToastUtils.showCenterToast(mActivity, "请扫码添加商品");
            return;
        }
        // The ids are sent as a Gson JSON array string, for example "[12,34]", in the goods_ids
        // parameter.
        List<Integer> goods_ids = new ArrayList<>();
        for (ScanResultBean bean : GoodsList) {
            goods_ids.add(bean.getGoods_id());
        }
        // The commit dialog opens before the request and is closed in onAfter, which runs after
        // either a response or an error.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://api.inventory.example/store_api/site/save_site_goods")
                .addParams("site_id", site_id + "")
                .addParams("goods_ids", new Gson().toJson(goods_ids) + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        // Unlike the other requests on this screen, a network failure here keeps
                        // the screen and the goods dialog open.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response,
                                new TypeReference<ResultModel<CommitSuccessBean>>() {
                                });
                        if (resultModel.getStatus() == 101) {
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            ToastUtils.showCenterToast(mActivity, "保存成功");
                            // Dismissing the dialog makes the next scan a site scan again.
                            // GoodsList is not cleared here, but the next openScanGoodsDialog
                            // clears it.
                            dialog.dismiss();
                        } else {
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent334));
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }
}
