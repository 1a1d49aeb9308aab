/*
 * Lets the user attach a list of goods to one storage location (site) by scanning barcodes, then
 * saves that list to the server in one request. The inherited scan hook routes each scan by
 * site_id: while it is 0 the code is looked up as a site, and otherwise as a goods barcode. A site
 * lookup with several matches opens a picker dialog, and a goods lookup with several matches opens
 * GoodsSelectActivity, whose picks come back through onActivityResult. Scanned or picked goods all
 * pass through add_goods, which keeps goods_ids and list_scan_result in step and skips repeated
 * ids. A successful save clears the site, store and goods so the next scan starts a new site
 * again.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.SiteStoreBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivitySiteGoodsAddBinding;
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

public class SiteGoodsAddActivity extends BaseActivity{
    private ActivitySiteGoodsAddBinding mBinding;
    /**
     * Store of the chosen site; it is set together with site_id and reset to 0 after a successful
     * save.
     */
    private int store_id = 0;
    /**
     * 0 means no site has been chosen yet, and that value decides both how scanResult treats the
     * next scan and whether saving is allowed.
     */
    private int site_id = 0;
    /**
     * Ids sent to the server on save; add_goods appends here and to list_scan_result at the same
     * time, so index i in both lists refers to the same goods.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mBinding = ActivitySiteGoodsAddBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();
    }

    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(v->onClick(v));
        mBinding.siteName.setOnClickListener(v->onClick(v));
        mBinding.tvCancel.setOnClickListener(v->onClick(v));
        mBinding.tvSave.setOnClickListener(v->onClick(v));
    }

    /**
     * Only back, cancel and save have cases here; any other routed view falls out of the switch
     * and nothing happens.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                http_save_sitegoods();
                break;
        }
    }
    @Override
    public void scanResult(){
        super.scanResult();
        // decodeResult is not declared in this class; it holds the text of the scan that just
        // finished.
        if(site_id == 0){  //先扫储位条码
            http_siteStore_list(decodeResult);
        }else{  //扫商品条码
            http_getScanResult(decodeResult);
        }
    }
    /**
     * Looks up the scanned site code and fills store_id and site_id only when the result
     * identifies one site; otherwise it warns or lets the user choose.
     */
    private void http_siteStore_list(String decodeResult) {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/site/get_site_store_list")
                .addParams("site_name", decodeResult)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure during the site lookup closes the whole screen, not
                        // just the lookup.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try{
                            ResultModel<List<SiteStoreBean>> resultModel = JSON.parseObject(response,new TypeReference<ResultModel<List<SiteStoreBean>>>() {});
                            // Status 101 signs the user out, and only status 1 is treated as data;
                            // any other status is ignored without a message.
                            if (resultModel.getStatus() == 101){
                                outSign();
                            }else if (resultModel.getStatus() == 1){
                            // Zero matches leaves site_id at 0, so the next scan is again treated
                            // as a site code.
                            if (resultModel.getData().size() == 0){
                                ToastUtils.showCenterToast(mActivity,"货位不存在");
                                    return;
                            }else if (resultModel.getData().size() == 1){
                                mBinding.storeName.setText(resultModel.getData().get(0).getStore_name());
                                mBinding.siteName.setText(decodeResult);
                                store_id = resultModel.getData().get(0).getStore_id();
                                site_id = resultModel.getData().get(0).getSite_id();
                            }else {
                                // With two or more matches the ids stay unset until the user taps
                                // a row in the dialog.
                                openDiteStoreDialog(resultModel.getData());
                            }
                        }
                        }catch (Exception e) {
                            // Any parse or access failure, including a null data list, ends up
                            // here and shows the same message.
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }
    /**
     * Lists the candidate sites by store name in a dialog; tapping a row closes it and applies
     * that row's store and site ids.
     */
    private void openDiteStoreDialog(List<SiteStoreBean> data) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = dialogView.findViewById(R.id.lv_popup);

        CommonAdaper commonAdaper = new CommonAdaper<SiteStoreBean>(this, data, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder vh, SiteStoreBean siteStoreBean, int position) {
                vh.setText(R.id.type_name,siteStoreBean.getStore_name());
                vh.setVisibility(R.id.iv_icon, View.GONE);
            }
        };
        listView.setAdapter(commonAdaper);

        final Dialog dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(dialogView);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    SiteStoreBean siteStoreBean = (SiteStoreBean) parent.getAdapter().getItem(position);
                    mBinding.storeName.setText(siteStoreBean.getStore_name());
                    // Reads the field decodeResult when the row is tapped, so the site label shows
                    // the code from the latest scan.
                    mBinding.siteName.setText(decodeResult);
                    store_id = siteStoreBean.getStore_id();
                    site_id = siteStoreBean.getSite_id();
                }
            }
        });
    }
    /**
     * Looks up a goods barcode and either adds the single match or hands several matches to a
     * selection screen.
     */
    private void http_getScanResult(String decodeResult) {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", decodeResult)
                .addParams("customer_id", "" + 0)
                .addParams("bill_type_code", "1007")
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
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> data = resultModel.getData();
                                if (data != null) {
                                // Several matches open GoodsSelectActivity with the same code,
                                // customer id 0 and bill type, and request code 69 ties its reply
                                // to onActivityResult.
                                if (data.size() > 1) {
                                    Bundle bundle = new Bundle();
                                    CommonUtil.hintKbTwo(mActivity);  //隐藏键盘
                                    bundle.putString("fields", decodeResult);
                                    bundle.putInt("customer_id", 0);
                                    bundle.putString("bill_type_code", "1007");
                                    bundle.putBoolean("from_scan", true);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                } else {
                                    // Reached for one match and also for an empty list; get(0) on
                                    // an empty list throws and is handled by the catch below.
                                    add_goods(data.get(0));
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * Left empty here, so on every lookup failure the user only sees the toast shown beside each
     * call.
     */
    @Override
    public void noGoodsResult(){
    }
    /**
     * Adds the goods only if its id is new; for example, scanning the same item twice leaves one
     * row, and goods_ids and list_scan_result both stay the same size.
     */
    private void add_goods(ScanResultBean scanResultBean){
        if(!goods_ids.contains(scanResultBean.getGoods_id())){
            goods_ids.add(scanResultBean.getGoods_id());
            list_scan_result.add(scanResultBean);

            // A new adapter is built over list_scan_result after each add, so the list shows all
            // goods added so far.
            CommonAdaper commonAdaper = new CommonAdaper<ScanResultBean>(this, list_scan_result, R.layout.item_dialog_kaoqin_type) {
                @Override
                public void convert(ViewHolder vh, ScanResultBean bean, int position) {
                    vh.setText(R.id.type_name,bean.getGoods_name());
                    vh.setVisibility(R.id.iv_icon, View.GONE);
                }
            };
            mBinding.lv.setAdapter(commonAdaper);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods picked on the selection screen arrive as SelectShangpinBean and are copied into
        // ScanResultBean with only id and name filled, which is all add_goods and the row layout
        // use.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            ArrayList<SelectShangpinBean> list_shangpin = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for(SelectShangpinBean bean : list_shangpin){
                ScanResultBean new_bean=new ScanResultBean();
                new_bean.setGoods_id(bean.getGoods_id());
                new_bean.setGoods_name(bean.getGoods_name());
                add_goods(new_bean);
            }

        }
    }
    /**
     * Checks that a site and at least one goods are present before sending anything; either check
     * failing shows a toast and sends no request.
     */
    public void http_save_sitegoods() {
        if(site_id==0)
        {
            ToastUtils.showCenterToast(mActivity,"请扫码添加货位");
        }
        else if(list_scan_result.size()==0 || goods_ids.size()==0)
        {
            ToastUtils.showCenterToast(mActivity,"请扫码添加商品");
        }
        else {
            // The progress dialog opened here is closed in onAfter.
            CommitDialgUtil.showCommitDialog(this);
            OkHttpUtils
                    .post()
                    .url("https://api.example/store_api/site/save_site_goods")
                    .addParams("site_id", "" + site_id)
                    .addParams("goods_ids", "" + new Gson().toJson(goods_ids))
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogErrorUtil.error(e,mActivity);
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            LogUtil.e(response);
                            try {
                            ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            // The server message is shown for every parsed status, before the
                            // status-specific handling below.
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // On success all selection state goes back to its starting values,
                                // so the next scan is treated as a site code again.
                                ToastUtils.showCenterToast(mActivity, "保存成功");
                                mBinding.storeName.setText("");
                                mBinding.siteName.setText("");
                                store_id = 0;
                                site_id = 0;
                                goods_ids.clear();
                                list_scan_result.clear();
                                // Setting the current adapter again makes the ListView rebuild its
                                // rows, which refreshes the list after it has been cleared.
                                mBinding.lv.setAdapter(mBinding.lv.getAdapter());
                            }
                            } catch (Exception e) {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                        @Override
                        public void onAfter() {
                            CommitDialgUtil.closeCommitDialog();
                        }
                    });
        }

    }
}
