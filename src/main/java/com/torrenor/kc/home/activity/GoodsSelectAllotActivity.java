/*
 * Shows a server-side goods list, one page of up to 8 rows at a time, and returns picked rows to
 * the caller under "shangpin_bean". In single mode a tap returns that row at once; in multi mode
 * taps toggle isSelect and the confirm button returns every selected row. The query can be
 * narrowed by search text, the gBill switch, one of three filters (store, brand or category,
 * loaded at start), and one of two search models. Every new query sets page to 1 and calls
 * http_getData, and scrolling to the end asks for the next page. The can_load and load_seq fields
 * decide which responses may change the list.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BrandBean;
import com.torrenor.kc.bean.CategoryBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.databinding.ActivityGoodsSelectAllotBinding;
import com.torrenor.kc.home.adapter.GoodsSelectAllotAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.GoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds all query state as fields. Each list request sends the current values, so any change must
 * happen before http_getData is called.
 */
public class GoodsSelectAllotActivity extends BaseActivity {

    private ActivityGoodsSelectAllotBinding mBinding;
    GoodsLstDbUtils GoodsLstDbUtils;

    /**
     * Next page to request. It is reset to 1 for each new query and only moves up after a status-1
     * response. A first-page response replaces the list; later pages are added to the end.
     */
    private int page = 1;

    /**
     * Backing list for the adapter, which is built over it. The code only clears it or adds to it
     * and then notifies the adapter. Row taps, swipe actions and the confirm button all index into
     * it.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();

    /**
     * Holds the "fields" extra at start, then the trimmed search text. Only its length is checked,
     * to choose between turning gBill on and reloading directly.
     */
    private String fields = "";

    private int REQUEST_CODE = 328;
    /**
     * Sent with every list request. When supplier_id or customer_id is above zero, the gBill
     * switch is shown and the first load goes through it.
     */
    private int supplier_id = 0;
    private int customer_id = 0;
    private int store_id = 0;
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;
    /**
     * Comes from the "danxuan" extra when that is true, otherwise from the saved "isSingle"
     * preference, which defaults to true. It also controls whether the bottom confirm bar is
     * visible.
     */
    private boolean isSingle = false;
    private int check = 0;
    /**
     * Read again from preferences before each request, so a changed setting applies to the next
     * load.
     */
    private int search_type = 0;
    private boolean isFromRuKuOrderActivity;
    private boolean isFromSellOrderActivity;
    private boolean isFromRetailActivity; //零售下单过来
    private int retail_price_set = 0;//零售传过来
    CustomPopWindow customPopWindow;
    /**
     * Store, category and brand filters are exclusive: picking one in its popup sets the other two
     * to 0. A value of 0 means no filter and matches the id of the entry placed first in each
     * list.
     */
    private int sel_store_id = 0;
    private List<StoreBean> storeLst = new ArrayList<>();
    private int sel_category_id = 0;
    private List<CategoryBean> categoryLst = new ArrayList<>();
    private int sel_brand_id = 0;
    private List<BrandBean> brandLst = new ArrayList<>();
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromAdvanceOutputOrderActivity;
    /**
     * Never null after initView, so the request sends an empty string rather than the text "null".
     */
    private String bill_type_code = "";
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;
    private GoodsSelectAllotAdapter adapter;
    /**
     * Sent as from_scan 1 or 0. Every manual search, filter, model switch and reload after a
     * delete sets it to false before loading.
     */
    boolean from_scan = false;
   /**
    * These four values come straight from intent extras and go into every list request. Search
    * model 2 is allowed only when both cha_store_id and cha_in_store_id are above zero.
    */
   int show_site_name = 0;
   int cha_store_id = 0;
    int show_in_site_name = 0;  int cha_in_store_id = 0;

    /**
     * Starts at 0. The adapter's show_ting callback sets it to 2 and reloads, and nothing in this
     * class sets it back.
     */
    private int tingyong = 0;
    /**
     * Either 1 or 2, set by the two model buttons. It goes both to the server and to the adapter.
     */
    int search_model = 1;


