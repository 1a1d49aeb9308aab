/*
 * Binds each SelectShangpinBean row of a goods-picking list, filling in the picture, a name line,
 * a unit price, the stock count split into units, a unit label, a grid built from getGclst
 * entries, a stop-sale badge and a background that marks selection. Outside retail mode the price
 * is the tracked last price when it is non-zero. Otherwise one of the goods_price columns is
 * chosen, by MyApplication.preset_price or, once isFromRetailActivity has been called, by
 * retail_price_set. A stored show_goodslst_price value of 1 to 8 then replaces that price text.
 * Row taps are not handled here but are passed to the optional CallBack, with goods ids or adapter
 * positions.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.List;

public class GoodsSelectYanchiAdapter extends BaseQuickAdapter<SelectShangpinBean, BaseViewHolder> {
    List<SelectShangpinBean> list;
    Context context;
    CallBack callBack;

    /**
     * Set only to true, by isFromRetailActivity, and never reset, so retail pricing stays in force
     * for the life of this adapter and tracked last prices are ignored.
     */
    boolean isFromRetailActivity = false;
    /**
     * Price column for retail rows: 0 selects goods_price and 1 to 6 select goods_price1 to
     * goods_price6, so any other value leaves the price blank.
     */
    int retail_price_set = 0;
    boolean showEntrepotNameAndNumber;

    public GoodsSelectYanchiAdapter(List<SelectShangpinBean> list, Context context) {
        super(R.layout.item_goods_select_yanchi, list);
        this.list = list;
        this.context = context;
    }

    public void isShowEntrepotNameAndNumber(boolean isShow) {
        showEntrepotNameAndNumber = isShow;
    }

    /**
     * Call this before rows are bound, or refresh the adapter afterwards, because rows that are
     * already bound keep their old price text until convert runs again.
     */
    public void isFromRetailActivity(int retail_price_set) {
        isFromRetailActivity = true;
        this.retail_price_set = retail_price_set;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SelectShangpinBean bean) {

        //商品头像
        if (bean.getGoods_img() == null || bean.getGoods_img().equals("")) {
            // Cancels any pending ImageLoader request on this recycled ImageView first, so an
            // image still loading for an earlier row cannot overwrite the default picture.
            ImageLoader.getInstance().cancelDisplayTask((ImageView) holder.getView(R.id.iv_goods));
            holder.setImageDrawable(R.id.iv_goods, context.getResources().getDrawable(R.drawable.default_image));
        } else {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), (ImageView) holder.getView(R.id.iv_goods), ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }
        // The four fields are joined by string concatenation, so a null field shows as the text
        // null.
        holder.setText(R.id.tv_name, bean.getGoods_name() + " " + bean.getGoods_sn() + " " + bean.getGoods_spec()+" "+bean.getGoods_model());

        //单价
        //先判断是否启用了"商品跟踪"
        if ((bean.getLast_goods_price() != 0) && !isFromRetailActivity) {
            //表示启用了商品跟踪
            holder.setText(R.id.tv_last_price, DoubleUtil.format("" + bean.getLast_goods_price()));
            // Both the value and its title take the same highlight colour, and the title switches
            // to the tracking label, and is set back in the other branch.
            holder.setTextColor(R.id.tv_last_price, Color.parseColor("#f77f2b"));//设置文本颜色
            holder.setTextColor(R.id.tv_last_price_title, Color.parseColor("#f77f2b"));//设置文本颜色
            holder.setText(R.id.tv_last_price_title, "跟踪");
        } else {
            // Cleared first so that a recycled row never keeps an earlier tracked price when no
            // price column applies.
            holder.setText(R.id.tv_last_price, "");
            String tempPrice = "";
            LogUtil.e("preset_price---" + MyApplication.preset_price);
            if (!isFromRetailActivity) {
                // Read from a global on every bind: -1 selects goods_price and 1 to 6 select
                // goods_price1 to goods_price6, while 0 or any other value matches no case and
                // leaves tempPrice empty. A column holding exactly the string "0" counts as no
                // price.
                switch (MyApplication.preset_price) {
                    case -1:
                        if (bean.getGoods_price().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price();
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price1();
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price2();
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price3();
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price4();
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price5();
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price6();
                        break;
                }
            } else {//零售单
                // The numbering here differs from the preset switch, because 0, not -1, selects
                // goods_price. For example, retail_price_set 3 with goods_price3 "12.5" gives
                // tempPrice "12.5".
                switch (retail_price_set) {
                    case 0:
                        if (bean.getGoods_price().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price();
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price1();
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price2();
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price3();
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price4();
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price5();
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0"))
                            tempPrice = "";
                        else
                            tempPrice = bean.getGoods_price6();
                        break;
                }
            }
            // This second zero test catches forms that the string test misses: "0.00" is not equal
            // to "0", but Double.valueOf gives 0, so the price is blanked. Text that is not a
            // number makes Double.valueOf throw NumberFormatException.
            if (!tempPrice.isEmpty() && Double.valueOf(tempPrice) != 0)
                holder.setText(R.id.tv_last_price, DoubleUtil.format("" + tempPrice));
            else
                holder.setText(R.id.tv_last_price, "");
            // Black is set again on both views because a recycled row may still carry the tracked
            // colour.
            holder.setTextColor(R.id.tv_last_price, Color.parseColor("#000000"));//设置文本颜色
            holder.setTextColor(R.id.tv_last_price_title, Color.parseColor("#000000"));//设置文本颜色
            holder.setText(R.id.tv_last_price_title, "单价");
        }

        //背景色
        if (bean.getIsSelect() == 1)
            holder.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.tabTextColor));
        else
            holder.setBackgroundColor(R.id.lay_coutent, context.getResources().getColor(R.color.textColor4));

        //库存
        if (bean.getGoods_count().equals("***")) {
            // A masked count of "***" is shown as a blank and is never parsed.
            holder.setText(R.id.number, " ");
        } else {
            // Any other count must parse as a double, or parseDouble throws NumberFormatException.
            double weight = Double.parseDouble(bean.getGoods_count());
            String mWeight = "";
            List<GoodsUnitModel> list_unit = bean.getUnit_list();
            if (list_unit != null) {
                // Stock is split greedily from the largest unit down. Each stage takes
                // floor(weight / relation) whole units, appends "n<unit>/" and keeps the
                // remainder. For example, with relation 1000 at entry 2, 100 at entry 1 and a
                // count of 2550, this gives 2 of entry 2 leaving 550, then 5 of entry 1 leaving
                // 50. This fourth stage runs only when the list has exactly four entries.
                if (weight > 0 && list_unit.size() == 4) {//例：9999吨 999公斤 800克
                    double Four = Math.floor((weight / list_unit.get(3).getRelation()));
                    if (Four > 0) {
                        mWeight =DoubleUtil.format(Four) + list_unit.get(3).getUnit() + "/";
                        weight = DoubleUtil.sub(weight,DoubleUtil.mul(Four,list_unit.get(3).getRelation()));
                    }
                }
                // A stage whose quotient is 0 adds nothing, so in the example above a count of 550
                // skips this stage and starts at entry 1.
                if (weight > 0 && list_unit.size() >= 3) {//例：9999吨999公斤
                    double Three = Math.floor((weight / list_unit.get(2).getRelation()));
                    if (Three > 0) {
                        mWeight += DoubleUtil.format(Three) + list_unit.get(2).getUnit()+ "/";
                        weight = DoubleUtil.sub(weight,DoubleUtil.mul(Three, list_unit.get(2).getRelation()));
                    }
                }
                if (weight > 0 && list_unit.size() >= 2) {//例：9999箱
                    double Two = Math.floor((weight / list_unit.get(1).getRelation()));
                    if (Two > 0) {
                        mWeight += DoubleUtil.format(Two) + list_unit.get(1).getUnit() + "/";
                        weight = DoubleUtil.sub(weight,DoubleUtil.mul(Two, list_unit.get(1).getRelation()));
                    }
                }
                // The remainder is shown in entry 0's unit, whose relation is never read, so 2550
                // ends as "2u2/5u1/50u0" once the trailing slash is cut. An exact multiple leaves
                // weight at 0 and adds no base part, so 2000 gives just "2u2".
                if (weight > 0 && list_unit.size() >= 1) {
                    if (weight > 0)//例：100个
                        mWeight += DoubleUtil.format(weight) + list_unit.get(0).getUnit() + "/";
                }
                // An empty unit list falls back to a plain number plus goods_unit, for example 10
                // with unit 个 gives "10个".
                if (weight > 0 && list_unit.size() == 0) {//例：10个
                    mWeight ="" + DoubleUtil.format(weight);
                    if (!bean.getGoods_unit().isEmpty())
                        mWeight = mWeight + bean.getGoods_unit();
                }

                // A negative count skips every stage above, since each one needs weight > 0, and
                // is shown as a plain number. A count of exactly 0 matches no branch and leaves
                // the text empty.
                if (weight < 0) {
                    mWeight ="" + DoubleUtil.format(weight);
                    if (!bean.getGoods_unit().isEmpty())
                        mWeight = mWeight + bean.getGoods_unit();
                }
            } else {
                // With no unit list at all, the same plain format is used for any count, including
                // 0 and negative values.
                mWeight ="" + DoubleUtil.format(weight);
                if (!bean.getGoods_unit().isEmpty())
                    mWeight = mWeight + bean.getGoods_unit();
            }

            // Every stage appends a "/", so the last one is removed; the length check stops an
            // empty string from being indexed at -1.
            if (mWeight.length() > 0 && mWeight.charAt(mWeight.length() - 1) == '/') {
                mWeight = mWeight.substring(0, mWeight.length() - 1);
            }

            holder.setText(R.id.number, mWeight + " ");
        }

        //单位
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {
            // The last-used unit takes precedence over the goods' own unit.
            holder.setText(R.id.goods_unit, "/" + bean.getLast_goods_unit());
        } else if (bean.getGoods_unit().isEmpty()) {
            holder.setText(R.id.goods_unit, "");
        } else {
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        }
        // A new listener is set on every bind and captures this bean, so a tap reports the goods
        // most recently bound to this view.
        holder.getView(R.id.right_click_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.number_click(bean.getGoods_id(),bean.getGoods_name()+"  "+bean.getGoods_sn());
                }
            }
        });
        //商品列表字段可显示其它价格
        int show_goodslst_price = SPUtils.getInt(context, "show_goodslst_price", 0);
        // Read through SPUtils, default 0, on each bind. Values 1 to 8 replace the price text
        // chosen above, a tracked price included, clear the title and set the unit label from
        // goods_unit only, while the colours set earlier stay. Values 1 to 6 pick goods_price1 to
        // goods_price6, 7 picks the cost price and 8 picks goods_price; 0 or any other value keeps
        // the earlier result.
        if (show_goodslst_price == 1) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price1()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 2) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price2()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 3) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price3()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 4) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price4()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 5) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price5()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 6) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price6()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 7) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_cost_price()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        } else if (show_goodslst_price == 8) {
            holder.setText(R.id.tv_last_price_title, "");
            holder.setText(R.id.tv_last_price, DoubleUtil.format4(bean.getGoods_price()));
            holder.setText(R.id.goods_unit, "/" + bean.getGoods_unit());
        }


        //颜色尺码
        GridLayout mGlLst = holder.getView(R.id.gl_yclst);
        // The row view is recycled, so the earlier children are removed before one TextView per
        // getGclst entry is added.
        mGlLst.removeAllViews();
        for (int i = 0; i < bean.getGclst().size(); i++) {
            TextView tv = new TextView(context);
            GoodsYanchiModel yanchi = bean.getGclst().get(i);
            // yanchi_order 1 puts the chima name before the yanse name, and any other value uses
            // the reverse order.
            if(bean.getYanchi_order() == 1){
                tv.setText(yanchi.getChima_name() + yanchi.getYanse_name() + ":" + DoubleUtil.format4(yanchi.getCount()));
            }else {
                tv.setText(yanchi.getYanse_name() + yanchi.getChima_name() + ":" + DoubleUtil.format4(yanchi.getCount()));
            }
            mGlLst.addView(tv);
        }
        // Params are assigned after all the children exist. An UNDEFINED start with weight 1.0 on
        // both axes lets GridLayout place the cells in order and share the spare space evenly.
        for (int i = 0; i < mGlLst.getChildCount(); i++) {
            View child = mGlLst.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1.0f);
            GridLayout.Spec colspec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1.0f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colspec);
            child.setLayoutParams(params);
        }

        //点击事件
        holder.getView(R.id.ll_yc_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // getAdapterPosition is read at tap time rather than captured at bind, so the
                    // index follows later inserts and removals; it can be RecyclerView.NO_POSITION
                    // while an update is pending.
                    callBack.yc_parent_click(holder.getAdapterPosition());
                }
            }
        });
        holder.getView(R.id.ll_yc_child).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.yc_child_click(holder.getAdapterPosition());
                }
            }
        });

        //判断是否为上架商品
        if (bean.getGoods_up() == 0) {
            //表示停售
            holder.setVisible(R.id.tv_ting, true);
        } else {
            // Both branches set visibility, so a recycled row never keeps the badge of a stop-sale
            // item.
            holder.setVisible(R.id.tv_ting, false);
        }

        // Attached even while the badge is hidden, and show_ting receives no row information.
        holder.getView(R.id.tv_ting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.show_ting();
                }
            }
        });

    }

    /**
     * Receives row taps; every call site checks for null, so an adapter with no CallBack set
     * simply ignores taps.
     */
    public interface CallBack {
        public void yc_parent_click(int position);

        public void yc_child_click(int position);

        /**
         * goods_id is the tapped bean's id, and title is its name and sn joined by two spaces.
         */
        public void number_click(int goods_id,String title);

        public void show_ting();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
