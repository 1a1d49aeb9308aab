/*
 * Shows a paged, searchable list of goods fetched from a store API and returns the picked items to
 * the calling activity as an ArrayList under the extra "shangpin_bean". Launch extras set the
 * initial search text and the customer and supplier ids sent with each request. A stored
 * preference chooses single selection, which returns on the first tap, or multiple selection,
 * which toggles items until confirm is pressed. Every reload, search, pull gesture or filter
 * change ends in http_getData. That method posts one page and either replaces (page 1) or appends
 * to the shared AllList behind a single adapter. The barcode checkbox g_bill changes the request,
 * and its change listener triggers a reload.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.home.adapter.GoodsSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on BaseActivity for mActivity, getToken, outSign, reLoadingData and the loading, normal
 * and error views used below.
 */
public class GoodsSelectPancunActivity extends BaseActivity {
    /**
     * 选择商品类型：1-销售，2-进货
     */
    public static int SELECT_GOODS_TYPE_SELL = 1, SELECT_GOODS_TYPE_PURCHASE = 2;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    /**
     * Next page to request. It starts at 1, pull-up raises it, reloads reset it, and onLoadFailed
     * steps it back.
     */
    private int page = 1;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * The one list that backs the adapter. It is cleared and refilled in place, never replaced, so
     * notifyDataSetChanged sees the new content. Selection marks live on its beans, so clearing it
     * drops them.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Created on the first non-empty response and reused after that.
     */
    private GoodsSelectAdapter adapter;
    /**
     * Search text sent as memory_code; an empty string means no filter. It is updated from the
     * search box before each search.
     */
    private String fields = "";
    private int REQUEST_CODE = 328;
    @BindView(R.id.but_confirm)
    TextView but_confirm;
    /**
     * 供应商ID
     */
    private int supplier_id = 0;
    /**
     * 客户ID
     */
    private int customer_id = 0;
    /**
     * 仓库ID
     */
    private int store_id = 0;
    /**
     * 选择商品类型：1-销售，2-进货
     */
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;
    @BindView(R.id.lv)
    PullToRefreshListView lv;
    /**
     * 是否单选，true为单选，false为多选，默认单选
     */
    private boolean isSingle = false;
    @BindView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @BindView(R.id.g_bill)
    CheckBox g_bill;
    private boolean isFromAdvanceOutputOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromRuKuOrderActivity;
    private boolean isFromSellOrderActivity;
    @BindView(R.id.add_item)
    TextView add_item;
    @BindView(R.id.set_check)
    TextView set_check;
    private int check = 0;
    //搜索方式，默认是 0
    private int search_type = 0;

