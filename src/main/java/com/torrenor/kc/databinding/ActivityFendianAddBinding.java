/*
 * Binds the views of the activity_fendian_add layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each required child id
 * in order and throws on the first one it cannot find, so a returned instance has all fields set.
 * The root is stored both as the private rootView that getRoot returns and as the public
 * activityProcedureAdd field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityFendianAddBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as activityProcedureAdd.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityProcedureAdd;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlSearchWuliu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWl;

  @NonNull
  public final EditText v1;

  @NonNull
  public final EditText v2;

  @NonNull
  public final EditText v3;

  @NonNull
  public final EditText v4;

  @NonNull
  public final EditText v5;

  /**
   * The constructor is private and reached only from bind, once every lookup has succeeded.
   */
  private ActivityFendianAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlSearchWuliu, @NonNull TextView title, @NonNull TextView tvWl,
      @NonNull EditText v1, @NonNull EditText v2, @NonNull EditText v3, @NonNull EditText v4,
      @NonNull EditText v5) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlArea = rlArea;
    this.rlSearchWuliu = rlSearchWuliu;
    this.title = title;
    this.tvWl = tvWl;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFendianAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFendianAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root and not the
    // parent. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fendian_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFendianAddBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception below can name the one that failed.
    int id;
    // The first failed check breaks out of this block. If ll_save and v5 were both missing, the
    // message would name ll_save, since it is checked first.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_search_wuliu;
      RelativeLayout rlSearchWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchWuliu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = ViewBindings.findChildViewById(rootView, id);
      if (tvWl == null) {
        break missingId;
      }

      id = R.id.v1;
      EditText v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      EditText v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      EditText v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      EditText v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      EditText v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      return new ActivityFendianAddBinding((LinearLayout) rootView, activityProcedureAdd, llBack,
          llSave, llTitle, rlArea, rlSearchWuliu, title, tvWl, v1, v2, v3, v4, v5);
    }
    // Gives the entry name, such as com.torrenor.kc:id/v3, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name resolved above; none of the views found before the failure are
    // kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
