/*
 * Shows a pull-to-refresh list of picking lines, each with an ordered count and an entered picked
 * count under date headers, and submits the entered counts. Loading goes through http_getData,
 * which fills AllList (page 1 clears it first, later pages append) and then either builds the
 * adapter in setData or notifies it. Tapping a row's count opens WmsJianGoodsSnCountWindow, whose
 * confirm callback writes the value back into AllList by position. The bottom bar runs judge: if
 * the counts match it submits at once, otherwise it shows a confirm popup whose callback calls
 * http_commit. A "com.refresh" broadcast reloads the list; the receiver is registered in init and
 * unregistered in onDestroyView.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.FragmentJianGoodsGoodsSnBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogErrorUtil;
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

public class JianGoodsGoodsSnFragment extends BaseViewBindingFragment<FragmentJianGoodsGoodsSnBinding> {


    /**
     * Current page number: pull-down resets it to 1, pull-up increments it, and reloads reuse
     * whatever value it holds.
     */
    private int page = 1;
    private CommonAdaper<JianGoodsGoodsSnBean> adapter;
    /**
     * Backing list shared with the adapter, because setData passes this same instance; mutating it
     * and calling notifyDataSetChanged refreshes the rows, and row positions from the count window
     * index into it.
     */
    List<JianGoodsGoodsSnBean> AllList = new ArrayList<>();
    List<JianGoodsGoodsSnBean>commit_data = new ArrayList<>();
    /**
     * Rebuilt from scratch on each http_commit, so earlier submissions never leak into a new
     * payload.
     */
    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();

    /**
     * Created in init; row count taps and the confirm callback both depend on it existing before
     * the first row is shown.
     */
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;

    @Override
    protected FragmentJianGoodsGoodsSnBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJianGoodsGoodsSnBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // init must run before loading: it creates the count window and the refresh listener that
        // loading and the rows rely on.
        bindClickEvent();
        initPageView();
        init();
        setLoadLoadingView();
        http_getData(page);
        // Created after the first load, which works because the row image listener reads this
        // field only when tapped.
        scanWindow=new ScanWindow(mActivity);
    }
    @Override
    protected void initDataInfo() {

    }

    public void bindClickEvent() {
        getBinding().llBottom.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Reloads with the current page value; since only page 1 clears AllList, a reload on a
        // later page appends the result again.
        setLoadLoadingView();
        http_getData(page);
    }

    private void http_getData(int page) {
        // Parses a fixed JSON literal instead of calling the server, then runs the same
        // ResultModel handling as the network version below.
        ResultModel<List<JianGoodsGoodsSnBean>> model = JSON.parseObject("{\"status\":1,\"msg\":\"获取成功\",\"data\":        {\n" +
                "                \"goods_id\": 643,\n" +
                "                \"goods_t_id\": 1165597,\n" +
                "                \"goods_name\": \"风扇灯\",\n" +
                "                \"goods_t_count\": \"2.00\",\n" +
                "                \"goods_t_price\": \"55.00\",\n" +
                "                \"goods_t_amount\": \"110.00\",\n" +
                "\t\t\t\t\"goods_t_unit\": \"1\",\n" +
                "                \"gt_unit_count\": \"2.00\",\n" +
                "                \"gt_unit\": \"个\",\n" +
                "\t\t\t\t\"goods_unit_relation\": \"\",\n" +
                "\t\t\t\t\"goods_model\": \"\",\n" +
                "\t\t\t\t\"goods_spec\": \"\",\n" +
                "\t\t\t\t\"goods_tag\": \"\",\n" +
                "\t\t\t\t\"goods_sn\": \"\",\n" +
                "\t\t\t\t\"input_num\": \"\",\n" +
                "                \"sub_input_num\": \"\",\n" +
                "\t\t\t\t\"bill_time\": 1631150136,\n" +
                "\t\t\t\t\"goods_img\": \"\",\n" +
                "\t\t\t\t\"unit_list\":[\n" +
                "\t\t\t\t  {\"unit\":\"个\",\"relation\":\"1\"}\n" +
                "\t\t\t\t]\n" +
                "\n" +
                "            }}"
                , new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>() {
                });
                    int status = model.getStatus();
                    String msg = model.getMsg();
                    // Status 101 sends the "com.outSign" broadcast and leaves the list and views
                    // untouched.
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        List<JianGoodsGoodsSnBean> data = model.getData();
                        // A null or empty data list switches to the empty view even on later
                        // pages, so pulling up past the last page shows the empty view while
                        // AllList still holds earlier rows.
                        if (data != null && data.size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                AllList.clear();
                            }
                            AllList.addAll(data);
                            // The first non-empty load creates the adapter bound to AllList; later
                            // loads only notify it, since it already sees the same list.
                            if (adapter == null)
                                setData(AllList);
                            else
                                adapter.notifyDataSetChanged();
                        } else {
                            setLoadEmptyView();
                        }
                    } else {
                        setLoadErrorView();
                        if (isAdded())
                        ToastUtils.showCenterToast(getActivity(), msg);
                    }
                    // Stops the pull indicator once any status has been handled.
                    getBinding().lv.onRefreshComplete();


    }


    /**
     * Same handling as http_getData, but fetches the given page with a limit of 10 rows from the
     * server, sending the login token as a header.
     */
    private void http_getData_bei(int page) {
        OkHttpUtils.post().url("https://store.example/store_api/wms/jianLstByGoodsSn")
                .addParams("page",""+page).addParams("limit", "10")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e,getActivity());
                // On a network failure only the error view is shown; the pull indicator is not
                // stopped on this path.
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<JianGoodsGoodsSnBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>() {
                    });
                    int status = model.getStatus();
                    String msg = model.getMsg();
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        List<JianGoodsGoodsSnBean> data = model.getData();
                        if (data != null && data.size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                AllList.clear();
                            }
                            AllList.addAll(data);
                            if (adapter == null)
                                setData(AllList);
                            else
                                adapter.notifyDataSetChanged();
                        } else {
                            setLoadEmptyView();
                        }
                    } else {
                        setLoadErrorView();
                        if (isAdded())
                            ToastUtils.showCenterToast(getActivity(), msg);
                    }
                    getBinding().lv.onRefreshComplete();

                }catch (Exception e){
                    // Any exception while parsing or handling the response falls back to
                    // reLoadingData, which calls http_getData with the current page.
                    reLoadingData();
                }

            }
        });


    }


    private void setData(List<JianGoodsGoodsSnBean> AllList) {
        // Each bind fills one row from its bean; the views may be recycled, so every field is set
        // on every call.
        adapter = new CommonAdaper<JianGoodsGoodsSnBean>(getActivity(), AllList, R.layout.item_jian_goods_sn) {

            @Override
            public void convert(ViewHolder holder, JianGoodsGoodsSnBean item, int position) {
                TextView tv_content1 = holder.getView(R.id.tv_content1);
                TextView tv_content2 = holder.getView(R.id.tv_content2);
                RelativeLayout rl_content2 = holder.getView(R.id.rl_content2);
                TextView tv_goods_kaidan_num_r = holder.getView(R.id.tv_goods_kaidan_num_r);
                TextView tv_unit1 = holder.getView(R.id.tv_unit1);
                TextView tv_unit2 = holder.getView(R.id.tv_unit2);
                ImageView showimg = holder.getView(R.id.showimg);
                // The listener is set on each bind and captures this call's item, so a recycled
                // view always opens the image of the row it now shows.
                showimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(item.getGoods_img())){
                            scanWindow.openWindow(item.getGoods_img());
                        }
                    }
                });
                // The unit is wrapped in parentheses for both unit labels, e.g. unit "1" becomes
                // "(1)"; an empty unit leaves them blank.
                String danwei = "";
                if (!TextUtils.isEmpty(item.getGoods_t_unit())) {
                    danwei = "(" + item.getGoods_t_unit() + ")";
                }
                tv_unit1.setText(danwei);
                tv_unit2.setText(danwei);
                TextView tv_out_count = holder.getView(R.id.et_out_count);
                //商品名|型号|规格
                String content1 = "" + item.getGoods_name();
                // Model and spec are appended with "|" only when non-empty, e.g. name "A", empty
                // model and spec "S" give "A|S".
                if (!TextUtils.isEmpty(item.getGoods_model())) {
                    content1 = content1 + "|" + item.getGoods_model();
                }
                if (!TextUtils.isEmpty(item.getGoods_spec())) {
                    content1 = content1 + "|" + item.getGoods_spec();
                }
                String content2 = "";
                // Four cases of barcode and item number: both empty hides the second line;
                // otherwise it shows whichever one is present, or both.
                if (TextUtils.isEmpty(item.getGoods_sn()) && TextUtils.isEmpty(item.getGoods_tag())) {
                    rl_content2.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(item.getGoods_sn()) && !TextUtils.isEmpty(item.getGoods_tag())) {
                    rl_content2.setVisibility(View.VISIBLE);
                    content2 = "条码：" + item.getGoods_tag();
                } else if (!TextUtils.isEmpty(item.getGoods_sn()) && TextUtils.isEmpty(item.getGoods_tag())) {
                    rl_content2.setVisibility(View.VISIBLE);
                    content2 = "货号：" + item.getGoods_sn();
                } else {
                    rl_content2.setVisibility(View.VISIBLE);
                    content2 = "条码：" + item.getGoods_tag() + "  货号：" + item.getGoods_sn();
                }

                tv_content1.setText(content1);
                tv_content2.setText(content2);
                tv_goods_kaidan_num_r.setText(item.getGoods_t_count());

                // Today's date is formatted as yyyy-MM-dd and compared with the bill date text;
                // when they are equal the row shows a fixed label instead of the date.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String now_time = formatter.format(curDate);
                String month = DateFormat.changeDateTwo(item.getBill_time());
                if (now_time.equals(month)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, month);
                }

                // A date header is shown on the first row and wherever the date text differs from
                // the previous row's, so each day gets one header only when rows arrive grouped by
                // date.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (month.equals(DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()))) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

                // An empty entered count clears the field explicitly, since a recycled view would
                // otherwise keep the previous row's number.
                if (!TextUtils.isEmpty(item.getInput_num())){
                    tv_out_count.setText(item.getInput_num());
                }else {
                    tv_out_count.setText("");
                }
                tv_out_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this row's position, its current entry and its bean; the confirm
                        // callback later uses the same position to write into AllList.
                        wmsJianGoodsSnCountWindow.openWindow(position,AllList.get(position).getInput_num(),AllList.get(position));
                    }
                });
            }
        };
        getBinding().lv.setAdapter(adapter);

    }

    private void init() {
        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes http_getData clear AllList before adding, so pull-down
                // replaces rather than appends.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before the request and is not rolled back if the load
                // fails or returns nothing.
                page++;
                http_getData(page);
            }
        });

        wmsJianGoodsSnCountWindow = new WmsJianGoodsSnCountWindow(mActivity);
        wmsJianGoodsSnCountWindow.setWmsJianGoodsSnCountListener(new WmsJianGoodsSnCountWindow.WmsJianGoodsSnCountListener() {
            @Override
            public void confirm(int position, double count) {
                // Stores the count as double text, e.g. 3 becomes "3.0"; judge parses both sides
                // with Double.parseDouble, so "3.0" still equals an ordered "3.00".
                AllList.get(position).setInput_num(count+"");
                // Only reachable from a row tap, which exists only after setData has created the
                // adapter.
                adapter.notifyDataSetChanged();
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");

        // Registered on the activity, so it must be paired with the unregister in onDestroyView to
        // avoid receiving after the view is gone.
        getActivity().registerReceiver(mReceiver, filter);

        // The save popup's answer comes back through this callback: false shows a duplicate-submit
        // toast and stops, true submits.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean b) {
                if (!b) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }

                http_commit();
            }
        });

    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "com.refresh" broadcast reloads the list through the same path as the retry.
            reLoadingData();
        }
    };

    ScanWindow scanWindow;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the fragment may already be detached when its view is destroyed.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }
    public void onClick(View v) {
        // Matching counts submit directly; any mismatch first asks for confirmation through
        // CommonUtil's save popup.
        if(judge()){
            http_commit();
        }else{
            CommonUtil.showPopopwindow_save(mActivity, "确定要保存吗", "保存", "拣货数量与订单不一致！");
        }

    }

    //判断拣货数量是否等于需求数量
    private boolean judge() {
        // Rows where either count is empty are skipped; e.g. ordered "2.00" with entered "2.0"
        // counts as equal, entered "1.0" makes the result false, and an empty list returns true.
        boolean all_equal = true;
        for (int i = 0; i < AllList.size(); i++) {
            JianGoodsGoodsSnBean yanOrderDetailCheckgoodslogBean = AllList.get(i);
            String r_num = yanOrderDetailCheckgoodslogBean.getGoods_t_count();
            String r_pl = yanOrderDetailCheckgoodslogBean.getInput_num();
            if (TextUtils.isEmpty(r_num) || TextUtils.isEmpty(r_pl)) {
                //有一个为空时不算作不一致
            }else if (Double.parseDouble(r_num) != Double.parseDouble(r_pl)) {
                all_equal = false;
            }
        }
        return all_equal;
    }

    //提交数据
    public void http_commit() {

        // Only rows with both counts filled go into the payload, each carrying goods_t_id and the
        // entered count as num.
        json_goods_data = new ArrayList<>();
        for (JianGoodsGoodsSnBean jianGoodsGoodsSnBean : AllList) {
            YanOrderDetailGoodsDataBean yanOrderDetailGoodsDataBean = new YanOrderDetailGoodsDataBean();
                if (TextUtils.isEmpty(jianGoodsGoodsSnBean.getGoods_t_count()) || TextUtils.isEmpty(jianGoodsGoodsSnBean.getInput_num())){

                } else {
                    yanOrderDetailGoodsDataBean.setGoods_t_id(jianGoodsGoodsSnBean.getGoods_t_id());
                    yanOrderDetailGoodsDataBean.setNum(jianGoodsGoodsSnBean.getInput_num());
                    json_goods_data.add(yanOrderDetailGoodsDataBean);
                }
        }
        // Stops with a toast when no row has an entered count, so no request is sent for an empty
        // payload.
        if (json_goods_data.size()==0){
            ToastUtils.showCenterToast(mActivity, "无可提交数据！");
            return;
        }
        Gson gson = new Gson();
        // The list is serialized to a JSON array and sent as the single form parameter "data".
        String json = gson.toJson(json_goods_data);

        // The commit dialog shown here is closed in both the error and response callbacks.
        CommitDialgUtil.showCommitDialog(mActivity);
        OkHttpUtils.post().url("https://store.example/store_api/wms/jian_submit")
                .addParams("data", json)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        Gson gson = new Gson();
                        CommitSuccessBean o = gson.fromJson(response, CommitSuccessBean.class);
                        int status = o.getStatus();
                        String msg = o.getMsg();

                        // The server's message is shown whatever the status, and the list is not
                        // reloaded after submitting.
                        ToastUtils.showCenterToast(mActivity, msg);

                        CommitDialgUtil.closeCommitDialog();
                    }


                });


    }

}
