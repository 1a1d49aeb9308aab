/*
 * Shows the packages (fen codes) of one or more bills fetched from fa_detail, lets the operator
 * mark them by scanning, and posts the marked ones to fa_submit. onCreate runs init, which reads
 * bill_ids, before http_getData sends it. The reply list is kept in bill_data, and the adapter,
 * the scan handler, judge and http_commit all read or change each package's selected flag on those
 * same objects. The field fenlst is reused as scratch by every loop over bill_data. A status of
 * 101 from either endpoint calls outSign, and a successful submit broadcasts com.refresh and
 * closes the screen.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.FaGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsFenCodeWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityFaOrderDetailBinding;
import com.torrenor.kc.home.adapter.FaGoodsBillDetailAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FaGoodsBillDetailActivity extends BaseActivity {

    private ActivityFaOrderDetailBinding mBinding;

    private List<JianGoodsBillDetailBean.GoodsBean> goods = new ArrayList<>();

    private List<FaGoodsBillDetailBean.FenLstBean> fenlst = new ArrayList<>();

    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();


    private Map<Integer, EditText> editViews = new HashMap<>();
    JianGoodsGoodsSnBean JianGoodsGoodsSnBean;

    GoodsPicWindow goodsPicWindow;
    WmsFenCodeWindow wmsFenCodeWindow;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    MeidaPlayerUtil meidaPlayerUtil;

    private boolean isFromDoneSend;
    /**
     * Filled from the bill_ids intent extra in init and posted unchanged as the bill_ids parameter
     * of fa_detail.
     */
    String bill_ids = "";
    /**
     * Set by the search button together with search_keyword, which is copied from the search box.
     */
    boolean is_search = false;
    String search_keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityFaOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        initPageView();

        // init must run before http_getData because it fills bill_ids from the intent that the
        // request sends.
        init();
        http_getData();
        // The sound player is used by the scan handlers for error feedback and released in
        // onDestroy.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {

        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }


    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // A reload re-requests the same bill_ids and rebuilds the list through setData.
        http_getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // The player is released before the base teardown; it was created at the end of onCreate.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        // getExtras() must be non-null, so this screen has to be started with a bill_ids extra.
        bill_ids = getIntent().getExtras().getString("bill_ids");
        /*
         * 提交按钮
         */

        LinearLayout llCommit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        // When every package is marked the submit goes straight out; otherwise a confirmation
        // popup is shown first, because only marked packages are sent.
        llCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_save(mActivity, "确定要保存吗", "保存", "还有订单发货！");
                }

            }
        });

        if (isFromDoneSend) {
            llCommit.setVisibility(View.INVISIBLE);
            mBinding.commonBottomView.scan.setEnabled(false);
        }

        goodsPicWindow = new GoodsPicWindow(mActivity);

        wmsFenCodeWindow = new WmsFenCodeWindow(mActivity);
        wmsFenCodeWindow.setWmsFenCodeListener(new WmsFenCodeWindow.WmsFenCodeListener() {
            @Override
            public void confirm(String fanCode) {
            }
        });
        // The confirmation popup reports back here: true submits the marked packages, false shows
        // a toast instead of submitting.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean showPopopwindow) {

                if (showPopopwindow) {
                    http_commit();
                } else {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }
        });
    }

    /**
     * 判断全部是否发货
     */
    private boolean judge() {
        // Starts true and becomes false at any unmarked package in any bill; with no bills or only
        // empty package lists it stays true. Example: bills holding [marked, unmarked] and
        // [marked] give false.
        boolean result = true;


        for (FaGoodsBillDetailBean faGoodsBillDetailBean : bill_data) {
            fenlst = faGoodsBillDetailBean.getFen_lst();

            for (FaGoodsBillDetailBean.FenLstBean fenLstBean : fenlst) {
                if (fenLstBean.isSelected()) {

                } else {

                    result = false;
                }
            }
        }
        return result;
    }

    private void http_commit() {

        // Collects fen_id of every marked package, bill by bill in list order; marked packages 12
        // and 15 become the JSON array [12,15] posted as data.
        List<Integer> fenIds = new ArrayList<>();
        for (FaGoodsBillDetailBean faGoodsBillDetailBean : bill_data) {
            fenlst = faGoodsBillDetailBean.getFen_lst();

            for (FaGoodsBillDetailBean.FenLstBean fenLstBean : fenlst) {
                if (fenLstBean.isSelected()) {
                    fenIds.add(fenLstBean.getFen_id());
                }

            }
        }
        // With nothing marked the method stops before the progress dialog opens, so no dialog is
        // left open.
        if (fenIds.size() == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择分单号");
            return;
        }
        String str_fenIds = new Gson().toJson(fenIds);
        // The dialog opened here is closed on every reply path below, including network errors and
        // unreadable replies.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/fa_submit")
                .addParams("data", "" + str_fenIds)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);

                        // Gson throws on malformed JSON and returns null for an empty body; both
                        // end in the null check below and are reported like a network error.
                        CommitSuccessBean commitSuccessBean = null;
                        try {
                            commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        } catch (Exception e) {
                            LogErrorUtil.error(e, mActivity);
                        }
                        if (commitSuccessBean == null) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            CommitDialgUtil.closeCommitDialog();
                            return;
                        }

                        int status = commitSuccessBean.getStatus();
                        String msg = commitSuccessBean.getMsg();

                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // The server message is toasted for every status; 101 calls outSign, 1
                        // tells com.refresh listeners to reload and closes this screen, and any
                        // other status keeps the marks so the user can submit again.
                        if (status == 101) {
                            outSign();

                        } else if (status == 1) {

                            sendBroadcast(new Intent("com.refresh"));
                            finish();

                        }

                    }
                });
    }


    private void http_getData() {
        // The loading view stays until the reply picks the normal or error view; a transport error
        // closes the screen instead.
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/fa_detail")
                .addParams("bill_ids", bill_ids + "")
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
                        LogUtil.e(response);
                        try {
                            // fastjson parses the reply into a typed list; any exception,
                            // including a null model, falls through to the error view.
                            ResultModel<List<FaGoodsBillDetailBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<FaGoodsBillDetailBean>>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();

                            } else if (status == 1) {
                                // The list is stored before setData so later scans and submits act
                                // on the same objects the adapter shows.
                                bill_data = model.getData();
                                setData(bill_data);
                                setNormalView();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){
                            setLoadErrorView();
                        }

                    }
                });
    }

    /**
     * Null until the first successful load; cha_fen_code checks for this before matching scans.
     */
    private List<FaGoodsBillDetailBean> bill_data;



    /**
     * fen_num totals packages across all loaded bills; fa_num counts bills with at least one
     * marked package; both are shown in the header.
     */
    int fen_num = 0;
    int fa_num = 0;
    private void setData(final List<FaGoodsBillDetailBean> bill_data) {

        for (FaGoodsBillDetailBean faGoodsBillDetailBean : bill_data) {
            // Adds each bill's package count, so bills with 3 and 2 packages give 5.
            fen_num += faGoodsBillDetailBean.getFen_lst().size();
        }
        mBinding.fenTNum.setText(fen_num+"");
        adaper = new FaGoodsBillDetailAdapter(mActivity, bill_data);

        adaper.setCallback(new FaGoodsBillDetailAdapter.Callback() {
            @Override
            public void change_fa_num() {
                // Full recount: a bill adds one as soon as its first marked package is found, so
                // bill A with 2 of 3 marked and bill B with none gives 1.
                fa_num = 0;

                for (int i = 0; i < bill_data.size(); i++) {

                    fenlst =  bill_data.get(i).getFen_lst();
                    for (int j = 0; j < fenlst.size(); j++) {

                        if (fenlst.get(j).isSelected()) {
                            fa_num++;
                            break;
                        }
                    }
                }

                mBinding.faTNum.setText(fa_num+"");
            }

            @Override
            public void change_fa_num_click(boolean flag) {

                // Moves the count by one, up for true and down for false, without rescanning
                // bill_data.
                if (flag) {
                    fa_num++;
                } else {
                    fa_num--;
                }
                mBinding.faTNum.setText(fa_num+"");
            }
        });

        mBinding.lv.setAdapter(adaper);

    }

    private FaGoodsBillDetailAdapter adaper;


    /**
     * When isFromDoneSend is set the field is locked and shows doneText; otherwise it shows
     * inputText and stays editable.
     */
    private void setEnabled(EditText editText, String doneText, String inputText) {
        if (isFromDoneSend) {
            editText.setEnabled(false);
            editText.setText(doneText);
        } else {
            editText.setText(inputText);
            editText.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        // The soft keyboard is hidden before any click is handled.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // The search button only stores the keyword and raises is_search; it starts no
                // request itself.
                search_keyword = mBinding.etSearch.getText().toString();
                is_search = true;
                break;
        }
    }


    @Override
    public void scanResult() {
        // decodeResult is the inherited field holding the latest scanned text.
        cha_fen_code(decodeResult);

    }

    @Override
    public void noGoodsResult() {
        // A scan that finds no goods gets the same error sound as an unknown package code.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    public void cha_fen_code(String decodeResult) {

        boolean isExit = false;
        // Scans that arrive before the first successful load are ignored, with no sound.
        if (bill_data == null) {
            return;
        }
        // The break leaves only the inner loop: each bill marks its first package whose code
        // equals the scan, so a code present in two bills marks one package in each. Matching is
        // exact and case-sensitive.
        for (int i = 0; i < bill_data.size(); i++) {
            fenlst =bill_data.get(i).getFen_lst();
            for (int j = 0; j < fenlst.size(); j++) {

                if (fenlst.get(j).getFen_code().equals(decodeResult)) {
                    bill_data.get(i).getFen_lst().get(j).setSelected(true);
                    isExit = true;
                    break;
                }
            }
        }


        // An unmatched code plays the error sound and changes nothing; a match redraws the list so
        // the new marks appear.
        if (!isExit) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        } else {
           adaper.notifyDataSetChanged();
        }
    }
}
