/*
 * Binds the activity_slideview layout, a RelativeLayout root holding many LinearLayout containers
 * and TextViews, to typed fields so callers reach each one without lookups of their own. inflate
 * builds the tree and passes its root to bind. bind fetches thirty-five views by id in one fixed
 * order and hands them, together with the root, to the private constructor in that same order. If
 * any id is absent, bind stops at the first one and throws a NullPointerException naming it, so no
 * partly filled binding is ever returned. Every field is final and set once in the constructor.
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

public final class ActivitySlideviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same instance that bind also stores in baseSlideview.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root again under a public name, filled from the same cast as rootView.
     */
    @NonNull
    public final RelativeLayout baseSlideview;

    /**
     * bind finds each LinearLayout below as a descendant of the root, so it may sit at any depth,
     * including inside subLayout.
     */
    @NonNull
    public final LinearLayout layoutCostPrice;

    @NonNull
    public final LinearLayout layoutGoodsSubPrice;

    @NonNull
    public final LinearLayout layoutGoodsSubPrice2;

    @NonNull
    public final LinearLayout layoutJunjiaPrice;

    @NonNull
    public final LinearLayout layoutLastPrice;

    /**
     * layoutPrice1 to layoutPrice6 are six separate fields, one per id layout_price1 to
     * layout_price6. Adding a seventh would need a field, a constructor parameter, an assignment
     * and a lookup, each in its matching position.
     */
    @NonNull
    public final LinearLayout layoutPrice1;

    @NonNull
    public final LinearLayout layoutPrice2;

    @NonNull
    public final LinearLayout layoutPrice3;

    @NonNull
    public final LinearLayout layoutPrice4;

    @NonNull
    public final LinearLayout layoutPrice5;

    @NonNull
    public final LinearLayout layoutPrice6;

    @NonNull
    public final LinearLayout morePrices;

    /**
     * Looked up by sub_layout, an id the other bindings here also use. Each search is confined to
     * its own root, so the same id in different layouts does not collide.
     */
    @NonNull
    public final RelativeLayout subLayout;

    /**
     * Each value TextView below is declared next to a field of the same name plus Unit.
     * Declaration order matches the alphabetical order of the ids that bind follows.
     */
    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvCostPriceUnit;

    @NonNull
    public final TextView tvGoodsPrice1;

    @NonNull
    public final TextView tvGoodsPrice1Unit;

    @NonNull
    public final TextView tvGoodsPrice2;

    @NonNull
    public final TextView tvGoodsPrice2Unit;

    @NonNull
    public final TextView tvGoodsPrice3;

    @NonNull
    public final TextView tvGoodsPrice3Unit;

    @NonNull
    public final TextView tvGoodsPrice4;

    @NonNull
    public final TextView tvGoodsPrice4Unit;

    @NonNull
    public final TextView tvGoodsPrice5;

    @NonNull
    public final TextView tvGoodsPrice5Unit;

    @NonNull
    public final TextView tvGoodsPrice6;

    @NonNull
    public final TextView tvGoodsPrice6Unit;

    /**
     * Because '2' sorts before '_', tvGoodsSubPrice2 and its unit come between tvGoodsSubPrice and
     * tvGoodsSubPriceUnit, here and in every list below.
     */
    @NonNull
    public final TextView tvGoodsSubPrice;

    @NonNull
    public final TextView tvGoodsSubPrice2;

    @NonNull
    public final TextView tvGoodsSubPrice2Unit;

    @NonNull
    public final TextView tvGoodsSubPriceUnit;

    @NonNull
    public final TextView tvJunjia;

    @NonNull
    public final TextView tvJunjiaUnit;

    @NonNull
    public final TextView tvLastPrice;

    @NonNull
    public final TextView tvLastPriceUnit;

    /**
     * The thirty-seven parameters, many of the same type, are bound by position only. Swapping two
     * TextView arguments here or in bind's call still compiles and silently exchanges the fields,
     * so this parameter list, the assignments and the call in bind must keep one order.
     */
    private ActivitySlideviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseSlideview, @NonNull LinearLayout layoutCostPrice,
            @NonNull LinearLayout layoutGoodsSubPrice, @NonNull LinearLayout layoutGoodsSubPrice2,
            @NonNull LinearLayout layoutJunjiaPrice, @NonNull LinearLayout layoutLastPrice,
            @NonNull LinearLayout layoutPrice1, @NonNull LinearLayout layoutPrice2,
            @NonNull LinearLayout layoutPrice3, @NonNull LinearLayout layoutPrice4,
            @NonNull LinearLayout layoutPrice5, @NonNull LinearLayout layoutPrice6,
            @NonNull LinearLayout morePrices, @NonNull RelativeLayout subLayout,
            @NonNull TextView tvCostPrice, @NonNull TextView tvCostPriceUnit,
            @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPrice1Unit,
            @NonNull TextView tvGoodsPrice2, @NonNull TextView tvGoodsPrice2Unit,
            @NonNull TextView tvGoodsPrice3, @NonNull TextView tvGoodsPrice3Unit,
            @NonNull TextView tvGoodsPrice4, @NonNull TextView tvGoodsPrice4Unit,
            @NonNull TextView tvGoodsPrice5, @NonNull TextView tvGoodsPrice5Unit,
            @NonNull TextView tvGoodsPrice6, @NonNull TextView tvGoodsPrice6Unit,
            @NonNull TextView tvGoodsSubPrice, @NonNull TextView tvGoodsSubPrice2,
            @NonNull TextView tvGoodsSubPrice2Unit, @NonNull TextView tvGoodsSubPriceUnit,
            @NonNull TextView tvJunjia, @NonNull TextView tvJunjiaUnit,
            @NonNull TextView tvLastPrice, @NonNull TextView tvLastPriceUnit) {
        // Plain reference copies. The views remain part of the inflated tree, and this object only
        // holds references to them.
        this.rootView = rootView;
        this.baseSlideview = baseSlideview;
        this.layoutCostPrice = layoutCostPrice;
        this.layoutGoodsSubPrice = layoutGoodsSubPrice;
        this.layoutGoodsSubPrice2 = layoutGoodsSubPrice2;
        this.layoutJunjiaPrice = layoutJunjiaPrice;
        this.layoutLastPrice = layoutLastPrice;
        this.layoutPrice1 = layoutPrice1;
        this.layoutPrice2 = layoutPrice2;
        this.layoutPrice3 = layoutPrice3;
        this.layoutPrice4 = layoutPrice4;
        this.layoutPrice5 = layoutPrice5;
        this.layoutPrice6 = layoutPrice6;
        this.morePrices = morePrices;
        this.subLayout = subLayout;
        this.tvCostPrice = tvCostPrice;
        this.tvCostPriceUnit = tvCostPriceUnit;
        this.tvGoodsPrice1 = tvGoodsPrice1;
        this.tvGoodsPrice1Unit = tvGoodsPrice1Unit;
        this.tvGoodsPrice2 = tvGoodsPrice2;
        this.tvGoodsPrice2Unit = tvGoodsPrice2Unit;
        this.tvGoodsPrice3 = tvGoodsPrice3;
        this.tvGoodsPrice3Unit = tvGoodsPrice3Unit;
        this.tvGoodsPrice4 = tvGoodsPrice4;
        this.tvGoodsPrice4Unit = tvGoodsPrice4Unit;
        this.tvGoodsPrice5 = tvGoodsPrice5;
        this.tvGoodsPrice5Unit = tvGoodsPrice5Unit;
        this.tvGoodsPrice6 = tvGoodsPrice6;
        this.tvGoodsPrice6Unit = tvGoodsPrice6Unit;
        this.tvGoodsSubPrice = tvGoodsSubPrice;
        this.tvGoodsSubPrice2 = tvGoodsSubPrice2;
        this.tvGoodsSubPrice2Unit = tvGoodsSubPrice2Unit;
        this.tvGoodsSubPriceUnit = tvGoodsSubPriceUnit;
        this.tvJunjia = tvJunjia;
        this.tvJunjiaUnit = tvJunjiaUnit;
        this.tvLastPrice = tvLastPrice;
        this.tvLastPriceUnit = tvLastPriceUnit;
    }

    /**
     * Narrowed from ViewBinding's View return type, so callers get a RelativeLayout without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySlideviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes have nothing to resolve against, and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlideviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_slideview, parent, false);
        // When attachToParent is true, addView appends the root as parent's last child. bind still
        // runs on the root alone, so its lookups never see parent's other children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind can also be called directly on a root already inflated from this layout; it needs no
     * inflater and does not attach anything.
     */
    @NonNull
    public static ActivitySlideviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another class fails here with
            // ClassCastException.
            RelativeLayout baseSlideview = (RelativeLayout) rootView;

            // Thirty-five lookups follow, each setting id before its search so that a break
            // carries the id that failed.
            id = R.id.layout_cost_price;
            // findChildViewById searches the subtrees of the root's children. Its generic result
            // is cast to LinearLayout on assignment, so a view of another class at this id throws
            // ClassCastException rather than breaking out.
            LinearLayout layoutCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutCostPrice == null) {
                break missingId;
            }

            id = R.id.layout_goods_sub_price;
            LinearLayout layoutGoodsSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsSubPrice == null) {
                break missingId;
            }

            id = R.id.layout_goods_sub_price2;
            LinearLayout layoutGoodsSubPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsSubPrice2 == null) {
                break missingId;
            }

            id = R.id.layout_junjia_price;
            LinearLayout layoutJunjiaPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutJunjiaPrice == null) {
                break missingId;
            }

            id = R.id.layout_last_price;
            LinearLayout layoutLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastPrice == null) {
                break missingId;
            }

            // The six numbered containers are required one by one; a layout with only
            // layout_price1 to layout_price5 stops at layout_price6.
            id = R.id.layout_price1;
            LinearLayout layoutPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice1 == null) {
                break missingId;
            }

            id = R.id.layout_price2;
            LinearLayout layoutPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice2 == null) {
                break missingId;
            }

            id = R.id.layout_price3;
            LinearLayout layoutPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice3 == null) {
                break missingId;
            }

            id = R.id.layout_price4;
            LinearLayout layoutPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice4 == null) {
                break missingId;
            }

            id = R.id.layout_price5;
            LinearLayout layoutPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice5 == null) {
                break missingId;
            }

            id = R.id.layout_price6;
            LinearLayout layoutPrice6 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice6 == null) {
                break missingId;
            }

            // more_prices is required like the rest, even though it is a separate container from
            // the numbered rows.
            id = R.id.more_prices;
            LinearLayout morePrices = ViewBindings.findChildViewById(rootView, id);
            if (morePrices == null) {
                break missingId;
            }

            // Sought under the root like every other id, not only under baseSlideview's direct
            // children.
            id = R.id.sub_layout;
            RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
            if (subLayout == null) {
                break missingId;
            }

            // TextView lookups start here. A view that exists but is a Button still passes, since
            // Button extends TextView.
            id = R.id.tv_cost_price;
            TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_cost_price_unit;
            TextView tvCostPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price1;
            TextView tvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price1_unit;
            TextView tvGoodsPrice1Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice1Unit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price2;
            TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price2_unit;
            TextView tvGoodsPrice2Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice2Unit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price3;
            TextView tvGoodsPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price3_unit;
            TextView tvGoodsPrice3Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice3Unit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price4;
            TextView tvGoodsPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price4_unit;
            TextView tvGoodsPrice4Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice4Unit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price5;
            TextView tvGoodsPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price5_unit;
            TextView tvGoodsPrice5Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice5Unit == null) {
                break missingId;
            }

            id = R.id.tv_goods_price6;
            TextView tvGoodsPrice6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice6 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price6_unit;
            TextView tvGoodsPrice6Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice6Unit == null) {
                break missingId;
            }

            // tv_goods_sub_price comes before tv_goods_sub_price2 because it is a prefix of it, so
            // their order matches the field order.
            id = R.id.tv_goods_sub_price;
            TextView tvGoodsSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSubPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_sub_price2;
            TextView tvGoodsSubPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSubPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_sub_price2_unit;
            TextView tvGoodsSubPrice2Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSubPrice2Unit == null) {
                break missingId;
            }

            // This unit lookup follows tv_goods_sub_price2_unit rather than tv_goods_sub_price,
            // keeping the id ordering used throughout.
            id = R.id.tv_goods_sub_price_unit;
            TextView tvGoodsSubPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSubPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_junjia;
            TextView tvJunjia = ViewBindings.findChildViewById(rootView, id);
            if (tvJunjia == null) {
                break missingId;
            }

            id = R.id.tv_junjia_unit;
            TextView tvJunjiaUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvJunjiaUnit == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_last_price_unit;
            TextView tvLastPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPriceUnit == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups succeeded. The repeated cast of rootView
            // matches the one before the lookups and cannot fail at this point.
            return new ActivitySlideviewBinding((RelativeLayout) rootView, baseSlideview,
                    layoutCostPrice, layoutGoodsSubPrice, layoutGoodsSubPrice2, layoutJunjiaPrice,
                    layoutLastPrice, layoutPrice1, layoutPrice2, layoutPrice3, layoutPrice4,
                    layoutPrice5, layoutPrice6, morePrices, subLayout, tvCostPrice, tvCostPriceUnit,
                    tvGoodsPrice1, tvGoodsPrice1Unit, tvGoodsPrice2, tvGoodsPrice2Unit,
                    tvGoodsPrice3, tvGoodsPrice3Unit, tvGoodsPrice4, tvGoodsPrice4Unit,
                    tvGoodsPrice5, tvGoodsPrice5Unit, tvGoodsPrice6, tvGoodsPrice6Unit,
                    tvGoodsSubPrice, tvGoodsSubPrice2, tvGoodsSubPrice2Unit, tvGoodsSubPriceUnit,
                    tvJunjia, tvJunjiaUnit, tvLastPrice, tvLastPriceUnit);
        }
        // Suppose tv_goods_price3 and tv_last_price are both absent. The break comes at
        // tv_goods_price3, so the message names only that id, in package:id/tv_goods_price3 form,
        // and tv_last_price is not reported on this run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
