/*
 * Shows a paged list of delivery records from a POST endpoint, lets the user submit the rows that
 * carry has_fa entries, and listens for barcode scans. The first request runs at the end of
 * initView. Pull-down reloads page 1 and pull-up asks for the next page. Every response is merged
 * into AllList, which is the same list object the adapter renders. The bottom bar sends one entry
 * per row with a non-empty has_fa list. Two scan receivers are registered in scaninit and removed
 * in onDestroyView. Neither calls scanResult while isPause is set.
 */
package com.torrenor.kc.home.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.iscandemo.ScannerInerface;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SonghuoLstBean;
import com.torrenor.kc.bean.SonghuoSubmitBean;
import com.torrenor.kc.databinding.ActivitySongGoodsYesBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SonghuoYesFragment extends BaseViewBindingFragment<ActivitySongGoodsYesBinding> {

    /**
     * Backing list shared by the adapter and the submit step. A page-1 response replaces its
     * contents and later pages are appended, so row positions follow the order of the responses.
     */
    List<SonghuoLstBean> AllList = new ArrayList<>();
    /**
     * Stays null until the first non-empty page arrives. After that setData is not called again
     * and later changes only notify it.
     */
    private CommonAdaper<SonghuoLstBean> adapter;
    /**
     * Number of the page last requested. If a later page comes back empty the callback decrements
     * it, so a page 3 that returns nothing sets it back to 2 and the next pull-up asks for page 3
     * again.
     */
    int page = 1;

    public void bindClickEvent() {
        getBinding().llBottom.setOnClickListener((view) -> SonghuoYesFragment.this.onClick(view));
    }

    @Override
    protected void initDataInfo() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The list view, its refresh listener and the scanner are set up before the loading view
        // is shown and the first request for page 1 goes out.
        bindClickEvent();
        initPageView();
        scaninit();
        init();
        setLoadLoadingView();
        http_getData(page);
    }

    @Override
    protected ActivitySongGoodsYesBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySongGoodsYesBinding.inflate(inflater,container,false);
    }

    private void init(){
        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1. The response handler then clears AllList
                // before adding rows.
                page=1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter is raised before the request and is lowered again in the callback if
                // this page returns no rows.
                page++;
                http_getData(page);
            }
        });

    }

    @Override
    public void reLoadingData() {
        // Resets paging and reloads the first page behind the loading view.
        setLoadLoadingView();
        page = 1;
        http_getData(1);
    }

    /**
     * Called only with the AllList field, so the adapter renders the very list the callbacks later
     * clear and extend.
     */
    private void setData(List<SonghuoLstBean> AllList){
        adapter =new CommonAdaper<SonghuoLstBean>(mActivity,AllList,R.layout.item_songhuo_yes) {
            @Override
            public void convert(ViewHolder holder, SonghuoLstBean item, int position) {
                holder.setText(R.id.tv_print_code,item.getPrint_code());
                holder.setText(R.id.tv_transport_name,item.getTransport_name());
                holder.setText(R.id.tv_customer_name,item.getCustomer_name());
                holder.setText(R.id.tv_logist_name,item.getLogist_name());
                holder.setText(R.id.tv_address,item.getSc_address());

                holder.setText(R.id.tv_xm, DoubleUtil.format(item.getDabao_num()));
                // The send-count text is first blanked so that each branch below writes it. A
                // positive fahuo_num is shown, and a non-empty has_fa then overrides it: fahuo_num
                // 2 with three has_fa entries shows 3.
                holder.setText(R.id.tv_fa_num,"");
                if(item.getFahuo_num()>0)
                    holder.setText(R.id.tv_fa_num,""+item.getFahuo_num());
                holder.setText(R.id.tv_bill_marks,item.getBill_marks());
                if (item.getHas_fa()!=null&&item.getHas_fa().size()>0){
                    holder.setText(R.id.tv_fa_num,""+item.getHas_fa().size());
                }

                // Today's date is formatted as yyyy-MM-dd. When the converted bill time gives the
                // same text, the header shows the today label instead of the date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String todayStr = sdf.format(new Date(System.currentTimeMillis()));
                String createTime = DateFormat.changeDateTwo(item.getBill_time());

                if (todayStr.equals(createTime)){
                    holder.setText(R.id.tv_month,"今天");
                }else {
                    holder.setText(R.id.tv_month,createTime);
                }

                // The date header appears on the first row and wherever a row's converted date
                // differs from the row before it. Dates A, A, B show headers on rows 0 and 2 only,
                // which groups consecutive rows by day.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month,View.VISIBLE);
                }else {
                    if (createTime.equals(DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()))) {
                        holder.setVisibility(R.id.ll_month,View.GONE);
                    }else {
                        holder.setVisibility(R.id.ll_month,View.VISIBLE);
                    }
                }

            }
        };
        getBinding().lv.setAdapter(adapter);
    }


    /**
     * Posts the page number with type 1 and the login token header. It parses the reply into a
     * list of SonghuoLstBean and updates AllList, the adapter and the page state.
     */
    private void http_getData(int currentPos){

        OkHttpUtils
                .post()
                .url("https://api.example/store_api/deliver/songhuo_lst")
                .addParams("page", currentPos+"")
                .addParams("type", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // On a network failure it shows a toast and broadcasts
                        // com.activity.finish, but only while the fragment is still attached to an
                        // activity.
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<SonghuoLstBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<SonghuoLstBean>>>() {
                            });
                            int status = result.getStatus();
                            result.getMsg();

                            // Status 101 broadcasts com.outSign, status 1 processes the rows, and
                            // any other status shows the error view.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {

                                List<SonghuoLstBean> list = result.getData();

                                // A non-empty page switches to the normal view. The adapter is
                                // created on the first such page and is only notified afterwards.
                                if (list != null && list.size() > 0) {
                                    setNormalView();
                                    //刷新的时候
                                    if (currentPos == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(list);
                                    if (currentPos == 1 && adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    } else if (currentPos != 1 && adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        setData(AllList);
                                    }
                                } else if (currentPos == 1) {
                                    // An empty first page clears the old rows, refreshes the
                                    // adapter if one exists and shows the empty view.
                                    AllList.clear();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    setLoadEmptyView();
                                } else {
                                    page--;
                                }
                            } else {
                                setLoadErrorView();
                            }


                            // Ends the pull-to-refresh animation after every parsed response,
                            // whatever its status.
                            getBinding().lv.onRefreshComplete();

                        } catch (Exception e) {
                            // Parsing or view failures show the error view. The binding is checked
                            // first because the view may already be gone when the reply arrives.
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }
                    }
                });

    }

    public void onClick(View view) {
        http_songhuo_submit();
    }
    private void http_songhuo_submit(){
        // Builds one entry per row with a non-empty has_fa, using the row's market_id as
        // bill_data_id and the has_fa size as num. Rows whose has_fa sizes are 0, 2 and 1 yield
        // two entries, with nums 2 and 1.
        List<SonghuoSubmitBean> list =new ArrayList<>();
        for (int i=0;i<AllList.size();i++){
            ArrayList<String> has_fa = AllList.get(i).getHas_fa();
            if (has_fa!=null&&has_fa.size()>0){
                SonghuoSubmitBean bean =new SonghuoSubmitBean();
                bean.setBill_data_id(AllList.get(i).getMarket_id());
                bean.setNum(has_fa.size());
                list.add(bean);
            }
        }
        // No request is sent when no row has a has_fa entry.
        if (list.size()<=0)
            return;

        OkHttpUtils.post()
                .url("https://api.example/store_api/deliver/songhuo_submit")
                .addParams("datas", JSON.toJSON(list)+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = result.getStatus();
                            result.getMsg();

                            // Status 1 shows a success toast. Statuses other than 1 and 101 show
                            // the server's message.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                ToastUtils.showCenterToast(mActivity,"提交成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity,result.getMsg());
                            }

                        } catch (Exception e) {
                            // A reply that cannot be parsed shows the data syntax error string
                            // resource.
                            ToastUtils.showCenterToast(mActivity,mActivity.getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }


    /**
     * Handles com.zkc.scancode broadcasts. It reads the code extra and cuts a short brace suffix
     * off the end before logging it.
     */
    class ScanBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            String barcodeStr = null;
            //单品码
            barcodeStr = intent.getExtras().getString("code");
            if(barcodeStr.contains("{") && barcodeStr.contains("}"))
            {
                int l = barcodeStr.lastIndexOf("{");
                int j = barcodeStr.lastIndexOf("}");
                // The suffix is removed only when the last closing brace is less than five
                // characters after the last opening brace. "ABC{12}" gives l=3 and j=6, so the
                // result is "ABC".
                if(l>-1 && j>-1 && j-l<5)
                {
                    barcodeStr.substring(l+1,j);
                    barcodeStr = barcodeStr.substring(0,l);
                }
            }
            Log.e("ScanBroadcastReceiver","ScanBroadcastReceiver code:"+barcodeStr);
            // isPause is set in onPause and cleared in onResume, so scans arriving while the
            // fragment is in the background are ignored.
            if(!isPause)
            {
                scanResult();
            }
        }
    }

    public static final int REQ_CODE = 1028;
    BroadcastReceiver iscanReceiver;
    public static boolean icCanScan = false;
    IntentFilter iscanIntentFilter;

    Dialog dialog;

    /**
     * Each null check lets repeated calls skip creating a second scanner controller or registering
     * the same receiver twice.
     */
    public void scaninit(){
        if (iscanControll == null) {
            iscanControll = new ScannerInerface(mActivity);
        }
        // 初始化扫码广播
        if (scanBroadcastReceiver == null)
        {
            scanBroadcastReceiver = new ScanBroadcastReceiver();
            android.content.IntentFilter filter = new android.content.IntentFilter();
            filter.addAction("com.zkc.scancode");
            mActivity.registerReceiver(scanBroadcastReceiver, filter);
        }
        // Reads the saved icCanScan preference, defaulting to false, into BaseActivity's static
        // flag, and uses it to open or close the scanner.
        BaseActivity.icCanScan = SharedPreferencesUtil.getInstantiation(mActivity).getBoolean(false, "icCanScan");
        if (BaseActivity.icCanScan) {
            iscanControll.open();
        } else {
            iscanControll.close();
        }
        iscanControll.setOutputMode(1);
        iscanIntentFilter = new IntentFilter(
                "android.intent.action.SCANRESULT");
        if (iscanReceiver == null)
        {
            // Handles android.intent.action.SCANRESULT by storing the value extra in decodeResult
            // before calling scanResult.
            iscanReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    decodeResult = intent.getStringExtra("value");
                    if(!isPause)
                    {
                        scanResult();
                    }
                }
            };
            mActivity.registerReceiver(iscanReceiver,iscanIntentFilter);
        }
    }

    /**
     * Null until scaninit registers the receiver, and set back to null once it is unregistered.
     */
    private SonghuoYesFragment.ScanBroadcastReceiver scanBroadcastReceiver=null;
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scanBroadcastReceiver != null) {
            mActivity.unregisterReceiver(scanBroadcastReceiver);
            scanBroadcastReceiver = null;
        }
        if (iscanReceiver != null) {
            mActivity.unregisterReceiver(iscanReceiver);
            iscanReceiver = null;
        }
    }

    private boolean isPause = false;


    /**
     * Holds the last value received through the SCANRESULT broadcast and is replaced by each new
     * scan.
     */
    public String decodeResult = "";

    ScannerInerface iscanControll;
    /**
     * Both scan receivers call this only while the fragment is not paused, after storing or
     * logging the scanned value.
     */
    public void scanResult() {

    }
}
