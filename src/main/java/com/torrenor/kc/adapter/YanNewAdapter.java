/*
 * Binds each goods row of a detail list. A row has a title of name and item number, and a
 * description line built from the first barcode, the model and the spec. It also shows the unit,
 * stock and sale counts and an editable out-count field. Typing writes the raw text into the
 * bean's out_count and calls CallBack.change. When the field loses focus and the entered count
 * equals a non-zero sale count, CallBack.xiangdeng is called instead. Both methods receive the
 * adapter position minus one, captured at bind time.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SaomaYanhuoDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class YanNewAdapter extends BaseQuickAdapter<SaomaYanhuoDetailBean.GoodsBean, BaseViewHolder> {
    Context context;
    List<SaomaYanhuoDetailBean.GoodsBean> list;
    public CallBack callBack;

    public YanNewAdapter(List<SaomaYanhuoDetailBean.GoodsBean> list) {
        super(R.layout.item_order_detail, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaomaYanhuoDetailBean.GoodsBean bean) {

        int position = helper.getAdapterPosition();

        //名称、货号
        helper.setText(R.id.tv_goods_name,  bean.getGoods_name()+"  "+bean.getGoods_sn());

        String[] goods_biao_hao;
        String goods_biaohao = "";
        //条码
        String bar_code = bean.getGoods_tag();

        // Only the first comma-separated barcode is kept. For example, tag 111 with model M1 and
        // spec 2m gives 111, M1 and 2m, each followed by two spaces.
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

        //单位
        helper.setText(R.id.tv_unit,bean.getGoods_unit());

        //仓库数量
        helper.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(bean.getStore_g_count()));

        // ll_desc is made invisible, still holding its space, only when tag, model and spec are
        // all empty.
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

        // A zero sale count is left blank rather than shown as a formatted zero.
        if (bean.getSale_count() == 0.0) {
            helper.setText(R.id.tv_count, "");
        } else {
            helper.setText(R.id.tv_count, "" + DoubleUtil.format4(bean.getSale_count()));
        }

        if(!TextUtils.isEmpty(bean.getGoods_unit())){
            helper.setText(R.id.tv_count_unit, "/" + bean.getGoods_unit());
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
                    // Stores the raw text on each edit; an empty field stores an empty string.
                    bean.setOut_count(s.toString());
                    callBack.change(position - 1);
            }
        });


        // A view holds only one focus listener, so setting it on each bind replaces the one left
        // by the previous bean.
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    // A null or empty count stays 0; other text goes through parseOrZero. The
                    // comparison is exact double equality, and a zero sale count never matches.
                    // For example, sale count 5 with typed 5 calls xiangdeng, while typed 4.5 does
                    // not.
                    double out_count = 0;
                    if(bean.getOut_count()!=null&&!bean.getOut_count().equals("")){
                        out_count = DoubleUtil.parseOrZero(bean.getOut_count());
                    }
                    //判断是否相等
                    if (out_count == bean.getSale_count()&&bean.getSale_count()!=0) {
                        callBack.xiangdeng(position-1);
                    }


                }
            }
        });



    }



    /**
     * Both methods get the position captured at bind time minus one.
     */
    public interface CallBack {
        void change(int pos);

        void xiangdeng(int pos);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
