/*
 * Binds each SelectShangpinBean to a goods-list row. A row whose goods id is 0 shows only a date;
 * any other row shows the image, a name line, a price with a title label, the stock count split
 * across units, a unit suffix and a selection background. The price is chosen in order: the
 * special price, then the last tracked price, then a price tier taken from
 * MyApplication.preset_price, or from retail_price_set once isFromRetailActivity was called. The
 * saved "show_goodslst_price" setting can then replace that price, and a ts/tsc mismatch replaces
 * the title last. Taps on the count box, the stop label and the image go to the CallBack given to
 * setCallBack.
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
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.List;

/**
 * Each bind rewrites every view it touches, so a recycled row keeps nothing from the item it
 * showed before.
 */
public class GoodsSelectMarketAdapter extends BaseQuickAdapter<SelectShangpinBean, BaseViewHolder> {
    /**
     * isFromRetailActivity switches the tier source from the global preset to retail_price_set and
     * also hides tracked prices.
     */
    boolean isFromRetailActivity = false, showEntrepotNameAndNumber;
    /**
     * retail_price_set holds the tier for retail mode: 1 to 6 pick goods_price1 to goods_price6,
     * and 0 picks the base goods_price.
     */
    int mType, retail_price_set = 0;
    /**
     * This is the same list reference that is handed to the base adapter.
     */
    List<SelectShangpinBean> list;
    Context context;

    CallBack callBack;

    public void isShowEntrepotNameAndNumber(boolean show) {
        this.showEntrepotNameAndNumber = show;
    }

    /**
     * Retail mode is switched on here and no method turns it off again, so it lasts for the life
     * of the adapter.
     */
    public void isFromRetailActivity(int priceSet) {
        this.isFromRetailActivity = true;
        this.retail_price_set = priceSet;
    }

