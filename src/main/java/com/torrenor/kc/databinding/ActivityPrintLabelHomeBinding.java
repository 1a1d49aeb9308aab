/*
 * Gives typed access to the views of the activity_print_label_home layout: fourteen children plus
 * the root. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each child by id and calls the private constructor only if all were found; otherwise it throws a
 * NullPointerException naming the first absent id. There is no nested binding, and the root is
 * cast to RelativeLayout only at the constructor call.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintLabelHomeBinding implements ViewBinding {
   /**
    * Root returned by getRoot. No public field refers to it in this binding.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnPrintGoodsSite;

   @NonNull
   public final Button btnPrintMarketreturnXiangtie;

   @NonNull
   public final Button btnPrintMingpai;

   @NonNull
   public final Button butOpenB;

   @NonNull
   public final LinearLayout ivBack;

   @NonNull
   public final ImageView ivIcon;

   /**
    * Typed Button, so the element with id lay_goods_more must be a Button or its lookup fails with
    * ClassCastException.
    */
   @NonNull
   public final Button layGoodsMore;

   @NonNull
   public final RelativeLayout layoutContent;

   /**
    * Plain View type, so any view class with id line satisfies the lookup.
    */
   @NonNull
   public final View line;

   @NonNull
   public final Button printPriceLabel;

   @NonNull
   public final RelativeLayout rlTitle;

   @NonNull
   public final TextView set;

   @NonNull
   public final ScrollView sv;

   @NonNull
   public final TextView tvConnState;

   /**
    * Takes fifteen arguments, six of them Buttons. The order must match bind's call, since
    * swapping two same-typed arguments compiles but wires the wrong views.
    */
   private ActivityPrintLabelHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPrintGoodsSite, @NonNull Button btnPrintMarketreturnXiangtie, @NonNull Button btnPrintMingpai, @NonNull Button butOpenB, @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon, @NonNull Button layGoodsMore, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull Button printPriceLabel, @NonNull RelativeLayout rlTitle, @NonNull TextView set, @NonNull ScrollView sv, @NonNull TextView tvConnState) {
      this.rootView = rootView;
      this.btnPrintGoodsSite = btnPrintGoodsSite;
      this.btnPrintMarketreturnXiangtie = btnPrintMarketreturnXiangtie;
      this.btnPrintMingpai = btnPrintMingpai;
      this.butOpenB = butOpenB;
      this.ivBack = ivBack;
      this.ivIcon = ivIcon;
      this.layGoodsMore = layGoodsMore;
      this.layoutContent = layoutContent;
      this.line = line;
      this.printPriceLabel = printPriceLabel;
      this.rlTitle = rlTitle;
      this.set = set;
      this.sv = sv;
      this.tvConnState = tvConnState;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityPrintLabelHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root is returned detached, and its layout_ attributes get no
      // parent-built params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPrintLabelHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater's attach flag stays false: the parent only supplies layout params, and
      // attaching is done by addView below.
      View root = inflater.inflate(R.layout.activity_print_label_home, parent, false);
      // A true attachToParent with a null parent fails at addView.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * rootView can come from any source. Lookups run in the order below, starting with
    * btn_print_goods_site, so the first absent id in that order is the one reported.
    */
   @NonNull
   public static ActivityPrintLabelHomeBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         id = R.id.btn_print_goods_site;
         Button btnPrintGoodsSite = ViewBindings.findChildViewById(rootView, id);
         if (btnPrintGoodsSite == null) {
            break missingId;
         }

         id = R.id.btn_print_marketreturn_xiangtie;
         Button btnPrintMarketreturnXiangtie = ViewBindings.findChildViewById(rootView, id);
         if (btnPrintMarketreturnXiangtie == null) {
            break missingId;
         }

         id = R.id.btn_print_mingpai;
         Button btnPrintMingpai = ViewBindings.findChildViewById(rootView, id);
         if (btnPrintMingpai == null) {
            break missingId;
         }

         id = R.id.but_open_b;
         Button butOpenB = ViewBindings.findChildViewById(rootView, id);
         if (butOpenB == null) {
            break missingId;
         }

         id = R.id.iv_back;
         LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.iv_icon;
         ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivIcon == null) {
            break missingId;
         }

         id = R.id.lay_goods_more;
         Button layGoodsMore = ViewBindings.findChildViewById(rootView, id);
         if (layGoodsMore == null) {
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

         id = R.id.print_price_label;
         Button printPriceLabel = ViewBindings.findChildViewById(rootView, id);
         if (printPriceLabel == null) {
            break missingId;
         }

         id = R.id.rl_title;
         RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
         if (rlTitle == null) {
            break missingId;
         }

         id = R.id.set;
         TextView set = ViewBindings.findChildViewById(rootView, id);
         if (set == null) {
            break missingId;
         }

         id = R.id.sv;
         ScrollView sv = ViewBindings.findChildViewById(rootView, id);
         if (sv == null) {
            break missingId;
         }

         id = R.id.tv_connState;
         TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
         if (tvConnState == null) {
            break missingId;
         }

         // The root cast happens only here, after all fourteen lookups succeed. A root that is not
         // a RelativeLayout passes every check and then fails with ClassCastException.
         return new ActivityPrintLabelHomeBinding((RelativeLayout) rootView, btnPrintGoodsSite,
            btnPrintMarketreturnXiangtie, btnPrintMingpai, butOpenB, ivBack, ivIcon, layGoodsMore,
            layoutContent, line, printPriceLabel, rlTitle, set, sv, tvConnState);
      }

      // For example, if only tv_connState is absent, all thirteen earlier lookups pass and the
      // message names that entry in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
