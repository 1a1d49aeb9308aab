/*
 * Binds the activity_select_pay layout. inflate builds the tree and passes its root to bind, which
 * finds three required children by ID and reuses the root as a further field. The first absent
 * child ends binding with an exception, so a returned holder always has all its references.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySelectPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout object as rootView, because bind assigns it from the cast root.
     */
    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final ListView lv;

    private ActivitySelectPayBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull ListView lv) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.lv = lv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which is what bind casts.
        View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
        // attachToParent set to true with a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException before any child lookup.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            // Each ID is stored before its search so that a break carries the missing ID out of
            // the block. For example, a layout lacking lv exits with id equal to R.id.lv.
            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            return new ActivitySelectPayBinding((LinearLayout) rootView, activitySelectEntrepot,
                    ivBack, layoutContent, lv);
        }
        // Reached only via a break. It names the missing view in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
