/*
 * Lets the user pick one site of a store and hands that site back to the calling screen. The
 * store_id from the launching intent is posted to the server, and the returned sites fill a list.
 * AllList keeps the full result, and show_AllList holds the rows the adapter shows. The search
 * button filters sites by site number into a fresh list and rebuilds the adapter over it. A tapped
 * row, or a scan equal to a site number, returns site_number and site_id with RESULT_OK and closes
 * the screen.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.StoreSiteModel;
import com.torrenor.kc.databinding.ActivitySelectSiteBinding;
import com.torrenor.kc.home.adapter.SiteSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectGoodsSiteActivity extends BaseActivity {

    /**
     * Inflated in onCreate before anything else, because every view lookup and listener in this
     * class goes through the binding.
     */
    private ActivitySelectSiteBinding mBinding;
    private int page = 1;

    private SiteSelectAdapter adapter;

    /**
     * Full result of the last successful load. Search and scan both read from this list, so a site
     * hidden by a search can still be matched by a scan.
     */
    private List<StoreSiteModel> AllList = new ArrayList<>();
    /**
     * Rows currently given to the adapter. search_site replaces this reference with a new list, so
     * the adapter has to be rebuilt rather than just notified.
     */
    private List<StoreSiteModel> show_AllList = new ArrayList<>();

    /**
     * Read from the launching intent; it is 0 when the caller passed no store_id, and it is sent
     * as the store_id form parameter.
     */
    private int store_id;
    private String cangku_name;
    private String url;
    private boolean isFromPurchaseActivity;//判断是否从采购入库进来的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectSiteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();

        // Must run before initData, because it reads store_id and creates the adapter that the
        // response callback notifies.
        initView();

        // The loading view stays up until the response switches it to the normal, empty or error
        // view.
        setLoadLoadingView();
        initData();
    }


    /**
     * The back and search buttons both go through onClick, which dispatches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view->{
            onClick(view);
        });

        mBinding.butSearch.setOnClickListener(view->{
            onClick(view);
        });

    }

    private void initView() {
        /*-----------------------获取传递的值-----------------*/
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromPurchaseActivity = extras.getBoolean("isFromPurchaseActivity ");
        }
        cangku_name = getIntent().getStringExtra("cangku_name");
        /*------------------------end--------------------*/


        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so position indexes the displayed, possibly
                // filtered, rows and not AllList.
                StoreSiteModel bean = (StoreSiteModel) parent.getAdapter().getItem(position);
                String site_number = bean.getSite_number();
                int site_id = bean.getSite_id();
                Intent intent = new Intent();
                intent.putExtra("site_number", site_number);
                intent.putExtra("site_id", site_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        store_id = getIntent().getIntExtra("store_id", 0);


        init_adapter();

    }

    /**
     * Binds a new adapter to whatever list show_AllList currently points at; it is called again
     * after every search.
     */
    public void init_adapter() {

        adapter = new SiteSelectAdapter(mActivity, show_AllList);
        mBinding.lv.setAdapter(adapter);
    }


    /**
     * Retry path: shows the loading view again and repeats the same request.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        initData();
    }

    /**
     * Posts store_id with the v and login_token headers. A network error shows a toast and closes
     * the screen.
     */
    private void initData() {
        OkHttpUtils
                .post()//
                .url("https://api.inventory.example/store_api/Store/get_store_all_site")//
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String result) {
                        LogUtil.e("search_site------" + result);
                        try {
                            ResultModel<List<StoreSiteModel>> model = JSON.parseObject(result,new TypeReference<ResultModel<List<StoreSiteModel>>>(){});
                            int status = model.getStatus();
                            // Status 101 calls outSign(). Only status 1 fills the list, and a null
                            // or empty data list shows the empty view.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<StoreSiteModel> list = model.getData();
                                if (list != null) {
                                    if (list.size() > 0) {
                                        setNormalView();

                                        // Both lists are cleared before filling, so a reload
                                        // replaces the rows instead of appending to them.
                                        // show_AllList restarts as an unfiltered copy, which drops
                                        // any earlier search.
                                        AllList.clear();
                                        show_AllList.clear();
                                        AllList.addAll(list);
                                        show_AllList.addAll(AllList);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        setLoadEmptyView();
                                    }
                                } else {
                                    setLoadEmptyView();
                                }

                            } else {
                                // Any other status shows the empty view together with the server's
                                // msg.
                                setLoadEmptyView();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            // A JSON parse failure or any other exception in handling the response
                            // shows the error view and a resource message.
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent334));
                        }
                    }
                });
    }






    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.but_search:
                search_site();
                break;
        }
    }

    /**
     * Empty text shows every site. Otherwise a site stays when its site_number contains the text,
     * a case-sensitive substring test through indexOf. For example, "A1" keeps "A12" and "BA1" but
     * not "a12".
     */
    public void search_site() {
        // A fresh list object, which is why init_adapter runs at the end instead of
        // notifyDataSetChanged.
        show_AllList = new ArrayList<>();
        String search_str = mBinding.tvSiteStr.getText().toString();
        if (search_str.isEmpty()) {
            show_AllList.addAll(AllList);
        }else{
            for (int i = 0; i < AllList.size(); i++) {
                if(!search_str.isEmpty()) {
                    if (AllList.get(i).getSite_number().indexOf(search_str) != -1) {
                        show_AllList.add(AllList.get(i));
                    }
                }
            }
        }
        init_adapter();
    }

    /**
     * After the base scan handling, decodeResult is compared for exact equality with each
     * site_number in AllList. A match returns that site the same way a tapped row does.
     */
    @Override
    public void scanResult() {
        super.scanResult();
        for (int i = 0; i < AllList.size(); i++) {
            if (AllList.get(i).getSite_number().equals(decodeResult)) {
                Intent intent = new Intent();
                intent.putExtra("site_number", AllList.get(i).getSite_number());
                intent.putExtra("site_id", AllList.get(i).getSite_id());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
