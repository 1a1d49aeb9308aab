/*
 * Backs a ListView of scanned goods, turning each ScanResultBean into one item_scan_result row
 * that shows image, name, unit, quantity, unit price and line amount. getView binds rows through a
 * cached ViewHolder and records each bound holder in map under its position. refreshItem reads
 * that map to write into a row directly, while updataView re-renders one visible row of a
 * SwipeMenuListView in place without a full refresh. getView and updataView apply the same display
 * rules, with the price tier chosen by the shared MyApplication.preset_price, so a change to one
 * has to be repeated in the other or the two paths will show a row differently.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveGoodsAdapter extends BaseAdapter {



    public ReceiveGoodsAdapter(Context context, List<ScanResultBean> scanResultBeanList, GoodsCpWindow mGoodsCpWindow) {
        this.mContext = context;
        this.mDatas = scanResultBeanList;
        this.mGoodsCpWindow = mGoodsCpWindow;
    }

    private int focusId = 0;

    public void setFocusId(int id) {
        this.focusId = id;
    }

    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to the list appear on the next
     * bind.
     */
    private List<ScanResultBean> mDatas;
    private GoodsCpWindow mGoodsCpWindow;

    /**
     * A null list is reported as zero rows instead of failing.
     */
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ScanResultBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return i;
    }

    /**
     * Caches the row's child views so a reused row skips findViewById; position is the index the
     * holder was last bound to, which refreshItem compares before writing.
     */
    private class ViewHolder {
        TextView tv_number;
        TextView tv_name;
        TextView tv_unit;
        ImageView iv_goods;
        TextView tv_price;
        TextView tv_amount;
        LinearLayout ll_content;
        int position;
    }

    /**
     * Maps a position to the holder last bound there. getView only adds entries, and a recycled
     * holder stays under its older keys too, so a lookup can return a holder now showing another
     * row; ViewHolder.position tells the two cases apart.
     */
    Map<Integer, ViewHolder> map = new HashMap<>();

    //获取每个位置上的视图(核心)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its views
        // cached; otherwise the holder stored as the view's tag at inflation is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            //获取视图
            view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);
            holder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            holder.iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            // Set only at inflation, so the tag keeps the position the row was first created for
            // and is not updated when the row is reused.
            holder.iv_goods.setTag(position);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final ScanResultBean bean = mDatas.get(position);

        // With no image URL, any pending load on this reused ImageView is cancelled first so a
        // late download for the row's previous item cannot replace the placeholder.
        if (bean.getGoods_img() == null || bean.getGoods_img().equals("")) {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.default_image);
            holder.iv_goods.setImageDrawable(drawable);
        } else {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }

        // Name, serial, model and spec are joined with single spaces; a null part is rendered as
        // the text null by string concatenation.
        holder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());

        holder.tv_unit.setText(bean.getUnit());

        LogUtil.e("---------------------------- "+position);

        // A quantity of exactly 0.0 is shown as an empty field rather than a zero.
        if (bean.getUnit_count() != 0.0) {
            holder.tv_number.setText(DoubleUtil.format(bean.getUnit_count() + ""));
        } else {
            holder.tv_number.setText("");
        }

        // The colour is reset on every bind because reused rows may carry a colour set elsewhere.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        // A non-zero last price wins over the price list; only when it is 0.0 is a tier price
        // looked up.
        if (bean.getLast_goods_price() != 0.0) {
            //上次价格
            holder.tv_price.setText(DoubleUtil.format(bean.getLast_goods_price() + ""));

        } else {
            //进价
            String price = "";
            // preset_price 0 to 6 picks goods_price, goods_price1 … goods_price6; a tier holding
            // the string "0" leaves price empty, and any other preset value also leaves it empty.
            switch (MyApplication.preset_price) {
                case 0:
                    if (bean.getGoods_price().equals("0")) {

                    } else {
                        price = bean.getGoods_price();
                    }
                    break;
                case 1:
                    if (bean.getGoods_price1().equals("0")) {

                    } else {
                        price = bean.getGoods_price1();
                    }
                    break;
                case 2:
                    if (bean.getGoods_price2().equals("0")) {

                    } else {
                        price = bean.getGoods_price2();
                    }
                    break;
                case 3:
                    if (bean.getGoods_price3().equals("0")) {

                    } else {
                        price = bean.getGoods_price3();
                    }
                    break;
                case 4:
                    if (bean.getGoods_price4().equals("0")) {

                    } else {
                        price = bean.getGoods_price4();
                    }
                    break;
                case 5:
                    if (bean.getGoods_price5().equals("0")) {

                    } else {
                        price = bean.getGoods_price5();
                    }
                    break;
                case 6:
                    if (bean.getGoods_price6().equals("0")) {

                    } else {
                        price = bean.getGoods_price6();
                    }
                    break;
            }
            // The string test only catches "0" exactly, so this numeric check also blanks values
            // such as "0.00": "0.00" parses to 0 and shows nothing, while "12.5" is formatted and
            // shown.
            if (price.isEmpty() || Double.valueOf(price) == 0) {
                holder.tv_price.setText("");
            }else {
                holder.tv_price.setText(DoubleUtil.format(price + ""));
            }
        }


        // The amount is shown only when both quantity and unit price are non-zero; for example 3 ×
        // 2.5 gives 7.5, and a zero in either hides the view so it takes no space.
        if (bean.getUnit_count() != 0.0 && bean.getUnit_price() != 0.0) {
            double amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(amount + ""));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }


        // Recording the position and the map entry last lets refreshItem find this holder and
        // confirm it still shows this position.
        holder.position = position;
        map.put(position, holder);
        return view;

    }


    /**
     * Re-renders the row for index in place when it is on screen and does nothing when it is
     * scrolled off; unlike getView it leaves the image and name untouched.
     */
    public void updataView(int index, SwipeMenuListView lv) {
// 1.得到可见range的第一项和最后一项的index
        int firstVisiblePosition = lv.getFirstVisiblePosition();
        int lastVisiblePosition = lv.getLastVisiblePosition();

// 2.判断需要更新的index是否在visibileRange范围内, 若在,则得到对应的view
        if (index - firstVisiblePosition >= 0 && index <= lastVisiblePosition) {
// getChildAt()方法需要的index为相对listView的index,故需要减去listview的firstVisiblePosition
            View view = lv.getChildAt(index - firstVisiblePosition);

// getChildAt()方法得到的view就是我们需要更新的view
            LogUtil.e(">>>>>222>>>>>" + lv.getChildAt(0).getTag());
            ViewHolder holder = (ViewHolder) view.getTag();

            LogUtil.e(">>>>>>>>>>" + index + "<>" + firstVisiblePosition + "<>" + lastVisiblePosition + "<>" + view.getTag());


            // A row with no holder tag is left unchanged.
            if (view.getTag() == null) {
                return;
            }
            // The views are looked up again from the row and stored back into its holder before
            // being written.
            holder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            holder.iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

            // Same unit, quantity, price and amount rules as getView, so both paths show a row the
            // same way.
            final ScanResultBean bean = mDatas.get(index);

            holder.tv_unit.setText(bean.getUnit());


            if (bean.getUnit_count() != 0.0) {
                holder.tv_number.setText(DoubleUtil.format(bean.getUnit_count() + ""));
            } else {
                holder.tv_number.setText("");
            }

            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
            if (bean.getLast_goods_price() != 0.0) {
                //上次价格
                holder.tv_price.setText(DoubleUtil.format(bean.getLast_goods_price() + ""));

            } else {
                //进价
                String price = "";
                // Same tier mapping as in getView: 0 to 6 select goods_price to goods_price6, and
                // a tier of "0" or any other preset value leaves price empty.
                switch (MyApplication.preset_price) {
                    case 0:
                        if (bean.getGoods_price().equals("0")) {

                        } else {
                            price = bean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0")) {

                        } else {
                            price = bean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0")) {

                        } else {
                            price = bean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0")) {

                        } else {
                            price = bean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0")) {

                        } else {
                            price = bean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0")) {

                        } else {
                            price = bean.getGoods_price5();
                        }
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0")) {

                        } else {
                            price = bean.getGoods_price6();
                        }
                        break;
                }
                if (price.isEmpty() || Double.valueOf(price) == 0) {
                    holder.tv_price.setText("");
                }else {
                    holder.tv_price.setText(DoubleUtil.format(price + ""));
                }
            }


            // Same amount rule as getView: the product of quantity and unit price, hidden when
            // either is 0.0.
            if (bean.getUnit_count() != 0.0 && bean.getUnit_price() != 0.0) {
                double amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
                holder.tv_amount.setVisibility(View.VISIBLE);
                holder.tv_amount.setText(DoubleUtil.format(amount + ""));
            } else {
                holder.tv_amount.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Sets item i's quantity to 50 and writes "50" straight into its quantity, amount and price
     * views. The views are written only while a row is still bound to position i; otherwise the
     * next getView shows the new quantity.
     */
    public void refreshItem(int i) {
        LogUtil.e("------------------refreshItem-------------------------");
        mDatas.get(i).setUnit_count(50);

        ViewHolder holder = map.get(i);
        if (holder == null || holder.position != i) {
            return;
        }

        holder.tv_number.setText("50");
        holder.tv_amount.setText("50");
        holder.tv_price.setText("50");

    }
}
