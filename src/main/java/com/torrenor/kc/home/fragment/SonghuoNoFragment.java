/*
 * Lists delivery bills fetched from the server's songhuo_lst endpoint with type 0, records scanned
 * package barcodes against those bills, and submits the scanned counts. initView registers the
 * scanner receivers and loads page 1 into AllList. The first non-empty response builds the adapter
 * over that same list, and later loads only notify it. Both scan receivers write decodeResult and
 * then call scanResult, which finds the bill, appends the package code to its has_fa and moves
 * that row to the top. The bottom button sends one entry per bill with scans, and a successful
 * submit reloads page 1, which replaces the local scan state with server data.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.iscandemo.ScannerInerface;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SonghuoLstBean;
import com.torrenor.kc.bean.SonghuoSubmitBean;
import com.torrenor.kc.databinding.ActivitySongGoodsNoBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SonghuoNoFragment extends BaseViewBindingFragment<ActivitySongGoodsNoBinding> {

    public static final int REQ_CODE=1028;

    /**
     * Backing list shared by the adapter, scan matching and submit. The adapter holds this same
     * instance, so it is changed in place with clear and addAll rather than replaced; otherwise
     * notifyDataSetChanged would not see the changes.
     */
    List<SonghuoLstBean> AllList=new ArrayList<>();
    private CommonAdaper<SonghuoLstBean> adapter;

    /**
     * Every fetch in this class passes page 1, so each successful load replaces AllList rather
     * than extending it.
     */
    int page=1;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        bindClickEvent();
        initPageView();
        // The scanner receivers are registered before any data arrives. A scan that comes before
        // the first response finds an empty AllList and changes nothing.
        scaninit();
        init();
        setLoadLoadingView();
        http_getData(page);
    }

    public void bindClickEvent() {
        getBinding().llBottom.setOnClickListener(v->{
            onClick(v);
        });
    }

    private void init() {
        page=1;
        http_getData(page);
    }

    @Override
    public void reLoadingData() {
        // Clears the four summary fields, shows the loading view and refetches page 1. This also
        // runs after a successful submit.
        getBinding().tvT1.setText("");
        getBinding().tvT2.setText("");
        getBinding().tvT3.setText("");
        getBinding().tvT4.setText("");
        setLoadLoadingView();
        page=1;
        http_getData(page);
    }

    private void setData(List<SonghuoLstBean> allList) {
        // Built only once, on the first non-empty response. Rows index AllList directly, so the
        // adapter and the date-header check always see the same order.
        adapter=new CommonAdaper<SonghuoLstBean>(mActivity,allList,R.layout.item_songhuo_no) {
            @Override
            public void convert(ViewHolder helper, SonghuoLstBean item, int position) {
                helper.setText(R.id.tv_print_code,item.getPrint_code());
                helper.setText(R.id.tv_transport_name,item.getTransport_name());
                helper.setText(R.id.tv_customer_name,item.getCustomer_name());
                helper.setText(R.id.tv_logist_name,item.getLogist_name());
                helper.setText(R.id.tv_address,item.getSc_address());
                helper.setText(R.id.tv_xm, DoubleUtil.format(item.getDabao_num()));
                // The field is blanked first because row views are reused. It then shows fahuo_num
                // if that is positive, and the has_fa size overrides that when scans exist. For
                // example, fahuo_num 3 with two scanned codes shows 2.
                helper.setText(R.id.tv_fa_num,"");
                if(item.getFahuo_num()>0) {
                    helper.setText(R.id.tv_fa_num, item.getFahuo_num() + "");
                }
                helper.setText(R.id.tv_bill_marks,item.getBill_marks());

                if(item.getHas_fa()!=null&&item.getHas_fa().size()>0) {
                    helper.setText(R.id.tv_fa_num, item.getHas_fa().size() + "");
                }
                // The row shows the literal today label only when changeDateTwo's result equals
                // today's yyyy-MM-dd string. Any other result is shown as returned.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String sTime = sf.format(new Date(System.currentTimeMillis()));
                String m = DateFormat.changeDateTwo(item.getBill_time());
                if (sTime.equals(m)) {
                    helper.setText(R.id.tv_month, "今天");
                } else {
                    helper.setText(R.id.tv_month, m);
                }
                // The date header is visible on the first row and wherever the date differs from
                // the previous row. Rows with the same date as the row above hide it, grouping
                // consecutive bills by day.
                if (position == 0) {
                    helper.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (m.equals(DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()))) {
                        helper.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        helper.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }
                ((TextView)helper.getView(R.id.tv_chayi)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openChayiDialog(item);
                    }
                });
            }
        };
        getBinding().lv.setAdapter(adapter);
    }

    /**
     * Posts the page number and type 0 with the login token header. Status 101 broadcasts
     * com.outSign. Status 1 with rows shows the list, while status 1 with no rows shows the empty
     * view. Any other status, or a parse exception, shows the error view.
     */
    private void http_getData(int page1) {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/deliver/songhuo_lst")
                .addParams("page",""+page1)
                .addParams("type","0")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure toasts and broadcasts com.activity.finish. The
                        // getActivity check covers a response that arrives after the fragment is
                        // detached.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }
                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try{
                            ResultModel<List<SonghuoLstBean>> result= JSON.parseObject(s, new TypeReference<ResultModel<List<SonghuoLstBean>>>(){});
                            int status=result.getStatus();
                            String msg=result.getMsg();

                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1){
                                List<SonghuoLstBean> listBeans= result.getData();
                                if (listBeans != null && listBeans.size() > 0) {
                                    setNormalView();
                                    // Clearing before appending makes a page-1 load replace the
                                    // list instead of duplicating rows.
                                    if (page1==1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(listBeans);
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty page 1 still clears and notifies, so stale rows
                                    // disappear before the empty view is shown.
                                    if (page1==1) {
                                        AllList.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    setLoadEmptyView();
                                }
                            }else {
                                setLoadErrorView();
                            }
                        }catch (Exception e){
                            setLoadErrorView();
                        }
                    }
                });
    }

    public void onClick(View v) {
        http_songhuo_submit();
    }

    /**
     * Builds one entry per bill whose has_fa is non-empty, with market_id as bill_data_id and the
     * number of scanned codes as num. For example, has_fa ["2-1","2-2"] gives num 2. With no scans
     * at all, the method returns without a request or a toast.
     */
    private void http_songhuo_submit() {
        List<SonghuoSubmitBean> songhuoSubmitBeans =new ArrayList<>();
        for(int i=0;i<AllList.size();i++){
            ArrayList<String> fa=AllList.get(i).getHas_fa();
            if(fa!=null&&fa.size()>0){
                SonghuoSubmitBean item=new SonghuoSubmitBean();
                item.setBill_data_id(AllList.get(i).getMarket_id());
                item.setNum(fa.size());
                songhuoSubmitBeans.add(item);
            }
        }
        if(songhuoSubmitBeans.size()<=0)return;
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/deliver/songhuo_submit")
                .addParams("datas",""+JSON.toJSON(songhuoSubmitBeans))
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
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
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try{
                            ResultModel<CommitSuccessBean> result= JSON.parseObject(s, new TypeReference<ResultModel<CommitSuccessBean>>(){});
                            int status=result.getStatus();
                            String msg=result.getMsg();

                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1){
                                ToastUtils.showCenterToast(mActivity, "提交成功");
                                // Reloading page 1 replaces AllList with fresh server rows, so
                                // local has_fa entries are discarded after a successful submit.
                                reLoadingData();
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){
                            // Any parse failure of the submit response is reported with the
                            // data_syntax_exception string resource.
                            ToastUtils.showCenterToast(mActivity, mActivity.getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Moves the row at position to the front and keeps the relative order of the others. For
     * example, [A,B,C] with position 2 becomes [C,A,B]. It rebuilds AllList in place and needs the
     * adapter to exist, which holds whenever AllList has rows.
     */
    public void saoyan_top(int position){
        List<SonghuoLstBean> others=new ArrayList<>();
        List<SonghuoLstBean> top=new ArrayList<>();
        for(int i=0;i<AllList.size();i++){
            if(i==position){
                top.add(AllList.get(i));
            }else{
                others.add(AllList.get(i));
            }
        }
        top.addAll(others);
        AllList.clear();
        AllList.addAll(top);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, incoming scans still overwrite decodeResult but are not applied to the
        // list.
        isPause=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause=false;
    }

    @Override
    public void onDestroy() {
        // Both receivers were registered on the host activity, so they are unregistered there.
        // Nulling them lets a later scaninit register them again.
        if (scanBroadcastReceiver != null) {
            mActivity.unregisterReceiver(scanBroadcastReceiver);
            scanBroadcastReceiver = null;
        }
        if (iscanReceiver != null) {
            mActivity.unregisterReceiver(iscanReceiver);
            iscanReceiver = null;
        }
        super.onDestroy();
    }

    private void openChayiDialog(SonghuoLstBean songhuoLstBean) {
    }

    public static boolean icCanScan=false;
    Dialog dialog;//差异
    public void onHiddenChanged() {
    }

    IntentFilter iscanIntentFilter;
    BroadcastReceiver iscanReceiver;
    private ScanBroadcastReceiver scanBroadcastReceiver=null;
    ScannerInerface iscanControll;
    /**
     * The last raw scan text. Both receivers write it, and scanResult parses it.
     */
    public String decodeResult="";
    private boolean isPause=false;

    /**
     * The null checks keep repeated calls from creating a second scanner interface or registering
     * a receiver twice. The scanner is opened only when the stored icCanScan preference is true,
     * which defaults to false. Output mode 1 is set in either case.
     */
    public void scaninit(){
        if (iscanControll == null) {
            iscanControll = new ScannerInerface(mActivity);
        }
        if(scanBroadcastReceiver==null) {
            scanBroadcastReceiver = new ScanBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zkc.scancode");
            mActivity.registerReceiver(scanBroadcastReceiver, filter);
        }
        BaseActivity.icCanScan = SharedPreferencesUtil.getInstantiation(mActivity).getBoolean(false,"icCanScan");
        if(BaseActivity.icCanScan) {
            iscanControll.open();
        }else{
            iscanControll.close();
        }
        iscanControll.setOutputMode(1);

        //I.S.scan
        iscanIntentFilter = new IntentFilter("android.intent.action.SCANRESULT");
        if (iscanReceiver == null) {
            iscanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // This scanner delivers its text in the value extra, while the
                    // com.zkc.scancode receiver reads code.
                    decodeResult = intent.getStringExtra("value");
                    if (!isPause) {
                        scanResult();
                    }
                }
            };
            mActivity.registerReceiver(iscanReceiver, iscanIntentFilter);
        }
    }
    public void scanResult(){
        //条码 如：100620261216000004 (打包数-第几包)
        String[] codes = decodeResult.split(" ");
        if (codes.length != 2) {
            return;
        }
        String bill_code = codes[0];
        String dabao_code = codes[1];

        boolean cun_left = String.valueOf(dabao_code.charAt(0)).equals("(");
        boolean cun_right = String.valueOf(dabao_code.charAt(dabao_code.length() - 1)).equals(")");
        if (!cun_left || !cun_right) {
            return;
        }

        // Strips the parentheses, so "(2-1)" becomes "2-1". This must split on the hyphen into
        // exactly two parts, total "2" and index "1".
        dabao_code = dabao_code.substring(1, dabao_code.length() - 1);
        String[] codes2 = dabao_code.split("-");
        if (codes2.length != 2) {
            return;
        }
        if (bill_code.length() != 18) {
            return;
        }
        // The first four characters must be 1006. The remaining 14 characters are the id compared
        // with the third underscore-separated part of each row's bill_code.
        String code_bill_type = bill_code.substring(0, 4);
        String code_bill_id = bill_code.substring(4, 18);
        if (!code_bill_type.equals("1006")) { //销售单
            return;
        }
        for (int i = 0; i < AllList.size(); i++) {
            SonghuoLstBean codeBill = AllList.get(i);
            String[] bill_id_str = codeBill.getBill_code().split("_");
            // Rows whose bill_code has fewer than three underscore parts are skipped rather than
            // indexed past the end.
            if (bill_id_str.length < 3 || !bill_id_str[2].equals(code_bill_id)) {
                continue;
            }
            //判断下单据的打包数
            String[] strData = codeBill.getDabao_num().split("\\+");
            int cunzai = 0;
            for (int j = 0; j < strData.length; j++) {
                if (strData[j].equals(codes2[0])) {
                    cunzai++;
                }
            }
            if (cunzai > 0) {
                // has_fa may be null, so a new list is created. setHas_fa then stores it on the
                // bill.
                ArrayList<String> has_fa = codeBill.getHas_fa() == null ? new ArrayList<>() : codeBill.getHas_fa();
                int number = 0;
                for (int j = 0; j < has_fa.size(); j++) {
                    if (has_fa.get(j).equals(dabao_code)) {
                        number++;
                    }
                }
                //has_fa 中的条数不够，需要添加
                if (number < cunzai) {
                    has_fa.add(dabao_code);
                }
                codeBill.setHas_fa(has_fa);
                saoyan_top(i);
            } else {
                // A scan whose total is not listed in the bill's dabao_num plays the error sound
                // and records nothing.
                new MeidaPlayerUtil(mActivity).playSoundFromA("voice_error.mp3");
            }
            // Only the first bill with a matching id is handled. If no bill matches, nothing
            // happens.
            return;
        }
    }
    @Override
    protected ActivitySongGoodsNoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySongGoodsNoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initDataInfo() {

    }

    /**
     * Handles com.zkc.scancode broadcasts by reading the code extra, trimming any short brace
     * suffix and passing the result to scanResult unless the fragment is paused.
     */
    class ScanBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String result = bundle.getString("code");
            // strip a short trailing "{...}" suffix from the scanned code
            if(result.contains("{")&&result.contains("}")){
                int start=result.lastIndexOf("{");
                int end=result.lastIndexOf("}");
                // The cut happens only when the last closing brace is fewer than 5 characters
                // after the last opening brace. For example, "ABC{12}" has start 3 and end 6, so
                // it becomes "ABC". If the last closing brace comes before the last opening brace,
                // the difference is negative and the cut still happens at the opening brace.
                if(start>-1&&end>-1&&end-start<5){
                    result.substring(start+1,end);
                    result=result.substring(0,start);
                }
            }
            Log.e("ScanBroadcastReceiver","ScanBroadcastReceiver code:"+result);
            decodeResult = result;
            if (!isPause) {
                scanResult();
            }
        }
    }
}
