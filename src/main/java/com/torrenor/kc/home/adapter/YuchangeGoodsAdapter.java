/*
 * Binds ScanResultBean items into the item_yuchange_goods row through BaseQuickAdapter, which
 * calls convert for each bound row. A row shows the goods fields, a site name only when a site id
 * is set, a unit prefixed with a slash, and the formatted count. Tapping the big-image text passes
 * that item's big image URL to the CallBack set through setCallBack.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class YuchangeGoodsAdapter extends BaseQuickAdapter<ScanResultBean, BaseViewHolder> {


    private Context mContext;

    /**
     * This hook is implemented by the host to display a goods item's large image.
     */
    public interface CallBack {

        void show_big_img(String big_url);
    }

    public CallBack callBack;

    public YuchangeGoodsAdapter(List<ScanResultBean> list, Context context) {
        super(R.layout.item_yuchange_goods, list);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ScanResultBean item) {

        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_sn, item.getGoods_sn());
        helper.setText(R.id.tv_goods_spec, item.getGoods_spec());
        helper.setText(R.id.tv_goods_tag, item.getGoods_tag());
        helper.setText(R.id.tv_store_name, item.getStore_name());
        // A site id of 0 counts as no site, so the name is blanked even if the bean has one.
        if (item.getSite_id() == 0) {
            helper.setText(R.id.tv_site_name, "");
        } else {
            helper.setText(R.id.tv_site_name, item.getSite_name());
        }
        String unit;
        // The last goods unit wins whenever it is non-null, even if it is empty. For example, a
        // last unit of "" with unit "box" gives "" and a blank cell.
        if (item.getLast_goods_unit() != null) {
            unit = item.getLast_goods_unit();
        } else {
            unit = item.getUnit();
        }
        if (TextUtils.isEmpty(unit)) {
            helper.setText(R.id.tv_goods_unit, "");
        } else {
            helper.setText(R.id.tv_goods_unit, "/" + unit);
        }
        helper.setText(R.id.tv_goods_count, DoubleUtil.format4(item.getUnit_count()));

        // This text is cleared on every bind, so a recycled row keeps nothing from its previous
        // item.
        helper.setText(R.id.tv_goods_xg, "");


        //显示大图
        TextView tv_show_big_img = helper.getView(R.id.tv_show_big_img);

        // A new listener is attached on each bind and captures this row's item. callBack is read
        // only at click time, so it must be set before the user taps.
        tv_show_big_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.show_big_img(item.getGoods_big_img());
            }
        });

    }

    /**
     * Replaces any callback set earlier.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
