/*
 * Loads a customer's open bills from the server into a list, lets the user enter a settlement
 * amount and a discount for each bill, and submits the rows with a nonzero amount together with a
 * chosen settlement method. onCreate reads the customer and bill context from the Intent, builds
 * the adapter, derives type from bill_type and starts http_getData when customer_id is positive.
 * Edits in each row's two EditTexts write straight into the AllList beans, and jisuan_total
 * re-sums all rows after each edit. The refresh flag gates http_save: it turns true only when a
 * list load or a failed save finishes, so saving waits for the list and a second tap cannot send
 * while a save is pending.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPayBean;
import com.torrenor.kc.bean.GoodsStoreNumBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityBillPayBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//单据收付款页面
public class BillPayActivity extends BaseActivity {
    private ActivityBillPayBinding mBinding;

    /**
     * Backing list shared by the adapter, the text watchers, the totals and the save request;
     * beans are changed in place rather than replaced.
     */
    private List<BillPayBean> AllList = new ArrayList<>();
    private CommonAdaper<BillPayBean> adapter;

    /**
     * Id of the selected settlement method; 0 means none has been picked yet, and http_save
     * rejects that.
     */
    private int pay_id = 0;
    private int customer_id = 0;
    private int lianying = 0;
    /**
     * Defaults to 1006 when the Intent omits it; it is only used to choose the title and type in
     * onCreate.
     */
    private int bill_type = 1006;
    /**
     * Sent to both bill requests; 1 when bill_type is 1007 or 1001, otherwise 0.
     */
    private int type = 0;

    /**
     * Stays false until the first list request completes, so http_save does nothing before then;
     * http_save clears it before sending, and only a load, an error or a rejected save set it
     * back.
     */
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBillPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        String customer_name = getIntent().getStringExtra("customer_name");
        customer_id = getIntent().getIntExtra("customer_id", 0);
        lianying = getIntent().getIntExtra("lianying", 0);
        bill_type = getIntent().getIntExtra("bill_type", 1006);

        mBinding.name.setText(customer_name);

        initView();

        // Example: bill_type 1001 changes the title and sends type 1; bill_type 1006 keeps the
        // layout's title and sends type 0.
        if (bill_type == 1007 || bill_type == 1001) {
            mBinding.title.setText("付款");
            type = 1;
        } else {
            type = 0;
        }
        // With no customer_id nothing is loaded, refresh stays false and the save button never
        // sends.
        if (customer_id > 0) {
            //网络获取数据
            http_getData();
        }
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.quanshou.setOnClickListener(v -> onClick(v));
        mBinding.quanxuan.setOnClickListener(v -> onClick(v));
        mBinding.tvPayName.setOnClickListener(v -> onClick(v));
        mBinding.save.setOnClickListener(v -> onClick(v));
    }


    /**
     * Settlement method dialog; the item click handler checks it before dismissing it.
     */
    Dialog dialog;


    /**
     * Sums balance, entered settlement and discount over every row with DoubleUtil.add and shows
     * the three totals. Example: rows with balance 100 and 50, settlement 30 and 0, and discount 5
     * and 0 give 150, 30 and 5.
     */
    private void jisuan_total() {
        double sum1 = 0;
        double sum2 = 0;
        double sum3 = 0;
        for (BillPayBean bean : AllList) {
            sum1 = DoubleUtil.add(sum1, bean.getSettle_balance_amount());
            sum2 = DoubleUtil.add(sum2, bean.getCr_amount());
            sum3 = DoubleUtil.add(sum3, bean.getYouhui_money());
        }
        mBinding.sum1.setText(DoubleUtil.format(sum1));
        mBinding.sum2.setText(DoubleUtil.format(sum2));
        mBinding.sum3.setText(DoubleUtil.format(sum3));
    }

    public void initView() {
        // The adapter wraps AllList itself, so adding to or changing AllList only needs
        // notifyDataSetChanged to redraw.
        adapter = new CommonAdaper<BillPayBean>(mActivity, AllList, R.layout.item_list_bill_pay) {
            @Override
            public void convert(final ViewHolder holder, final BillPayBean bean, final int pos) {
                holder.setText(R.id.tv_date, bean.getBill_time());
                double money = bean.getSettle_balance_amount();
                holder.setText(R.id.tv_money, "" + money);
                final TextView tvdate = (TextView) holder.getView(R.id.tv_date);
                final TextView tvbill = (TextView) holder.getView(R.id.tv_bill_type);
                final TextView tvmoney = (TextView) holder.getView(R.id.tv_money);
                final EditText jiesuan = (EditText) holder.getView(R.id.jiesuan);
                final EditText youhui = (EditText) holder.getView(R.id.youhui);
                final LinearLayout llhang = (LinearLayout) holder.getView(R.id.llhang);
                // The row position is stored on the view so the text watchers read the row the
                // view now shows when text changes, not the position from the binding that added
                // them. It is set before the setText calls below because setText fires any
                // watchers already on a reused view.
                llhang.setTag(pos);

                // A zero amount is shown as an empty field rather than as a number.
                if (bean.getCr_amount() == 0) {
                    jiesuan.setText("");
                } else {
                    jiesuan.setText("" + bean.getCr_amount());
                }
                if (bean.getYouhui_money() == 0) {
                    youhui.setText("");
                } else {
                    youhui.setText("" + bean.getYouhui_money());
                }

                // Bill types not matched below leave the label empty.
                String billstr = "";
                if (bean.getBill_type() == 1006) {
                    // Types 1006 and 1007 get a different label when the bean's lianying is 1.
                    billstr = bean.getLianying() == 1 ? "联营销售单" : "销售单";
                } else if (bean.getBill_type() == 1007) {
                    billstr = bean.getLianying() == 1 ? "联营退货单" : "销售退货单";
                } else if (bean.getBill_type() == 1001) {
                    billstr = "进货单";
                } else if (bean.getBill_type() == 1022) {
                    billstr = "零售单";
                } else if (bean.getBill_type() == 1002) {
                    billstr = "进货退货单";
                }
                tvbill.setText(billstr);

                jiesuan.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = s.toString();
                        int tempPos = (int) llhang.getTag();
                        // Partial input that cannot be parsed yet, such as a lone minus sign or
                        // point, counts as zero instead of going to parseDouble.
                        if (temp.equals("-") || temp.equals(".") || temp.equals("-.")) {
                            AllList.get(tempPos).setCr_amount(0);
                        } else {
                            if (temp.isEmpty()) {
                                AllList.get(tempPos).setCr_amount(0);
                            } else {
                                // A leading point gets a zero prefix, so ".5" becomes "0.5" and is
                                // stored as 0.5.
                                if (temp.substring(0, 1).equals(".")) {
                                    temp = "0" + temp;
                                }
                                AllList.get(tempPos).setCr_amount(Double.parseDouble(temp));
                            }
                        }
                        // Every keystroke recomputes all three totals.
                        jisuan_total();
                    }
                });

                youhui.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same parsing rules as the settlement field, stored as the row's
                        // discount.
                        String temp = s.toString();
                        int tempPos = (int) llhang.getTag();
                        if (temp.equals("-") || temp.equals(".") || temp.equals("-.")) {
                            AllList.get(tempPos).setYouhui_money(0);
                        } else {
                            if (temp.isEmpty()) {
                                AllList.get(tempPos).setYouhui_money(0);
                            } else {
                                if (temp.substring(0, 1).equals(".")) {
                                    temp = "0" + temp;
                                }
                                AllList.get(tempPos).setYouhui_money(Double.parseDouble(temp));
                            }
                        }
                        jisuan_total();
                    }
                });

                // Selected rows get a light blue background; selection lives on the bean, so it
                // survives view reuse.
                if (bean.getIsSelected() == 0) {
                    llhang.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {

                    llhang.setBackgroundColor(Color.rgb(189, 219, 237));
                }

                // Tapping the date or the balance hides the keyboard and toggles the row's
                // selection, which the receive-all button relies on.
                tvdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.hintKbTwo(mActivity);
                        if (bean.getIsSelected() == 0) {
                            bean.setIsSelected(1);
                        } else {
                            bean.setIsSelected(0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

                tvmoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.hintKbTwo(mActivity);
                        if (bean.getIsSelected() == 0) {
                            bean.setIsSelected(1);
                        } else {
                            bean.setIsSelected(0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });


            }

        };
        mBinding.lv.setAdapter(adapter);
    }


    private void http_getData() {
        // Clearing first means a reload after saving drops the old rows and their typed amounts
        // before the new list arrives.
        AllList.clear();
        adapter.notifyDataSetChanged();
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/bill_pay/get_bill_list_v2")
                .addParams("customer_id", "" + customer_id)
                .addParams("lianying", "" + lianying)
                .addParams("type", "" + type)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed load closes the page, since nothing can be settled without the
                        // list.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e("单据收付款列表" + response);
                        try {
                            //解析json
                            ResultModel<List<BillPayBean>> dataModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<BillPayBean>>>() {
                                    });
                            int status = dataModel.getStatus();
                            String msg = dataModel.getMsg();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Rebuilds the adapter over the same AllList after adding rows;
                                // the totals and redraw still run when the list came back empty.
                                if (dataModel.getData() != null && dataModel.getData().size() > 0) {
                                    AllList.addAll(dataModel.getData());
                                    initView();
                                }
                                jisuan_total();
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Runs after both success and error, so saving is enabled once the load
                        // has finished.
                        refresh = true;
                    }
                });
    }


    private void http_save() {
        // Only rows with a nonzero settlement amount are sent; a row with only a discount is
        // dropped.
        List<BillPayBean> tempList = new ArrayList<>();
        for (BillPayBean bean : AllList) {
            if (bean.getCr_amount() == 0) {
                ;
            } else {
                tempList.add(bean);
            }
        }
        if (tempList.size() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入结算金额！");
            return;
        }
        if (pay_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择结算方式！");
            return;
        }
        // Clearing the flag here blocks repeat taps until a callback sets it again; when it is
        // already false the tap is ignored without a message.
        if (refresh) {
            refresh = false;
            if (mActivity.isFinishing()) {
                return;
            }
            CommitDialgUtil.showCommitDialog(this);
            // The selected beans are serialized whole with Gson into the bill_data parameter.
            String bill_data = new Gson().toJson(tempList);
            LogUtil.e("ll_pay/pay_save---bill_data" + bill_data);
            OkHttpUtils
                    .post()
                    .url("https://jxc.example/store_api/bill_pay/pay_save_v2")
                    .addParams("customer_id", "" + customer_id)
                    .addParams("type", "" + type)
                    .addParams("lianying", "" + lianying)
                    .addParams("pay_id", "" + pay_id)
                    .addParams("bill_data", "" + bill_data)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .addParams("from_code", MyApplication.from_code)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogErrorUtil.error(e, mActivity);
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            // A network failure re-enables saving so the user can retry with the
                            // same inputs.
                            refresh = true;

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            LogUtil.e("ll_pay/pay_save提交结果" + response);
                            //解析json
                            try {
                                ResultModel<List<GoodsStoreNumBean>> dataModel = JSON.parseObject(response,
                                        new TypeReference<ResultModel<List<GoodsStoreNumBean>>>() {
                                        });
                                int status = dataModel.getStatus();
                                String msg = dataModel.getMsg();

                                // Status 101 calls outSign and leaves refresh false.
                                if (status == 101) {
                                    outSign();
                                } else if (status == 1) {
                                    //刷新页面
                                    http_getData();
                                    ToastUtils.showCenterToast(mActivity, "提交成功");
                                } else {
                                    // A rejected save re-enables saving; on success refresh stays
                                    // false until the reload started above finishes.
                                    refresh = true;
                                    ToastUtils.showCenterToast(mActivity, msg);
                                }
                            } catch (Exception e) {
                                ToastUtils.showCenterToast(mActivity, e.getMessage());
                                // An unparsable reply also reloads the list, and that load sets
                                // refresh again once it finishes.
                                http_getData();
                            }
                        }

                        @Override
                        public void onAfter() {
                            // The commit dialog shown before sending is closed on every outcome.
                            CommitDialgUtil.closeCommitDialog();
                        }
                    });
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.quanshou:
                // For every selected row, the full balance becomes the settlement and the discount
                // is cleared. Example: a selected row with balance 80, settlement 20 and discount
                // 5 becomes 80 and 0.
                for (int i = 0; i < AllList.size(); i++) {
                    if (AllList.get(i).getIsSelected() == 1) {
                        AllList.get(i).setCr_amount(AllList.get(i).getSettle_balance_amount());
                        AllList.get(i).setYouhui_money(0);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.quanxuan:
                // Select all marks every row but never clears a selection; rows are deselected one
                // at a time by tapping.
                for (int i = 0; i < AllList.size(); i++) {
                    AllList.get(i).setIsSelected(1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.save:
                http_save();
                break;
            case R.id.tv_pay_name:
                http_pay_list();
                break;
        }
    }


    /**
     * 网络获取结算方式列表
     */
    public void http_pay_list() {
        //封装参数
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/pay/get_pay_list")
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
                        LogUtil.e("结算方式11---" + response);
                        try {
                            ResultModel<List<PayModel>> dataModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                            });
                            int status = dataModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The dialog opens only for status 1 with a nonempty list; other
                                // statuses and an empty list show nothing.
                                if (dataModel.getData() != null && dataModel.getData().size() > 0) {
                                    List<PayModel> ymdata = dataModel.getData();
                                    openPayDialog(ymdata);

                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 展示结算方式弹窗
     *
     * @param projectlist 结算方式列表
     */
    private void openPayDialog(List<PayModel> projectlist) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) contentView.findViewById(R.id.lv_popup);
        // This local adapter is separate from the bill list adapter field of the same name.
        CommonAdaper<PayModel> adapter = new CommonAdaper<PayModel>(this, projectlist, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, PayModel model, int pos) {
                holder.setText(R.id.type_name, model.getPay_name());

                // The checked icon marks the method that matches the current pay_id, so reopening
                // the dialog shows the earlier choice.
                if (pay_id == model.getPay_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        lv_popup.setAdapter(adapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();
        // Choosing an item closes the dialog and stores that method's id and name for http_save.
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    PayModel model = (PayModel) parent.getAdapter().getItem(position);
                    pay_id = model.getPay_id();
                    mBinding.tvPayName.setText(model.getPay_name());
                }
            }
        });
    }
}
