/*
 * Shows a searchable list of brands fetched from the server and returns the tapped brand to the
 * caller, with a swipe menu on each row for assigning goods to that brand or deleting it. onCreate
 * wires the clicks, the loading-state views and the search box, builds the swipe list, then loads
 * page 1. Each search, from the button or the Enter key, shows the loading view and requests again
 * using the search box text. The first swipe action opens a goods picker with request code 1;
 * onActivityResult sends the returned goods_ids together with sel_brand_id. The second swipe
 * action deletes the brand and reloads the list on success.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.databinding.ActivityBrandSelect2Binding;
import com.torrenor.kc.home.adapter.BrandSelect2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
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

public class BrandSelect2Activity extends BaseActivity {
    private ActivityBrandSelect2Binding mBinding;
    /**
     * Nothing in this class moves page past 1, so initData always takes its first-page branches:
     * it clears the list before adding rows and shows the empty view when no rows come back.
     */
    private int page = 1;//第几页
    private String keywords = "";
    private BrandSelect2Adapter adapter;
    /**
     * The same list object is handed to the adapter, and click positions index into it, so it is
     * changed in place with clear/addAll and each change is followed by notifyDataSetChanged.
     */
    private List<BrandModel> mDatas = new ArrayList<>();
    /**
     * Brand id of the row whose swipe menu was last tapped; it is kept in a field because the
     * goods-binding request runs later, in onActivityResult, after the picker returns.
     */
    private int sel_brand_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBrandSelect2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initSwipeMenu creates the adapter that the response handler of the first load uses, so
        // it runs before reLoadingData.
        bindClickEvent();
        initPageView();
        initView();
        initSwipeMenu();
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // Switches to the loading state first, so the result handlers can then replace it with the
        // normal, empty or error view.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    /**
     * Back hides the soft keyboard before finishing; search copies the box text into keywords and
     * reloads from page 1.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search://搜索
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }

    /**
     * 初始化侧滑菜单
     */
    private void initSwipeMenu() {
        // Detaches any adapter first; the menu creator and menu listener are then set, and the
        // adapter is attached again only at the end of this method.
        mBinding.lv.setAdapter(null);
        // 设置菜单创建器。
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Both items use this width, so a fully swiped row opens by 200 + 200 = 400.
                int width = 200;
                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;

                {
                    // Added first, so it sits at menu position 0, which the menu click listener
                    // treats as the goods action.
                    SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                            .setBackgroundColor(getResources().getColor(R.color.orange_font))
                            .setText("商品")
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 高度。
                            .setWidth(width); // 宽度。
                    rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
                }

                {
                    // Added second, at position 1; any position other than 0 falls through to the
                    // delete request.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

                }
            }
        });
        // 菜单点击监听。
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped row before starting the picker or the delete request.
                menuBridge.closeMenu();

                // Index of the tapped item within the right menu, following the order in which the
                // items were added in onCreateMenu.
                int direction = menuBridge.getPosition();

                // adapterPosition indexes mDatas directly, because the adapter was built on this
                // same list.
                BrandModel bean = mDatas.get(adapterPosition);

                sel_brand_id = bean.getBrand_id();

                if (direction == 0) {
                    Intent intent = new Intent(mActivity, GoodsSelectDuoActivity.class);
                    // Request code 1 is the value that onActivityResult checks for before binding
                    // goods.
                    startActivityForResult(intent, 1);
                } else {
                    http_delete_brand(sel_brand_id);
                }
            }
        });

        // 单击Item测试的监听。
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                BrandModel bean = mDatas.get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen brand from the "brand" extra, so BrandModel travels
                // as a Serializable.
                bundle.putSerializable("brand", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrandSelect2Adapter(mActivity, mDatas);
        mBinding.lv.setAdapter(adapter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        getIntent().getExtras();
        // getStringExtra returns null when the caller passed no keywords; TextUtils.isEmpty covers
        // that case, and the cursor is then moved to the end of the prefilled text.
        keywords = getIntent().getStringExtra("keywords");

        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter starts a search, so one press sends one request rather
                // than one for down and one for up; returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {//回车键
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求数据
     */
    private void initData() {
        // Sends whatever the search box holds at call time, with the login token as a header; the
        // list is filled only in the callback.
        OkHttpUtils.post()
                .url("https://store.example/store_api/brand/get_brand_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                        // A network failure closes the screen instead of showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_brand_list------" + response);

                        try {
                            // Status 101 signs the user out, status 1 fills the list, and any
                            // other status shows the server message and the error view.
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandModel>>>() {
                            });

                            if (result.getStatus() == 101) {//未登录
                                outSign();
                            } else if (result.getStatus() == 1) {
                                // For a null or empty result on page 1, old rows are cleared and
                                // the empty view is shown; the return keeps setNormalView from
                                // running.
                                if (result.getData() == null || ((List<BrandModel>) result.getData()).size() <= 0) {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();

                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }

                                    return;
                                }

                                setNormalView();

                                if (page == 1) {
                                    mDatas.clear();
                                }

                                // With page fixed at 1, the list was just cleared, so it ends up
                                // holding only this response, e.g. 12 brands returned gives 12
                                // rows.
                                mDatas.addAll((List<BrandModel>) result.getData());

                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                                setLoadErrorView();
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A parse or cast failure shows the error view only on page 1 and
                            // otherwise leaves the current rows in place.
                            if (page == 1) {//数据加载错误
                                setLoadErrorView();
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the goods picker's request code and only when that picker returns
        // RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String goods_ids = data.getStringExtra("goods_ids");

            http_bind_goods_brand(goods_ids);
        }
    }

    private void http_bind_goods_brand(String goods_ids) {
        // goods_ids must be non-null here; an empty string sends no request.
        if (goods_ids.isEmpty()) {
            return;
        }

        // Binds the picked goods to sel_brand_id, whose int is sent as its decimal text, e.g. 42
        // becomes "42".
        OkHttpUtils.post()
                .url("https://store.example/store_api/goods/set_goods_brand")
                .addParams("goods_ids", goods_ids)
                .addParams("brand_id", sel_brand_id + "")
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
                        ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });

                        // The server message is shown on both success and failure; the brand list
                        // is not reloaded here.
                        if (result.getStatus() == 101) {//未登录
                            outSign();
                        } else if (result.getStatus() == 1) {
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        } else {
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        }
                    }
                });
    }


    private void http_delete_brand(int brand_id) {

        // Asks the server to delete the brand with the given id; the list changes only after the
        // server confirms.
        OkHttpUtils.post()
                .url("https://store.example/store_api/brand/sets_brand_delete")
                .addParams("brand_id", brand_id + "")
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
                        ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });

                        if (result.getStatus() == 101) {//未登录
                            outSign();
                        } else if (result.getStatus() == 1) {
                            // On success the list is reloaded from page 1, so the deleted brand
                            // drops out, and then the server message is shown.
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        } else {
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        }
                    }
                });
    }

}
