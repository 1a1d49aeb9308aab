/*
 * Gives typed access to the activity_select_entrepot layout. inflate builds the tree and bind
 * fills the holder from its root. bind resolves four required children by ID and reuses the root
 * itself as another field. A missing child stops binding with an exception naming its ID, so
 * constructed instances have no null fields.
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

public final class ActivitySelectEntrepotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the cast root.
     */
    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Declared as a plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ListView lv;

    private ActivitySelectEntrepotBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull ListView lv) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.line = line;
        this.lv = lv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectEntrepotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectEntrepotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes root the inflated layout itself rather than parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.activity_select_entrepot, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectEntrepotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before any child
            // lookup.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            id = R.id.iv_back;
            // A view that has the right ID but a different class fails with ClassCastException on
            // this assignment, not with the missing-view exception.
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // id is updated before each search so a break reports this exact ID if the view is
            // absent.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            return new ActivitySelectEntrepotBinding((LinearLayout) rootView,
                    activitySelectEntrepot, ivBack, layoutContent, line, lv);
        }
        // Only reached after a break. It looks up the name of the last ID tried, which is the
        // first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
