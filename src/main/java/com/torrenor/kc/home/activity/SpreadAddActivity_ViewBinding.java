/*
 * Binds twenty-one views of SpreadAddActivity's layout, including an edit form of text fields, a
 * photo grid, a swipeable list and a scan icon, into the activity's fields. Six of them, the back
 * and save bars, the start-time picker row, the end-time text, and the add-goods and upload rows,
 * get debouncing listeners that all forward to the activity's one onClick method. unbind clears
 * the fields, then detaches those six listeners through private view fields kept for that purpose.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SpreadAddActivity_ViewBinding implements Unbinder {
  private SpreadAddActivity target;

  /**
   * Exactly the six views given listeners; unbind needs them because it nulls the activity's
   * fields first.
   */
  private View llBackView;
  private View llSaveView;
  private View xuanzeStartTimeView;
  private View etEndTimeView;
  private View llAddGoodsView;
  private View llUploadView;

  /**
   * Searches the window's decor view, so this must run after the activity has set its content
   * view.
   */
  public SpreadAddActivity_ViewBinding(SpreadAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpreadAddActivity_ViewBinding(final SpreadAddActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order and the first missing id throws, so later fields stay unset on
    // failure.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // Every clickable view forwards to the same onClick, which has to branch on clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onClick'");
    target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mEtWxTitle = Utils.findRequiredViewAsType(source, R.id.et_wx_title, "field 'mEtWxTitle'", EditText.class);
    target.mEtWxDescribe = Utils.findRequiredViewAsType(source, R.id.et_wx_describe, "field 'mEtWxDescribe'", EditText.class);
    // Bound as a CheckBox despite the et_ prefix, so the layout must declare this id on a CheckBox
    // or the cast fails.
    target.mEtAuth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'mEtAuth'", CheckBox.class);
    // The cast works only if the layout uses the project's NoScrollGridView class for this id, not
    // a plain GridView.
    target.mGvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPhoto'", NoScrollGridView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'mEtAuthor'", EditText.class);
    target.mEtStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'mEtStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuanze_start_time, "field 'mXuanzeStartTime' and method 'onClick'");
    target.mXuanzeStartTime = Utils.castView(view, R.id.xuanze_start_time, "field 'mXuanzeStartTime'", LinearLayout.class);
    xuanzeStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The end-time TextView itself takes the click here, while the start time is picked through
    // its surrounding row on the line above.
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'mEtEndTime' and method 'onClick'");
    target.mEtEndTime = Utils.castView(view, R.id.et_end_time, "field 'mEtEndTime'", TextView.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound without a listener, so taps on this row do not reach onClick.
    target.mXunzeEndTime = Utils.findRequiredViewAsType(source, R.id.xunze_end_time, "field 'mXunzeEndTime'", LinearLayout.class);
    target.mEtTop = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'mEtTop'", EditText.class);
    target.mEtButton = Utils.findRequiredViewAsType(source, R.id.et_button, "field 'mEtButton'", EditText.class);
    target.mActivityProcedureAdd = Utils.findRequiredViewAsType(source, R.id.activity_procedure_add, "field 'mActivityProcedureAdd'", RelativeLayout.class);
    // Bound as the library's SwipeRecyclerView; a plain RecyclerView in the layout would fail the
    // cast.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'llAddGoods' and method 'onClick'");
    target.llAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    llAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpreadAddActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are detached; the stored view fields
    // are what make that order possible.
    target.mTitle = null;
    target.mLlBack = null;
    target.mLlSave = null;
    target.mLlTitle = null;
    target.mEtWxTitle = null;
    target.mEtWxDescribe = null;
    target.mEtAuth = null;
    target.mGvPhoto = null;
    target.mEtTitle = null;
    target.mEtAuthor = null;
    target.mEtStartTime = null;
    target.mXuanzeStartTime = null;
    target.mEtEndTime = null;
    target.mXunzeEndTime = null;
    target.mEtTop = null;
    target.mEtButton = null;
    target.mActivityProcedureAdd = null;
    target.lv = null;
    target.llAddGoods = null;
    target.llUpload = null;
    target.scan = null;

    // Each listener captures target, so removing it keeps the activity from staying reachable
    // through its views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    xuanzeStartTimeView.setOnClickListener(null);
    xuanzeStartTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    llAddGoodsView.setOnClickListener(null);
    llAddGoodsView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
  }
}
