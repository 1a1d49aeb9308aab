/*
 * Shows the scan history saved in the local database, grouped by day, and lets the user send
 * ticked rows to a market order screen. A worker thread loads every stored row and posts message 0
 * to the handler, which copies the rows into hislst in reverse order. It then asks the server for
 * names and goods details by id. The response is merged into hislst by fuzhi_data, and format_data
 * marks the first row of each date before the adapter redraws. hislst is the one list that the
 * adapter, the handler, the merge, the checkbox listeners and the popup all share, so it is
 * changed in place and never replaced. Each ticked row is turned into a ScanResultBean only if the
 * merge filled its goods count and unit list.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.ScanSiteHistoryModel;
import com.torrenor.kc.common.model.ScanSiteHistoryNamesModel;
import com.torrenor.kc.databinding.ActivityScanGoodsHistoryBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.ormlite.ScanSiteHistoryDbUtils;
import com.torrenor.kc.ormlite.ScanSiteHistoryOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Shows the locally stored scan history grouped under date headers and lets the user send selected
 * rows to a market order. Rows appear only after the names request answers or fails, because the
 * adapter is refreshed only from format_data.
 */
public class ScanGoodsHistoryActivity extends BaseActivity {
    /**
     * Backing list of the adapter built in init. Every writer clears, adds or sets fields on this
     * same instance, so assigning a new list here would leave the adapter drawing the old one.
     */
    private List<ScanSiteHistoryModel> hislst = new ArrayList<>();
    /**
     * Raw type; created in init before any data loads, so it starts out bound to an empty hislst.
     */
    CommonAdaper adater;

    private ActivityScanGoodsHistoryBinding mBinding;
    /**
     * Stays null if its constructor throws SQLException, because that exception is only printed.
     */
    private ScanSiteHistoryDbUtils mScanSiteHistoryDbUtils;
    /**
     * Reassigned on the worker thread in getOrmData and read on the main thread only after message
     * 0 arrives.
     */
    private List<ScanSiteHistoryOrmBean> ormlst = new ArrayList<>();
    /**
     * Filled in query order, with duplicates and zero ids kept, and sent unchanged as a JSON array
     * to the names request.
     */
    private List<Integer> goods_ids = new ArrayList<>();
    private List<Integer> customer_ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanGoodsHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        try {
            mScanSiteHistoryDbUtils = new ScanSiteHistoryDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // init must run before getOrmData so the adapter exists by the time format_data calls
        // notifyDataSetChanged.
        init();
        getOrmData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.tvGongneng.setOnClickListener(this::onClick);
    }

