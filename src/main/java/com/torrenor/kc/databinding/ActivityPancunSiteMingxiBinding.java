/*
 * Gives typed access to the fifteen child views of the activity_pancun_site_mingxi layout: a title
 * bar, a goods search row with scan and search buttons, a radio group and a pull-to-refresh list.
 * The inflate overloads create the tree from the layout resource and delegate to bind. bind
 * resolves every field by ID before the private constructor runs. An instance thus exists only
 * when all fifteen views were found. The first absent view stops binding with a
 * NullPointerException that names its resource.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityPancunSiteMingxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backName;

  @NonNull
  public final RelativeLayout butScanGoods;

  @NonNull
  public final RelativeLayout butSearchGoods;

  @NonNull
  public final EditText evGoods;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Declared as a plain View, so any widget type carrying R.id.line satisfies bind. Callers get
   * only the base View API here.
   */
  @NonNull
  public final View line;

  /**
   * Typed as the pull-to-refresh list widget. A different view class under R.id.lv in the layout
   * makes the assignment in bind throw a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonWorker;

  /**
   * Parent group of radioButtonAll and radioButtonWorker. All three are looked up separately by
   * their own IDs, so each must carry an ID in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvGoods;

  private ActivityPancunSiteMingxiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backName, @NonNull RelativeLayout butScanGoods,
      @NonNull RelativeLayout butSearchGoods, @NonNull EditText evGoods,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull PullToRefreshListView lv, @NonNull RadioButton radioButtonAll,
      @NonNull RadioButton radioButtonWorker, @NonNull RadioGroup radioGroupGender,
      @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlTitle, @NonNull LinearLayout top,
      @NonNull TextView tvGoods) {
    this.rootView = rootView;
    this.backName = backName;
    this.butScanGoods = butScanGoods;
    this.butSearchGoods = butSearchGoods;
    this.evGoods = evGoods;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonWorker = radioButtonWorker;
    this.radioGroupGender = radioGroupGender;
    this.rlGoods = rlGoods;
    this.rlTitle = rlTitle;
    this.top = top;
    this.tvGoods = tvGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPancunSiteMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: there is no parent to supply layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPancunSiteMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The manual addView
    // below does the attaching, which keeps the root view as the returned tree. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pancun_site_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPancunSiteMingxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its ID before searching. A break leaves id pointing at the failed
      // lookup. For example, if ev_goods is absent, the exception names ev_goods, and the later
      // views are never searched.
      id = R.id.back_name;
      TextView backName = ViewBindings.findChildViewById(rootView, id);
      if (backName == null) {
        break missingId;
      }

      id = R.id.but_scan_goods;
      RelativeLayout butScanGoods = ViewBindings.findChildViewById(rootView, id);
      if (butScanGoods == null) {
        break missingId;
      }

      id = R.id.but_search_goods;
      RelativeLayout butSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (butSearchGoods == null) {
        break missingId;
      }

      id = R.id.ev_goods;
      EditText evGoods = ViewBindings.findChildViewById(rootView, id);
      if (evGoods == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.radioButton_all;
      RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.radioButton_worker;
      RadioButton radioButtonWorker = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWorker == null) {
        break missingId;
      }

      id = R.id.radioGroup_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      return new ActivityPancunSiteMingxiBinding((RelativeLayout) rootView, backName, butScanGoods,
          butSearchGoods, evGoods, ivBack, layoutContent, line, lv, radioButtonAll,
          radioButtonWorker, radioGroupGender, rlGoods, rlTitle, top, tvGoods);
    }
    // Reached only through a break. getResourceName converts id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
