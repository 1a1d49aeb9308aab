/*
 * Shows a list of supplier prices in a popup anchored at the top of the screen. Each row shows the
 * name, followed by the unit in parentheses when one is present, and then the price. Tapping a row
 * sends that row's price as a string to PriceSelectListener.select and closes the popup; the
 * cancel button or a touch outside only closes it. Unlike the other popups, this one leaves the
 * window alpha unchanged.
 */
package com.torrenor.kc.common.popopwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class GoodsPriceSupplierWindow {

    private Context mContext;
    CustomPopWindow mPopWindow_commit;
    /**
     * Must be set before a row is tapped, because the click handler calls it directly.
     */
    PriceSelectListener priceSelectListener;
    /**
     * The same list given to the adapter, so a clicked position maps to the row it displays.
     */
    private List<GoodsPriceSupplierBean> listData;

    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }

    public GoodsPriceSupplierWindow(Context context) {

        this.mContext = context;
    }

    public void openWindow(final List<GoodsPriceSupplierBean> datas) {
        this.listData = datas;
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price_supplier, null);
        ListView listView = contentView.findViewById(R.id.lv);
        CommonAdaper<GoodsPriceSupplierBean> adapter = new CommonAdaper<GoodsPriceSupplierBean>(mContext, datas, R.layout.item_list_goods_price_supplier) {
            @Override
            public void convert(ViewHolder holder, GoodsPriceSupplierBean dataBean, int position) {
                // A null or empty unit adds no suffix; for example, name "A" with unit "box" shows
                // "A(box)".
                String unit = "";
                if (dataBean.getUnit() == null || dataBean.getUnit().isEmpty()) {
                    unit = "";
                } else {
                    unit = "(" + dataBean.getUnit() + ")";
                }
                holder.setText(R.id.tv_name, dataBean.getName() + unit);
                holder.setText(R.id.tv_price, dataBean.getPrice() + "");
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the price to a string by concatenation before passing it to the
                // listener.
                priceSelectListener.select(listData.get(position).getPrice() + "");
                mPopWindow_commit.dissmiss();
            }
        });
        RelativeLayout rl_cancel = contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)  //是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    // Left empty because nothing was dimmed when the popup opened.
                    @Override
                    public void onDismiss() {

                    }
                })   //关闭事件
                .create();

        // Anchored at the top, with a vertical offset of 30 pixels.
        mPopWindow_commit.showAtLocation(contentView, Gravity.TOP, 0, 30);
    }

    public interface PriceSelectListener {
        void select(String price);
    }
}
