/*
 * Binds the pj layout, a LinearLayout root with four required children: jine, li, pep and
 * textView. Both inflate overloads feed bind, which looks up the ids in that order. It builds the
 * object only when all four are present, and otherwise throws with the first missing id's resource
 * name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jine;

  @NonNull
  public final TableLayout li;

  @NonNull
  public final TextView pep;

  @NonNull
  public final TextView textView;

  private PjBinding(@NonNull LinearLayout rootView, @NonNull TextView jine, @NonNull TableLayout li,
      @NonNull TextView pep, @NonNull TextView textView) {
    this.rootView = rootView;
    this.jine = jine;
    this.li = li;
    this.pep = pep;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params. addView below runs only when attachToParent is true,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PjBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.jine;
      TextView jine = ViewBindings.findChildViewById(rootView, id);
      if (jine == null) {
        break missingId;
      }

      id = R.id.li;
      // li is assigned as a TableLayout, so a view of another class under this id fails with
      // ClassCastException at this line rather than at the null check.
      TableLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.pep;
      TextView pep = ViewBindings.findChildViewById(rootView, id);
      if (pep == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class makes bind throw
      // ClassCastException.
      return new PjBinding((LinearLayout) rootView, jine, li, pep, textView);
    }
    // With pep missing, the message ends in :id/pep, and textView, which comes after it, is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
