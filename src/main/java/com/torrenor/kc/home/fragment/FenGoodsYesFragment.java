/*
 * Shows a paged, pull-to-refresh list of bills requested with list type 2 from the fenlst
 * endpoint, and opens FenGoodsBillDetailYesActivity with only the bill id for a tapped row.
 * initView builds the list, shows the loading state and asks for page 1; pull gestures and
 * reLoadingData change the shared page counter before http_getData runs. A successful response
 * replaces AllList on page 1 or appends to it, after which the adapter is created once over that
 * list or just notified. Rows reuse the same layout and binding class as the type 1 list and group
 * bills by day under a date header.
 */
package com.torrenor.kc.home.fragment;

import android.content.Intent;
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
import com.torrenor.kc.databinding.ActivityFenGoodsNoBinding;
import com.torrenor.kc.home.activity.FenGoodsBillDetailYesActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FenGoodsYesFragment extends BaseViewBindingFragment<ActivityFenGoodsNoBinding> {

    /**
     * Stays null until the first non-empty response, and onResponse relies on that to build the
     * adapter once and only notify it afterwards.
     */
    private CommonAdaper<YanGoodsBean.BillDataBean> adapter;
    /**
     * Every loaded page in arrival order; each row's date header depends on the entry just before
     * it.
     */
    List<YanGoodsBean.BillDataBean> AllList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; pull-down sets it to 1, pull-up raises it first, and an
     * empty later page lowers it again.
     */
    int page = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        initPageView();
        init();
        // Loading view first, so the screen shows progress until onResponse picks the normal,
        // empty or error view.
        setLoadLoadingView();
        http_getData(page);
    }

    private void init() {
        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes onResponse clear AllList, so a pull-down replaces the rows instead
                // of duplicating them.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; an empty answer makes onResponse undo the step
                // so the same page is tried again later.
                page++;
                http_getData(page);
            }
        });
    }

    @Override
    public void reLoadingData() {
        // Resetting to page 1 rebuilds the list rather than appending to it.
        setLoadLoadingView();
        page = 1;
        http_getData(page);
    }

    /**
     * Builds the adapter once over the AllList field passed in; later pages are added to that same
     * list and shown with notifyDataSetChanged, so the field must be changed in place and not
     * replaced.
     */
    private void setData(final List<YanGoodsBean.BillDataBean> AllList) {
        adapter = new CommonAdaper<YanGoodsBean.BillDataBean>(mActivity, AllList, R.layout.item_fen_goods_bill) {
            @Override
            public void convert(ViewHolder holder, final YanGoodsBean.BillDataBean bean, final int position) {
                final TextView tv_order_name = holder.getView(R.id.tv_order_name);
                TextView tv_yan_status = holder.getView(R.id.tv_yan_status);
                TextView tv_jian_status = holder.getView(R.id.tv_jian_status);
                TextView tv_logistics = holder.getView(R.id.tv_logistics);
                // The logistics label is hidden on every row, even when a logist_code sets its
                // text below.
                tv_logistics.setVisibility(View.GONE);
                RelativeLayout rl_order_detail = holder.getView(R.id.rl_order_detail);

                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.isSelected()) {
                            bean.setSelected(false);
                            AllList.get(position).setSelected(false);
                        } else {
                            bean.setSelected(true);
                            AllList.get(position).setSelected(true);
                        }
                    }
                });
                int bill_type = bean.getBill_type();
                String logist_code = bean.getLogist_code();
                int yan_status = bean.getYan_status();
                int jian_status = bean.getJian_status();

                // A badge is visible only for a status of exactly 1; other values hide it,
                // resetting a recycled row too.
                if (yan_status == 1) {
                    tv_yan_status.setVisibility(View.VISIBLE);
                    tv_yan_status.setText("已验货");
                } else {
                    tv_yan_status.setVisibility(View.GONE);
                }
                if (jian_status == 1) {
                    tv_jian_status.setVisibility(View.VISIBLE);
                    tv_jian_status.setText("已拣货");
                } else {
                    tv_jian_status.setVisibility(View.GONE);
                }
                // Every row in this list gets the same red status label, since it only holds type
                // 2 results.
                holder.setText(R.id.tv_status, "已分单");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.red));
                holder.setVisibility(R.id.tv_sc_name, View.VISIBLE);
                holder.setText(R.id.tv_sc_name, bean.getSc_name());
                if (!TextUtils.isEmpty(logist_code)) {
                    holder.setText(R.id.tv_logistics, getResources().getString(R.string.textContent1100));
                }

                // The bill type picks the title; a type other than 1006, 1022 or 1023 leaves the
                // previous text in tv_order_name, possibly from a recycled row.
                switch (bill_type) {
                    case 1006:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1022:
                        holder.setText(R.id.tv_order_name, "零售单");
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1023:
                        holder.setText(R.id.tv_order_name, "换货单");
                        break;
                }
                //设置时间是今天设置字眼
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The today label is used only when changeDateTwo gives exactly the same
                // yyyy-MM-dd text as the current date.
                String todayStr = format.format(new Date(System.currentTimeMillis()));
                String timeStr = DateFormat.changeDateTwo(bean.getBill_time());
                if (todayStr.equals(timeStr)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, timeStr);
                }
                // The first row always shows ll_month; later rows show it only when their day
                // string differs from the previous entry's, so rows 7 and 8 on the same day share
                // one header shown on row 7.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (timeStr.equals(DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()))) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }
                // The listener kept on rl_order_detail sends only getBill_id as bill_id, unlike
                // the type 1 list, which sends the bill type and getBill_data_id.
                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("bill_id", bean.getBill_id());
                        IntentUtil.intent(mActivity, FenGoodsBillDetailYesActivity.class, bundle);
                    }
                });
            }
        };
        getBinding().lv.setAdapter(adapter);
    }

    //type 1=未分单，2=已分单
    private void http_getData(final int page) {
        // Days come from the wms_day preference, 3 if unset; the request sends page, list type 2
        // and that day count, with login_token read fresh from getToken.
        int day = SPUtils.getInt(mActivity, "wms_day", 3);
        OkHttpUtils.post().
                url("https://erp.example/store_api/wms/fenlst").
                addParams("page", page + "").
                addParams("type", "2").
                addParams("day", day + "").
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows a toast and, while the fragment is attached,
                        // broadcasts com.activity.finish through the host activity.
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
                            ResultModel<YanGoodsBean> result = JSON.parseObject(response, new TypeReference<ResultModel<YanGoodsBean>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            // Status 101 sends the com.outSign broadcast without touching the
                            // list; status 1 holds bills; any other status shows the error view.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                YanGoodsBean data = result.getData();
                                List<YanGoodsBean.BillDataBean> bill_data = data.getBill_data();
                                // Non-empty results are shown; an empty page after the first moves
                                // the field counter back, for example page 4 coming back empty
                                // leaves the field at 3 so the next pull-up requests 4 again; an
                                // empty first page shows the empty view. FenGoodsYesFragment.this
                                // is needed because the parameter page hides the field.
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
                                    //提示没有更多了
                                    FenGoodsYesFragment.this.page--;
                                } else {
                                    setLoadEmptyView();
                                }
                            } else {
                                setLoadErrorView();
                            }
                            // Stops the pull indicator for every parsed response, whatever its
                            // status.
                            getBinding().lv.onRefreshComplete();
                        } catch (Exception e) {
                            // Bad JSON, a null data object or a detached activity at status 101
                            // lands here; the error view is shown and the refresh is ended only if
                            // the binding still exists.
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }
                    }
                });
    }


    @Override
    protected ActivityFenGoodsNoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityFenGoodsNoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initDataInfo() {

    }
}
