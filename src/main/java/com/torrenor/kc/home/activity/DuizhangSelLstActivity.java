/*
 * Shows one customer's bills, which are loaded page by page from the server under a time filter,
 * and lets the user mark bills. It then asks the server to build a statement from the marked bills
 * and opens a share board with the link it returns. onCreate reads the customer id and name from
 * the intent, builds the list and adapter, then loads page 1. Filter taps and pull-down reset to
 * page 1, and pull-up asks for the next page. The selection lives both in bill_ids and in each
 * row's sel flag, and every handler that touches one also updates the other.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.DuizhangLstModel;
import com.torrenor.kc.common.model.DuizhangSCModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityDuizhangSelLstBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.MyCustomTimePickerView;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Call;

/**
 * 对账单 选择单据
 */
public class DuizhangSelLstActivity extends BaseActivity {

    private ActivityDuizhangSelLstBinding mBinding;
    private CommonAdaper adapter;
    /**
     * Number of the next page to request. It is reset to 1 before a fresh load and only
     * incremented after a response that carried rows, so an empty page leaves it unchanged and the
     * next pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Set together with share_title by a successful generate response and read later by
     * shareBoardlistener; both stay empty until then.
     */
    private String share_url = "";
    private String share_title = "";
    /**
     * Backing list handed to the adapter. Each page of rows is appended to it, and it is cleared
     * only when a page-1 response arrives.
     */
    private List<DuizhangLstModel> mDatas = new ArrayList<DuizhangLstModel>();

    /**
     * The default only stands until onCreate, which overwrites it with the intent extra (null when
     * that extra is absent).
     */
    private String customer_id = "0";
    private String customer_name = "";
    /**
     * Sent to the server as is. The four quick-filter views set 0 to 3 and the range search sets
     * 4.
     */
    private int sel_time = 0;   //时间筛选 4为指定时间区间

    /**
     * Ids of the marked bills in the order they were marked. The indexOf checks keep out
     * duplicates, and the list is cleared on every filter change and every page-1 response.
     */
    private List<Integer> bill_ids = new ArrayList<>();   //选中的单据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDuizhangSelLstBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();


