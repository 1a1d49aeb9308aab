/*
 * Binds each goods row to a row view showing name, model, spec, unit, store count, sale count and
 * an editable out count, and writes the typed out count back into that row's GoodsBean in the
 * list. getView reuses row views through a tag-held ViewHolder and refills every field from the
 * bean. It then attaches a fresh text watcher and focus listener tied to that row's position.
 * Edits are reported through CallBack, so setCallBack must run before any row is edited, since
 * both listeners call it without a check.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SaomaYanhuoDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class SendOrderDetailAdapter extends BaseAdapter {
  private Context mContext;
  private List<SaomaYanhuoDetailBean.GoodsBean> mDatas;
  private String mg_goods_count;
  private boolean isFromDoneSend;
  private int billType;
  private String goods_unit_relation;
  private double double_relation;
  public CallBack callBack;

  public SendOrderDetailAdapter(Context context, List<SaomaYanhuoDetailBean.GoodsBean> datas, boolean isFromDoneSend, int billType) {
    mContext = context;
    mDatas = datas;
    this.isFromDoneSend = isFromDoneSend;
    this.billType = billType;
  }

  @Override
  public int getCount() {
    // A null list shows as empty, but getItem and getView index mDatas directly and need a
    // non-null list.
    return mDatas == null ? 0 : mDatas.size();
  }

  @Override
  public SaomaYanhuoDetailBean.GoodsBean getItem(int position) {
    return mDatas.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View view = convertView;
    ViewHolder holder = null;
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail, null);
      holder.et_out_count = (ExtendedEditText) view.findViewById(R.id.et_out_count);
      holder.tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
      holder.tv_xinghao = (TextView) view.findViewById(R.id.tv_xinghao);
      holder.tv_guige = (TextView) view.findViewById(R.id.tv_guige);
      holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
      holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
      holder.llDesc = (LinearLayout) view.findViewById(R.id.ll_desc);
      holder.tv_store_g_count = (TextView) view.findViewById(R.id.tv_store_g_count);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    // Runs before the setText calls and before a new watcher is added, because
    // addTextChangedListener keeps earlier watchers and a reused view still holds the watcher for
    // the position it showed before.
    holder.et_out_count.clearTextChangedListeners();
    SaomaYanhuoDetailBean.GoodsBean goodsBean = mDatas.get(position);
    holder.tv_goods_name.setText(goodsBean.getGoods_name());
    holder.tv_xinghao.setText(goodsBean.getGoods_model());
    holder.tv_guige.setText(goodsBean.getGoods_spec());
    holder.tv_unit.setText(goodsBean.getGoods_unit());
    holder.tv_store_g_count.setText(goodsBean.getStore_g_count() + "");
    // The model/spec block is hidden only when both are null or empty; either value alone keeps it
    // visible.
    if (TextUtils.isEmpty(goodsBean.getGoods_model()) && TextUtils.isEmpty(goodsBean.getGoods_spec())) {
      holder.llDesc.setVisibility(View.GONE);
    } else {
      holder.llDesc.setVisibility(View.VISIBLE);
    }
    mg_goods_count = goodsBean.getSale_count() + "";

    // A non-empty out count is restored with the caret after its last character, e.g. "12" puts it
    // at index 2; null or "" empties the field so a reused view never shows another row's count.
    if (goodsBean.getOut_count() != null && !goodsBean.getOut_count().equals("")) {
      holder.et_out_count.setText(goodsBean.getOut_count() + "");
      holder.et_out_count.setSelection(goodsBean.getOut_count().length());
    } else {
      holder.et_out_count.setText("");
    }

    // Sale count is shown by string concatenation, so 3 displays as "3.0"; exactly 0.0 leaves the
    // field blank.
    if (goodsBean.getSale_count() == 0.0) {
      holder.tv_count.setText("");
    } else {
      holder.tv_count.setText(goodsBean.getSale_count() + "");
    }

    holder.et_out_count.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        // The watcher keeps this row's final position, so every keystroke updates that bean in
        // mDatas; emptying the field also resets its out_sub_count to "".
        mDatas.get(position).setOut_count(s.toString());
        if (TextUtils.isEmpty(s.toString())) {
          mDatas.get(position).setOut_sub_count("");
        }
        callBack.change(position);
      }
    });
    holder.et_out_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // On leaving the field, xiangdeng fires only when the entered count equals a non-zero sale
        // count. Empty or half-typed text ("-", ".") counts as 0.
        if (!hasFocus) {
          double out_count = DoubleUtil.parseOrZero(mDatas.get(position).getOut_count());
          // Exact double equality: with a sale count of 5.0, "5" or "5.00" fires xiangdeng, while
          // "4.999" does not.
          if (out_count == mDatas.get(position).getSale_count()){
            if (mDatas.get(position).getSale_count() != 0){
              callBack.xiangdeng(position);
            }
          }
        }
      }
    });

    return view;
  }

  /**
   * Holds one row's child views and is stored as the view's tag, so a reused view skips
   * findViewById; only the fields set in getView are non-null.
   */
  private class ViewHolder {
    ExtendedEditText et_out_count;
    TextView tv_goods_name;
    TextView tv_xinghao;
    TextView tv_guige;
    TextView tv_unit;
    TextView tv_sub_unit;
    TextView tv_count;
    TextView tv_store_g_count;
    LinearLayout llDesc;
    TextView tv_price;
    TextView tv_out_sub_count;
    TextView tv_sub_count;
    TextView tv_marks;
  }


  /**
   * Both methods receive the row's index in the adapter's list.
   */
  public interface CallBack {
    void change(int position);

    void xiangdeng(int position);
  }

  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

}
