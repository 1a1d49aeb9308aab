/*
 * Lists stopped goods page by page and lets the user put a goods item back into use from a swipe
 * menu. Each page request posts the search box text with tingyong=1 and a limit of 8. The response
 * either replaces the shared list (page 1) or is appended to it, and then the adapter is
 * refreshed. Searching by the Enter key or the search button goes through reLoadingData, which
 * resets page to 1, and scrolling to the bottom while idle requests the next page. Restoring an
 * item posts tingyong=0 for its goods_id and, on success, reloads from page 1 so the item leaves
 * the list.
 */
package com.torrenor.kc.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityAddNewShangpinBinding;
import com.torrenor.kc.home.adapter.AddNewShangpinAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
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

public class GoodsTingActivity extends BaseActivity {
    /**
     * Next page number to request, starting at 1; it is only incremented after a page that
     * returned rows, so an empty later page is asked for again on the next scroll.
     */
    private int page = 1;
    /**
     * Set true when a list request is sent and false in either callback; the scroll listener
     * checks it so a second page request is not fired while one is still outstanding.
     */
    private boolean isLoading = false;
    private ActivityAddNewShangpinBinding mBinding;
    private AddNewShangpinAdapter adapter;


    /**
     * Backing list shared by reference with the adapter and indexed directly by the swipe-menu
     * handler, so its order must match the rows shown.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();

    private String fields = "";
    private String goods_code = "";
    private int REQUEST_CODE = 328;
    /**
     * supplier_id, customer_id, show_site_name and cha_store_id are posted with every list
     * request; no code in this class changes them from 0.
     */
    private int supplier_id=0;
    private int customer_id=0;
    private int store_id=0;
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;  //1 代表出库选择，2 代表入库选择

