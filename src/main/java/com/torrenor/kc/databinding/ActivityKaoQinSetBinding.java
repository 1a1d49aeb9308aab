/*
 * Inflates or wraps the activity_kao_qin_set layout and exposes its root LinearLayout and eighteen
 * of its child views as final typed fields. Both inflate overloads end in bind, which looks up
 * every required ID in a fixed order under the given root. An instance is built only once all
 * lookups succeed. A missing view aborts the whole bind with a NullPointerException naming that
 * ID, so callers get either a fully populated object or none. The fields are final, so a fresh
 * layout needs a fresh binding.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class ActivityKaoQinSetBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout; a layout whose top element is
   * another class passes every lookup and then fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etName;

  /**
   * bind casts the view with ID iv_back to LinearLayout, so changing that element's class in the
   * layout makes bind throw a ClassCastException instead of returning.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconn;

  @NonNull
  public final NoScrollListview lv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlAddNew;

  @NonNull
  public final RelativeLayout rlScope;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlWifi;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * stores the references without checking them again.
   */
  private ActivityKaoQinSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublish,
      @NonNull EditText etName, @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconn, @NonNull NoScrollListview lv, @NonNull MapView mapView,
      @NonNull RelativeLayout rlAddNew, @NonNull RelativeLayout rlScope,
      @NonNull RelativeLayout rlSelectTime, @NonNull RelativeLayout rlWifi, @NonNull TextView tv,
      @NonNull TextView tvDistance, @NonNull TextView tvEndTime, @NonNull TextView tvSite,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIconn = ivIconn;
    this.lv = lv;
    this.mapView = mapView;
    this.rlAddNew = rlAddNew;
    this.rlScope = rlScope;
    this.rlSelectTime = rlSelectTime;
    this.rlWifi = rlWifi;
    this.tv = tv;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvSite = tvSite;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so adding it to a hierarchy brings all the bound
    // views with it.
    return rootView;
  }

  @NonNull
  public static ActivityKaoQinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped; the caller must still place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoQinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so it can supply layout params for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_kao_qin_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoQinSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and lands on the
    // error code below, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so a break reports exactly this view. Because the lookups run
      // in this order, if both btn_publish and tv_title are absent, only btn_publish is named.
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_iconn;
      ImageView ivIconn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconn == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_addNew;
      RelativeLayout rlAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNew == null) {
        break missingId;
      }

      id = R.id.rl_scope;
      RelativeLayout rlScope = ViewBindings.findChildViewById(rootView, id);
      if (rlScope == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      RelativeLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast here, after the
      // searches.
      return new ActivityKaoQinSetBinding((LinearLayout) rootView, btnPublish, etName, ivBack,
          ivIcon, ivIconn, lv, mapView, rlAddNew, rlScope, rlSelectTime, rlWifi, tv, tvDistance,
          tvEndTime, tvSite, tvStartTime, tvTitle, tvWifiName);
    }
    // Turns the numeric ID into a readable name of the form package:id/et_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception passes straight through both inflate overloads to whoever called
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
