/*
 * Binds the item_dialog_market_shouyan_search_goods layout: a LinearLayout root with ten required
 * children, namely two LinearLayouts, one RelativeLayout and seven TextViews. The inflate
 * overloads create the view tree and pass it to bind, which looks up each child by ID in a fixed
 * order. Only when every lookup succeeds does bind construct the immutable holder. The first
 * failure ends binding with a NullPointerException naming that ID, so the layout and this binding
 * must keep the same IDs and view types.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

// 搜索商品对话框项布局的 ViewBinding 类
public final class ItemDialogMarketShouyanSearchGoodsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView; // 根布局，搜索商品对话框项的容器

    /** 商品描述布局 */
    @NonNull
    public final LinearLayout llDesc;

    /**
     * Bound from R.id.ll_gb; it is required, so bind throws if the layout lacks it.
     */
    @NonNull
    public final LinearLayout llGb;

    /** 选择仓库相对布局 */
    @NonNull
    public final RelativeLayout rlSelectEntrepot;

    /** 商品描述文本视图 */
    @NonNull
    public final TextView tvDesc;

    /** 仓库名称文本视图 */
    @NonNull
    public final TextView tvEntrepot;

    /** 商品名称文本视图 */
    @NonNull
    public final TextView tvGoodsName;

    /** 价格单位文本视图 */
    @NonNull
    public final TextView tvPriceUnit;

    /** 值2文本视图 */
    @NonNull
    public final TextView tvV2;

    /**
     * Bound from R.id.tv_x; required, like every other field.
     */
    @NonNull
    public final TextView tvX;

    /**
     * Bound from R.id.tv_yiyan, which is looked up last, so it is reported only when every other
     * child exists.
     */
    @NonNull
    public final TextView tvYiyan;

    /**
     * Private; bind is its only caller and passes it ten non-null children plus the root.
     */
    private ItemDialogMarketShouyanSearchGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDesc, @NonNull LinearLayout llGb,
            @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvDesc,
            @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName,
            @NonNull TextView tvPriceUnit, @NonNull TextView tvV2, @NonNull TextView tvX,
            @NonNull TextView tvYiyan) {
        this.rootView = rootView;
        this.llDesc = llDesc;
        this.llGb = llGb;
        this.rlSelectEntrepot = rlSelectEntrepot;
        this.tvDesc = tvDesc;
        this.tvEntrepot = tvEntrepot;
        this.tvGoodsName = tvGoodsName;
        this.tvPriceUnit = tvPriceUnit;
        this.tvV2 = tvV2;
        this.tvX = tvX;
        this.tvYiyan = tvYiyan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 LayoutInflater 实例化布局
     * @param inflater LayoutInflater 实例
     * @return ItemDialogMarketShouyanSearchGoodsBinding 实例
     */
    @NonNull
    public static ItemDialogMarketShouyanSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so there are no container layout params, and never
        // attaches.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogMarketShouyanSearchGoodsBinding 实例
     */
    @NonNull
    public static ItemDialogMarketShouyanSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so parent only shapes layout params and addView below
        // attaches the view. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_market_shouyan_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogMarketShouyanSearchGoodsBinding 实例
     */
    @NonNull
    public static ItemDialogMarketShouyanSearchGoodsBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // id is rewritten before each lookup and survives the break, so the throw names the
            // failed view. For example, if ll_desc and ll_gb exist but rl_select_entrepot does
            // not, the message names rl_select_entrepot.
            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_gb;
            // The variable's type fixes the cast on the generic lookup's result, so a view of
            // another class under this ID throws ClassCastException.
            LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
            if (llGb == null) {
                break missingId;
            }

            id = R.id.rl_select_entrepot;
            RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectEntrepot == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_entrepot;
            TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrepot == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_v2;
            TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvV2 == null) {
                break missingId;
            }

            id = R.id.tv_x;
            TextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            id = R.id.tv_yiyan;
            TextView tvYiyan = ViewBindings.findChildViewById(rootView, id);
            if (tvYiyan == null) {
                break missingId;
            }

            // Only reached when all ten views were found; the root cast may still throw
            // ClassCastException.
            return new ItemDialogMarketShouyanSearchGoodsBinding((LinearLayout) rootView, llDesc,
                    llGb, rlSelectEntrepot, tvDesc, tvEntrepot, tvGoodsName, tvPriceUnit, tvV2,
                    tvX, tvYiyan);
        }
        // getResourceName converts the failed numeric ID into a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
