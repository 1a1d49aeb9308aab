/*
 * Lets the user pick bills that belong to one partner from a paged pull-to-refresh list, then
 * hands the picks back by broadcast. init reads the partner and any earlier selection from the
 * intent extras. http_getData loads one page at a time into AllList, and that list is shared by
 * the adapter, the row-tap toggle and the finish handler. After each load, bills whose
 * bill_data_id matches an entry of selectedList are marked checked. On finish, if at least one
 * bill is checked, the whole AllList is broadcast with the partner fields and the screen closes.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.billBean;
import com.torrenor.kc.databinding.ActivitySelectBillBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 关联单据
 */
public class SelectBillActivity extends BaseActivity {


    /**
     * View binding, inflated in onCreate before any listener or request touches its views.
     */
    private ActivitySelectBillBinding mBinding;

    /**
     * Last requested page: pull-down resets it to 1, pull-up increments it before the request, and
     * a failed request for page 2 or later rolls it back.
     */
    private int page = 1;
    private int partner_type;
    private int partner_id;
    private String partner_name;
    private CommonAdaper<billBean> adapter;
    private List<billBean> selectedList;

    /**
     * Bills gathered across all loaded pages. The same instance is handed to the adapter in
     * setData, so a notify is enough after it changes.
     */
    List<billBean> AllList = new ArrayList<billBean>();

    /**
     * 创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =
                ActivitySelectBillBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters: the binding must exist before listeners are attached, and init must read
        // the partner extras before reLoadingData sends the first request.
        bindClickEvent();
        initPageView();
        init();
        reLoadingData();
    }

    /**
     * 监听
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvFinish.setOnClickListener(view -> onClick(view));

    }

    private void init() {
        // getExtras() is not checked, so callers must always pass a bundle; an absent int key
        // yields 0.
        partner_type = getIntent().getExtras().getInt("partner_type");
        partner_id = getIntent().getExtras().getInt("partner_id");
        partner_name = getIntent().getExtras().getString("partner_name");
        // May be null or empty; the merge in onResponse checks for both before use.
        selectedList = (List<billBean>) getIntent().getExtras().getSerializable("selectedList");

        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 makes the response handler clear AllList before adding, so
                // a refresh replaces the list.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented first so the request asks for the next page; onError undoes this if
                // the request fails.
                page++;
                http_getData(page);
            }
        });
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is the same object held in AllList, so flipping its flag here
                // is what the finish check later reads.
                billBean bean = (billBean)parent.getAdapter().getItem(position);
                if(bean.isChecked() == 0){
                    bean.setChecked(1);
                }else{
                    bean.setChecked(0);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 重新加载
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        // Uses the current page value as it stands, so a reload requests the last page asked for,
        // which is page 1 on first entry.
        http_getData(page);
    }
    /**
     * The page parameter shadows the field, so each callback works with the page this request
     * asked for rather than the field's later value.
     */
    private void http_getData(final int page) {

        OkHttpUtils.post()
                .url("https://api.example/store_api/logist/get_bill_by_unit")
                .addParams("partner_type", "" + partner_type)
                .addParams("partner_id", "" + partner_id)
                .addParams("page", "" + page)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Example: pull-up moves the field from 2 to 3 and that request fails, so
                        // the field goes back to 2 and the next pull-up asks for 3 again.
                        if (page > 1) {
                            SelectBillActivity.this.page = page - 1;
                        } else if (AllList.isEmpty()) {
                            setLoadErrorView();
                        }
                        mBinding.lv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try{
                            ResultModel<List<billBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<billBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 calls outSign, status 1 is handled as data, and any other
                            // status shows the error view plus the server message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<billBean> list = resultModel.getData();
                                if (list != null && list.size() > 0) {
                                    setNormalView();
                                    // Only a non-empty page 1 clears the list, so an empty refresh
                                    // leaves earlier rows in place.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(list);
                                    // Every selected id is compared with every loaded bill,
                                    // earlier pages included, so the cost is selected count times
                                    // loaded count; bills are only ever marked, never unmarked
                                    // here.
                                    if(selectedList!=null && selectedList.size()>0){
                                        for(int x = 0; x< selectedList.size(); x++){
                                            for(int y = 0; y< AllList.size(); y++){
                                                if(selectedList.get(x).getBill_data_id() == AllList.get(y).getBill_data_id()){
                                                    AllList.get(y).setChecked(1);
                                                }
                                            }
                                        }
                                    }
                                    // The first successful load builds the adapter over AllList;
                                    // later loads only notify, since the adapter already holds
                                    // that list.
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page == 1) {
                                    setLoadEmptyView();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                            mBinding.lv.onRefreshComplete();
                        } catch (Exception e) {
                            // A parse failure shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }



    private void setData(final List<billBean> list) {
        adapter = new CommonAdaper<billBean>(this,
                list, R.layout.item_select_bill) {
            @Override
            public void convert(ViewHolder holder, billBean bean, int position) {
                ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
                holder.setText(R.id.tv_bill_order, bean.getBill_code());
                // Only the four listed bill_type codes set the name text; any other code leaves
                // the view's text unchanged.
                int bill_type = bean.getBill_type();//单据类型
                switch (bill_type){
                    case 1004: holder.setText(R.id.tv_bill_name, getResources().getString(R.string.textContent820));break;
                    case 1005: holder.setText(R.id.tv_bill_name, getResources().getString(R.string.textContent1101));break;
                    case 1006: holder.setText(R.id.tv_bill_name, getResources().getString(R.string.textContent396));break;
                    case 1013: holder.setText(R.id.tv_bill_name, getResources().getString(R.string.textContent1112));break;
                }
                // A flag of 0 shows the unselected icon; any other value shows the selected one.
                if (bean.isChecked() == 0) {
                    iv_icon.setImageResource(R.mipmap.wifi_no_select);
                } else {
                    iv_icon.setImageResource(R.mipmap.wifi_selected);
                }

            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    /**
     * 点击事件
     * @param v
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;

            }
            case R.id.tv_finish: {
                // Finishing needs at least one loaded bill with a checked flag of 1; otherwise the
                // same hint toast appears in both else branches.
                if(AllList !=null && AllList.size()>0){
                    boolean hasChecked = false;
                    for(int i = 0; i< AllList.size(); i++){
                        if(AllList.get(i).isChecked()==1){
                            hasChecked = true;
                        }
                    }
                    if(hasChecked){
                        // The "com.finish" broadcast goes out first, then the data broadcast,
                        // which setPackage limits to this app's own receivers.
                        sendBroadcast(new Intent("com.finish"));
                        Intent intent = new Intent("com.receivedata");
                        intent.setPackage(getPackageName());
                        // The full list is sent, unchecked bills included, so receivers must
                        // filter on isChecked themselves.
                        intent.putExtra("AllList", (Serializable) AllList);
                        intent.putExtra("partner_id", partner_id);
                        intent.putExtra("partner_name", partner_name);
                        intent.putExtra("partner_type", partner_type);
                        sendBroadcast(intent);
                        finish();
                    }else{
                        ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1118));
                    }
                }else{
                    ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1118));
                }

                break;

            }
        }
    }
}
