/*
 * Gives typed access to the activity_select_site layout. inflate builds the tree and hands its
 * root to bind. bind searches for eight required children in a fixed order and adds the root
 * itself as one more field. If any child is missing, binding stops with a NullPointerException
 * naming the first missing ID; otherwise every field of the immutable holder is set.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySelectSiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, not to a separate child; bind assigns both from the
     * cast root.
     */
    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final RelativeLayout butSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Typed as plain View, so a view of any class with this ID passes the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ListView lv;

    @NonNull
    public final RelativeLayout rlSite;

    @NonNull
    public final TextView tvHl;

    /**
     * The layout must declare an EditText or a subclass under this ID. A different widget fails
     * the typed assignment in bind with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final EditText tvSiteStr;

    private ActivitySelectSiteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull RelativeLayout butSearch,
            @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
            @NonNull ListView lv, @NonNull RelativeLayout rlSite, @NonNull TextView tvHl,
            @NonNull EditText tvSiteStr) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.butSearch = butSearch;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.line = line;
        this.lv = lv;
        this.rlSite = rlSite;
        this.tvHl = tvHl;
        this.tvSiteStr = tvSiteStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, so bind receives
        // the view it casts. Parent still provides layout parameters.
        View root = inflater.inflate(R.layout.activity_select_site, parent, false);
        // Attaching by hand means parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSiteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any search, so a non-LinearLayout root throws
            // ClassCastException ahead of all child lookups.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            // id is set before each of the eight searches. For example, if but_search through lv
            // are all present but rl_site is not, the break leaves id as R.id.rl_site, and tv_hl
            // and tv_site_str are never searched.
            id = R.id.but_search;
            RelativeLayout butSearch = ViewBindings.findChildViewById(rootView, id);
            if (butSearch == null) {
                break missingId;
            }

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

            id = R.id.rl_site;
            RelativeLayout rlSite = ViewBindings.findChildViewById(rootView, id);
            if (rlSite == null) {
                break missingId;
            }

            id = R.id.tv_hl;
            TextView tvHl = ViewBindings.findChildViewById(rootView, id);
            if (tvHl == null) {
                break missingId;
            }

            id = R.id.tv_site_str;
            EditText tvSiteStr = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteStr == null) {
                break missingId;
            }

            // All ten references are passed in the order the constructor declares them, with the
            // root given twice.
            return new ActivitySelectSiteBinding((LinearLayout) rootView, activitySelectEntrepot,
                    butSearch, ivBack, layoutContent, line, lv, rlSite, tvHl, tvSiteStr);
        }
        // Only reached after a break. The resource name of the stored ID makes the message point
        // at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
