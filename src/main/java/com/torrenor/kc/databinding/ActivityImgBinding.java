package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.torrenor.kc.R;

/**
 * Generated class from viewBinding to represent layout activity_img.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityImgBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout. bind casts the given root to this type, so it must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView img1;

  private ActivityImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is added after inflation, and
   * the returned binding wraps the layout root.
   */
  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single required child. If it is absent, the exception carries its resource name.
   */
  @NonNull
  public static ActivityImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img1;
      PhotoView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The cast follows the lookup, so a wrong root type surfaces as ClassCastException only when
      // img1 was found.
      return new ActivityImgBinding((RelativeLayout) rootView, img1);
    }
    // id can only be img1's id here, since that is the only lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
