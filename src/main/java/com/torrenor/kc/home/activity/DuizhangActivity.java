/*
 * Screen that lists bills fetched over HTTP and, once a customer is chosen, shows that customer's
 * totals and a link to share. With no positive customer_id extra it posts to bill_list_3day. With
 * a positive id, from the intent or from the picker result under request code 65, it switches the
 * adapter to type 2 and starts http_getData_heji and http_getData without waiting for either. Both
 * callbacks write shared fields: mDatas backs the DuizhangLstAdapter, and share_url comes from the
 * heji response and is read by the share button and shareBoardlistener. While drawing, the adapter
 * calls back into addtime to mark repeated dates, and on row taps into tiaozhuan, which opens a
 * share popup or a detail screen chosen by bill type.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.DuizhangHejiModel;
import com.torrenor.kc.common.model.DuizhangLstModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.other.ObservableScrollView;
import com.torrenor.kc.common.uitls.Util;
import com.torrenor.kc.databinding.ActivityDuizhangBinding;
import com.torrenor.kc.home.adapter.DuizhangLstAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own click listener for share and huizong, as the adapter's AddtimeCallback, and as
 * the scroll listener of mBinding.sv.
 */
public class DuizhangActivity extends BaseActivity implements View.OnClickListener, DuizhangLstAdapter.AddtimeCallback, ObservableScrollView.OnObservableScrollViewScrollChanged{
    /**
     * Sent as the page parameter of bill_list. startLoadData resets it to 1, and http_getData_init
     * shows the error view instead of a toast only while it is 1.
     */
    private int page = 1;

    private ActivityDuizhangBinding mBinding;

    /**
     * Zero means no customer has been chosen. Only a value above 0 triggers the per-customer
     * requests, where it is sent as a string parameter.
     */
    private int customer_id;
    private String fields = "";
    /**
     * Used to build the share title in onClick. It is set only when a positive customer_id
     * arrives, so a picker result with id 0 leaves the earlier name in place.
     */
    private String cstomer_name = "";

    /**
     * Replaced on each showSharePopopwindow call. The popup's button listeners dismiss whatever
     * this field holds at click time, which is the latest popup.
     */
    private PopupWindow mPopWindow;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private DuizhangLstAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<DuizhangLstModel> mDatas = new ArrayList<>();

    /**
     * Dates already reported to addtime. It is cleared before a customer's list loads, so the
     * first row of each date is recorded afresh.
     */
    private List<String> time_lst = new ArrayList<>();

    ShareModel shareModel;

    /**
     * An empty string means there is nothing to share: the share button checks for it, and the
     * heji error branch resets it to empty.
     */
    private String share_url = "";
    private String share_tile = "";

    private TextView tv_all_dui,tv_sel_dui,tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDuizhangBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        // The adapter keeps mDatas. Its type starts at 1 here and switches to 2 once a customer is
        // loaded.
        adapter = new DuizhangLstAdapter(mActivity,mDatas);
        adapter.setAddtimeCallback(this);
        adapter.setType(1);
        mBinding.lv.setAdapter(adapter);
        // The default of 0 falls to the else branch, which loads the bill_list_3day list instead.
        customer_id = getIntent().getIntExtra("customer_id", 0);
        if(customer_id>0){
            time_lst.clear();
            cstomer_name = getIntent().getStringExtra("customer_name");
            mBinding.etCustomer.setText(cstomer_name);
            adapter.setType(2);
            // heji fills the totals panel and share_url, while http_getData fills the list. Both
            // run asynchronously and update separate views, so their completion order does not
            // matter.
            http_getData_heji();
            http_getData();
            mBinding.llDanju.setVisibility(View.VISIBLE);
            mBinding.share.setVisibility(View.VISIBLE);
        }else {
            http_getData_init();
        }

