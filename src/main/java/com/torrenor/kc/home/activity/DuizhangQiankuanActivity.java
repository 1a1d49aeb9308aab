/*
 * Shows a paged list of customers with outstanding balances, plus totals of receivable and payable
 * amounts, and lets the user open a customer's statement, start a receipt or payment, or share a
 * statement link. Three independent POST requests feed the screen: one fetches permissions that
 * gate the receipt and payment swipe actions, one fetches the two totals, and one fetches list
 * pages into a list the adapter renders directly. The list query takes the keyword field, the
 * current type and the page counter; new queries reset the page to 1, and scrolling to the bottom
 * requests the next page. A sequence counter drops list responses that arrive after a newer
 * request was sent. Sharing goes through a bottom popup, which stores the URL and title in fields
 * that the share board listener reads once a platform is picked.
 */
package com.torrenor.kc.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityDuizhangQiankuanBinding;
import com.torrenor.kc.home.adapter.DuizhangQiankuanAdapter;
import com.torrenor.kc.model.DuizhangQiankuanHuizongModel;
import com.torrenor.kc.model.DuizhangQiankuanModel;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//对账欠款列表
public class DuizhangQiankuanActivity extends BaseActivity {
    private ActivityDuizhangQiankuanBinding mBinding;

    /**
     * Backing list handed to the adapter by reference, so it must be changed in place and followed
     * by notifyDataSetChanged; swipe menu clicks also index into it by adapter position.
     */
    private List<DuizhangQiankuanModel> AllList = new ArrayList<DuizhangQiankuanModel>();
    private DuizhangQiankuanAdapter adapter;
    /**
     * Next page to request; new queries set it to 1, and each successful list response moves it on
     * by one.
     */
    private int page = 1;
    private PopupWindow mPopWindow;
    /**
     * Filled by the popup just before the share board opens, then read by shareBoardlistener when
     * a platform is tapped.
     */
    private String share_url = "";
    private String share_title = "";
    private TextView tv_all_dui,tv_sel_dui,tv_cancel;

