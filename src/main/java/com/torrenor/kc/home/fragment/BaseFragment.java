/*
 * Provides a Fragment base class that inflates a subclass layout and manages page-state overlays
 * on it. onAttach stores the host Activity, onCreateView inflates getLayoutId and hands the view
 * to initView, and onActivityCreated later calls initDataInfo. If the layout has a RelativeLayout
 * with id layout_content, initPageView builds loading, error and empty overlays. The setLoad* and
 * setNormalView methods then add and remove those overlays, with pageSatus recording which one is
 * showing. The error overlay's reload button calls reLoadingData.
 */
package com.torrenor.kc.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torrenor.kc.R;
import com.torrenor.kc.common.uitls.Constant;
import com.torrenor.kc.util.SPUtils;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    private View mView;

    // Which overlay (loading, error, empty or none) is currently added to layout_content
    private int pageSatus = Constant.PAGE_STATUS_NORMAL;
    LinearLayout view_error;
    RelativeLayout view_loading;
    RelativeLayout view_empty;
    RelativeLayout layout_content;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, or it throws ClassCastException;
        // mActivity is later the context for inflating overlays and for getToken.
        mActivity = (Activity)context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);
    protected abstract void initDataInfo();


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout params; the fragment
        // manager, not this call, adds the returned view to the container.
        View view = LayoutInflater.from(mActivity).inflate(getLayoutId(),container,false);
        // Stored before initView, so an initView that calls initPageView can find layout_content
        // through mView.
        this.mView = view;
        initView(view,savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initDataInfo can rely on the views that initView has already
        // set up.
        initDataInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initPageView(){
        // If the layout has no layout_content, this returns without building anything, and the
        // null checks make every state setter below do nothing; if it exists it must be a
        // RelativeLayout or the cast throws.
        View view = mView.findViewById(R.id.layout_content);
        if (view!=null) {
            layout_content = (RelativeLayout) view;
            // The new overlays are not added yet, whatever the old view showed.
            pageSatus = Constant.PAGE_STATUS_NORMAL;
            view_error = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.load_error, null);
            // One MATCH_PARENT params object is shared by all three overlays so that each fills
            // layout_content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view_error.setLayoutParams(params);

            Button but_reload = view_error.findViewById(R.id.but_reload);
            but_reload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    reLoadingData();
                }
            });

            view_loading = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_now_loading, null);
            view_loading.setLayoutParams(params);

            view_empty = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null);
            view_empty.setLayoutParams(params);
        }
    }

    /**
     * At most one branch runs, because each branch ends in LOADING and no branch tests for it.
     * Example: from NORMAL the spinner is added, and from ERROR the error view is swapped for the
     * spinner; calling it again while LOADING changes nothing, so the spinner is never added
     * twice.
     */
    public void setLoadLoadingView() {
        if (layout_content!=null&&view_error != null
                && view_loading != null&&pageSatus == Constant.PAGE_STATUS_NORMAL){
                layout_content.addView(view_loading);
                pageSatus = Constant.PAGE_STATUS_LOADING;
        }
        if (layout_content!=null&&view_error != null
                && view_loading != null&&view_empty != null && pageSatus == Constant.PAGE_STATUS_EMPTY) {
            layout_content.removeView(view_empty);
            layout_content.addView(view_loading);
            pageSatus = Constant.PAGE_STATUS_LOADING;
        }
        if (layout_content!=null&&view_error != null
                && view_loading != null&&view_empty != null && pageSatus == Constant.PAGE_STATUS_ERROR) {
            layout_content.removeView(view_error);
            layout_content.addView(view_loading);
            pageSatus = Constant.PAGE_STATUS_LOADING;
        }
    }

    /**
     * Acts only from LOADING; from NORMAL, EMPTY or ERROR the call does nothing, so
     * setLoadLoadingView has to come first.
     */
    public void setLoadErrorView() {
        if (layout_content!=null&&view_error != null
                && view_loading != null && pageSatus == Constant.PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            layout_content.addView(view_error);
            pageSatus = Constant.PAGE_STATUS_ERROR;
        }
    }
    /**
     * Follows the same rule as setLoadErrorView: it swaps the spinner for the empty view only
     * while the state is LOADING.
     */
    public void setLoadEmptyView() {
        if (layout_content!=null&& view_error != null
                && view_loading != null && pageSatus == Constant.PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            layout_content.addView(view_empty);
            pageSatus = Constant.PAGE_STATUS_EMPTY;
        }
    }
    /**
     * Removes whichever overlay pageSatus names and returns to NORMAL; each branch ends at NORMAL,
     * which no branch tests, so at most one runs, and a call made while NORMAL does nothing.
     */
    public void setNormalView(){
        if (layout_content!=null&&view_error != null
                && view_loading != null && pageSatus == Constant.PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            pageSatus = Constant.PAGE_STATUS_NORMAL;
        }
        if (layout_content!=null&&view_error != null
                && view_loading != null && pageSatus == Constant.PAGE_STATUS_ERROR) {
            layout_content.removeView(view_error);
            pageSatus = Constant.PAGE_STATUS_NORMAL;
        }
        if (layout_content!=null&&view_error != null
                && view_loading != null && pageSatus == Constant.PAGE_STATUS_EMPTY) {
            layout_content.removeView(view_empty);
            pageSatus = Constant.PAGE_STATUS_NORMAL;
        }
    }

    /**
     * Does nothing in this class; an overriding method receives the clicks on the error overlay's
     * reload button.
     */
    public void reLoadingData(){

    }

    protected String getToken() {
        // Reads the value stored under login_token through SPUtils, with an empty string as the
        // fallback argument; it needs mActivity, so it only works once the fragment is attached.
        return SPUtils.getString(mActivity, "login_token", "");
    }
}
