/*
 * Shows a paged, searchable goods list for picking items and returns the picked ones to the
 * caller. After binding, initView reads the single-select preference, the initial search text and
 * the supplier and customer ids. It then wires the search box, load-more, the g_bill checkbox and
 * the filter popup, and starts the first load. Every load goes through http_getData, which posts
 * the page, search text, ids, checkbox state and search type, then merges the returned page into
 * AllList behind the list adapter. Search and reload reset the shared page counter to 1, load-more
 * advances it, and restorePage steps it back when a later page fails.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.home.adapter.GoodsBaseRecyclerAdapter;
import com.torrenor.kc.home.adapter.GoodsSelectAdapter;
import com.torrenor.kc.home.adapter.GoodsSelectShareAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsSelectShareActivity extends BaseActivity {

    /**
     * 1-based index of the page most recently requested, shared by search, reload, load-more and
     * restorePage.
     */
    private int page = 1;

    /**
     * Every page received since the last page-1 load, in arrival order; gShareAdapter is built on
     * this list and confirm scans it for selected entries.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    /**
     * Current search text, sent as memory_code; initView replaces a missing extra with an empty
     * string, so it is not null.
     */
    private String fields = "";
    private int REQUEST_CODE = 328;
    private int supplier_id = 0;
    private int customer_id = 0;
    private int store_id = 0;
    /**
     * Values for the select_goods_type extra; sell applies when the extra is absent.
     */
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;
    private boolean isSingle = false;
    private boolean isFromRuKuOrderActivity;
    private boolean isFromSellOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromAdvanceOutputOrderActivity;
    private int check = 0;
    private int search_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_select_share);
        // Binding must come before initView, which reads and writes the bound views right away.
        ButterKnife.bind(this);

        initView();
        initPageView();
        setLoadLoadingView();
    }

    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.but_confirm)
    TextView but_confirm;
    @BindView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @BindView(R.id.g_bill)
    CheckBox g_bill;
    @BindView(R.id.add_item)
    TextView add_item;
    @BindView(R.id.set_check)
    TextView set_check;

    @BindView(R.id.recyclerView)
    ListView recyclerView;

    private GoodsSelectAdapter adapter;
    private GoodsBaseRecyclerAdapter<Void> mAdapter;
    private GoodsSelectShareAdapter gShareAdapter;

    private void initView() {
        // Defaults to single select when the preference was never stored; in that mode the bottom
        // bar with the confirm button is hidden.
        isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        if (isSingle) {
            lay_bottom.setVisibility(View.GONE);
        } else {
            lay_bottom.setVisibility(View.VISIBLE);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fields = extras.getString("fields");
            if (fields == null) {
                fields = "";
            }
            etSearch.setText(fields);
            etSearch.setSelection(fields.length());
        }
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        select_goods_type = getIntent().getIntExtra("select_goods_type", SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity = getIntent().getBooleanExtra("isFromRuKuOrderActivity", false);
        isFromSellOrderActivity = getIntent().getBooleanExtra("isFromSellOrderActivity", false);
        isFromJinhuoOrderDetailActivity = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity", false);
        isFromAdvanceOutputOrderActivity = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity", false);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacting only to ACTION_UP runs one search per Enter press instead of one for
                // each key event; returning false leaves the key to the default handling.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //获取编辑框内容
                    fields = etSearch.getText().toString().trim();
                    setLoadLoadingView();
                    page = 1;
                    http_getData(page, fields);
                }
                return false;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isSucceed = false;
                // Only the IME search action is handled, and only while g_bill is checked;
                // unchecking it fires the change listener, which reloads page 1 with the text just
                // read. True is returned only in that case, consuming the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (g_bill.isChecked()) {
                        AllList.clear();
                        //获取编辑框内容
                        fields = etSearch.getText().toString().trim();
                        setLoadLoadingView();

                        if (g_bill.isChecked()) {
                            g_bill.setChecked(false);
                        } else {
                            http_getData(page, fields);
                        }

                        isSucceed = true;
                    }
                }
                return isSucceed;
            }
        });


        RefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is switched off; only loading more at the bottom of the list is used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if it fails or comes back empty, restorePage moves
                // the counter back so the next pull asks for the same page again.
                page++;
                http_getData(page, fields);
                // Closes the load-more indicator after a fixed two-second delay, whenever the
                // response arrives.
                refreshLayout.finishLoadMore(2000);
            }
        });
        g_bill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Any toggle, by the user or by code, restarts the list from page 1 with the new
                // g_bill value.
                reLoadingData();
            }
        });


        // Without a supplier or customer, the checkbox is hidden and the first page is fetched
        // directly. Otherwise performClick toggles the checkbox, and its change listener performs
        // the first fetch.
        if (supplier_id <= 0 && customer_id <= 0) {
            http_getData(page, fields);
            g_bill.setVisibility(View.GONE);
        } else {
            g_bill.setVisibility(View.VISIBLE);
            g_bill.performClick();
        }

        // The filter popup calls back here: a changed single-select preference only shows or hides
        // the bottom bar, while a changed search option reloads from page 1.
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            @Override
            public void setGoodsShaixuan() {
                isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                if (isSingle) {
                    lay_bottom.setVisibility(View.GONE);
                } else {
                    lay_bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setGoodsReSsearch() {
                reLoadingData();
            }
        });
    }

    /**
     * 重新加载数据
     */
    @Override
    public void reLoadingData() {
        // Shows the loading state, then fetches the first page again with the current search text.
        setLoadLoadingView();
        page = 1;
        http_getData(page, fields);
    }


    /**
     * 获取商品列表
     *
     * @param page
     * @param files
     */
    private void http_getData(final int page, String files) {
        Log.e("LYG", "g_bill.isChecked(): " + supplier_id + "<>" + customer_id);
        // A non-empty search is always sent with the checkbox checked, so g_bill goes out as 0 for
        // it.
        if (files.length() > 0) {
            g_bill.setChecked(true);
        }
        // Read again on each request so a search type chosen in the filter popup applies to the
        // next load.
        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        OkHttpUtils.post().url("https://api.example/store_api/goods/get_goods_list_newlist")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", files)
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                // 勾选时传 0，未勾选时传 1
                .addParams("g_bill", (g_bill.isChecked() ? 0 : 1) + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", search_type + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e
                    ) {
                        // Inside the callback, page is this request's parameter, not the field, so
                        // the rollback targets exactly the page that failed.
                        restorePage(page);
                        LogErrorUtil.error(e, mActivity);
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<List<SelectShangpinBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            // Status 101 signs the user out and 1 is success; any other status
                            // shows the server message and the error view.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the list; later pages append. Example: after
                                    // pages 1 and 2 with eight goods each, AllList holds 16, and a
                                    // fresh search's page 1 shrinks it to that page's size.
                                    if (page == 1) {
                                        AllList.clear();
                                    }

                                    AllList.addAll(model.getData());
                                    // The adapter is created on the first non-empty page and only
                                    // notified afterwards, since it is built on AllList itself.
                                    if (gShareAdapter == null) {
                                        gShareAdapter = new GoodsSelectShareAdapter(mActivity, AllList);
                                        recyclerView.setAdapter(gShareAdapter);
                                    } else {
                                        gShareAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty later page means no more goods, so the counter
                                    // steps back; an empty first page is still shown as a normal
                                    // result.
                                    if (page == 1) {
                                        setNormalView();
                                    } else {
                                        restorePage(page);
                                    }
                                }
                                // Clears old rows when a first page comes back as an empty list; a
                                // null data field leaves the list unchanged.
                                if (model.getData() != null && model.getData().size() == 0 && page == 1) {
                                    AllList.clear();
                                    if (gShareAdapter != null) {
                                        gShareAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                restorePage(page);
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // Parse errors are handled like network errors: the page is rolled
                            // back and the error view shown.
                            restorePage(page);
                            LogErrorUtil.error(e, mActivity);
                            setLoadErrorView();
                        }
                    }
                });
    }

    private void restorePage(int failedPage) {
        // Rolls back only pages after the first, and only if no other request has changed the
        // counter since. Example: page 3 fails while page is 3, so page becomes 2 and the next
        // load-more asks for 3 again; if a search reset page to 1 meanwhile, it stays 1.
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
    }


    @OnClick({R.id.iv_back, R.id.ll_search, R.id.but_confirm, R.id.add_item, R.id.set_check})
    public void onClick(View view) {
        // Hides the soft keyboard before handling any of the buttons.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.set_check:
                // Opens the filter popup; its choices come back through the callback registered in
                // initView.
                CommonUtil.show_popup_goods_shaixuan(mActivity, 0, set_check);
                break;
            case R.id.add_item:
                Bundle bundle = new Bundle();
                // Opens the goods editor with an empty bundle to add a new item.
                IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // 获取编辑框内容
                AllList.clear();
                fields = etSearch.getText().toString().trim();
                setLoadLoadingView();
                page = 1;
                // Unchecking here also fires the change listener, which starts its own page-1
                // load.
                if (g_bill.isChecked()) {
                    g_bill.setChecked(false);
                }
                http_getData(page, fields);
                break;
            case R.id.but_confirm:
                List<SelectShangpinBean> list = new ArrayList<>();
                // Only entries whose isSelect is 1 are returned; with nothing selected, an empty
                // list is still returned with RESULT_OK.
                for (SelectShangpinBean bean : AllList) {
                    if (bean.getIsSelect() == 1) {
                        list.add(bean);
                    }
                }
                //将商品集合返上一个activity
                Bundle mbundle = new Bundle();
                Intent intent = new Intent();
                // ArrayList is Serializable, so the cast holds; the caller reads the list back
                // under the key shangpin_bean.
                mbundle.putSerializable("shangpin_bean", (Serializable) list);
                intent.putExtras(mbundle);
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
        }
    }
}
