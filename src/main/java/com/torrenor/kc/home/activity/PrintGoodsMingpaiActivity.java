/*
 * Lists the store's goods page by page and prints a name-plate for each ticked entry, with layout
 * settings fetched separately from the company's name-plate settings endpoint. onCreate starts two
 * independent requests: initView loads the first goods page, and http_get_goods_mingpai loads the
 * on/off flag, the comma-separated list and the page size and font size used by sendGoodsMingpai.
 * The print button is refused until that settings reply has set open_goods_mingpai to true; after
 * that it runs requestPermission_v2, then the popup, then startPrint on a ThreadPool task. Goods
 * selection is kept on the shared SelectGoodsModel items in AllList, which the adapter, the
 * select-all button and the print worker all read.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsMingpaiBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.popopwindow.PrintGoodsMingpaiWindow;
import com.torrenor.kc.databinding.ActivityPrintGoodsMingpaiBinding;
import com.torrenor.kc.home.adapter.SelectGoodsAdapter;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 打印商品名牌
 */

public class PrintGoodsMingpaiActivity extends BasePrintLabelActivity {
    private ActivityPrintGoodsMingpaiBinding mBinding;
    private int page = 1;
    /**
     * Doubles as the request limit and the full-page test for the next-page button: 8 results on a
     * page enable it.
     */
    private int page_size = 8;
    private SelectGoodsAdapter adapter;
    /**
     * Passed by reference to the adapter and read by the print worker; http_getData clears it
     * before each request.
     */
    private List<SelectGoodsModel> AllList = new ArrayList<SelectGoodsModel>();
    private int select_num = 0; //选中项数

    /**
     * The popup only asks for one number, print_num, which startPrint uses as the pause between
     * plates.
     */
    PrintGoodsMingpaiWindow mPrintGoodsMingpaiWindow;


