/*
 * Lists warehouse goods one page at a time from the goods-list endpoint, filtered by a search
 * text, and lets the user toggle rows as selected. Confirming returns the selected goods ids,
 * joined by commas, as the activity result. The search text comes from the "fields" extra, from
 * the enter key or from the search button. A pull-down reloads page 1 and a pull-up asks for the
 * next page. A page-1 response replaces AllList and later pages append to it. The adapter reads
 * that same list, so every change is followed by notifyDataSetChanged. Tapping a product image
 * downloads it on a worker thread and shows it in a dialog on the UI thread.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.databinding.ActivityGoodsSelectDuoBinding;
import com.torrenor.kc.home.adapter.GoodsSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//加入多选
public class GoodsSelectDuoActivity extends BaseActivity {

    private ActivityGoodsSelectDuoBinding mBinding;
    private GoodsSelectAdapter adapter;
    /**
     * Current page number. reLoadingData and pull-down reset it to 1, and pull-up increments it
     * before each request.
     */
    private int page = 1;

    /**
     * The same list instance is handed to GoodsSelectAdapter, so the adapter sees every clear and
     * addAll made here.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();

    private String fields = "";
    private String goods_code = "";
    /**
     * Sent as the "tingyong" request parameter. It starts at 0, and show_ting sets it to 2.
     * Nothing in this class sets it back, so every later request also sends 2.
     */
    private int tingyong = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGoodsSelectDuoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The binding must be inflated before bindClickEvent, because the listeners are attached
        // to its views.
        bindClickEvent();

        // initView already sends the first request. The loading view shown just after it is still
        // in place before the asynchronous response arrives.
        initView();
        initPageView();
        setLoadLoadingView();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.llSearch.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.butConfirm.setOnClickListener(v -> {
            onClick(v);
        });
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the extra is absent. It is normalised to "" so the value
            // later passed to addParams is never null.
            fields = bundle.getString("fields");
            if (fields == null) {
                fields = "";
            }
            mBinding.etSearch.setText(fields);
        }

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    //进行搜索操作
                    fields = mBinding.etSearch.getText().toString().trim();
                    reLoadingData();
                }
                return false;
            }
        });
        adapter = new GoodsSelectAdapter(AllList, this);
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
                // Switching the filter and reloading from page 1 replaces the whole list rather
                // than appending to it.
                tingyong = 2;
                reLoadingData();
            }

            @Override
            public void show_big_img(String image) {
                openShowBigImg(image);
            }
        });
        mBinding.lv.setAdapter(adapter);
        // A non-empty goods_code is searched first instead of fields. Refreshes and searches
        // afterwards still use fields.
        if (!TextUtils.isEmpty(goods_code)) {
            mBinding.etSearch.setText(goods_code);
            setLoadLoadingView();
            http_getData(page, goods_code);
        } else {
            http_getData(page, fields);
        }

        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page, fields);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                http_getData(page, fields);
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the list's own adapter at the tapped position. isSelect
                // flips 1 to 0, and any other value, such as 0, becomes 1.
                SelectShangpinBean item = (SelectShangpinBean) parent.getAdapter().getItem(position);
                item.setIsSelect(item.getIsSelect() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void reLoadingData() {
        // Shows the loading state and restarts from page 1 with the current fields text.
        setLoadLoadingView();
        page = 1;
        http_getData(page, fields);
    }

    /**
     * The page parameter hides the field of the same name. The callback captures this parameter,
     * so its page == 1 checks refer to the page that was requested. Each request asks for 20 rows.
     */
    private void http_getData(int page, String field) {
        //搜索仓库中的商品
        String url = "https://api.inventory.example/store_api/goods/get_goods_list";

        LogUtil.e("请求地址" + url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("page", page + "")
                .addParams("limit", "20")
                .addParams("memory_code", field)
                .addParams("tingyong", tingyong + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any network failure shows a toast and closes the whole screen, not just
                        // this request.
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 signs the user out. Status 1 carries the data. Any other
                            // status shows the error view together with the server's message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SelectShangpinBean> data = resultModel.getData();
                                // An empty result only shows the empty view on page 1. On a later
                                // page the rows already loaded and the current view are left as
                                // they are.
                                if (data != null && data.size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        setLoadEmptyView();
                                    }
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(GoodsSelectDuoActivity.this, msg);
                            }
                            // Stops the pull-to-refresh indicator. The catch block repeats this so
                            // the indicator also stops when parsing fails.
                            mBinding.lv.onRefreshComplete();
                        } catch (Exception e) {
                            setLoadErrorView();
                            mBinding.lv.onRefreshComplete();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    public void onClick(View v) {
        // Hides the soft keyboard before any button action, so it is not left open over the list
        // or the previous screen.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.ll_search:
                //获取editText输入框的内容
                fields = mBinding.etSearch.getText().toString().trim();
                reLoadingData();
                break;
            case R.id.iv_back://隐藏并返回
                finish();
                break;
            case R.id.but_confirm:
                // Scans every loaded row, not just the visible ones. For example, selected rows
                // with ids 5 and 9 produce "5,9", and no selection produces an empty string.
                List<String> goods_ids = new ArrayList<>();
                for (SelectShangpinBean bean : AllList) {
                    if (bean.getIsSelect() == 1) {
                        goods_ids.add(bean.getGoods_id() + "");
                    }
                }
                String join = String.join(",", goods_ids);
                Intent intent = new Intent();
                intent.putExtra("goods_ids", join);
                // The caller receives RESULT_OK together with the "goods_ids" extra, even when
                // nothing was selected.
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
        }
    }

    private void openShowBigImg(String goods_img) {
        // Any image dialog still open is dismissed first, so only one is shown at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(goods_img)) {
            return;
        }
        // A string that is not a valid URL throws from the URL constructor. The exception is only
        // printed and no dialog opens.
        try {
            URL imgUrl = new URL(goods_img);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(URL imgUrl) {
        //请求图片数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream after decoding, whether decoding succeeds
                // or not. BitmapFactory.decodeStream returns null for data it cannot decode.
                try (InputStream in = imgUrl.openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(Bitmap bitmap) {
        //在ui线程显示出来
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                // A new dialog is stored in the field so the next openShowBigImg call can dismiss
                // it.
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv_big_goods = view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * The most recently shown image dialog, or null before any image has been opened.
     */
    Dialog dialog;
}