        // Both extras must be in place before the first request, which sends customer_id and later
        // puts customer_name into the share title.
        customer_id = getIntent().getStringExtra("customer_id");
        customer_name = getIntent().getStringExtra("customer_name");
        // initView must run before reLoadingData because the response handler calls the adapter
        // that initView creates.
        initPageView();
        initView();
        init();
        reLoadingData();
    }


    /**
     * Sends every clickable view to onClick, which picks the action by view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));

        mBinding.tvShare.setOnClickListener(v -> onClick(v));

        mBinding.tvSelTime0.setOnClickListener(v -> onClick(v));

        mBinding.tvSelTime1.setOnClickListener(v -> onClick(v));

        mBinding.tvSelTime2.setOnClickListener(v -> onClick(v));

        mBinding.tvSelTime3.setOnClickListener(v -> onClick(v));

        mBinding.tvStartTime.setOnClickListener(v -> onClick(v));

        mBinding.tvEndTime.setOnClickListener(v -> onClick(v));

        mBinding.ivTimesearch.setOnClickListener(v -> onClick(v));

        mBinding.tvAllsel.setOnClickListener(v -> onClick(v));
    }


    @Override
    public void reLoadingData() {
        // Shows the loading view, then fetches page 1. The filter taps also come through here.
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Only the page counter is reset here. Old rows and the selection stay visible until the
     * page-1 response clears them.
     */
    private void startLoadData() {
        page = 1;
        http_getData();        
    }

    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Sharing first asks the server to generate the statement. The share board opens only
            // after that request returns status 1.
            case R.id.tv_share:
                http_shengcheng_duizhang();

                break;
                
            // Each quick filter sets its code, drops the current selection, paints itself blue and
            // the other three black, then reloads from page 1.
            case R.id.tv_sel_time0:
                sel_time = 0;
                bill_ids.clear();
                mBinding.tvSelTime0.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvSelTime1.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime2.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime3.setTextColor(getResources().getColor(R.color.black));
                reLoadingData();
                break;
            case R.id.tv_sel_time1:
                sel_time = 1;
                bill_ids.clear();
                mBinding.tvSelTime0.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime1.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvSelTime2.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime3.setTextColor(getResources().getColor(R.color.black));
                reLoadingData();
                break;
            case R.id.tv_sel_time2:
                sel_time = 2;
                bill_ids.clear();
                mBinding.tvSelTime0.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime1.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime2.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvSelTime3.setTextColor(getResources().getColor(R.color.black));
                reLoadingData();
                break;
            case R.id.tv_sel_time3:
                sel_time = 3;
                bill_ids.clear();
                mBinding.tvSelTime0.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime1.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime2.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime3.setTextColor(getResources().getColor(R.color.blue));
                reLoadingData();
                break;


            // Type 1 fills the start field and type 2 fills the end field, each through a date
            // picker.
            case R.id.tv_startTime:
                selectTime(1);
                break;
            case R.id.tv_endTime:
                selectTime(2);
                break;        
            case R.id.iv_timesearch:
                // The range search needs both fields to be non-empty and to differ from their
                // initial resource texts (textContent458 and textContent459). Otherwise it shows a
                // toast and leaves the current filter and selection untouched.
                if (mBinding.tvStartTime.getText().toString().isEmpty() || mBinding.tvEndTime.getText().toString().isEmpty()
                        || getResources().getString(R.string.textContent458).equals(mBinding.tvStartTime.getText().toString())
                        || getResources().getString(R.string.textContent459).equals(mBinding.tvEndTime.getText().toString())) {
                    ToastUtils.showCenterToast(mActivity, "请选择时间区间！");
                    return;
                }
                // No quick filter applies to a custom range, so all four are shown black.
                sel_time = 4;
                bill_ids.clear();
                mBinding.tvSelTime0.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime1.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime2.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvSelTime3.setTextColor(getResources().getColor(R.color.black));
                reLoadingData();
                break;   
            case R.id.tv_allsel:
                // Select-all covers only the rows loaded so far. For example, after two pages of
                // 20 rows, at most 40 ids are added. Ids already present are skipped, so repeated
                // taps add nothing, and this never unmarks a row.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (bill_ids.indexOf(mDatas.get(i).getBill_id()) < 0) {
                        bill_ids.add(mDatas.get(i).getBill_id());
                        mDatas.get(i).setSel(true);
                    }

                }
                // Repaints the rows so their backgrounds match the new sel flags.
                adapter.notifyDataSetChanged();

                break;
        }

    }

    private void initView() {

        //下拉刷新
        PullToRefreshUtil.initIndicator(mBinding.lv);
        //刷新与加载更多
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 1 without showing the loading view.
                startLoadData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up sends the current page value, which already points one past the last
                // page that returned rows.
                http_getData();
            }
        });

        //适配器
        adapter = new CommonAdaper<DuizhangLstModel>(mActivity, mDatas, R.layout.item_duizhang_sel_lst
        ) {

            @Override
            public void convert(ViewHolder helper, DuizhangLstModel item, int position) {

                helper.setText(R.id.riqi,item.getBill_time());
                helper.setText(R.id.bill_name,item.getBill_type_name());
                helper.setText(R.id.money,item.getSettle_balance_amount());


                LinearLayout ll_bill = (LinearLayout) helper.getView(R.id.ll_bill);
                if (item.isSel()) {
                    ll_bill.setBackground(getDrawable(R.color.blue));
                } else {
                    ll_bill.setBackground(getDrawable(R.color.white));
                }
                // The listener is set again on every bind so that it refers to the item now in
                // this row.
                ll_bill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the row's mark. indexOf gives the position, and remove with an
                        // int removes by position. For example, with [7, 3], tapping bill 3 gives
                        // idx 1 and leaves [7].
                        int idx = bill_ids.indexOf(item.getBill_id());
                        if (idx >= 0) {
                            bill_ids.remove(idx);
                            item.setSel(false);
                        } else {
                            item.setSel(true);
                            bill_ids.add(item.getBill_id());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    //获取对账单据列表
    private void http_getData() {

        // The start and end texts are sent on every request, whatever sel_time holds, exactly as
        // the two views display them.
        okHttpUtils.post()
                .url("https://jxc.app-host.example/store_api/duizhang/sel_duizhang")
                .addParams("customer_id", customer_id)
            .addParams("sel_time", sel_time+"")
                .addParams("start_time", mBinding.tvStartTime.getText().toString())
                .addParams("end_time",mBinding.tvEndTime.getText().toString())
            .addParams("page", this.page + "")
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
                            // The TypeReference keeps the generic type, so getData returns a typed
                            // list of DuizhangLstModel.
                            ResultModel<List<DuizhangLstModel>> resultInfo = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<DuizhangLstModel>>>() {
                                    });
                            int status = resultInfo.getStatus();
                            String msg = resultInfo.getMsg();
                            // Status 101 signs the user out, status 1 is success, and any other
                            // status counts as an error.
                            if (resultInfo.getStatus() == 101) {

                                outSign();
                            } else if (resultInfo.getStatus() == 1) {

                                // A non-empty page is appended. On page 1 the old rows and
                                // selection are cleared first. For example, a first page of 20
                                // rows leaves mDatas at 20 and page at 2, so the next pull-up
                                // sends page=2.
                                if (resultInfo.getData() != null && resultInfo.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        mDatas.clear();
                                        bill_ids.clear();
                                    }
                                    mDatas.addAll(resultInfo.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // When the list is empty, page 1 clears everything and shows
                                    // the empty view. A later page only shows a no-more-data toast
                                    // and keeps the loaded rows.
                                    if (page == 1) {
                                        mDatas.clear();
                                        bill_ids.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // On a server error the error view replaces the content only for
                                // page 1. Later pages show the server's message and keep the
                                // loaded rows.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, resultInfo.getMsg());
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or applying the response, such as a
                            // missing field, ends here with a generic toast.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Runs after either outcome and closes the pull-to-refresh indicator if a
                        // pull started this load.
                        if (mBinding.lv.isRefreshing()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Runs when the user picks a platform on the board. It builds a web link from the share_url
     * and share_title of the last successful generate call, adds a fixed thumbnail and
     * description, and shares to the picked platform.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {


            UMImage image = new UMImage(mActivity, "http://jxc.app-host.example/public/static/web_new/Images/0.png");//网络图片

            UMWeb web = new UMWeb(share_url);
            web.setTitle(share_title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("\r\n\r\n示例科技进销存软件技术支持");//描述

            new ShareAction(mActivity).setPlatform(media)
                    .withMedia(web)
                    .share();
        }
    };

    //生成对账单
    private void http_shengcheng_duizhang() {
        // With nothing marked, only a toast is shown and no request is sent.
        if (bill_ids.size() == 0) {
            ToastUtils.showCenterToast(mActivity, "选择单据");
            return;
        }
        // Joins the ids in marking order. For example, [12, 5, 30] becomes "12,5,30".
        String selduizhang = bill_ids.stream().map(Objects::toString).collect(Collectors.joining(","));
        LogUtil.e("selduizhang " + selduizhang);

        okHttpUtils.post()
                .url("https://jxc.app-host.example/store_api/duizhang/shengcheng_duizhang")
                .addParams("customer_id", customer_id)
                .addParams("selduizhang", selduizhang)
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
                            ResultModel<DuizhangSCModel> resultInfo = JSON.parseObject(response,
                                    new TypeReference<ResultModel<DuizhangSCModel>>() {
                                    });
                            int status = resultInfo.getStatus();
                            String msg = resultInfo.getMsg();
                            if (resultInfo.getStatus() == 101) {

                                outSign();
                            } else if (resultInfo.getStatus() == 1) {

                                // If the response has no data object, the exception is caught
                                // below and the generic toast is shown instead of the board.
                                share_url = resultInfo.getData().getDuizhang_url2();
                                share_title = "客户【" + customer_name + "】对账单";

                                // Opens the board with the four listed platforms. The board
                                // listener reads the share fields that were just set.
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultInfo.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }


                });
    }

    private void init() {


    }

    private void selectTime(int type) {
        // The picker callback writes the chosen date into the field selected by type, and the
        // final build turns the builder into a picker view.
        MyCustomTimePickerView build = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    mBinding.tvStartTime.setText(getTime(date));
                    // The smaller size and textColor1 show that the field now holds a chosen date
                    // rather than its initial text.
                    mBinding.tvStartTime.setTextSize(12);
                    mBinding.tvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
                } else if (type == 2) {
                    mBinding.tvEndTime.setText(getTime(date));
                    mBinding.tvEndTime.setTextSize(12);
                    mBinding.tvEndTime.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }

            @Override
            public void onCancle() {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).build();
        // The picker opens on the date already in the start field, which is parsed as yyyy-MM-dd.
        // When the field is empty or still shows its initial text, it opens on today.
        if (type == 1) {
            String startTime = mBinding.tvStartTime.getText().toString();
            if (!"".equals(startTime) && !getResources().getString(R.string.textContent458).equals(startTime)) {
                Calendar calendar = Calendar.getInstance();
                Date date = DateFormat.stringToDate(startTime, "yyyy-MM-dd");
                calendar.setTime(date);
                build.setDate(calendar);
            } else {
                build.setDate(Calendar.getInstance());
            }
            build.show();
        }
        // The end field follows the same rule against its own initial text. A picker is built for
        // any other type value but never shown.
        if (type == 2) {
            String endTime = mBinding.tvEndTime.getText().toString();
            if (!"".equals(endTime) && !getResources().getString(R.string.textContent459).equals(endTime)) {
                Calendar calendar = Calendar.getInstance();
                Date date = DateFormat.stringToDate(endTime, "yyyy-MM-dd");
                calendar.setTime(date);
                build.setDate(calendar);
            } else {
                build.setDate(Calendar.getInstance());
            }
            build.show();
        }
    }
}
