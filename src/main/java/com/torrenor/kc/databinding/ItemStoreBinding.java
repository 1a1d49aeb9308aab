/*
 * Binds the item_store layout, a LinearLayout root holding two required TextViews, storeCount and
 * storeName. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * both children before the private constructor runs, so neither field can be null. The root is
 * stored unchanged and returned by getRoot.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeCount;

  @NonNull
  public final TextView storeName;

  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView storeCount,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.storeCount = storeCount;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; addView attaches it
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // storeCount is checked before storeName, so when both are missing the exception names
    // store_count.
    missingId: {
      id = R.id.store_count;
      TextView storeCount = ViewBindings.findChildViewById(rootView, id);
      if (storeCount == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind receives a root of another
      // view type.
      return new ItemStoreBinding((LinearLayout) rootView, storeCount, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
