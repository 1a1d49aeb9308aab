/*
 * Shows a paged, pull-to-refresh list of KehuBean records loaded from the server and lets each row
 * be deleted, restored, approved or bound to a customer. Each row action posts that row's sc_id
 * and, when the reply has status 1, edits the matching AllList entry in place and redraws the
 * adapter instead of reloading the list. Binding takes two steps: the adapter's bind callback
 * stores the row's sc_id and position in fields and opens CustomerSelectActivity with request code
 * 65, then onActivityResult passes the chosen customer to bind(), which reads those stored fields.
 * Every reply with status 101 goes to outSign(); any other status except 1 shows the server's
 * message.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.KehuBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityYundianBinding;
import com.torrenor.kc.home.adapter.KehuAdapter;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YundianActivity extends BaseActivity implements View.OnClickListener {
    private ActivityYundianBinding mBinding;
    private KehuAdapter adapter;
    /**
     * Holds the rows loaded so far across pages and is what the adapter shows; the row actions
     * look entries up in it by adapter position, so its order must match what is on screen.
     */
    private List<KehuBean> AllList = new ArrayList<>();
    /**
     * Page to request next: pull-down resets it to 1 and pull-up adds 1 before fetching.
     */
    private int page = 1;
    /**
     * sc_id of the row whose bind button was tapped last; bind() sends it once a customer has been
     * picked.
     */
    private int bind_sc_id = 0;
    /**
     * AllList index of that same row; after a successful bind, bind() writes the customer to this
     * entry.
     */
    private int pos = 0; //当前绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYundianBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // The adapter and its callbacks exist before the first fetch, so replies only ever fill it
        // through setData.
        adapter = new KehuAdapter(this);
        adapter.setCallback(new KehuAdapter.Callback() {
            @Override
            public void del(int position) {
                //删除
                deletePosition(position);
            }

            @Override
            public void huifu(int position) {
                //恢复
                huifuPosition(position);
            }

            @Override
            public void agree(int position) {
                //同意
                agreePosition(position);
            }

            @Override
            public void bind(int position, int sc_id) {
                //绑定
                bind_sc_id = sc_id;
                // Both fields are set before the picker opens, because onActivityResult gets back
                // only the customer and must learn the row from them.
                pos = position;
                Bundle intent = new Bundle();
                intent.putString("keywords", "");
                // Request code 65 must match the check in onActivityResult, or the picked customer
                // is never bound.
                IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, intent, 65);
            }
        });
        mBinding.lv.setAdapter(adapter);
        initView();
        initPageView();

    }

    public void bindClickEvent() {
        // Sends the back button through onClick so the switch there holds all click handling.
        mBinding.ivBack.setOnClickListener(v -> YundianActivity.this.onClick(v));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 65 with RESULT_OK binds; if the picker is cancelled no request
        // is sent and the stored row fields stay as they were. A missing customer_id extra reads
        // as 0.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            //客户Id
            String customer_name = data.getStringExtra("customer_name");
            int customer_id = data.getIntExtra("customer_id", 0);
            bind(customer_id, customer_name);
        }
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1, so the reply replaces AllList instead of
                // adding to it.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; its rows are appended after those already
                // loaded.
                page++;
                http_getData(page);
            }
        });
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // First load when the screen opens, with page still 1.
        http_getData(page);
    }

    /**
     * The page parameter hides the field, so the callback tests the page that was actually
     * requested, not whatever the field holds when the reply comes.
     */
    private void http_getData(final int page) {
        okHttpUtils.post().url("https://store.example/store_api/yundian/client_list")
                .addParams("page", "" + page)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Any network failure while loading the list closes the screen instead of
                        // leaving it empty.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // fastjson needs the TypeReference to keep the generic List<KehuBean> type
                        // inside ResultModel.
                        ResultModel<List<KehuBean>> kehuBeanList = JSON.parseObject(response, new TypeReference<ResultModel<List<KehuBean>>>() {
                        });
                        if (kehuBeanList.getStatus() == 101) {
                            outSign();
                            return;
                        } else if (kehuBeanList.getStatus() != 1) {
                            // Stops the refresh spinner before the error view is shown, so the
                            // list can be pulled again.
                            mBinding.lv.onRefreshComplete();
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, kehuBeanList.getMsg());
                            return;
                        }
                        int status = kehuBeanList.getStatus();
                        String msg = kehuBeanList.getMsg();
                        if (status == 101) {
                            outSign();
                            return;
                        }
                        if (status == 1) {
                            // Only a non-empty page changes AllList; for example, page 1 with 10
                            // rows and then page 2 with 10 rows leave 20 entries. A null or empty
                            // page adds nothing and switches to the normal view only when it is
                            // page 1.
                            if (kehuBeanList.getData() != null && kehuBeanList.getData().size() > 0) {
                                setNormalView();
                                if (page == 1) {
                                    // Clearing happens only once page 1 has returned rows, so a
                                    // refresh that returns nothing keeps the current rows.
                                    AllList.clear();
                                }
                                AllList.addAll(kehuBeanList.getData());
                                if (adapter == null) {
                                    adapter = new KehuAdapter(AllList, mActivity);
                                    mBinding.lv.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.setData(AllList);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (page == 1) {
                                    setNormalView();
                                }
                            }
                            // Runs for every status-1 reply, whether or not it had rows, to end
                            // the pull animation.
                            mBinding.lv.onRefreshComplete();
                        } else {
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, msg);
                        }
                    }
                });
    }

    /**
     * 进行删除操作
     */
    public void deletePosition(final int position) {
        // The sc_id is read when the action starts, so position must be a valid index into
        // AllList.
        int sid = AllList.get(position).getSc_id();
        okHttpUtils.post().url("https://store.example/store_api/yundian/delete")
                .addParams("sc_id", "" + sid)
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
                        // Row actions parse the reply with Gson into CommitSuccessBean; only its
                        // status and msg are read.
                        CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        if (commitSuccessBean.getStatus() == 101) {
                            outSign();
                            return;
                        } else if (commitSuccessBean.getStatus() != 1) {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            return;
                        }
                        if (commitSuccessBean.getStatus() == 1) {
                            // The row is kept and marked with sc_enable 2, and the adapter redraws
                            // it from that value. The entry is found by position again when the
                            // reply comes, which relies on AllList not being reloaded meanwhile.
                            AllList.get(position).setSc_enable(2);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());

                        }
                    }
                });
    }

    /**
     * 恢复
     */
    public void huifuPosition(final int position) {
        int sid = AllList.get(position).getSc_id();
        // Same request shape as delete, sent to the restore endpoint.
        okHttpUtils.post().url("https://store.example/store_api/yundian/huifu")
                .addParams("sc_id", "" + sid)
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
                        CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        if (commitSuccessBean.getStatus() == 101) {
                            outSign();
                            return;
                        } else if (commitSuccessBean.getStatus() != 1) {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            return;
                        }

                        if (commitSuccessBean.getStatus() == 1) {
                            // On success sc_enable goes back to 1 on the same entry.
                            AllList.get(position).setSc_enable(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                        }

                    }
                });
        adapter.notifyDataSetChanged();
    }


    /**
     * 进行通过操作
     */
    public void agreePosition(final int position) {
        int sid = AllList.get(position).getSc_id();
        // Same request shape as delete, sent to the approve endpoint.
        okHttpUtils.post().url("https://store.example/store_api/yundian/adopt")
                .addParams("sc_id", "" + sid)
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

                        CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        if (commitSuccessBean.getStatus() == 101) {
                            outSign();
                            return;
                        } else if (commitSuccessBean.getStatus() != 1) {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            return;
                        }
                        if (commitSuccessBean.getStatus() == 1) {
                            // Approval also leaves the entry with sc_enable 1, the same value
                            // restore sets.
                            AllList.get(position).setSc_enable(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());

                        }
                    }
                });
    }

    /**
     * 将绑定客户
     */
    public void bind(int customer_id, String customer_name) {
        // The row's sc_id comes from the bind_sc_id field, not from a parameter, so the adapter's
        // bind callback must have run first.
        okHttpUtils.post().url("https://store.example/store_api/yundian/change_bind_customer")
                .addParams("sc_id", "" + bind_sc_id)
                .addParams("customer_id", "" + customer_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                if (commitSuccessBean.getStatus() == 101) {
                    outSign();
                    return;
                } else if (commitSuccessBean.getStatus() != 1) {
                    ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                    return;
                }

                if (commitSuccessBean.getStatus() == 1) {
                    // Updates the row stored in pos locally; the customer's name is written into
                    // sc_remarks, which is the field the row then shows.
                    AllList.get(pos).setCustomer_id(customer_id);
                    AllList.get(pos).setSc_remarks(customer_name);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());

                }
            }

        });
    }
}
