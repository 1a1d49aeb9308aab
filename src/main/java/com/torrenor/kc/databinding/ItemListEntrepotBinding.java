/*
 * Binds the item_list_entrepot layout's two TextViews, tvEntrepotName and tvEntrepotSite, to
 * fields of a binding whose root is a LinearLayout. The inflate overloads create the layout and
 * delegate to bind, which looks up both children and throws as soon as either is missing.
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

public final class ItemListEntrepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEntrepotName;

  @NonNull
  public final TextView tvEntrepotSite;

  private ItemListEntrepotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEntrepotName, @NonNull TextView tvEntrepotSite) {
    this.rootView = rootView;
    this.tvEntrepotName = tvEntrepotName;
    this.tvEntrepotSite = tvEntrepotSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEntrepotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEntrepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_entrepot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEntrepotBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it names the missing view, and it only reaches
    // tv_entrepot_site if tv_entrepot_name was found first.
    int id;
    missingId: {
      id = R.id.tv_entrepot_name;
      TextView tvEntrepotName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrepotName == null) {
        break missingId;
      }

      id = R.id.tv_entrepot_site;
      TextView tvEntrepotSite = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrepotSite == null) {
        break missingId;
      }

      return new ItemListEntrepotBinding((LinearLayout) rootView, tvEntrepotName, tvEntrepotSite);
    }
    // getResourceName turns the failed numeric id into its entry name so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
