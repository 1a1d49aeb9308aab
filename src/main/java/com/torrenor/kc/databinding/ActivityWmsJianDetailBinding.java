/*
 * Turns the activity_wms_jian_detail layout, whose root is a RelativeLayout, into an object with
 * typed final fields for its views. Both inflate overloads lead to bind, which looks up every
 * required child in a fixed order and builds the binding only if all are present. The bottom bar
 * is not kept as a raw view. Its view is found first and handed to
 * CommonBottomViewCommitBinding.bind, so callers reach its children through that nested binding.
 * No field aliases the root, and the root is cast only when the constructor is called, after all
 * lookups have passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * A view binding class for the layout {@code activity_wms_jian_detail.xml}.
 */
public final class ActivityWmsJianDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonBottomViewCommitBinding commonBottomView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * The lookup result is cast to RecyclerView on assignment in bind, so the element with id lv
     * must be a RecyclerView or subclass, or binding throws ClassCastException.
     */
    @NonNull
    public final RecyclerView lv;

    @NonNull
    public final RelativeLayout rlSs;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvPrintZhuangxiang;

    @NonNull
    public final TextView tvTitle;

    private ActivityWmsJianDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
            @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView lv, @NonNull RelativeLayout rlSs, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvPrintZhuangxiang, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.commonBottomView = commonBottomView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.llBottom = llBottom;
        this.llSearch = llSearch;
        this.lv = lv;
        this.rlSs = rlSs;
        this.rlTitle = rlTitle;
        this.tvPrintZhuangxiang = tvPrintZhuangxiang;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWmsJianDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no layout params derived from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWmsJianDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused at the inflater so the call returns the new root itself. The
        // parent, when present, only supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_wms_jian_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here, since this line calls a method
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWmsJianDetailBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.common_bottom_view;
            // Fetched as a plain View because only the presence of the id is checked at this
            // level; typing its children is left to the nested binding.
            View commonBottomView = ViewBindings.findChildViewById(rootView, id);
            if (commonBottomView == null) {
                break missingId;
            }
            // The nested bind runs before any of the remaining ids are checked, so anything it
            // throws escapes ahead of a later missing-view error from this layout.
            CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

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
            // The same id, layout_content, is a RelativeLayout in this layout, so the cast at this
            // assignment requires that type.
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lv;
            RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.rl_ss;
            RelativeLayout rlSs = ViewBindings.findChildViewById(rootView, id);
            if (rlSs == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_print_zhuangxiang;
            TextView tvPrintZhuangxiang = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintZhuangxiang == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type passes every lookup and then
            // fails with ClassCastException instead of the missing-view error.
            return new ActivityWmsJianDetailBinding((RelativeLayout) rootView,
                    binding_commonBottomView, etSearch, ivBack, layoutContent, llBottom, llSearch,
                    lv, rlSs, rlTitle, tvPrintZhuangxiang, tvTitle);
        }
        // For example, with common_bottom_view present but et_search absent, id holds
        // R.id.et_search and the message ends with id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
