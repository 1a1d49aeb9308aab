/*
 * Binds the activity_connmoredivices layout, whose only required child is a ListView. bind throws
 * if that ListView is absent and otherwise wraps it together with the LinearLayout root. inflate
 * builds the layout, attaches it by hand when asked, and delegates to bind.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityConnmoredivicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPrinterLists;

  private ActivityConnmoredivicesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPrinterLists) {
    this.rootView = rootView;
    this.lvPrinterLists = lvPrinterLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnmoredivicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnmoredivicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connmoredivices, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnmoredivicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_printer_lists;
      ListView lvPrinterLists = ViewBindings.findChildViewById(rootView, id);
      if (lvPrinterLists == null) {
        break missingId;
      }

      // The root is cast only after the ListView is found. A root that is not a LinearLayout
      // therefore raises ClassCastException rather than the missing-view message.
      return new ActivityConnmoredivicesBinding((LinearLayout) rootView, lvPrinterLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