    public static int SELECT_GOODS_TYPE_SELL = 1; //代表出库选择商品
    public static int SELECT_GOODS_TYPE_PURCHASE =2; //代表入库选择商品
    int show_site_name = 0;
    int cha_store_id = 0;
    int qiehuan=0;
    private boolean isFromSellOrderActivity;
    private boolean isFromRuKuOrderActivity;
    private boolean isFromAdvanceOutputOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityAddNewShangpinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        initPageView();
        setLoadLoadingView();
        mBinding.barName.setText("停用列表");
        mBinding.tvQiankuan.setText("正常商品");

    }

    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.llSearch.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.tvQiankuan.setOnClickListener(v -> {
            onClick(v);
        });
    }

    private void initView() {
        //获取传过来的数据
        Bundle b = getIntent().getExtras();
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press fires one reload
                // instead of two (down and up); returning false lets the field still handle the
                // key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    fields = mBinding.etSearch.getText().toString().trim();
                    reLoadingData();
                }
                return false;
            }
        });
        adapter = new AddNewShangpinAdapter(AllList,mActivity );


        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets a single right-side item; a height of -1 is the layout
                // MATCH_PARENT value, so the button fills the row height, with a fixed width of
                // 200.
                SwipeMenuItem item=new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("恢复")
                        .setHeight(((int) -1))
                        .setWidth(200);
                rightMenu.addMenuItem(item);
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int direction = menuBridge.getPosition();

                // Only one menu item exists, so any menu click means restore; the adapter position
                // indexes AllList directly.
                SelectShangpinBean selectShangpinBean = AllList.get(adapterPosition);
                http_huifu_goods(selectShangpinBean.getGoods_id());


            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //返回的类型是布局类型 LinearLayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获得数据总数
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //获得屏幕中最后一个可见子view的position
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                int visibleItemCount = recyclerView.getChildCount();
                //当recyclerView处于空闲状态和屏幕的最后一个可见子view的position等于当前数据最后一个下标时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0 && !isLoading) {

                    http_getData();
                }
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });


        mBinding.lv.setAdapter(adapter);


        // goods_code starts as an empty string and is not reassigned in this class, so this branch
        // runs: the search box is filled with it and the first page is loaded.
        if(goods_code!=null){
            mBinding.etSearch.setText(goods_code);
            setLoadLoadingView();
            http_getData();
        }else{
            http_getData();
        }

    }

    @Override
    public void reLoadingData() {
        // Shows the loading state, then restarts from page 1; the restore callback and both search
        // paths rely on this reset so the list is replaced instead of appended to.
        setLoadLoadingView();
        startLoadData();

    }

    private void startLoadData() {
        page = 1;
        http_getData();
    }

    /**
     * The search text is read straight from the box, not from fields, so text typed without
     * pressing search still applies to later scroll-triggered page requests.
     */
    private void http_getData() {

        String host_get_goods_list = "https://api.inventory.example/store_api/goods/get_goods_list";
        LogUtil.e("请求地址"+host_get_goods_list);
        isLoading = true;


        OkHttpUtils.post()//
                .url(host_get_goods_list)//请求接口
                .addParams("page", "" + page)
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString().trim())
                .addParams("customer_id", "" + customer_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + cha_store_id)
                .addParams("tingyong","1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoading = false;
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed network call closes the screen rather than leaving an empty
                        // list behind.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        isLoading = false;
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<List<SelectShangpinBean>> resultBean = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = resultBean.getStatus();
                            String msg = resultBean.getMsg();
                            switch (status) {
                                case 101:
                                    //登录信息异常
                                    outSign();
                                    break;
                                case 1:
                                    // Rows replace AllList on page 1 and are appended otherwise,
                                    // and the page only advances when rows came back. An empty
                                    // first page shows the empty view, while an empty later page
                                    // changes nothing, which marks the end of the list.
                                    List<SelectShangpinBean> tempList = (List<SelectShangpinBean>) resultBean.getData();

                                    if (tempList != null && tempList.size() > 0) {
                                        setNormalView();
                                        if (page == 1) {
                                            AllList.clear();
                                        }
                                        AllList.addAll(tempList);
                                        adapter.notifyDataSetChanged();

                                        page++;
                                    } else {
                                        if (page == 1) {
                                            setLoadEmptyView();
                                        }
                                    }
                                    break;
                                default:
                                    // Any status other than 1 or 101 shows the error view together
                                    // with the server's message.
                                    setLoadErrorView();
                                    ToastUtils.showCenterToast(GoodsTingActivity.this, msg);
                                    break;
                            }

                        } catch (Exception e) {
                            // A response that fastjson cannot parse into ResultModel lands here,
                            // as does any exception thrown in the success branch.
                            setLoadErrorView();
                        }
                    }


                });
    }


    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                fields = mBinding.etSearch.getText().toString().trim();
                reLoadingData();
                break;

            // Both the back arrow and this label simply close the screen.
            case R.id.tv_qiankuan:
                finish();
                break;

        }
    }


    /**
     * Sets the goods item's tingyong flag to 0. On status 1 the list reloads from page 1 and the
     * server message is shown, on status 101 the user is signed out, and any other status only
     * shows the message. Unlike the list request, a network error here keeps the screen open.
     */
    private void http_huifu_goods(int goods_id) {
        String url = "https://api.inventory.example/store_api/goods/change_goods_tingyong";
        OkHttpUtils.post()//
                .url(url)//请求接口
                .addParams("goods_id", "" + goods_id)
                .addParams("tingyong", "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<CommitSuccessBean> resultBean = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });
                        int status = resultBean.getStatus();
                        switch (status) {
                            case 101:
                                //登录信息异常
                                outSign();
                                break;
                            case 1:
                                reLoadingData();
                                ToastUtils.showCenterToast(mActivity, resultBean.getMsg());
                                break;
                            default:
                                ToastUtils.showCenterToast(mActivity, resultBean.getMsg());
                                break;
                        }
                        } catch (Exception e) {
                            // Parse failures show a fixed resource string because no server
                            // message could be read.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
}
