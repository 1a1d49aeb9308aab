/*
 * Binds a list of scanned goods into RecyclerView rows, each showing an image, a name line, the
 * unit, the quantity, a unit price with a coloured price label, a line amount, a gift marker, a
 * discount and remarks. When the bean has no last price and is not initialised, the price comes
 * from the tier picked by the app-wide MyApplication.preset_price; otherwise it comes from the
 * last price or the zhejia value. Price and amount are both scaled by the discount percentage.
 * Taps on the image and on the rl_gr area go, with the row position, to the CallBack set through
 * setCallBack.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class MarketGoodsAdapter extends RecyclerView.Adapter<MarketGoodsAdapter.MyViewHolder> {
    List<ScanResultBean> mDatas;
    View view;
    private Context mContext;

    private MyViewHolder holder;

    /**
     * The list is stored as given, not copied, so binding and getItemCount always follow its
     * current contents.
     */
    public MarketGoodsAdapter(List<ScanResultBean> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_market_goods, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        ScanResultBean bean = mDatas.get(position);

        // A recycled ImageView may still have a load pending, so that load is cancelled first;
        // otherwise the old image could land over the default drawable.
        if (bean.getGoods_img() == null || bean.getGoods_img().equals("")) {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        } else {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }

        holder.tv_name.setText(bean.getGoods_name() + " " + bean.getGoods_sn() + " " + bean.getGoods_model() + " " + bean.getGoods_spec());
        // A non-empty last unit takes precedence over the base unit.
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {
            holder.tv_unit.setText(bean.getLast_goods_unit());
        } else {
            holder.tv_unit.setText(bean.getUnit());
        }

        // The discount is a percentage out of 100, and an empty string counts as 100, that is,
        // none.
        final double saleOff = bean.getGoods_discount().equals("") ? 100 : Double.parseDouble(bean.getGoods_discount());

        // A zero quantity shows as blank rather than "0".
        if (bean.getUnit_count() != 0) {
            holder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count() + ""));
        } else {
            holder.tv_number.setText("");
        }

        // Colours and the label are reset on every bind because rows are recycled and the branches
        // below change them.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));

        holder.price_type.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.price_type.setText("单价");
        // Tier path. For example, with preset_price 2, goods_price2 "12.5" and discount "80", mul
        // gives 1000, which divided by 100 shows 10. A tier of "0", or a preset_price with no
        // matching case, leaves price empty.
        if (bean.getLast_goods_price() == 0 && !bean.isInit()) {
            LogUtil.e("-------MyApplication.preset_price--------------  " + MyApplication.preset_price);
            String price = "";
            switch (MyApplication.preset_price) {
                case -1:
                    price = bean.getGoods_price().equals("0") ? "" : bean.getGoods_price();
                    break;
                case 1:
                    price = bean.getGoods_price1().equals("0") ? "" : bean.getGoods_price1();
                    break;
                case 2:
                    price = bean.getGoods_price2().equals("0") ? "" : bean.getGoods_price2();
                    break;
                case 3:
                    price = bean.getGoods_price3().equals("0") ? "" : bean.getGoods_price3();
                    break;
                case 4:
                    price = bean.getGoods_price4().equals("0") ? "" : bean.getGoods_price4();
                    break;
                case 5:
                    price = bean.getGoods_price5().equals("0") ? "" : bean.getGoods_price5();
                    break;
                case 6:
                    price = bean.getGoods_price6().equals("0") ? "" : bean.getGoods_price6();
                    break;
            }
            if (!price.equals("") && Double.valueOf(price) != 0) {

                holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(Double.valueOf(price), saleOff) / 100 + "")));

            } else {
                holder.tv_price.setText("");
            }

        } else {

            // This discounted last price is overwritten by whichever branch below applies.
            holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(bean.getLast_goods_price(), saleOff) / 100 + "")));

            if (bean.getPrice_type() == 2) {
                holder.price_type.setTextColor(mContext.getResources().getColor(R.color.orange_font));
                holder.price_type.setText("跟踪");
            }
            // With zhejia 0 and a discount, the factor saleOff/100 is rounded to 4 places and
            // multiplied by the last price, then shown without format4. For example, 85 and 20
            // give 0.85 × 20 = 17.0. Without a discount the last price is shown as is; otherwise
            // zhejia is shown as the already discounted price.
            if (bean.getZhejia() == 0 && saleOff != 100) {
                holder.tv_price.setText(DoubleUtil.mul(DoubleUtil.divide(saleOff, 100.0, 4), bean.getLast_goods_price()) + "");
            } else {
                if (saleOff == 100) {
                    holder.tv_price.setText(DoubleUtil.format4(bean.getLast_goods_price() + ""));
                } else {
                    holder.tv_price.setText(DoubleUtil.format4(bean.getZhejia() + ""));
                }
            }

        }

        // These checks run after the ones above, so "特价" overrides "价变", and both override "跟踪"
        // and "单价".
        if (bean.getTs() != bean.getTsc()) {
            holder.price_type.setText("价变");
            holder.price_type.setTextColor(mContext.getResources().getColor(R.color.tubiaolan));
        }
        if (bean.getIs_tejia() == 1) {
            holder.price_type.setText("特价");
            holder.price_type.setTextColor(mContext.getResources().getColor(R.color.orange_font));
        }

        // The amount appears only for non-gift lines that have both a quantity and a unit price.
        // For example, 3 × 10 at discount 90 gives 30 × 90 / 100 = 27.
        if (bean.getUnit_count() != 0 && bean.getUnit_price() != 0 && bean.getIs_gift() != 1) {
            Double amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            Double eq = amount / 100;
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(DoubleUtil.mul(amount, saleOff) / 100 + ""));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

        // A gift row shows "赠品" in place of the amount label.
        if (bean.getIs_gift() != 1) {
            holder.tv_goods_type.setText("金额");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));

        } else {
            holder.tv_goods_type.setText("赠品");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.juhong));

        }

        // The listeners are set again on each bind so that they capture the position this row now
        // shows.
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.left_click(position);
            }
        });

        holder.rl_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.right_click(position);
            }
        });

        // The discount line is hidden at 100, meaning no discount; otherwise it formats the raw
        // discount string as a percentage.
        if (saleOff == 100) {
            holder.tv_zhezhou.setVisibility(View.GONE);
        } else {
            holder.tv_zhezhou.setText("折扣：" + DoubleUtil.format(bean.getGoods_discount()) + "%");
            holder.tv_zhezhou.setVisibility(View.VISIBLE);
        }

        // Remarks are hidden when empty so the row stays compact; getGoods_marks must not return
        // null here.
        if (bean.getGoods_marks().isEmpty()) {
            holder.tv_beizhu.setText("");
            holder.tv_beizhu.setVisibility(View.GONE);
        } else {
            holder.tv_beizhu.setText("备注：" + bean.getGoods_marks());
            holder.tv_beizhu.setVisibility(View.VISIBLE);
        }

        this.holder = holder;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the child views once per inflated row so that binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_number, tv_name, tv_unit, tv_price, tv_amount, price_type;
        ImageView iv_goods;
        RelativeLayout rl_gr;
        TextView tv_goods_type, tv_zhezhou, tv_beizhu;
        LinearLayout ll_content;

        public MyViewHolder(View view) {
            super(view);
            tv_number = view.findViewById(R.id.tv_number);
            tv_name = view.findViewById(R.id.tv_name);
            tv_unit = view.findViewById(R.id.tv_unit);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_price = view.findViewById(R.id.tv_price);
            tv_amount = view.findViewById(R.id.tv_amount);
            ll_content = view.findViewById(R.id.ll_content);
            price_type = view.findViewById(R.id.price_type);
            tv_goods_type = view.findViewById(R.id.tv_goods_type);
            rl_gr = view.findViewById(R.id.rl_gr);
            tv_zhezhou = view.findViewById(R.id.tv_zhezhou);
            tv_beizhu = view.findViewById(R.id.tv_beizhu);
        }
    }

    /**
     * Receives the image and rl_gr taps; it has to be set before the first tap, since the click
     * handlers call it directly.
     */
    public CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * left_click receives image taps and right_click receives rl_gr taps, each with the adapter
     * position captured at bind time.
     */
    public interface CallBack {
        void left_click(int position);

        void right_click(int position);
    }
}