    /**
     * ButterKnife.bind must run before initView, which uses the bound views. initView may already
     * have sent a request, and the loading view set afterwards stays until a response callback
     * changes the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_select);
        ButterKnife.bind(this);
        initView();
        initPageView();
        setLoadLoadingView();
    }

    private void initView() {
        // The preference picks the mode and defaults to single selection when it was never saved.
        // The bottom bar with the confirm button shows only in multiple selection.
        isSingle = SPUtils.getBoolean(mActivity,"isSingle",true);
        search_type = SPUtils.getInt(mActivity,"search_type",0);
        if(isSingle){
            lay_bottom.setVisibility(View.GONE);
        }else{
            lay_bottom.setVisibility(View.VISIBLE);
        }
        // A null search string in the extras becomes empty, so later fields.length() calls never
        // meet null. The cursor is placed at the end of the prefilled text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            fields = b.getString("fields");
            if (fields == null) {
                fields = "";
            }
            etSearch.setText(fields);
            etSearch.setSelection(fields.length());
        }
        // Missing ids default to 0. The request sends them as they are, and below they decide
        // whether the barcode checkbox is shown.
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
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release searches, so one Enter press sends one request. The current
                // search restarts at page 1. Returning false lets the key reach the
                // editor.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    fields = etSearch.getText().toString().trim();
                    reLoadingData();
                }
                return false;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The IME search action is handled only while g_bill is checked. It clears the
                // list, takes the trimmed text and unchecks g_bill, whose change listener then
                // reloads page 1. Returning true consumes the action; otherwise false leaves
                // default handling to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //判断是否勾选条码搜索
                    if(g_bill.isChecked()){
                        AllList.clear();
                        fields = etSearch.getText().toString().trim();
                        setLoadLoadingView();
                        if(g_bill.isChecked()){
                            g_bill.setChecked(false);
                        }else{
                            http_getData(page, fields);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Pull-down restarts at page 1. Pull-up asks for the next page, and onLoadFailed steps
        // page back if that request fails.
        PullToRefreshUtil.initIndicator(lv);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page, fields);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page += 1;
                http_getData(page, fields);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectShangpinBean bean = (SelectShangpinBean) parent.getAdapter().getItem(position);
                // Single mode finishes at once with a one-element list. Multiple mode flips the
                // bean's isSelect between 1 and 0 (any value other than 1 becomes 1) and redraws,
                // leaving the result to but_confirm.
                if (isSingle) {
                    //单选
                    ArrayList<SelectShangpinBean> list = new ArrayList<>();
                    list.add(bean);
                    Intent b = new Intent();
                    b.putExtra("shangpin_bean", list);
                    setResult(RESULT_OK, b);
                    CommonUtil.hintKbTwo(mActivity);
                    finish();
                } else {
                    //多选
                    int isSelect = bean.getIsSelect() == 1 ? 0 : 1;
                    bean.setIsSelect(isSelect);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Every change of the checkbox reloads from page 1 with the stored fields. The change may
        // come from the user, performClick, setChecked or http_getData.
        g_bill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reLoadingData();
            }
        });
        // With a supplier or customer id, performClick toggles g_bill and its listener sends the
        // first request. Otherwise the first request is sent directly and the checkbox is hidden.
        if ((supplier_id > 0) || (customer_id > 0)) {
            g_bill.setVisibility(View.VISIBLE);
            g_bill.performClick();
        } else {
            http_getData(page, fields);
            g_bill.setVisibility(View.GONE);
        }
        /**
         * 筛选
         */
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            // The first callback rereads the selection-mode preference and shows or hides the
            // bottom bar, without clearing selections already made; the second reloads page 1.
            @Override
            public void setGoodsShaixuan() {
                isSingle=  SPUtils.getBoolean(mActivity,"isSingle",true);
                if(isSingle){
                    lay_bottom.setVisibility(View.GONE);
                }else{
                    lay_bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setGoodsReSsearch() {
                reLoadingData();
            }
        });


    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData(page, fields);
    }

    /**
     * Called with the page whose request failed. If the field still equals it, page steps back so
     * the next pull-up asks again. For example, pull-up moves page from 2 to 3, the request fails,
     * page returns to 2, and the next pull-up retries 3. Only a failed first page shows the error
     * view; later failures keep the loaded items.
     */
    private void onLoadFailed(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
        lv.onRefreshComplete();
        if (failedPage == 1) {
            setLoadErrorView();
        }
    }

    /**
     * The page parameter shadows the field, so the callbacks below use the page this request asked
     * for, even if the field has moved on since.
     */
    private void http_getData(final int page, String fields) {
        Log.e("LYG", "g_bill.isChecked(): " + supplier_id + "<>" + customer_id);
        // A non-empty search forces g_bill to checked. If it was unchecked, its listener runs
        // reLoadingData, which calls this method for page 1 before the request below is built.
        if (fields.length() > 0) {
            g_bill.setChecked(true);
        }
        // Posts for up to 8 items per page. The g_bill parameter is 1 while the checkbox is
        // unchecked and 0 while it is checked.
        OkHttpUtils.post()
                .url("https://api.inventory.example/store_api/goods/get_goods_list_newlist")
                .addParams("page", page + "")
                .addParams("limit", 8 + "")
                .addParams("memory_code", fields + "")
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", (true ^ g_bill.isChecked() ? 1 : 0) + "")/*条码搜索*/
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "" + search_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure goes to onLoadFailed with this request's page.
                        LogErrorUtil.error(e, mActivity);
                        onLoadFailed(page);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 calls outSign(), status 1 carries the data, and any other
                            // status shows the error view and the server's message.
                            switch (status) {
                                case 101:
                                    outSign();
                                    break;
                                case 1:
                                    List<SelectShangpinBean> tempList = resultModel.getData();
                                    if (tempList != null && tempList.size() > 0) {
                                        setNormalView();
                                        // Page 1 replaces the list and later pages append. For
                                        // example, full responses for pages 1 and 2 give 16 rows,
                                        // and a new page-1 response drops back to its own count.
                                        if (page == 1) {
                                            AllList.clear();
                                        }
                                        AllList.addAll(tempList);
                                        if (adapter == null) {
                                            adapter = new GoodsSelectAdapter(AllList, mActivity);
                                            lv.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // An empty first page clears AllList and switches to the
                                        // normal view. An empty later page changes nothing.
                                        if (page == 1) {
                                            AllList.clear();
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            setNormalView();
                                        }
                                    }
                                    break;
                                default:
                                    //显示错误页面
                                    setLoadErrorView();
                                    ToastUtils.showCenterToast(mActivity, msg);
                                    break;
                            }
                            // Ends the pull animation after every handled status, including 101
                            // and error statuses.
                            lv.onRefreshComplete();
                        } catch (Exception e) {
                            // A parse failure, or any exception in the handling above, is treated
                            // like a network error.
                            LogErrorUtil.error(e, mActivity);
                            onLoadFailed(page);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.ll_search, R.id.but_confirm, R.id.add_item,R.id.set_check})
    public void onClick(View view) {
        // The keyboard is hidden before any action runs.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                //点击搜索按钮需清空list列表的内容
                AllList.clear();
                fields = etSearch.getText().toString().trim();
                setLoadLoadingView();
                // Unchecking triggers the listener's reload only when the box was checked; the
                // direct request below runs either way.
                if(g_bill.isChecked()){
                    g_bill.setChecked(false);
                }
                page = 1;
                http_getData(page, fields);
                break;
            case R.id.but_confirm:
                // Collects only beans marked 1 in the list loaded now. An empty result is still
                // returned with RESULT_OK.
                ArrayList<SelectShangpinBean> beans = new ArrayList<>();
                for (SelectShangpinBean bean : AllList) {
                    if (bean.getIsSelect() == 1) {
                        beans.add(bean);
                    }
                }
                Bundle b = new Bundle();
                Intent i = new Intent();
                b.putSerializable("shangpin_bean", beans);
                i.putExtras(b);
                setResult(RESULT_OK, i);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
            case R.id.add_item:
                // Passes an empty bundle to GoodsEditActivity through IntentUtil.
                Bundle bundle = new Bundle();
                IntentUtil.intent(mActivity,GoodsEditActivity.class,bundle);
                break;
            case R.id.set_check:
                // Opens the filter popup anchored at set_check. Its callbacks were registered with
                // CommonUtil in initView.
                CommonUtil.show_popup_goods_shaixuan(mActivity,0,set_check);
                break;
        }
    }
}
