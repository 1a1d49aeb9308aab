/*
 * Lets the user page through a goods list fetched from the server, tick goods, and print a price
 * label for each ticked item over the inherited printer connection. Start-up starts two requests:
 * one for the first page of goods and one for the list of price choices. The price choices are
 * stored in MyApplication.PrintPriceSelectData and feed the price picker dialog. Pressing print
 * first goes through the inherited permission request, whose success callback opens
 * PrintGoodsPriceSetWindow. That window's confirm callback passes the copy count and price choice
 * to startPrint, which sends labels from a pool thread and reports progress through mPrintHandler.
 * AllList is the one list shared by the adapter, paging, selection and printing.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.PrintPriceSelectBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.popopwindow.PrintGoodsPriceSetWindow;
import com.torrenor.kc.databinding.ActivityPrintGoodsLabelBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.SelectGoodsAdapter;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrintGoodsPriceLabelActivity extends BasePrintLabelActivity {

    private ActivityPrintGoodsLabelBinding mBinding;

    /**
     * page is 1-based and is sent as the request's page parameter. page_size (8) is both the
     * request limit and the threshold for deciding whether a next page may exist.
     */
    private int page = 1, page_size = 8;
    /**
     * Holds only the current page. It is cleared before each request and refilled from the
     * response, and the adapter renders it directly, so any change needs notifyDataSetChanged.
     */
    private List<SelectGoodsModel> AllList = new ArrayList<>();
    private SelectGoodsAdapter adapter;

    PrintGoodsPriceSetWindow printGoodsPriceSetWindow;
    /**
     * Starts from the stored print_price_select preference (default 0) and is replaced when a row
     * is picked in the price dialog. startPrint uses the value passed in by the settings window,
     * not this field.
     */
    private int select_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintGoodsLabelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initView();
        initPageView(); // 状态页面
        // Loads the price choices the price dialog needs later; the goods request was already
        // started inside initView.
        httpPriceSetLst();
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
        // Hides the soft keyboard before any action so the search field does not keep it open.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up_page:
                // Nothing reloads when already on page 1, but the select-all button is still reset
                // below.
                if (page > 1) {
                    page--;
                    http_getData();
                }
                // Tag "1" means the next tap selects all. It is reset because a newly loaded page
                // carries its own selection state from the server.
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_down_page:
                // A full page of 8 rows means more rows may follow. With 5 rows this is the last
                // page and the click does nothing. When the total is an exact multiple of 8, the
                // next page can come back empty.
                if (AllList.size() >= page_size) { // 代表下面可能有数据
                    page++;
                    http_getData();
                }
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.ll_search:
                // A new search always restarts from the first page.
                page = 1;
                http_getData();
                mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                mBinding.tvSelect.setTag("1");
                break;
            case R.id.tv_select:
                // The tag switches between "1" (select all next) and "0" (clear all next). It only
                // affects rows on the current page.
                if (mBinding.tvSelect.getTag().equals("1")) {
                    for (SelectGoodsModel model : AllList) {
                        model.setIs_selected(1);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.unselect_all));
                    mBinding.tvSelect.setTag("0");
                } else {
                    for (SelectGoodsModel model : AllList) {
                        model.setIs_selected(0);
                    }
                    mBinding.tvSelect.setText(mActivity.getResources().getString(R.string.select_all));
                    mBinding.tvSelect.setTag("1");
                }
                // The models are changed in place, so the adapter only needs to redraw.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_print:
                // Printing starts only after the inherited permission check succeeds and calls
                // requestPermission_v2ok.
                requestPermission_v2();
                break;

        }
    }

    @Override
    public void requestPermission_v2ok() {
        // The window is anchored to the search field; its confirm callback leads to startPrint.
        printGoodsPriceSetWindow.openWindow(mBinding.etSearch);
    }

    @Override
    public void setConnState(boolean isConn, String name) {
        super.setConnState(isConn,name);
        // Keeps the settings window's connection label in step with the inherited connection
        // state.
        printGoodsPriceSetWindow.setConState(name);
    }

    private void initView() {
        // The price dialog reads the same preference key to mark the current choice.
        select_num = SPUtils.getInt(mActivity, "print_price_select", 0); // 不同价格

        printGoodsPriceSetWindow = new PrintGoodsPriceSetWindow(mActivity);
        printGoodsPriceSetWindow.setOnPrintSetOkListener(new PrintGoodsPriceSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int num, int select_num) {
                printGoodsPriceSetWindow.dismiss();

                // Passes on the price choice from the window, not the select_num field.
                startPrint(num,select_num);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }

            @Override
            public void select_price_set(View v) {
                show_print_price_popup();
            }
        });

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter produces both a down and an up event; testing ACTION_UP runs the search
                // once per press. Returning false lets the field still handle the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    page = 1;
                    http_getData();
                }
                return false;
            }
        });

        adapter = new SelectGoodsAdapter(AllList, mActivity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectGoodsModel item = (SelectGoodsModel) parent.getAdapter().getItem(position);
                // Toggles only the tapped model between 1 and 0; other rows are left as they are.
                item.setIs_selected((item.getIs_selected() == 1)?0:1);

                adapter.notifyDataSetChanged();
            }
        });
        initPageButton();// 分页状态
        http_getData();
    }

    public void initPageButton() {
        // Uses the same rules as the click handlers: back needs page > 1, and next needs a full
        // page. It runs after each response, so the buttons reflect the list just loaded.
        mBinding.tvUpPage.setEnabled(page > 1);
        mBinding.tvDownPage.setEnabled(AllList.size() >= page_size);
    }

    @Override
    public void reLoadingData() {
        http_getData();
    }

    /**
     * Replaces AllList with one page of goods for the current page and search text, ordered by
     * goods_id, newest first.
     */
    private void http_getData() {
        setLoadLoadingView(); // 加载页面

        // Cleared before the request so the old page cannot be seen or ticked while loading. If
        // the request fails, the list stays empty.
        AllList.clear();
        adapter.notifyDataSetChanged();

        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_list")
                .addParams("page", page + "")
                .addParams("limit", page_size + "")
                .addParams("memory_code", mBinding.etSearch.getText().toString().trim())
                .addParams("order", "g.goods_id desc")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure closes the whole screen, not just this page load.
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("商品" + response);
                try {
                    ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectGoodsModel>>>() {
                    });
                    // Status 101 signs the user out and status 1 is success. Any other status
                    // shows the server message and leaves the list empty.
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else {
                        if (resultModel.getStatus() == 1) {
                            setNormalView(); // 进入正常页面

                            // A null or empty data list leaves AllList empty, and initPageButton
                            // then disables the next button.
                            if (resultModel.getData() != null && ((List<SelectGoodsModel>) resultModel.getData()).size() > 0) {
                                AllList.addAll((List<SelectGoodsModel>) resultModel.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            setNormalView(); // 进入正常页面
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                    }
                    initPageButton();// 分页状态
                } catch (Exception e) {
                    setLoadErrorView();
                }
            }
        });
    }

    /**
     * 开始打印
     */
    public void startPrint(int sendNum, int select_num) {
        // Nothing is printed when the page is empty. If there are rows but none are ticked, the
        // task still runs and only sends the finish message.
        if (AllList == null || AllList.size() == 0) return;

        openPrintHint(mBinding.etSearch); // 弹出提示框

        ThreadPool.getInstantiation()
                .addTask(new Runnable() {
                    @Override
                    public void run() {
                        // i is the 1-based position among ticked rows and total is their count.
                        // For 3 ticked rows the progress texts are 1/3, 2/3 and 3/3.
                        int i = 1;
                        int total = 0;
                        for (SelectGoodsModel model : AllList) {
                            if (model.getIs_selected() == 1) total++;
                        }
                        for (SelectGoodsModel model : AllList) {
                            if (model.getIs_selected() == 1) { // 代表选择
                                // Message 1 carries the progress text and message 2 below marks
                                // the end. Both go from this pool thread to mPrintHandler.
                                mPrintHandler.obtainMessage(1, i + "/" + total).sendToTarget();
                                // sendNum is the number of copies per label, and the first
                                // argument is fixed at 1. A false result stops the loop and skips
                                // the remaining labels, but message 2 is still sent.
                                boolean isOk = sendPriceLabel_40_30(1, sendNum, select_num, model);
                                if (!isOk) {
                                    break;
                                }
                                try { // 这个是打印之间的休息时间
                                    // The pause grows with the copy count: 3 copies gives 900 ms
                                    // before the next label. An interrupt only cuts the pause
                                    // short.
                                    Thread.sleep(sendNum * 300L);
                                } catch (Exception e) {
                                }
                                i++;
                            }
                        }
                        mPrintHandler.obtainMessage(2).sendToTarget();
                    }
                });
    }

    /**
     * 选择价格
     * */
    private void show_print_price_popup() {
        // A fixed first row with num 20 is placed ahead of the server's price choices.
        PrintPriceSelectBean bean = new PrintPriceSelectBean();
        bean.setName("空");
        bean.setNum(20);

        List<PrintPriceSelectBean> dataList=new ArrayList<>();
        dataList.add(bean);
        // Uses the list stored by httpPriceSetLst.
        dataList.addAll(MyApplication.PrintPriceSelectData);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lvPopup = (ListView) view.findViewById(R.id.lv_popup);
        CommonAdaper typeAdaper = new CommonAdaper<PrintPriceSelectBean>(this,
                dataList, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, PrintPriceSelectBean item,
                                int position) {
                holder.setText(R.id.type_name, item.getName());

                // The checked mark is worked out from the stored preference each time a row is
                // bound, so the row whose num equals print_price_select is the one shown ticked.
                int select= SPUtils.getInt(mActivity,"print_price_select",0);
                if(select==item.getNum())
                {
                    item.setIsChecked(1);
                }else{
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1)
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                else
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
            }
        };
        final Dialog dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        lvPopup.setAdapter(typeAdaper);
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    PrintPriceSelectBean bean = (PrintPriceSelectBean) parent.getAdapter().getItem(position);
                    // Updates the field and tells the settings window the num and name. This
                    // handler does not write the preference itself.
                    select_num = bean.getNum();
                    String name = bean.getName();
                    bean.setIsChecked(1);

                    if (printGoodsPriceSetWindow != null) {
                        printGoodsPriceSetWindow.setName(select_num,name);
                    }
                }
            }

        });
    }

    /**
     * 获取价格设置列表
     */
    private void httpPriceSetLst() {
        setLoadLoadingView(); // 加载页面
        // The result is stored in MyApplication.PrintPriceSelectData, which is shared across the
        // app, not in this activity.
        OkHttpUtils.post().url("https://erp.example/store_api/company/price_set_lst")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // As with the goods request, a network failure closes the screen.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("httpPriceSetLst: " + response);
                try {
                    ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PrintPriceSelectBean>>>() {
                    });

                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else {
                        if (resultModel.getStatus() == 1) {
                            // Only a status-1 response replaces the shared list; any other status
                            // leaves the previous contents.
                            MyApplication.PrintPriceSelectData = (List<PrintPriceSelectBean>) resultModel.getData();
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged and do not change the view.
                    LogUtil.e("httpBillCode-err: " + e.getMessage());
                }
            }
        });
    }

}
