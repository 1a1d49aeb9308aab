/*
 * Binds the item_kaoqin_list layout: inflate builds the tree from that resource, and bind pulls
 * out an ImageView, a NoTouchListView and a TextView by id and returns them with the root in an
 * immutable holder. Lookups run in the order iv_icon, lv, title, and the first one missing stops
 * the rest.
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
import com.torrenor.kc.view.NoTouchListView;

public final class ItemKaoqinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NoTouchListView lv;

  @NonNull
  public final TextView title;

  private ItemKaoqinListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull NoTouchListView lv, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lv = lv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoqinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kaoqin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv;
      NoTouchListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have already succeeded.
      return new ItemKaoqinListBinding((LinearLayout) rootView, ivIcon, lv, title);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
