/*
 * Exposes typed references into the activity_select_feeclass layout. inflate creates the tree and
 * calls bind on its root. bind finds five required children in a fixed order, and uses the root as
 * one more field. Either every reference is set or construction is abandoned with an exception
 * naming the first missing ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySelectFeeclassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, since bind assigns both from one cast.
     */
    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ListView lv;

    private ActivitySelectFeeclassBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
            @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout llSearch, @NonNull ListView lv) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.llSearch = llSearch;
        this.lv = lv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectFeeclassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectFeeclassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own top view for bind. Parent is used
        // only for layout parameters.
        View root = inflater.inflate(R.layout.activity_select_feeclass, parent, false);
        // Manual attaching calls addView on parent, so parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectFeeclassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any search, so a wrong root type fails with ClassCastException
            // first.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            // Because id is written before every lookup, a missing view is reported precisely. For
            // example, if et_search, iv_back and layout_content are found but ll_search is not,
            // the break happens with id set to R.id.ll_search.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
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

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            return new ActivitySelectFeeclassBinding((LinearLayout) rootView,
                    activitySelectEntrepot, etSearch, ivBack, layoutContent, llSearch, lv);
        }
        // Runs only after a break. It converts the recorded ID to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
