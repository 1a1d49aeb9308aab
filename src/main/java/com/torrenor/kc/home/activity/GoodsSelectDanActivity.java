/*
 * Shows a paged, filterable product list fetched from the server and hands the row the user taps
 * back to the calling screen as an activity result. onCreate wires the clicks, reads the search
 * text and partner ids from the launching Intent, and issues the first list request alongside
 * three lookups that fill the store, brand and category filter lists. Every list request reads
 * shared state: page, the search box text, the three sel_* ids, tingyong and search_type. Controls
 * that change a filter reset page to 1 before requesting again. Each filter popup sets one id and
 * zeroes the other two, so only one of store, brand or category narrows the list at a time.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BrandBean;
import com.torrenor.kc.bean.CategoryBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.databinding.ActivityGoodsSelectDanBinding;
import com.torrenor.kc.home.adapter.GoodsSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsSelectDanActivity extends BaseActivity {

    /**
     * Created in onCreate before any other method runs, since every later step reads views through
     * it.
     */
    private ActivityGoodsSelectDanBinding mBinding;

    /**
     * 1-based page sent to the server; page 1 replaces the shown rows, higher pages are appended
     * to them.
     */
    private int page = 1;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then the
     * adapter is notified, never reassigned.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    private GoodsSelectAdapter adapter;

    /**
     * Starts from the Intent extra and is updated by searches, but the request itself sends the
     * search box text, not this field.
     */
    private String fields = "";

    private int REQUEST_CODE = 0x148;
    /**
     * supplier_id and customer_id come from the Intent, default 0 when absent, and go with every
     * list request.
     */
    private int supplier_id = 0;
    private int customer_id = 0;
    private int store_id = 0;

    private boolean isSingle = false;

    private int check = 0;
    private int search_type =0 ;

    /**
     * 0 matches the id of the "全部" entry that http_store_list prepends to storeLst.
     */
    private int sel_store_id = 0;
    /**
     * Empty until http_store_list succeeds; openStoreDialog shows nothing while it is empty.
     */
    private List<StoreBean> storeLst = new ArrayList<>();
    /**
     * Same rule as the store filter, with 0 matching the prepended category entry.
     */
    private int sel_category_id = 0;
    private List<CategoryBean> categoryLst = new ArrayList<>();
    /**
     * Same rule as the store filter, with 0 matching the prepended brand entry.
     */
    private int sel_brand_id = 0;
    private List<BrandBean> brandLst = new ArrayList<>();
    /**
     * Sent with every list request; starts at 0 and becomes 2 once the adapter's show_ting
     * callback fires, and nothing here sets it back.
     */
    private int tingyong = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSelectDanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initView already issues the first list request; its response arrives asynchronously, so
        // the loading view set below is shown first and the response then replaces it.
        bindClickEvent();

        initView();

        initPageView();
        setLoadLoadingView();
        // The three lookups run independently of the list request; a network failure in any of
        // them closes the screen.
        http_store_list();
        http_brand_list();
        http_category_list();
    }

    /**
     * Routes the back, search, filter-popup and three dropdown buttons to onClick, which
     * dispatches by view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(this :: onClick);
        mBinding.llSearch.setOnClickListener(this :: onClick);
        mBinding.setCheck.setOnClickListener(this :: onClick);
        mBinding.selCangku.setOnClickListener(this :: onClick);
        mBinding.selBrand.setOnClickListener(this :: onClick);
        mBinding.selCategory.setOnClickListener(this :: onClick);
        mBinding.selCangku.setOnClickListener(this :: onClick);
    }

    private void initView() {

        SPUtils.putInt(mActivity, "show_goodslst_price", 0);
        isSingle = true;
        // search_type is read from preferences here and again before each request, so a value
        // changed while the screen is open takes effect on the next request.
        search_type = SPUtils.getInt(mActivity, "search_type", 0);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // getString returns null when the key is missing, and setSelection below needs a
            // length, so null is turned into an empty string.
            fields = bundle.getString("fields");
            if(fields == null) {
                fields = "";
            }
            //显示之前搜索的keyword
            mBinding.etSearch.setText(fields);
            // Puts the cursor after the prefilled text.
            mBinding.etSearch.setSelection(fields.length());
        }

        // Each id defaults to 0 when the extra is absent.
        supplier_id = getIntent().getIntExtra("supplier_id",0);
        customer_id = getIntent().getIntExtra("customer_id",0);
        store_id = getIntent().getIntExtra("store_id",0);

        //设置软键盘搜索按钮
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A single Enter press delivers both ACTION_DOWN and ACTION_UP; reacting only to
                // UP runs the search once per press. Returning false lets the text box still
                // handle the key.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    setLoadLoadingView();
                    page = 1;
                    http_getData();
                }
                return false;
            }
        });
        //这个是设置回车字段可以正常换行
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves editor actions to the default handling.
                return false;
            }
        });

        PullToRefreshUtil.initIndicator(mBinding.lv);
        // OnRefreshListener2 gives separate callbacks for the two gestures: pulling down reloads
        // page 1, pulling up asks for the next page, which onResponse appends.
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page += 1;
                http_getData();
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the view's own adapter rather than from AllList, because
                // when a ListView has header views that adapter is a header wrapper whose
                // positions already count them.
                SelectShangpinBean item = (SelectShangpinBean) parent.getAdapter().getItem(position);

                //执行回调
                Intent intent = new Intent();
                // The chosen bean goes back under "shangpin_bean" together with the untrimmed
                // search text under "goods_code".
                intent.putExtra("shangpin_bean", item);
                //把用户输入的条码返回去
                intent.putExtra("goods_code", mBinding.etSearch.getText().toString());
                setResult(RESULT_OK, intent);
                // Hides the soft keyboard before the screen closes.
                CommonUtil.hintKbTwo(mActivity);
                finish();
            }
        });

        // The adapter wraps AllList itself, so later clear/addAll calls followed by
        // notifyDataSetChanged update the rows.
        adapter = new GoodsSelectAdapter(AllList, mActivity);
        adapter.setCallBack(new GoodsSelectAdapter.CallBack() {
            @Override
            public void number_click(int goods_id, String goods_name) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", goods_id);
                bundle.putString("goods_name", goods_name);
                IntentUtil.intent(mActivity, GoodsStoreNumActivity.class, bundle);
            }

            @Override
            public void show_ting() {
                // Switches the tingyong parameter to 2 and reloads from page 1.
                tingyong = 2;
                reLoadingData();
            }

            @Override
            public void show_big_img(String img) {
            }
        });

        mBinding.lv.setAdapter(adapter);

        page = 1;
        // First list request; it reads the search box that was prefilled above.
        http_getData();

        // Both popup callbacks do the same thing: show loading and reload from page 1.
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            @Override
            public void setGoodsShaixuan() {//刷新列表
                reLoadingData();
            }

            @Override
            public void setGoodsReSsearch() {//重新搜索
                reLoadingData();
            }
        });
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData();
    }

    //获取列表
    private void http_getData() {
        // Reread on every call so the request uses the latest stored value.
        search_type = SPUtils.getInt(mActivity,"search_type",0);
        // Asks for 8 rows per page; memory_code is the raw search box text, sent without trimming,
        // and the login token goes as a header.
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_goods_list")

                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", search_type + "")
                .addParams("sel_brand_id", sel_brand_id + "")
                .addParams("sel_category_id", sel_category_id + "")
                .addParams("sel_store_id", sel_store_id + "")
                .addParams("tingyong", tingyong + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any failed request, including a pull-up for a later page, logs the
                        // error, shows a toast and closes the screen.
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        //处理返回的json字符串

                        try {
                            ResultModel<List<SelectShangpinBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });

                            int status = model.getStatus();
                            String msg = model.getMsg();

                            // Status 101 calls outSign; 1 is handled as success; any other status
                            // shows the error view with the server's msg.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Worked example: page 1 returns 8 rows and the list holds 8; a
                                // pull-up gets page 2 with 8 more, giving 16; a pull-down resets
                                // page to 1, clears, and the list is back to 8.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(model.getData());

                                    // The adapter is created in initView, so this branch normally
                                    // only notifies; the null case rebuilds it around the same
                                    // AllList.
                                    if (adapter == null) {
                                        adapter = new GoodsSelectAdapter(AllList, mActivity);
                                        mBinding.lv.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty later page leaves the rows as they were, and page
                                    // keeps its incremented value.
                                    if (page == 1) {
                                        setNormalView();
                                    }
                                }

                                //默认没数据,数据为0时
                                if (model.getData() != null && model.getData().size() == 0) {
                                    if (page == 1) {
                                        AllList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }

                            // Stops the pull-to-refresh spinner on every status; the catch below
                            // does the same.
                            mBinding.lv.onRefreshComplete();

                        } catch (Exception e) {
                            setLoadErrorView();
                            mBinding.lv.onRefreshComplete();
                        }

                    }
                });
    }

    public void onClick(View v) {
        // Every tap hides the soft keyboard first.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // Clears the rows at once; the page 1 response clears again before adding.
                AllList.clear();
                fields = mBinding.etSearch.getText().toString().trim();
                setLoadLoadingView();
                page = 1;
                http_getData();
                break;
            case R.id.set_check:
                int type_out = 1;
                // Opens the shared filter popup anchored to this button; its choices come back
                // through the callbacks registered in initView.
                CommonUtil.show_popup_goods_shaixuan(mActivity, type_out, mBinding.setCheck);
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
     * Loads the stores offered in the store dropdown; on status 1 the list replaces storeLst.
     * Other statuses besides 101 leave it unchanged.
     */
    private void http_store_list() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<StoreBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // A synthetic entry with id 0 goes first, so picking it sets
                                // sel_store_id back to 0.
                                StoreBean storeBean = new StoreBean();
                                storeBean.setStore_id(0);
                                storeBean.setStore_name("全部");

                                List<StoreBean> storeLstGson = model.getData();
                                // If the server sent no data, add throws on null and the catch
                                // shows the textContent860 message, leaving storeLst empty.
                                storeLstGson.add(0, storeBean);
                                storeLst = storeLstGson;
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Does nothing until the lookup has filled storeLst.
     */
    private void openStoreDialog() {
        if(storeLst.size() == 0) {
            return;
        }
        View heItemView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) heItemView.findViewById(R.id.lv_popup);

        CommonAdaper<StoreBean> adapterCommon = new CommonAdaper<StoreBean>(this, storeLst
                , R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, StoreBean bean, int position) {
                holder.setText(R.id.type_name, bean.getStore_name());
                if(sel_store_id == bean.getStore_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                // The store id is kept as the row's tag.
                holder.getView(R.id.type_name).setTag(bean.getStore_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing a store clears the brand and category choices, then reloads
                        // page 1 without showing the loading view.
                        sel_store_id = bean.getStore_id();
                        sel_brand_id = 0;
                        sel_category_id = 0;

                        page = 1;
                        http_getData();
                        // The field is assigned below before the popup is shown, so it is already
                        // set when a row can be tapped.
                        if(customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        };
        lv.setAdapter(adapterCommon);

        // Whether closed by a tap outside or by a row click, the dismiss listener restores full
        // window opacity.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(heItemView)
                .enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        // Shows the popup below the store button, then the window is dimmed.
        customPopWindow.showAsDropDown(mBinding.selCangku);

        //背景变暗
        backgroundAlpha(0.2f);
    }

    /**
     * Loads the brands for the brand dropdown, following the same steps as the store lookup.
     */
    private void http_brand_list() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_brand_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<BrandBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Id 0 entry first, so picking it clears the brand filter.
                                BrandBean brandBean = new BrandBean();
                                brandBean.setBrand_id(0);
                                brandBean.setBrand_name("全部");

                                List<BrandBean> brandLstGson = model.getData();
                                brandLstGson.add(0, brandBean);
                                brandLst = brandLstGson;
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Same steps as openStoreDialog, but over brandLst and anchored to the brand button.
     */
    private void openBrandDialog() {
        if(brandLst.size() == 0) {
            return;
        }
        View heItemView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) heItemView.findViewById(R.id.lv_popup);

        CommonAdaper<BrandBean> adapterCommon = new CommonAdaper<BrandBean>(this, brandLst
                , R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, BrandBean bean, int position) {
                holder.setText(R.id.type_name, bean.getBrand_name());
                if(sel_brand_id == bean.getBrand_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getBrand_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing a brand clears the category and store choices before reloading
                        // page 1.
                        sel_brand_id = bean.getBrand_id();
                        sel_category_id = 0;
                        sel_store_id = 0;

                        page = 1;
                        http_getData();
                        if(customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        };
        lv.setAdapter(adapterCommon);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(heItemView)
                .enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selBrand);

        //背景变暗
        backgroundAlpha(0.2f);
    }

    /**
     * Loads the categories for the category dropdown, following the same steps as the store
     * lookup.
     */
    private void http_category_list() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_category_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ResultModel<List<CategoryBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<CategoryBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                CategoryBean categoryBean = new CategoryBean();
                                categoryBean.setGc_id(0);
                                categoryBean.setGc_name("全部");
                                // Level 1 gives the "全部" entry no indent in the dropdown.
                                categoryBean.setLevel(1);

                                List<CategoryBean> categoryLstGson = model.getData();
                                categoryLstGson.add(0, categoryBean);
                                categoryLst = categoryLstGson;
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Same steps as openStoreDialog, but over categoryLst and anchored to the category button.
     */
    private void openCategoryDialog() {
        if(categoryLst.size() == 0) {
            return;
        }
        View heItemView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) heItemView.findViewById(R.id.lv_popup);

        CommonAdaper<CategoryBean> adapterCommon = new CommonAdaper<CategoryBean>(this, categoryLst
                , R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, CategoryBean bean, int position) {
                String gc_name = bean.getGc_name();
                // Indents names by depth with full-width spaces: two for level 2, four for level
                // 3, none for any other level.
                if(bean.getLevel() == 2) {
                    gc_name = "　　" + gc_name;
                } else if(bean.getLevel() == 3) {
                    gc_name = "　　　　" + gc_name;
                }
                holder.setText(R.id.type_name, gc_name);
                if(sel_category_id == bean.getGc_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getGc_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing a category clears the brand and store choices before reloading
                        // page 1.
                        sel_category_id = bean.getGc_id();
                        sel_brand_id = 0;
                        sel_store_id = 0;

                        page = 1;
                        http_getData();
                        if(customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        };
        lv.setAdapter(adapterCommon);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(heItemView)
                .enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCategory);

        //背景变暗
        backgroundAlpha(0.2f);
    }

    /**
     * Holds the most recently opened filter popup; each open replaces it.
     */
    CustomPopWindow customPopWindow;//高复用自定义弹窗

    /**
     * 弹窗透明度
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The latest image dialog; showImg replaces it each time.
     */
    Dialog dialog;

    /**
     * Closes any previous image dialog, returns at once for a null or empty url, and prints the
     * error when the url cannot be parsed.
     */
    private void openShowBigImg(String url) {

        //关闭上次img
        if(dialog != null) {
            dialog.dismiss();
        }

        //null 或 空字符串
        if(TextUtils.isEmpty(url)) {
            return;
        }

         try {
            URL imgUrl = new URL(url);
            requestImg(imgUrl);
            //发送子线程请求图片
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening a network stream on the main thread throws on Android, so the download runs on a new
     * thread.
     */
    private void requestImg(URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    InputStream is = imgUrl.openStream();
                    // decodeStream returns null when the bytes are not an image; the dialog is
                    // still shown, just without a picture.
                    bitmap = BitmapFactory.decodeStream(is);

                    //在主线程里更新UI
                    showImg(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Views may only be touched on the main thread, so the dialog is built inside runOnUiThread.
     */
    private void showImg(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();

                ImageView iv_big_goods = view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }
}
