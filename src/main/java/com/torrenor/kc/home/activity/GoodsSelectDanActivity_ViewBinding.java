/*
 * Binds a goods-selection screen's views into fields of its activity and routes six of them to the
 * activity's onClick(View). The constructor finds each view by id under a source view, type-checks
 * it and assigns it, and it keeps each clickable view here so its listener can be removed later.
 * unbind() nulls the target's seven view fields and detaches the six listeners, and it may run
 * only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public class GoodsSelectDanActivity_ViewBinding
implements Unbinder {
    /**
     * Becomes null after unbind(), so a second unbind sees null and throws.
     */
    private GoodsSelectDanActivity target;
    private View ivBackView;
    private View setCheckView;
    private View selCangkuView;
    private View selCategoryView;
    private View selBrandView;
    private View llSearchView;

    /**
     * Searches from the window's decor view, so an id anywhere in the activity's layout is found.
     */
    public GoodsSelectDanActivity_ViewBinding(GoodsSelectDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSelectDanActivity_ViewBinding(final GoodsSelectDanActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list is cast to PullToRefreshListView. If the layout holds a different widget under
        // this id, binding throws here.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.set_check, "field 'set_check' and method 'onClick'");
        target.set_check = Utils.castView(view2, R.id.set_check, "field 'set_check'", TextView.class);
        this.setCheckView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.sel_cangku, "field 'mSelCangku' and method 'onClick'");
        target.mSelCangku = Utils.castView(view3, R.id.sel_cangku, "field 'mSelCangku'", RelativeLayout.class);
        this.selCangkuView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.sel_category, "field 'mSelCategory' and method 'onClick'");
        target.mSelCategory = Utils.castView(view4, R.id.sel_category, "field 'mSelCategory'", RelativeLayout.class);
        this.selCategoryView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.sel_brand, "field 'mSelBrand' and method 'onClick'");
        target.mSelBrand = Utils.castView(view5, R.id.sel_brand, "field 'mSelBrand'", RelativeLayout.class);
        this.selBrandView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_search is bound for clicks only and no target field receives it, so llSearchView
        // holds the sole reference, which unbind() needs.
        View view6 = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        this.llSearchView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Drops the target reference before anything else, so calling unbind twice throws rather
        // than repeating the work.
        GoodsSelectDanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.lv = null;
        target.etSearch = null;
        target.set_check = null;
        target.mSelCangku = null;
        target.mSelCategory = null;
        target.mSelBrand = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.setCheckView.setOnClickListener(null);
        this.setCheckView = null;
        this.selCangkuView.setOnClickListener(null);
        this.selCangkuView = null;
        this.selCategoryView.setOnClickListener(null);
        this.selCategoryView = null;
        this.selBrandView.setOnClickListener(null);
        this.selBrandView = null;
        // The search row's listener is removed here even though the target never had a field for
        // it.
        this.llSearchView.setOnClickListener(null);
        this.llSearchView = null;
    }

}
