/*
 * Gives typed access to the views of the activity_daiyanren layout. inflate builds the view tree
 * and passes it to bind, which resolves eight child IDs one after another. bind builds the holder
 * through the private constructor only when all eight are present; if any is absent it throws with
 * that ID's resource name. The root LinearLayout appears twice, as the private rootView behind
 * getRoot and as the public activityDaiyanren field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityDaiyanrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind casts the root into it rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout activityDaiyanren;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView dyL;

  @NonNull
  public final EditText dyPerson;

  @NonNull
  public final RelativeLayout dySearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView zhaopian;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ActivityDaiyanrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDaiyanren, @NonNull TextView add, @NonNull TextView dyL,
      @NonNull EditText dyPerson, @NonNull RelativeLayout dySearch, @NonNull LinearLayout ivBack,
      @NonNull ImageView qr, @NonNull LinearLayout title, @NonNull ImageView zhaopian) {
    this.rootView = rootView;
    this.activityDaiyanren = activityDaiyanren;
    this.add = add;
    this.dyL = dyL;
    this.dyPerson = dyPerson;
    this.dySearch = dySearch;
    this.ivBack = ivBack;
    this.qr = qr;
    this.title = title;
    this.zhaopian = zhaopian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiyanrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiyanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which is what bind
    // needs. Attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.activity_daiyanren, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiyanrenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Any root that is not a LinearLayout fails here with ClassCastException, before a single ID
      // is looked up.
      LinearLayout activityDaiyanren = (LinearLayout) rootView;

      // add is checked first, so if add and title are both missing, the error names add.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dy_l;
      TextView dyL = ViewBindings.findChildViewById(rootView, id);
      if (dyL == null) {
        break missingId;
      }

      id = R.id.dy_person;
      EditText dyPerson = ViewBindings.findChildViewById(rootView, id);
      if (dyPerson == null) {
        break missingId;
      }

      id = R.id.dy_search;
      RelativeLayout dySearch = ViewBindings.findChildViewById(rootView, id);
      if (dySearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhaopian;
      ImageView zhaopian = ViewBindings.findChildViewById(rootView, id);
      if (zhaopian == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out of the block.
      return new ActivityDaiyanrenBinding((LinearLayout) rootView, activityDaiyanren, add, dyL,
          dyPerson, dySearch, ivBack, qr, title, zhaopian);
    }
    // For a missing qr view the message ends with "com.torrenor.kc:id/qr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
