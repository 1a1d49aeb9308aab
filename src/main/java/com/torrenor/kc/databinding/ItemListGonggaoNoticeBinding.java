/*
 * Binds all fourteen child views of the item_list_gonggao_notice layout to final fields: a
 * CheckBox, a CircleImageView, a plain View, two nested LinearLayouts and nine TextViews. inflate
 * produces the layout root and passes it to bind. bind resolves each id in turn and either builds
 * the binding with every view non-null or throws, naming the first id it could not find. The
 * fields cannot be reassigned after construction.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CircleImageView;

public final class ItemListGonggaoNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as the project's CircleImageView, so the view under iv_notification_icon must be that
   * class or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivNotificationIcon;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final TextView tvBumen;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoubleline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the return statement in bind; swapping two TextView arguments would
   * still compile and put data in the wrong views.
   */
  private ItemListGonggaoNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CircleImageView ivNotificationIcon, @NonNull View line,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llGonggao, @NonNull TextView tvBumen,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDoubleline, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivNotificationIcon = ivNotificationIcon;
    this.line = line;
    this.llCheck = llCheck;
    this.llGonggao = llGonggao;
    this.tvBumen = tvBumen;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoubleline = tvDoubleline;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGonggaoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGonggaoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; with true, inflate would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_list_gonggao_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGonggaoNoticeBinding bind(@NonNull View rootView) {
    // Fourteen lookups run in declaration order, and id is updated before each one so a break
    // leaves it on the failing id. If tv_read is missing, eleven earlier views were already
    // resolved, but the exception names only tv_read.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      CircleImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      // line is fetched as a plain View, so a widget of any type under that id passes this check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      LinearLayout llGonggao = ViewBindings.findChildViewById(rootView, id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.tv_bumen;
      TextView tvBumen = ViewBindings.findChildViewById(rootView, id);
      if (tvBumen == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doubleline;
      TextView tvDoubleline = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every view is non-null at this point; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new ItemListGonggaoNoticeBinding((LinearLayout) rootView, checkBox,
          ivNotificationIcon, line, llCheck, llGonggao, tvBumen, tvCompanyName, tvContent, tvDate,
          tvDoubleline, tvName, tvRead, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
