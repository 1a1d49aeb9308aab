/*
 * Binds a goods-selection screen's views into fields of its activity and routes eight of them to
 * the activity's single onClick(View) handler. The constructor looks each view up by id inside a
 * source view, checks its widget type and assigns it to the target's field. For clickable views it
 * also keeps the view in a private field here and attaches a debouncing listener. unbind()
 * reverses this: it nulls the target's twelve view fields and detaches the stored listeners, and
 * it may run only once for each binding.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GoodsSelectActivity_ViewBinding
implements Unbinder {
    /**
     * Activity that receives the bound views. unbind() sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private GoodsSelectActivity target;
    /**
     * Kept only so unbind() can remove this view's click listener; each View field below follows
     * the same pattern.
     */
    private View ivBackView;
    private View llSearchView;
    private View butConfirmView;
    private View addItemView;
    private View setCheckView;
    private View selCangkuView;
    private View selCategoryView;
    private View selBrandView;

    /**
     * Uses the window's decor view as the search root, so each id may sit anywhere in the
     * activity's view tree.
     */
    public GoodsSelectActivity_ViewBinding(GoodsSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. A missing id or a wrong widget type makes the Utils lookup
     * throw at that point, so no later field is assigned.
     */
    public GoodsSelectActivity_ViewBinding(final GoodsSelectActivity target, View source) {
        this.target = target;
        // The description string is used only in the error raised when the id is missing under
        // source.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView checks the found view against LinearLayout before assigning it. If the layout's
        // widget type changes, binding fails here instead of surfacing as a ClassCastException
        // later.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
        this.ivBackView = view;
        // The debouncing listener lets one click through and drops repeats until it resets. It
        // then hands the view to the activity's onClick, which can tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click binding are found and typed in one call, and no reference to them is
        // kept here.
        target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", SwipeRecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view2, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        this.llSearchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button is both stored as a field and wired to the shared onClick, like the
        // other clickable views.
        View view3 = Utils.findRequiredView(source, R.id.but_confirm, "field 'but_confirm' and method 'onClick'");
        target.but_confirm = Utils.castView(view3, R.id.but_confirm, "field 'but_confirm'", TextView.class);
        this.butConfirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lay_bottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'lay_bottom'", LinearLayout.class);
        target.g_bill = Utils.findRequiredViewAsType(source, R.id.g_bill, "field 'g_bill'", CheckBox.class);
        View view4 = Utils.findRequiredView(source, R.id.add_item, "field 'add_item' and method 'onClick'");
        target.add_item = Utils.castView(view4, R.id.add_item, "field 'add_item'", TextView.class);
        this.addItemView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.set_check, "field 'set_check' and method 'onClick'");
        target.set_check = Utils.castView(view5, R.id.set_check, "field 'set_check'", TextView.class);
        this.setCheckView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three selector rows share the same onClick as the buttons above; the handler tells
        // them apart by view id.
        View view6 = Utils.findRequiredView(source, R.id.sel_cangku, "field 'mSelCangku' and method 'onClick'");
        target.mSelCangku = Utils.castView(view6, R.id.sel_cangku, "field 'mSelCangku'", RelativeLayout.class);
        this.selCangkuView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.sel_category, "field 'mSelCategory' and method 'onClick'");
        target.mSelCategory = Utils.castView(view7, R.id.sel_category, "field 'mSelCategory'", RelativeLayout.class);
        this.selCategoryView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.sel_brand, "field 'mSelBrand' and method 'onClick'");
        target.mSelBrand = Utils.castView(view8, R.id.sel_brand, "field 'mSelBrand'", RelativeLayout.class);
        this.selBrandView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target reference first, so a repeated call throws instead of touching fields that
     * are already null. It then nulls every bound field and detaches each listener, because the
     * anonymous listeners hold the activity.
     */
    @Override
    public void unbind() {
        GoodsSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.mLv = null;
        target.etSearch = null;
        target.llSearch = null;
        target.but_confirm = null;
        target.lay_bottom = null;
        target.g_bill = null;
        target.add_item = null;
        target.set_check = null;
        target.mSelCangku = null;
        target.mSelCategory = null;
        target.mSelBrand = null;
        // Listeners are removed through the views stored in this class, since the target's fields
        // were nulled just above.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.llSearchView.setOnClickListener(null);
        this.llSearchView = null;
        this.butConfirmView.setOnClickListener(null);
        this.butConfirmView = null;
        this.addItemView.setOnClickListener(null);
        this.addItemView = null;
        this.setCheckView.setOnClickListener(null);
        this.setCheckView = null;
        this.selCangkuView.setOnClickListener(null);
        this.selCangkuView = null;
        this.selCategoryView.setOnClickListener(null);
        this.selCategoryView = null;
        this.selBrandView.setOnClickListener(null);
        this.selBrandView = null;
    }

}
