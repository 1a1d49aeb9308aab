/*
 * Shows the colour/size entries of one goods row, each with a count field, and reports every text
 * change with the entry's position through CallInnerBack. The outer adapter creates one per bind
 * with the entry list and unit label, and setCallInnerBack must be called before any text changes.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class MarketV2GoodsInnerAdapter extends BaseQuickAdapter<GoodsYanchiModel,BaseViewHolder> {
    List<GoodsYanchiModel> list;
    Context mContext;
    String gunit;
    public CallInnerBack callInnerBack;
    public MarketV2GoodsInnerAdapter(List<GoodsYanchiModel> data,String gunit) {
        super(R.layout.item_market_v2_goods_inner, data);
        list = data;
        this.gunit = gunit;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsYanchiModel item) {
        // The position is captured when the entry is bound and is not refreshed later.
        final int position = helper.getAdapterPosition();
        final ExtendedEditText et = helper.getView(R.id.count);
        // Old watchers are removed before setText so that text set by code is not reported. This
        // adapter has no focus check, so every later text change is reported.
        et.clearTextChangedListeners();
        helper.setText(R.id.name,item.getYanse_name()+ item.getChima_name()+"("+gunit+"):");
        // A count of 0 shows as an empty field.
        if (item.getCount()==0){
            helper.setText(R.id.count,"");
        }else {
            helper.setText(R.id.count, ""+ DoubleUtil.format4(item.getCount()));
        }
        et.setSelection(et.getText().length());
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callInnerBack.change_yanchi(position,s.toString());
            }
        });
    }

    public void setCallInnerBack(CallInnerBack callInnerBack) {
        this.callInnerBack = callInnerBack;
    }

    public interface CallInnerBack{
        void change_yanchi(int position,String count);
    }
}
