/*
 * Binds the common_bottom_view_commit_scansite layout: a FrameLayout root with ll_commit,
 * ll_return and scan as required children. inflate creates the tree, then bind checks the children
 * in that order and either returns a binding holding all three or throws a NullPointerException
 * naming the first id it could not find. bind also works on a root inflated elsewhere.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the common_bottom_view_commit_scansite layout, with a {@link FrameLayout}
 * root.
 */
public final class CommonBottomViewCommitScansiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final ImageView scan;

   /**
    * Reached only from bind, after every lookup succeeded.
    */
   private CommonBottomViewCommitScansiteBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llCommit, @NonNull LinearLayout llReturn, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llCommit = llCommit;
    this.llReturn = llReturn;
    this.scan = scan;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewCommitScansiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewCommitScansiteBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent lends layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_bottom_view_commit_scansite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewCommitScansiteBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llCommit;
     @NonNull LinearLayout llReturn;
     @NonNull ImageView scan;

    int id;
    missingId: {
     // Each lookup overwrites id first, so a break leaves it on the lookup that failed.
     id = R.id.ll_commit;
      llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }id = R.id.ll_return;
      llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }id = R.id.scan;
      scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }
      // A root of any type other than FrameLayout fails at this cast.
      return new CommonBottomViewCommitScansiteBinding((FrameLayout) rootView, llCommit, llReturn,
          scan);
    }
    // The id is named in the message, e.g. com.torrenor.kc:id/ll_commit, rather than its raw
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
