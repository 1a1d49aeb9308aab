/*
 * Backs a ListView of quote rows, each showing a ScanResultBean's image, a combined name line, its
 * unit and a price. The price comes from last_goods_price when that is non-zero. Otherwise it is
 * picked from one of seven preset price fields by MyApplication.preset_price. A zero or empty
 * result leaves the price blank. Rows reuse their views through a ViewHolder kept in the view's
 * tag.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class OfferAdapter extends BaseAdapter {

    private Context mContext;
    private List<ScanResultBean> mDatas;
    private GoodsCpWindow mGoodsCpWindow;
    private int focusId = 0;
    int prePrice=0;

    public OfferAdapter(Context context, List<ScanResultBean> datas,
                        GoodsCpWindow mGoodsCpWindow) {
        mContext = context;
        mDatas = datas;
        this.mGoodsCpWindow = mGoodsCpWindow;
    }
    public OfferAdapter(Context context, List<ScanResultBean> datas,
                       GoodsCpWindow mGoodsCpWindow,int prePrice) {
        mContext = context;
        mDatas = datas;

        this.mGoodsCpWindow = mGoodsCpWindow;
        this.prePrice=prePrice;
    }

    public void setFocusId(int id) {
        this.focusId = id;
    }

    @Override
    public int getCount() {

        // A null list is treated as zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ScanResultBean getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_offer, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            holder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.iv_goods.setTag(position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ScanResultBean mScanResultBean = mDatas.get(position);
        // For a missing or empty image URL, any pending load on this recycled ImageView is
        // cancelled so an earlier request cannot fill it. The default image is then shown.
        if (mScanResultBean.getGoods_img() == null || mScanResultBean.getGoods_img().equals("")) {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        } else {
            // Loads the URL with rounded-corner options of radius 10.
            ImageLoader.getInstance().displayImage(mScanResultBean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }
        // Joins name, code, model and spec with single spaces. A null field appears as the text
        // "null" through string concatenation.
        String name = mScanResultBean.getGoods_name() + " " + mScanResultBean.getGoods_sn() + " " + mScanResultBean.getGoods_model() + " " + mScanResultBean.getGoods_spec();
        holder.tv_name.setText(name);
        holder.tv_unit.setText(mScanResultBean.getUnit());

        //报价取上次填写的价格
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        // A non-zero last quoted price wins whatever the preset is.
        if(mScanResultBean.getLast_goods_price()!=0){
            holder.tv_price.setText(DoubleUtil.format(""+mScanResultBean.getLast_goods_price()));
        }else {
            String price = "";
            // Values 0 to 6 map to goods_price and goods_price1 through goods_price6, and any
            // other value leaves price empty. Each check compares against the exact text "0", so a
            // value such as "0.00" gets through here and is caught by the numeric test below.
            switch (MyApplication.preset_price) {
                case 0:
                    if (!mScanResultBean.getGoods_price().equals("0")) {
                        price = mScanResultBean.getGoods_price();
                    }
                    break;
                case 1:
                    if (!mScanResultBean.getGoods_price1().equals("0")) {
                        price = mScanResultBean.getGoods_price1();
                    }
                    break;
                case 2:
                    if (!mScanResultBean.getGoods_price2().equals("0")) {
                        price = mScanResultBean.getGoods_price2();
                    }
                    break;
                case 3:
                    if (!mScanResultBean.getGoods_price3().equals("0")) {
                        price = mScanResultBean.getGoods_price3();
                    }
                    break;
                case 4:
                    if (!mScanResultBean.getGoods_price4().equals("0")) {
                        price = mScanResultBean.getGoods_price4();
                    }
                    break;
                case 5:
                    if (!mScanResultBean.getGoods_price5().equals("0")) {
                        price = mScanResultBean.getGoods_price5();
                    }
                    break;
                case 6:
                    if (!mScanResultBean.getGoods_price6().equals("0")) {
                        price = mScanResultBean.getGoods_price6();
                    }
                    break;
            }
            // Empty or numerically zero prices show blank. For example, "0.00" parses to 0 and is
            // cleared. Non-numeric text makes Double.valueOf throw NumberFormatException.
            if(price.isEmpty()||Double.valueOf(price)==0){
                holder.tv_price.setText("");
            }else{
                holder.tv_price.setText(DoubleUtil.format(""+price));
            }
        }

        return convertView;

    }

    private class ViewHolder {
        TextView tv_name;
        TextView tv_unit;
        ImageView iv_goods;
        TextView tv_price;
        LinearLayout ll_content;
    }
}
