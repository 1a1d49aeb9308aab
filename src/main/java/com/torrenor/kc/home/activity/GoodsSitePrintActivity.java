/*
 * Prints storage-site labels for sites picked in a separate selection screen. The search button
 * opens PrintSiteSelectActivity with request code 65, and the returned list becomes AllList, with
 * its site numbers shown comma-joined. The print button goes through the inherited permission
 * request. Its success callback starts the Jolimark connection and opens the print settings
 * window. Confirming that window reads the direction radio buttons and calls startPrint, which
 * works through AllList on a ThreadPool task and posts progress to mPrintHandler.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.common.popopwindow.PrintGoodsSiteWindow;
import com.torrenor.kc.databinding.ActivityGoodsSitePrintBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.ActivitySkipUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSitePrintActivity extends BasePrintLabelActivity {

    private ActivityGoodsSitePrintBinding mBinding;
    PrintGoodsSiteWindow PrintGoodsSiteWindow;
    JolimarkLanya jolimarkLanya;
    /**
     * Sites to print. It starts empty, so startPrint does nothing until a selection result
     * replaces this list.
     */
    private List<SelectSiteModel> AllList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the inherited flag is already true while the base class's
        // onCreate runs.
        can_jolimark_print = true;
        MyApplication app = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSitePrintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        jolimarkLanya = new JolimarkLanya();
    }

    public void bindClickEvent() {
        // All five views share the one onClick switch, which chooses the action by view id.
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.llFirstPrint.setOnClickListener(view -> onClick(view));
        mBinding.tvHl.setOnClickListener(view -> onClick(view));
        mBinding.butSearch.setOnClickListener(view -> onClick(view));
        mBinding.llToprint.setOnClickListener(view -> onClick(view));
    }

    private void initView() {
        PrintGoodsSiteWindow = new PrintGoodsSiteWindow(mActivity);
        PrintGoodsSiteWindow.setOnPrintSetOkListener(new PrintGoodsSiteWindow.PrintSetOkListener() {
            @Override
            public void confirm(int copys) {
                PrintGoodsSiteWindow.dismiss();
                // Stays 0 when no direction button is checked; with rbFx3 checked the value is 3,
                // which is passed unchanged to startPrint and on to the label senders.
                int fangxiang = 0;
                if (mBinding.rbFx1.isChecked()) {
                    fangxiang = 1;
                } else if (mBinding.rbFx2.isChecked()) {
                    fangxiang = 2;
                } else if (mBinding.rbFx3.isChecked()) {
                    fangxiang = 3;
                } else if (mBinding.rbFx4.isChecked()) {
                    fangxiang = 4;
                }
                startPrint(copys, fangxiang);
            }

            @Override
            public void openBluetoothConn(View view) {
                // The window's connect button is handled by the inherited Bluetooth connection
                // routine.
                btnBluetoothConn(view);
            }
        });
    }

    @Override
    public void setConnState(boolean conned, String connstr) {
        super.setConnState(conned, connstr);
        // The window is created in initView, so this forwarding depends on onCreate having run. It
        // keeps the window's status text in step with the connection state.
        PrintGoodsSiteWindow.setConState(connstr);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_first_print:
                ActivitySkipUtil.skipAnotherActivity(mActivity, GoodsSiteFirstPrintActivity.class);
                break;
            case R.id.but_search:
                Bundle bundle = new Bundle();
                bundle.putBoolean("sel_site", true);
                // Request code 65 must match the check in onActivityResult, or the returned sites
                // are ignored.
                IntentUtil.intentOnActivityResult(this, PrintSiteSelectActivity.class, bundle, 65);
                break;
            case R.id.ll_toprint:
                requestPermission_v2();
                break;
        }
    }

    @Override
    public void requestPermission_v2ok() {
        // The Jolimark printer connection is started before the print settings window opens.
        jolimarkLanya.two_connect(mActivity);
        PrintGoodsSiteWindow.openWindow(mBinding.llBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so a cancelled selection leaves both AllList and the shown
        // text unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 65) {
                    List<SelectSiteModel> selSites = (ArrayList<SelectSiteModel>) intent.getSerializableExtra("sel_sites");
                    String sel_site_number = "";
                    List<SelectSiteModel> sited = new ArrayList<>();
                    // Appends a comma after every number; for sites 101 and 102 this gives
                    // "101,102,", and the substring below trims it to "101,102". An empty
                    // selection shows empty text.
                    for (int i = 0; i < selSites.size(); i++) {
                        sel_site_number = sel_site_number + selSites.get(i).getSite_number() + ",";
                    }
                    if (sel_site_number != "") {
                        mBinding.tvSiteStr.setText(sel_site_number.substring(0, sel_site_number.length() - 1));
                    } else {
                        mBinding.tvSiteStr.setText("");
                    }
                    // Replaces rather than extends the list, so each new selection discards the
                    // previous one.
                    AllList = selSites;
                }
                break;
            default:
                break;
        }
    }

    public void startPrint(int copys, int fangxiang) {
        // Returns before the print hint opens, so an empty selection shows no progress at all.
        if (AllList == null || AllList.size() == 0) {
            return;
        }
        // A stored value of 1 picks the Jolimark path; any other value uses the built-in or custom
        // label senders.
        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.llBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    int p = 1;
                    for (SelectSiteModel siteModel : AllList) {
                        // Message 1 carries progress as "position/total", for example "2/5" for
                        // the second of five sites.
                        mPrintHandler.obtainMessage(1, p + "/" + AllList.size()).sendToTarget();
                        // Label bytes come from the inherited builder and go straight to the
                        // Jolimark link. Nothing checks the outcome, so this loop visits every
                        // site, pausing one second between them.
                        byte[] b = sendSiteLabel_jolimark(mActivity, copys, siteModel, fangxiang);
                        jolimarkLanya.print(b);
                        p++;
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {

                        }
                    }
                    // Message 7 ends the Jolimark batch, while the other path ends with message 2.
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            // Both settings are read on the calling thread before the task is queued, defaulting
            // to 1, and the runnable uses these captured values.
            int print_site_set = SPUtils.getInt(mActivity, "print_site_set", 1);
            int siteprintstyle = SPUtils.getInt(mActivity, "siteprintstyle", 1);
            openPrintHint(mBinding.llBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    boolean is_print_finished = true;
                    int p = 1;
                    for (SelectSiteModel siteModel : AllList) {
                        mPrintHandler.obtainMessage(1, p + "/" + AllList.size()).sendToTarget();
                        if (siteprintstyle == 1) {  //内置标签
                            if (print_site_set == 1) {   // 标准库位标签
                                is_print_finished = sendSiteLabel_60_40(mActivity, copys, siteModel, fangxiang);
                            } else {   // 窄版库位标签
                                is_print_finished = sendSiteLabel_40_30(mActivity, copys, siteModel);
                            }
                        } else {  // 自定义标签
                            is_print_finished = sendSiteLabel_style2(mActivity, copys, siteModel,print_site_set,fangxiang);
                        }

                        // A false result from a sender stops the batch, so the remaining sites are
                        // skipped. Message 2 is still posted after the loop in either case.
                        if (is_print_finished) {
                            try {
                                // The pause grows with the copy count: 3 copies wait 900 ms before
                                // the next site.
                                Thread.sleep(copys * 300L);
                            } catch (Exception e) {
                            }
                            p++;
                        } else {
                            break;
                        }
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Jolimark connection opened in requestPermission_v2ok once the base class's
        // teardown has run.
        jolimarkLanya.disconnect();
    }


}
