/*
 * Shows the team's sign rules as a paged list, fetched by posting the team id saved in SPUtils and
 * a page number to getSignRuleList. Each onResume resets to page 1 and reloads, and stopping a
 * scroll on the last row asks for the next page. Pages land in AllList, which the adapter wraps by
 * reference, so the loader, the swipe delete and the row tap all index the same list. A swipe
 * delete posts deleteSignRule and drops the row on success. A row tap opens KaoQinSetActivity with
 * that bean, and the bottom bar opens it with no extras.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.KaoQinListAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.KaoQinListBean;
import com.torrenor.kc.databinding.ActivityKaoQinListBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KaoQinListActivity extends BaseActivity {
    private ActivityKaoQinListBinding mBinding;
    private KaoQinListAdapter adapter;
    /**
     * 1-based page counter. It is raised before a load-more request and lowered again by
     * http_initData when that page comes back empty.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     * http_initData clears it only for page 1.
     */
    private List<KaoQinListBean> AllList = new ArrayList<>();


    private Dialog dialog;
    private EditText et_name;

    private boolean isFromUpdatePeopleInformationActivity;
    private boolean isFromAddPeopleActivity;
    private int ssr_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKaoQinListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        initView();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener( view -> onClick(view));
        mBinding.llBottom.setOnClickListener( view -> onClick(view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume makes edits made in KaoQinSetActivity show up on
        // return. Page 1 clears AllList before appending, so the rows are not duplicated.
        setLoadLoadingView();
        page = 1;
        http_initData(page);
    }

    /**
     * Builds one right-side menu item for each row the library asks about. The item is 200 px wide
     * and fills the row height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int space = getResources().getDimensionPixelSize(R.dimen.dp_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setText("删除").setTextColor(Color.WHITE)
                    .setBackgroundColor(Color.parseColor("#3DB474")).setWidth(200).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getPosition();
            // Direction 1 is the right-hand menu, the only side the creator fills. The tapped
            // row's ssr_id is read from AllList, and the position is passed on so the row can be
            // removed once the server answers.
            if (direction == 1) {// 右
                http_deleteSignRule(position, AllList.get(position).getSsr_id());
            }
        }
    };

    private int dp2px(int dp) {
        // Scales dp by the display density and truncates. For example, 10 dp at density 2.75 gives
        // 27.5, which becomes 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private void initView() {
        adapter = new KaoQinListAdapter(AllList, mActivity);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.lv.setLayoutManager(layoutManager);
        mBinding.lv.setHasFixedSize(true);// 如果Item够简单，高度是确定的，调用上面方法可以提高性能。
        mBinding.lv.setAdapter(adapter);

        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalCount = recyclerView.getAdapter().getItemCount();

                int lastItem = layoutManager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();
                // Loads more only when the scroll has come to rest, the last visible position is
                // the final item (20 items means position 19) and rows are laid out. On an empty
                // list both sides are -1, so the count > 0 check is what stops a request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == (totalCount - 1) && count > 0) {// 到底部了 需要加载更多了
                    // The counter moves ahead before the request. The response handler steps it
                    // back if the new page is empty.
                    page++;
                    http_initData(page);
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent mIntent_KaoQinListSet = new Intent(mActivity, KaoQinSetActivity.class);
                // The cast needs KaoQinListBean to implement Serializable at runtime. Otherwise
                // the tap throws ClassCastException.
                mIntent_KaoQinListSet.putExtra("KaoQinListBean", (Serializable) AllList.get(position));
                startActivity(mIntent_KaoQinListSet);
            }
        });
    }

    private void initSwipeMenu() {

    }

    @Override
    public void reLoadingData() {
        // Retries the current page number, for example from the error view after a failed request.
        http_initData(page);
    }


    /**
     * 获取考勤列表
     */
    private void http_initData(int page) {
        // Falls back to team id 0 when none is stored. Both parameters are sent as strings.
        int team_id = SPUtils.getInt(KaoQinListActivity.this, "team_id", 0);
        OkHttpUtils.post()
                .url("https://store.example/store_api/sign_new/getSignRuleList")
                .addParams("team_id", team_id + "")
                .addParams("page", page + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        // A network failure replaces the list with the error view, whatever page
                        // was being loaded.
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // The TypeReference keeps the generic
                            // ResultModel<List<KaoQinListBean>> type, so fastjson builds
                            // KaoQinListBean elements rather than plain maps.
                            ResultModel<List<KaoQinListBean>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<KaoQinListBean>>>() {
                            });
                            int status = mResultModel.getStatus();
                            String msg = mResultModel.getMsg();
                            // Status 101 calls outSign(), and status 1 handles the data. Any other
                            // status, or an exception while parsing, shows the empty view.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<KaoQinListBean> data = mResultModel.getData();
                                // A non-empty page 1 replaces the list, and later non-empty pages
                                // are appended.
                                if (data != null && data.size() > 0) {
                                    setNormalView();
                                    if (page == 1)
                                        AllList.clear();
                                    AllList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (page > 1) {
                                    setNormalView();
                                    // The page parameter shadows the field, so the field has to be
                                    // qualified with the outer instance here.
                                    KaoQinListActivity.this.page = page - 1;
                                } else {
                                    setLoadEmptyView();
                                }
                            } else {
                                setLoadEmptyView();
                            }
                        } catch (Exception e) {
                            setLoadEmptyView();
                        }
                    }
                });
    }

    /**
     * 删除考勤设置
     */
    private void http_deleteSignRule(int position, int ssrId) {
        OkHttpUtils.post()
                .url("https://store.example/store_api/sign_new/deleteSignRule")
                .addParams("ssr_id", ssrId + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        Gson mGson = new Gson();
                        // Gson maps the reply straight onto CommitSuccessBean, reading status and
                        // msg from its top level.
                        CommitSuccessBean mCommitSuccessBean = mGson.fromJson(response, CommitSuccessBean.class);
                        int status = mCommitSuccessBean.getStatus();
                        String msg = mCommitSuccessBean.getMsg();

                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            // Uses the position captured when the swipe menu was tapped. The row
                            // is dropped locally on status 1 without refetching the list, and the
                            // server's message is toasted.
                            AllList.remove(position);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(mActivity, msg);
                        } else {
                            ToastUtils.showToast(mActivity, msg);
                        }
                    }
                });
    }

    /**
     * 显示输入考勤名称的dialog
     */
    private void showInputKaoQinName() {
        // Builds a modal name dialog. It is kept in the dialog and et_name fields so the button
        // listeners can reach it, and touching outside does not cancel it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_kaoqin_name, null);
        // 取消的按钮
        LinearLayout ll_cancel = view.findViewById(R.id.ll_cancel);
        // 确定的按钮
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        et_name = view.findViewById(R.id.et_name);

        // 设置输入框的提示语
        EditTextHintTextSize.setHintTextSize(et_name, getResources().getString(R.string.textContent697), 15);
        // 初始化dialog
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 点击取消要关闭键盘和dialog
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before dismissing, so it does not stay open over the
                // list.
                CommonUtil.hintKbTwo(mActivity);
                if (dialog != null)
                    dialog.dismiss();
            }
        });

        // 点击确定要关闭键盘和dialog，再去新建考勤设置
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_name.getText().toString().trim();
                // 检查名字是否为空
                if (TextUtils.isEmpty(content)) {
                    // Blank or whitespace-only input shows the hint text as a toast and leaves the
                    // dialog open.
                    ToastUtils.showToast(mActivity, getResources().getString(R.string.textContent697));
                } else {
                    CommonUtil.hintKbTwo(mActivity);
                    if (dialog != null)
                        dialog.dismiss();
                    // 去新建考勤设置
                    Intent mIntent_KaoQinListSet = new Intent(mActivity, KaoQinSetActivity.class);
                    // A new rule is started by passing only ssr_name. A row tap passes the whole
                    // bean instead.
                    mIntent_KaoQinListSet.putExtra("ssr_name", content);
                    startActivity(mIntent_KaoQinListSet);
                }
            }
        });

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_bottom) {
            // Opens the settings screen with no extras, unlike a row tap, which passes the
            // selected bean.
            Intent mIntent_KaoQinList = new Intent(this, KaoQinSetActivity.class);
            startActivity(mIntent_KaoQinList);
        }
    }
}
