/*
 * Wraps the activity_select_bao_xiao_person layout. inflate creates the tree and passes its root
 * to bind. bind resolves seven required child views by ID, takes the root itself as an eighth
 * reference, and keeps them all in an immutable holder. The lookups run in a fixed order, and the
 * first one that fails aborts binding with an exception naming that ID, so a returned instance has
 * every field set.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivitySelectBaoXiaoPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, not to a separate child, because bind
     * assigns it from the cast root.
     */
    @NonNull
    public final LinearLayout activitySelectGoodsSite;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * A pull-to-refresh list view; no adapter or listener is attached in this holder.
     */
    @NonNull
    public final PullToRefreshListView lv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvFinish;

    private ActivitySelectBaoXiaoPersonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectGoodsSite, @NonNull EditText etSearch,
            @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout llSearch, @NonNull PullToRefreshListView lv, @NonNull TextView title,
            @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.activitySelectGoodsSite = activitySelectGoodsSite;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.llSearch = llSearch;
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
    public static ActivitySelectBaoXiaoPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBaoXiaoPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes root the layout's own top view, which bind casts.
        // Passing parent still lets the inflater build layout parameters for it.
        View root = inflater.inflate(R.layout.activity_select_bao_xiao_person, parent, false);
        // A true attachToParent with a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBaoXiaoPersonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root needs no search and is cast straight away. A root that is not a
            // LinearLayout fails with ClassCastException before any child is looked up.
            LinearLayout activitySelectGoodsSite = (LinearLayout) rootView;

            // id is set before every search so the code after the labeled block knows which view
            // was absent. For example, if et_search is found but iv_back is not, the break happens
            // while id still holds R.id.iv_back.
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

            // rootView and activitySelectGoodsSite are passed the same object here.
            return new ActivitySelectBaoXiaoPersonBinding((LinearLayout) rootView,
                    activitySelectGoodsSite, etSearch, ivBack, layoutContent, llSearch, lv, title,
                    tvFinish);
        }
        // Runs only after a break. getResourceName turns the stored ID into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
