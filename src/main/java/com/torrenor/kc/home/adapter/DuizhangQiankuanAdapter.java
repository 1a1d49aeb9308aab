/*
 * Renders rows of customer name and yue through BaseQuickAdapter, each with a share button. A tap
 * on the button passes the row's customer id, name and duizhang_url2 to the Callback registered by
 * setCallback, so setCallback must be called before any share tap.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.DuizhangQiankuanModel;

import java.util.List;

public class DuizhangQiankuanAdapter extends BaseQuickAdapter<DuizhangQiankuanModel, BaseViewHolder> {
    /**
     * The same list reference that is given to the base adapter.
     */
    List<DuizhangQiankuanModel> list;
    Context context;
    private Callback Callback;
    public DuizhangQiankuanAdapter(List<DuizhangQiankuanModel> data) {
        super(R.layout.item_duizhang_qiankuan,data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final DuizhangQiankuanModel bean) {
        helper.setText(R.id.lie1,bean.getCustomer_name());
        helper.setText(R.id.lie2,bean.getYue());
        // A new listener is set on each bind, replacing the one left from the row's previous item,
        // so a recycled row always shares the item it now shows.
        helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.shareCustomer(bean.getCustomer_id(),bean.getCustomer_name(),bean.getDuizhang_url2());
            }
        });
    }
    public interface Callback {
        void shareCustomer(String customerId,String Name,String url);
    }

    public void setCallback(@NonNull DuizhangQiankuanAdapter.Callback callback) {
        Callback = callback;
    }
}
