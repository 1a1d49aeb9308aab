/*
 * Lets the user search suppliers and pick one, returning its name, id and code to the caller.
 * Every search goes through reLoadingData, which resets page to 1 and calls initData. A search can
 * come from typing, the Enter key, the search button or a new supplier's name coming back from the
 * edit screen. Scrolling to the bottom calls initData again for the next page. initData posts a
 * paged list request, and its callback fills mDatas, the list the adapter is built on; can_load
 * and load_seq make sure only the newest request's reply is shown. Swiping a row offers edit or
 * delete, and a successful delete reloads the list from page 1.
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
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivitySupplierSelectBinding;
import com.torrenor.kc.home.adapter.SupplierSelectAdapter;
import com.torrenor.kc.model.SupplierSelectModel;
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

public class SupplierSelectActivity extends BaseActivity {

    private ActivitySupplierSelectBinding mBinding;

    /**
     * The next page initData will request; it moves forward only after a page comes back with
     * rows, so a failed page is asked for again on the next scroll.
     */
    private int page = 1;
    private boolean can_load = true;// 无请求在途且还有下一页
    private int load_seq = 0;// 当前列表请求序号

    private SupplierSelectAdapter adapter;

    /**
     * Search text sent as memory_code; it starts from the "keywords" extra and is reread from the
     * box on each search, so the first request sends null when no extra was given.
     */
    private String keywords;
    /**
     * Rows shown by the list; the adapter is built on it, each change is followed by
     * notifyDataSetChanged, and click positions from the list index straight into it.
     */
    private List<SupplierSelectModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySupplierSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initPageView();
        // initView runs before the text watcher is added below, so putting the starting keywords
        // into the box does not start a search of its own; reLoadingData here makes the one first
        // request.
        initView();
        reLoadingData();
        // Every finished edit starts a new page-1 search, so typing "ab" sends one request for "a"
        // and one for "ab", and load_seq drops the reply for "a" if it arrives late; the setText
        // in onActivityResult also passes through here.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //开始修改
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //改变过程
            }

            @Override
            public void afterTextChanged(Editable s) {
                //修改结束
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
            }
        });

        showSoftInputFromWindow(mActivity, mBinding.etSearch);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.llSearch.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.addSupplier.setOnClickListener(view -> {
            onClick(view);
        });
    }

    /**
     * 弹出软键盘
     *
     * @param activity
     * @param etSearch
     */
    public static void showSoftInputFromWindow(Activity activity, EditText etSearch) {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus, and the focus requested just above puts that keyboard on the search box.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void reLoadingData() {
        // Shows the loading state first; startLoadData then resets page to 1, so every caller gets
        // a fresh first page rather than the next one.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Setting page back to 1 is what lets initData pass its guard even while an older request
        // is still in flight.
        page = 1;
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.add_supplier:
                Bundle bundle = new Bundle();
                // The current box text goes along as "keyword", and request code 99 is the one
                // onActivityResult waits for.
                bundle.putString("keyword", mBinding.etSearch.getText().toString());
                bundle.putBoolean("xiadan", true);
                IntentUtil.intentOnActivityResult(mActivity, SupplierEditActivity.class, bundle, 99);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 99 is used, and it expects an Intent to come with it;
        // putting add_name into the box triggers the text watcher, which searches for the new
        // supplier.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String supplier_name = data.getStringExtra("add_name");
            mBinding.etSearch.setText(supplier_name);
        }
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // Moves the cursor to the end of the prefilled text so further typing appends to it.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches and is consumed; the key-down returns false
                // and goes on to the box's default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) { // 回车键
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }

        });


        adapter = new SupplierSelectAdapter(mDatas);
        // Edit is added first and delete second, and the menu click handler below tells them apart
        // by that index: 0 is edit, anything else is delete.
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = 200;
                SwipeMenuItem editItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 高度。
                        .setWidth(width); // 宽度。
                rightMenu.addMenuItem(editItem); // 添加一个按钮到右侧菜单。

                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#3DB474")) // 背景。
                        .setText("删除") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 高度。
                        .setWidth(width); // 宽度。
                rightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧菜单。
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closing the menu first leaves the row in its normal state whether this screen
                // stays or finishes.
                menuBridge.closeMenu();
                int direction = menuBridge.getPosition();
                SupplierSelectModel supplierSelectModel = mDatas.get(position);
                // Edit opens the edit screen for this supplier and finishes this one without
                // setting a result, so the caller gets RESULT_CANCELED.
                if (direction == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("supplier_id", supplierSelectModel.getSupplier_id());
                    IntentUtil.intent(mActivity, SupplierEditActivity.class, bundle);
                    finish();
                } else {
                    // The list is reloaded only when the server reports that the delete succeeded.
                    http_delete_supplier(supplierSelectModel.getSupplier_id());
                }
            }
        });

        //设置布局管理器
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //得到当前显示的最后一个item的位置
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int childCount = recyclerView.getChildCount();
                // Loads the next page when scrolling stops with the last row in view. For an empty
                // list the last visible position is NO_POSITION (-1) and the item count is 0, so
                // -1 == 0 - 1 would match; childCount > 0 stops that case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition == totalItemCount - 1
                        && childCount > 0) {
                    // initData itself refuses any page after the first while a request is in
                    // flight or after the last page came back empty.
                    initData();
                }
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hands the chosen supplier back as supplier_name, supplier_id and supplier_code
                // with RESULT_OK and closes the screen.
                SupplierSelectModel supplierSelectModel = mDatas.get(position);
                Intent intent = new Intent();
                intent.putExtra("supplier_name", supplierSelectModel.getSupplier_name());
                intent.putExtra("supplier_id", supplierSelectModel.getSupplier_id());
                intent.putExtra("supplier_code", supplierSelectModel.getSupplier_code());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        // 第一页（新的搜索）总是请求，旧请求的结果由 load_seq 丢弃
        if (!can_load && page != 1) {
            return;
        }
        // Clearing can_load blocks scroll-triggered page requests until a reply resets it; only
        // the newest request's reply can do so, since older replies return early.
        can_load = false;
        // Each request captures its own number, and a newer request raises load_seq, so both
        // callbacks below ignore any reply whose seq no longer matches.
        final int seq = ++load_seq;
        OkHttpUtils.post().url("https://app.example/store_api/supplier/get_supplier_list")
                .addParams("memory_code", keywords)
                .addParams("page", page + "")
                .addParams("limit", 20 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (seq != load_seq) return;
                        // On network failure can_load is reset but page is not, so the next scroll
                        // retries the same page; only a first-page failure swaps the list for the
                        // error view.
                        can_load = true;
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        if (page == 1) {
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (seq != load_seq) return;
                        LogUtil.e("search_supplier------" + response);
                        try {
                            ResultModel<List<SupplierSelectModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<SupplierSelectModel>>>() {
                            });
                            // Status 101 hands off to outSign, status 1 is success, and any other
                            // status is treated as an error.
                            if (result.getStatus() == 101) {
                                outSign();
                            } else {
                                if (result.getStatus() == 1) {
                                    // A non-empty page replaces the rows when it is page 1 and is
                                    // appended otherwise, then page advances; after page 1 returns
                                    // rows, page is 2 and the next scroll asks for page 2.
                                    if (result.getData() != null && result.getData().size() > 0) {
                                        setNormalView();
                                        if (page == 1) {
                                            mDatas.clear();
                                        }
                                        mDatas.addAll(result.getData());
                                        adapter.notifyDataSetChanged();
                                        page++;
                                        can_load = true;
                                    } else {
                                        // An empty reply leaves can_load false, which marks the
                                        // end of the list: later scrolls stop at the guard, while
                                        // a new search still passes because page is reset to 1.
                                        if (page == 1) {
                                            mDatas.clear();
                                            adapter.notifyDataSetChanged();
                                            setLoadEmptyView();
                                        } else {
                                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                        }
                                    }
                                } else {
                                    can_load = true;
                                    if (page == 1) {
                                        setLoadErrorView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A reply that cannot be read as a result shows the error view even
                            // for a later page, and loading is enabled again.
                            LogUtil.e("e------" + e.toString());
                            can_load = true;
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }


    /**
     * Posts the delete for one supplier id. On status 1 it reloads from page 1 so the removed row
     * disappears; the server's message is shown for status 1 and for every other status except
     * 101.
     */
    private void http_delete_supplier(int supplier_id) {
        OkHttpUtils.post().url("https://app.example/store_api/supplier/sets_supplier_delete")
                .addParams("supplier_id", supplier_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<CommitSuccessBean> result;
                        try {
                            result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                        } catch (Exception e) {
                            // A parse failure is turned into null so it shares the null check
                            // below, and both show the same string-resource toast.
                            result = null;
                        }
                        if (result == null) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        if (result.getStatus() == 101) {
                            outSign();
                        } else if (result.getStatus() == 1) {
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, result.getMsg());

                        } else {
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        }
                    }
                });
    }
}
