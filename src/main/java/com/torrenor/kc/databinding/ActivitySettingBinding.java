/*
 * Binds the activity_setting layout to typed fields. inflate builds the view tree, and bind looks
 * up each required child by id and passes them all to the private constructor, so callers get
 * either a fully populated binding or an exception. The root LinearLayout is held twice: as the
 * private rootView returned by getRoot, and as the public activitySetting field. Lookups run in a
 * fixed order, and the first id that is not found stops binding and is reported by its resource
 * name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind stores the same object here and
   * in activitySetting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself to LinearLayout for this field, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final TextView barName;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final TextView maStr;

  @NonNull
  public final RadioButton printSite1;

  @NonNull
  public final RadioButton printSite2;

  @NonNull
  public final RadioButton rbSitestyle1;

  @NonNull
  public final RadioButton rbSitestyle2;

  @NonNull
  public final RadioGroup rgSitestyle;

  @NonNull
  public final RelativeLayout rlMaclick;

  @NonNull
  public final RelativeLayout rlSiteclick;

  @NonNull
  public final ImageView scanFuzhi;

  @NonNull
  public final ImageView screenXuanzhaun;

  @NonNull
  public final RadioGroup siteSet;

  @NonNull
  public final TextView siteStr;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvXuanze;

  @NonNull
  public final RadioButton xiangma1;

  @NonNull
  public final RadioButton xiangma2;

  @NonNull
  public final RadioButton xiangma3;

  @NonNull
  public final RadioButton xiangma4;

  @NonNull
  public final RadioButton xiangma5;

  @NonNull
  public final RadioButton xiangma6;

  @NonNull
  public final RadioButton xiangma7;

  @NonNull
  public final RadioButton xiangma8;

  @NonNull
  public final RadioButton xiangma9;

  @NonNull
  public final RadioGroup xiangmaSet;

  /**
   * Private, so instances come only from bind after every argument was found. It copies references
   * and does no checks of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetting, @NonNull TextView barName,
      @NonNull LinearLayout ivBack, @NonNull TextView maStr, @NonNull RadioButton printSite1,
      @NonNull RadioButton printSite2, @NonNull RadioButton rbSitestyle1,
      @NonNull RadioButton rbSitestyle2, @NonNull RadioGroup rgSitestyle,
      @NonNull RelativeLayout rlMaclick, @NonNull RelativeLayout rlSiteclick,
      @NonNull ImageView scanFuzhi, @NonNull ImageView screenXuanzhaun, @NonNull RadioGroup siteSet,
      @NonNull TextView siteStr, @NonNull TextView tvMl, @NonNull TextView tvSite,
      @NonNull TextView tvXuanze, @NonNull RadioButton xiangma1, @NonNull RadioButton xiangma2,
      @NonNull RadioButton xiangma3, @NonNull RadioButton xiangma4, @NonNull RadioButton xiangma5,
      @NonNull RadioButton xiangma6, @NonNull RadioButton xiangma7, @NonNull RadioButton xiangma8,
      @NonNull RadioButton xiangma9, @NonNull RadioGroup xiangmaSet) {
    this.rootView = rootView;
    this.activitySetting = activitySetting;
    this.barName = barName;
    this.ivBack = ivBack;
    this.maStr = maStr;
    this.printSite1 = printSite1;
    this.printSite2 = printSite2;
    this.rbSitestyle1 = rbSitestyle1;
    this.rbSitestyle2 = rbSitestyle2;
    this.rgSitestyle = rgSitestyle;
    this.rlMaclick = rlMaclick;
    this.rlSiteclick = rlSiteclick;
    this.scanFuzhi = scanFuzhi;
    this.screenXuanzhaun = screenXuanzhaun;
    this.siteSet = siteSet;
    this.siteStr = siteStr;
    this.tvMl = tvMl;
    this.tvSite = tvSite;
    this.tvXuanze = tvXuanze;
    this.xiangma1 = xiangma1;
    this.xiangma2 = xiangma2;
    this.xiangma3 = xiangma3;
    this.xiangma4 = xiangma4;
    this.xiangma5 = xiangma5;
    this.xiangma6 = xiangma6;
    this.xiangma7 = xiangma7;
    this.xiangma8 = xiangma8;
    this.xiangma9 = xiangma9;
    this.xiangmaSet = xiangmaSet;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a parent
   * and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards only when asked.
   * The parent is still handed to the inflater so that the root's layout params are built for it.
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Walks the 27 required child ids in declaration order. Each id is stored in the id variable
   * before its lookup, so a break out of the labelled block leaves id naming the view that was not
   * found. Any tree that contains these ids can be bound, not only one produced by inflate here.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout, since this cast runs before any lookup.
      LinearLayout activitySetting = (LinearLayout) rootView;

      id = R.id.bar_name;
      // findChildViewById returns null when nothing matches, which is why each result is tested
      // before the next lookup. Its generic return type is inferred from the local variable, so a
      // matching id on a view of another type fails with ClassCastException at this assignment.
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ma_str;
      TextView maStr = ViewBindings.findChildViewById(rootView, id);
      if (maStr == null) {
        break missingId;
      }

      id = R.id.print_site1;
      RadioButton printSite1 = ViewBindings.findChildViewById(rootView, id);
      if (printSite1 == null) {
        break missingId;
      }

      id = R.id.print_site2;
      RadioButton printSite2 = ViewBindings.findChildViewById(rootView, id);
      if (printSite2 == null) {
        break missingId;
      }

      id = R.id.rb_sitestyle1;
      RadioButton rbSitestyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSitestyle1 == null) {
        break missingId;
      }

      id = R.id.rb_sitestyle2;
      RadioButton rbSitestyle2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSitestyle2 == null) {
        break missingId;
      }

      id = R.id.rg_sitestyle;
      RadioGroup rgSitestyle = ViewBindings.findChildViewById(rootView, id);
      if (rgSitestyle == null) {
        break missingId;
      }

      id = R.id.rl_maclick;
      RelativeLayout rlMaclick = ViewBindings.findChildViewById(rootView, id);
      if (rlMaclick == null) {
        break missingId;
      }

      id = R.id.rl_siteclick;
      RelativeLayout rlSiteclick = ViewBindings.findChildViewById(rootView, id);
      if (rlSiteclick == null) {
        break missingId;
      }

      id = R.id.scan_fuzhi;
      ImageView scanFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (scanFuzhi == null) {
        break missingId;
      }

      id = R.id.screen_xuanzhaun;
      ImageView screenXuanzhaun = ViewBindings.findChildViewById(rootView, id);
      if (screenXuanzhaun == null) {
        break missingId;
      }

      id = R.id.site_set;
      RadioGroup siteSet = ViewBindings.findChildViewById(rootView, id);
      if (siteSet == null) {
        break missingId;
      }

      id = R.id.site_str;
      TextView siteStr = ViewBindings.findChildViewById(rootView, id);
      if (siteStr == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_xuanze;
      TextView tvXuanze = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanze == null) {
        break missingId;
      }

      id = R.id.xiangma1;
      RadioButton xiangma1 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma1 == null) {
        break missingId;
      }

      id = R.id.xiangma2;
      RadioButton xiangma2 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma2 == null) {
        break missingId;
      }

      id = R.id.xiangma3;
      RadioButton xiangma3 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma3 == null) {
        break missingId;
      }

      id = R.id.xiangma4;
      RadioButton xiangma4 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma4 == null) {
        break missingId;
      }

      id = R.id.xiangma5;
      RadioButton xiangma5 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma5 == null) {
        break missingId;
      }

      id = R.id.xiangma6;
      RadioButton xiangma6 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma6 == null) {
        break missingId;
      }

      id = R.id.xiangma7;
      RadioButton xiangma7 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma7 == null) {
        break missingId;
      }

      id = R.id.xiangma8;
      RadioButton xiangma8 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma8 == null) {
        break missingId;
      }

      id = R.id.xiangma9;
      RadioButton xiangma9 = ViewBindings.findChildViewById(rootView, id);
      if (xiangma9 == null) {
        break missingId;
      }

      id = R.id.xiangma_set;
      RadioGroup xiangmaSet = ViewBindings.findChildViewById(rootView, id);
      if (xiangmaSet == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is passed twice, once as rootView and
      // once as activitySetting.
      return new ActivitySettingBinding((LinearLayout) rootView, activitySetting, barName, ivBack,
          maStr, printSite1, printSite2, rbSitestyle1, rbSitestyle2, rgSitestyle, rlMaclick,
          rlSiteclick, scanFuzhi, screenXuanzhaun, siteSet, siteStr, tvMl, tvSite, tvXuanze,
          xiangma1, xiangma2, xiangma3, xiangma4, xiangma5, xiangma6, xiangma7, xiangma8, xiangma9,
          xiangmaSet);
    }
    // Only reached by a break. getResourceName turns the numeric id into its package-qualified
    // resource name; for example, a missing tv_ml is reported by a name ending in id/tv_ml rather
    // than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that name, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
