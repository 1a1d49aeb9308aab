/*
 * Shows a centered popup listing goods in lv_glst, one row per WmsYanDetailBean.GoodsBean passed
 * to openWindow. Each openWindow builds a new CommonAdaper over the given list, so the rows follow
 * the list of the latest call, then shows the popup and dims the host Activity to 0.2. A row shows
 * name and sn, a description line built from the first tag, model and spec, and the out count
 * through DoubleUtil.format4. tv_sure and rl_cancel both only close the popup, and the dismiss
 * listener restores full alpha.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class PrintWmsYanSelgoodsWindow {
    private Context mContext;
    CustomPopWindow mPopWindow_commit;
    PrintSetOkListener printSetOkListener;
    CommonAdaper ada;
    /**
     * Found once in initWindow; it gets its adapter only in openWindow.
     */
    ListView lv_glst;
    /**
     * Holds the list passed to the most recent openWindow, which the adapter reads.
     */
    private List<WmsYanDetailBean.GoodsBean> list;

    public void setOnPrintSetOkListener(PrintSetOkListener printSetOkListener) {
        this.printSetOkListener = printSetOkListener;
    }

    public PrintWmsYanSelgoodsWindow(Context context) {
        this.mContext = context;
        initWindow();
    }


    public void initWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_print_wms_yan_selgoods, null);
        // No adapter is set here, so the list stays empty until openWindow runs.
        lv_glst = (ListView) contentView.findViewById(R.id.lv_glst);

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });

        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });

        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
    }

    /**
     * 展示
     */
    public void openWindow(View contentView, List<WmsYanDetailBean.GoodsBean> glst) {
        this.list = glst;
        // A new adapter on each call replaces the previous one on lv_glst.
        ada = new CommonAdaper<WmsYanDetailBean.GoodsBean>(mContext, list, R.layout.item_pop_print_wms_yan_detail_selgoods) {
            @Override
            public void convert(ViewHolder holder, final WmsYanDetailBean.GoodsBean item, final int p) {

                // Name and sn are joined by two spaces.
                holder.setText(R.id.tv_goods_name, item.getGoods_name()+"  "+item.getGoods_sn());

                String goods_tag_sp = "";
                String goods_tag = item.getGoods_tag();
                // Only the first comma-separated tag is shown. The length check matters because a
                // tag made only of commas, such as ",", splits to an empty array.
                if(!TextUtils.isEmpty(goods_tag)) {
                    String[] split = goods_tag.split(",");
                    if(split.length>0)
                        goods_tag_sp = split[0]+"  ";
                }
                if (!TextUtils.isEmpty(item.getGoods_model())) {
                    // Model and spec follow, each with two trailing spaces; for example, tag
                    // "A,B", model "M" and an empty spec give "A  M  ".
                    goods_tag_sp += item.getGoods_model()+"  ";
                }
                if (!TextUtils.isEmpty(item.getGoods_spec())) {
                    goods_tag_sp += item.getGoods_spec()+"  ";
                }
                holder.setText(R.id.tv_desc, goods_tag_sp);
                // ll_desc is hidden only when tag, model and spec are all empty; a tag of ","
                // still counts as non-empty, so the row stays visible with blank text.
                if(TextUtils.isEmpty(item.getGoods_tag()) && TextUtils.isEmpty(item.getGoods_model()) && TextUtils.isEmpty(item.getGoods_spec())){
                    holder.setVisibility(R.id.ll_desc, View.GONE);
                } else {
                    holder.setVisibility(R.id.ll_desc, View.VISIBLE);
                }

                item.getSale_count();
                ExtendedEditText et_out_count = (ExtendedEditText) holder.getView(R.id.et_out_count);
                et_out_count.clearTextChangedListeners();
                // A null or empty out count shows a blank field; otherwise the format4 text is
                // shown and the cursor is placed at its end.
                if (item.getOut_count() == null || item.getOut_count().equals("")) {
                    holder.setText(R.id.et_out_count, "");
                } else {
                    holder.setText(R.id.et_out_count, "" + DoubleUtil.format4(item.getOut_count()));
                    et_out_count.setSelection(DoubleUtil.format4(item.getOut_count()).length());
                }

                final CheckBox cb_sel = (CheckBox) holder.getView(R.id.cb_sel);

            }
        };

        lv_glst.setAdapter(ada);

        //展示
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the host window until the dismiss listener sets it back to 1.0.
        backgroundAlpha(0.2f);//0.0-1.0
    }

    /*
     *设置屏幕透明度
     * */
    public void backgroundAlpha(float alpha) {
        // mContext must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }


    public interface PrintSetOkListener {

        void confirm();
    }
}
