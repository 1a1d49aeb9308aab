/*
 * Binds the activity_area_select layout, whose root LinearLayout serves as activitySelectEntrepot.
 * From it, bind collects an EditText, two LinearLayouts, a RelativeLayout, a plain View and a
 * ListView. Both inflate overloads end in bind, which checks et_search, iv_back, layout_content,
 * line, ll_search and lv in that order and stops at the first absent id. The result is either a
 * binding whose seven public view fields are non-null, or a NullPointerException naming that id.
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

public final class ActivityAreaSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Typed only as View, so any view class with this id is accepted and this lookup cannot raise
     * ClassCastException.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ListView lv;

    private ActivityAreaSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
            @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
            @NonNull View line, @NonNull LinearLayout llSearch, @NonNull ListView lv) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.line = line;
        this.llSearch = llSearch;
        this.lv = lv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and the caller must add getRoot() to the
        // screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag; when attachToParent is true the root is
        // added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_area_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Same object as rootView; taking it needs no lookup, so it can never trigger the
            // missing-id path.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            id = R.id.et_search;
            // Checked first, so if et_search and lv are both absent the message names et_search
            // and no other lookup runs.
            EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
            if (lv == null) {
                break missingId;
            }

            return new ActivityAreaSelectBinding((LinearLayout) rootView, activitySelectEntrepot,
                    etSearch, ivBack, layoutContent, line, llSearch, lv);
        }
        // For example, a missing list reports "Missing required view with ID:
        // com.torrenor.kc:id/lv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
