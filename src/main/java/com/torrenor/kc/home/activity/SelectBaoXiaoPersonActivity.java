/*
 * Shows a paged, searchable list of workers fetched from the server and returns the one the user
 * picks to the calling screen. Each request sends the search text, a page number and a page size
 * of 20 with the login token. Page 1 replaces AllList and later pages append to it. A worker_id
 * taken from the intent, or from the last tap, is re-marked as checked after every response. Pull
 * down restarts at page 1, pull up asks for the next page, and a failed request rolls the page
 * back. The finish button returns selected_bean with RESULT_OK. Three intent flags choose the
 * title and the prompt shown when nothing is picked.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectBaoXiaoPersonBean;
import com.torrenor.kc.databinding.ActivitySelectBaoXiaoPersonBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectBaoXiaoPersonActivity extends BaseActivity {

    private List<SelectBaoXiaoPersonBean> data;
    /**
     * 1-based number of the last page requested. It goes up before a pull-up request and back down
     * in onError if that request fails.
     */
    private int page = 1;
    private ActivitySelectBaoXiaoPersonBinding mBinding;
    private boolean isFromReceiptOrderActivity;                //是否从收欠款跳转过来
    private boolean isFromPayOrderActivity;                    //是否从付欠款跳转过来
    private boolean isFromBorrowActivity;                      //是否从员工借款跳转过来
    /**
     * Rows from all pages loaded so far. The adapter holds this same list instance, so it is
     * cleared and appended in place and notifyDataSetChanged picks up the changes.
     */
    private List<SelectBaoXiaoPersonBean> AllList=new ArrayList<>();

    /**
     * 0 means no worker is marked.
     */
    private int worker_id;//已选员工的worker_id，用于标记选中的item
    /**
     * Set only by a tap. A worker preselected through the intent shows as checked, but this stays
     * null, so pressing finish without tapping shows the prompt toast.
     */
    private SelectBaoXiaoPersonBean selected_bean;//选中的item

    private CommonAdaper<SelectBaoXiaoPersonBean> objectCommonAdaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectBaoXiaoPersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        setLoadLoadingView();
        // init must run before the first request, because it reads worker_id from the intent and
        // the response handler uses that id to mark the checked row.
        init();
        //请求第一页数据
        http_getData(page);
    }

    /**
     * 绑定返回、完成、搜索的点击事件，并在搜索内容变化时重新加载数据
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvFinish.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads from page 1. Typing three characters sends three requests,
                // each using the text as it stands when that request is built.
                reLoadingData();
            }
        });
    }

    private void http_getData(int page) {

        // memory_code is the raw search text, not trimmed. Paging uses page and a limit of 20, and
        // the headers carry v=1 and the login token.
        OkHttpUtils.post().url("https://erp.example/store_api/worker/get_worker_list")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("page", "" + page)
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // page here is the argument captured for this request. If page 3 fails,
                        // the field goes back to 2, so the next pull up asks for page 3 again. A
                        // failed first page shows the error view only when no rows have been
                        // loaded yet.
                        if (page > 1) {
                            SelectBaoXiaoPersonActivity.this.page = page - 1;
                        } else if (AllList.isEmpty()) {
                            setLoadErrorView();
                        }
                        mBinding.lv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(Call call, String returnMsg) {

                        LogUtil.e("报销人" + returnMsg);
                        try{
                            ResultModel<List<SelectBaoXiaoPersonBean>> resultModel = JSON.parseObject(returnMsg, new TypeReference<ResultModel<List<SelectBaoXiaoPersonBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            //msg作为消息传递
                            String msg = resultModel.getMsg();
                            if(status==101) {
                                //退出登陆标识
                                outSign();
                            }else if (status==1){
                                //status 1为正常状态，正常加载数据
                                if (resultModel.getData() == null || resultModel.getData().size() <= 0) {
                                    if (page == 1) {
                                        setLoadEmptyView();
                                    }
                                } else {
                                    setNormalView();
                                    //如果是在第一页则清空原数据重新加载，否则追加数据
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(resultModel.getData());
                                    //每一次都根据worker_id判断
                                    if(worker_id!=0){
                                        for (int i = 0; i <AllList.size() ; i++) {
                                            if(worker_id==AllList.get(i).getWorker_id()){
                                                AllList.get(i).setIsChecked(1);
                                            }
                                        }
                                    }

                                    //当适配器为null时初始化适配器并配置，否则通知适配器更新
                                    if (objectCommonAdaper== null) {
                                        setData();
                                    } else {
                                        objectCommonAdaper.notifyDataSetChanged();
                                    }
                                }//end else
                                // The refresh indicator is cleared on status 1 and on errors.
                                mBinding.lv.onRefreshComplete();//通知listView下拉刷新完毕
                            }else {
                                setLoadErrorView();
                                mBinding.lv.onRefreshComplete();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){
                            mBinding.lv.onRefreshComplete();
                            setLoadEmptyView();
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent334));
                        }
                    }
                });
    }

    //重新加载数据
    @Override
    public void reLoadingData() {
        //把页数置为1从第一页开始加载
        page = 1;
        http_getData(page);
    }

    private void init() {

        isFromReceiptOrderActivity = getIntent().getBooleanExtra("isFromReceiptOrderActivity", false);
        isFromPayOrderActivity = getIntent().getBooleanExtra("isFromPayOrderActivity", false);
        isFromBorrowActivity = getIntent().getBooleanExtra("isFromBorrowActivity", false);

        // The checks run in order, so a later matching flag overwrites the title. Receipt and pay
        // share one title resource, and borrow wins if it is set as well.
        if (isFromReceiptOrderActivity) {
            mBinding.title.setText(getResources().getString(R.string.textContent778));
        }

        if (isFromPayOrderActivity) {
            mBinding.title.setText(getResources().getString(R.string.textContent778));
        }

        if (isFromBorrowActivity) {
            mBinding.title.setText(getResources().getString(R.string.textContent801));
        }

        worker_id=getIntent().getIntExtra("worker_id",0);

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // All checks are cleared first so that only one row is checked at a time.
                for (int i = 0; i < AllList.size(); i++) {
                    AllList.get(i).setIsChecked(0);
                }
                // The item is taken through the view's own adapter, so the position is read as
                // that adapter counts it.
                selected_bean=(SelectBaoXiaoPersonBean)adapterView.getAdapter().getItem(position);
                selected_bean.setIsChecked(1);
                worker_id = selected_bean.getWorker_id();
                objectCommonAdaper.notifyDataSetChanged();
            }
        });

        //下拉刷新和上拉加载的配置
        PullToRefreshUtil.initIndicator(mBinding.lv);
        // OnRefreshListener2 gives pull down and pull up separate callbacks, so one restarts the
        // paging and the other advances it.
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                http_getData(page);
            }
        });

        //监听器，实现实时搜索，完成即重新加载数据
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter key-up reloads from page 1, and returning true consumes that event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
    }

    private void setData() {
        // Rows use the item_goods_site layout. The icon shows the selected image only when
        // isChecked is 1.
        objectCommonAdaper = new CommonAdaper<SelectBaoXiaoPersonBean>(this, AllList, R.layout.item_goods_site) {
            @Override
            public void convert(ViewHolder holder, SelectBaoXiaoPersonBean bean,int i) {
                holder.setText(R.id.goods_site_name,bean.getWorker_real_name());
                if(bean.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }
            }
        };
        mBinding.lv.setAdapter(objectCommonAdaper);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                reLoadingData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // With nothing tapped, the prompt depends on the flags. Receipt or pay share one
                // message, borrow uses its title string, and any other caller gets a default.
                if (selected_bean == null) {
                    if (isFromReceiptOrderActivity || isFromPayOrderActivity) {
                        ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent777));
                    } else {
                        if (isFromBorrowActivity) {
                            ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent801));
                        } else {
                            ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent775));
                        }
                    }
                } else {
                    Intent intent = new Intent();
                    // The whole bean goes back as an extra, so the caller reads it under the key
                    // "selected_bean".
                    intent.putExtra("selected_bean", selected_bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
