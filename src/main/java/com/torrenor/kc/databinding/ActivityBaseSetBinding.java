/*
 * Binds the activity_base_set layout, whose root LinearLayout becomes activityProcedureAdd. bind
 * fetches fifteen children by id: three TextViews, two LinearLayouts and ten RelativeLayouts. The
 * lookups run in a fixed order and stop at the first id that returns null, which is then named in
 * a NullPointerException. Only when all succeed does the private constructor receive the views, so
 * each public field of a returned binding is non-null. inflate adds nothing beyond creating the
 * tree and optionally adding it to a parent before bind.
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

public final class ActivityBaseSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself, also held in rootView; bind takes it by cast rather than lookup.
     */
    @NonNull
    public final LinearLayout activityProcedureAdd;

    /**
     * A separate id from rl_add_supplier with a different type (TextView versus RelativeLayout);
     * bind requires both.
     */
    @NonNull
    public final TextView addSupplier;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlAddBrand;

    @NonNull
    public final RelativeLayout rlAddChima;

    @NonNull
    public final RelativeLayout rlAddCustomer;

    @NonNull
    public final RelativeLayout rlAddGoods;

    @NonNull
    public final RelativeLayout rlAddPinlei;

    @NonNull
    public final RelativeLayout rlAddStore;

    @NonNull
    public final RelativeLayout rlAddSupplier;

    @NonNull
    public final RelativeLayout rlAddWuliu;

    @NonNull
    public final RelativeLayout rlAddYanse;

    @NonNull
    public final RelativeLayout rlSitegl;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTuiset;

    /**
     * Private, so a binding can only come from bind after every view has passed its null check.
     */
    private ActivityBaseSetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityProcedureAdd, @NonNull TextView addSupplier,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llTitle,
            @NonNull RelativeLayout rlAddBrand, @NonNull RelativeLayout rlAddChima,
            @NonNull RelativeLayout rlAddCustomer, @NonNull RelativeLayout rlAddGoods,
            @NonNull RelativeLayout rlAddPinlei, @NonNull RelativeLayout rlAddStore,
            @NonNull RelativeLayout rlAddSupplier, @NonNull RelativeLayout rlAddWuliu,
            @NonNull RelativeLayout rlAddYanse, @NonNull RelativeLayout rlSitegl,
            @NonNull TextView title, @NonNull TextView tvTuiset) {
        this.rootView = rootView;
        this.activityProcedureAdd = activityProcedureAdd;
        this.addSupplier = addSupplier;
        this.llBack = llBack;
        this.llTitle = llTitle;
        this.rlAddBrand = rlAddBrand;
        this.rlAddChima = rlAddChima;
        this.rlAddCustomer = rlAddCustomer;
        this.rlAddGoods = rlAddGoods;
        this.rlAddPinlei = rlAddPinlei;
        this.rlAddStore = rlAddStore;
        this.rlAddSupplier = rlAddSupplier;
        this.rlAddWuliu = rlAddWuliu;
        this.rlAddYanse = rlAddYanse;
        this.rlSitegl = rlSitegl;
        this.title = title;
        this.tvTuiset = tvTuiset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout params; with
        // attachToParent true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_base_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * Each step stores the id before searching, so when a search returns null the break leaves
     * that id for the error message.
     */
    @NonNull
    public static ActivityBaseSetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before any id is
            // checked.
            LinearLayout activityProcedureAdd = (LinearLayout) rootView;

            id = R.id.add_supplier;
            // The first lookup: if add_supplier is absent no other id is searched, even when later
            // ones are missing too.
            TextView addSupplier = ViewBindings.findChildViewById(rootView, R.id.add_supplier);
            if (addSupplier == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_add_brand;
            // Each of the ten rl_ lookups is implicitly cast to RelativeLayout, so a view with
            // that id but another class throws ClassCastException instead of the missing-view
            // error.
            RelativeLayout rlAddBrand = ViewBindings.findChildViewById(rootView, R.id.rl_add_brand);
            if (rlAddBrand == null) {
                break missingId;
            }

            id = R.id.rl_add_chima;
            RelativeLayout rlAddChima = ViewBindings.findChildViewById(rootView, R.id.rl_add_chima);
            if (rlAddChima == null) {
                break missingId;
            }

            id = R.id.rl_add_customer;
            RelativeLayout rlAddCustomer = ViewBindings.findChildViewById(rootView, R.id.rl_add_customer);
            if (rlAddCustomer == null) {
                break missingId;
            }

            id = R.id.rl_add_goods;
            RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, R.id.rl_add_goods);
            if (rlAddGoods == null) {
                break missingId;
            }

            id = R.id.rl_add_pinlei;
            RelativeLayout rlAddPinlei = ViewBindings.findChildViewById(rootView, R.id.rl_add_pinlei);
            if (rlAddPinlei == null) {
                break missingId;
            }

            id = R.id.rl_add_store;
            RelativeLayout rlAddStore = ViewBindings.findChildViewById(rootView, R.id.rl_add_store);
            if (rlAddStore == null) {
                break missingId;
            }

            id = R.id.rl_add_supplier;
            RelativeLayout rlAddSupplier = ViewBindings.findChildViewById(rootView, R.id.rl_add_supplier);
            if (rlAddSupplier == null) {
                break missingId;
            }

            id = R.id.rl_add_wuliu;
            RelativeLayout rlAddWuliu = ViewBindings.findChildViewById(rootView, R.id.rl_add_wuliu);
            if (rlAddWuliu == null) {
                break missingId;
            }

            id = R.id.rl_add_yanse;
            RelativeLayout rlAddYanse = ViewBindings.findChildViewById(rootView, R.id.rl_add_yanse);
            if (rlAddYanse == null) {
                break missingId;
            }

            id = R.id.rl_sitegl;
            RelativeLayout rlSitegl = ViewBindings.findChildViewById(rootView, R.id.rl_sitegl);
            if (rlSitegl == null) {
                break missingId;
            }

            id = R.id.title;
            // Example: if title and tv_tuiset are both absent, the break happens here with id =
            // R.id.title, so tv_tuiset is never searched and only title is reported.
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_tuiset;
            TextView tvTuiset = ViewBindings.findChildViewById(rootView, R.id.tv_tuiset);
            if (tvTuiset == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned non-null; the root is cast again
            // but is the same object as activityProcedureAdd.
            return new ActivityBaseSetBinding((LinearLayout) rootView, activityProcedureAdd,
                    addSupplier, llBack, llTitle, rlAddBrand, rlAddChima, rlAddCustomer,
                    rlAddGoods, rlAddPinlei, rlAddStore, rlAddSupplier, rlAddWuliu, rlAddYanse,
                    rlSitegl, title, tvTuiset);
        }
        // For example, a missing back button reports "Missing required view with ID:
        // com.torrenor.kc:id/ll_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
