/*
 * Inflates or wraps the activity_kaoqin_clock layout and exposes its root LinearLayout plus
 * nineteen child views, among them a map view and a scroll view, as final typed fields. The
 * inflate overloads route through bind, which first takes the root itself and then resolves each
 * child ID in turn. A binding is constructed only after every lookup succeeds. On the first miss,
 * bind throws a NullPointerException carrying the resource name of the absent view, so a
 * half-filled binding never exists. The root appears twice, once behind getRoot and once as its
 * own public field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torrenor.kc.R;
import com.torrenor.kc.view.MyListView;
import com.torrenor.kc.view.NoScrollGridView;

public final class ActivityKaoqinClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root directly rather than
   * searching for it, so it never triggers the missing-view path.
   */
  @NonNull
  public final LinearLayout activityKaoqinClock;

  @NonNull
  public final TextView clickAppeal;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final ImageView ivAgainLocation;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBeizhu;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlLickAppeal;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvClickSuccess;

  @NonNull
  public final TextView tvClickTime;

  @NonNull
  public final TextView tvClickType;

  @NonNull
  public final TextView tvNowLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Bound to R.id.tv_time, while tvTime is bound to R.id.tvTime; these are separate IDs, so
   * swapping the two fields changes which text view each one refers to.
   */
  @NonNull
  public final TextView tvTime1;

  /**
   * Private, so the only way to get an instance is through bind with every view already resolved;
   * the references are stored unchecked.
   */
  private ActivityKaoqinClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKaoqinClock, @NonNull TextView clickAppeal,
      @NonNull EditText etRemark, @NonNull NoScrollGridView gvPhoto,
      @NonNull ImageView ivAgainLocation, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBeizhu,
      @NonNull LinearLayout llBottom, @NonNull MyListView lv, @NonNull MapView mapView,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlLickAppeal, @NonNull ScrollView sv,
      @NonNull TextView tvClickSuccess, @NonNull TextView tvClickTime, @NonNull TextView tvClickType,
      @NonNull TextView tvNowLocation, @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.activityKaoqinClock = activityKaoqinClock;
    this.clickAppeal = clickAppeal;
    this.etRemark = etRemark;
    this.gvPhoto = gvPhoto;
    this.ivAgainLocation = ivAgainLocation;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llBeizhu = llBeizhu;
    this.llBottom = llBottom;
    this.lv = lv;
    this.mapView = mapView;
    this.rlCamera = rlCamera;
    this.rlLickAppeal = rlLickAppeal;
    this.sv = sv;
    this.tvClickSuccess = tvClickSuccess;
    this.tvClickTime = tvClickTime;
    this.tvClickType = tvClickType;
    this.tvNowLocation = tvNowLocation;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as activityKaoqinClock, so code may use either to reach the root.
    return rootView;
  }

  @NonNull
  public static ActivityKaoqinClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root's layout_ attributes; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoqinClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params while leaving
    // attachment to the branch below.
    View root = inflater.inflate(R.layout.activity_kaoqin_clock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoqinClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any lookup jumps past the constructor to the throw, with id still set to the
    // failing ID.
    missingId: {
      // Done before any lookup, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-view message.
      LinearLayout activityKaoqinClock = (LinearLayout) rootView;

      // id is assigned before each search so the error below names exactly the view that was not
      // found; the first missing one in this order is the one reported.
      id = R.id.click_appeal;
      TextView clickAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clickAppeal == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_againLocation;
      ImageView ivAgainLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainLocation == null) {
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

      id = R.id.ll_beizhu;
      LinearLayout llBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (llBeizhu == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_lick_appeal;
      RelativeLayout rlLickAppeal = ViewBindings.findChildViewById(rootView, id);
      if (rlLickAppeal == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_clickSuccess;
      TextView tvClickSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvClickSuccess == null) {
        break missingId;
      }

      id = R.id.tv_click_time;
      TextView tvClickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTime == null) {
        break missingId;
      }

      id = R.id.tv_click_type;
      TextView tvClickType = ViewBindings.findChildViewById(rootView, id);
      if (tvClickType == null) {
        break missingId;
      }

      id = R.id.tv_nowLocation;
      TextView tvNowLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Distinct from R.id.tvTime above; a layout that defines only one of these two IDs fails
      // bind at whichever lookup comes up empty.
      id = R.id.tv_time;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityKaoqinClock, so both fields hold the
      // same view.
      return new ActivityKaoqinClockBinding((LinearLayout) rootView, activityKaoqinClock,
          clickAppeal, etRemark, gvPhoto, ivAgainLocation, ivBack, layoutContent, llBeizhu,
          llBottom, lv, mapView, rlCamera, rlLickAppeal, sv, tvClickSuccess, tvClickTime,
          tvClickType, tvNowLocation, tvTime, tvTime1);
    }
    // Converts the failing numeric ID into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it propagates through both inflate overloads without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
