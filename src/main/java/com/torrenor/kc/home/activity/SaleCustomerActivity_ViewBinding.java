/*
 * Binds the customer-sales screen's views to fields on SaleCustomerActivity and sends clicks on
 * fifteen of them to one onClick method. These are the back and confirm controls, the start and
 * end time fields, the customer and goods rows, six day buttons and three bottom buttons. The
 * constructor looks up each id under one root view, casts it to the field's declared type and
 * attaches a debouncing listener to each clickable view, storing that view in its own private
 * field. unbind() relies on those stored views to detach every listener, and it sets each activity
 * field to null. The binding must be created once and unbound at most once, since a second
 * unbind() throws IllegalStateException.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

/**
 * Holds the activity only while bound; every click field below exists so that unbind() can find
 * the views whose listeners it must clear.
 */
public class SaleCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which unbind() checks to refuse a second call.
   */
  private SaleCustomerActivity target;

  /**
   * Each of these fields pairs with exactly one listener set in the constructor and is cleared in
   * the same order in unbind().
   */
  private View backClickView;
  private View sureClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View customerClickView;
  private View goodsClickView;
  /**
   * The six day views each get their own field because unbind() must clear each listener
   * separately.
   */
  private View day1ClickView;
  private View day2ClickView;
  private View day3ClickView;
  private View day4ClickView;
  private View day5ClickView;
  private View day6ClickView;
  /**
   * The three bottom-button views follow the same pattern: one field per listener.
   */
  private View b1ClickView;
  private View b2ClickView;
  private View b3ClickView;

  /**
   * Searches from the decor view, so any id in the whole window can be found, not only those in
   * the content layout.
   */
  public SaleCustomerActivity_ViewBinding(SaleCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root every lookup searches; the target is final so the anonymous listeners can
   * capture it.
   */
  public SaleCustomerActivity_ViewBinding(final SaleCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this one view is stored and also
    // clicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // The cast is checked against LinearLayout, so the view with id iv_back must be a LinearLayout
    // or binding throws.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    backClickView = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    // The cast checks for ImageView, so the view behind tv_sure must be an ImageView in the
    // layout.
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", ImageView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups without listeners fail the same way if the id is absent or the type does
    // not match.
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvLirui = Utils.findRequiredViewAsType(source, R.id.tv_lirui, "field 'mTvLirui'", TextView.class);
    target.mTvStart1 = Utils.findRequiredViewAsType(source, R.id.tv_start1, "field 'mTvStart1'", TextView.class);
    // The start-time text is both shown and clickable, hence the combined field-and-method lookup.
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnd1 = Utils.findRequiredViewAsType(source, R.id.tv_end1, "field 'mTvEnd1'", TextView.class);
    // The end-time view is bound like the start-time view, with its own stored click field.
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'mRlStart'", RelativeLayout.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    // The customer name input is bound as an EditText but gets no listener here; only its
    // surrounding row is clickable.
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mIvCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'mIvCustomer'", ImageView.class);
    // The row layout, not the text or icon inside it, receives the customer click.
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'mRlCustomer' and method 'onClick'");
    target.mRlCustomer = Utils.castView(view, R.id.rl_customer, "field 'mRlCustomer'", RelativeLayout.class);
    customerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    // As with the customer row, the goods click goes to the enclosing RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'mRlGoods' and method 'onClick'");
    target.mRlGoods = Utils.castView(view, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
    goodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The day1 through day6 views all reach the same onClick; which one was tapped is known only
    // from the view passed in.
    view = Utils.findRequiredView(source, R.id.day1, "field 'mDay1' and method 'onClick'");
    target.mDay1 = Utils.castView(view, R.id.day1, "field 'mDay1'", TextView.class);
    day1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day2, "field 'mDay2' and method 'onClick'");
    target.mDay2 = Utils.castView(view, R.id.day2, "field 'mDay2'", TextView.class);
    day2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "field 'mDay3' and method 'onClick'");
    target.mDay3 = Utils.castView(view, R.id.day3, "field 'mDay3'", TextView.class);
    day3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "field 'mDay4' and method 'onClick'");
    target.mDay4 = Utils.castView(view, R.id.day4, "field 'mDay4'", TextView.class);
    day4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "field 'mDay5' and method 'onClick'");
    target.mDay5 = Utils.castView(view, R.id.day5, "field 'mDay5'", TextView.class);
    day5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "field 'mDay6' and method 'onClick'");
    target.mDay6 = Utils.castView(view, R.id.day6, "field 'mDay6'", TextView.class);
    day6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list field uses the pull-to-refresh list type, so the layout's lv view must be that
    // widget.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    // The three bottom buttons tv_b1, tv_b2 and tv_b3 are bound the same way as the day views,
    // each with a stored click field.
    view = Utils.findRequiredView(source, R.id.tv_b1, "field 'mTvB1' and method 'onClick'");
    target.mTvB1 = Utils.castView(view, R.id.tv_b1, "field 'mTvB1'", TextView.class);
    b1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b2, "field 'mTvB2' and method 'onClick'");
    target.mTvB2 = Utils.castView(view, R.id.tv_b2, "field 'mTvB2'", TextView.class);
    b2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b3, "field 'mTvB3' and method 'onClick'");
    target.mTvB3 = Utils.castView(view, R.id.tv_b3, "field 'mTvB3'", TextView.class);
    b3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only and get no listeners, so unbind() just sets them to
    // null.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTopRt = Utils.findRequiredViewAsType(source, R.id.top_rt, "field 'mTopRt'", TextView.class);
    target.mTopR = Utils.findRequiredViewAsType(source, R.id.top_r, "field 'mTopR'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared at once while the fields below are still nulled
    // through the old reference.
    SaleCustomerActivity target = this.target;
    // A second unbind() stops here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from keeping its views after unbinding; any later
    // access to these fields in the activity will see null.
    target.mIvBack = null;
    target.mTvSure = null;
    target.mTvSale = null;
    target.mTvLirui = null;
    target.mTvStart1 = null;
    target.mTvStartTime = null;
    target.mTvEnd1 = null;
    target.mTvEndTime = null;
    target.mRlStart = null;
    target.mTvCustomer = null;
    target.mEtCustomerName = null;
    target.mIvCustomer = null;
    target.mRlCustomer = null;
    target.mTvGoods = null;
    target.mEtGoodsName = null;
    target.mIvGoods = null;
    target.mRlGoods = null;
    target.mDay1 = null;
    target.mDay2 = null;
    target.mDay3 = null;
    target.mDay4 = null;
    target.mDay5 = null;
    target.mDay6 = null;
    target.mLv = null;
    target.mLayoutContent = null;
    target.mTvB1 = null;
    target.mTvB2 = null;
    target.mTvB3 = null;
    target.mLlBottom = null;
    target.mTvTitle = null;
    target.mTopRt = null;
    target.mTopR = null;

    // Each listener is removed before its stored view is dropped, because the listener's anonymous
    // class holds the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    // The day views are cleared one by one, matching the order they were bound in.
    day1ClickView.setOnClickListener(null);
    day1ClickView = null;
    day2ClickView.setOnClickListener(null);
    day2ClickView = null;
    day3ClickView.setOnClickListener(null);
    day3ClickView = null;
    day4ClickView.setOnClickListener(null);
    day4ClickView = null;
    day5ClickView.setOnClickListener(null);
    day5ClickView = null;
    day6ClickView.setOnClickListener(null);
    day6ClickView = null;
    // The bottom-button listeners are the last cleared; after this no view still refers to the
    // activity through this binding.
    b1ClickView.setOnClickListener(null);
    b1ClickView = null;
    b2ClickView.setOnClickListener(null);
    b2ClickView = null;
    b3ClickView.setOnClickListener(null);
    b3ClickView = null;
  }
}