    public GoodsSelectMarketAdapter(List<SelectShangpinBean> data, int type, Context context) {
        super(R.layout.item_list_goods_select_market, data);
        this.list = data;
        this.context = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectShangpinBean item) {

        // A goods id of 0 marks a date row, which shows only the formatted create time.
        if (item.getGoods_id() == 0) {
            helper.setVisible(R.id.tv_days, true);
            helper.setGone(R.id.ll_good, true);
            helper.setText(R.id.tv_days, DateFormat.changeDateTwo(item.getCreate_time()));
        } else {
            helper.setGone(R.id.tv_days, true);
            helper.setVisible(R.id.ll_good, true);
            // A recycled ImageView may still have a load pending for the previous item; cancelling
            // it stops that image from replacing the default drawable later.
            if (item.getGoods_img() == null || item.getGoods_img().equals("")) {
                ImageLoader.getInstance().cancelDisplayTask((ImageView) helper.getView(R.id.iv_goods));
                helper.setImageDrawable(R.id.iv_goods, context.getResources().getDrawable(R.drawable.default_image));
            } else {
                ImageLoader.getInstance().displayImage(item.getGoods_img(), ((ImageView) helper.getView(R.id.iv_goods)), ImageLoaderUtil.getRadiusImageLoaderOptions(10));
            }
            // Fields are joined with single spaces, so a null field shows up as the text "null".
            helper.setText(R.id.tv_name, item.getGoods_name() + " " + item.getGoods_sn() + " " + item.getGoods_spec() + " " + item.getGoods_model());
            // A special price (is_tejia == 1) always wins; the tracked price comes next, and the
            // tier price is used only when both are absent.
            if (item.getIs_tejia() == 1) {
                helper.setText(R.id.tv_last_price, DoubleUtil.format("" + item.getLast_goods_price()));
                helper.setTextColor(R.id.tv_last_price, Color.parseColor("#f77f2b"));
                helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#f77f2b"));
                helper.setText(R.id.tv_last_price_title, "特价");
            } else if (item.getLast_goods_price() != 0 && !isFromRetailActivity) {
                helper.setText(R.id.tv_last_price, DoubleUtil.format("" + item.getLast_goods_price()));
                helper.setTextColor(R.id.tv_last_price, Color.parseColor("#f77f2b"));
                helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#f77f2b"));
                helper.setText(R.id.tv_last_price_title, "跟踪");
            } else {
                helper.setText(R.id.tv_last_price, "");
                LogUtil.e("preset_price---" + MyApplication.preset_price);

                // price stays empty when the tier number matches no case or the tier string is
                // exactly "0". Text such as "0.00" gets through here and is cleared by the numeric
                // check below.
                String price = "";
                if (!isFromRetailActivity) {
                    // Here the base goods_price is selected by -1, not by 0 as in retail mode; any
                    // value without a case leaves the price empty.
                    switch (MyApplication.preset_price) {
                        case 1:
                            if (!item.getGoods_price1().equals("0")) {
                                price = item.getGoods_price1();
                            }
                            break;
                        case 2:
                            if (!item.getGoods_price2().equals("0")) {
                                price = item.getGoods_price2();
                            }
                            break;
                        case 3:
                            if (!item.getGoods_price3().equals("0")) {
                                price = item.getGoods_price3();
                            }
                            break;
                        case 4:
                            if (!item.getGoods_price4().equals("0")) {
                                price = item.getGoods_price4();
                            }
                            break;
                        case 5:
                            if (!item.getGoods_price5().equals("0")) {
                                price = item.getGoods_price5();
                            }
                            break;
                        case 6:
                            if (!item.getGoods_price6().equals("0")) {
                                price = item.getGoods_price6();
                            }
                            break;
                        case -1:
                            if (!item.getGoods_price().equals("0")) {
                                price = item.getGoods_price();
                            }
                            break;

                    }
                } else {
                    // Same tier mapping as above, but the base price is selected by 0.
                    switch (retail_price_set) {
                        case 1:
                            if (!item.getGoods_price1().equals("0")) {
                                price = item.getGoods_price1();
                            }
                            break;
                        case 2:
                            if (!item.getGoods_price2().equals("0")) {
                                price = item.getGoods_price2();
                            }
                            break;
                        case 3:
                            if (!item.getGoods_price3().equals("0")) {
                                price = item.getGoods_price3();
                            }
                            break;
                        case 4:
                            if (!item.getGoods_price4().equals("0")) {
                                price = item.getGoods_price4();
                            }
                            break;
                        case 5:
                            if (!item.getGoods_price5().equals("0")) {
                                price = item.getGoods_price5();
                            }
                            break;
                        case 6:
                            if (!item.getGoods_price6().equals("0")) {
                                price = item.getGoods_price6();
                            }
                            break;
                        case 0:
                            if (!item.getGoods_price().equals("0")) {
                                price = item.getGoods_price();
                            }
                            break;
                    }
                }

                // The price must parse as a number here. For example, "0.00" gives 0, so the field
                // is left blank instead of showing a zero price.
                if (price.isEmpty() || Double.valueOf(price) == 0) {
                    helper.setText(R.id.tv_last_price, "");
                } else {
                    helper.setText(R.id.tv_last_price, DoubleUtil.format("" + price));
                }

                // Tier prices use black text and the unit-price title, unlike the highlight colour
                // used by the special and tracked branches.
                helper.setTextColor(R.id.tv_last_price, Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#000000"));
                helper.setText(R.id.tv_last_price_title, "单价");
            }

            // Selected rows (isSelect == 1) get the tabTextColor background and all others get
            // textColor4, so the two states are easy to tell apart.
            if (item.getIsSelect() == 1) {
                helper.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.tabTextColor));
            } else {
                helper.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.textColor4));
            }
            // A masked count of "***" shows as a blank; anything else must parse as a double.
            if (item.getGoods_count().equals("***")) {
                helper.setText(R.id.number, " ");
            } else {
                double count_c = Double.parseDouble(item.getGoods_count());
                List<GoodsUnitModel> unitslist = item.getUnit_list();
                String result = "";
                if (unitslist != null) {
                    // split the count into the units, largest unit first
                    double one, two, tree, four;

                    // The count is split greedily from the highest unit index down, and each
                    // relation is read as base units per unit. For example, with relations 1, 12
                    // and 144 and a count of 300: floor(300/144)=2 gives "2" plus unit 2, leaving
                    // 12; floor(12/12)=1 gives "1" plus unit 1, leaving 0; the text is then
                    // "2…/1…". Index 3 is used only when the list has exactly four entries.
                    if (count_c > 0 && unitslist.size() == 4) {
                        four = Math.floor(count_c / unitslist.get(3).getRelation());
                        if (four > 0) {
                            result = result + DoubleUtil.format(four) + unitslist.get(3).getUnit() + "/";
                            // DoubleUtil.sub and mul are used here for the subtraction, so the
                            // leftover count comes from their arithmetic rather than plain double
                            // math.
                            count_c = DoubleUtil.sub(count_c, DoubleUtil.mul(four, unitslist.get(3).getRelation()));
                        }
                    }
                    if (count_c > 0 && unitslist.size() >= 3) {
                        tree = Math.floor(count_c / unitslist.get(2).getRelation());
                        if (tree > 0) {
                            result = result + DoubleUtil.format(tree) + unitslist.get(2).getUnit() + "/";
                            count_c = DoubleUtil.sub(count_c, DoubleUtil.mul(tree, unitslist.get(2).getRelation()));
                        }
                    }
                    if (count_c > 0 && unitslist.size() >= 2) {
                        two = Math.floor(count_c / unitslist.get(1).getRelation());
                        if (two > 0) {
                            result = result + DoubleUtil.format(two) + unitslist.get(1).getUnit() + "/";
                            count_c = DoubleUtil.sub(count_c, DoubleUtil.mul(two, unitslist.get(1).getRelation()));
                        }
                    }
                    // Whatever is left, possibly fractional, is written against the base unit at
                    // index 0 and is not divided.
                    if (count_c > 0 && unitslist.size() >= 1) {
                        one = count_c;
                        if (one > 0) {
                            result = result + DoubleUtil.format(one) + unitslist.get(0).getUnit() + "/";
                        }
                    }
                    // With an empty unit list none of the steps above run, so the raw count is
                    // written with goods_unit.
                    if (count_c > 0 && unitslist.size() == 0) {
                        result = result + DoubleUtil.format(count_c);
                        if (!item.getGoods_unit().isEmpty())
                            result = result + item.getGoods_unit();
                    }
                    // Every step is guarded by count_c > 0, so a negative count skips the
                    // breakdown and is shown raw. A count of zero leaves the result empty and the
                    // row shows only a space.
                    if (count_c < 0) {
                        result = result + DoubleUtil.format(count_c);
                        if (!item.getGoods_unit().isEmpty())
                            result = result + item.getGoods_unit();
                    }
                } else {
                    result = result + DoubleUtil.format(count_c);
                    if (!item.getGoods_unit().isEmpty())
                        result = result + item.getGoods_unit();
                }
                // Every breakdown piece ends with "/", so the trailing one is removed. For
                // example, "2…/1…/" becomes "2…/1…".
                if (result.length() > 0 && result.charAt(result.length() - 1) == '/') {
                    result = result.substring(0, result.length() - 1);
                }
                helper.setText(R.id.number, result + " ");
            }
            // The unit suffix prefers the last tracked unit and falls back to goods_unit; an empty
            // goods_unit gives no suffix.
            if (item.getLast_goods_unit() != null && item.getLast_goods_unit().length() > 0) {
                helper.setText(R.id.goods_unit, "/" + item.getLast_goods_unit());
            } else if (item.getGoods_unit().isEmpty()) {
                helper.setText(R.id.goods_unit, "");
            } else {
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            }
            // The listener is set again on every bind so that it captures this row's item and not
            // one from an earlier bind.
            helper.getView(R.id.right_click_box).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null)
                        callBack.number_click(item.getGoods_id(), item.getGoods_name() + "  " + item.getGoods_sn());
                }
            });
            // A stored setting of 1 to 6 shows that price tier, 7 the cost price and 8 the base
            // price, each through format4. It also clears the title and forces goods_unit as the
            // suffix; 0 or any other value keeps the chosen price as it is.
            int isShow = SPUtils.getInt(context, "show_goodslst_price", 0);
            if (isShow == 1) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price1()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 2) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price2()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 3) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price3()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 4) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price4()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 5) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price5()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 6) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price6()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 7) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_cost_price()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            } else if (isShow == 8) {
                helper.setText(R.id.tv_last_price_title, "");
                helper.setText(R.id.tv_last_price, DoubleUtil.format4(item.getGoods_price()));
                helper.setText(R.id.goods_unit, "/" + item.getGoods_unit());
            }
            // A goods_up of 0 shows the tv_ting label; any other value hides it.
            if (item.getGoods_up() == 0) {
                helper.setVisible(R.id.tv_ting, true);
            } else {
                helper.setVisible(R.id.tv_ting, false);
            }
            helper.getView(R.id.tv_ting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null)
                        callBack.show_ting();
                }
            });

            // This runs after the setting override, so a ts/tsc mismatch always ends with the
            // price-changed title, even when the override had cleared it.
            if (item.getTs() != item.getTsc()) {
                helper.setTextColor(R.id.tv_last_price_title, Color.parseColor("#1FA0FF"));
                helper.setText(R.id.tv_last_price_title, "价变");
            }

            // A tap on the image passes the big-image URL, which can differ from the thumbnail
            // loaded above.
            helper.getView(R.id.iv_goods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.show_big_img(item.getGoods_big_img());
                }
            });
        }
    }

    /**
     * Receives the row taps: the count box with the goods id and a name plus sn label, the stop
     * label, and the image with its big-image URL.
     */
    public interface CallBack {
        void number_click(int goodsId, String name);

        void show_ting();

        void show_big_img(String url);
    }

    /**
     * Until this is called, taps on the count box and the stop label do nothing because of their
     * null checks.
     */
    public void setCallBack(CallBack confirm) {
        callBack = confirm;
    }
}
