/*
 * Lists a bill's goods lines in a RecyclerView, each with a site number, name, model and spec
 * text, barcode and item number, the ordered count and an entered count. The from value picks the
 * label over the entered count, and isFromDoneSend disables the count field. Tapping the field
 * opens a WmsJianGoodsSnCountWindow for that position. When the window reports a count, the
 * constructor's listener writes it into the bean's input_num and calls change_input_num. A
 * GoodsPicWindow shows the goods image when showimg is tapped.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;

import java.util.List;

public class JianGoodsBillDetailAdapter extends RecyclerView.Adapter<JianGoodsBillDetailAdapter.MyViewHolder> {

    private Context mContext;
    View view;
    List<JianGoodsBillDetailBean.GoodsBean> mDatas;
    private String goods_unit_relation;
    private String mg_goods_count;
    private double double_relation;
    private boolean isFromDoneSend;
    private int billType;
    /**
     * Values 1 to 4 each choose a fixed label text, and the constructor always overwrites this
     * default.
     */
    private int from = 1;
    GoodsPicWindow goodsPicWindow;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;

    public JianGoodsBillDetailAdapter(List<JianGoodsBillDetailBean.GoodsBean> mDatas, Context mContext, Boolean isFromDoneSend, int billType, int from) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.isFromDoneSend = isFromDoneSend;
        this.billType = billType;
        this.from = from;
        // One picture window and one count window are made per adapter and shared by every row.
        goodsPicWindow = new GoodsPicWindow(mContext);
        wmsJianGoodsSnCountWindow = new WmsJianGoodsSnCountWindow(mContext);
        // The window hands back the position it was opened with, and change_input_num is called
        // without a null check, so setChange_input_num must run before any count is confirmed.
        wmsJianGoodsSnCountWindow.setWmsJianGoodsSnCountListener((position, count) -> {
            this.mDatas.get(position).setInput_num(count+"");
            change_input_num.changeNum();
        });
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        JianGoodsBillDetailBean.GoodsBean bean = mDatas.get(position);
        // A from value outside 1 to 4 sets no label, so a recycled holder keeps its previous text.
        if (from == 1){
            holder.tv_jian_num_l.setText("验货数");
        }else if (from == 2){
            holder.tv_jian_num_l.setText("拣货数");
        }else if (from==3){
            holder.tv_jian_num_l.setText("分单数");
        }else if (from==4){
            holder.tv_jian_num_l.setText("发货数");
        }
        holder.showimg.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(bean.getGoods_img())){
                goodsPicWindow.openWindow(bean.getGoods_img());
            }
        });
        holder.tv_sitename.setText(bean.getSite_number());
        // A non-empty unit is wrapped in parentheses, for example "box" gives "(box)", and an
        // empty unit leaves both unit views blank.
        String unitStr = "";
        if (!TextUtils.isEmpty(bean.getGoods_t_unit())) {
            unitStr = "(" + bean.getGoods_t_unit()+")";
        }
        holder.tv_unit1.setText(unitStr);
        holder.tv_unit2.setText(unitStr);
        // The name always comes first, and model and spec are each appended after "|" only when
        // non-empty, for example name A, model M and empty spec give "A|M". A null name becomes
        // the text "null".
        String content1 = "" + bean.getGoods_name();
        if (!TextUtils.isEmpty(bean.getGoods_model())){
            content1 += "|" + bean.getGoods_model();
        }
        if (!TextUtils.isEmpty(bean.getGoods_spec())){
            content1 += "|" + bean.getGoods_spec();
        }
        String content2 = "";
        // The second line is hidden when both sn and tag are empty. Otherwise it shows the tag,
        // the sn, or both with the tag first, each behind its own label.
        if ((TextUtils.isEmpty(bean.getGoods_sn())&&TextUtils.isEmpty(bean.getGoods_tag()))){
            holder.rl_content2.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(bean.getGoods_sn())&&!TextUtils.isEmpty(bean.getGoods_tag())){
            holder.rl_content2.setVisibility(View.VISIBLE);
            content2 = "条码：" + bean.getGoods_tag();
        }else if (!TextUtils.isEmpty(bean.getGoods_sn())&&TextUtils.isEmpty(bean.getGoods_tag())){
            holder.rl_content2.setVisibility(View.VISIBLE);
            content2 = "货号：" + bean.getGoods_sn();
        }else {
            holder.rl_content2.setVisibility(View.VISIBLE);
            content2 = "条码：" + bean.getGoods_tag() + "  货号：" + bean.getGoods_sn();
        }

        holder.tv_content1.setText(content1);
        holder.tv_content2.setText(content2);
        holder.tv_goods_kaidan_num_r.setText(bean.getGoods_t_count());
        holder.ll_month.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getInput_num())) {
            holder.et_out_count.setText(bean.getInput_num());
        } else {
            holder.et_out_count.setText("");
        }
        setEnabled(holder.et_out_count,  bean.getGoods_t_count(), bean.getInput_num());
        // The window gets a new JianGoodsGoodsSnBean carrying the current input count, unit list,
        // tag and sn, plus this row's position, which returns in the listener.
        holder.et_out_count.setOnClickListener(view -> {
            if (!isFromDoneSend){
                JianGoodsGoodsSnBean jianGoodsGoodsSnBean = new JianGoodsGoodsSnBean();
                jianGoodsGoodsSnBean.setInput_num(bean.getInput_num());
                jianGoodsGoodsSnBean.setUnit_list(bean.getUnit_list());
                jianGoodsGoodsSnBean.setGoods_tag(bean.getGoods_tag());
                jianGoodsGoodsSnBean.setGoods_sn(bean.getGoods_sn());
                wmsJianGoodsSnCountWindow.openWindow(position, bean.getInput_num(), jianGoodsGoodsSnBean);
            }
        });
    }

    /**
     * Writes input_num into the field again and enables it only when the adapter is not in
     * done-send mode.
     */
    private void setEnabled(TextView editView,  String goods_count,  String input_num) {
        if (isFromDoneSend){
            editView.setEnabled(false);
            editView.setText(input_num);
        }else {
            editView.setText(input_num);
            editView.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field holds only the most recently inflated row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_jian_goods_sn, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content1,tv_content2,tv_unit1, tv_unit2,tv_jian_num_l,tv_sitename,tv_goods_kaidan_num_r;
        RelativeLayout rl_content2;
        ImageView showimg;
        TextView et_out_count;
        LinearLayout ll_month;

        public MyViewHolder(View view) {
            super(view);
            tv_content1 = view.findViewById(R.id.tv_content1);
            tv_content2 = view.findViewById(R.id.tv_content2);
            rl_content2 = view.findViewById(R.id.rl_content2);
            tv_goods_kaidan_num_r = view.findViewById(R.id.tv_goods_kaidan_num_r);
            tv_unit1 = view.findViewById(R.id.tv_unit1);
            tv_unit2 = view.findViewById(R.id.tv_unit2);
            showimg = view.findViewById(R.id.showimg);
            et_out_count = view.findViewById(R.id.et_out_count);
            ll_month = view.findViewById(R.id.ll_month);
            tv_sitename = view.findViewById(R.id.tv_sitename);
            tv_jian_num_l = view.findViewById(R.id.tv_jian_num_l);
        }
    }

    public interface Change_input_num {
        void changeNum();
    }

    Change_input_num change_input_num;

    public void setChange_input_num(Change_input_num change_input_num) {
        this.change_input_num = change_input_num;
    }
}