    /**
     * Sent as the list "type" parameter: empty for the receipts button, "1" for the payments
     * button; the search button keeps whichever was chosen last.
     */
    private String type="";
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * Start false and are only ever set to true by the permissions response, so receipt and
     * payment actions are refused until that response arrives.
     */
    private boolean pay_shou = false;
    private boolean pay_fu = false;
    private boolean pay_shou_liangying = false;
    /**
     * Raised on every list request; a response whose captured value no longer matches is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDuizhangQiankuanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initPageView();
        // Permissions load asynchronously alongside the list, so an early swipe action may still
        // see the flags as false.
        http_permissions();

        initView();
        init();
        // Loads the first list page with the loading view shown; the totals request from init runs
        // in parallel.
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.lv.setOnClickListener(v -> onClick(v));
        mBinding.butSearchCustomer.setOnClickListener(v -> onClick(v));
        mBinding.shouBtn.setOnClickListener(v -> onClick(v));
        mBinding.fuBtn.setOnClickListener(v -> onClick(v));
    }

    private void init(){
        http_gethuizong();
    }

    @Override
    public void reLoadingData() {
        // Switches to the loading view first, so a later success or error response can replace it.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        http_getData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.shou_btn://收款
                // Changing the type starts a fresh first-page query that clears the list once
                // results arrive.
                type = "";
                page = 1;
                http_getData();
                break;
            case R.id.fu_btn://付款
                type = "1";
                page = 1;
                http_getData();
                break;
            case R.id.but_search_customer://查询按钮
                // Re-queries page 1 with the current keyword text and type.
                page = 1;
                http_getData();
                break;
        }
    }

    private void initView() {
        // The adapter shares AllList rather than copying it, which is why the response handler
        // edits AllList directly.
        adapter = new DuizhangQiankuanAdapter(AllList);

        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                // Menu items are added in order, so detail is position 0, receipt 1 and payment 2;
                // the click handler relies on this order.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#0078D7"))
                        .setText("明细")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

                SwipeMenuItem Item3 = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("收款")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(Item3);// 添加一个按钮到右侧侧菜单。

                SwipeMenuItem Item4 = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F77F2B"))
                        .setText("付款")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(Item4);// 添加一个按钮到右侧侧菜单。
            }
        };
        mBinding.lv.setSwipeMenuCreator(mSwipeMenuCreator);

        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {//菜单点击事件
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped row before acting, so it is not left open when a new screen
                // opens or a toast shows.
                menuBridge.closeMenu();
                int menuPosition = menuBridge.getPosition();
                // adapterPosition indexes AllList directly, which holds only because the adapter
                // renders exactly this list.
                DuizhangQiankuanModel item = AllList.get(adapterPosition);
                String customer_id = item.getCustomer_id();
                String customer_name = item.getCustomer_name();
                if (menuPosition == 0) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the id as an int, so a non-numeric customer_id would
                    // throw here.
                    bundle.putInt("customer_id", Integer.parseInt(customer_id));
                    bundle.putString("customer_name", customer_name);
                    IntentUtil.intent(mActivity, DuizhangActivity.class, bundle);

                } else if (menuPosition == 1) {
                    // Receipt requires the pay_shou flag set from the permissions response;
                    // otherwise only a toast is shown.
                    if (!pay_shou){
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("customer_id", Integer.parseInt(customer_id));
                        // Receipts and payments open the same screen and differ only in the
                        // bill_type value, 1006 here and 1007 below, with lianying fixed at 0.
                        bundle.putInt("bill_type", 1006);
                        bundle.putString("customer_name", customer_name);
                        bundle.putInt("lianying",0);
                        IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
                    }
                } else if (menuPosition == 2) {
                    if (!pay_fu){
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("customer_id", Integer.parseInt(customer_id));
                        bundle.putInt("bill_type", 1007);
                        bundle.putString("customer_name", customer_name);
                        bundle.putInt("lianying",0);
                        IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
                    }
                }

            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more only when scrolling has stopped and the last visible row is the
                // adapter's last row; with 20 rows, last visible index 19 equals 20 - 1 and
                // triggers a request for the current page value.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int adapterItemCount = recyclerView.getAdapter().getItemCount() - 1;
                // A child count of zero means nothing is laid out, which keeps an empty list from
                // requesting further pages.
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapterItemCount && childCount > 0){
                    http_getData();
                }
            }
        });

        adapter.setCallback(new DuizhangQiankuanAdapter.Callback() {
            @Override
            public void shareCustomer(String customer_id,String customer_name,String Duizhang_url) {
                showSharePopopwindow(customer_id,customer_name,Duizhang_url);
            }
        });

        mBinding.lv.setAdapter(adapter);
    }

    //请求客户数据
    private void http_getData() {
        // Captures this request's number so onResponse can tell whether a newer query was sent
        // meanwhile.
        final int seq = ++requestSeq;
        // Keyword, page and type are read at send time, so the same call serves first loads, new
        // filters and paging.
        OkHttpUtils.post().url("https://erp.example/store_api/duizhang/customer_qiankuan")
                .addParams("keyword",""+ mBinding.etCustomer.getText().toString())
                .addParams("page", page + "")
                .addParams("type", type + "")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Any network failure closes the whole screen, not just this list request.
                        DuizhangQiankuanActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Drops stale results, such as a page-2 response arriving after the user
                        // switched type and a new page-1 request went out.
                        if (seq != requestSeq) {
                            return;
                        }
                        TypeReference<ResultModel<List<DuizhangQiankuanModel>>> typeReference = new TypeReference<ResultModel<List<DuizhangQiankuanModel>>>() {};
                        ResultModel<List<DuizhangQiankuanModel>> model = JSON.parseObject(response, typeReference);
                        // Status 101 signs the user out and skips all list handling.
                        if (model.getStatus()==101){
                            //从新登录
                            outSign();
                            return;
                        }
                        if (model.getStatus() == 1) {
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status==101){
                                //从新登录
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                if (model.getData()!=null &&  model.getData().size() > 0){
                                    setNormalView();
                                    // Only page 1 clears the list; later pages append to what is
                                    // already shown.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    List<DuizhangQiankuanModel> list = new ArrayList<>();
                                    list.addAll(model.getData());
                                    // 只保留余额不为0的客户
                                    for (int i=0;i<list.size();i++){
                                        // Rows whose balance parses to zero are left out; "0.00"
                                        // is dropped while "-12.50" and "300" are kept, so a page
                                        // can add fewer rows than the server sent.
                                        if (Double.parseDouble(list.get(i).getYue()) != 0){
                                            AllList.add(list.get(i));
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // An empty first page clears the list and shows the normal
                                    // view instead of an error; an empty later page changes
                                    // nothing.
                                    if (page == 1) {
                                        AllList.clear();
                                        adapter.notifyDataSetChanged();
                                        setNormalView();
                                    }
                                }
                                // Advances after any successful response, empty or not; after
                                // loading page 1 the value is 2, so the next bottom scroll asks
                                // for page 2.
                                page++;

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }else {
                            // Any status other than 1 or 101 shows the error view and the server
                            // message.
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }
                });
    }


    //请求合总数据
    private void http_gethuizong() {
        // The totals request sends no keyword or type, so its figures do not follow the list
        // filters.
        OkHttpUtils.post().url("https://erp.example/store_api/duizhang/customer_qiankuan_huizong")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        DuizhangQiankuanActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        TypeReference<ResultModel<DuizhangQiankuanHuizongModel>> typeReference = new TypeReference<ResultModel<DuizhangQiankuanHuizongModel>>() {};
                        ResultModel<DuizhangQiankuanHuizongModel> model = JSON.parseObject(response, typeReference);
                        if (model.getStatus()==101){
                            //从新登录
                            outSign();
                            return;
                        }
                        if (model.getStatus() == 1) {
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status==101){
                                //从新登录
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                // Built from the returned values as BigDecimal so the rounding
                                // below works on exact decimal digits rather than a binary double.
                                BigDecimal shou = new BigDecimal(model.getData().getShou());
                                BigDecimal fu = new BigDecimal(model.getData().getFu());
                                // Rounded half up to two places: "123.456" shows as 123.46 and
                                // "1.005" as 1.01.
                                mBinding.shou.setText("" + shou.setScale(2, BigDecimal.ROUND_HALF_UP));
                                mBinding.fu.setText(""+fu.setScale(2, BigDecimal.ROUND_HALF_UP));

                            }
                        }else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets the swipe action flags from the current worker's permissions; a failure to parse is
     * only logged, which leaves the flags false.
     */
    private void http_permissions(){
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        DuizhangQiankuanActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        TypeReference<ResultModel<PermissionsBean>> typeReference = new TypeReference<ResultModel<PermissionsBean>>() {};
                        ResultModel<PermissionsBean> model = JSON.parseObject(response, typeReference);
                        int status = model.getStatus();
                        if (status == 101) {
                            //从新登录
                            outSign();
                            return;
                        }
                        if (status == 1) {
                            // Replaces the default bean created at field initialisation with the
                            // server's data.
                            Permissions  = model.getData();
                            // Receipt needs both the save and saoma entries for 34 to be present
                            // with status 1; if either is missing or has another status, the flag
                            // stays false.
                            if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1 && Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1){
                                pay_shou = true;
                            }
                            // Payment follows the same two-entry rule using the entries for 35.
                            if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1 && Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1){
                                pay_fu = true;
                            }
                            if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1 && Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1){
                                pay_shou_liangying = true;
                            }
                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });

    }
    private void showSharePopopwindow(String customer_id,String customer_name,String Duizhang_url) {
        // The popup layout is inflated fresh for each share, so its three text views are looked up
        // again each time.
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_sel_duizhang, null);
        //1. 构造一个PopupWindow，参数依次是加载的View，宽高
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Built as focusable, so it takes touches and back presses until dismissed.
        mPopWindow.setContentView(popupView);

        tv_all_dui = (TextView) popupView.findViewById(R.id.tv_all_dui);
        tv_sel_dui = (TextView) popupView.findViewById(R.id.tv_sel_dui);
        tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        tv_all_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action dismisses the popup and restores full window opacity before doing
                // its own work.
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                // Stored in fields, not passed on, because the share board callback runs later and
                // reads them from there.
                share_url = Duizhang_url;
                share_title = "客户【"+customer_name+"】对账单";

                new ShareAction(DuizhangQiankuanActivity.this.mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
            }
        });
        tv_sel_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                Bundle bundle = new Bundle();
                // The selection screen gets customer_id as a String, unlike the int used by the
                // swipe menu screens.
                bundle.putString("customer_id", customer_id);
                bundle.putString("customer_name",customer_name);
                IntentUtil.intent(mActivity, DuizhangSelLstActivity.class, bundle);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Restores opacity however the popup closes, including outside taps and back presses that
        // skip the three buttons.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Shown anchored to the bottom of the window, full width and as tall as its content.
        mPopWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 通过设定window背景透明度来设定整个Activity的透明度
     *
     * @param bgAlpha 透明度
     *                0.0-1.0
     */
    public void backgroundAlpha(float bgAlpha) {
         // Changes the alpha on the activity's window attributes; it only takes effect once the
         // attributes are set back on the window.
         WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
         getWindow().setAttributes(lp);
    }
    /**
     * Reports the outcome of the share started by shareBoardlistener; the start callback does
     * nothing, while result, error and cancel each show a short toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    //友盟自定义分享面板点击事件
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Every share uses the same fixed remote thumbnail image.
            UMImage image = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");

            // Reads the URL and title the popup stored, so a share shows whichever customer was
            // chosen last.
            UMWeb web_ios = new UMWeb(share_url);
            web_ios.setTitle(share_title);//标题
            web_ios.setThumb(image);  //缩略图
            String breakLine = "\r\n";
            // Two CRLF line breaks come before the support text in the description.
            web_ios.setDescription(breakLine+breakLine+"示例进销存软件技术支持");//描述
            // Shares straight to the tapped platform and reports through umShareListener.
            new ShareAction(mActivity)
                    .setPlatform(share_media)
                    .withMedia(web_ios)
                    .setCallback(umShareListener)
                    .share();
        }
    };
}
