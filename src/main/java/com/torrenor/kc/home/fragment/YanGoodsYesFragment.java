/*
 * Loads the type 2 bills from the wms/yanlst endpoint into a pull-to-refresh list, one page at a
 * time, and each row opens YanOrderDetailActivity. initView sets up the pull listeners and a
 * com.refresh receiver, shows the loading state and requests page 1. Pull-down, the broadcast and
 * reLoadingData all restart at page 1, and pull-up asks for the next page. Each reply is merged
 * into AllList, the single list the adapter reads. A status of 101 broadcasts com.outSign instead,
 * and the receiver is released in onDestroyView.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YanGoodsBean;
import com.torrenor.kc.databinding.FragmentYanGoodsYesBinding;
import com.torrenor.kc.home.activity.YanOrderDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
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

/**
 * 已验货 tab of YanGoodsActivity: the bills already checked (wms/yanlst type 2), each opening
 * YanOrderDetailActivity read-only.
 */
public class YanGoodsYesFragment extends BaseViewBindingFragment<FragmentYanGoodsYesBinding> {
    /**
     * setData creates this on the first non-empty reply. While it is null nothing has been bound,
     * and later replies only call notifyDataSetChanged on it.
     */
    private CommonAdaper<YanGoodsBean.BillDataBean> adapter;
    /**
     * One-based number of the last page requested. Pull-up raises it before the request, and an
     * empty reply for a page above 1 lowers it again.
     */
    private int page = 1;

    /**
     * Rows of every page loaded so far, in display order. The adapter holds this same instance, so
     * clearing and adding here is what the list shows. convert also reads the previous row from it
     * to place the date headers.
     */
    List<YanGoodsBean.BillDataBean> AllList = new ArrayList<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initPageView();
        init();
        setLoadLoadingView();
        http_getData(page);
    }

    @Override
    protected FragmentYanGoodsYesBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentYanGoodsYesBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initDataInfo() {

    }

    /**
     * The com.refresh receiver also runs this. Resetting page to 1 makes the reply replace AllList
     * instead of appending to it.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData(page);
    }


    /**
     * The parameter shadows the field: the reply uses the parameter to choose between clearing and
     * appending, and writes the field only to roll back. Example: pull-up from page 2 sets the
     * field to 3 and requests page 3. If page 3 comes back empty, the field returns to 2, so the
     * next pull-up asks for 3 again.
     */
    private void http_getData(final int page) {

        OkHttpUtils
                .post()
                .url("https://api.store.example/store_api/wms/yanlst")

                .addParams("page", page + "")
                .addParams("type", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A failed request shows the error state and ends the pull animation. The
                    // binding check skips the second step when no binding is present.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, getActivity());
                        setLoadErrorView();
                        if (getBinding() != null) {
                            getBinding().lv.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e(response);
                        try {
                            // A body fastjson can't parse, or a status-1 reply without a data
                            // object, throws here or just below and is handled by the catch block.
                            ResultModel<YanGoodsBean> gmodel = JSON.parseObject(response, new TypeReference<ResultModel<YanGoodsBean>>() {
                            });

                            int status = gmodel.getStatus();
                            String msg = gmodel.getMsg();
                            // Status 101 only broadcasts com.outSign and leaves the list as it
                            // was. The refresh header is still completed after the branches.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                List<YanGoodsBean.BillDataBean> bill_data = gmodel.getData().getBill_data();

                                // For a non-empty reply, page 1 replaces the rows and later pages
                                // add theirs after the existing ones.
                                if (bill_data != null && bill_data.size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(bill_data);

                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page > 1) {
                                    // The page past the end came back empty, so the field steps
                                    // back to the last page that had rows.
                                    YanGoodsYesFragment.this.page--;
                                } else {
                                    setLoadEmptyView();
                                }

                            } else {
                                // Any other status shows the error state. The server's msg is
                                // toasted only while the fragment is attached.
                                setLoadErrorView();
                                if (isAdded()) {
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }
                            // 完成刷新并隐藏刷新头部
                            getBinding().lv.onRefreshComplete();

                        } catch (Exception e) {
                            // Parse failures and missing data end here: the error state is shown,
                            // then the pull animation stops if a binding exists.
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }


                    }
                });
    }

    /**
     * The AllList parameter is the field of the same name. The adapter and the header check in
     * convert therefore share the one list that later replies change.
     */
    private void setData(final List<YanGoodsBean.BillDataBean> AllList) {

        adapter = new CommonAdaper<YanGoodsBean.BillDataBean>(getActivity(), AllList, R.layout.item_un_done_send) {
            @Override
            public void convert(ViewHolder holder,final YanGoodsBean.BillDataBean bean, int position) {

                final  TextView tv_order_name = holder.getView(R.id.tv_order_name);
                TextView logistics = holder.getView(R.id.tv_logistics);

                // The logistics label is hidden on every row of this tab.
                logistics.setVisibility(View.GONE);
                RelativeLayout orderDetail = holder.getView(R.id.rl_order_detail);
                // The bill name is read at click time, so it is the text the row currently shows.
                // It is sent with bill_type, bill_data_id as bill_id, and isFromDoneSend true.
                orderDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("bill_name", tv_order_name.getText().toString());
                        bundle.putInt("bill_type", bean.getBill_type());
                        bundle.putInt("bill_id", bean.getBill_data_id());
                        bundle.putBoolean("isFromDoneSend", true);
                        IntentUtil.intent(getActivity(), YanOrderDetailActivity.class, bundle);
                    }
                });

                int bill_type = bean.getBill_type();
                String logist_code = bean.getLogist_code();
                holder.setText(R.id.tv_status, "已验货");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.red));
                holder.setVisibility(R.id.tv_sc_name, View.VISIBLE);
                holder.setText(R.id.tv_sc_name, bean.getSc_name());

                if (!TextUtils.isEmpty(logist_code)) {
                    holder.setText(R.id.tv_logistics, getResources().getString(R.string.textContent1100));
                }

                // 1006 and 1022 both end up with the textContent396 string, because for 1022 the
                // second setText replaces 零售单. 1023 shows 换货单, and any other type sets no name in
                // this method.
                switch (bill_type) {

                    case 1006:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1022:
                        //零售单据
                        holder.setText(R.id.tv_order_name, "零售单");
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1023:
                        holder.setText(R.id.tv_order_name, "换货单");
                        break;

                }


                // today is rebuilt on each bind as yyyy-MM-dd. A row whose converted bill_time
                // equals it shows 今天; otherwise it shows the converted date.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                String changeDate = DateFormat.changeDateTwo((bean.getBill_time()));

                if (today.equals(changeDate)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, changeDate);
                }


                //判断第一个月份栏是否显示
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    // The header depends on AllList being in display order. Example: rows dated
                    // d1, d1, d2 get headers at positions 0 and 2.
                    long time = AllList.get(position - 1).getBill_time();

                    if (changeDate.equals(DateFormat.changeDateTwo(time))) {
                        //与上一条同一天就不显示
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        //否则显示
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

            }
        };

        getBinding().lv.setAdapter(adapter);
    }

    /**
     * Pull-down restarts at page 1 and pull-up moves to the next page. The receiver is registered
     * on the hosting activity, so onDestroyView unregisters it from that same activity.
     */
    private void init() {

        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = page + 1;
                http_getData(page);
            }
        });


        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        getActivity().registerReceiver(mReceiver, filter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            reLoadingData();

        }
    };

    /**
     * Unregisters the receiver added in init. When no activity is attached, the call is skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }
}
