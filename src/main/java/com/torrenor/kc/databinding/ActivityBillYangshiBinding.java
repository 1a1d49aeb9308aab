/*
 * Gives typed, final references to the views of the activity_bill_yangshi layout, whose
 * LinearLayout root also serves as the activitySetting field. inflate builds the tree and calls
 * bind. bind looks up bar_name, iv_back and xuanze in that order, throwing with the first missing
 * id's name, and otherwise returns the binding.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityBillYangshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final TextView barName;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView xuanze;

  private ActivityBillYangshiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetting, @NonNull TextView barName,
      @NonNull LinearLayout ivBack, @NonNull ImageView xuanze) {
    this.rootView = rootView;
    this.activitySetting = activitySetting;
    this.barName = barName;
    this.ivBack = ivBack;
    this.xuanze = xuanze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillYangshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillYangshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_yangshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillYangshiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is the activitySetting view itself, so it is cast instead of looked up, and
      // rootView and activitySetting end up as the same object.
      LinearLayout activitySetting = (LinearLayout) rootView;

      id = R.id.bar_name;
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.xuanze;
      ImageView xuanze = ViewBindings.findChildViewById(rootView, id);
      if (xuanze == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActivityBillYangshiBinding((LinearLayout) rootView, activitySetting, barName,
          ivBack, xuanze);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
