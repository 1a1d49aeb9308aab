/*
 * Shows a popup for entering how much of one goods item goes to a store site, and which site, then
 * reports the result through PancunSiteCountListener. openWindow fills the popup from a
 * PancunSiteGoodsBeanByStore. It sets up to four per-unit inputs whose weighted sum, plus the
 * bean's existing count, is written into the total field, and it shows the window with the
 * activity dimmed. The chosen site id is kept only as text in tv_site_id: the picker button sends
 * it to select_site, setSite rewrites it, and both confirm buttons parse it again. openWindow must
 * run before setSite or get_goods_id, because they read views that openWindow assigns.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.PancunSiteGoodsBeanByStore;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

/**
 * One instance can be reused: each openWindow call inflates a fresh layout and replaces the view
 * fields and the popup reference.
 */
public class PancunSiteCountWindow {
    /**
     * Must be an Activity, because backgroundAlpha casts it to one to change the window alpha.
     */
    private Context mContext;
    /**
     * Non-null from the end of openWindow until dismiss, which is what get_istan reports.
     */
    CustomPopWindow mPopWindow_commit;
    EditText et_site_name;
    /**
     * Holds the current site id as decimal text, with 0 for no site; the picker and both confirm
     * handlers parse it with Integer.parseInt, so it must always hold an integer.
     */
    TextView tv_site_id;
    TextView tv_goods_id;
    EditText et_count;
    PancunSiteCountListener listener;


    public void setPancunSiteCountListener(PancunSiteCountListener listener) {
        this.listener = listener;
    }

    public PancunSiteCountWindow(Context context) {
        this.mContext = context;
    }

