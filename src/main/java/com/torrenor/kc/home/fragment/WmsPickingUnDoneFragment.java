/*
 * Shows a paged, pull-to-refresh list of picking bills fetched by HTTP POST for the state given
 * through setPicking_state, and opens a detail screen for a tapped bill. initView wires the list
 * and adapter, then reLoadingData starts the first request. Pull-down resets the page counter to
 * 1, while pull-up requests the current counter. httpGetData's callback uses the response status
 * and the page it was called with to decide whether to replace or append rows in mDatas, which the
 * adapter displays. The shared counter advances only when rows arrive.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillModel;
import com.torrenor.kc.databinding.FragmentPickingBinding;
import com.torrenor.kc.home.activity.WmsPickingInfoActivity;
import com.torrenor.kc.home.adapter.WmsPickingAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;

public class WmsPickingUnDoneFragment extends BaseViewBindingFragment<FragmentPickingBinding> {
    /**
     * Next page to request, starting at 1; it advances only after a successful non-empty page, so
     * a pull-up after an empty page asks for the same number again.
     */
    private int page = 1;
    /**
     * Sent as the picking_state request parameter; set it before the view is created, since
     * initView already issues a request with the current value (0 if unset).
     */
    private int picking_state;
    private WmsPickingAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and filled in place, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    List<BillModel> mDatas = new ArrayList<>();
    // Reloads the list whenever a broadcast is received
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reLoadingData();
        }
    };

    public WmsPickingUnDoneFragment() {
    }

    /**
     * Does not trigger a reload; the new value is used by the next request.
     */
    public void setPicking_state(int picking_state) {
        this.picking_state = picking_state;
    }

    @Override
    protected void initDataInfo() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // init must run before reLoadingData so that the adapter exists when the response callback
        // updates it.
        initPageView();
        init();
        setLoadLoadingView();
        reLoadingData();
    }

    private void init() {
        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the response clear mDatas before adding rows.
                page = 1;
                httpGetData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Uses the counter already advanced by the last non-empty page, e.g. after pages 1
                // and 2 loaded it requests 3.
                httpGetData(page);
            }
        });


        getBinding().lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the clicked view's adapter; only its bill_id is passed to
                // the detail screen, under the "bill_id" extra.
                BillModel bill = (BillModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mActivity, WmsPickingInfoActivity.class);
                intent.putExtra("bill_id", bill.getBill_id());
                startActivity(intent);
            }
        });
        adapter = new WmsPickingAdapter(mActivity, mDatas);
        getBinding().lv.setAdapter(adapter);
    }

    @Override
    protected FragmentPickingBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPickingBinding.inflate(inflater, container, false);
    }

    @Override
    public void reLoadingData() {
        // Uses the current page value rather than resetting it to 1.
        super.reLoadingData();
        setLoadLoadingView();
        httpGetData(page);
    }

    /**
     * The parameter is the page being requested and decides replace versus append; the field of
     * the same name is the one incremented on success.
     */
    private void httpGetData(final int page) {
        OkHttpUtils.post().url("https://erp.example/store_api/wms_picking/bill_list")
                .addParams("page", page + "")
                .addParams("type", "1")
                .addParams("picking_state", picking_state + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // On network failure a broadcast with this action is sent, skipped when
                        // the fragment is no longer attached to an activity.
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel model = JSON.parseObject(response, new TypeReference<ResultModel<List<BillModel>>>() {
                            });
                            // Status 101 sends the com.outSign broadcast and leaves the list as
                            // is; status 1 is success; any other status is treated as an error.
                            if (model.getStatus() == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (model.getStatus() == 1) {
                                // Null or empty data counts as no rows: page 1 empties the list
                                // and shows the empty view, a later page only shows a toast and
                                // leaves the counter unchanged.
                                if (model.getData() != null && ((List<BillModel>) model.getData()).size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll((Collection<? extends BillModel>) model.getData());
                                    adapter.notifyDataSetChanged();
                                    // Qualified with the outer class because the parameter shadows
                                    // the field, e.g. a first page of rows moves the counter from
                                    // 1 to 2.
                                    WmsPickingUnDoneFragment.this.page++;
                                } else {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // A failed first page shows the full error view; on later pages
                                // existing rows stay and the server message is toasted.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, model.getMsg());
                                }
                            }
                            // Stops the pull indicator for every handled status.
                            getBinding().lv.onRefreshComplete();
                        }catch (Exception e){
                            // Any failure while parsing or handling shows the error view and
                            // ends the refresh.
                            setLoadErrorView();
                            // The binding is checked here because the view may already be gone
                            // when the callback fails.
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }
                    }
                });
    }



    /**
     * Only delegates to the base class; no extra cleanup happens here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
