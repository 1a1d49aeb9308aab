/*
 * Shows a popup list of supplier prices for one goods row and returns the tapped price. openWindow
 * stores the row position and list, binds each entry as its name with an optional unit and its
 * price, and on a tap passes the stored position plus the price text to PriceSelectListener, then
 * dismisses the popup. The listener has to be set before a row is tapped.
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

public class GoodsV2PriceSupplierWindow {

    CustomPopWindow mPopWindow_commit;
    PriceSelectListener priceSelectListener;
    private Context mContext;
    private List<GoodsPriceSupplierBean> listData;
    /**
     * Remembered so that the item click can report which goods row opened this window.
     */
    private int goods_position;
    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }
    public GoodsV2PriceSupplierWindow(Context context) {
        mContext = context;
    }
    public void openWindow(int goods_position, final List<GoodsPriceSupplierBean> mBean) {
        //获取布局文件pop_goods_price_supplier的视图
        this.listData = mBean;
        this.goods_position = goods_position;
        View mView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price_supplier,
                null, false);

        ListView lv = (ListView) mView.findViewById(R.id.lv);
        CommonAdaper<GoodsPriceSupplierBean> shopAdapter = new CommonAdaper<GoodsPriceSupplierBean>(mContext,
                mBean, R.layout.item_list_goods_price_supplier) {
            @Override
            public void convert(ViewHolder holder, GoodsPriceSupplierBean goodsPriceSupplierBean, final int position) {
                String unit = "";
                // The unit suffix is added only when the unit is non-null and non-empty. A name
                // "A" with unit "kg" shows "A(kg)", while an empty unit shows just "A".
                if (goodsPriceSupplierBean.getUnit() != null && !"".equals(goodsPriceSupplierBean.getUnit())) {
                    unit = "(" + goodsPriceSupplierBean.getUnit() + ")";
                }
                holder.setText(R.id.tv_name, goodsPriceSupplierBean.getName() + unit);
                holder.setText(R.id.tv_price, "" + goodsPriceSupplierBean.getPrice());
            }
        };
        lv.setAdapter(shopAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The price is turned into text with "" + and paired with the stored
                // goods_position. There is no null check on the listener here, so it must already
                // be set. The popup is dismissed after the listener returns.
                priceSelectListener.select(GoodsV2PriceSupplierWindow.this.goods_position, "" + mBean.get(position).getPrice());
                mPopWindow_commit.dissmiss();
            }
        });



        //取消按钮关闭popWindow
        handleLogic(mView);
        //创建并显示popWindow
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(mView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(mView, Gravity.TOP, 0, 30);
    }



    public interface PriceSelectListener {
        void select(int goods_position, String price);
    }
    /**
     * The cancel row dismisses the popup held in mPopWindow_commit when tapped, so assigning that
     * field after this call still works.
     */
    private void handleLogic(View view) {


        RelativeLayout rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });

    }

}