    /**
     * Runs the full-table query off the main thread. On success it posts message 0. On
     * SQLException it only prints the trace, no message is sent and the list stays empty.
     */
    private void getOrmData() {
        new Thread() {
            @Override
            public void run() {
                try {
                    ormlst = mScanSiteHistoryDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it binds to that
     * thread's looper and handleMessage runs on the UI thread, where touching the adapter's list
     * is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // With an empty table no request is sent and the list stays blank.
                if (ormlst.size() > 0) {
                    hislst.clear();
                    for (int i = 0; i < ormlst.size(); i++) {
                        customer_ids.add(ormlst.get(i).getCustomer_id());
                        goods_ids.add(ormlst.get(i).getGoods_id());

                        ScanSiteHistoryModel model = new ScanSiteHistoryModel();
                        model.setCustomer_name("");
                        model.setGoods_name("");
                        model.setCustomer_id(ormlst.get(i).getCustomer_id());
                        model.setGoods_id(ormlst.get(i).getGoods_id());
                        model.setCreate_time(ormlst.get(i).getCreate_time());
                        model.setPrice(ormlst.get(i).getPrice());
                        // Inserting at index 0 reverses the query order: rows A, B, C come out as
                        // C, B, A. The id lists above keep the original order. Names stay empty
                        // until the names request returns.
                        hislst.add(0, model);
                    }
                    // Nothing is drawn yet. If this request returns any status other than
                    // 1, rows are never shown.
                    http_get_names(goods_ids, customer_ids);
                }
            }
        }
    };

    private void init() {
        // Binds one history row. Visibility and check state are set on every call in both
        // branches, because list views are reused and a recycled view would otherwise keep the
        // previous row's state.
        adater = new CommonAdaper<ScanSiteHistoryModel>(mActivity, hislst, R.layout.item_scan_site_history) {
            @Override
            public void convert(ViewHolder holder, final ScanSiteHistoryModel item, int position) {
                //客户
                if (item.getCustomer_id() > 0) {
                    // Only a positive customer id shows the customer line; rows saved with id 0
                    // have no customer.
                    holder.setVisibility(R.id.rl_customer, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_customer, View.GONE);
                }
                //设置客户名字
                holder.setText(R.id.tv_customer_name, item.getCustomer_name());
                //设置商品名字
                holder.setText(R.id.tv_goods_name, item.getGoods_name());
                //日期
                holder.setText(R.id.tv_date, item.getDate());
                //设置秒
                holder.setText(R.id.tv_miao, DateFormat.changeDateMiao(item.getCreate_time()));
                //设置价格
                holder.setText(R.id.tv_price, DoubleUtil.format4(item.getPrice()));
                //判断显示日期
                if (item.isIs_first()) {
                    // is_first comes from format_data, so the date header shows once per run of
                    // same-day rows.
                    holder.setVisibility(R.id.rl_date_hang, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_date_hang, View.GONE);
                }
                //判断选中默认
                CheckBox cb_sel = (CheckBox) holder.getView(R.id.cb_sel);
                // The tick comes from the model and not from the view, so scrolling a row away and
                // back keeps its own state.
                if (item.isIs_selected()) {
                    cb_sel.setChecked(true);
                } else {
                    cb_sel.setChecked(false);
                }
                //点击全选
                TextView tv_allsel = (TextView) holder.getView(R.id.tv_allsel);
                tv_allsel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this row's own date, so the tap selects every row of that day.
                        allsel(item.getDate());
                    }
                });
                //选中当前行
                cb_sel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        if (cb.isChecked()) {
                            // Writes the tick back to the model at the bound position. allsel and
                            // the market popup read only the model.
                            hislst.get(position).setIs_selected(true);
                        } else {
                            hislst.get(position).setIs_selected(false);
                        }
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adater);
    }

    /**
     * For each history row, searches clst for the first entry with the same customer id and glst
     * for the first with the same goods id, and copies the found fields. Ids of zero or less are
     * skipped. A row with no match keeps empty names and no goods details. Its goods_count and
     * unit_list stay unset, so the market action will not include it. The cost grows with rows
     * times list length.
     */
    private void fuzhi_data(ScanSiteHistoryNamesModel namesModel) {
        for (int i = 0; i < hislst.size(); i++) {
            //客户
            if (hislst.get(i).getCustomer_id() > 0) {
                for (int j = 0; j < namesModel.getClst().size(); j++) {
                    if (namesModel.getClst().get(j).getCustomer_id() == hislst.get(i).getCustomer_id()) {
                        hislst.get(i).setCustomer_name(namesModel.getClst().get(j).getCustomer_name());
                        break;
                    }
                }
            }
            //商品
            if (hislst.get(i).getGoods_id() > 0) {
                for (int j = 0; j < namesModel.getGlst().size(); j++) {
                    if (namesModel.getGlst().get(j).getGoods_id() == hislst.get(i).getGoods_id()) {
                        hislst.get(i).setGoods_name(namesModel.getGlst().get(j).getGoods_name());
                        hislst.get(i).setGoods_code(namesModel.getGlst().get(j).getGoods_code());
                        hislst.get(i).setGoods_tag(namesModel.getGlst().get(j).getGoods_tag());
                        hislst.get(i).setGoods_model(namesModel.getGlst().get(j).getGoods_model());
                        hislst.get(i).setGoods_spec(namesModel.getGlst().get(j).getGoods_spec());
                        // goods_count is later parsed as a number and must be non-null for the row
                        // to reach a market order.
                        hislst.get(i).setGoods_count(namesModel.getGlst().get(j).getGoods_count());

                        hislst.get(i).setGoods_ph_price(namesModel.getGlst().get(j).getGoods_ph_price());
                        hislst.get(i).setGoods_price(namesModel.getGlst().get(j).getGoods_price());
                        hislst.get(i).setGoods_price1(namesModel.getGlst().get(j).getGoods_price1());
                        hislst.get(i).setGoods_price2(namesModel.getGlst().get(j).getGoods_price2());
                        hislst.get(i).setGoods_price3(namesModel.getGlst().get(j).getGoods_price3());
                        hislst.get(i).setGoods_price4(namesModel.getGlst().get(j).getGoods_price4());
                        hislst.get(i).setGoods_price5(namesModel.getGlst().get(j).getGoods_price5());
                        hislst.get(i).setGoods_price6(namesModel.getGlst().get(j).getGoods_price6());

                        hislst.get(i).setGoods_unit(namesModel.getGlst().get(j).getGoods_unit());

                        hislst.get(i).setGoods_sub_unit(namesModel.getGlst().get(j).getGoods_sub_unit());
                        hislst.get(i).setGoods_unit_relation(namesModel.getGlst().get(j).getGoods_unit_relation());
                        hislst.get(i).setGoods_marks(namesModel.getGlst().get(j).getGoods_marks());
                        hislst.get(i).setLast_goods_price(namesModel.getGlst().get(j).getLast_goods_price());
                        hislst.get(i).setMnemonic_code(namesModel.getGlst().get(j).getMnemonic_code());

                        hislst.get(i).setGoods_average_in_price(namesModel.getGlst().get(j).getGoods_average_in_price());
                        hislst.get(i).setGoods_cost_price(namesModel.getGlst().get(j).getGoods_cost_price());
                        hislst.get(i).setGoods_unit_relation1(namesModel.getGlst().get(j).getGoods_unit_relation1());
                        hislst.get(i).setGoods_sub_tag(namesModel.getGlst().get(j).getGoods_sub_tag());

                        hislst.get(i).setGoods_sub_unit2(namesModel.getGlst().get(j).getGoods_sub_unit2());
                        hislst.get(i).setGoods_sub_tag2(namesModel.getGlst().get(j).getGoods_sub_tag2());
                        hislst.get(i).setGoods_unit_relation2(namesModel.getGlst().get(j).getGoods_unit_relation2());

                        hislst.get(i).setGoods_sub_price(namesModel.getGlst().get(j).getGoods_sub_price());
                        hislst.get(i).setGoods_sub_price2(namesModel.getGlst().get(j).getGoods_sub_price2());
                        hislst.get(i).setGoods_ph_unit_price(namesModel.getGlst().get(j).getGoods_ph_unit_price());
                        hislst.get(i).setGoods_sn(namesModel.getGlst().get(j).getGoods_sn());

                        hislst.get(i).setGoods_sub_unit3(namesModel.getGlst().get(j).getGoods_sub_unit3());
                        hislst.get(i).setGoods_unit_relation3(namesModel.getGlst().get(j).getGoods_unit_relation3());
                        hislst.get(i).setGoods_sub_price3(namesModel.getGlst().get(j).getGoods_sub_price3());
                        hislst.get(i).setGoods_sub_tag3(namesModel.getGlst().get(j).getGoods_sub_tag3());
                        hislst.get(i).setGoods_img(namesModel.getGlst().get(j).getGoods_img());
                        hislst.get(i).setGoods_big_img(namesModel.getGlst().get(j).getGoods_big_img());

                        hislst.get(i).setUnit(namesModel.getGlst().get(j).getUnit());
                        hislst.get(i).setUnit_relation(namesModel.getGlst().get(j).getUnit_relation());
                        hislst.get(i).setUnit_desc(namesModel.getGlst().get(j).getUnit_desc());
                        hislst.get(i).setUnit_price(namesModel.getGlst().get(j).getUnit_price());
                        hislst.get(i).setUnit_count(namesModel.getGlst().get(j).getUnit_count());
                        // The first entry of unit_list becomes the default unit when the row is
                        // sent to the market screen.
                        hislst.get(i).setUnit_list(namesModel.getGlst().get(j).getUnit_list());
                        break;
                    }
                }
            }
        }
        // Every successful merge ends with the same grouping and redraw as the error path.
        format_data();
    }

    //数据处理
    private void format_data() {
        String date = "";
        for (int i = 0; i < hislst.size(); i++) {
            // Turns the creation time into a day string, and that day string is what grouping and
            // select-all compare.
            String time = DateFormat.changeDateTwo(hislst.get(i).getCreate_time());
            hislst.get(i).setDate(time);
            // A header is set only where the day differs from the previous row, so one day's rows
            // must be next to each other. Dates D1, D1, D2, D1 give header, none, header, header,
            // so D1 is shown twice.
            if (hislst.get(i).getDate().equals(date)) {
                hislst.get(i).setIs_first(false);
            } else {
                date = hislst.get(i).getDate();
                hislst.get(i).setIs_first(true);
            }
        }
        // Redraws from the model; until this first call the list shows nothing.
        adater.notifyDataSetChanged();
    }

    //点击当前日期全选
    private void allsel(String str_date) {
        // Only sets ticks and never clears them. Rows are matched by date string, so a day split
        // into two runs is selected in both.
        for (int i = 0; i < hislst.size(); i++) {
            if (hislst.get(i).getDate().equals(str_date)) {
                hislst.get(i).setIs_selected(true);
            }
        }
        adater.notifyDataSetChanged();
    }

    //弹出功能
    private void select_gongneng() {
        PopupWindow mPopupWindow;
        View mPopView;
        TextView tv_to_market, tv_to_baojia;

        // Builds a new popup on each tap of the function button; nothing is kept between taps.
        mPopView = getLayoutInflater().inflate(R.layout.activity_popup_scansite_history_gongneng, null);
        tv_to_market = mPopView.findViewById(R.id.to_market);
        tv_to_baojia = mPopView.findViewById(R.id.to_baojia);
        // true makes the popup focusable, so a touch outside it closes it.
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tv_to_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the rows are checked, so the popup closes even when no row
                // qualifies.
                mPopupWindow.dismiss();
                List<ScanResultBean> scanlst = new ArrayList<>();
                for (ScanSiteHistoryModel item : hislst) {
                    // Skips ticked rows the names merge never filled, because their goods_count is
                    // null or their unit_list is missing or empty, so they would have no count or
                    // default unit.
                    if (item.isIs_selected() && item.getGoods_count() != null
                            && item.getUnit_list() != null && !item.getUnit_list().isEmpty()) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(item.getGoods_id());
                        bean.setGoods_name(item.getGoods_name());
                        bean.setGoods_sn(item.getGoods_sn());
                        bean.setGoods_tag(item.getGoods_tag());
                        bean.setGoods_model(item.getGoods_model());
                        bean.setGoods_spec(item.getGoods_spec());
                        bean.setGoods_ph_price(item.getGoods_ph_price());
                        bean.setGoods_average_in_price(item.getGoods_average_in_price());
                        bean.setGoods_price(item.getGoods_price());
                        bean.setGoods_price1(item.getGoods_price1());
                        bean.setGoods_price2(item.getGoods_price2());
                        bean.setGoods_price3(item.getGoods_price3());
                        bean.setGoods_price4(item.getGoods_price4());
                        bean.setGoods_price5(item.getGoods_price5());
                        bean.setGoods_price6(item.getGoods_price6());
                        // Last price, last discount and later store and site fields get fixed
                        // defaults rather than values from the history row.
                        bean.setSc_last_price(0.0);
                        bean.setGoods_cost_price(item.getGoods_cost_price());
                        bean.setLast_goods_price(0.0);
                        bean.setLast_goods_discount(1.0);
                        // goods_count must be a numeric string here. A non-numeric value
                        // throws and aborts the whole click. The same value seeds both goods_count
                        // and number.
                        bean.setGoods_count(Double.parseDouble(item.getGoods_count()));
                        bean.setNumber(Double.parseDouble(item.getGoods_count()));
                        bean.setGoods_img(item.getGoods_img());
                        bean.setGoods_big_img(item.getGoods_big_img());

                        bean.setGoods_unit(item.getGoods_unit());
                        bean.setUnit_list(item.getUnit_list());
                        // Takes the first unit in the list as the chosen unit, and starts unit
                        // count and unit price at zero.
                        bean.setUnit(item.getUnit_list().get(0).getUnit());
                        bean.setUnit_desc(item.getUnit_list().get(0).getUnit_desc());
                        bean.setUnit_count(0.0);
                        bean.setUnit_relation(item.getUnit_list().get(0).getRelation());
                        bean.setUnit_price(0.0);

                        bean.setLast_goods_unit("");
                        bean.setLast_zhejia(0.0);
                        bean.setStore_id(0);
                        bean.setStore_name("");
                        bean.setSite_id(0);
                        bean.setSite_name("");
                        // The discount is sent as the string "100", while last_goods_discount
                        // above is the number 1.0.
                        bean.setGoods_discount("100");
                        bean.setGoods_marks("");

                        bean.setGoods_sub_unit(item.getGoods_sub_unit());
                        bean.setGoods_sub_unit2(item.getGoods_sub_unit2());
                        bean.setGoods_sub_price(item.getGoods_sub_price());
                        bean.setGoods_sub_price2(item.getGoods_sub_price2());

                        scanlst.add(bean);
                    }
                }
                // Logs the full list of beans as JSON before the screen is chosen.
                LogUtil.e("aaa" + new Gson().toJson(scanlst));
                // With no qualifying rows nothing more happens after the popup closes.
                if (scanlst.size() > 0) {
                    JSONObject json = new JSONObject();
                    json.put("goods", scanlst);
                    Bundle bundle = new Bundle();
                    // The fastjson JSONObject implements Serializable, so it can go into the
                    // Bundle whole under the key scan_order, with the list under goods.
                    bundle.putSerializable("scan_order", json);
                    // The application-wide flag chooses the screen: 1 opens MarketV2Activity and
                    // any other value opens MarketActivity.
                    if (MyApplication.BILL_YANGSHI == 1) {
                        IntentUtil.intent(mActivity, MarketV2Activity.class, bundle);
                    } else {
                        IntentUtil.intent(mActivity, MarketActivity.class, bundle);
                    }
                }
            }
        });
        tv_to_baojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option only closes the popup.
                mPopupWindow.dismiss();
            }
        });
        // Shows the popup just below the function button.
        mPopupWindow.showAsDropDown(mBinding.tvGongneng);
    }

    /**
     * Returns the application-wide store id; this class keeps no store state of its own.
     */
    protected int init_store_id() {
        return MyApplication.init_store_id;
    }

    /**
     * Returns the application-wide store name that goes with init_store_id.
     */
    protected String init_store_name() {
        return MyApplication.init_store_name;
    }

    //点击事件
    public void onClick(View v) {
        // Only the back arrow and the function button have this listener, set in bindClickEvent.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gongneng:
                select_gongneng();
                break;
        }
    }


    //接口请求
    public void http_get_names(List<Integer> goods_ids, List<Integer> customer_ids) {
        // Sends both id lists as JSON array strings, with the login token as a header. Transport
        // errors show a toast and the rows without names.
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_names")
                .addParams("goods_ids", new Gson().toJson(goods_ids))
                .addParams("customer_ids", new Gson().toJson(customer_ids))
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // After a transport failure the rows are still grouped and drawn, but with empty
                // names.
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // Without this call nothing would ever show, because only format_data refreshes
                // the adapter.
                format_data();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<ScanSiteHistoryNamesModel> listResultModel = JSON.parseObject(
                            response,
                            new TypeReference<ResultModel<ScanSiteHistoryNamesModel>>() {
                            }
                    );
                    // Status 101 signs the user out through outSign and leaves the list undrawn.
                    if (listResultModel.getStatus() == 101) {// 本地登录过期
                        outSign();
                    } else if (listResultModel.getStatus() == 1) {// 请求成功
                        // Exceptions thrown inside the merge, such as null data on a success
                        // status, are caught by the block below like parse errors.
                        fuzhi_data(listResultModel.getData());
                    }
                } catch (Exception e) {
                    // The toast covers both bad JSON and a failed merge; in either case
                    // format_data is not reached and no rows are drawn.
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });

    }


}
