/*
 * Binds the activity_spread_add layout, rooted in a RelativeLayout, to nineteen typed references:
 * EditTexts, a CheckBox, TextViews, LinearLayouts, a NoScrollGridView, a SwipeRecyclerView and one
 * nested binding. The inflate overloads create the tree and pass it to bind. bind casts the root,
 * looks up eighteen IDs in a fixed order, and wraps the view under common_bottom_view in a
 * ViewCommonBottomBillBinding. It constructs the result only if every lookup succeeds, and
 * otherwise throws with the resource name of the first missing ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySpreadAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProcedureAdd;

  /**
   * Holds a nested binding rather than a View. bind builds it from the view found under
   * common_bottom_view, so that view's children are reached through this object's fields.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  /**
   * Typed CheckBox, unlike the EditText fields around it. Whatever sits under et_auth must be a
   * CheckBox or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox etAuth;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etButton;

  /**
   * Typed TextView, so any TextView subclass under et_end_time passes the cast, EditText included.
   * The same holds for etStartTime.
   */
  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etTop;

  @NonNull
  public final EditText etWxDescribe;

  @NonNull
  public final EditText etWxTitle;

  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout xuanzeStartTime;

  /**
   * Its resource entry is xunze_end_time, spelled as here. Both the layout and the lookup in bind
   * must use that exact entry.
   */
  @NonNull
  public final LinearLayout xunzeEndTime;

  private ActivitySpreadAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProcedureAdd,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull CheckBox etAuth,
      @NonNull EditText etAuthor, @NonNull EditText etButton, @NonNull TextView etEndTime,
      @NonNull TextView etStartTime, @NonNull EditText etTitle, @NonNull EditText etTop,
      @NonNull EditText etWxDescribe, @NonNull EditText etWxTitle,
      @NonNull NoScrollGridView gvPhoto, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull SwipeRecyclerView lv, @NonNull TextView title,
      @NonNull LinearLayout xuanzeStartTime, @NonNull LinearLayout xunzeEndTime) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.commonBottomView = commonBottomView;
    this.etAuth = etAuth;
    this.etAuthor = etAuthor;
    this.etButton = etButton;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.etTitle = etTitle;
    this.etTop = etTop;
    this.etWxDescribe = etWxDescribe;
    this.etWxTitle = etWxTitle;
    this.gvPhoto = gvPhoto;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.lv = lv;
    this.title = title;
    this.xuanzeStartTime = xuanzeStartTime;
    this.xunzeEndTime = xunzeEndTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params for the root.
    // Attaching is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spread_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another class fails with
      // ClassCastException before any ID is checked.
      RelativeLayout activityProcedureAdd = (RelativeLayout) rootView;

      id = R.id.common_bottom_view;
      // Looked up as a plain View because it is only needed as the root for the nested bind.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // et_auth and the later IDs are checked.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.et_auth;
      CheckBox etAuth = ViewBindings.findChildViewById(rootView, id);
      if (etAuth == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_button;
      EditText etButton = ViewBindings.findChildViewById(rootView, id);
      if (etButton == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_top;
      EditText etTop = ViewBindings.findChildViewById(rootView, id);
      if (etTop == null) {
        break missingId;
      }

      id = R.id.et_wx_describe;
      EditText etWxDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etWxDescribe == null) {
        break missingId;
      }

      id = R.id.et_wx_title;
      EditText etWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWxTitle == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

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

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuanze_start_time;
      LinearLayout xuanzeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (xuanzeStartTime == null) {
        break missingId;
      }

      id = R.id.xunze_end_time;
      LinearLayout xunzeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (xunzeEndTime == null) {
        break missingId;
      }

      // All nineteen references are non-null here. rootView and activityProcedureAdd are passed as
      // the same object.
      return new ActivitySpreadAddBinding((RelativeLayout) rootView, activityProcedureAdd,
          binding_commonBottomView, etAuth, etAuthor, etButton, etEndTime, etStartTime, etTitle,
          etTop, etWxDescribe, etWxTitle, gvPhoto, llBack, llSave, llTitle, lv, title,
          xuanzeStartTime, xunzeEndTime);
    }
    // For example, if only xunze_end_time is absent, seventeen lookups succeed, id is left at
    // R.id.xunze_end_time, and the message ends with id/xunze_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
