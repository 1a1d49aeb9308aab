/*
 * Binds the item_kaoqin_list_type layout, whose root LinearLayout holds three TextViews with the
 * ids end_time, start_time and type_name. inflate turns the resource into views, and bind looks
 * each one up by id, failing on the first that is absent; on success the views are exposed as
 * public final fields and the root through getRoot.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemKaoqinListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView typeName;

  private ItemKaoqinListTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView startTime, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoqinListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kaoqin_list_type, parent, false);
    // Adding here instead of letting the inflater attach keeps root as the inflated layout itself,
    // which bind needs because it casts root to LinearLayout; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinListTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemKaoqinListTypeBinding((LinearLayout) rootView, endTime, startTime, typeName);
    }
    // The message comes from the resource name of the failing id: a missing type_name, for
    // example, yields a name ending in id/type_name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
