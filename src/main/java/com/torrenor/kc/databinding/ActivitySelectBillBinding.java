/*
 * Holds typed references into the activity_select_bill layout. inflate produces the view tree and
 * delegates to bind. bind checks for five required children in a fixed order and treats the root
 * as one more field. An instance exists only when every lookup succeeded; otherwise a
 * NullPointerException names the first absent ID.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivitySelectBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout activitySelectGoodsSite;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final PullToRefreshListView lv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvFinish;

    private ActivitySelectBillBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectGoodsSite, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull PullToRefreshListView lv,
            @NonNull TextView title, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.activitySelectGoodsSite = activitySelectGoodsSite;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.lv = lv;
        this.title = title;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent, and
        // bind can cast that root. Parent only supplies layout parameters at this point.
        View root = inflater.inflate(R.layout.activity_select_bill, parent, false);
        // Attaching is done here instead; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root first means a non-LinearLayout root throws ClassCastException
            // before any child is searched.
            LinearLayout activitySelectGoodsSite = (LinearLayout) rootView;

            // Each lookup records its ID in id first. For example, if iv_back and layout_content
            // exist but lv does not, the break leaves id equal to R.id.lv and title and tv_finish
            // are never searched.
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
            PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            return new ActivitySelectBillBinding((LinearLayout) rootView,
                    activitySelectGoodsSite, ivBack, layoutContent, lv, title, tvFinish);
        }
        // Reached only by a break. The resource name of the recorded ID makes the message point at
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
