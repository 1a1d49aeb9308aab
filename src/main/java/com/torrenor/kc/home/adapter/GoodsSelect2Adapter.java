/*
 * Binds goods beans into BaseQuickAdapter rows, deciding for each row which price to show, how to
 * spell the stock count across several units, and which unit suffix to use. The price comes from
 * choices applied in order inside convert. A tracked last price comes first. Otherwise a price
 * tier is picked by MyApplication.preset_price, or by retail_price_set once isFromRetailActivity
 * has been called. The "show_goodslst_price" preference may then override that price, and a ts/tsc
 * mismatch may override the title. Taps on the count box, the stop label and the image go to the
 * CallBack given to setCallBack, when one is set.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.List;

public class GoodsSelect2Adapter extends BaseQuickAdapter<SelectShangpinBean, BaseViewHolder> {
    List<SelectShangpinBean> list;
    Context context;
    int mType;

    /**
     * Set by isFromRetailActivity and never cleared in this class, so an adapter that is reused
     * keeps the retail price choice.
     */
    boolean isFromRetailActivity = false;
    /**
     * Tier index in retail mode: 0 picks goods_price and 1 to 6 pick goods_price1 to goods_price6.
     * Any other value leaves the price blank.
     */
    int retail_price_set = 0;

    public GoodsSelect2Adapter(List<SelectShangpinBean> list, int type, Context context) {
        super(R.layout.item_list_search_shangpin, list);
        this.list = list;
        this.context = context;
        mType = type;
    }

    /**
     * 从零售界面进入时, 使用指定的商品默认显示价格
     */
    public void isFromRetailActivity(int retail_price_set) {
        // Affects only rows bound after this call. Rows already on screen keep their text until
        // they are bound again.
        isFromRetailActivity = true;
        this.retail_price_set = retail_price_set;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectShangpinBean item) {
        final SelectShangpinBean bean = item;
        // With no image URL, any pending load for this recycled ImageView is cancelled first.
        // Otherwise a load started for an earlier item could finish later and overwrite the
        // default image.
        if (bean.getGoods_img() != null && !bean.getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),
                    (ImageView) helper.getView(R.id.iv_goods),
                    ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask((ImageView) helper.getView(R.id.iv_goods));
            helper.setImageDrawable(R.id.iv_goods, context.getResources().getDrawable(R.drawable.default_image));
        }

        // Name, sn, spec and model are joined with single spaces into one line.
        helper.setText(R.id.tv_name, bean.getGoods_name() + " " + bean.getGoods_sn() + " " + bean.getGoods_spec() + " " + bean.getGoods_model());


        // A nonzero last traded price wins and is shown in orange with its own title, except in
        // retail mode, where the tier price is always used.
        if (bean.getLast_goods_price() != 0d && !isFromRetailActivity) {
            helper.setText(R.id.tv_last_price, DoubleUtil.format("" + bean.getLast_goods_price()));
            helper.setTextColor(R.id.tv_last_price, Color.parseColor("#f77f2b"));
            helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#f77f2b"));
            helper.setText(R.id.tv_last_price_title, "跟踪");
        } else {
            helper.setText(R.id.tv_last_price, "");
            LogUtil.e("preset_price---" + MyApplication.preset_price);

            // Stays empty when the chosen tier string is exactly "0" or when the selector matches
            // no case. An empty value blanks the price below.
            String goods_price = "";
            if (!isFromRetailActivity) {
                // The global selector uses -1 for the base price and 1 to 6 for the tiers, while
                // retail_price_set below uses 0 for the base price.
                switch (MyApplication.preset_price) {
                    case -1:
                        if (bean.getGoods_price().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price5();
                        }
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price6();
                        }
                        break;
                }
            } else {//从零售界面跳转过来 不再使用全局当前显示价格,使用设置的商品默认显示价格
                switch (retail_price_set) {
                    case 0:
                        if (bean.getGoods_price().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price5();
                        }
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0")) {
                        } else {
                            goods_price = bean.getGoods_price6();
                        }
                        break;
                }
            }

            // A string of exactly "0" was skipped above, but a string such as "0.00" gets through
            // and is dropped here because it parses to zero. Example: a tier price of "12.5"
            // passes both checks and is formatted, while "0.00" shows as blank.
            if (!goods_price.isEmpty() && Double.valueOf(goods_price) != 0) {
                helper.setText(R.id.tv_last_price, DoubleUtil.format("" + goods_price));
            } else {
                helper.setText(R.id.tv_last_price, "");
            }
            // Tier prices use black for the value and the title, which resets the orange a
            // recycled row may carry from the tracked-price case.
            helper.setTextColor(R.id.tv_last_price, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#000000"));
            helper.setText(R.id.tv_last_price_title, "单价");
        }

        //选中变颜色

        if (bean.getIsSelect() == 1) {
            // isSelect 1 gives the row the tabTextColor background and any other value gives
            // textColor4. Both are set on every bind, so recycled rows reset.
            helper.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.tabTextColor));
        } else {
            helper.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.textColor4));
        }
        // A count of "***" shows a blank instead of a number.
        if (bean.getGoods_count().equals("***")) {
            helper.setText(R.id.number, " ");
        } else {
            //按多级单位换算库存数量
            double goods_count = Double.parseDouble(bean.getGoods_count());
            // The stock is split greedily from the largest unit down. Index 3 is used only when
            // there are exactly four units, then indexes 2 and 1 follow. Each takes whole
            // multiples of its relation and passes on the remainder, and the rest ends in the base
            // unit at index 0. Example: count 25, relation 12 at index 2 and relation 6 at index
            // 1. Index 2 takes 2 and leaves 1, index 1 takes 0, and the text is 2 of unit 2 then 1
            // of unit 0.
            List<GoodsUnitModel> unit_list = bean.getUnit_list();
            String goods_count_str = "";
            if (unit_list != null) {
                double x = 0;

                if (goods_count > 0 && unit_list.size() == 4) {
                    x = Math.floor(goods_count / (unit_list.get(3).getRelation()));
                    if (x > 0) {
                        goods_count_str += DoubleUtil.format(x) + unit_list.get(3).getUnit() + "/";
                        goods_count = DoubleUtil.sub(goods_count, DoubleUtil.mul(x, unit_list.get(3).getRelation()));
                    }
                }
                if (goods_count > 0 && unit_list.size() >= 3) {
                    x = Math.floor(goods_count / (unit_list.get(2).getRelation()));
                    if (x > 0) {
                        goods_count_str += DoubleUtil.format(x) + unit_list.get(2).getUnit() + "/";
                        goods_count = DoubleUtil.sub(goods_count, DoubleUtil.mul(x, unit_list.get(2).getRelation()));
                    }
                }
                if (goods_count > 0 && unit_list.size() >= 2) {
                    x = Math.floor(goods_count / (unit_list.get(1).getRelation()));
                    if (x > 0) {
                        goods_count_str += DoubleUtil.format(x) + unit_list.get(1).getUnit() + "/";
                        goods_count = DoubleUtil.sub(goods_count, DoubleUtil.mul(x, unit_list.get(1).getRelation()));
                    }
                }
                if (goods_count > 0 && unit_list.size() >= 1) {
                    if (goods_count > 0) {
                        goods_count_str += DoubleUtil.format(goods_count) + unit_list.get(0).getUnit() + "/";
                    }
                }
                // With an empty unit list, a positive count is shown as a plain number followed by
                // goods_unit. A zero count with units leaves the text empty.
                if (goods_count > 0 && unit_list.size() == 0) {
                    goods_count_str = "" + DoubleUtil.format(goods_count);
                    if (!bean.getGoods_unit().isEmpty()) {
                        goods_count_str = goods_count_str + bean.getGoods_unit();
                    }
                }
                // A negative count skips every unit step above, because each step needs a positive
                // count, and is shown plainly with goods_unit.
                if (goods_count < 0) {
                    goods_count_str = "" + DoubleUtil.format(goods_count);
                    if (!bean.getGoods_unit().isEmpty()) {
                        goods_count_str = goods_count_str + bean.getGoods_unit();
                    }
                }
            } else {
                // With no unit list at all, the count is shown plainly with goods_unit, including
                // zero.
                goods_count_str = "" + DoubleUtil.format(goods_count);
                if (!bean.getGoods_unit().isEmpty()) {
                    goods_count_str = goods_count_str + bean.getGoods_unit();
                }
            }
            // Each unit part ends with "/", so the final one is trimmed.
            if (goods_count_str.length() > 0) {
                if (goods_count_str.charAt(goods_count_str.length() - 1) == '/') {
                    goods_count_str = goods_count_str.substring(0, goods_count_str.length() - 1);
                }
            }
            helper.setText(R.id.number, goods_count_str + " ");
        }

        // The last-used unit takes priority over the goods unit as the suffix.
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {
            helper.setText(R.id.goods_unit, "/" + bean.getLast_goods_unit());
        } else {
            if (bean.getGoods_unit().isEmpty()) {
                helper.setText(R.id.goods_unit, "");
            } else {
                helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
            }
        }


        helper.getView(R.id.right_click_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The title passed is the goods name and sn separated by two spaces.
                    callBack.number_click(bean.getGoods_id(), bean.getGoods_name() + "  " + bean.getGoods_sn());
                }
            }
        });




        // Read on every bind. Values 1 to 6 pick price tiers 1 to 6, 7 picks the cost price and 8
        // picks the base price. Any of these replaces the price, clears the title and forces
        // goods_unit as the suffix, without the zero-price blanking used above. A value of 0 or
        // any other value keeps the earlier choice.
        int priceShowType = SPUtils.getInt(context, "show_goodslst_price", 0);

        if (priceShowType == 1) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price1()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 2) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price2()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 3) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price3()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 4) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price4()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 5) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price5()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 6) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price6()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 7) {//显示商品成本价
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_cost_price()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        } else if (priceShowType == 8) {
            helper.setText(R.id.tv_last_price_title, "");
            helper.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price()));
            helper.setText(R.id.goods_unit, "/" + bean.getGoods_unit());

        }

        // goods_up 0 shows tv_ting, and a tap on it is forwarded to show_ting.
        if (bean.getGoods_up() == 0) {
            helper.setVisible(R.id.tv_ting, true);
        } else {
            helper.setVisible(R.id.tv_ting, false);
        }

        helper.getView(R.id.tv_ting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.show_ting();
                }
            }
        });
        // Runs after every other title choice, so a ts/tsc mismatch replaces any title with the
        // blue label, even when the preference has cleared the title.
        if (bean.getTs() != bean.getTsc()) {
            helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#1FA0FF"));
            helper.setText(R.id.tv_last_price_title, "价变");
        }

        ((ImageView) helper.getView(R.id.iv_goods)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.show_big_img(bean.getGoods_big_img());
                }
            }
        });
    }

    /**
     * Optional, and every forwarding click checks it for null.
     */
    CallBack callBack;
    boolean showEntrepotNameAndNumber;

    public void isShowEntrepotNameAndNumber(boolean is) {
        showEntrepotNameAndNumber = is;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the row's three clickable actions: number_click gets the goods id and the
     * name-and-sn title, and show_big_img gets the big image URL.
     */
    public interface CallBack {
        void number_click(int goods_id, String title);

        void show_ting();

        void show_big_img(String url);
    }
}
