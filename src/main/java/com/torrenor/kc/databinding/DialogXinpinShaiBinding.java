/*
 * Binds the filter dialog layout, which holds four selectable TextViews. inflate reads
 * R.layout.dialog_xinpin_shai and forwards the root to bind. bind requires tv_sel1 through tv_sel4
 * in that order. Each option is exposed as its own public final field, so callers attach handlers
 * or set text per option.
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

public final class DialogXinpinShaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvSel3;

  @NonNull
  public final TextView tvSel4;

  private DialogXinpinShaiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSel1,
      @NonNull TextView tvSel2, @NonNull TextView tvSel3, @NonNull TextView tvSel4) {
    this.rootView = rootView;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSel3 = tvSel3;
    this.tvSel4 = tvSel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXinpinShaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXinpinShaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. The
    // explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xinpin_shai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXinpinShaiBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The four options are checked in ascending order. For example, with tv_sel3 absent, tvSel1
      // and tvSel2 resolve, id becomes R.id.tv_sel3, the break skips tv_sel4, and the thrown
      // message names tv_sel3.
      id = R.id.tv_sel1;
      TextView tvSel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel1 == null) {
        break missingId;
      }

      id = R.id.tv_sel2;
      TextView tvSel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel2 == null) {
        break missingId;
      }

      id = R.id.tv_sel3;
      TextView tvSel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel3 == null) {
        break missingId;
      }

      id = R.id.tv_sel4;
      TextView tvSel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel4 == null) {
        break missingId;
      }

      // The binding is only built once all four options exist. The root cast requires a
      // LinearLayout.
      return new DialogXinpinShaiBinding((LinearLayout) rootView, tvSel1, tvSel2, tvSel3, tvSel4);
    }
    // The resource name, not the raw integer, goes into the message so a failure shows which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