    /**
     * The binding is inflated before initView, because initView reads and writes its views and may
     * already start the first list load. The three filter lists then load in parallel. Their
     * popups stay closed until the matching list is not empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSelectAllotBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        initPageView();
        setLoadLoadingView();
        http_store_list();
        http_brand_list();
        http_category_list();
    }

    /**
     * Sends all nine bound views to the shared onClick switch, which hides the soft keyboard
     * before acting on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.llSearch.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.butConfirm.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.addItem.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.setCheck.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.selBrand.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.selCategory.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlModel1.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlModel2.setOnClickListener(view -> {
            onClick(view);
        });

    }



    /**
     * Copies the intent extras into fields, then sets up the search box, the gBill switch, the
     * adapter callbacks, the swipe menu, paging and row taps. It ends by starting the first load,
     * either directly or through gBill.
     */
    private void initView() {
        // Sets this saved preference to 0 each time the screen is built.
        SPUtils.putInt(mActivity, "show_goodslst_price", 0);
        bill_type_code = getIntent().getStringExtra("bill_type_code");
        if(bill_type_code == null){bill_type_code = "";}

        from_scan = getIntent().getBooleanExtra("from_scan", false);
        // Opening the screen from a scan plays a sound. The player is kept in meidaPlayerUtil so
        // onDestroy can release it.
        if(from_scan){
            meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
            meidaPlayerUtil.playSoundFromA("duoma.mp3");
        }
        // A forced single-select hides the set_check button. In that case the saved isSingle
        // preference is ignored.
        boolean danxuan = getIntent().getBooleanExtra("danxuan", false);
        if(danxuan == true){
            mBinding.setCheck.setVisibility(View.GONE);
            isSingle = true;
        }else{
            isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
        }
        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        if (isSingle) {
            mBinding.layBottom.setVisibility(View.GONE);
        } else {
            mBinding.layBottom.setVisibility(View.VISIBLE);
        }


        // getExtras returns null when the intent has no extras. Otherwise the search box is filled
        // with fields and the cursor is placed after the text.
        Bundle bundle_edit = getIntent().getExtras();
        if (bundle_edit != null) {
            fields = bundle_edit.getString("fields");
            if (fields == null) {
                fields = "";
            }
            mBinding.etSearch.setText(fields);
            mBinding.etSearch.setSelection(fields.length());
        }

        show_site_name = getIntent().getIntExtra("show_site_name", 0);  cha_store_id = getIntent().getIntExtra("cha_store_id", 0);
        show_in_site_name = getIntent().getIntExtra("show_in_site_name", 0);  cha_in_store_id = getIntent().getIntExtra("cha_in_store_id", 0);





        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        select_goods_type = getIntent().getIntExtra("select_goods_type", SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity = getIntent().getBooleanExtra("isFromRuKuOrderActivity", false);
        isFromSellOrderActivity = getIntent().getBooleanExtra("isFromSellOrderActivity", false);
        isFromJinhuoOrderDetailActivity = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity", false);
        isFromAdvanceOutputOrderActivity = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity", false);
        isFromRetailActivity = getIntent().getBooleanExtra("isFromRetailActivity", false);
        if (isFromRetailActivity) {
            retail_price_set = getIntent().getIntExtra("retail_price_set", 0);
        }



        // Returns false for every key, so no key event is consumed here and the EditText handles
        // it as usual.
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    }

                }
                return false;
            }
        });
        // On the keyboard's search action with non-empty text, a gBill that is off is turned on
        // and its change listener does the reload. If gBill is already on, the reload is called
        // directly, so only one load happens. Returning true consumes the action.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if (fields.length() > 0) {

                        if (!mBinding.gBill.isChecked()) {
                            mBinding.gBill.setChecked(true);
                        } else {
                            from_scan = false;
                            reLoadingData();
                        }
                    } else {
                        from_scan = false;
                        reLoadingData();
                    }

                    //隐藏软键盘
                    CommonUtil.hintKbTwo(mActivity);

                    return true;
                }
                return false;
            }
        });


        // Fires for user taps, setChecked and performClick alike. The switch state goes to the
        // server as g_bill 0 when checked and 1 when unchecked.
        mBinding.gBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                from_scan = false;
                reLoadingData();
            }
        });



        adapter = new GoodsSelectAllotAdapter(AllList, mActivity);
        adapter.setshow_in_site_name(show_in_site_name);
        adapter.setCallBack(new GoodsSelectAllotAdapter.CallBack() {
            @Override
            public void number_click(int goods_id, String goods_name) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", goods_id);
                bundle.putString("goods_name", goods_name);
                IntentUtil.intent(mActivity, GoodsStoreNumActivity.class, bundle);
            }

            @Override
            public void show_ting() {
                tingyong = 2;
                reLoadingData();
            }

            @Override
            public void show_big_img(String imgUrl) {
                openShowBigImg(imgUrl);
            }

        });

        // Adds two right-side menu items of width 200 each. The bridge reports index 0 for edit
        // and index 1 for delete, and the click listener relies on that order.
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("商品\n修改").setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200));
                rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("商品\n删除").setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200));
            }

        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int viewId) {
                // The menu is closed first so the row slides back before the next screen opens or
                // the delete request is sent.
                menuBridge.closeMenu();
                // position here is the menu item index from the bridge, and the callback's second
                // argument is the one used to index AllList.
                int position = menuBridge.getPosition();
                SelectShangpinBean shangpinBean = AllList.get(viewId);
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", shangpinBean.getGoods_id());
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else {
                    // The delete runs on the server, and the list reloads from page 1 only when
                    // the response has status 1.
                    http_delete_goods(shangpinBean.getGoods_id());
                }
            }
        });



        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        // When scrolling stops with the last row visible and at least one child on screen, the
        // next page is requested. For example, with 8 rows loaded itemCount is 7, so a
        // lastItemPosition of 7 asks for page 2. http_getData itself ignores this while an earlier
        // page is still loading.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                final int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                final int childCount = recyclerView.getChildCount();
                if (state == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition == itemCount) && (childCount > 0)) {
                    http_getData();
                }
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SelectShangpinBean shangpinBean = AllList.get(position);
                if (isSingle) {
                    // A single pick is wrapped in a one-item list under the same "shangpin_bean"
                    // key as the confirm button, so callers read both modes the same way.
                    ArrayList<SelectShangpinBean> selectAllList = new ArrayList<>();
                    selectAllList.add(shangpinBean);
                    Intent intent = new Intent();
                    intent.putExtra("shangpin_bean", selectAllList);
                    intent.putExtra("tanGoodsEdit", isSingle);
                    setResult(RESULT_OK, intent);
                    CommonUtil.hintKbTwo(mActivity);
                    finish();

                }else{
                    // Flips between selected and not selected. Any value other than 1 becomes 1.
                    if (shangpinBean.getIsSelect() == 1) {
                        shangpinBean.setIsSelect(0);
                    }else{
                        shangpinBean.setIsSelect(1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.lv.setAdapter(adapter);
        // With a supplier or customer, the outside-scan path uses performClick to toggle gBill,
        // and its change listener does the first load with from_scan false. In scan mode the load
        // is direct and keeps from_scan true. Without a supplier or customer, gBill is hidden and
        // loading is always direct.
        if (supplier_id > 0 || customer_id > 0) {
            mBinding.gBill.setVisibility(View.VISIBLE);
            if (!from_scan) {
                mBinding.gBill.performClick();
            } else {
                from_scan = true;
                reLoadingData();
            }
        } else {
            // Both branches leave from_scan as it was read from the intent.
            if (!from_scan) {
                from_scan = false;
            } else {
                from_scan = true;
            }
            reLoadingData();
            mBinding.gBill.setVisibility(View.GONE);
        }


        // Registers two callbacks with CommonUtil. One reads isSingle from preferences again and
        // shows or hides the bottom bar; the other restarts the list from page 1.
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            @Override
            public void setGoodsShaixuan() {
                GoodsSelectAllotActivity.this.isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                if (isSingle) {
                    mBinding.layBottom.setVisibility(View.GONE);
                } else {
                    mBinding.layBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setGoodsReSsearch() {
                reLoadingData();
            }
        });


    }

    /**
     * Shows the loading view and starts again from page 1. The old rows stay on screen until the
     * first-page response clears or replaces them.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData();
    }

    /**
     * False while a request is running. It blocks only requests for later pages, and the response
     * handler sets it back to true on both the success path and the parse-failure path.
     */
    private boolean can_load = true;
    /**
     * Each request takes the next number. A response whose number is no longer the latest is
     * thrown away. For example, search A sends seq 3 and a filter change then sends seq 4; A's
     * reply sees 3 != 4 and returns without touching the list.
     */
    private int load_seq = 0;// 当前列表请求序号

    private void http_getData() {
        // 第一页（新的搜索或筛选）总是请求，旧请求的结果由 load_seq 丢弃
        if (can_load == false && page != 1) {
            return;
        }
        can_load = false;
        final int seq = ++load_seq;
        // Read again here rather than only in initView, so a changed preference applies to this
        // request.
        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        // Asks for 8 rows per page. memory_code is the untrimmed search box text, not fields, so
        // spaces typed by the user are sent as they are.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/get_goods_list_allot")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", (mBinding.gBill.isChecked() ? 0 : 1) + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", search_type + "")
                .addParams("sel_brand_id", sel_brand_id + "")
                .addParams("sel_category_id", sel_category_id + "")
                .addParams("sel_store_id", sel_store_id + "")
                .addParams("bill_type_code", bill_type_code + "")
                .addParams("from_scan", from_scan ? "1" : "0")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", cha_store_id + "")
                .addParams("show_in_site_name", show_in_site_name + "")
                .addParams("cha_in_store_id", cha_in_store_id + "")
                .addParams("search_model", search_model + "")
                .addParams("tingyong", tingyong + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any network failure, even on a later page, shows a toast and closes the
                        // screen.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        // Placed after logging and before parsing, so stale replies are logged but
                        // never change the list, page or can_load.
                        if (seq != load_seq) return;
                        try {
                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 leads to outSign. Paging is still re-enabled below
                            // because the branch falls through to the can_load reset.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Rows on page 1 replace the list and rows on later pages are
                                // added. An empty later page changes nothing, but page still moves
                                // up, so the next scroll asks for the page after it.
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        setNormalView();
                                    }
                                }
                                // Only an empty, non-null first page clears the list. A null data
                                // list leaves the old rows in place.
                                if (resultModel.getData() != null && resultModel.getData().size() == 0 && page == 1) {
                                    AllList.clear();
                                    adapter.notifyDataSetChanged();
                                }

                                // Advanced only for status 1, so after an error the next attempt
                                // asks for the same page again.
                                page++;
                            } else {
                                // Any status other than 1 or 101 shows the error view and the
                                // server message.
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                            can_load = true;

                        } catch (Exception e) {
                            // Resetting the flag here too means a reply that cannot be parsed does
                            // not block paging for the rest of the screen's life.
                            can_load = true;
                            LogUtil.e(e.getMessage() + "        22");
                        }
                    }
                });
    }


    public void onClick(View v) {
        //隐藏软键盘
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the goods editor with the current search text and request code 99.
            // onActivityResult then searches for the name it returns.
            case R.id.add_item:
                //添加商品
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mBinding.etSearch.getText().toString());
                bundle.putBoolean("xiadan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsEditActivity.class, bundle, 99);

                break;
            case R.id.set_check:
                // Opens the shared filter popup anchored to this button. Its changes come back
                // through the callbacks registered in initView.
                CommonUtil.show_popup_goods_shaixuan(mActivity, 0, mBinding.setCheck);

                break;
            case R.id.ll_search:
                // Same flow as the keyboard search action: with text, turning gBill on does the
                // reload; otherwise the reload is direct.
                fields = mBinding.etSearch.getText().toString().trim();
                if (fields.length() > 0) {
                    if (!mBinding.gBill.isChecked()) {
                        mBinding.gBill.setChecked(true);
                    } else {
                        from_scan = false;
                        reLoadingData();
                    }
                } else {
                    from_scan = false;
                    reLoadingData();
                }

                break;
            case R.id.but_confirm:
                // Collects every row whose isSelect is 1, in list order.
                ArrayList<SelectShangpinBean> selectAllList = new ArrayList<>();
                for (SelectShangpinBean shangpin : AllList) {
                    if (shangpin.getIsSelect() == 1) {
                        selectAllList.add(shangpin);
                    }
                }
                // With nothing selected but text in the box, confirm acts as a search and returns
                // without closing. A box holding only spaces passes this check but trims to empty,
                // so it goes to the direct reload. With nothing selected and an empty box, confirm
                // does nothing.
                if (selectAllList.size() == 0 && !mBinding.etSearch.getText().toString().equals("")) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if (fields.length() > 0) {

                        if (!mBinding.gBill.isChecked()) {
                            mBinding.gBill.setChecked(true);
                        } else {
                            from_scan = false;
                            reLoadingData();
                        }

                    } else {
                        from_scan = false;
                        reLoadingData();
                    }


                    return;
                }
                if (selectAllList.size() == 0) {
                    return;
                }
                Bundle bundle_ss = new Bundle();
                Intent intent = new Intent();
                bundle_ss.putSerializable("shangpin_bean", selectAllList);
                // tanGoodsEdit tells the caller which mode the result came from; here it is false
                // unless isSingle changed after the bar was shown.
                intent.putExtra("tanGoodsEdit", isSingle);
                intent.putExtras(bundle_ss);
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();

                break;
            case R.id.rl_model1:
                // Switching model clears all three filters and loads page 1 directly, without the
                // loading view. The old rows stay until the reply arrives, and gBill keeps its
                // current state.
                mBinding.tvModel1.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvModel2.setTextColor(getResources().getColor(R.color.grey));
                search_model = 1;
                sel_category_id = 0;
                sel_brand_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                adapter.setSearchModel(search_model);
                http_getData();
                break;
            case R.id.rl_model2:
                // Model 2 needs both cha_in_store_id and cha_store_id above zero. Otherwise the
                // click is ignored and the colors stay as they are.
                if (cha_in_store_id > 0 && cha_store_id > 0) {

                } else {
                    return;
                }
                mBinding.tvModel1.setTextColor(getResources().getColor(R.color.grey));
                mBinding.tvModel2.setTextColor(getResources().getColor(R.color.blue));
                search_model = 2;
                sel_category_id = 0;
                sel_brand_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                adapter.setSearchModel(search_model);
                http_getData();
                break;

            case R.id.sel_cangku:
                openStoreDialog();
                break;
            case R.id.sel_brand:
                openBrandDialog();
                break;
            case R.id.sel_category:
                openCategoryDialog();
                break;
            default:
                break;
        }
    }

    /**
     * For request 99 with RESULT_OK, the returned name becomes the search text. If gBill was off,
     * setChecked reloads once through its listener and reLoadingData sends a second request;
     * load_seq then drops the first reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String add_name = data.getStringExtra("add_name");
            mBinding.etSearch.setText(add_name);
            mBinding.gBill.setChecked(true);
            reLoadingData();

        }
    }


    /**
     * Loads the store list once. A network failure closes the screen, and a parse failure shows a
     * toast. Until this succeeds storeLst stays empty, and openStoreDialog returns without showing
     * anything.
     */
    private void http_store_list() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<StoreBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreBean>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                StoreBean tmStoreBean = new StoreBean();
                                tmStoreBean.setStore_id(0);
                                tmStoreBean.setStore_name("全部");
                                List<StoreBean> factory = resultModel.getData();
                                // An id-0 entry is placed first so picking it clears the store
                                // filter. A null data list throws here and ends in the catch
                                // toast.
                                factory.add(0, tmStoreBean);
                                storeLst = factory;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Shows the stores in a drop-down under selCangku and dims the window to 0.2 until the popup
     * is dismissed. customPopWindow always points to the most recently built popup of the three.
     */
    private void openStoreDialog() {
        if (storeLst.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        CommonAdaper<StoreBean> adapter = new CommonAdaper<StoreBean>(this, storeLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());
                // The icon is chosen by comparing with sel_store_id and then hidden, so the row
                // shows only the name.
                if (sel_store_id == item.getStore_id()) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                helper.setVisibility(R.id.iv_icon, View.GONE);
                helper.getView(R.id.type_name).setTag(item.getStore_id());
                helper.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a store clears the brand and category filters. If setChecked
                        // changes gBill, its listener also reloads; the http_getData call right
                        // after takes a newer load_seq, so only its reply is applied.
                        sel_store_id = item.getStore_id();
                        sel_brand_id = 0;
                        sel_category_id = 0;
                        page = 1;
                        from_scan = false;
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv_popup.setAdapter(adapter);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)//false外部点击无效
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCangku);
        backgroundAlpha(0.2f);
    }


    /**
     * Same pattern as the store list: on success an id-0 entry goes first, so picking it clears
     * the brand filter. Until then, openBrandDialog does nothing.
     */
    private void http_brand_list() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/get_brand_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<BrandBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandBean>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                BrandBean tmStoreBean = new BrandBean();
                                tmStoreBean.setBrand_id(0);
                                tmStoreBean.setBrand_name("全部");
                                List<BrandBean> factory = resultModel.getData();
                                factory.add(0, tmStoreBean);
                                brandLst = factory;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Brand drop-down under selBrand. It dims and restores the window the same way the store popup
     * does.
     */
    private void openBrandDialog() {
        if (brandLst.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        CommonAdaper<BrandBean> adapter = new CommonAdaper<BrandBean>(this, brandLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder helper, BrandBean item, int position) {
                helper.setText(R.id.type_name, item.getBrand_name());
                if (sel_brand_id == item.getBrand_id()) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                helper.setVisibility(R.id.iv_icon, View.GONE);
                helper.getView(R.id.type_name).setTag(item.getBrand_id());
                helper.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a brand clears the category and store filters. The gBill
                        // listener and the direct load interact through load_seq as in the store
                        // popup.
                        sel_brand_id = item.getBrand_id();
                        sel_category_id = 0;
                        sel_store_id = 0;
                        page = 1;
                        from_scan = false;
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv_popup.setAdapter(adapter);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)//false外部点击无效
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selBrand);
        backgroundAlpha(0.2f);
    }

    /**
     * Same pattern again. The id-0 entry gets level 1 so it is shown without indent.
     */
    private void http_category_list() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/get_category_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<CategoryBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<CategoryBean>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                CategoryBean tmStoreBean = new CategoryBean();
                                tmStoreBean.setGc_id(0);
                                tmStoreBean.setGc_name("全部");
                                tmStoreBean.setLevel(1);
                                List<CategoryBean> factory = resultModel.getData();
                                factory.add(0, tmStoreBean);
                                categoryLst = factory;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Category drop-down under selCategory. Each row's name is indented according to the
     * category's level.
     */
    private void openCategoryDialog() {
        if (categoryLst.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        CommonAdaper<CategoryBean> adapter = new CommonAdaper<CategoryBean>(this, categoryLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder helper, CategoryBean item, int position) {
                String name = item.getGc_name();
                // Level 2 names get two full-width spaces in front and level 3 names get four. Any
                // other level is shown as it is.
                if (item.getLevel() == 2) {
                    name = "　　" + name;
                } else if (item.getLevel() == 3) {
                    name = "　　　　" + name;
                }
                helper.setText(R.id.type_name, name);
                if (sel_category_id == item.getGc_id()) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                helper.setVisibility(R.id.iv_icon, View.GONE);
                helper.getView(R.id.type_name).setTag(item.getGc_id());
                helper.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a category clears the brand and store filters, then reloads from
                        // page 1 as the other popups do.
                        sel_category_id = item.getGc_id();
                        sel_brand_id = 0;
                        sel_store_id = 0;
                        page = 1;
                        from_scan = false;
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv_popup.setAdapter(adapter);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)//false外部点击无效
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCategory);
        backgroundAlpha(0.2f);
    }


    /**
     * 控制背景的透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole window's attributes. The popups pass 0.2 when they open
        // and 1.0 when they close.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * A network failure here only shows a toast and leaves the screen open. This differs from the
     * list loaders, which close it.
     */
    private void http_delete_goods(int goods_id) {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/goods_delete_by_goods_id")
                .addParams("goods_id", goods_id + "")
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

                        ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });
                        if (resultModel.getStatus() == 101) {
                            outSign();
                            return;
                        }
                        // On success the list reloads from page 1 so the deleted goods disappears.
                        // The server message is shown in both cases.
                        if (resultModel.getStatus() == 1) {
                            from_scan = false;
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        } else {
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                    }
                });
    }


    /**
     * The large-image dialog currently open, if any. It is dismissed before a new image is
     * requested.
     */
    Dialog dialog;


    /**
     * Any open dialog is closed first, even when the new URL is empty. A malformed URL is only
     * printed and no request is made.
     */
    private void openShowBigImg(String imgUrl) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            URL url = new URL(imgUrl);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestImg(final URL url) {
        // The download runs on a new thread because Android does not allow network access on the
        // main thread. try-with-resources closes the stream even when decoding fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream is = url.openStream()) {
                    // decodeStream returns null for data it cannot decode, and that null is passed
                    // on, giving a dialog with no image.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // Posted to the UI thread because it is called from the download thread and views may only
        // be touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View customizeDialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                //动态加载自定义dialog的样式
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(customizeDialogView);
                dialog.show();
                ImageView iv_big_goods = customizeDialogView.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }


    /**
     * Created only when the screen opens from a scan, so it can be null here.
     */
    MeidaPlayerUtil meidaPlayerUtil;

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy. When it was never created, the release is
        // skipped.
        if (meidaPlayerUtil != null) {
            meidaPlayerUtil.release();
        }
        super.onDestroy();
    }

}
