/*
 * Binds the views of the pop_print_wms_yan_selgoods layout: a list, a cancel area, a confirm text
 * and two divider views. inflate builds the tree and passes its root to bind. bind resolves the
 * five ids in order and either returns an instance or throws, naming the first id it could not
 * find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopPrintWmsYanSelgoodsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGlst;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup; the same holds for
   * viewLine1.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private PopPrintWmsYanSelgoodsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGlst,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.lvGlst = lvGlst;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintWmsYanSelgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintWmsYanSelgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. A true attachToParent adds the root
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_wms_yan_selgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintWmsYanSelgoodsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the failing id in place. For example, if
    // view_line1 alone is missing, the first four lookups succeed and id ends as R.id.view_line1.
    missingId: {
      id = R.id.lv_glst;
      ListView lvGlst = ViewBindings.findChildViewById(rootView, id);
      if (lvGlst == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopPrintWmsYanSelgoodsBinding((LinearLayout) rootView, lvGlst, rlCancel, tvSure,
          viewLine, viewLine1);
    }
    // Resolves the failed id to a name such as package:id/lv_glst for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
