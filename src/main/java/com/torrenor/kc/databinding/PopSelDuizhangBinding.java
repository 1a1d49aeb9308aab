/*
 * Binds the three required text views of pop_sel_duizhang to typed fields. inflate creates the
 * tree and passes the root to bind. bind looks up tv_all_dui, tv_cancel and tv_sel_dui in order,
 * then returns a binding or throws naming the first one it cannot find.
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

/**
 * A view binding for the layout file {@code pop_sel_duizhang.xml}.
 */
public final class PopSelDuizhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllDui;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelDui;

  /**
   * Called only from bind, with all three views non-null.
   */
  private PopSelDuizhangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllDui,
      @NonNull TextView tvCancel, @NonNull TextView tvSelDui) {
    this.rootView = rootView;
    this.tvAllDui = tvAllDui;
    this.tvCancel = tvCancel;
    this.tvSelDui = tvSelDui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so no container supplies the root's layout params.
   */
  @NonNull
  public static PopSelDuizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelDuizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below, so root stays the layout's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sel_duizhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelDuizhangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if tv_all_dui and tv_cancel are found but tv_sel_dui is not, id is R.id.tv_sel_dui and the
    // message names it.
    missingId: {
      id = R.id.tv_all_dui;
      TextView tvAllDui = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDui == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sel_dui;
      TextView tvSelDui = ViewBindings.findChildViewById(rootView, id);
      if (tvSelDui == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs after all three lookups succeed.
      return new PopSelDuizhangBinding((LinearLayout) rootView, tvAllDui, tvCancel, tvSelDui);
    }
    // The resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
