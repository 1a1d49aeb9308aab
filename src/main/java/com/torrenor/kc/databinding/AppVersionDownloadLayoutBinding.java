/*
 * Connects the app_version_download_layout views to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds each required child by id and either builds the binding or
 * throws naming the first absent id. Callers that already hold an inflated root can call bind
 * directly.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the app_version_download_layout layout, holding a
 * {@link ContentLoadingProgressBar} and a {@link TextView}.
 */
public final class AppVersionDownloadLayoutBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final TextView tvProgress;

   /**
    * Private, so bind is the only way to get an instance, and every field is set once here and
    * never reassigned.
    */
   private AppVersionDownloadLayoutBinding( @NonNull LinearLayout rootView,
       @NonNull ContentLoadingProgressBar pb,  @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
   @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to supply layout parameters; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below,
    // while a non-null parent still supplies layout parameters. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_version_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionDownloadLayoutBinding bind(@NonNull View rootView) {
     @NonNull ContentLoadingProgressBar pb;
     @NonNull TextView tvProgress;

    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, reported as
    // e.g. com.torrenor.kc:id/pb.
    missingId: {
     id = R.id.pb;
      pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }id = R.id.tv_progress;
      tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AppVersionDownloadLayoutBinding((LinearLayout) rootView, pb, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