    /**
     * Starts false, so printing is refused until the settings reply sets it; a failed or unparsed
     * settings reply leaves it false.
     */
    private boolean open_goods_mingpai = false;
    private String xm_str = "";
    /**
     * Stays null when the settings value is an empty string; it is handed to sendGoodsMingpai as
     * is.
     */
    private String[] xm_arr = null;
    /**
     * All zero until the settings reply is parsed; they are read on the print thread each time a
     * plate is sent.
     */
    private int page_width, page_height, font_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintGoodsMingpaiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        initPageView();
        // The settings request runs alongside the first goods request, and either may finish
        // first.
        http_get_goods_mingpai();
    }

    // 绑定点击事件
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvUpPage.setOnClickListener(view -> onClick(view));
        mBinding.tvDownPage.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.tvSelect.setOnClickListener(view -> onClick(view));
        mBinding.tvPrint.setOnClickListener(view -> onClick(view));
    }

    // 点击
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.tv_select:
                // Tag "1" means the next tap ticks every goods on this page and switches the label
                // to unselect-all; "0" means it clears them and switches back.
                if (mBinding.tvSelect.getTag().equals("1")) {
                    for (SelectGoodsModel goods : AllList) {
                        goods.setIs_selected(1);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.unselect_all));
                    mBinding.tvSelect.setTag("0");
                } else {
                    for (SelectGoodsModel goods : AllList) {
                        goods.setIs_selected(0);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                    mBinding.tvSelect.setTag("1");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_search:   // 搜索
                page = 1;
                http_getData();

                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_up_page:  // 上一页
                if (page > 1) {
                    page--;
                    http_getData();
                }
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_down_page:  // 下一页
                // AllList is empty while a request is in flight, so tapping next then does nothing
                // except reset the select-all button.
                if (AllList.size() >= page_size) {
                    page++;
                    http_getData();
                }
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_print:  // 打印
                // The check happens before the permission request, so no permission prompt or
                // popup appears while the feature is off.
                if (!open_goods_mingpai) {
                    ToastUtils.showCenterToast(mActivity, "功能未开启,请联系客服！");
                    return;
                }
                requestPermission_v2();
                break;
        }
    }

    //*************************** 权限 ****************************************

    @Override
    public void requestPermission_v2ok() {
        // Reached only after the base class grants permission, which itself only follows the
        // open_goods_mingpai check.
        mPrintGoodsMingpaiWindow.openWindow(mBinding.etSearch);
    }

    @Override
    public void setConnState(boolean isConned, String msg) {
        super.setConnState(isConned, msg);
        // 把连接状态显示给用户
        mPrintGoodsMingpaiWindow.setConState(msg);
    }

    // 初始化界面
    private void initView() {
        // 打印设置弹窗
        mPrintGoodsMingpaiWindow = new PrintGoodsMingpaiWindow(mActivity);
        // The popup also gives a Bluetooth button route back into the base class's connection
        // flow.
        mPrintGoodsMingpaiWindow.setOnPrintSetOkListener(new PrintGoodsMingpaiWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_num) {
                mPrintGoodsMingpaiWindow.dismiss();
                // The popup is dismissed first, so the progress hint opened by startPrint is the
                // only window shown.
                startPrint(print_num);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });

        // 绑定搜索框监听
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // ACTION_UP alone triggers the search, giving one request per Enter press;
                // returning false keeps the field's default key handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    page = 1;
                    http_getData();
                }
                return false;
            }
        });

        // 初始化列表
        adapter = new SelectGoodsAdapter(AllList, mActivity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectGoodsModel item = (SelectGoodsModel) parent.getAdapter().getItem(position);
                // Selection is toggled directly on the model that AllList holds, so the print loop
                // reads the same flag.
                item.setIs_selected(item.getIs_selected() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
            }
        });

        initPageButton();
        http_getData();
    }


    // 初始化翻页按钮
    public void initPageButton() {
        // Page 1 disables previous-page; the same checks run after each parsed goods reply.
        mBinding.tvUpPage.setEnabled(page > 1 ? true : false);
        mBinding.tvDownPage.setEnabled(AllList.size() >= page_size ? true : false);
    }

    // 重新加载数据
    @Override
    public void reLoadingData() {
        http_getData();
    }

    // 请求数据
    private void http_getData() {
        // Clearing before the request means a print started during loading finds AllList empty and
        // returns at once.
        setLoadLoadingView();
        AllList.clear();
        adapter.notifyDataSetChanged();

        // Same goods query as the label screen: the trimmed search text as memory_code, page and
        // limit, newest goods_id first, with the base class login token.
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/goods/get_goods_list")
                .addParams("page", page + "")
                .addParams("limit", page_size + "")
                .addParams("memory_code", mBinding.etSearch.getText().toString().trim())
                .addParams("order", "g.goods_id desc")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure ends the activity rather than offering a reload.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String strData) {
                        LogUtil.e("商品" + strData);
                        try {
                            ResultModel<List<SelectGoodsModel>> mResultModel_List = JSON.parseObject(strData, new TypeReference<ResultModel<List<SelectGoodsModel>>>() {
                            });

                            // 101 goes to the base class's outSign, 1 fills the list, and any
                            // other status shows the server's msg.
                            if (mResultModel_List.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel_List.getStatus() == 1) {
                                // An empty page leaves AllList empty and does not call
                                // setNormalView.
                                if (mResultModel_List.getData() != null && mResultModel_List.getData().size() > 0) {
                                    setNormalView();
                                    AllList.addAll(mResultModel_List.getData());
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel_List.getMsg());
                            }
                            // Refreshing here, after the list is filled, lets a full page of 8
                            // enable next-page. The parse-failure branch below does not refresh,
                            // so the buttons keep their earlier state.
                            initPageButton();
                        } catch (Exception e) {
                            // A response that fails to parse shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    // *************************** 开始打印 *********************************

    public void startPrint(int print_num) {
        // Nothing is queued and no hint is opened when no goods are loaded.
        if (AllList == null || AllList.size() == 0) {
            return;
        }
        openPrintHint(mBinding.etSearch);
        // Sending and sleeping happen off the UI thread; progress and completion go through
        // mPrintHandler.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // 循环打印
                int loop_count = 1;
                int selected_total = 0;
                // Counting ticked goods first gives the progress text its total, so 2 ticked of 8
                // shows 1/2, then 2/2.
                for (SelectGoodsModel goods : AllList) {
                    if (goods.getIs_selected() == 1) {
                        selected_total++;
                    }
                }
                // Unticked goods are skipped without consuming a progress number.
                for (SelectGoodsModel goods : AllList) {
                    if (goods.getIs_selected() != 1) {
                        continue;
                    }
                    // 更新打印界面
                    mPrintHandler.obtainMessage(1, loop_count + "/" + selected_total).sendToTarget();
                    // 打印标签


                    boolean isPrintContinue = sendGoodsMingpai(goods, xm_arr, page_width, page_height, font_size);
                    // A false result from the sender stops all remaining plates but still reaches
                    // the end message.
                    if (!isPrintContinue) { // 打印异常终止 结束循环
                        break;
                    }

                    // 睡眠
                    try {
                        // print_num only sets the pause here: a value of 3 waits 900 ms between
                        // plates, and 0 sends them back to back.
                        Thread.sleep(print_num * 300L);
                    } catch (Exception e) {
                    }
                    // Advances only after a plate was sent, keeping the progress numbering in step
                    // with the ticked goods.
                    loop_count++;
                }

                // 发送打印结束消息
                mPrintHandler.obtainMessage(2).sendToTarget();
            }
        });
    }


    /**
     * Loads the name-plate settings once per screen; nothing else refreshes them.
     */
    public void http_get_goods_mingpai() {
        // No body parameters are sent; the login token header identifies whose settings to return.
        OkHttpUtils.post().url("https://inventory.example/store_api/company/get_goods_mingpai_set")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String strData) {
                        LogUtil.e("get_goods_mingpai_set  " + strData);
                        try {
                            ResultModel<GoodsMingpaiBean> resultModel = JSON.parseObject(strData, new TypeReference<ResultModel<GoodsMingpaiBean>>() {
                            });
                            // Status 101 signs out through the base class. Any status other than
                            // 101 or 1 is ignored, with no toast, leaving printing disabled.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // The flag is set first, so an exception in any later assignment
                                // is swallowed by the empty catch with the flag already changed.
                                open_goods_mingpai = resultModel.getData().isOpen();
                                xm_str = resultModel.getData().getMa();
                                // A value like "x,y" becomes the two-element array {"x", "y"}; an
                                // empty string keeps the previous array.
                                if (!"".equals(xm_str)) {
                                    xm_arr = xm_str.split(",");
                                }
                                // These three values go unchanged into every sendGoodsMingpai call
                                // made by startPrint.
                                page_height = resultModel.getData().getPage_height();
                                page_width = resultModel.getData().getPage_width();
                                font_size = resultModel.getData().getFont_size();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
