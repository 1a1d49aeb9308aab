/*
 * Shows the detail of one bill identified by a fen_code passed in the launching intent. onCreate
 * wires the clicks, init reads the code and prepares the list, and http_getData posts that code to
 * the server. A status of 1 hands the data to setData, which fills the header views and, when the
 * bill has goods, attaches a FenGoodsBillDetailAdapter to the list; 101 calls outSign, and any
 * other status or a parse failure shows the error view. reLoadingData repeats the same request,
 * and the print button forwards the same fen_code to PrintWmsFenSelectActivity, so fen_code is the
 * state that loading and printing share.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.popopwindow.WmsFenCodeWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityFenOrderDetailInfoBinding;
import com.torrenor.kc.home.adapter.FenGoodsBillDetailAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//拆货单 出库明细
public class FenGoodsBillDetailInfoActivity extends BaseActivity {
    private ActivityFenOrderDetailInfoBinding mBinding;
    private JianGoodsBillDetailBean bill_data;
    private int bill_id;
    private String bill_name;
    private int worker_id;
    private List<JianGoodsBillDetailBean.GoodsBean> goods=new ArrayList<>();

    private double double_relation;
    private String goods_unit_relation;
    private String mg_goods_count;

    private int bill_type;
    MeidaPlayerUtil meidaPlayerUtil;

    private List<YanOrderDetailGoodsDataBean> json_goods_data=new ArrayList<>();

    private int i1;
    private int i2;

    private Map<Integer, EditText> editViews=new HashMap<>();

    private FenGoodsBillDetailAdapter adaper;

    /**
     * Order matters here: init fills fen_code and sets the layout manager, and http_getData sends
     * that code, so init has to run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityFenOrderDetailInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        init();
        http_getData();
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity); //实例化
    }

    public void bindClickEvent(){
        // Both buttons go through onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.toPrint.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        http_getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    private boolean isFromDoneSend;

    private void init() {
        // getString with a default gives "" when the "fen_code" extra is absent, so the empty
        // check below covers a missing key too.
        fen_code = getIntent().getExtras().getString("fen_code", "");
        // An empty code means there is no bill to load, so the screen is closed.
        if (fen_code.isEmpty()) finish();
        // Starts the page scrolled to the top.
        mBinding.sv.smoothScrollTo(0, 0);
        // Sets the layout manager and list listeners before any adapter is attached.
        initSwipeMenu();

        // The window is created with a confirm callback that has an empty body, so a code
        // confirmed in it changes nothing on this screen.
        wmsFenCodeWindow = new WmsFenCodeWindow(mActivity);
        wmsFenCodeWindow.setWmsFenCodeListener(new WmsFenCodeWindow.WmsFenCodeListener() {
            @Override
            public void confirm(String wap_fen_code) {

            }
        });
    }
    boolean is_search=false;
    String search_keyword="";
    /**
     * Bill code read in init; it is the only parameter of the detail request and is passed on to
     * the print screen.
     */
    String fen_code="";
    private void http_getData() {
        setLoadLoadingView();
        // Posts fen_code with the version header and the login token; the result is handled in
        // onResponse below.
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/fen_detail_info")
                .addParams("fen_code", "" + fen_code)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        // On a network failure the page closes instead of showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            // The TypeReference keeps the generic type, so the data field is
                            // parsed as a JianGoodsBillDetailBean.
                            ResultModel<JianGoodsBillDetailBean> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<JianGoodsBillDetailBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 calls outSign, 1 shows the bill, and any other value
                            // shows the error view together with the server message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = resultModel.getData();
                                setData(bill_data);
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,msg);
                            }
                        } catch (Exception exception) {
                            // Catches parse errors as well as any exception thrown while setData
                            // fills the views.
                            setLoadErrorView();
                        }
                    }
                });
    }

    private void setData(JianGoodsBillDetailBean bill_data) {

        if (bill_data != null) {
            bill_type = bill_data.getBill_type();
            // Only the types 1006, 1022 and 1023 get a title; any other type leaves bill_name at
            // its previous value, which is null on the first load.
            if (bill_type == 1006) {
                bill_name = "销售单";
            } else if (bill_type == 1022) {
                bill_name = "零售单";
            } else if (bill_type == 1023) {
                bill_name = "换货单";
            }


            mBinding.tvBillName.setText(bill_name);
            setNormalView();
            mBinding.tvOrder.setText(bill_data.getBill_code());
            mBinding.tvDate.setText(bill_data.getBill_time());
            mBinding.tvUnitName.setText(bill_data.getCustomer_name());
            mBinding.tvMobile.setText(bill_data.getCustomer_unit_mobile());
            mBinding.tvAdress.setText(bill_data.getAddress());
            mBinding.tvLogist.setText(bill_data.getLogist_name());
            mBinding.tvCardNumber.setText(bill_data.getLogist_bank_num());
            mBinding.tvReceivableAmount.setText(bill_data.getReal_amount());
            mBinding.tvBillMarks.setText(bill_data.getBill_marks());
            worker_id = bill_data.getAgent_id();
        }
        // The server list replaces the field each time data loads.
        goods = bill_data.getGoods();
        if (goods != null) {
            // An adapter is attached only when there is at least one item; otherwise the list
            // keeps whatever adapter it already has, which is none after initSwipeMenu.
            if (goods.size() > 0) {
                setNormalView();
                // A new adapter is built on each successful load, with the goods, the activity,
                // bill_type and two fixed arguments.
                adaper = new FenGoodsBillDetailAdapter(goods, mActivity, true, bill_type, 3);
                adaper.setChange_input_num(new FenGoodsBillDetailAdapter.Change_input_num() {
                    @Override
                    public void changeNum() {
                        // When the adapter reports a changed input number, every row is redrawn.
                        adaper.notifyDataSetChanged();
                    }
                });
                mBinding.lv.setAdapter(adaper);

            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        // Hides the keyboard before any click is handled.
        CommonUtil.hintKbTwo(mActivity);
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.to_print) {
            // The print screen gets the code under the same "fen_code" key that init reads here.
            Bundle bundle=new Bundle();
            bundle.putString("fen_code",fen_code);
            Intent intent=new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, PrintWmsFenSelectActivity.class);
            startActivity(intent);
        }
    }

    JianGoodsGoodsSnBean JianGoodsGoodsSnBean;

    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    WmsFenCodeWindow wmsFenCodeWindow;



    private void initSwipeMenu() {
        // Clears any adapter before the list is set up; setData attaches the real one later.
        mBinding.lv.setAdapter(null);
        // 设置菜单创建器。
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            }
        });

        // 菜单点击监听。
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Reads which menu button was pressed; the menu is then closed.
                int menuPosition = menuBridge.getPosition(); // 菜单在Item中的Position：
                // 关闭菜单。

                menuBridge.closeMenu();

            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        // Rows are laid out as a vertical list.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
    }
}
