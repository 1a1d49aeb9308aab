/*
 * Shows a searchable list of categories fetched from the server and lets the user either pick one,
 * which is returned to the caller, or act on it through a right-side swipe menu. onCreate wires
 * the clicks, the search field and the swipe list, then calls reLoadingData, which shows the
 * loading view and posts the search text to the category-list endpoint; the response refills
 * mDatas, the list the adapter shows. The first swipe item stores the row's gc_id in sel_gc_id and
 * opens a goods multi-select screen, whose result is then posted with that id to bind those goods
 * to the category. The second item deletes the category, and a successful bind or delete reloads
 * the list.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.PinleiModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPinleiSelect2Binding;
import com.torrenor.kc.home.adapter.PinleiSelect2Adapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择品类界面
 */
public class PinleiSelect2Activity extends BaseActivity {
    private ActivityPinleiSelect2Binding mBinding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    private PinleiSelect2Adapter mAdapter;
    /**
     * Page index for the list request; startLoadData sets it to 1, and the response handler treats
     * 1 as "replace the list" and any other value as "append".
     */
    private int page = 1;
    /**
     * Backing list given to the adapter in initSwipeMenu; the response handler changes it in place
     * and then notifies the adapter, so it must stay the same instance.
     */
    private List<PinleiModel> mDatas = new ArrayList<>();
    /**
     * Set from the "keywords" extra and from the field whenever a search is started; the request
     * itself reads the search field's text directly.
     */
    private String keywords = "";
    /**
     * Written when a swipe-menu item is tapped and read again by http_bind_goods_cate after the
     * goods screen returns, so the bind targets the row that was swiped.
     */
    int sel_gc_id = 0; // 当前操作的品类ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPinleiSelect2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        // initView puts the "keywords" extra into the search field before the first load, because
        // http_initData sends that field's text as the search value.
        initView();
        // initSwipeMenu creates mAdapter, so it must run before reLoadingData, whose response
        // notifies the adapter.
        initSwipeMenu();
        reLoadingData();
    }

    public void bindClickEvent() {
        // Both views forward to onClick, which switches on the view id.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        // Every fetch starts from the loading view; the response later moves it to the normal,
        // empty or error view.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Each load starts at page 1, so the reply replaces mDatas instead of appending to it.
        page = 1;
        http_initData();
    }

    private void initSwipeMenu() {
        // Detaches any adapter while the menu creator and listeners are set; the real adapter is
        // attached only at the end of this method.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

                // Called for each row, so every row gets the same two right-side items, each 200
                // wide and full row height; the order they are added fixes their menu index, goods
                // at 0 and delete at 1.
                SwipeMenuItem sp_goods = new SwipeMenuItem(mActivity);
                sp_goods.setBackgroundColor(getResources().getColor(R.color.orange_font))
                        .setText("商品")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(sp_goods);


                SwipeMenuItem sp_delete = new SwipeMenuItem(mActivity);
                sp_delete.setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("删除")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(sp_delete);
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 先关闭菜单
                menuBridge.closeMenu();
                int direction = menuBridge.getPosition(); // 菜单项位置：0 为商品，其余为删除

                // position is the adapter row, which lines up with mDatas because the adapter was
                // built on that list; the id is stored before either action runs.
                PinleiModel supplierModel = mDatas.get(position);
                sel_gc_id = supplierModel.getGc_id();

                if (direction == 0) {
                    Intent intent = new Intent(mActivity, GoodsSelectDuoActivity.class);
                    // Request code 1 is matched in onActivityResult, which binds the returned
                    // goods to sel_gc_id.
                    startActivityForResult(intent, 1);
                } else {
                    // Deletes at once with no confirmation step; a success reply reloads the list.
                    http_delete_cate(sel_gc_id);
                }

            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A plain tap, as opposed to a swipe-menu tap, returns the whole model to the
                // caller as a Serializable under "pinlei" and closes the screen.
                PinleiModel pinleiModel = mDatas.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("pinlei", pinleiModel);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The adapter holds mDatas itself, so later clear/addAll calls followed by a notify call
        // change what the list shows.
        mAdapter = new PinleiSelect2Adapter(mActivity, mDatas);
        mBinding.lv.setAdapter(mAdapter);
    }

    private void initView() {
        getIntent().getExtras();
        // Null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so the field
        // is left blank in both cases.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // Puts the cursor after the prefilled text.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-up of Enter, so one press gives one reload; returning
                // true consumes it, while all other keys fall through to the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 leads to a bind; a cancelled goods screen sends
        // nothing.
        if(requestCode == 1 && resultCode == RESULT_OK) {
           String goods_ids = data.getStringExtra("goods_ids");
           http_bind_goods_cate(goods_ids);
        }
    }

    private void http_bind_goods_cate(String goods_ids) {

        // An empty selection sends no request.
        if (goods_ids.isEmpty())
            return;

        // Posts the ids string unchanged plus sel_gc_id as text, e.g. id 12 is sent as "12", with
        // the version header and the login token.
        OkHttpUtils.post().url("https://api.example/store_api/goods/set_goods_cate")
                .addParams("goods_ids", goods_ids)
                .addParams("gc_id", "" + sel_gc_id)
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
                        try {
                            ResultModel<CommitSuccessBean> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            // 101 means the login expired and signs out; 1 means success, which
                            // reloads the list and shows the server's message; any other status
                            // only shows the message.
                            if (mResultModel.getStatus() == 101) { //登录过期
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                reLoadingData();
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, and the screen keeps its current
                            // view.
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                });

    }

    private void http_initData() {
        // Sends the field's current text rather than keywords; an empty field sends an empty
        // search.
        OkHttpUtils.post().url("https://api.example/store_api/goods/get_category_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the screen instead of showing the error view.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("get_category_list------" + response);
                try {
                    ResultModel<List<PinleiModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PinleiModel>>>() {
                    });
                    if (mResultModel.getStatus() == 101) { //登录过期
                        outSign();
                    } else if (mResultModel.getStatus() == 1) {
                        // A non-empty list shows the normal view; on page 1 the old rows are
                        // cleared first.
                        if (mResultModel.getData() != null && mResultModel.getData().size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                mDatas.clear();
                            }

                            mDatas.addAll(mResultModel.getData());
                            if (page == 1) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // The inserted range starts at the old size: with 10 rows and 5
                                // new ones, mDatas ends at 15 and rows 10 to 14 are announced.
                                mAdapter.notifyItemRangeInserted((mDatas.size() - mResultModel.getData().size()), mResultModel.getData().size());
                            }

                        } else {
                            // An empty reply on page 1 clears the list and shows the empty view;
                            // on a later page it only shows a "no more data" toast and keeps the
                            // rows.
                            if (page == 1) {
                                mDatas.clear();
                                mAdapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }

                        }
                    } else {
                        // Any other status shows the error view along with the server's message.
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    // Parse errors also switch to the error view, so the loading view is not left
                    // showing.
                    setLoadErrorView();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                // Same search path as pressing Enter in the field.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }


    // 删除品类
    private void http_delete_cate(int gc_id){

        OkHttpUtils.post().url("https://api.example/store_api/goods/cate_del")
                .addParams("gc_id",""+gc_id)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        // Handled like the bind reply: 101 signs out, 1 reloads the list and shows
                        // the message, any other status just shows the message.
                        ResultModel<CommitSuccessBean> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });
                        if (mResultModel.getStatus() == 101) { //登录过期
                            outSign();
                        }else if(mResultModel.getStatus() == 1){
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                        }else {
                            ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike a failed list load, a failed delete leaves the screen open.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }
                });

    }

}
