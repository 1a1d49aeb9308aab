/*
 * Shows a searchable, paged customer list and returns the tapped customer's name and id to the
 * caller with RESULT_OK. The first load, a search and a pull-down go through startLoadData, which
 * resets page to 1 before initData posts keywords, page and a limit of 20. The response callback
 * replaces or extends mDatas, which the adapter reads, and advances page only after a non-empty
 * page, so a pull-up asks for the next one.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

/*
* 客户选择界面
* */
public class NewCustomerSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout ivBack;


    @BindView(R.id.lv)
    PullToRefreshListView lv;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.activity_select_entrepot)
    LinearLayout activitySelectEntrepot;

    /**
     * Next page to request, counting from 1. Example: after pages 1 and 2 arrive it is 3, so a
     * pull-up asks for page 3; a reset sets it back to 1.
     */
    private int page = 1;
    /**
     * Null when no keywords extra was passed; initData sends an empty string in that case.
     */
    private String keywords;
    private CommonAdaper<CustomerSelect2Model> adapter;
    private String customer_id="";
    /**
     * Shared with the adapter, which reads this same instance, so it is changed in place and
     * followed by notifyDataSetChanged instead of being reassigned.
     */
    private List<CustomerSelect2Model> mDatas = new ArrayList<CustomerSelect2Model>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_select);
        // Binding has to come before initView, which uses et_search and lv.
        ButterKnife.bind(this);
        initPageView();
        initView();
        reLoadingData();
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }
    /**
     * Pull-down calls this directly, so a refresh restarts paging without switching to the loading
     * view.
     */
    private void startLoadData() {
        page = 1;
        initData();
    }
    @OnClick({R.id.iv_back, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: // 返回
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search: // 搜索键
                // A search takes the text as typed at that moment, including an empty string, and
                // reloads from page 1.
                keywords = et_search.getText().toString();
                reLoadingData();
                break;
        }
    }
    private void initView(){
        Intent intent_id=getIntent();
        keywords = intent_id.getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            et_search.setText(keywords);
            et_search.setSelection(et_search.getText().length());
        }
        // 监听回车搜索事件
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press instead of one for the
                // down and one for the up event; returning true consumes it, while other keys
                // return false and type normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = et_search.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

        // 初始化下拉框样式
        PullToRefreshUtil.initIndicator(lv);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
               startLoadData();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up fetches whatever page currently holds without resetting it, so after an
                // empty page it asks for the same page again.
                initData();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomerSelect2Model customerSelectModel = (CustomerSelect2Model) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("customer_name", customerSelectModel.getCustomer_name());
                intent.putExtra("customer_id", customerSelectModel.getCustomer_id());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        adapter = new CommonAdaper<CustomerSelect2Model>(mActivity, mDatas, R.layout.item_customer_select) {
            @Override
            public void convert(ViewHolder holder, CustomerSelect2Model item, int position) {
                holder.setText(R.id.tv_supplier_name, item.getCustomer_name());
            }
        };
        lv.setAdapter(adapter);
    }
    /**
     * Sends the login token as a header; the callbacks below update the list and the view state.
     */
    private void initData(){
        OkHttpUtils.post()
                .url("https://api.example/store_api/customer/get_customer_info")
                .addParams("customer_id", customer_id)
                .addParams("keywords", keywords == null ? "" : keywords)
                .addParams("page",page+"")
                .addParams("limit","20")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        // A transport failure shows the error view whatever the page, unlike a
                        // failed status on a later page, which only toasts.
                        LogUtil.e(e.getMessage());
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, String response) {
                        LogUtil.e("search_customer------" + response);
                        try {
                            ResultModel<List<CustomerSelect2Model>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<CustomerSelect2Model>>>() {
                            });
                            // Status 101 signs out, 1 means success, and any other value is
                            // treated as a failure.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
//                              首次加载没查询到客户时显示空白页
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the list and later pages append; for
                                    // example, a pull-down after three pages clears the old rows
                                    // before adding the new ones.
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // An empty first page clears the list and shows the empty
                                    // view; an empty later page only toasts and leaves page
                                    // unchanged.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // On a later page the loaded rows stay and the server's message is
                                // toasted instead.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showToast(mActivity, resultModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Unparseable JSON or a null result lands here and shows the error
                            // view.
                            LogUtil.e("e------" + e.toString());
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Stops the pull indicator only when one is running, since a search or the
                        // first load starts none.
                        if (lv.isRefreshing()) {
                            lv.onRefreshComplete();
                        }
                    }
                });
    }
}
