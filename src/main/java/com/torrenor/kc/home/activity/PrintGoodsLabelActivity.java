/*
 * Lists the store's goods eight at a time from the goods-list endpoint, lets the user tick
 * entries, and prints one label per ticked entry over the printer link handled by
 * BasePrintLabelActivity. onCreate builds the view, then initView wires the settings popup, the
 * search box and the list, and makes the first request through http_getData, which empties AllList
 * and refills it when the reply has status 1. AllList is the single list shared by the adapter,
 * the select-all button and the print worker, so selection is stored on the SelectGoodsModel items
 * themselves. Printing runs print button, requestPermission_v2, the overridden
 * requestPermission_v2ok opening PrintSetWindow, its confirm callback, then startPrint on a
 * ThreadPool task that reports progress through mPrintHandler.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.databinding.ActivityPrintGoodsLabelBinding;
import com.torrenor.kc.home.adapter.SelectGoodsAdapter;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrintGoodsLabelActivity extends BasePrintLabelActivity {

    private ActivityPrintGoodsLabelBinding mBinding;
    /**
     * One-based page number sent as the "page" parameter; only the paging buttons, the search
     * actions and the Enter key change it.
     */
    private int page = 1;
    /**
     * Sent as "limit" and also used as the full-page test: a reply of 8 goods enables the
     * next-page button, while 5 goods disables it.
     */
    private int page_size = 8;
    private SelectGoodsAdapter adapter;
    /**
     * The adapter is built on this same instance, so clear and addAll here must be followed by
     * notifyDataSetChanged for the list to redraw.
     */
    private List<SelectGoodsModel> AllList = new ArrayList<SelectGoodsModel>();
    /**
     * Created in initView before any callback can use it; setConnState and requestPermission_v2ok
     * dereference it directly.
     */
    PrintSetWindow printSetWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintGoodsLabelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The listeners are bound before initView runs, but initView must finish before any of
        // them fire, because onClick uses the adapter that initView creates.
        bindClickEvent();
        initView();
        initPageView();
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
        // Hides the soft keyboard first, so each button press also dismisses typing in the search
        // box.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.tv_select:
                // The tag records what the next tap does: "1" selects every goods on the current
                // page, "0" clears them. getTag must already hold a string when first tapped,
                // because equals is called on it.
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
                // A new search always restarts from page 1; the select-all button is reset to its
                // select state because http_getData replaces the list contents.
                page = 1;
                http_getData();

                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_up_page:  // 上一页
                // The page number never drops below 1; on page 1 this tap only resets the
                // select-all button.
                if (page > 1) {
                    page--;
                    http_getData();
                }
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_down_page:  // 下一页
                // AllList is emptied at the start of each request, so during loading it has size 0
                // and this tap does not advance the page.
                if (AllList.size() >= page_size) {
                    page++;
                    http_getData();
                }
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_print:  // 打印
                requestPermission_v2();
                break;
        }
    }

    //*************************** 权限 ****************************************

    @Override
    public void requestPermission_v2ok() {
        // Called by the base class once its permission request succeeds; the settings popup is
        // anchored to the search box.
        printSetWindow.openWindow(mBinding.etSearch);
    }

    @Override
    public void setConnState(boolean isConned, String msg) {
        // The base class keeps its own connection handling; this override also forwards the
        // message text to the popup so the user sees it there.
        super.setConnState(isConned, msg);
        // 把连接状态显示给用户
        printSetWindow.setConState(msg);
    }

    // 初始化界面
    private void initView() {
        // 打印设置弹窗
        printSetWindow = new PrintSetWindow(mActivity);
        // The popup's confirm returns four ints; they are passed to startPrint by position, so
        // print_num arrives as startPrint's format and pre_type as its print_num.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int label_size_type, int white_bar_length, int print_num, int pre_type) {
                // The popup is closed before printing starts, so the progress hint opened by
                // startPrint is not shown under it.
                printSetWindow.dismiss();
                // PrintSetWindow passes type, copy count, unit and style: the unit (third) is the
                // tag format that startPrint takes third.
                startPrint(label_size_type, white_bar_length, print_num, pre_type);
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
                // Reacting only on ACTION_UP runs one search per Enter press rather than one for
                // each of the down and up events. Unlike the search button, this path leaves the
                // select-all button as it was.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    page = 1;
                    http_getData();
                }
                // Returning false lets the EditText still handle the key normally.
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
                // Tapping a row flips its flag between 1 and 0 on the shared model, so startPrint
                // sees the change without any copy.
                item.setIs_selected(item.getIs_selected() == 1 ? 0 : 1);

                adapter.notifyDataSetChanged();
            }
        });

        // Runs while AllList is still empty, so both paging buttons start disabled until the first
        // reply arrives.
        initPageButton();
        http_getData();
    }

    // 初始化翻页按钮
    public void initPageButton() {
        // The previous-page button is enabled only above page 1.
        mBinding.tvUpPage.setEnabled(page > 1 ? true : false);
        // Same full-page test as the next-page click: fewer than page_size results means this is
        // taken as the last page.
        mBinding.tvDownPage.setEnabled(AllList.size() >= page_size ? true : false);
    }

    // 重新加载数据
    @Override
    public void reLoadingData() {
        http_getData();
    }

    // 请求数据
    private void http_getData() {
        // The list is cleared and redrawn before the request, so stale goods are never shown or
        // printed while loading.
        setLoadLoadingView();
        AllList.clear();
        adapter.notifyDataSetChanged();

        // The search text, trimmed, is sent as memory_code, and results are requested newest
        // goods_id first. The login token header comes from the base class.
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
                        // A network failure closes this screen after the toast rather than showing
                        // an error view.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String strData) {
                        LogUtil.e("商品" + strData);
                        try {
                            ResultModel<List<SelectGoodsModel>> mResultModel_List = JSON.parseObject(strData, new TypeReference<ResultModel<List<SelectGoodsModel>>>() {
                            });

                            // Status 101 hands over to the base class's outSign; 1 is success; any
                            // other status shows the server's msg as a toast.
                            if (mResultModel_List.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel_List.getStatus() == 1) {
                                // An empty or null data list adds nothing and skips setNormalView,
                                // so the list stays empty and the next-page button is disabled.
                                if (mResultModel_List.getData() != null && mResultModel_List.getData().size() > 0) {
                                    setNormalView();
                                    AllList.addAll(mResultModel_List.getData());
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel_List.getMsg());
                            }
                            // The buttons are refreshed after every parsed reply, including 101
                            // and error statuses, so they always match the current AllList size.
                            initPageButton();
                        } catch (Exception e) {
                            // A response that fails to parse shows the error view and a notice.
                            // The list stays empty and the paging buttons are refreshed.
                            LogUtil.e(e.getMessage());
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            initPageButton();
                        }
                    }
                });
    }

    // *************************** 开始打印 *********************************


    public void startPrint(int label_size_type, int white_bar_length, int format, int print_num) {
        // Returns without opening the progress hint when nothing is loaded. The label size itself
        // is not passed in; it is read per goods from the saved print_type_1 setting, default 1.
        if (AllList == null || AllList.size() == 0) {
            return;
        }
        openPrintHint(mBinding.etSearch);
        // Printing blocks on the printer and sleeps between labels, so it runs on a pool thread;
        // only mPrintHandler messages reach the UI.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                boolean isPrintContinue = true; // 是否继续打印
                // 循环打印
                int loop_count = 1;
                int selected_total = 0;
                // The first pass counts ticked goods so the progress text can show a fixed total
                // before any label is sent.
                for (SelectGoodsModel goods : AllList) {
                    if (goods.getIs_selected() == 1) {
                        selected_total++;
                    }
                }
                // loop_count and the total count only selected goods. With 3 of 8 selected it
                // shows 1/3, 2/3, 3/3.
                for (SelectGoodsModel goods : AllList) {
                    if (goods.getIs_selected() != 1) {
                        continue;
                    }
                    // 更新打印界面
                    mPrintHandler.obtainMessage(1, loop_count + "/" + selected_total).sendToTarget();
                    // 对指定的商品进行打印
                    switch (SPUtils.getInt(mActivity, "print_type_1", 1)) {
                        // Each case calls the base class sender for one label size; the sender's
                        // boolean result decides whether the loop goes on.
                        case 1:  // 40*30
                            isPrintContinue = sendLabel_40_30(mActivity, label_size_type, white_bar_length, format, goods);
                            break;
                        case 2:  // 30*15
                            isPrintContinue = sendLabel_30_15(mActivity, label_size_type, white_bar_length, format, goods);
                            break;
                        case 3:  // 30*20
                            isPrintContinue = sendLabel_30_20(mActivity, label_size_type, white_bar_length, format, goods);
                            break;
                        case 4:  // 25*15
                            isPrintContinue = sendLabel_25_15(mActivity, label_size_type, white_bar_length, format, goods);
                            break;
                        case 5:  // 20*10
                            isPrintContinue = sendLabel_20_10(mActivity, label_size_type, white_bar_length, format, goods);
                            break;
                        // Any stored value outside 1 to 5 stops printing at the first ticked
                        // goods; the end message is still sent.
                        default:  // 未知标签尺寸 结束打印
                            isPrintContinue = false;
                            break;
                    }

                    // A failed send stops the remaining goods, and the code falls through to the
                    // end message so the progress hint is always closed.
                    if (!isPrintContinue) { // 打印异常终止 结束循环
                        break;
                    }

                    // 睡眠
                    try {
                        // The pause grows with white_bar_length: a value of 4 waits 1200 ms before
                        // the next goods. An interrupted sleep is ignored and printing continues.
                        Thread.sleep(white_bar_length * 300L);
                    } catch (Exception e) {
                    }
                    // Counts only goods actually sent, so the next progress message shows the next
                    // ticked item's position.
                    loop_count++;
                }

                // 发送打印结束消息
                mPrintHandler.obtainMessage(2).sendToTarget();
            }
        });
    }
}
