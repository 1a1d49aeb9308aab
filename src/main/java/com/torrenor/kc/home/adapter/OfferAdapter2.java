/*
 * Binds a list of ScanResultBean items into RecyclerView rows, each showing an image, one combined
 * name line, a unit and a price. The price comes from last_goods_price when it is nonzero.
 * Otherwise it comes from one of the goods_price fields, picked by the global
 * MyApplication.preset_price. After each bind, a non-empty price text is parsed back and stored as
 * the item's unit_price, so displaying a row changes the shared list; rows never bound keep their
 * earlier unit_price.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class OfferAdapter2 extends RecyclerView.Adapter<OfferAdapter2.MyViewHolder> {

    private Context mContext;
    View view;
    List<ScanResultBean> mDatas;

    /**
     * Keeps the caller's list itself rather than a copy, so the unit_price written during binding
     * is visible to whoever owns the list.
     */
    public OfferAdapter2(List<ScanResultBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_unit, tv_price;
        ImageView iv_goods;
        LinearLayout ll_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            iv_goods = itemView.findViewById(R.id.iv_goods);
            tv_price = itemView.findViewById(R.id.tv_price);
            ll_content = itemView.findViewById(R.id.ll_content);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, as RecyclerView requires;
        // the field only keeps the most recently created row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_offer, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ScanResultBean scanResultBean = mDatas.get(position);
        // When the URL is null or empty, any pending load for this recycled ImageView is cancelled
        // first, so an image requested for an earlier row cannot arrive later and replace the
        // default picture.
        if (scanResultBean.getGoods_img() != null && !scanResultBean.getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(scanResultBean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        holder.tv_name.setText(scanResultBean.getGoods_name() + " " + scanResultBean.getGoods_sn() +
                " " + scanResultBean.getGoods_model() + " " + scanResultBean.getGoods_spec());

        // A non-empty last unit takes precedence; otherwise the item's default unit is shown.
        if (scanResultBean.getLast_goods_unit() != null && scanResultBean.getLast_goods_unit().length() > 0) {
            holder.tv_unit.setText(scanResultBean.getLast_goods_unit());
        } else {
            holder.tv_unit.setText(scanResultBean.getUnit());
        }

        // Set on every bind so a recycled row always starts from this color.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));

        if (scanResultBean.getLast_goods_price() != 0) {
            holder.tv_price.setText(DoubleUtil.format("" + scanResultBean.getLast_goods_price()));
        } else {

            String surePrice = "";
            // Values -1 and 0 both use goods_price, and 1 to 6 use goods_price1 to goods_price6.
            // Any other value leaves surePrice empty, so the price is blanked. The exact string
            // "0" is treated as no price.
            switch (MyApplication.preset_price) {
                case -1:
                case 0:
                    surePrice = scanResultBean.getGoods_price().equals("0") ? "" : scanResultBean.getGoods_price();
                    break;
                case 1:
                    surePrice = scanResultBean.getGoods_price1().equals("0") ? "" : scanResultBean.getGoods_price1();
                    break;
                case 2:
                    surePrice = scanResultBean.getGoods_price2().equals("0") ? "" : scanResultBean.getGoods_price2();
                    break;
                case 3:
                    surePrice = scanResultBean.getGoods_price3().equals("0") ? "" : scanResultBean.getGoods_price3();
                    break;
                case 4:
                    surePrice = scanResultBean.getGoods_price4().equals("0") ? "" : scanResultBean.getGoods_price4();
                    break;
                case 5:
                    surePrice = scanResultBean.getGoods_price5().equals("0") ? "" : scanResultBean.getGoods_price5();
                    break;
                case 6:
                    surePrice = scanResultBean.getGoods_price6().equals("0") ? "" : scanResultBean.getGoods_price6();
                    break;
            }
            // The zero check also catches strings such as "0.00", which the equals("0") test above
            // lets through: "0.00" parses to 0.0 and the field is cleared. A non-empty surePrice
            // must be numeric, or Double.valueOf throws.
            if (surePrice.length() > 0 && Double.valueOf(surePrice) != 0) {
                holder.tv_price.setText(DoubleUtil.format("" + surePrice));
            } else {
                holder.tv_price.setText("");
            }
        }

        // Reads the text just shown, so the formatted last price or preset price becomes the
        // item's unit_price; a blank price leaves unit_price unchanged. DoubleUtil.format must
        // therefore produce text that Double.valueOf can parse.
        if (holder.tv_price.getText().toString().length() > 0) {
            mDatas.get(position).setUnit_price(Double.valueOf(holder.tv_price.getText().toString()));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


}
