/*
 * Binds each goods row of a detail list. Each row shows either a folded summary with only the
 * goods name, or the full row: a name line, a barcode and item-number line, stock, sale and
 * available counts, and an editable out-count field. User input goes back one way: the watcher
 * writes the typed text into the bean's out_count, and the click handlers flip the bean's fold
 * flag. Each then reports the row position to the CallBack registered through setCallBack. The
 * adapter never rebinds rows itself, so redrawing is left to the callback receiver.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsJianDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class WmsJianDetailAdapter extends BaseQuickAdapter<WmsJianDetailBean.GoodsBean, BaseViewHolder> {
    Context context;
    List<WmsJianDetailBean.GoodsBean> list;
    /**
     * Null until setCallBack is called. The watcher and both click handlers call it without a
     * check, so it must be set before the user edits a count or taps a row.
     */
    public CallBack callBack;

    public WmsJianDetailAdapter(List<WmsJianDetailBean.GoodsBean> list) {
        super(R.layout.item_wms_jian_detail, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, WmsJianDetailBean.GoodsBean bean) {


        // Read once at bind time and captured by the listeners below; every callback receives this
        // value minus one.
        int position = helper.getAdapterPosition();

        //显示折叠后的文本
        if (bean.isZhedie()) {
            // setGone(id, true) removes the view from layout. Both branches set all three views
            // because a recycled holder may still carry the other state.
            helper.setGone(R.id.ll_yc, false);
            helper.setGone(R.id.ll_gt, true);
            helper.setGone(R.id.ll_gb, true);
            helper.setText(R.id.tv_zhedie_name, bean.getGoods_name());
        } else {
            helper.setGone(R.id.ll_yc, true);
            helper.setGone(R.id.ll_gt, false);
            helper.setGone(R.id.ll_gb, false);
        }


        //名称、型号、规格
        String goods_name = bean.getGoods_name() + "";
        // Model and spec are appended with a bar only when non-empty. For example, name Bolt,
        // model M8 and an empty spec give Bolt|M8.
        if (!TextUtils.isEmpty(bean.getGoods_model())) {
            goods_name = goods_name + "|" + bean.getGoods_model();
        }
        if (!TextUtils.isEmpty(bean.getGoods_spec())) {
            goods_name = goods_name + "|" + bean.getGoods_spec();
        }

        //条码、货号
        String content2 = "";
        //goods_sn、goods_tag都为空
        if (TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
            // All four branches make rl_content2 visible and differ only in text. For example, tag
            // 6901 and sn A12 give the barcode label, then two spaces and the item-number label.
            // With both empty the line stays visible but blank.
            content2 = "";
            //显示第二行
            helper.setVisible(R.id.rl_content2, true);
        }
        //goods_sn为空，goods_tag不为空
        else if (TextUtils.isEmpty(bean.getGoods_sn()) && !TextUtils.isEmpty(bean.getGoods_tag())) {
            content2 = "条码：" + bean.getGoods_tag();
            //显示第二行
            helper.setVisible(R.id.rl_content2, true);
        }
        //goods_sn不为空，goods_tag为空
        else if (!TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
            content2 = "货号：" + bean.getGoods_sn();
            //显示第二行
            helper.setVisible(R.id.rl_content2, true);
        }
        //goods_sn、goods_tag都不为空
        else {
            content2 = "条码：" + bean.getGoods_tag() + "  货号：" + bean.getGoods_sn();
            //显示第二行
            helper.setVisible(R.id.rl_content2, true);
        }

        helper.setText(R.id.tv_content2, content2);

        helper.setText(R.id.tv_content1, goods_name);

        helper.setText(R.id.tv_goods_count, DoubleUtil.format4(bean.getGoods_count())); //总数量  单位

        //仓库数量
        helper.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(bean.getStore_g_count()));

        //库位
        helper.setText(R.id.tv_site_name, bean.getSite_number());
        //仓库
        helper.setText(R.id.tv_store_name, bean.getStore_name());

        //数量
        ExtendedEditText et_count = helper.getView(R.id.et_out_count);
        // Called before the field is filled and before this bind's watcher is added below, so the
        // setText calls here run with no watcher from this bind attached.
        et_count.clearTextChangedListeners();

        //数量
        if (bean.getOut_count() != null && !bean.getOut_count().equals("")) {
            helper.setText(R.id.et_out_count, "" + DoubleUtil.format4(bean.getOut_count()));
            // Puts the cursor after the formatted count, so further typing appends to it.
            et_count.setSelection(DoubleUtil.format4(bean.getOut_count()).length());
        } else {
            helper.setText(R.id.et_out_count, "");

        }


        //可出数量
        helper.setText(R.id.tv_kejiannum, DoubleUtil.format4(bean.getKejiannum()));


        // A zero sale count is shown as blank rather than as a formatted zero.
        if (bean.getSale_count() == 0.0) {
            helper.setText(R.id.tv_count, "");
        } else {
            helper.setText(R.id.tv_count, DoubleUtil.format4(bean.getSale_count()));
        }

        //非分单位
        if (!TextUtils.isEmpty(bean.getGoods_unit())) {
            // For example, unit pcs and fz_count 12 give /pcs(12). With no unit only (12) is
            // shown.
            helper.setText(R.id.tv_count_unit, "/" + bean.getGoods_unit() + "(" + bean.getFz_count() + ")");
        } else {
            helper.setText(R.id.tv_count_unit, "(" + bean.getFz_count() + ")");
        }


        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw typed text, not a formatted value, on every edit, including an
                // empty string when the field is cleared.
                bean.setOut_count(s.toString());
                callBack.change(position - 1);
            }
        });


        LinearLayout ll_yc = helper.getView(R.id.ll_yc);
        ll_yc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only changes the bean's flag; the row switches to its full form once the
                // callback receiver has it rebound.
                bean.setZhedie(false);
                callBack.zhankai(position - 1);
            }
        });

        LinearLayout ll_gt = helper.getView(R.id.ll_gt);
        // Leaves the bean unchanged and only reports the position to the receiver.
        ll_gt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改库位仓库
                callBack.change_store_site(position - 1);
            }
        });


    }

    /**
     * Every method receives the adapter position minus one, taken when the row was bound.
     */
    public interface CallBack {
        void change(int pos);

        void zhankai(int pos);

        void change_store_site(int pos);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
