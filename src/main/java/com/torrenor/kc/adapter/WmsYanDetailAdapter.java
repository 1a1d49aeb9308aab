/*
 * Binds each goods row of a detail list. A row has a title of name and item number, and a
 * description line built from the first barcode, the model and the spec. It also shows stock and
 * sale counts, an editable out-count field and an optional line for the checked quantity. Each
 * edit is written into the bean's out_count and passed, together with the typed text, to the
 * CallBack registered through setCallBack.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class WmsYanDetailAdapter extends BaseQuickAdapter<WmsYanDetailBean.GoodsBean, BaseViewHolder> {
    Context context;
    List<WmsYanDetailBean.GoodsBean> list;
    public CallBack callBack;

    public WmsYanDetailAdapter(List<WmsYanDetailBean.GoodsBean> list) {
        super(R.layout.item_wms_yan_detail, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, WmsYanDetailBean.GoodsBean bean) {

        // Captured by the watcher below, which reports this value minus one.
        int position = helper.getAdapterPosition();

        //名称、货号
        helper.setText(R.id.tv_goods_name,  bean.getGoods_name()+"  "+bean.getGoods_sn());

        String[] goods_biao_hao;
        String goods_biaohao = "";
        //条码
        String bar_code = bean.getGoods_tag();

        // Only the first comma-separated barcode is shown, and every part ends in two spaces. For
        // example, tag 123,456 with model M1 and no spec gives 123, two spaces, M1, two spaces.
        if(!bar_code.isEmpty() ){
            //将字符串"123,456,789"、"111"和""按逗号分割成数组
            goods_biao_hao = bar_code.split(",");
            //只显示第一个条码
            if(goods_biao_hao.length > 0){
                goods_biaohao = goods_biao_hao[0]+"  ";
            }
        }

        if(!TextUtils.isEmpty(bean.getGoods_model())){
            goods_biaohao = goods_biaohao + bean.getGoods_model()+"  ";
        }

        if(!TextUtils.isEmpty(bean.getGoods_spec())){
            goods_biaohao = goods_biaohao + bean.getGoods_spec()+"  ";
        }
        helper.setText(R.id.tv_desc, goods_biaohao);

        helper.setText(R.id.tv_goods_count,  DoubleUtil.format4(bean.getGoods_count())); //总数量  单位

        //仓库数量
        helper.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(bean.getStore_g_count()));

        // setVisible(false) makes ll_desc invisible, so it still takes its space. It is hidden
        // only when tag, model and spec are all empty.
        if (TextUtils.isEmpty(bean.getGoods_tag()) && TextUtils.isEmpty(bean.getGoods_model()) &&
                TextUtils.isEmpty(bean.getGoods_spec())) {
            //隐藏第二行
            helper.setVisible(R.id.ll_desc,false);
        } else {
            helper.setVisible(R.id.ll_desc,true);
        }

        double sale_count = bean.getSale_count();


        //数量
        ExtendedEditText et_count = helper.getView(R.id.et_out_count);
        // Called before the field is filled and before the new watcher is added, so the setText
        // calls here run with no watcher from this bind attached.
        et_count.clearTextChangedListeners();
        if (bean.getOut_count()!=null&&!bean.getOut_count().equals("")){
            helper.setText(R.id.et_out_count,"" + DoubleUtil.format4(bean.getOut_count()));
            et_count.setSelection(DoubleUtil.format4(bean.getOut_count()).length());
        }else {
            helper.setText(R.id.et_out_count,"");
        }

        // A zero sale count shows as blank instead of a formatted zero.
        if (bean.getSale_count() == 0.0) {
            helper.setText(R.id.tv_count, "");
        } else {
            helper.setText(R.id.tv_count, "" + DoubleUtil.format4(bean.getSale_count()));
        }

        // The else branch clears the unit, so a recycled row does not keep the previous item's
        // unit text.
        if(!TextUtils.isEmpty(bean.getGoods_unit())){
            helper.setText(R.id.tv_count_unit, "/" + bean.getGoods_unit());
        } else {
            helper.setText(R.id.tv_count_unit, "");
        }

        helper.setText(R.id.tv_keyannum,DoubleUtil.format4(bean.getKeyannum()));

        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // The raw text is both stored on the bean and handed to the callback, so the
                    // receiver gets the unformatted input.
                    bean.setOut_count(s.toString());
                    callBack.change(position - 1,s.toString());
            }
        });

        //待验已检货
        if(bean.getJianhuo_num().equals("")){
            //隐藏已检货
            helper.setGone(R.id.ll_jian,true);
        }else {
            //显示已检货
            helper.setVisible(R.id.ll_jian,true);
            // The other branch sets ll_jian to GONE, so this branch must make it visible again for
            // a recycled row.
            helper.setText(R.id.tv_jianhuo_num,DoubleUtil.format4(bean.getJianhuo_num()));
        }

    }

    /**
     * pos is the bound adapter position minus one, and out_count is the raw text just typed.
     */
    public interface CallBack {
        void change(int pos,String out_count);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
