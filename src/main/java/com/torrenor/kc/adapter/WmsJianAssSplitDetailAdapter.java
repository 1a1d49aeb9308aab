/*
 * Binds goods rows of a BaseQuickAdapter, one item_wms_jian_ass_split_detail row per bean in the
 * list given to the superclass. A row is either folded down to the goods name or unfolded to show
 * a name|model|spec line, a barcode and item-number line, stock counts, the bean's site name and
 * the store name from setStore_out_name. Typing in the out-count field stores the text in the
 * bean, and edits, unfold taps and site taps reach CallBack carrying the adapter position minus
 * one, so setCallBack has to be called before a row is used.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsJianAssSplitDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class WmsJianAssSplitDetailAdapter extends BaseQuickAdapter<WmsJianAssSplitDetailBean.GoodsBean, BaseViewHolder> {
    /**
     * Refers to the same list object the superclass was constructed with.
     */
    List<WmsJianAssSplitDetailBean.GoodsBean> list;
    public CallBack callBack;
    Context context;
    /**
     * Put on every row; empty until setStore_out_name runs, and bound rows pick up a new value
     * only when rebound.
     */
    private String store_out_name = "";

    public WmsJianAssSplitDetailAdapter(List<WmsJianAssSplitDetailBean.GoodsBean> list) {
        super(R.layout.item_wms_jian_ass_split_detail, list);
        this.list = list;
    }

    public void setStore_out_name(String store_out_name) {
        this.store_out_name = store_out_name;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WmsJianAssSplitDetailBean.GoodsBean item) {
        // Taken at bind time and captured by the listeners below; each callback passes this value
        // minus one.
        int position = helper.getAdapterPosition();
        WmsJianAssSplitDetailBean.GoodsBean bean = item;
        // setGone(id, true) hides the view in BaseQuickAdapter, so folded beans show only ll_yc,
        // while unfolded beans hide ll_yc and show ll_gt and ll_gb.
        if (bean.isZhedie()){
            helper.setGone(R.id.ll_yc,false);
            helper.setGone(R.id.ll_gt,true);
            helper.setGone(R.id.ll_gb,true);
            helper.setText(R.id.tv_zhedie_name,bean.getGoods_name());
        }else {
            helper.setGone(R.id.ll_yc,true);
            helper.setGone(R.id.ll_gt,false);
            helper.setGone(R.id.ll_gb,false);
        }
        String content1 = "";
        // An empty model or spec is left out of the "|"-joined line; e.g. name "Nut", empty model
        // and spec "8mm" give "Nut|8mm". A null name becomes the text "null".
        content1 = content1 + bean.getGoods_name();
        if (!TextUtils.isEmpty(bean.getGoods_model())) {
            content1 += "|" + bean.getGoods_model();
        }
        if (!TextUtils.isEmpty(bean.getGoods_spec())) {
            content1 = content1 + "|" + bean.getGoods_spec();
        }
        String content2 = "";
        // rl_content2 stays visible in every branch. With both barcode and item number empty, content2
        // stays "".
        if (TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
            helper.setVisible(R.id.rl_content2, true);

        } else if (TextUtils.isEmpty(bean.getGoods_sn()) && !TextUtils.isEmpty(bean.getGoods_tag())) {
            helper.setVisible(R.id.rl_content2, true);
            content2 = "条码：" + bean.getGoods_tag();
        } else if (!TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {

            helper.setVisible(R.id.rl_content2, true);
            content2 = "货号：" + bean.getGoods_sn();
        } else {
            helper.setVisible(R.id.rl_content2, true);
            content2 = "条码：" + bean.getGoods_tag() + "  货号：" + bean.getGoods_sn();
        }
        helper.setText(R.id.tv_content2, content2);
        helper.setText(R.id.tv_content1, content1);
        helper.setText(R.id.tv_goods_count, DoubleUtil.format4(bean.getGoods_count()));
        helper.setText(R.id.tv_store_g_count, ""+ DoubleUtil.format4(bean.getStore_g_count()));

        helper.setText(R.id.tv_site_name,bean.getSite_name());
        helper.setText(R.id.tv_store_name,store_out_name);

        ExtendedEditText view = helper.getView(R.id.et_out_count);
        // Cleared and filled before the watcher below is attached, so setting the text from the
        // bean does not reach that watcher.
        view.clearTextChangedListeners();
        if (bean.getOut_count() != null && !bean.getOut_count().equals("")) {
            helper.setText(R.id.et_out_count,""+DoubleUtil.format4(bean.getOut_count()));
            view.setSelection(DoubleUtil.format4(bean.getOut_count()).length());
        } else {
            helper.setText(R.id.et_out_count, "");
        }
        helper.setText(R.id.tv_kejiannum, DoubleUtil.format4(bean.getKejiannum()));
        if (bean.getSale_count()== 0){
            helper.setText(R.id.tv_count, "");
        }else {
            helper.setText(R.id.tv_count, DoubleUtil.format4(bean.getSale_count()));
        }
        if (!TextUtils.isEmpty(bean.getGoods_unit())){
            // fz_count is always shown in parentheses, after "/unit" when a unit exists; e.g. unit
            // "box" and fz_count 2 give "/box(2)", no unit gives "(2)".
            helper.setText(R.id.tv_count_unit, "/"+bean.getGoods_unit()+"("+bean.getFz_count()+")");
        }else {
            helper.setText(R.id.tv_count_unit, "("+bean.getFz_count()+")");
        }



        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores exactly what was typed, unformatted, then reports the change.
                bean.setOut_count(editable.toString());
                callBack.change(position - 1);
            }
        });

        helper.getView(R.id.ll_yc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folded flag is cleared in the bean before the callback; the view updates
                // only on the next rebind of this row.
                bean.setZhedie(false);
                callBack.zhankai(position-1);
            }
        });

        helper.getView(R.id.ll_change_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is reported; picking a site and writing it to the bean happen
                // in the callback.
                callBack.select_site(position-1);
            }
        });
    }




    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void change(int pos);

        void zhankai(int pos);

        void select_site(int pos);
    }


}
