/*
 * Binds the activity_test layout to a holder that exposes its root RelativeLayout and the ListView
 * with id lv. The inflate overloads inflate the layout and pass the result to bind, which finds lv
 * under the root and throws a NullPointerException naming the id if it is absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTest;

  @NonNull
  public final ListView lv;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTest, @NonNull ListView lv) {
    this.rootView = rootView;
    this.activityTest = activityTest;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root with the parent's layout params, but
    // attaching waits for the addView call below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    RelativeLayout _rootView = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // activityTest receives the root view itself, so getRoot() and activityTest are the same
      // RelativeLayout; no id lookup is done for it.
      return new ActivityTestBinding((RelativeLayout) rootView, _rootView, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