        mBinding.sv.setOnObservableScrollViewScrollChanged(this);
        initPageView();
        initView();
    }

    public void bindClickEvent() {
        // Back and search go through lambdas to the same onClick used by share and huizong, so
        // every path hides the keyboard first.
        mBinding.ivBack.setOnClickListener(v->onClick(v));
        mBinding.butSearchCustomer.setOnClickListener(v->onClick(v));
        mBinding.share.setOnClickListener(this);
        mBinding.huizong.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for every result, cancelled ones included.
        CommonUtil.hintKbTwo(this);
        switch (requestCode) {
            // Matches the request code passed to intentOnActivityResult when
            // CustomerSelectActivity is opened from onClick.
            case 65:
                if (resultCode == RESULT_OK) {
                    customer_id = data.getIntExtra("customer_id", 0);
                    // The customer text is updated and time_lst is cleared even when the returned
                    // id is 0. The requests and the panels follow only for a positive id.
                    mBinding.etCustomer.setText(data.getStringExtra("customer_name"));
                    time_lst.clear();
                    if(customer_id>0){
                        cstomer_name = data.getStringExtra("customer_name");
                        adapter.setType(2);
                        http_getData_heji();
                        http_getData();
                        mBinding.llDanju.setVisibility(View.VISIBLE);
                        mBinding.share.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:

                break;
        }
    }

    private void initView() {

    }

    /**
     * Resets paging to the first page; page is read by http_getData and http_getData_init.
     */
    private void startLoadData() {
        this.page = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void reLoadingData() {
        // Shows the loading view through BaseActivity; this method itself sends no request.
        setLoadLoadingView();
    }

    private void http_getData() {
        // Posts page, a fixed limit of 50 and customer_id, with the v header and the login token.
        // fastjson parses the reply into a ResultModel holding a list of DuizhangLstModel.
        OkHttpUtils.post().url("https://erp.example/store_api/duizhang/bill_list")
                .addParams("page", page+"")
                .addParams("limit","50")
                .addParams("customer_id",customer_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Any transport failure closes the whole screen, not just this list.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("对账列表" + response);
                        try {
                            ResultModel<List<DuizhangLstModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<DuizhangLstModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 goes to outSign, status 1 replaces the list, and any
                            // other status empties the list and toasts the server's msg.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The list is cleared before adding, so a repeated load replaces
                                // rows instead of appending. With null or empty data the list ends
                                // empty.
                                mDatas.clear();
                                mBinding.lv.requestLayout();
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {

                                    mDatas.addAll(resultModel.getData());
                                }
                                adapter.notifyDataSetChanged();
                                // Called after notifyDataSetChanged so the height is measured from
                                // the refreshed rows.
                                Util.fixListViewHeight(mBinding.lv);

                            } else {
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {

                            // Parse errors are logged and reported with the data_syntax_exception
                            // string.
                            LogErrorUtil.error(e,mActivity);
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    private void http_getData_init() {
        // mDatas is cleared and the totals panel hidden before the request is sent, not when the
        // reply arrives.
        mDatas.clear();
        mBinding.llDanju.setVisibility(View.GONE);
        OkHttpUtils.post().url("https://erp.example/store_api/duizhang/bill_list_3day")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("对账列表3天" + response);
                        try {
                            ResultModel<List<DuizhangLstModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<DuizhangLstModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mDatas.clear();
                                mBinding.lv.requestLayout();
                                // Sets the adapter to type 1 on success, so rows are drawn in the
                                // no-customer form.
                                adapter.setType(1);
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    mDatas.addAll(resultModel.getData());
                                }
                                adapter.notifyDataSetChanged();
                                Util.fixListViewHeight(mBinding.lv);

                            } else {
                                mDatas.clear();
                                // Only page 1 switches to the error view; any other page gets a
                                // toast with the server's msg.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, msg);
                                }
                            }
                        } catch (Exception e) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });

    }
    private void http_getData_heji() {
        // Posts only customer_id and expects a single DuizhangHejiModel, whose getters fill danju1
        // to danju8, the total title and share_url.
        OkHttpUtils.post().url("https://erp.example/store_api/duizhang/heji")
                .addParams("customer_id",customer_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("对账列表" + response);
                        try {
                            ResultModel<DuizhangHejiModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<DuizhangHejiModel>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mBinding.llDanju.setVisibility(View.VISIBLE);
                                // Prefixing an empty string turns whatever type each getter
                                // returns into text for setText.
                                mBinding.danju1.setText(""+resultModel.getData().getM1006());
                                mBinding.danju2.setText(""+resultModel.getData().getM1001());
                                mBinding.danju3.setText(""+resultModel.getData().getM1022());
                                mBinding.danju4.setText(""+resultModel.getData().getM1007());
                                mBinding.danju5.setText(""+resultModel.getData().getM1023());
                                mBinding.danju6.setText(""+resultModel.getData().getM1002());
                                mBinding.danju8.setText(""+resultModel.getData().getM9001());
                                // getQian is parsed as a double. Zero or above goes to danju7
                                // under the receivable title and blanks danju8. Below zero goes to
                                // danju8 under the payable title and blanks danju7, so "-20.5"
                                // shows in danju8. A null or non-numeric value throws into the
                                // catch after danju1 to danju8 are already set but before
                                // share_url is written.
                                if (Double.parseDouble(resultModel.getData().getQian())>=0){
                                    mBinding.tvHjtitle.setText("合计金额(应收):");
                                    mBinding.danju7.setText(""+resultModel.getData().getQian());
                                    mBinding.danju8.setText("");
                                }else {
                                    mBinding.tvHjtitle.setText("合计金额(应付):");
                                    mBinding.danju8.setText(""+resultModel.getData().getQian());
                                    mBinding.danju7.setText("");
                                }
                                // This is the only place heji sets a non-empty link. Until it
                                // runs, the share button does nothing.
                                share_url =  resultModel.getData().getShare_url();
                            } else {
                                share_url =  "";
                                mBinding.llDanju.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                            LogErrorUtil.error(e,mActivity);
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.but_search_customer:
                Bundle mBundle = new Bundle();
                // The typed text goes to the picker under the keywords key, and the picked
                // customer comes back in onActivityResult under code 65.
                mBundle.putString("keywords",mBinding.etCustomer.getText().toString());
                IntentUtil.intentOnActivityResult(this,CustomerSelectActivity.class,mBundle,65);
                break;
            case R.id.share:
                // Nothing happens until heji has returned a non-empty share_url.
                if(!share_url.equals("")){
                    // The title is built at click time from cstomer_name. shareBoardlistener reads
                    // share_tile and share_url only when a platform is picked.
                    share_tile = "客户【"+cstomer_name+"】对账单";
                    new ShareAction(mActivity)
                           .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();

                }
                break;
            case R.id.huizong:
                IntentUtil.intent(this, DuizhangQiankuanActivity.class);
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called by the adapter with a row position and that row's date text. The first call for a
     * date only records it. A later call for a known date flags row time, but only when the row
     * above has the same bill time. Example: rows 0 and 1 share a date, so row 0's call adds it;
     * row 1's call finds it, row 0's bill time matches, and row 1 is flagged. Row 0 is never
     * flagged, because time must be above 0.
     */
    @Override
    public void addtime(int time,String time_content) {
        boolean sign = false;
        // The scan runs through the whole list even after a match, so each call costs a full pass.
        for (int i = 0; i < time_lst.size(); i++) {
            String value = time_lst.get(i);
            if (value.equals(time_content)) {
                sign = true;
            }
        }
        if (!sign) {
            time_lst.add(time_content);
        } else if (time > 0 && time_content.equals(mDatas.get(time - 1).getBill_time())) {
            // rows are drawn again: only a day's later bills, not its first, hide the date
            mDatas.get(time).setYin_time(1);
        }
        // Refreshes the list on every call, whether or not anything changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void tiaozhuan(int id,int type,int lianying,int share_type,String shareurl,String customer_name,Integer customer_id){
        if(share_type==1){
            // customer_id is an Integer, and string concatenation yields "null" for a null value
            // instead of throwing.
            showSharePopopwindow(customer_id+"",customer_name,shareurl);
        }else {
            if(type==1006){
                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("needNet", true);
                intent.putExtra("lianying",lianying);
                startActivity(intent);
            }else if(type==1001){
                Intent intent = new Intent(mActivity, PurchaseDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }else if(type==1007){
                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("needNet", true);
                startActivity(intent);
            }else if(type==1022){
                Intent intent = new Intent(mActivity, RetailDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }
    }


    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Runs when a platform is picked on the board opened by either share path. It builds the web
     * link from the current share_url and share_tile, so the values set just before open() are the
     * ones shared.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                UMImage umImage = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");
                UMWeb web = new UMWeb(share_url);
                web.setTitle(share_tile);           //标题
                web.setThumb(umImage);  //缩略图
                web.setDescription("\r\n\r\n示例进销存软件技术支持");//描述

                new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
        }
    };

    /**
     * Inflates pop_sel_duizhang and shows it at the bottom, full width and focusable. The first
     * button shares this row's link through the same board. The second opens
     * DuizhangSelLstActivity with the customer's id and name as strings. The third only closes the
     * popup.
     */
    private void showSharePopopwindow(String customer_id_str, String customername,String shareurl) {
        View showContent = LayoutInflater.from(this).inflate(R.layout.pop_sel_duizhang, null);
        // 创建弹窗
        mPopWindow = new PopupWindow(showContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗内容view
        mPopWindow.setContentView(showContent);
        //获取按钮控件
        tv_all_dui = (TextView) showContent.findViewById(R.id.tv_all_dui);
        tv_sel_dui = (TextView) showContent.findViewById(R.id.tv_sel_dui);
        tv_cancel = (TextView) showContent.findViewById(R.id.tv_cancel);
        tv_all_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                //恢复背景透明度
                backgroundAlpha(1f);
                share_tile = "客户【"+customername+"】对账单";
                // Overwrites the link heji set, so a later tap on the main share button also sends
                // this row's link, though under a title rebuilt from cstomer_name.
                share_url = shareurl;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();


            }
        });
        tv_sel_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                //恢复背景透明度
                backgroundAlpha(1f);
                Bundle bundle = new Bundle();
                // Sent as a string, built by tiaozhuan from the Integer id.
                bundle.putString("customer_id",customer_id_str);
                bundle.putString("customer_name",customername);
                IntentUtil.intent(mActivity,DuizhangSelLstActivity.class,bundle);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                //恢复背景透明度
                backgroundAlpha(1f);
            }
        });
        // Dismissing by any route, including a tap outside the focusable popup, restores full
        // opacity. The buttons also call backgroundAlpha(1f) themselves.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //显示弹窗界面
        mPopWindow.showAtLocation(showContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole window's alpha through its LayoutParams, where 1f is fully opaque. The change
     * applies only once setAttributes is called.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0f-1.0f
        getWindow().setAttributes(lp);
    }

    /**
     * Required by the ObservableScrollView listener interface registered in onCreate; scroll
     * changes trigger no action here.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {

    }
}
