/*
 * Lists the goods of a bill in a RecyclerView. Each row shows name, model and spec, barcode and
 * sn, stock count, site, and the t count with its unit, plus an entered quantity. Tapping the
 * quantity opens a single WmsJianGoodsSnCountWindow, created in the constructor and shared by all
 * rows, unless isFromDoneSend is true. The window's confirm writes the chosen number into that
 * row's bean as input_num and then calls Change_input_num.changeNum, so setChange_input_num must
 * be called before any quantity is confirmed.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class FenGoodsBillDetailAdapter extends RecyclerView.Adapter<FenGoodsBillDetailAdapter.MyViewHolder> {

  View view;
  private Context mContext;
  GoodsPicWindow goodsPicWindow;
  List<JianGoodsBillDetailBean.GoodsBean> mDatas;
  private String mg_goods_count;
  private int billType;
  private int from = 1;
  WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
  private String goods_unit_relation;
  private double double_relation;
  private boolean isFromDoneSend;
  Change_input_num change_input_num;

  /**
   * isFromDoneSend is unboxed into a boolean field, so a null argument throws a
   * NullPointerException.
   */
  public FenGoodsBillDetailAdapter(List<JianGoodsBillDetailBean.GoodsBean> mDatas, Context mContext, Boolean isFromDoneSend, int billType, int from) {
    this.mDatas = mDatas;
    this.mContext = mContext;
    this.isFromDoneSend = isFromDoneSend;
    this.billType = billType;
    this.from = from;
    wmsJianGoodsSnCountWindow = new WmsJianGoodsSnCountWindow(mContext);
    wmsJianGoodsSnCountWindow.setWmsJianGoodsSnCountListener(new WmsJianGoodsSnCountWindow.WmsJianGoodsSnCountListener() {
      @Override
      public void confirm(int position, double num) {
        // The number is stored as text through "" + num, so 3.0 becomes "3.0". The row shows it
        // the next time it is bound.
        FenGoodsBillDetailAdapter.this.mDatas.get(position).setInput_num("" + num);
        change_input_num.changeNum();
      }
    });
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    view = LayoutInflater.from(mContext).inflate(R.layout.item_fen_goods_sn, parent, false);
    return new MyViewHolder(view);
  }


  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
    final JianGoodsBillDetailBean.GoodsBean bean = mDatas.get(position);
    // Builds the name, then appends model and spec when they are non-empty, joined by "|". For
    // example, name "Bolt", model "M6" and an empty spec give "Bolt|M6". A null name prints as
    // "null".
    String content1 = bean.getGoods_name() + "";
    if (!TextUtils.isEmpty(bean.getGoods_model())) {
      content1 = content1 + "|" + bean.getGoods_model();
    }
    if (!TextUtils.isEmpty(bean.getGoods_spec())) {
      content1 = content1 + "|" + bean.getGoods_spec();
    }
    String content2 = "";
    // When both values are empty, the second line is hidden. Otherwise it shows the barcode, the
    // sn, or both with the barcode first.
    if (TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
      holder.rl_content2.setVisibility(View.GONE);
    } else if (TextUtils.isEmpty(bean.getGoods_sn()) && !TextUtils.isEmpty(bean.getGoods_tag())) {
      holder.rl_content2.setVisibility(View.VISIBLE);
      content2 = "条码：" + bean.getGoods_tag();
    } else if (!TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
      holder.rl_content2.setVisibility(View.VISIBLE);
      content2 = "货号：" + bean.getGoods_sn();
    } else {
      holder.rl_content2.setVisibility(View.VISIBLE);
      content2 = "条码：" + bean.getGoods_tag() + "  货号：" + bean.getGoods_sn();
    }
    holder.tv_content1.setText(content1);
    holder.tv_content2.setText(content2);
    holder.tv_store_g_count.setText("" + DoubleUtil.format4(bean.getStore_g_count()));
    holder.tv_site_name.setText(bean.getSite_number());

    holder.tv_count.setText(DoubleUtil.format4(bean.getGoods_t_count()));
    // With an empty unit, both unit labels are cleared.
    if (!TextUtils.isEmpty(bean.getGoods_t_unit())) {
      holder.tv_unit.setText(bean.getGoods_t_unit());
      holder.tv_count_unit.setText("/" + bean.getGoods_t_unit());
    } else {
      holder.tv_unit.setText("");
      holder.tv_count_unit.setText("");
    }
    // A null or empty input_num clears the field, so a recycled row never keeps another item's
    // quantity.
    if (!TextUtils.isEmpty(bean.getInput_num())) {
      holder.et_out_count.setText(bean.getInput_num());
    } else {
      holder.et_out_count.setText("");
    }
    // setEnabled writes input_num in both modes, so goods_t_count passed as doneText is never displayed.
    setEnabled(holder.et_out_count, bean.getGoods_t_count(), bean.getInput_num());
    holder.et_out_count.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // Rows in done mode open nothing on tap.
        if (!isFromDoneSend) {
          // The window receives a new bean carrying only the quantity, unit list, barcode and sn.
          // It also receives the bound position, which it later hands back to confirm.
          JianGoodsGoodsSnBean bean1 = new JianGoodsGoodsSnBean();
          bean1.setInput_num(bean.getInput_num());
          bean1.setUnit_list(bean.getUnit_list());
          bean1.setGoods_tag(bean.getGoods_tag());
          bean1.setGoods_sn(bean.getGoods_sn());
          wmsJianGoodsSnCountWindow.openWindow(position, bean.getInput_num(), bean1);
        }
      }
    });
  }

  /**
   * doneText is ignored, since both branches show inputText. Only the enabled state depends on
   * isFromDoneSend.
   */
  private void setEnabled(TextView view, String doneText, String inputText) {
    if (isFromDoneSend) {
      view.setEnabled(false);
      view.setText(inputText);
    } else {
      view.setText(inputText);
      view.setEnabled(true);
    }
  }


  @Override
  public int getItemCount() {
    return mDatas.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    TextView tv_content1;
    TextView tv_goods_kaidan_num_r;
    TextView tv_content2;
    RelativeLayout rl_content2;
    TextView tv_store_g_count;
    TextView tv_site_name;
    TextView tv_count;
    TextView tv_unit;
    TextView tv_count_unit;
    TextView et_out_count;

    /**
     * Looks up each view once per inflated row, and onBindViewHolder reuses the references for
     * every item later bound to it.
     */
    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      et_out_count = itemView.findViewById(R.id.et_out_count);
      tv_count = itemView.findViewById(R.id.tv_count);
      tv_content1 = itemView.findViewById(R.id.tv_content1);
      tv_content2 = itemView.findViewById(R.id.tv_content2);
      rl_content2 = itemView.findViewById(R.id.rl_content2);
      tv_goods_kaidan_num_r = itemView.findViewById(R.id.tv_goods_kaidan_num_r);
      tv_unit = itemView.findViewById(R.id.tv_unit);
      tv_count_unit = itemView.findViewById(R.id.tv_count_unit);
      tv_store_g_count = itemView.findViewById(R.id.tv_store_g_count);
      tv_site_name = itemView.findViewById(R.id.tv_site_name);
    }
  }

  public void setChange_input_num(Change_input_num change_input_num) {
    this.change_input_num = change_input_num;
  }

  /**
   * Signals that a row's input_num was set from the window, without passing the position or the
   * value.
   */
  public interface Change_input_num {
    void changeNum();
  }
}
