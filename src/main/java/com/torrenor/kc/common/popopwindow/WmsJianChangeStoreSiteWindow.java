/*
 * Runs a centered popup for choosing the store and storage site of one goods line and reports the
 * choice through ConfirmListener. openWindow fills the fields from the goods bean, and the store
 * and site buttons ask the listener to start a selection from the ids currently shown. setSore and
 * setSite write a chosen store or site back into those same fields. The view fields are only
 * assigned in openWindow, so setSite and setSore work only after it has run. Ids are held as
 * TextView text and parsed back with Integer.parseInt, and choosing a store always clears the
 * site. The sure button checks the store, then passes ids, names and the stored quantity to
 * confirm.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsJianDetailBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class WmsJianChangeStoreSiteWindow {

    RelativeLayout but_goods_store;
    RelativeLayout but_goods_site;
    TextView tv_site_title;
    TextView tv_site_title_left;
    TextView tv_store_g_count;
    TextView et_site_name;
    EditText et_site_name_show;
    TextView et_site_id;
    TextView et_store_name;
    TextView et_store_id;
    CustomPopWindow mPopWindow_commit;
    TextView tv_goods_id;
    List<GoodsUnitModel> goods_unitList;
    private Context mContext;
    ConfirmListener mConfirmListener;
    /**
     * Quantity passed to confirm: it is taken from the goods line on open and replaced by setSore,
     * while setSite only displays its count and leaves this value alone.
     */
    double storeKucun = 0;


    public WmsJianChangeStoreSiteWindow(Context context) {
        mContext = context;
    }

    public void setOnConfirmListener(ConfirmListener confirm) {
        mConfirmListener = confirm;
    }

    /**
     * goods must be non-null; index is only handed back in the listener calls.
     */
    public void openWindow(int index, final WmsJianDetailBean.GoodsBean goods) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_wms_jian_change_store_site, null);


        et_site_name = (TextView) contentView.findViewById(R.id.et_site);

        et_site_name_show = (EditText) contentView.findViewById(R.id.et_site_show);

        et_site_id = (TextView) contentView.findViewById(R.id.et_site_id);
        RelativeLayout but_goods_site = (RelativeLayout) contentView.findViewById(R.id.but_goods_site);
        tv_site_title = (TextView) contentView.findViewById(R.id.tv_site_title);
        tv_store_g_count = (TextView) contentView.findViewById(R.id.tv_store_g_count);
        tv_site_title_left = (TextView) contentView.findViewById(R.id.tv_site_title_left);
        LinearLayout ll_site = (LinearLayout) contentView.findViewById(R.id.ll_site);
        View site_line = contentView.findViewById(R.id.site_line);

        // Starts with the site quantity cleared; setSite fills these in later.
        tv_site_title_left.setText("");
        tv_store_g_count.setText("0");

        RadioGroup radio_group = (RadioGroup) contentView.findViewById(R.id.radios);


        TextView et_count_title = (TextView) contentView.findViewById(R.id.et_count_title);

        RelativeLayout but_goods_store = (RelativeLayout) contentView.findViewById(R.id.but_goods_store);

        site_line.setVisibility(View.VISIBLE);
        ll_site.setVisibility(View.VISIBLE);

        // et_store_id is assigned further down in this method, before the popup is shown, so it is
        // set by the time this can be clicked.
        but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    mConfirmListener.select_store(index, goods.getGoods_id(), store_id, goods.getGoods_unit());
                }

            }
        });

        but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    int store_id = Integer.parseInt(et_store_id.getText().toString());

                    // et_site_id holds "0" when no site is chosen, so parseInt still gets a number
                    // in that case.
                    int site_id = Integer.parseInt(et_site_id.getText().toString());
                    mConfirmListener.select_site(index, goods.getGoods_id(), store_id, site_id, goods_unitList);
                }
            }
        });


        et_store_name = (TextView) contentView.findViewById(R.id.et_store);

        et_store_id = (TextView) contentView.findViewById(R.id.et_store_id);


        et_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    // Passes the store id currently shown in et_store_id.
                    mConfirmListener.select_store(index, goods.getGoods_id(), store_id, goods.getGoods_unit());
                }

            }
        });

        // Keeps the other site fields in step with the editable one: clearing the visible site
        // text resets the id to "0", the name, the shown quantity and the label, which sure then
        // treats as no site.
        et_site_name_show.addTextChangedListener(new TextWatcher() {
            @Override  // 输入框输入之前执行操作
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override  // 输入过程中执行操作
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override  //输入后执行操作
            public void afterTextChanged(Editable editable) {

                if (editable.toString().isEmpty()) {
                    et_site_name.setText("");
                    et_site_id.setText("0");
                    tv_store_g_count.setText("0");
                    tv_site_title_left.setText("");
                }

            }
        });

        et_site_name_show.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        et_store_id.setText(goods.getStore_id() + "");

        et_store_name.setText(goods.getStore_name());

        // getSite_id() of 0 means no site, so both site names start empty while the id text is
        // "0".
        et_site_id.setText(goods.getSite_id() + "");
        if (goods.getSite_id() == 0) {
            et_site_name.setText("");
            et_site_name_show.setText("");
        } else {
            et_site_name.setText(goods.getSite_number());
            et_site_name_show.setText(goods.getSite_number());
        }


        storeKucun = goods.getStore_g_count();


        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mConfirmListener != null) {

                    // These checks stop parseInt from receiving an empty store id; both show the
                    // same message.
                    if (TextUtils.isEmpty(et_store_id.getText().toString())) {
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }

                    if (TextUtils.isEmpty(et_store_name.getText().toString())) {
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }

                    int store_id = Integer.parseInt(et_store_id.getText().toString());

                    String store_name = et_store_name.getText().toString();


                    int site_id = Integer.parseInt(et_site_id.getText().toString());

                    String site_name = et_site_name.getText().toString();

                    // Example: et_site_id "0" with a name still present sends site_id 0 and
                    // site_name "", so a site name is never sent without an id.
                    if (site_id == 0) {
                        site_name = "";
                    }


                    // An empty visible field forces the no-site case even when et_site_id holds a
                    // nonzero id.
                    if (et_site_name_show.getText().toString().isEmpty()) {
                        site_name = "";
                        site_id = 0;
                    }


                    mConfirmListener.confirm(index, goods.getGoods_id(), store_id, site_id, store_name, site_name, storeKucun);
                }
                // Closes after confirm, and also when no listener is set.
                dismiss();
            }
        });

        RelativeLayout rl_cancle = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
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
        // Centered and shifted up by 100; the dimming that follows is undone by the dismiss
        // listener.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        backgroundAlpha(0.2f);
    }

    /**
     * Only valid after openWindow; site_id must be non-null, because comparing it with 0 unboxes
     * it. Example: site 12 named A-01 with count 2.5 sets the id text to "12", both names to A-01,
     * the count to "2.5" and the label to the format4 result in parentheses. A count of 0 shows
     * "0" and an empty label.
     */
    public void setSite(Integer site_id, String site_name, double store_g_count) {


        if (site_id == 0) {
            et_site_name.setText("");
            et_site_name_show.setText("");
            et_site_id.setText("0");
        } else {
            et_site_name.setText(site_name);
            et_site_name_show.setText(site_name);
            et_site_id.setText(site_id + "");
        }

        if(store_g_count==0){
            tv_store_g_count.setText("0");
            tv_site_title_left.setText("");
        }else{
            tv_store_g_count.setText(store_g_count + "");
            if (store_g_count == 0) {
                tv_site_title_left.setText("");
            } else {
                tv_site_title_left.setText("(" + DoubleUtil.format4(store_g_count) + ")");
            }
        }


    }

    /**
     * Updates store id and name only when store_name is non-null, but always clears the site to
     * the no-site state and replaces storeKucun. A null storeKucun throws when it is unboxed into
     * the double field.
     */
    public void setSore(Integer store_id, String store_name,Double storeKucun) {
        if (store_name != null) {
            et_store_name.setText(store_name);
            et_store_id.setText(store_id + "");
        }

        et_site_name.setText("");
        et_site_name_show.setText("");
        et_site_id.setText("0");
        tv_store_g_count.setText("0");
        tv_site_title_left.setText("");

        this.storeKucun=storeKucun;

    }

    /**
     * Alpha runs from 0.0 to 1.0 on the Activity window, so mContext must be an Activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Nulls the field after closing, so a second call does nothing.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
            mPopWindow_commit = null;
        }
    }

    /**
     * confirm delivers the final choice; select_store and select_site ask the caller to pick a
     * store or site for the line at index, starting from the ids shown.
     */
    public interface ConfirmListener {
        void confirm(int index, int goods_id, int store_id, int site_id, String store_name, String site_name, Double storeKucun);

        void select_site(int index, int goods_id, int store_id, int site_id, List<GoodsUnitModel> goods_unitList);

        void select_store(int index, int goods_id, int store_id, String goods_unit);
    }


}
