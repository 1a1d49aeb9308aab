/*
 * Lists the store's spread entries from a paged server endpoint in a pull-to-refresh list. It
 * checks permission with the server before opening the add or edit screen, and shares a chosen
 * entry through a social share board. Data flows from http_getData into AllList, which the adapter
 * displays; pull-down and reLoadingData restart at page 1, and pull-up appends the next page. A
 * broadcast with action "action.refreshFriend", registered for the activity's lifetime, triggers a
 * reload. Sharing takes two steps: the adapter reports a position through SharePosition, and the
 * board listener later builds the web content from the item at that stored position.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SpreadBean;
import com.torrenor.kc.databinding.ActivitySpreadBinding;
import com.torrenor.kc.home.adapter.SpreadAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpreadActivity extends BaseActivity implements SpreadAdapter.ShareCallback {

    private ActivitySpreadBinding mBinding;

    /**
     * Number of the last page requested, starting at 1. Pull-down and reLoadingData reset it to 1,
     * pull-up raises it, and http_getData's error handler steps it back when a later page fails.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter; page 1 results replace its contents, later pages append,
     * and each change is followed by notifyDataSetChanged. Sharing also reads from it, indexed by
     * share_position.
     */
    private List<SpreadBean> AllList = new ArrayList<SpreadBean>();
    private SpreadAdapter adapter;
    private String fields = "";
    /**
     * Index into AllList of the item being shared; SharePosition sets it before the share board
     * opens, and it is read when a platform is picked.
     */
    private int share_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySpreadBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        adapter = new SpreadAdapter(AllList, mActivity);
        // Share taps in list rows come back to this activity through SharePosition.
        adapter.setShareCallback(this);
        mBinding.lv.setAdapter(adapter);

        initView();
        initPageView();
        // The loading view stays until the first response calls setNormalView or setLoadErrorView.
        setLoadLoadingView();

        // The receiver is registered here and unregistered in onDestroy; the two must stay paired,
        // since Android throws when unregistering a receiver that was never registered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshFriend");
        //注册广播接收者
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.addSpread.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1; the response handler then clears AllList before
                // adding, so the list is replaced rather than extended.
                page = 1;
                http_getData(page, fields);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request is sent, so an empty load leaves it
                // one ahead.
                page = page + 1;
                http_getData(page, fields);
            }
        });


        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter the list view passes in, not from AllList by
                // position. Editing goes through the same server permission check as adding, with
                // act "update" and this entry's id.
                SpreadBean mModel = (SpreadBean) parent.getAdapter().getItem(position);

                http_check_permissions("update", mModel.getSpread_id());
            }
        });
        // The first page is requested once both listeners are in place.
        http_getData(page, fields);
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData(page, fields);
    }


    private void loadSampleData(int page, String fields) {

        String sample_json ="{\"status\":1,\"msg\":\"请求成功\",\"data\":[{\"apread_id\":24}]}";

        ResultModel<List<SpreadBean>> result_Module = JSON.parseObject(sample_json, new TypeReference<ResultModel<List<SpreadBean>>>() {
        });
        setNormalView();

        AllList.addAll(result_Module.getData());

        if (adapter == null) {
            adapter = new SpreadAdapter(AllList, mActivity);
            mBinding.lv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        mBinding.lv.onRefreshComplete();
    }

    /**
     * The page parameter shadows the field, so the callbacks handle the page this request was made
     * for, even if the field has changed since. Only page and a fixed limit of 10 go to the
     * server, with the login token sent as a header.
     */
    private void http_getData(int page, String fields) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/spread/lst")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure keeps the loaded items; with none it shows the error
                        // view.
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // For page 2 or later, the field is set back to page - 1, undoing the
                        // pull-up increment so the next pull-up asks for the same page again; a
                        // failed page 3 leaves the field at 2. On page 1 the error view appears
                        // only if nothing has been loaded yet.
                        if (page > 1) {
                            SpreadActivity.this.page = page - 1;
                        } else if (AllList.isEmpty()) {
                            setLoadErrorView();
                        }
                        mBinding.lv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("spread lst " + response);
                        try {
                            ResultModel<List<SpreadBean>> result_Module = JSON.parseObject(response, new TypeReference<ResultModel<List<SpreadBean>>>() {
                            });
                            int status = result_Module.getStatus();
                            String msg = result_Module.getMsg();
                            // Status 101 signs the user out through outSign and 1 means success;
                            // any other status shows the error view and the server's message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                // An empty or missing list on page 1 still switches to the normal
                                // view; on later pages it changes nothing, so the pages already
                                // loaded stay shown.
                                if (result_Module.getData() == null || result_Module.getData().size() <= 0){

                                    if(page == 1){
                                        setNormalView();
                                    }

                                }else{
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(result_Module.getData());
                                    if (adapter == null) {
                                        adapter = new SpreadAdapter(AllList, mActivity);
                                        mBinding.lv.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                }

                                // An empty but non-null list on page 1 also clears what was loaded
                                // before, so a refresh that returns nothing empties the screen; a
                                // null data field on page 1 leaves the old items in place.
                                if(result_Module.getData() != null && result_Module.getData().size() == 0 && page == 1){
                                    AllList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }

                            // onRefreshComplete runs on every path, including the catch block and
                            // the error callback, so the pull indicator always stops.
                            mBinding.lv.onRefreshComplete();

                        } catch (Exception e) {
                            // A response that fails to parse, or throws while being handled, shows
                            // the error view and a data-format message.
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.add_spread) {
            http_check_permissions("add", 0);
        }
    }

    /**
     * 分享的接口方法，点击后，将分享品的位置传过来
     *
     * @param position 分享品的位置
     */
    @Override
    public void SharePosition(int position) {

        // The position must be stored before the board opens, because the board listener reads it
        // only when the user picks a platform.
        share_position = position;

        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
    }


    /**
     * Asks the server whether the user may perform act; only the act name is sent, and spread_id
     * is used only on this side. On status 1, "add" opens SpreadAddActivity with an empty bundle
     * and "update" passes spread_id in it; any other act value opens nothing. A network error
     * shows a toast and changes no state.
     */
    private void http_check_permissions(String act, int spread_id) {

        OkHttpUtils.post()
                .url("https://api.example/store_api/spread/spread_act_permissions")
                .addParams("act", act)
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
                            CommitSuccessBean mModel = new Gson().fromJson(response, CommitSuccessBean.class);
                            int status = mModel.getStatus();
                            String msg = mModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                //权限检查通过，跳转到添加页面
                                if(act.equals("add") ){
                                    Bundle bundle = new Bundle();
                                    IntentUtil.intent(mActivity, SpreadAddActivity.class, bundle);
                                }else if(act.equals("update")){
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("spread_id", spread_id);
                                    IntentUtil.intent(mActivity, SpreadAddActivity.class, bundle);
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, mModel.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }


    /**
     * Registered in onCreate; a matching broadcast calls reLoadingData, which shows the loading
     * view and reloads from page 1.
     */
    BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        // 当接收到广播后就会执行这个方法，第一个参数是上下文context，第二个参数意图intent。
        @Override
        public void onReceive(Context context, Intent intent) {
            //这个判断就是判断当前的Action
            if (intent.getAction().equals("action.refreshFriend")) {
                //进行相应的操作
                reLoadingData();
            }
        }
    };


    /**
     * 定义回调函数，显示提示，根据分享平台，判断分享成功或者失败
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        //分享失败回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        //分享取消回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * 监听分享面板上的各个按钮
     * 根据所选平台组装网页分享内容并分享出去
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

            // Reads the item at share_position at the moment a platform is chosen. The URL,
            // trimmed title, optional thumbnail (added only when the image string is non-empty)
            // and description all come from that one item. The description gets a CRLF and a fixed
            // support line appended.
            UMWeb umWeb = new UMWeb(AllList.get(share_position).getShare_url());

            umWeb.setTitle(AllList.get(share_position).getWx_title().trim());

            //缩略图添加
            if (!AllList.get(share_position).getWx_img().isEmpty()) {
                UMImage thumb = new UMImage(mActivity, AllList.get(share_position).getWx_img());
                umWeb.setThumb(thumb);
            }

            //内容添加
            umWeb.setDescription(AllList.get(share_position).getWx_describe() + "\r\n" + "示例商号进销存软件技术支持");

            // umShareListener reports the outcome with a toast for success, failure or cancel.
            new ShareAction(mActivity).setPlatform(share_media).withMedia(umWeb).setCallback(umShareListener).share();
        }
    };

}
