/*
 * Binds a SaleLirunCustomerActivity to its inflated views. The constructor resolves each id,
 * checks the view's type and assigns it to an activity field. Fifteen of those views also get a
 * debounced listener that routes every click into the activity's onClick. The binder holds the
 * activity and those fifteen views so that unbind() can later null all twenty-nine activity fields
 * and remove every listener. unbind() is single-use and should run before the activity is
 * discarded.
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

public class SaleLirunCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null between the constructor and unbind(), and the null check in unbind()
   * relies on that.
   */
  private SaleLirunCustomerActivity target;

  /**
   * Kept so listeners can be detached after the matching activity fields are nulled; there is one
   * field here per clickable view, fifteen in all.
   */
  private View ivBackView;
  private View tvSureView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View rlCustomerView;
  private View rlGoodsView;
  private View day1View;
  private View day2View;
  private View day3View;
  private View day4View;
  private View day5View;
  private View day6View;
  private View tvB1View;
  private View tvB2View;
  private View tvB3View;

  /**
   * Uses the window's decor view as the search root, which requires the activity's layout to be
   * set before this constructor runs.
   */
  public SaleLirunCustomerActivity_ViewBinding(SaleLirunCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run in order and stop at the first failure, leaving earlier fields set and their
   * listeners in place.
   */
  public SaleLirunCustomerActivity_ViewBinding(final SaleLirunCustomerActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing from source, findRequiredView throws IllegalStateException, and the
    // message is built from the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // The cast is checked at bind time: a layout element under iv_back that is not a LinearLayout
    // throws here rather than at first use.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes before the last accepted one has been
    // re-enabled on the main thread, so a fast double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this single handler, so onClick must distinguish the views
        // by the View it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", ImageView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners go through findRequiredViewAsType, which combines lookup and type
    // check and stores no separate reference.
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvLirui = Utils.findRequiredViewAsType(source, R.id.tv_lirui, "field 'mTvLirui'", TextView.class);
    target.mTvStart1 = Utils.findRequiredViewAsType(source, R.id.tv_start1, "field 'mTvStart1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnd1 = Utils.findRequiredViewAsType(source, R.id.tv_end1, "field 'mTvEnd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'mRlStart'", RelativeLayout.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mIvCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'mIvCustomer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'mRlCustomer' and method 'onClick'");
    target.mRlCustomer = Utils.castView(view, R.id.rl_customer, "field 'mRlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'mRlGoods' and method 'onClick'");
    target.mRlGoods = Utils.castView(view, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // day1 through day6 follow the same pattern and all call the same onClick, so the tapped day
    // is identifiable only from p0.
    view = Utils.findRequiredView(source, R.id.day1, "field 'mDay1' and method 'onClick'");
    target.mDay1 = Utils.castView(view, R.id.day1, "field 'mDay1'", TextView.class);
    day1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day2, "field 'mDay2' and method 'onClick'");
    target.mDay2 = Utils.castView(view, R.id.day2, "field 'mDay2'", TextView.class);
    day2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "field 'mDay3' and method 'onClick'");
    target.mDay3 = Utils.castView(view, R.id.day3, "field 'mDay3'", TextView.class);
    day3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "field 'mDay4' and method 'onClick'");
    target.mDay4 = Utils.castView(view, R.id.day4, "field 'mDay4'", TextView.class);
    day4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "field 'mDay5' and method 'onClick'");
    target.mDay5 = Utils.castView(view, R.id.day5, "field 'mDay5'", TextView.class);
    day5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "field 'mDay6' and method 'onClick'");
    target.mDay6 = Utils.castView(view, R.id.day6, "field 'mDay6'", TextView.class);
    day6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The element under lv must be a PullToRefreshListView or a subclass, or the type check
    // throws.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_b1, "field 'mTvB1' and method 'onClick'");
    target.mTvB1 = Utils.castView(view, R.id.tv_b1, "field 'mTvB1'", TextView.class);
    tvB1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b2, "field 'mTvB2' and method 'onClick'");
    target.mTvB2 = Utils.castView(view, R.id.tv_b2, "field 'mTvB2'", TextView.class);
    tvB2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b3, "field 'mTvB3' and method 'onClick'");
    target.mTvB3 = Utils.castView(view, R.id.tv_b3, "field 'mTvB3'", TextView.class);
    tvB3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlBottom is the last view bound and has no listener; a missing ll_bottom id throws only
    // after every earlier view is already assigned and wired.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  /**
   * Single-use: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SaleLirunCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception thrown later in this method still marks the binding as
    // released.
    this.target = null;

    // After these assignments the activity's view fields read as null, so code that runs after
    // unbind() must not rely on them.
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

    // Each listener holds the final target from the constructor, so detaching it stops the view
    // from keeping the activity reachable; the binder then drops its own view reference too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    day1View.setOnClickListener(null);
    day1View = null;
    day2View.setOnClickListener(null);
    day2View = null;
    day3View.setOnClickListener(null);
    day3View = null;
    day4View.setOnClickListener(null);
    day4View = null;
    day5View.setOnClickListener(null);
    day5View = null;
    day6View.setOnClickListener(null);
    day6View = null;
    tvB1View.setOnClickListener(null);
    tvB1View = null;
    tvB2View.setOnClickListener(null);
    tvB2View = null;
    tvB3View.setOnClickListener(null);
    tvB3View = null;
  }
}
