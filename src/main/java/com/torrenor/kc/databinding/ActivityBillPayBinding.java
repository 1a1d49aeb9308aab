/*
 * Gives typed, final references to the views of the activity_bill_pay layout, whose root is a
 * LinearLayout holding a ListView, a Button and a set of text views. The inflate methods build the
 * tree and hand its root to bind. bind resolves each id in order and either returns a complete
 * binding or throws, naming the first id that was absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityBillPayBinding implements ViewBinding {
  /**
   * The root is never looked up by id; bind casts the passed view to LinearLayout only at the
   * final constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quanshou;

  @NonNull
  public final TextView quanxuan;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView sum1;

  @NonNull
  public final TextView sum2;

  @NonNull
  public final TextView sum3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayName;

  /**
   * Reachable only from bind, after every child lookup returned a view.
   */
  private ActivityBillPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llButton,
      @NonNull ListView lv, @NonNull TextView name, @NonNull TextView quanshou,
      @NonNull TextView quanxuan, @NonNull Button save, @NonNull TextView sum1,
      @NonNull TextView sum2, @NonNull TextView sum3, @NonNull TextView title,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llButton = llButton;
    this.lv = lv;
    this.name = name;
    this.quanshou = quanshou;
    this.quanxuan = quanxuan;
    this.save = save;
    this.sum1 = sum1;
    this.sum2 = sum2;
    this.sum3 = sum3;
    this.title = title;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to LayoutInflater as false, so root is the layout's own top
    // view; parent, if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_bill_pay, parent, false);
    // Attaching after inflation keeps root as the returned view. parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree that already contains every id listed below, or a NullPointerException naming
   * the first missing id is thrown.
   */
  @NonNull
  public static ActivityBillPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming the failed view, and only getting through every
    // check reaches the return.
    missingId: {
      // id is reassigned before each lookup so the error path can report which view was missing;
      // the first absent id in this order is the one named.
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

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quanshou;
      TextView quanshou = ViewBindings.findChildViewById(rootView, id);
      if (quanshou == null) {
        break missingId;
      }

      id = R.id.quanxuan;
      TextView quanxuan = ViewBindings.findChildViewById(rootView, id);
      if (quanxuan == null) {
        break missingId;
      }

      // The view under R.id.save must be a Button for this assignment; another view class fails
      // with ClassCastException, not with the missing-view error.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sum1;
      TextView sum1 = ViewBindings.findChildViewById(rootView, id);
      if (sum1 == null) {
        break missingId;
      }

      id = R.id.sum2;
      TextView sum2 = ViewBindings.findChildViewById(rootView, id);
      if (sum2 == null) {
        break missingId;
      }

      id = R.id.sum3;
      TextView sum3 = ViewBindings.findChildViewById(rootView, id);
      if (sum3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeeded, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityBillPayBinding((LinearLayout) rootView, ivBack, layoutContent, line,
          llButton, lv, name, quanshou, quanxuan, save, sum1, sum2, sum3, title, tvCount, tvName,
          tvPay, tvPayName);
    }
    // Converts the stored numeric id to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
