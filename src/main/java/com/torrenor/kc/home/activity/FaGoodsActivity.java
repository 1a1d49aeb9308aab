/*
 * Shows a shipping screen whose view pager holds one of two fragment pairs, chosen by the
 * "pop_fa_dataset" value kept in SPUtils. Tapping a tab moves the pager and recolours the tab
 * labels. The day-set popup rewrites that value and rebuilds the pager through init(). The
 * logistics button posts the stored day count to the server and lists the returned carriers in a
 * dialog where rows toggle on and off. Confirming gathers the selected ids into logist_ids and
 * calls reLoadingData(). mReceiver is registered in init() and unregistered in onDestroy(), and
 * handles the sign-out and finish actions.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsFaWuliuSelBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityFaGoodsBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.FaGoodsNoFragment;
import com.torrenor.kc.home.fragment.FaGoodsYesFragment;
import com.torrenor.kc.home.fragment.SonghuoNoFragment;
import com.torrenor.kc.home.fragment.SonghuoYesFragment;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//发货页面：未发送 / 已发送两页
public class FaGoodsActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view lookup and listener in this class goes through
     * it, so nothing may touch it before onCreate runs.
     */
    private ActivityFaGoodsBinding mBinding;
    Viewpager_common_fragmentAdapter adapter;
    /**
     * Replaced wholesale by each successful logistics fetch, so selections made in an earlier
     * dialog do not carry over to a new fetch.
     */
    private List<WmsFaWuliuSelBean> WuliuLst=new ArrayList<WmsFaWuliuSelBean>();
    Dialog dialog;
    private CommonAdaper<WmsFaWuliuSelBean> wuliu_adapter;
    /**
     * Filled only by the dialog's confirm button with List.toString output, e.g. ids 3 and 7
     * selected give "[3, 7]" and none selected gives "[]".
     */
    private String logist_ids="";
    /**
     * Mirrors the persisted setting: 1 picks the FaGoods fragment pair, and any other value picks
     * the Songhuo pair.
     */
    private int pop_fa_dataset=0;   //默认为0
    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };
    /**
     * Dispatches on the intent action; only the actions added to the filter in init() reach it.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())){
                outSign();
            }else if ("com.unsend.number".equals(intent.getAction())){

            }else if ("com.activity.finish".equals(intent.getAction())){
                finish();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before bindClickEvent() and init(),
        // because both use mBinding views.
        mBinding = ActivityFaGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    /**
     * Routes all six clickable views to the single onClick(View) switch, which tells them apart by
     * view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlUnsend.setOnClickListener(v -> onClick(v));
        mBinding.rlDoneSend.setOnClickListener(v -> onClick(v));
        mBinding.rlRight.setOnClickListener(v -> onClick(v));
        mBinding.wuliSel.setOnClickListener(v -> onClick(v));
        mBinding.daySet.setOnClickListener(v -> onClick(v));
    }

    private void init() {
         // Re-read on every call so that a value just written by the popup takes effect when
         // init() runs again.
         pop_fa_dataset = SPUtils.getInt(mActivity, "pop_fa_dataset", 0);
        if (pop_fa_dataset==1){
            // A new adapter with new fragment instances is built each time, so switching the data
            // set discards the old pages rather than reusing them.
            adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new FaGoodsNoFragment(), new FaGoodsYesFragment());
        }else{
            adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new SonghuoNoFragment(), new SonghuoYesFragment());
        }
        mBinding.viewpager.setAdapter(adapter);
        IntentFilter intentFilter = new IntentFilter();  //过滤器
        intentFilter.addAction("com.unsend.number");
        intentFilter.addAction("com.outSign");
        intentFilter.addAction("com.activity.finish");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);// 注册
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init() so the receiver is not left pointing at a
        // destroyed activity.
        this.unregisterReceiver(mReceiver);// 注销
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_unsend:
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                // Only tabs 0 and 1 store their index under "fa_goods_index"; the rl_right tab
                // moves the pager and recolours the labels without storing anything.
                SPUtils.putInt(mActivity, "fa_goods_index", 0);

                break;
            case R.id.rl_done_send:
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                SPUtils.putInt(mActivity, "fa_goods_index", 1);
                break;
            case R.id.rl_right:
                mBinding.viewpager.setCurrentItem(2);
                changeTabStatus(2);
                break;
            case R.id.wuli_sel:
                http_wuliu_getData();
                break;
            case R.id.day_set:
                pop_fa_dataset();
                break;
        }

    }
    /**
     * Recolours the labels by tab index: 0 highlights the unsent labels (tvUnsend, tvNumber and
     * both brackets) with tabTextColor and dims tvDoneSend; 1 and 2 do the reverse.
     */
    private void changeTabStatus(int config) {
        switch (config) {
            case 0:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                break;
            case 1:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));

                break;
            case 2:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90 && resultCode == RESULT_OK) {
            int wms_day = SPUtils.getInt(mActivity, "wms_day", 3);

        }
    }
    private void http_wuliu_getData() {
        // The day window defaults to 3 when nothing has been stored, and it is sent as a string
        // form parameter.
        int wms_day = SPUtils.getInt(mActivity, "wms_day", 3);
        okHttpUtils.post().url("https://api.example/store_api/wms/fa_logist_lst")
                .addParams("day",wms_day+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the whole activity after the toast, not just
                        // the pending request.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A response that fails to parse shows a toast. A status other than 1
                        // shows nothing. No dialog opens in either case.
                        try {

                            ResultModel<List<WmsFaWuliuSelBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<WmsFaWuliuSelBean>>>() {
                            });
                            // Because openTransDialog runs inside this try, an exception thrown
                            // while building the dialog also ends in the syntax-error toast.
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 1) {
                                WuliuLst = model.getData();
                                openTransDialog(WuliuLst);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
    /**
     * 打开弹窗后初始化里面的值
     */
    private void openTransDialog(List<WmsFaWuliuSelBean> wuliuLst) {
        // The view is inflated with no parent, because it is handed to the Dialog as its content
        // below.
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_wms_fa_wuliu_sel, null);
        ListView pop_lv = (ListView) view.findViewById(R.id.lv_popup);
        TextView bn_que= (TextView) view.findViewById(R.id.bn_que);

        // Each row shows the carrier name and a selected or unselected icon taken from the bean's
        // selected flag, so a redraw always matches the data.
        wuliu_adapter = new CommonAdaper<WmsFaWuliuSelBean>(mActivity, wuliuLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, WmsFaWuliuSelBean bean, int position) {
                holder.setText(R.id.type_name, bean.getLogist_name());

                // This row listener flips the flag and swaps the icon directly, without notifying
                // the adapter; the item click listener below flips it and redraws through
                // notifyDataSetChanged.
                RelativeLayout rl_shangban = (RelativeLayout) holder.getView(R.id.rl_shangban);
                rl_shangban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is written both on the bound bean and on the list entry at the
                        // same position, so the confirm loop, which reads wuliuLst, sees the
                        // change.
                        if (bean.isSelected()) {
                            bean.setSelected(false);
                            wuliuLst.get(position).setSelected(false);
                            holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                        } else {
                            bean.setSelected(true);
                            wuliuLst.get(position).setSelected(true);
                            holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                        }

                    }
                });
                if (bean.isSelected()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        };
        pop_lv.setAdapter(wuliu_adapter);
        // The field dialog keeps the latest dialog so the item click guard below can check it;
        // transDialog is the local that confirm dismisses.
        final Dialog transDialog = new Dialog(mActivity, R.style.MyDialogWuliu);
        dialog = transDialog;
        dialog.setContentView(view);
        dialog.show();
        pop_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    WmsFaWuliuSelBean HbEntity = (WmsFaWuliuSelBean) parent.getAdapter().getItem(position);
                    // Toggles the item that the adapter reports for the clicked position, then
                    // redraws all rows so each icon follows its flag.
                    if (HbEntity.isSelected()) {
                        HbEntity.setSelected(false);
                    } else {
                        HbEntity.setSelected(true);
                    }
                    wuliu_adapter.notifyDataSetChanged();
                }
            }
        });
        bn_que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the list in order, so ids appear in list order; e.g. rows 0 and 2 selected
                // with ids 5 and 9 give [5, 9].
                List list=new ArrayList<Integer>();
                for (int i=0;i<wuliuLst.size();i++){
                    WmsFaWuliuSelBean data = wuliuLst.get(i);
                    if (data.isSelected()){
                        int logist_id = Integer.valueOf(data.getLogist_id());
                        list.add(logist_id);
                    }
                }
                // The string form is stored before reLoadingData(), so that call can read the new
                // selection; the dialog closes only afterwards.
                logist_ids = list.toString();
                reLoadingData();
                transDialog.dismiss();
            }
        });
    }

    /**
     * 页面数据选择：0为送货页，1为发货页
     */
    private void pop_fa_dataset() {
        // The popup lets the user pick which fragment pair the pager shows; a choice takes effect
        // at once, with no confirm step.
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_fa_goods,null);
        RadioButton rb_b0,rb_b1;
        rb_b0=contentView.findViewById(R.id.rb_b0);
        rb_b1=contentView.findViewById(R.id.rb_b1);

        // Passing true makes the popup focusable, and it is anchored below the day-set view.
        final PopupWindow popupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.showAsDropDown(mBinding.daySet);
        // The checked button is set from the stored value, not from the field, so it reflects the
        // last saved choice.
        if(SPUtils.getInt(mActivity, "pop_fa_dataset", 0)==1){
            rb_b1.setChecked(true);
        }else {
            rb_b0.setChecked(true);
        }
        //注意一旦点击选项就直接切换
        rb_b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is saved before init() because init() reads it back from SPUtils to
                // choose the fragments.
                SPUtils.putInt(mActivity, "pop_fa_dataset", 0);
                init();
                // After the rebuild the pager and tab colours are reset to the first tab, so the
                // labels match the new pages.
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        rb_b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.putInt(mActivity, "pop_fa_dataset", 1);
                init();
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });



    }
}
