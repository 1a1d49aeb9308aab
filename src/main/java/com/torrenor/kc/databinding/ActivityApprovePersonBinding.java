/*
 * Binds the activity_approve_person layout. Its root LinearLayout serves as activityNotepad, and
 * bind looks up iv_back, layout_content and lv in that order. All three must be present, or the
 * first absent one is named in a NullPointerException. Otherwise a binding with its root and four
 * non-null public views is returned.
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

public final class ActivityApprovePersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityNotepad;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final ListView lv;

    private ActivityApprovePersonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityNotepad, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull ListView lv) {
        this.rootView = rootView;
        this.activityNotepad = activityNotepad;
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
    public static ActivityApprovePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApprovePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the flag says, so parent only lends layout params;
        // addView does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_approve_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApprovePersonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the root itself, so a root that is not a LinearLayout throws
            // ClassCastException before any lookup.
            LinearLayout activityNotepad = (LinearLayout) rootView;

            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            // Example: with layout_content and lv both absent, this check breaks first, leaving id
            // = R.id.layout_content, and lv is never searched.
            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
            if (lv == null) {
                break missingId;
            }

            return new ActivityApprovePersonBinding((LinearLayout) rootView, activityNotepad,
                    ivBack, layoutContent, lv);
        }
        // id is the last value written before the break, which is the id of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
