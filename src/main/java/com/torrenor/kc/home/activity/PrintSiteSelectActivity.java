/*
 * Shows the paged site list from the site-list endpoint and returns the ticked sites to the
 * calling activity, printing nothing itself. Each fetch clears AllList and refills it from the
 * response, and AllList backs the adapter, the paging buttons and the select-all toggle. Ticks are
 * kept on the list's models in place. The confirm button gathers the rows with is_selected 1 into
 * a list returned under sel_sites with RESULT_OK.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.databinding.ActivityPrintSiteSelectBinding;
import com.torrenor.kc.home.adapter.SelectSiteAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrintSiteSelectActivity extends BaseActivity {

    private ActivityPrintSiteSelectBinding mBinding;
    PrintSetWindow printSetWindow;
    private SelectSiteAdapter adapter;
    /**
     * 1-based page number; paging moves it by one and every search resets it to 1.
     */
    private int page = 1;
    /**
     * Sent as limit; a page of exactly this many rows is what enables the forward button.
     */
    private int page_size = 20;
    private boolean sel_site=false;  //false不选站点

    private List<SelectSiteModel> AllList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintSiteSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // The button always reads 确定 here, since this screen only returns a selection.
        mBinding.tvPrint.setText("确定");

        initView();
        initPageView();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvUpPage.setOnClickListener(view -> onClick(view));
        mBinding.tvDownPage.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.tvSelect.setOnClickListener(view -> onClick(view));
        mBinding.tvPrint.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up_page:
                if (page > 1) {
                    page = page - 1;
                    http_getData();
                }
                break;
            case R.id.tv_down_page:
                // Forward paging needs a full page, e.g. 20 rows; with 7 rows the tap is ignored.
                if (AllList.size() >= page_size) {
                    page = page + 1;
                    http_getData();
                }
                break;
            case R.id.ll_search:
                page = 1;
                http_getData();
                break;
            case R.id.tv_select:
                // Tag "1" means the next tap ticks all loaded rows and sets the tag to "0"; tag
                // "0" clears them and sets it back to "1". Rows on other pages are not in AllList,
                // so they are untouched.
                if (mBinding.tvSelect.getTag().equals("1")) {
                    for (SelectSiteModel model : AllList) {
                        model.setIs_selected(1);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.unselect_all));
                    mBinding.tvSelect.setTag("0");

                } else {
                    for (SelectSiteModel model : AllList) {
                        model.setIs_selected(0);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                    mBinding.tvSelect.setTag("1");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_print:

                // Only rows from the loaded page can be returned, since AllList holds one page;
                // ticks on an earlier page are lost when the next fetch clears the list.
                List<SelectSiteModel> printList = new ArrayList<>();
                for (SelectSiteModel model : AllList) {
                    if (model.getIs_selected() == 1) {
                        printList.add(model);
                    }
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putSerializable("sel_sites", (Serializable) printList);
                intent.putExtras(bundle);
                // RESULT_OK is set even when nothing is ticked, so the caller receives an empty
                // list in that case.
                setResult(Activity.RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
        }
    }




    private void initView() {

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fires on Enter key-up only, so one press means one fetch; false lets the field
                // still process the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    page = 1;
                    http_getData();
                }
                return false;
            }
        });
        adapter = new SelectSiteAdapter(AllList, mActivity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                SelectSiteModel item = (SelectSiteModel) adapterView.getAdapter().getItem(position);
                // Flips the row between 1 and 0 on the model itself, then redraws the list.
                item.setIs_selected(item.getIs_selected() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
            }
        });
        initPageButton();
        http_getData();
    }

    public void initPageButton() {
        mBinding.tvUpPage.setEnabled(page > 1);
        // Enabled only for a full page, matching the check in onClick; refreshed after each parsed
        // response.
        mBinding.tvDownPage.setEnabled(AllList.size() >= page_size);
    }


    @Override
    public void reLoadingData() {
        http_getData();
    }

    private void http_getData() {
        setLoadLoadingView();
        // Clearing first means a failed or empty response leaves an empty list rather than the
        // previous page.
        AllList.clear();
        adapter.notifyDataSetChanged();
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/site/get_site_list")
                .addParams("page", "" + page)
                .addParams("limit", "" + page_size)
                .addParams("memory_code", mBinding.etSearch.getText().toString().trim())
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
                        LogUtil.e("货位" + response);
                        try {
                            ResultModel<List<SelectSiteModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectSiteModel>>>() {
                            });
                            // 101 triggers outSign, 1 is success, and other statuses show the
                            // server's msg.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // A successful but empty page does not switch to the normal view.
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    AllList.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                            initPageButton();
                        } catch (Exception e) {
                            // Parse failures and exceptions in the handling above show the error
                            // view; reLoadingData refetches the same page.
                            setLoadErrorView();
                        }
                    }
                });
    }

}
