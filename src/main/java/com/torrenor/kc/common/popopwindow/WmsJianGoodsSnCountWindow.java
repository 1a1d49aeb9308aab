/*
 * Shows a centered popup for entering the quantity of one goods entry. The quantity can be typed
 * straight into a total field, or built from up to four unit fields: each unit entry is multiplied
 * by that unit's relation, and the results are summed into the total. openWindow inflates a fresh
 * view on each call, fills the labels from the bean, shows as many unit fields as the bean's unit
 * list has entries, and attaches a text watcher to each visible field. Confirming parses the total
 * and hands it, with the caller's position, to the registered listener. Every dismissal restores
 * the activity's dimmed background.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class WmsJianGoodsSnCountWindow {

    private Context mContext;
    /**
     * Rebuilt on every openWindow call, so dismiss() acts only on the most recently opened popup
     * and does nothing before the first one.
     */
    CustomPopWindow mPopWindow_commit;

    public void setWmsJianGoodsSnCountListener(WmsJianGoodsSnCountListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when it is null, confirming just closes the popup without reporting a count.
     */
    WmsJianGoodsSnCountListener listener;

    public interface WmsJianGoodsSnCountListener {

        /**
         * Receives the position passed to openWindow unchanged, plus the parsed total, which is 0
         * when the total field was left empty.
         */
        void confirm(int postion, double count);
    }

    public WmsJianGoodsSnCountWindow(Context context){
        mContext=context;
    }
    /**
     * position is only echoed back through the listener, and count prefills the total field. The
     * bean supplies the tag and sn labels, plus the unit list that decides how many unit fields
     * appear.
     */
    public void openWindow(int position, String count, JianGoodsGoodsSnBean jianGoodsGoodsSnBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_pancun_goods_count, null);
        EditText et_count=(EditText)view.findViewById(R.id.et_count);
        // Prefills only a non-blank, nonzero count, reformatted by DoubleUtil.format; a blank or
        // zero count leaves the field empty. The caret is moved to the end so typing appends.
        if(count!=null && !count.trim().equals("")&&Double.parseDouble(count)!=0){
            count= DoubleUtil.format(""+count);
            et_count.setText(count);
            et_count.setSelection(et_count.getText().length());
        }
        EditText et_count_unit4=(EditText)view.findViewById(R.id.et_count_unit4);
        TextView tv_unit4=(TextView)view.findViewById(R.id.tv_unit4);

        EditText et_count_unit3=(EditText)view.findViewById(R.id.et_count_unit3);
        TextView tv_unit3=(TextView)view.findViewById(R.id.tv_unit3);

        EditText et_count_unit2=(EditText)view.findViewById(R.id.et_count_unit2);
        TextView tv_unit2=(TextView)view.findViewById(R.id.tv_unit2);

        EditText et_count_unit1=(EditText)view.findViewById(R.id.et_count_unit1);
        TextView tv_unit1=(TextView)view.findViewById(R.id.tv_unit1);

        // Every unit field is first reset to empty and hidden; the size checks below reveal only
        // those the unit list covers.
        et_count_unit4.setText("");
        et_count_unit3.setText("");
        et_count_unit2.setText("");
        et_count_unit1.setText("");

        et_count_unit4.setVisibility(View.GONE);
        et_count_unit3.setVisibility(View.GONE);
        et_count_unit2.setVisibility(View.GONE);
        et_count_unit1.setVisibility(View.GONE);

        tv_unit4.setText("");
        tv_unit3.setText("");
        tv_unit2.setText("");
        tv_unit1.setText("");

        ((TextView)view.findViewById(R.id.tv_goods_tag)).setText(jianGoodsGoodsSnBean.getGoods_tag());
        ((TextView)view.findViewById(R.id.tv_goods_sn)).setText(jianGoodsGoodsSnBean.getGoods_sn());

        // 单位数量展示
        if (jianGoodsGoodsSnBean.getUnit_list() != null && jianGoodsGoodsSnBean.getUnit_list().size() >= 4) {
            // Index 3 of the unit list drives the fourth field. Its relation is kept as a Double
            // in the view tag, so the watchers can scale entries without going back to the bean.
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            tv_unit4.setText(jianGoodsGoodsSnBean.getUnit_list().get(3).getUnit());
            et_count_unit4.setTag(Double.valueOf(jianGoodsGoodsSnBean.getUnit_list().get(3).getRelation()));

            et_count_unit4.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // All four watchers share this recomputation: each non-blank unit field is
                    // parsed with parseOrZero, multiplied by its tag, and the sum replaces the
                    // total. For example, with relations 144, 12 and 1, entries 2, 1 and 5 give
                    // 2*144 + 1*12 + 5*1 = 305, shown as "305.0". Editing any unit field
                    // overwrites whatever was typed straight into the total.
                    double c=0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())*(double)(et_count_unit4.getTag());
                    }
                    // Fields hidden for a short unit list keep the empty text set above, so their
                    // unset tags are never cast here.
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())*(double)(et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())*(double)(et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        // The base-unit field's tag is the Integer 1 set further down, hence the
                        // int cast instead of double.
                        c+=DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim())*(int)(et_count_unit1.getTag());
                    }
                    et_count.setText(""+c);
                }
            });

        }else {
            et_count_unit4.setVisibility(View.GONE);
        }
        if (jianGoodsGoodsSnBean.getUnit_list() != null && jianGoodsGoodsSnBean.getUnit_list().size() >= 3) {
            // The third field uses index 2. Its watcher repeats the same summation, so a change in
            // any unit field refreshes the total.
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            tv_unit3.setText(jianGoodsGoodsSnBean.getUnit_list().get(2).getUnit());
            et_count_unit3.setTag(Double.valueOf(jianGoodsGoodsSnBean.getUnit_list().get(2).getRelation()));
            et_count_unit3.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double c=0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())*(double)(et_count_unit4.getTag());
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())*(double)(et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())*(double)(et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim())*(int)(et_count_unit1.getTag());
                    }
                    et_count.setText(""+c);
                }
            });
        } else {
            et_count_unit3.setVisibility(View.GONE);
        }
        if (jianGoodsGoodsSnBean.getUnit_list() != null && jianGoodsGoodsSnBean.getUnit_list().size() >= 2) {
            // The second field uses index 1, with the same tag and watcher pattern as the fields
            // above.
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            tv_unit2.setText(jianGoodsGoodsSnBean.getUnit_list().get(1).getUnit());
            et_count_unit2.setTag(Double.valueOf(jianGoodsGoodsSnBean.getUnit_list().get(1).getRelation()));
            et_count_unit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double c=0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())*(double)(et_count_unit4.getTag());
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())*(double)(et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())*(double)(et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim())*(int)(et_count_unit1.getTag());
                    }
                    et_count.setText(""+c);
                }
            });
        } else {
            et_count_unit2.setVisibility(View.GONE);
        }
        // The heading is filled after the unit fields so it can read the base-unit name already
        // placed in tv_unit1.
        TextView total_num=(TextView)view.findViewById(R.id.total_num);
        if (jianGoodsGoodsSnBean.getUnit_list() != null && jianGoodsGoodsSnBean.getUnit_list().size() >= 1) {
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            tv_unit1.setText(jianGoodsGoodsSnBean.getUnit_list().get(0).getUnit());
            // The first unit is the base unit, so its factor is fixed at 1 whatever relation the
            // bean holds for it.
            et_count_unit1.setTag(1);
            et_count_unit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double c=0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())*(double)(et_count_unit4.getTag());
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())*(double)(et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())*(double)(et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        c+=DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim())*(int)(et_count_unit1.getTag());
                    }
                    et_count.setText(""+c);
                }
            });
        } else {
            et_count_unit1.setVisibility(View.GONE);
        }

        // 总数量单位展示
        if (jianGoodsGoodsSnBean.getUnit_list() == null || jianGoodsGoodsSnBean.getUnit_list().size() < 1 || jianGoodsGoodsSnBean.getUnit_list().get(0).getUnit().isEmpty()) {
            // With no unit list or a blank base-unit name, the heading shows no unit. Otherwise a
            // base unit such as "box" yields "总数量:(box)".
            total_num.setText("总数量:");
        } else {
            total_num.setText("总数量:(" + tv_unit1.getText().toString() + ")");
        }

        ((TextView)view.findViewById(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is parsed only when a listener is set. A blank total reports 0, while
                // text that is not a number returns early, leaving the popup open and the listener
                // uncalled.
                if(listener!=null){
                    double count=0;
                    // 输入框位空
                    if(TextUtils.isEmpty(et_count.getText().toString())){
                        count = 0;
                    }else{
                        try{
                            count=Double.parseDouble(et_count.getText().toString());
                        }catch(NumberFormatException e){
                            return;
                        }
                    }
                    listener.confirm(position,count);
                }
                // Reached after a successful report, or directly when no listener is set.
                // Dismissal also triggers the alpha restore registered below.
                mPopWindow_commit.dissmiss();

            }
        });
        ((RelativeLayout)view.findViewById(R.id.rl_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the listener.
                mPopWindow_commit.dissmiss();

            }
        });
        // Touches outside the popup also dismiss it, and every dismissal path runs this listener
        // to undo the dimming.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Dims the activity after the popup is shown; the dismiss listener sets the alpha back to
        // 1.
        backgroundAlpha(0.2f);
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is opaque. The cast means the
     * constructor's context must be an Activity.
     */
    public void backgroundAlpha(float num) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = num;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    public void dismiss(){
        // Guards against calls made before openWindow has built a popup.
        if(mPopWindow_commit!=null){
            mPopWindow_commit.dissmiss();
        }
    }
}
