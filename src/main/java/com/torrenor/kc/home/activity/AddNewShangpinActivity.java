/*
 * Shows a paged, searchable list of goods fetched from the server and returns the tapped item to
 * the calling screen as an activity result. Intent extras supply the starting search text, a
 * scanned code, customer, supplier and store filters, and several flags. onCreate inflates the
 * binding, wires clicks, builds the list and starts the first request. http_getData posts the
 * current page with the search-box text and filters, appends the items to AllList (which backs the
 * adapter) and advances page; reLoadingData resets page to 1 so the next non-empty reply replaces
 * the list. Swipe menus open the edit screen or delete an item and reload, and scrolling idle onto
 * the last row fetches the next page.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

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
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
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

//选择商品
public class AddNewShangpinActivity extends BaseActivity {

    private ActivityAddNewShangpinBinding mBinding;

    /**
     * Next page number to request. It is incremented only after a non-empty page arrives, so an
     * empty reply leaves it unchanged and the next scroll to the bottom asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * True while a list request is in flight. It is set before the post and cleared in both
     * callbacks, and the scroll listener will not start another page while it is set.
     */
    private boolean isLoading = false;
    /**
     * The same list instance is handed to the adapter, so changes here followed by
     * notifyDataSetChanged redraw the rows. Click and menu positions index straight into it.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    private AddNewShangpinAdapter adapter;

    //搜索文本
    private String fields = "";
    /**
     * Overwritten in initView by the "goods_code" extra, which is null when the extra is absent.
     * That null check picks the branch at the end of initView.
     */
    private String goods_code = "";

    private int REQUEST_CODE = 328;

    //供应商或客户id
    private int supplier_id = 0;
    private int customer_id = 0;
    private int store_id = 0;
    //选择商品类型 1销售  2采购
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;
    /**
     * Default for select_goods_type when the caller passes no "select_goods_type" extra.
     */
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;

    private boolean isFromRuKuOrderActivity;
    private boolean isFromSellOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromAdvanceOutputOrderActivity;

    /**
     * Sent unchanged with every list request, and 0 when the extra is missing. cha_store_id below
     * is handled the same way.
     */
    int show_site_name = 0;

    int cha_store_id = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickEvent and initView touch its views. The loading
        // view is set after initView has already posted the first request, and the response
        // callback later switches to the normal, empty or error view.
        mBinding = ActivityAddNewShangpinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        initPageView();
        setLoadLoadingView();
    }

    public void bindClickEvent() {
        // All three clickable views route to onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.tvQiankuan.setOnClickListener(view -> onClick(view));
    }

    private void initView() {
        //搜索栏文本
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras at all. A missing "fields" key
        // is turned into "" so later trim calls and setText get a non-null string.
        if (bundle != null) {
            fields = bundle.getString("fields");
            if (fields == null) {
                fields = "";
            }
            mBinding.etSearch.setText(fields);
        }

        Boolean from_scan = getIntent().getBooleanExtra("from_scan", false);
        // Only scan launches create the player, so meidaPlayerUtil stays null otherwise and
        // onDestroy checks for that.
        if (from_scan) {
            meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
            meidaPlayerUtil.playSoundFromA("duoma.mp3");
        }

        show_site_name = getIntent().getIntExtra("show_site_name", 0);
        cha_store_id = getIntent().getIntExtra("cha_store_id", 0);


        goods_code = getIntent().getStringExtra("goods_code");

        //供应商id
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        //客户id
        customer_id = getIntent().getIntExtra("customer_id", 0);
        //选择哪个仓库的id
        store_id = getIntent().getIntExtra("store_id", 0);
        //选择商品类型 1 销售  2进货
        select_goods_type = getIntent().getIntExtra("select_goods_type", SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity = getIntent().getBooleanExtra("isFromRuKuOrderActivity", false);
        isFromSellOrderActivity = getIntent().getBooleanExtra("isFromSellOrderActivity", false);
        isFromJinhuoOrderDetailActivity = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity", false);
        isFromAdvanceOutputOrderActivity = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity", false);

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP means one Enter press
                // searches once, not once for the down event and again for the up event. Returning
                // false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        fields = mBinding.etSearch.getText().toString().trim();
                        reLoadingData();
                    }
                }
                return false;
            }
        });

        adapter = new AddNewShangpinAdapter(AllList, mActivity);
        // number_click opens the per-store quantity screen for one item. show_ting sets tingyong
        // to 2 and reloads from page 1, and nothing shown here sets it back, so every later
        // request in this activity sends tingyong=2.
        adapter.setCallBack(new AddNewShangpinAdapter.CallBack() {
            @Override
            public void number_click(int goods_id,String goods_name) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id",goods_id);
                bundle.putString("goods_name",goods_name);
                IntentUtil.intent(mActivity,GoodsStoreNumActivity.class,bundle);
            }

            @Override
            public void show_ting() {
                tingyong = 2;
                reLoadingData();
            }
        });

        // The order in which items are added decides menuBridge.getPosition below: edit is 0 and
        // delete is 1.
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem editItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(editItem);
                SwipeMenuItem item4 = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("删除") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(item4);
            }
        });

        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int menuPosition = menuBridge.getPosition();
                // adapterPosition is used directly as an index into AllList, so list rows and
                // AllList entries must stay one-to-one.
                SelectShangpinBean shangpinBean = AllList.get(adapterPosition);
                if (menuPosition == 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("goods_id", shangpinBean.getGoods_id());
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle1);
                } else if (menuPosition == 1) {
                    http_delete_goods(shangpinBean.getGoods_id());
                }
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);

        //滑动分页事件
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: after two full pages AllList holds 16 items, so loadMoreIndex is 15.
                // When scrolling stops with row 15 as the last visible row and no request is
                // pending, page 3 is requested. childCount > 0 keeps an empty list from triggering
                // a load.
                int allItemCount = recyclerView.getAdapter().getItemCount();
                // 获取最后一个可见view的位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 获取可见view的总数
                int childCount = recyclerView.getChildCount();
                // 表示RecyclerView滑动的状态，为0表示滑动停止
                // 到达底部时触发
                int loadMoreIndex = allItemCount - 1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == loadMoreIndex && childCount > 0 && !isLoading) {
                    http_getData();
                }
            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SelectShangpinBean shangpinBean = AllList.get(position);
                // Returns the tapped bean as "shangpin_bean" and the current search-box text as
                // "goods_code". The keyboard is hidden before finish so it does not stay open over
                // the calling screen.
                Intent intent = new Intent();
                intent.putExtra("shangpin_bean",shangpinBean);
                intent.putExtra("goods_code",mBinding.etSearch.getText().toString());
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
            }
        });

        mBinding.lv.setAdapter(adapter);

        // Either way page 1 is requested. A scanned code is first put into the search box because
        // http_getData reads memory_code from the box, not from fields.
        if(goods_code != null){
            mBinding.etSearch.setText(goods_code);
            setLoadLoadingView();
            http_getData();
        }else{
            http_getData();
        }

    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Resetting to 1 makes the next non-empty response clear AllList instead of appending to
        // it.
        page = 1;
        http_getData();
    }


    private void http_getData() {
        // Each call asks for 8 items. Status 101 sends the user to sign-in, status 1 carries the
        // item list, and any other status shows the error page with the server message.
        String url = "https://inventory.example/store_api/goods/get_goods_list";
        isLoading = true;
        LogUtil.e("请求地址" + url);
        OkHttpUtils.post().url(url)
                .addParams("page", "" + page)
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString().trim())
                .addParams("customer_id", "" + customer_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + cha_store_id)
                .addParams("tingyong", ""+ tingyong)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // isLoading is cleared before finishing. A network failure on any page, including
                // later scroll pages, toasts and closes this screen.
                isLoading = false;
                LogErrorUtil.error(e, mActivity);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                isLoading = false;
                LogUtil.e("商品" + response);
                try {
                    ResultModel resultM = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                    });

                    //网络结果 返回正常
                    if (resultM.getStatus() == 101) {
                        //失效 退出到登录页面
                        outSign();
                    } else if (resultM.getStatus() == 1) {
                        List<SelectShangpinBean> selectShangpinBeans_list = (List<SelectShangpinBean>) resultM.getData();
                        //正确数据处理
                        if (selectShangpinBeans_list != null && selectShangpinBeans_list.size() > 0) {
                            //设置正常页面
                            setNormalView();
                            // AllList is cleared only here, when page 1 comes back with items. An
                            // empty page 1 shows the empty view and leaves AllList untouched.
                            if (page == 1) {
                                AllList.clear();
                            }
                            AllList.addAll(selectShangpinBeans_list);
                            adapter.notifyDataSetChanged();
                            // Advances only after the items are added, so the next scroll request
                            // asks for the following page.
                            page++;
                        } else {
                            //初次加载为空
                            if (page == 1) {
                                //设置无数据布局
                                setLoadEmptyView();
                            }
                        }
                    } else {
                        //设置失败页面
                        setLoadErrorView();
                        //toast提示
                        ToastUtils.showCenterToast(AddNewShangpinActivity.this, resultM.getMsg());
                    }
                } catch (Exception e) {
                    // A response that fails to parse shows the error page.
                    setLoadErrorView();
                }
            }
        });
    }

    public void onClick(View v) {
        // Runs for every handled click, so the keyboard closes before navigating or searching.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // Re-reads and trims the box text. reLoadingData restarts from page 1 with that
                // text as memory_code.
                fields = mBinding.etSearch.getText().toString().trim();
                reLoadingData();
                break;
            case R.id.tv_qiankuan:
                IntentUtil.intent(mActivity, GoodsTingActivity.class);
                break;
        }
    }

    MeidaPlayerUtil meidaPlayerUtil;
    int qiehuan = 0;
    /**
     * Sent as "tingyong" with each list request. It starts at 0 and becomes 2 after the adapter's
     * show_ting callback.
     */
    private int tingyong = 0;
    /**
     * 删除商品
     */
    private void http_delete_goods(int goods_id) {

        OkHttpUtils.post().url("https://inventory.example/store_api/goods/goods_delete_by_goods_id")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel resultM = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    //网络结果 返回正常
                    if (resultM.getStatus() == 101) {
                        //失效 退出到登录页面
                        outSign();
                    } else if (resultM.getStatus() == 1) {
                        // On success the list reloads from page 1, so the deleted item drops out,
                        // and then the server message is shown.
                        reLoadingData();
                        ToastUtils.showCenterToast(mActivity, resultM.getMsg());
                    } else {
                        ToastUtils.showCenterToast(mActivity, resultM.getMsg());
                    }
                } catch (Exception e) {
                    LogErrorUtil.error(e, mActivity);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The player exists only when the screen was opened from a scan. It is released before
        // super.onDestroy.
        if (meidaPlayerUtil != null) {
            meidaPlayerUtil.release();
        }
        super.onDestroy();
    }
}
