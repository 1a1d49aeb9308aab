/*
 * Lets the user search a paged customer list and pick one, returning the chosen customer's fields
 * to the caller as an activity result. Intent extras read at start set the starting keyword, the
 * is_lianying and from_lianying_pan filters, and which list endpoint is used. Any text change,
 * Enter key or search tap restarts from page 1 through reLoadingData, startLoadData and initData,
 * while scrolling to the last row asks initData for the next page. Responses fill mDatas, which
 * the adapter, the swipe menu and the row click all index by position. Swipe actions open the edit
 * screen or delete a customer and reload; the add button opens the edit screen for a result whose
 * name becomes the new search text.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.databinding.ActivityCustomerSelectBinding;
import com.torrenor.kc.home.adapter.CustomerSelectAdapter;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CustomerSelectActivity extends BaseActivity {

    private ActivityCustomerSelectBinding mBinding;
    /**
     * Next page to request. startLoadData resets it to 1, and a response moves it to requestPage +
     * 1 only when that page came back non-empty.
     */
    private int page = 1;
    private CustomerSelectAdapter adapter;
    private String keywords;
    /**
     * Sent as the is_lianying request parameter; initView overwrites it from the intent and forces
     * "all" when a customer extra is present.
     */
    private String is_lianying = "";
    private String from_lianying_pan = "";

    /**
     * Backing list handed to the adapter. The menu and click listeners use their positions as
     * direct indexes into it, so it must stay in step with what the adapter last showed.
     */
    private List<CustomerSelect2Model> mDatas = new ArrayList<>();

    private String customer;
    /**
     * When true, rows come from the all-customer endpoint and get no swipe menu items.
     */
    private Boolean show_all_customer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomerSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Both extras are read before initView, which hides the add button based on customer and
        // builds menus based on show_all_customer.
        customer = getIntent().getStringExtra("customer");
        show_all_customer = getIntent().getBooleanExtra("show_all_customer", false);
        initPageView();
        initView();
        // The first load uses whatever keyword initView took from the intent.
        reLoadingData();

        // Registered after initView has already set any preset keyword, so that setText does not
        // start a second load; every later edit, including the one from onActivityResult, reloads
        // page 1.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
            }
        });
        showSoftInputFromWindow(mActivity, mBinding.etSearch);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSelectActivity.this.onClick(v);
            }
        });
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSelectActivity.this.onClick(v);
            }
        });
        mBinding.addCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSelectActivity.this.onClick(v);
            }
        });
    }

    /**
     * 显示软键盘
     *
     * @param mContext
     * @param mEtSearch
     */
    public static void showSoftInputFromWindow(Activity mContext, EditText mEtSearch) {
        // Makes the field focusable and focused, then sets the window's soft input mode to always
        // visible so the keyboard opens with the window.
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        mContext.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /*** 重新加载页面数据*/
    @Override
    public void reLoadingData() {
        // Shows the loading view first, then restarts the list from its first page.
        setLoadLoadingView();

        startLoadData();
    }

    /*** 开始加载数据*/
    private void startLoadData() {
        // Resetting to 1 also makes the response clear mDatas instead of appending to it.
        page = 1;
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            // Passes the current search text as "keyword" plus the xiadan flag; request code 99 is
            // the one onActivityResult checks.
            case R.id.add_customer:
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mBinding.etSearch.getText().toString());
                bundle.putBoolean("xiadan", true);
                IntentUtil.intentOnActivityResult(mActivity,
                        CustomerEditActivity.class,
                        bundle,
                        99);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned name is put into the search field, and the text watcher then reloads with
        // it as the keyword.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("add_name");
            mBinding.etSearch.setText(name);
        }

    }

    /*** 初始化View*/
    private void initView() {
        // The add button is shown only when no customer extra was passed.
        if (TextUtils.isEmpty(customer)) {
            mBinding.addCustomer.setVisibility(View.VISIBLE);

        } else {
            mBinding.addCustomer.setVisibility(View.GONE);
        }
        getIntent().getExtras();
        keywords = getIntent().getStringExtra("keywords");
        //此字段和is_lianying字段配合使用
        from_lianying_pan = getIntent().getStringExtra("from_lianying_pan");
        //是否是来自联营单
        is_lianying = getIntent().getStringExtra("is_lianying");
        // A null or empty value becomes "", so the "" + concatenation in initData sends an empty
        // parameter instead of the text "null".
        if (from_lianying_pan == null || from_lianying_pan.length() == 0) {
            from_lianying_pan = "";
        }

        // Any non-empty customer extra overrides the intent's is_lianying with "all".
        if (!TextUtils.isEmpty(customer)) {
            is_lianying = "all";
        }
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-up of Enter reloads, so one press gives one request; returning true
                // consumes it.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

        adapter = new CustomerSelectAdapter(mDatas);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The order of addMenuItem sets the menu positions: edit is 0 and delete is 1,
                // matching the check in the menu click listener.
                if (!show_all_customer) {
                    SwipeMenuItem bianji = new SwipeMenuItem(mActivity).setBackgroundColor(
                            getResources().getColor(R.color.bianji))
                            .setText("编辑")
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(200);
                    rightMenu.addMenuItem(bianji);// 添加一个按钮到右侧菜单。
                    SwipeMenuItem delete = new SwipeMenuItem(mActivity).setBackgroundColor(
                            Color.parseColor("#3DB474"))
                            .setText("删除")
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(200);
                    rightMenu.addMenuItem(delete);// 添加一个按钮到右侧菜单。
                }
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();
                // 点击的菜单项位置：0 编辑，其余为删除。
                int menuPosition = menuBridge.getPosition();
                // The adapter position is used as a direct index into mDatas.
                CustomerSelect2Model customerSelect2Model = mDatas.get(adapterPosition);
                if (menuPosition == 0) {
                    Bundle bundle = new Bundle();
                    // Opens the edit screen for this customer and finishes without setting a
                    // result, so the caller gets no selection.
                    bundle.putInt("customer_id", customerSelect2Model.getCustomer_id());
                    IntentUtil.intent(mActivity, CustomerEditActivity.class, bundle);
                    finish();
                } else {
                    // On success the delete call reloads the list from page 1.
                    http_delete_customer(customerSelect2Model.getCustomer_id());
                }
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //设置有固定大小
        mBinding.lv.setHasFixedSize(true);
        //添加滚动事件监听,实现滚动底部就加载
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                /**
                 * 最后一项的位置需要与总数减一比较，否则滚动到底部不会自动加载更多
                 * */
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 rows loaded, scrolling stops with row 19 visible; 19 equals 20
                // - 1, so initData fetches page 2. itemCount > 0 keeps an empty list from counting
                // as the bottom.
                final int adapterItemCount = recyclerView.getAdapter().getItemCount();
                final int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == adapterItemCount - 1 && itemCount > 0) {
                    //滑到底部并自动加载下一页
                    initData();
                }
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Returns the chosen row's fields as extras; "customser" carries the whole model
                // and the other keys carry single fields.
                CustomerSelect2Model customerSelect2Model = mDatas.get(postion);
                Intent intent = new Intent();
                intent.putExtra("customer_name", customerSelect2Model.getCustomer_name());
                intent.putExtra("customer_id", customerSelect2Model.getCustomer_id());
                intent.putExtra("logist_name", customerSelect2Model.getLogist_name());
                intent.putExtra("logist_id", customerSelect2Model.getLogist_id());
                intent.putExtra("sc_tel", customerSelect2Model.getCustomer_unit_mobile());
                intent.putExtra("sc_name", customerSelect2Model.getCustomer_recevier());
                intent.putExtra("sc_address", customerSelect2Model.getCustomer_recevier_address());
                intent.putExtra("customser", customerSelect2Model);
                intent.putExtra("preset_price", customerSelect2Model.getPreset_price());
                intent.putExtra("customer_gp_type", customerSelect2Model.getCustomer_gp_type());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.lv.setAdapter(adapter);

    }

    /*** 加载相关数据*/
    private void initData() {
        // Captures the page at call time, so the response decides whether to clear and which page
        // comes next from the page it actually asked for, even if page changes before the reply.
        final int requestPage = page;
        String url;
        // show_all_customer selects the endpoint; both take the same parameters.
        if (show_all_customer) {
            url = "https://api.example/store_api/customer/get_customer_all_list";
        } else {
            url = "https://api.example/store_api/customer/get_customer_list";
        }
        // The keyword is sent as memory_code, with 20 rows per page and the login token as a
        // header.
        OkHttpUtils.post()
                .url(url)
                .addParams("memory_code", keywords)
                .addParams("is_lianying", "" + is_lianying)
                .addParams("from_lianying_pan", "" + from_lianying_pan)
                .addParams("page", "" + page)
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call,
                            Exception e) {
                        // Any network failure shows a toast and closes the screen.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }


                    @Override
                    public void onResponse(Call call,
                            final String result) {
                        LogUtil.e("search_customer------" + result);
                        try {
                            ResultModel<List<CustomerSelect2Model>> returnModel = JSON.parseObject(result,
                                    new TypeReference<ResultModel<List<CustomerSelect2Model>>>() {});
                            // Status 101 signs the user out, 1 is success, and any other status is
                            // treated as an error.
                            if (returnModel.getStatus() == 101) {
                                outSign();
                            } else if (returnModel.getStatus() == 1) {
                                if (returnModel.getData() != null && returnModel.getData().size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the list and later pages append. Example:
                                    // requestPage 2 returning 20 rows grows mDatas from 20 to 40
                                    // and sets page to 3.
                                    if (requestPage == 1) mDatas.clear();
                                    mDatas.addAll(returnModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page = requestPage + 1;
                                } else {
                                    // An empty first page clears the list and shows the empty
                                    // view. An empty later page only shows a toast and leaves page
                                    // unchanged, so the next scroll to the bottom asks for the
                                    // same page again.
                                    if (requestPage == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else
                                        ToastUtils.showCenterToast(mActivity,
                                                mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            } else {
                                // Other statuses show the error view on page 1 and the server
                                // message as a toast on later pages.
                                if (requestPage == 1) {
                                    setLoadErrorView();
                                } else
                                    ToastUtils.showCenterToast(mActivity, returnModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());

                            // On a parse failure, page 1 shows the error view, while a later page
                            // restarts the whole list from page 1.
                            if (requestPage == 1) {
                                setLoadErrorView();
                            } else
                                reLoadingData();
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Posts the customer id for deletion. Status 101 signs out; status 1 reloads page 1 and shows
     * the server message; any other status shows the message only. A network error only shows a
     * toast.
     */
    private void http_delete_customer(int customer_id) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/customer/set_customer_delete")
                .addParams("customer_id", "" + customer_id)

                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call,
                            Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call,
                            String result) {
                        ResultModel<CommitSuccessBean> returnModel = JSON.parseObject(result,
                                new TypeReference<ResultModel<CommitSuccessBean>>() {});
                        if (returnModel.getStatus() == 101) {
                            outSign();
                        } else if (returnModel.getStatus() == 1) {
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, returnModel.getMsg());
                        } else {
                            ToastUtils.showCenterToast(mActivity, returnModel.getMsg());
                        }
                    }
                });
    }
}
