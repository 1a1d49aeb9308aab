/*
 * Fills a ListView with bill headers, and each row carries its own nested list of fen codes that
 * can be selected by tapping. getView binds the header fields from the bean, then builds a fresh
 * CommonAdaper over that bean's fen_lst and sets it on the row's goodslv. Selection is stored on
 * each FenLstBean, so it survives re-binding. Every inner bind fires change_fa_num and every tap
 * fires change_fa_num_click, so the Callback has to be set before the list is shown.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.FaGoodsBillDetailBean;
import com.torrenor.kc.databinding.ItemFaGoodsDetailBillBinding;
import com.torrenor.kc.util.CommonAdaper;

import java.util.ArrayList;
import java.util.List;

public class FaGoodsBillDetailAdapter extends BaseAdapter {

  private Context mContext;
  private List<FaGoodsBillDetailBean> mDatas;
  private String mg_goods_count;
  private String goods_unit_relation;
  private double double_relation;
  private boolean isFromDoneSend;
  /**
   * Reassigned on every outer getView, so after drawing it refers to the inner adapter of the last
   * row bound.
   */
  private CommonAdaper<FaGoodsBillDetailBean.FenLstBean> good_adapter;
  private int billType;
  /**
   * Replaced by each bound row's fen_lst, so it points at the list the bean holds.
   */
  private List<FaGoodsBillDetailBean.FenLstBean> goods = new ArrayList<>();
  Callback callback;

  public FaGoodsBillDetailAdapter(Context mContext, List<FaGoodsBillDetailBean> mDatas) {
    this.mContext = mContext;
    this.mDatas = mDatas;
  }

  @Override
  public int getCount() {
    return mDatas == null ? 0 : mDatas.size();
  }

  @Override
  public FaGoodsBillDetailBean getItem(int position) {
    return mDatas.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    ViewHolder holder;
    if (convertView == null) {
      ItemFaGoodsDetailBillBinding binding = ItemFaGoodsDetailBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      holder = new ViewHolder(binding);
      holder.view = binding.getRoot();
      holder.view.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final FaGoodsBillDetailBean bean = mDatas.get(position);
    int bill_type = bean.getBill_type();
    // 1006, 1022 and 1023 label the bill as a sales, retail or exchange bill. Any other code
    // clears tvBillName, so a reused row does not keep its previous label.
    if (bill_type == 1006) {
      holder.binding.tvBillName.setText("销售单");
    } else if (bill_type == 1022) {
      holder.binding.tvBillName.setText("零售单");
    } else if (bill_type == 1023) {
      holder.binding.tvBillName.setText("换货单");
    } else {
      holder.binding.tvBillName.setText("");
    }
    holder.binding.tvOrder.setText(bean.getBill_code());
    holder.binding.tvDate.setText(bean.getBill_time());
    holder.binding.tvUnitName.setText(bean.getCustomer_name());
    holder.binding.tvMobile.setText(bean.getCustomer_unit_mobile());
    holder.binding.tvAdress.setText(bean.getAddress());
    holder.binding.tvLogist.setText(bean.getLogist_name());
    holder.binding.tvCardNumber.setText(bean.getLogist_bank_num());
    holder.binding.tvReceivableAmount.setText(bean.getReal_amount());
    holder.binding.tvBillMarks.setText(bean.getBill_marks());

      // The inner adapter reads this list directly, so selections written through setSelected land
      // in the bean held by mDatas.
      goods = bean.getFen_lst();

      //分码
      good_adapter = new CommonAdaper<FaGoodsBillDetailBean.FenLstBean>(mContext, goods, R.layout.item_fa_goods_bill_detail_fencode) {
        @Override
        public void convert(com.torrenor.kc.util.ViewHolder holder, final FaGoodsBillDetailBean.FenLstBean item, int position) {
          RelativeLayout rlOrderDetail = holder.getView(R.id.rl_order_detail);
          final TextView fenCode = holder.getView(R.id.fen_code);
          final ImageView fen_sel_img = holder.getView(R.id.fen_sel_img);
          fenCode.setText(item.getFen_code());
          rlOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Toggles the flag and the icon together. For example, an unselected code becomes
              // selected, shows code_selected and reports true.
              if(item.isSelected()){
                fen_sel_img.setImageDrawable(mContext.getDrawable(R.mipmap.code_notselected));
                item.setSelected(false);
                callback.change_fa_num_click(false);
              }else{
                fen_sel_img.setImageDrawable(mContext.getDrawable(R.mipmap.code_selected));
                item.setSelected(true);
                callback.change_fa_num_click(true);
              }
            }
          });
          // The icon is set from the stored flag on each bind, so a recycled inner row shows the
          // state of its own code.
          Boolean isselected = item.isSelected();
          if(isselected){
            fen_sel_img.setImageDrawable(mContext.getDrawable(R.mipmap.code_selected));
          }else{
            fen_sel_img.setImageDrawable(mContext.getDrawable(R.mipmap.code_notselected));

          }
          // Fired once per inner row bound, not once per list, so a list of three codes fires it
          // three times in a layout pass.
          callback.change_fa_num();
        }
      };
      holder.binding.goodslv.setAdapter(good_adapter);
    return holder.view;
  }

  /**
   * When isFromDoneSend is true, the field is locked and shows doneText. Otherwise it shows
   * inputText and stays editable.
   */
  private void setEnabled(EditText view, String doneText, String inputText) {
    if (isFromDoneSend) {
      view.setEnabled(false);
      view.setText(doneText);
    } else {
      view.setText(inputText);
      view.setEnabled(true);
    }
  }
  public void setCallback(Callback callback) {
    this.callback = callback;
  }
  /**
   * change_fa_num carries no data and fires on binds. change_fa_num_click carries the new selected
   * state of the tapped code.
   */
  public interface Callback {
    void change_fa_num();
    void change_fa_num_click(boolean isSelected);
  }
  /**
   * Caches the row binding. The holder is stored as the root view's tag in getView and read back
   * for recycled rows.
   */
  static class ViewHolder {
    private View view;
    private ItemFaGoodsDetailBillBinding binding;

    ViewHolder(ItemFaGoodsDetailBillBinding binding) {
      this.view = binding.getRoot();
      this.binding = binding;
    }
  }
}
