/*
 * Binds the activity_search_position layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind finds six required child views by ID and stores them, with the
 * root, in one immutable holder. bind either returns a fully populated instance or throws, so no
 * field of a constructed instance is null.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torrenor.kc.R;

public final class ActivitySearchPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ListView lv;

    /**
     * Only the reference to the Baidu map view is kept here; nothing in this holder forwards
     * lifecycle calls to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final View nowLoading;

    private ActivitySearchPositionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout ivBack, @NonNull ImageView ivSearch, @NonNull ListView lv,
            @NonNull MapView mapView, @NonNull View nowLoading) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.lv = lv;
        this.mapView = mapView;
        this.nowLoading = nowLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root rather than
        // parent, which bind needs. Parent is still passed so the root gets layout parameters
        // generated from it.
        View root = inflater.inflate(R.layout.activity_search_position, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPositionBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching. A break therefore leaves id naming the
        // first view that was not found; later lookups are skipped, so only one missing view is
        // reported.
        missingId: {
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
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.now_loading;
            View nowLoading = ViewBindings.findChildViewById(rootView, id);
            if (nowLoading == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here, even after every child was found.
            return new ActivitySearchPositionBinding((LinearLayout) rootView, etSearch, ivBack,
                    ivSearch, lv, mapView, nowLoading);
        }
        // Reached only through a break. It converts the numeric ID into its resource name so that
        // the exception message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
