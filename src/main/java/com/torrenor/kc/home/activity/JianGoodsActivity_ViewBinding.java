/*
 * Connects JianGoodsActivity to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it on the activity. For the six clickable ids it also attaches
 * a listener that forwards the click to the activity's onClick. Those clickable views are kept in
 * this object's own fields so that unbind can detach their listeners, and unbind clears everything
 * set here and may run only once per instance.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollViewPager;

public class JianGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private JianGoodsActivity target;

  /**
   * Each of these keeps one clickable view so that unbind can still remove its listener after the
   * activity's fields have been cleared.
   */
  private View ivBackView;
  private View rlUnsendView;
  private View rlDoneSendView;
  private View rlYijianView;
  private View bnSetView;
  private View daySetView;

  public JianGoodsActivity_ViewBinding(JianGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JianGoodsActivity_ViewBinding(final JianGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing from
    // source or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread runs its pending reset,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnsend = Utils.findRequiredViewAsType(source, R.id.tv_unsend, "field 'tvUnsend'", TextView.class);
    target.tvDoneSend = Utils.findRequiredViewAsType(source, R.id.tv_done_send, "field 'tvDoneSend'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_unsend, "field 'rlUnsend' and method 'onClick'");
    target.rlUnsend = Utils.castView(view, R.id.rl_unsend, "field 'rlUnsend'", RelativeLayout.class);
    rlUnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_done_send, "field 'rlDoneSend' and method 'onClick'");
    target.rlDoneSend = Utils.castView(view, R.id.rl_done_send, "field 'rlDoneSend'", RelativeLayout.class);
    rlDoneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijian, "field 'rl_yijian' and method 'onClick'");
    target.rl_yijian = Utils.castView(view, R.id.rl_yijian, "field 'rl_yijian'", RelativeLayout.class);
    rlYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_yijian = Utils.findRequiredViewAsType(source, R.id.tv_yijian, "field 'tv_yijian'", TextView.class);
    target.mActivityClientManager = Utils.findRequiredViewAsType(source, R.id.activity_client_manager, "field 'mActivityClientManager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bn_set, "field 'mBnSet' and method 'onClick'");
    target.mBnSet = Utils.castView(view, R.id.bn_set, "field 'mBnSet'", TextView.class);
    bnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_set, "field 'mDaySet' and method 'onClick'");
    target.mDaySet = Utils.castView(view, R.id.day_set, "field 'mDaySet'", TextView.class);
    daySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    // mLine is declared as a plain View, so the found view is assigned without a cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    JianGoodsActivity target = this.target;
    // Reading and clearing target before anything else makes a second call throw here, rather than
    // fail later on an already-null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUnsend = null;
    target.tvDoneSend = null;
    target.viewpager = null;
    target.rlUnsend = null;
    target.rlDoneSend = null;
    target.rl_yijian = null;
    target.tv_yijian = null;
    target.mActivityClientManager = null;
    target.mBnSet = null;
    target.mDaySet = null;
    target.mLlType = null;
    target.mLine = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listener classes hold through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUnsendView.setOnClickListener(null);
    rlUnsendView = null;
    rlDoneSendView.setOnClickListener(null);
    rlDoneSendView = null;
    rlYijianView.setOnClickListener(null);
    rlYijianView = null;
    bnSetView.setOnClickListener(null);
    bnSetView = null;
    daySetView.setOnClickListener(null);
    daySetView = null;
  }
}
