/*
 * Finds assembly/split bills in two ways: a typed keyword lists matching bills, and a 14-character
 * scan fetches a single bill. When a bill is picked, either from the list or by scan, the same
 * lock checks run as on other bill screens. The code then looks at the locally stored goods to
 * decide whether CommonUtil's confirmation popup should be flagged. The confirm callback
 * registered in init then opens WmsJianAssSplitDetailActivity with type 1024. The isFromDoneSend
 * field carries state from the moment a bill is picked to the moment it is confirmed, so its value
 * always belongs to the most recently picked bill.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.WmsSearchAssAplitModel;
import com.torrenor.kc.databinding.ActivityWmsJianAssSplitBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianAssSplitGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianAssSplitGoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WmsJianAssSplitActivity extends BaseActivity {


    private ActivityWmsJianAssSplitBinding mBinding;
    private CommonAdaper<WmsSearchAssAplitModel> adaper;
    /**
     * Set each time a bill is picked, just before the popup is shown, and read later by the
     * confirm callback in init.
     */
    private Boolean isFromDoneSend = false;

    /**
     * Backs the list adapter. It is changed in place and followed by notifyDataSetChanged so the
     * ListView stays in step.
     */
    private List<WmsSearchAssAplitModel> lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsJianAssSplitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();

    }

    private void init() {
        // CommonUtil calls this with the bill id when the user confirms the popup. The detail
        // screen is opened with the isFromDoneSend value current at that moment.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer bill_id) {
                Bundle bundle = new Bundle();
                bundle.putString("bill_name", "组装拆分");
                bundle.putInt("bill_type", 1024);
                bundle.putInt("bill_id", bill_id);
                bundle.putBoolean("isFromDoneSend", isFromDoneSend);
                IntentUtil.intent(mActivity, WmsJianAssSplitDetailActivity.class, bundle);
            }
        });

        adaper = new CommonAdaper<WmsSearchAssAplitModel>(mActivity, lst, R.layout.item_wms_jian_ass_split) {
            @Override
            public void convert(final ViewHolder h, final WmsSearchAssAplitModel item, int index) {
                // Each row shows the text between the first and second "@" of the code. For
                // example, "X@1234" shows "1234" and "A@B@C" shows "B".
                String ass_split_code = item.getAss_split_code();
                String[] split = ass_split_code.split("@");
                h.setText(R.id.tv_code, split[1]);
            }
        };

        mBinding.lv.setAdapter(adaper);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WmsSearchAssAplitModel one = (WmsSearchAssAplitModel) parent.getAdapter().getItem(position);
                // The lock rule and the order of reasons match scanResult below: first
                // edit_disable 1 with status 1 or 2, then status 1 alone, then storeShenWorkerId
                // above 0.
                if (one.getExamine_status() == 1 || (one.getExamine_status() == 2 && one.getEdit_disable() == 1) || one.getStoreShenWorkerId() > 0) {
                    if ((one.getExamine_status() == 1 || one.getExamine_status() == 2) && one.getEdit_disable() == 1) {
                        ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                    } else if (one.getExamine_status() == 1) {
                        ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                    } else if (one.getStoreShenWorkerId() > 0) {
                        ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                    }
                } else {
                    String ass_split_code = one.getAss_split_code();
                    String[] split = ass_split_code.split("@");
                    // Becomes true only when the local table has rows and the first row belongs to
                    // a different bill. An empty table, or a SQLException, leaves it false.
                    Boolean ishowPop = false;
                    try {
                        // This local name hides the field lst, so the adapter's list is not
                        // touched here.
                        List<WmsJianAssSplitGoodsLstBean> lst = new WmsJianAssSplitGoodsLstDbUtils(mActivity).queryForAll();
                        if (lst.size() > 0) {
                            ishowPop = lst.get(0).getBill_data_id() != one.getAss_split_id();
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // Must be set before the popup is shown, because the confirm callback reads it
                    // later.
                    if (one.getJian_worker_id() > 0) {
                        isFromDoneSend = true;
                    } else {
                        isFromDoneSend = false;
                    }
                    // Passes the bill id, type 1024, the formatted bill time, the code part after
                    // "@" and the ishowPop flag to the shared confirmation popup.
                    CommonUtil.showPopopYanhuoTip(mActivity, one.getAss_split_id(), 1024, "", DateFormat.changeDateTwo(one.getBill_time()), "" + 0, split[1], 0, ishowPop);
                }
            }
        });
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> WmsJianAssSplitActivity.this.onClick(view));
        mBinding.butSearch.setOnClickListener(view -> WmsJianAssSplitActivity.this.onClick(view));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.but_search:
                http_search();
                break;
        }
    }

    public void http_search() {
        // The old results are cleared before the keyword is read, so an empty keyword leaves an
        // empty list rather than stale rows.
        lst.clear();
        adaper.notifyDataSetChanged();
        String keyword = mBinding.etKeyword.getText().toString();
        // An empty keyword sends no request.
        if (keyword.isEmpty()) {
            return;
        }
        OkHttpUtils
                .post()
                .url("https://inventory.example/store_api/wms/wms_assSplit_lst")
                .addParams("code", keyword + "")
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
                        LogUtil.e("wms_search_assSplit  " + response);
                        // This parse has no try/catch, unlike the one in scanResult.
                        ResultModel<List<WmsSearchAssAplitModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<WmsSearchAssAplitModel>>>() {
                        });
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            // Clearing again here means each reply replaces the list rather than
                            // adding to it.
                            lst.clear();
                            lst.addAll(model.getData());
                            adaper.notifyDataSetChanged();
                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    @Override
    public void scanResult() {
        super.scanResult();

        // Only exactly 14-character scans are looked up; any other scan is ignored with no
        // message.
        if (decodeResult.length() != 14) {
            return;
        }

        OkHttpUtils
                .post()
                .url("https://inventory.example/store_api/wms/wms_search_assSplit")
                .addParams("code", decodeResult + "")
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
                        LogUtil.e("wms_search_assSplit  " + response);
                        ResultModel<WmsSearchAssAplitModel> model;
                        // A reply that fails to parse becomes null, which is reported with the
                        // data_syntax_exception toast below.
                        try {
                            model = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchAssAplitModel>>() {
                            });
                        } catch (Exception e) {
                            model = null;
                        }
                        if (model == null) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        // Status 101 signs the user out, status 1 means success, and any other
                        // status shows the server's message.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            WmsSearchAssAplitModel one = model.getData();
                            if (one.getExamine_status() == 1 || (one.getExamine_status() == 2 && one.getEdit_disable() == 1) || one.getStoreShenWorkerId() > 0) {
                                if ((one.getExamine_status() == 1 || one.getExamine_status() == 2) && one.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                                } else if (one.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                                } else if (one.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                                }
                            } else {
                                // This branch repeats the list-click path, so a scanned bill and a
                                // tapped bill reach the popup with the same arguments and the same
                                // isFromDoneSend rule.
                                String ass_split_code = one.getAss_split_code();
                                String[] split = ass_split_code.split("@");
                                Boolean ishowPop = false;
                                try {
                                    List<WmsJianAssSplitGoodsLstBean> lst = new WmsJianAssSplitGoodsLstDbUtils(mActivity).queryForAll();
                                    if (lst.size() > 0) {
                                        ishowPop = lst.get(0).getBill_data_id() != one.getAss_split_id();
                                    }
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                if (one.getJian_worker_id() > 0) {
                                    isFromDoneSend = true;
                                } else {
                                    isFromDoneSend = false;
                                }
                                CommonUtil.showPopopYanhuoTip(mActivity, one.getAss_split_id(), 1024, "", DateFormat.changeDateTwo(one.getBill_time()), "" + 0, split[1], 0, ishowPop);
                            }
                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }

                    // No clean-up is needed once the request finishes.
                    @Override
                    public void onAfter() {
                    }
                });


    }

}
