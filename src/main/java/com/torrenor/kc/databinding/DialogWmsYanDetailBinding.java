/*
 * Binds the detail dialog layout made up of a divider view, a ListView and two TextViews. inflate
 * reads R.layout.dialog_wms_yan_detail and passes the root to bind. bind looks up the four
 * children in field order and builds the binding only when every one is present. Callers fill the
 * list and the two text fields through the public references.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogWmsYanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lvCst;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private DialogWmsYanDetailBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ListView lvCst, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.line = line;
    this.lvCst = lvCst;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, then added only when asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_wms_yan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWmsYanDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Order is line, lv_cst, tv_end, tv_start. For example, if only tv_end and tv_start are
      // absent, the first two lookups succeed, the third breaks with id set to R.id.tv_end, and
      // tv_start is never searched.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_cst;
      ListView lvCst = ViewBindings.findChildViewById(rootView, id);
      if (lvCst == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new DialogWmsYanDetailBinding((LinearLayout) rootView, line, lvCst, tvEnd, tvStart);
    }
    // Runs only after a break, turning the stored int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
