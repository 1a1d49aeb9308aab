/*
 * Binds the common_bottom_view_commit layout to four typed children under a FrameLayout root.
 * inflate creates the tree from that layout and passes it to bind; bind looks up ll_commit,
 * ll_return, scan and tv_commit in that order, and the constructor runs only once all four are
 * found. Any missing child ends the lookup and produces a NullPointerException naming it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the common_bottom_view_commit layout, with a {@link FrameLayout} root.
 */
public final class CommonBottomViewCommitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tvCommit;

   /**
    * Only bind calls this, so each field is known to be non-null when set.
    */
   private CommonBottomViewCommitBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llCommit, @NonNull LinearLayout llReturn, @NonNull ImageView scan,
       @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llCommit = llCommit;
    this.llReturn = llReturn;
    this.scan = scan;
    this.tvCommit = tvCommit;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewCommitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout parameters, and
    // addView attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_bottom_view_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewCommitBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llCommit;
     @NonNull LinearLayout llReturn;
     @NonNull ImageView scan;
     @NonNull TextView tvCommit;

    int id;
    // The labeled block lets any failed lookup skip straight to the error path; the return inside
    // it is reached only when every child was found.
    missingId: {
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
      }id = R.id.tv_commit;
      tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new CommonBottomViewCommitBinding((FrameLayout) rootView, llCommit, llReturn, scan,
          tvCommit);
    }
    // id still holds the value from the failed step, giving e.g. com.torrenor.kc:id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