    /**
     * index is not used for layout; it is only handed back unchanged to confirm so the caller can
     * tell which row was edited.
     */
    public void openWindow(final int index, final PancunSiteGoodsBeanByStore bean){
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_pancun_site_count, null);
        tv_goods_id = view.findViewById(R.id.tv_goods_id);
        tv_goods_id.setText(bean.getGoods_id()+"");
        ImageView iv_site_sel =  view.findViewById(R.id.iv_site_sel);
        et_site_name =  view.findViewById(R.id.et_site_name);
        tv_site_id =  view.findViewById(R.id.tv_site_id);
        tv_site_id.setText(bean.getSite_id()+"");
        // A site id of 0 means the item has no site, so the name field stays empty and shows a
        // hint, and a confirm then reports an empty site name.
        if(bean.getSite_id()==0){
            et_site_name.setHint("无货位");
        }else{
            et_site_name.setText(bean.getSite_name());
        }
        iv_site_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The id is read from tv_site_id at click time rather than from the bean, so a
                    // site already changed through setSite is the one sent to select_site.
                    int site_id = Integer.parseInt(tv_site_id.getText().toString());
                    listener.select_site(bean.getGoods_id(),site_id,bean.getUnit_list());
                }
            }
        });
        TextView tv_goods_xg = view.findViewById(R.id.tv_goods_xg);
        // The line under the goods id is built by CommonUtil.get_xianggui from the bean's unit
        // list.
        tv_goods_xg.setText(CommonUtil.get_xianggui(bean.getUnit_list()));

        TextView tv_add1 = view.findViewById(R.id.tv_add1);
        TextView tv_add2 = view.findViewById(R.id.tv_add2);
        TextView tv_add3 = view.findViewById(R.id.tv_add3);
        // tv_add1 shows the item's existing count and tv_add2 is shown only beside a non-zero
        // count; tv_add3 starts blank and later holds the sum typed into the unit fields.
        if(bean.getGoods_count().isEmpty()||Double.parseDouble(bean.getGoods_count())==0){
            tv_add1.setText("");
            tv_add2.setVisibility(View.GONE);
        }else{
            tv_add1.setText(DoubleUtil.format4(bean.getGoods_count()));
            tv_add2.setVisibility(View.VISIBLE);
        }
        tv_add3.setText("");

        final EditText et_count = view.findViewById(R.id.et_count);
        final TextView tv_fz = view.findViewById(R.id.tv_fz);
        // This watcher only updates the tv_fz label from the total field; it never writes back to
        // et_count, so the unit watchers that set et_count cannot start a loop.
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input_num = s.toString();

                // Without any units there is nothing to convert to, so the label is hidden.
                if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=1){
                    tv_fz.setVisibility(View.VISIBLE);
                    // Blank text, text that is not yet a number (a lone "-" or ".") or a zero
                    // value clear tv_fz instead of showing a conversion.
                    if(DoubleUtil.isNumber(input_num)){
                        if(Double.parseDouble(input_num)!=0){
                            // The label is the text CommonUtil.get_fz_count builds from the typed
                            // total and the unit list, wrapped in parentheses.
                            tv_fz.setText("("+CommonUtil.get_fz_count(Double.parseDouble(input_num),bean.getUnit_list())+")");
                        }else{
                            tv_fz.setText("");
                        }
                    }else{
                        tv_fz.setText("");
                    }
                }else{
                    tv_fz.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the watcher is attached, so a preset non-zero count also fills tv_fz straight
        // away; a zero or blank count leaves the field empty.
        if(bean.getGoods_count()!=null&&!bean.getGoods_count().trim().equals("")
                &&Double.parseDouble(bean.getGoods_count())!=0){
            et_count.setText(DoubleUtil.format(""+ bean.getGoods_count()));
            // Puts the cursor after the preset text so further typing appends to it.
            et_count.setSelection(et_count.getText().length());
        }

        EditText et_count_unit4 = view.findViewById(R.id.et_count_unit4);
        TextView tv_unit4 = view.findViewById(R.id.tv_unit4);
        final EditText et_count_unit3 = view.findViewById(R.id.et_count_unit3);
        TextView tv_unit3 = view.findViewById(R.id.tv_unit3);
        final EditText et_count_unit2 = view.findViewById(R.id.et_count_unit2);
        TextView tv_unit2 = view.findViewById(R.id.tv_unit2);
        final EditText et_count_unit1 = view.findViewById(R.id.et_count_unit1);
        TextView tv_unit1 = view.findViewById(R.id.tv_unit1);
        // The unit fields are cleared and hidden before any watcher is attached, so setup triggers
        // no recalculation and et_count keeps the bean's count. The field for a missing unit keeps
        // empty text, so the other watchers skip it and never cast its unset tag.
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

        TextView tv_goods_tag = view.findViewById(R.id.tv_goods_tag);
        tv_goods_tag.setText(bean.getGoods_tag());
        TextView tv_goods_sn = view.findViewById(R.id.tv_goods_sn);
        tv_goods_sn.setText(bean.getGoods_sn());

        // Unit list index 3 drives field 4, index 2 drives field 3, index 1 drives field 2, and
        // index 0 drives field 1; a field is shown only when its unit exists.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=4){
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            tv_unit4.setText(bean.getUnit_list().get(3).getUnit());
            // The tag stores this unit's relation as a Double, and the watchers multiply the typed
            // amount by it to get base units.
            et_count_unit4.setTag(Double.valueOf(bean.getUnit_list().get(3).getRelation()));
            et_count_unit4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each field's watcher recomputes the sum from all four fields, so the order
                    // of entry does not matter. For example, with relation 12 on field 2, typing 2
                    // there and 5 in field 1 gives 2*12 + 5*1 = 29.
                    double total_count=0;
                    // Text that is not yet a number, such as a lone "-" or ".", is skipped rather
                    // than parsed, as is blank text.
                    if(!et_count_unit4.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit4.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit4.getText().toString().trim())*((double)et_count_unit4.getTag());
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit3.getText().toString().trim())*((double)et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit2.getText().toString().trim())*((double)et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())){
                        // Field 1's tag is the Integer 1 set further down, so it is cast to int
                        // here; casting it to double as the others are would throw
                        // ClassCastException.
                        total_count=total_count+Double.parseDouble(et_count_unit1.getText().toString().trim())*((int)et_count_unit1.getTag());
                    }
                    // tv_add3 shows only the amount typed in this popup, formatted by
                    // DoubleUtil.format4, before the existing count is added.
                    tv_add3.setText(DoubleUtil.format4(total_count));
                    // In the example, an existing count of "3" makes the total 29 + 3 = 32; a
                    // blank count adds nothing.
                    if(!bean.getGoods_count().isEmpty()){
                        total_count = total_count + Double.parseDouble(bean.getGoods_count());
                    }

                    // Writing the total replaces anything typed directly into et_count and fires
                    // its watcher, which refreshes tv_fz.
                    et_count.setText(""+DoubleUtil.format4(total_count));
                }
            });
        }else{
            et_count_unit4.setVisibility(View.GONE);
        }

        // Same sum as the field 4 watcher, reading field 4 through a final copy because the
        // anonymous class needs an effectively final reference.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=3){
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            final EditText finalEt_count_unit41 = et_count_unit4;
            tv_unit3.setText(bean.getUnit_list().get(2).getUnit());
            et_count_unit3.setTag(Double.valueOf(bean.getUnit_list().get(2).getRelation()));
            et_count_unit3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double total_count=0;
                    if(!finalEt_count_unit41.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit41.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit41.getText().toString().trim())*((double)finalEt_count_unit41.getTag());
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit3.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit3.getText().toString().trim())*((double)et_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit2.getText().toString().trim())*((double)et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit1.getText().toString().trim())*((int)et_count_unit1.getTag());
                    }
                    tv_add3.setText(DoubleUtil.format4(total_count));
                    if(!bean.getGoods_count().isEmpty()){
                        total_count = total_count + Double.parseDouble(bean.getGoods_count());
                    }

                    et_count.setText(""+DoubleUtil.format4(total_count));
                }
            });
        }else{
            et_count_unit3.setVisibility(View.GONE);
        }

        // Same sum again for field 2, which needs final copies of fields 4 and 3.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=2){
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            final EditText finalEt_count_unit4 = et_count_unit4;
            final EditText finalEt_count_unit3 = et_count_unit3;
            tv_unit2.setText(bean.getUnit_list().get(1).getUnit());
            et_count_unit2.setTag(Double.valueOf(bean.getUnit_list().get(1).getRelation()));
            et_count_unit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double total_count=0;
                    if(!finalEt_count_unit4.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit4.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit4.getText().toString().trim())*((double)finalEt_count_unit4.getTag());
                    }
                    if(!finalEt_count_unit3.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit3.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit3.getText().toString().trim())*((double)finalEt_count_unit3.getTag());
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit2.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit2.getText().toString().trim())*((double)et_count_unit2.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit1.getText().toString().trim())*((int)et_count_unit1.getTag());
                    }
                    tv_add3.setText(DoubleUtil.format4(total_count));
                    if(!bean.getGoods_count().isEmpty()){
                        total_count = total_count + Double.parseDouble(bean.getGoods_count());
                    }

                    et_count.setText(""+DoubleUtil.format4(total_count));
                }
            });
        }else{
            et_count_unit2.setVisibility(View.GONE);
        }
        final TextView total_num = view.findViewById(R.id.total_num);
        // Field 1 is the base unit, so it is shown whenever any unit exists.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=1){
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            final EditText finalEt_count_unit41 = et_count_unit4;
            final EditText finalEt_count_unit31 = et_count_unit3;
            final EditText finalEt_count_unit21 = et_count_unit2;
            tv_unit1.setText(bean.getUnit_list().get(0).getUnit());
            // The base unit always uses factor 1, whatever relation the list gives for index 0;
            // the tag is an Integer, and each watcher casts it back with an int cast.
            et_count_unit1.setTag(1);
            et_count_unit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double total_count=0;
                    if(!finalEt_count_unit41.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit41.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit41.getText().toString().trim())*((double)finalEt_count_unit41.getTag());
                    }
                    if(!finalEt_count_unit31.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit31.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit31.getText().toString().trim())*((double)finalEt_count_unit31.getTag());
                    }
                    if(!finalEt_count_unit21.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(finalEt_count_unit21.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(finalEt_count_unit21.getText().toString().trim())*((double)finalEt_count_unit21.getTag());
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")
                            &&DoubleUtil.isNumber(et_count_unit1.getText().toString().trim())){
                        total_count=total_count+Double.parseDouble(et_count_unit1.getText().toString().trim())*((int)et_count_unit1.getTag());
                    }
                    tv_add3.setText(DoubleUtil.format4(total_count));
                    if(!bean.getGoods_count().isEmpty()){
                        total_count = total_count + Double.parseDouble(bean.getGoods_count());
                    }

                    et_count.setText(""+DoubleUtil.format4(total_count));
                }
            });
        }else{
            et_count_unit1.setVisibility(View.GONE);
        }


        // Reads tv_unit1, which was set a few steps above, so that assignment must stay before
        // this line for the base unit name to appear in the total label.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=1&&!bean.getUnit_list().get(0).getUnit().isEmpty()){
            total_num.setText("合计:("+tv_unit1.getText().toString()+")");
        }else{
            total_num.setText("合计:");
        }

        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm with model 0. The popup closes even when no listener is set.
                if (listener != null ) {
                    // An empty, "-" or otherwise unparseable count is reported as 0.
                    double count = DoubleUtil.parseOrZero(et_count.getText().toString());
                    // The site id and name are read from the views at click time, so a site set
                    // through setSite after opening is the one reported.
                    int site_id = Integer.parseInt(tv_site_id.getText().toString());
                    listener.confirm(index,bean, site_id,et_site_name.getText().toString(),count,0);

                }
                dismiss();
            }
        });

        TextView tv_tijiao = view.findViewById(R.id.tv_tijiao);
        // Same as the other confirm button but reports model 1, which lets the listener tell the
        // two buttons apart.
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    double count = DoubleUtil.parseOrZero(et_count.getText().toString());
                    int site_id = Integer.parseInt(tv_site_id.getText().toString());
                    listener.confirm(index,bean,site_id,et_site_name.getText().toString(),count,1);

                }
                dismiss();
            }
        });


        // The dismiss listener restores full brightness however the popup closes, whether by a
        // button calling dismiss or by a touch outside it.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })

                .create();
        mPopWindow_commit.showAtLocation(view, Gravity.TOP, 0, 0);

        // Dims the activity window to 20% alpha while the popup is up; the matching reset to 1
        // happens only in the dismiss listener above.
        backgroundAlpha(0.2f);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha, not just the popup area; values run from 0
        // (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public void dismiss(){
        // Nulling the reference makes a second call a no-op and makes get_istan return false after
        // closing.
        if(mPopWindow_commit!=null){
            mPopWindow_commit.dissmiss();
            mPopWindow_commit=null;
        }
    }

    /**
     * Meant to run while the popup is open, because it writes into views that openWindow assigned.
     * Id 0 clears the name and stores "0", so later confirms report no site with an empty name.
     */
    public void setSite(Integer site_id,String site_name,String site_son) {
        if(site_id==0){
            et_site_name.setText("");
            tv_site_id.setText(0+"");
        }else{
            et_site_name.setText(site_name);
            tv_site_id.setText(""+site_id);
        }
    }

    /**
     * True only between openWindow and dismiss; this reads the popup reference, not the window's
     * own showing state.
     */
    public Boolean get_istan(){
        if(mPopWindow_commit!=null){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Read from the view, so it needs openWindow to have run first and still returns the last
     * goods id after the popup is dismissed.
     */
    public String get_goods_id() {
        return tv_goods_id.getText().toString();
    }

    public interface PancunSiteCountListener{
        /**
         * Called from the site picker button with the goods id, the currently stored site id and
         * the bean's unit list.
         */
        void select_site(int goods_id, int select_site_id, List<GoodsUnitModel> mGoodsUnitArray);
        /**
         * input_num is the parsed total field, or 0 when that text cannot be parsed; model is 0
         * for rl_sure and 1 for tv_tijiao.
         */
        void confirm(int index,PancunSiteGoodsBeanByStore bean, int select_site_id, String site_name, double input_num, int model);
    }
}
