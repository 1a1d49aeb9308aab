/*
 * Binds the layout_scan_goods_info resource to one immutable holder: the root RelativeLayout and
 * thirty-nine child views of five classes, each found by its own id. inflate builds the tree, adds
 * it to a parent only on request and passes the root to bind; bind looks up the ids one at a time
 * in a fixed order and stops at the first that is absent, throwing an exception that names it.
 * Only after all thirty-nine succeed does it call the private constructor, which stores each view
 * in a public final field, so a caller holding an instance can use every field without null
 * checks.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Fields are sorted by name, the same order bind uses for its lookups and the constructor uses for
 * its parameters.
 */
public final class LayoutScanGoodsInfoBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot returns it under that narrower type, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsBox;

  /**
   * goodsRv and goodsYanchi are both RecyclerView, found under goods_rv and goods_yanchi; nothing
   * in this class sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final LinearLayout goodsStoreLayout;

  @NonNull
  public final RecyclerView goodsYanchi;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView keyong;

  /**
   * Found under the id layout_1; the underscore before the digit is dropped in the field name,
   * while tv_goods_price1 keeps its digit as tvGoodsPrice1.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutGoodsDetail;

  @NonNull
  public final LinearLayout layoutLastPrice;

  @NonNull
  public final LinearLayout llLastGoodsPrice;

  @NonNull
  public final LinearLayout morePrices;

  /**
   * The only RelativeLayout among the child fields; sqiMoreL and sqlMore come from the separate
   * ids sqi_more_l and sql_more, which differ by one letter.
   */
  @NonNull
  public final RelativeLayout sqiMoreL;

  @NonNull
  public final ImageView sqlMore;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsMarks;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * The numbered groups tvGoodsPrice1 to 3, tvGoodsSubPrice2 and 3, tvGoodsSubUnit2 and 3 and
   * tvPriceName1 to 3 each have their own id and are checked one by one in bind, so a layout
   * lacking any one of them fails binding.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPrice3;

  @NonNull
  public final TextView tvGoodsSn;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsSubPrice;

  @NonNull
  public final TextView tvGoodsSubPrice2;

  @NonNull
  public final TextView tvGoodsSubPrice3;

  @NonNull
  public final TextView tvGoodsSubUnit;

  @NonNull
  public final TextView tvGoodsSubUnit2;

  @NonNull
  public final TextView tvGoodsSubUnit3;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvLastGoodsPrice;

  @NonNull
  public final TextView tvLastGoodsPriceName;

  @NonNull
  public final TextView tvLastGoodsPriceUnit;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvPriceName1;

  @NonNull
  public final TextView tvPriceName2;

  @NonNull
  public final TextView tvPriceName3;

  @NonNull
  public final TextView tvTejia;

  @NonNull
  public final TextView tvTing;

  /**
   * Takes the root and the thirty-nine children by position; many parameters share a type, so
   * swapping two TextView arguments still compiles but wires the wrong views to the fields, and
   * the argument list in bind must follow this parameter order.
   */
  private LayoutScanGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodsBox, @NonNull RecyclerView goodsRv,
      @NonNull LinearLayout goodsStoreLayout, @NonNull RecyclerView goodsYanchi,
      @NonNull ImageView ivGoodsImg, @NonNull TextView keyong, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layoutGoodsDetail, @NonNull LinearLayout layoutLastPrice,
      @NonNull LinearLayout llLastGoodsPrice, @NonNull LinearLayout morePrices,
      @NonNull RelativeLayout sqiMoreL, @NonNull ImageView sqlMore,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsMarks,
      @NonNull TextView tvGoodsModel, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPrice2,
      @NonNull TextView tvGoodsPrice3, @NonNull TextView tvGoodsSn, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvGoodsSubPrice, @NonNull TextView tvGoodsSubPrice2,
      @NonNull TextView tvGoodsSubPrice3, @NonNull TextView tvGoodsSubUnit,
      @NonNull TextView tvGoodsSubUnit2, @NonNull TextView tvGoodsSubUnit3,
      @NonNull TextView tvGoodsTag, @NonNull TextView tvLastGoodsPrice,
      @NonNull TextView tvLastGoodsPriceName, @NonNull TextView tvLastGoodsPriceUnit,
      @NonNull TextView tvLastPrice, @NonNull TextView tvPriceName1,
      @NonNull TextView tvPriceName2, @NonNull TextView tvPriceName3, @NonNull TextView tvTejia,
      @NonNull TextView tvTing) {
    // Each assignment happens once and the fields are final, so a holder can't be pointed at
    // another tree after creation.
    this.rootView = rootView;
    this.goodsBox = goodsBox;
    this.goodsRv = goodsRv;
    this.goodsStoreLayout = goodsStoreLayout;
    this.goodsYanchi = goodsYanchi;
    this.ivGoodsImg = ivGoodsImg;
    this.keyong = keyong;
    this.layout1 = layout1;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.layoutLastPrice = layoutLastPrice;
    this.llLastGoodsPrice = llLastGoodsPrice;
    this.morePrices = morePrices;
    this.sqiMoreL = sqiMoreL;
    this.sqlMore = sqlMore;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsMarks = tvGoodsMarks;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPrice3 = tvGoodsPrice3;
    this.tvGoodsSn = tvGoodsSn;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsSubPrice = tvGoodsSubPrice;
    this.tvGoodsSubPrice2 = tvGoodsSubPrice2;
    this.tvGoodsSubPrice3 = tvGoodsSubPrice3;
    this.tvGoodsSubUnit = tvGoodsSubUnit;
    this.tvGoodsSubUnit2 = tvGoodsSubUnit2;
    this.tvGoodsSubUnit3 = tvGoodsSubUnit3;
    this.tvGoodsTag = tvGoodsTag;
    this.tvLastGoodsPrice = tvLastGoodsPrice;
    this.tvLastGoodsPriceName = tvLastGoodsPriceName;
    this.tvLastGoodsPriceUnit = tvLastGoodsPriceUnit;
    this.tvLastPrice = tvLastPrice;
    this.tvPriceName1 = tvPriceName1;
    this.tvPriceName2 = tvPriceName2;
    this.tvPriceName3 = tvPriceName3;
    this.tvTejia = tvTejia;
    this.tvTing = tvTing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutScanGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the next step so it
    // happens at most once.
    View root = inflater.inflate(R.layout.layout_scan_goods_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was missing. For example, if the first thirteen lookups succeed and
    // tv_goods_count is absent, the break after that lookup leaves id equal to R.id.tv_goods_count
    // and the remaining twenty-five ids are never searched.
    missingId: {
      id = R.id.goods_box;
      // findChildViewById searches rootView's descendants; its result is cast to the declared type
      // on assignment, so a view of the wrong class under goods_box throws ClassCastException here
      // instead of taking the null branch.
      LinearLayout goodsBox = ViewBindings.findChildViewById(rootView, id);
      if (goodsBox == null) {
        break missingId;
      }

      // Each further block repeats the same three steps: set id, search, break on null. A new
      // child needs a new block here, a field, a constructor parameter and an argument in the
      // final call.
      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_store_layout;
      LinearLayout goodsStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsStoreLayout == null) {
        break missingId;
      }

      id = R.id.goods_yanchi;
      RecyclerView goodsYanchi = ViewBindings.findChildViewById(rootView, id);
      if (goodsYanchi == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.keyong;
      TextView keyong = ViewBindings.findChildViewById(rootView, id);
      if (keyong == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_goods_detail;
      LinearLayout layoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.layout_last_price;
      LinearLayout layoutLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastPrice == null) {
        break missingId;
      }

      id = R.id.ll_last_goods_price;
      LinearLayout llLastGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLastGoodsPrice == null) {
        break missingId;
      }

      id = R.id.more_prices;
      LinearLayout morePrices = ViewBindings.findChildViewById(rootView, id);
      if (morePrices == null) {
        break missingId;
      }

      id = R.id.sqi_more_l;
      RelativeLayout sqiMoreL = ViewBindings.findChildViewById(rootView, id);
      if (sqiMoreL == null) {
        break missingId;
      }

      id = R.id.sql_more;
      ImageView sqlMore = ViewBindings.findChildViewById(rootView, id);
      if (sqlMore == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_marks;
      TextView tvGoodsMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMarks == null) {
        break missingId;
      }

      id = R.id.tv_goods_model;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The three numbered price lookups run in number order, so with tv_goods_price2 and
      // tv_goods_price3 both missing, the error reports tv_goods_price2.
      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price2;
      TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price3;
      TextView tvGoodsPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_sn;
      TextView tvGoodsSn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSn == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      // tv_goods_sub_price has no number while its siblings end in 2 and 3; each is still a
      // distinct id that must be present.
      id = R.id.tv_goods_sub_price;
      TextView tvGoodsSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sub_price2;
      TextView tvGoodsSubPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_sub_price3;
      TextView tvGoodsSubPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_sub_unit;
      TextView tvGoodsSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_sub_unit2;
      TextView tvGoodsSubUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_sub_unit3;
      TextView tvGoodsSubUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_last_goods_price;
      TextView tvLastGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_goods_price_name;
      TextView tvLastGoodsPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGoodsPriceName == null) {
        break missingId;
      }

      id = R.id.tv_last_goods_price_unit;
      TextView tvLastGoodsPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name1;
      TextView tvPriceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName1 == null) {
        break missingId;
      }

      id = R.id.tv_price_name2;
      TextView tvPriceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName2 == null) {
        break missingId;
      }

      id = R.id.tv_price_name3;
      TextView tvPriceName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName3 == null) {
        break missingId;
      }

      id = R.id.tv_tejia;
      TextView tvTejia = ViewBindings.findChildViewById(rootView, id);
      if (tvTejia == null) {
        break missingId;
      }

      // tv_ting is the last required id; reaching the return below means all thirty-nine lookups
      // returned a view of the expected class.
      id = R.id.tv_ting;
      TextView tvTing = ViewBindings.findChildViewById(rootView, id);
      if (tvTing == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-id error.
      return new LayoutScanGoodsInfoBinding((RelativeLayout) rootView, goodsBox, goodsRv,
          goodsStoreLayout, goodsYanchi, ivGoodsImg, keyong, layout1, layoutGoodsDetail,
          layoutLastPrice, llLastGoodsPrice, morePrices, sqiMoreL, sqlMore, tvGoodsCount,
          tvGoodsMarks, tvGoodsModel, tvGoodsName, tvGoodsPrice, tvGoodsPrice1, tvGoodsPrice2,
          tvGoodsPrice3, tvGoodsSn, tvGoodsSpec, tvGoodsSubPrice, tvGoodsSubPrice2, tvGoodsSubPrice3,
          tvGoodsSubUnit, tvGoodsSubUnit2, tvGoodsSubUnit3, tvGoodsTag, tvLastGoodsPrice,
          tvLastGoodsPriceName, tvLastGoodsPriceUnit, tvLastPrice, tvPriceName1, tvPriceName2,
          tvPriceName3, tvTejia, tvTing);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries only the first missing id, so fixing the layout can reveal further missing ids on
    // the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
