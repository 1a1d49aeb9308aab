/*
 * Binds the activity_wms_jian_ass_split layout, exposing its root LinearLayout, a keyword EditText
 * with a search container, a ListView and title views. inflate builds the tree and passes it to
 * bind, which checks six ids in order. bind then either builds the holder or throws an exception
 * naming the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityWmsJianAssSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this field from the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final RelativeLayout butSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final TextView titleName;

  private ActivityWmsJianAssSplitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull RelativeLayout butSearch,
      @NonNull EditText etKeyword, @NonNull LinearLayout ivBack, @NonNull ListView lv,
      @NonNull RelativeLayout rlCustomer, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.butSearch = butSearch;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.lv = lv;
    this.rlCustomer = rlCustomer;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsJianAssSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsJianAssSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so inflation can still use the parent's layout
    // params.
    View root = inflater.inflate(R.layout.activity_wms_jian_ass_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsJianAssSplitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout _rootView = (LinearLayout) rootView;
    int id;
    // The root is cast to LinearLayout before this block, so a root of another type fails with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.but_search;
      RelativeLayout butSearch = ViewBindings.findChildViewById(rootView, id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv;
      // The assignment casts to ListView, so this layout's lv must be a ListView or a subclass of
      // it, or the line throws ClassCastException.
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // This line is reached only when all six lookups return non-null views.
      return new ActivityWmsJianAssSplitBinding((LinearLayout) rootView, _rootView, butSearch,
          etKeyword, ivBack, lv, rlCustomer, titleName);
    }
    // Example: if but_search and et_keyword are found but iv_back is not, id holds R.id.iv_back
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
