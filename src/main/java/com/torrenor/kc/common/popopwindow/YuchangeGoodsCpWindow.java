/*
 * Shows a centered popup for editing one goods entry, filled from a ScanResultBean, and hands the
 * edited price, count, unit, store, site and remarks back through ConfirmListener. Callers set the
 * listener, the "from" mode and the BillSet flags, then call openWindow, which inflates the
 * layout, binds the views into fields and wires their listeners. Later, setPrice, setSite and
 * setSore push choices made elsewhere back into the open window's views. The unit radio buttons
 * and the price field share firstPrice, firstRelation and curRadioPos, so switching units rescales
 * the typed price. The setters and getters use views bound by openWindow, so it must run first;
 * dismiss clears the price state for the next open.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.List;

public class YuchangeGoodsCpWindow {
    CustomPopWindow mPopWindow_commit;
    ConfirmListener mConfirmListener;
    TextView tv_price_name;
    RadioGroup unit_radios;
    /**
     * Tracks the price of the currently checked unit rather than only the first one: the et_price
     * watcher keeps it equal to the field's value, and a unit switch divides it by the relation
     * ratio.
     */
    double firstPrice = 0;//第一个单位价格
    int curRadioPos = 0;////当前第几个单位(默认0（第一个单位），非0，为第几个单位)
    /**
     * Relation of the unit the price is currently expressed in. It stays 0 when no radio matches
     * curUnit, so the first switch adopts the new unit's relation and keeps the price value
     * unchanged.
     */
    double firstRelation = 0;////默认第一个单位的关系值
    int prePos = 0;////默认第一个单
    String prePrice = "0";
    TextView et_store_name;
    TextView et_store_id;
    EditText et_price;
    TextView et_site_id;
    TextView tv_site_title;
    TextView tv_site_title_left;
    /**
     * The editable site text the user sees; et_site_name and et_site_id hold the site name and id
     * that confirm actually sends.
     */
    EditText et_site_name_show;
    TextView tv_store_g_count;
    TextView tv_goods_id;
    TextView et_site_name;
    /**
     * Its text serves as a flag: "1" after the site field gains focus; "0" on open, after the
     * count field gains focus, or after setSite. getSiteFocus reads it.
     */
    TextView tv_sao_type;  //  0：扫码   1：点仓位进入
    EditText et_marks;
    List<GoodsUnitModel> goods_unitList;
    int mType = 0;
    String from = "";
    RelativeLayout but_goods_site;
    RelativeLayout but_goods_store;
    String curUnit = "";
    double curUnitRelation = 1;
    /**
     * Filled by BillSetShow; only the value 1 shows the remarks row, or the site row outside scan
     * mode.
     */
    int show_goods_marks = 0;
    int show_site_name = 0;
    /**
     * Created with no looper argument, so it posts to the thread that builds this object; used
     * once, for the delayed keyboard.
     */
    Handler handler = new Handler();
    private Context mContext;

    public YuchangeGoodsCpWindow(Context context) {
        mContext = context;
    }

    public YuchangeGoodsCpWindow(Context context, int type) {
        mContext = context;
        mType = type;
    }


    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    public void setFrom(String setfrom) {
        this.from = setfrom;
    }

    /**
     * Must be called before openWindow, because openWindow reads these two flags to decide row
     * visibility.
     */
    public void BillSetShow(BillSet bset) {
        show_goods_marks = bset.getShow_goods_marks();
        show_site_name = bset.getShow_site_name();
    }


    public void openWindow(final int index, final ScanResultBean dataBean, final List<GoodsUnitModel> unitList) {
        openWindow(index, dataBean, unitList, false);
    }

    /**
     * Binds every view into fields, prefills them from dataBean, builds one radio button per unit,
     * and attaches the listeners before showing the window. The order matters: the price watcher
     * is attached after the first price prefill but before the unit_price override, so only the
     * later setText feeds firstPrice automatically.
     */
    public void openWindow(final int index, final ScanResultBean dataBean, final List<GoodsUnitModel> unitList, boolean isCline) {
        goods_unitList = unitList;
        View customView = LayoutInflater.from(mContext).inflate(R.layout.pop_yuchange_goods_cp, null);
        tv_goods_id = customView.findViewById(R.id.tv_goods_id);
        tv_goods_id.setText(dataBean.getGoods_id() + "");
        tv_sao_type = customView.findViewById(R.id.tv_sao_type);
        tv_sao_type.setText("0");
        ((TextView) customView.findViewById(R.id.tv_goods_name)).setText(dataBean.getGoods_name());
        ((TextView) customView.findViewById(R.id.tv_goods_xianggui)).setText(CommonUtil.get_xianggui(unitList));
        ((TextView) customView.findViewById(R.id.tv_goods_spec_model)).setText(dataBean.getGoods_spec());
        final RelativeLayout but_goods_price = customView.findViewById(R.id.but_goods_price);       //单价
        final RelativeLayout but_goods_store = customView.findViewById(R.id.but_goods_store);
        LinearLayout number_ll = customView.findViewById(R.id.number_ll); //数量
        View number_line = customView.findViewById(R.id.number_line); //数量
        View marks_line = customView.findViewById(R.id.marks_line); //备注
        final LinearLayout ll_marks = customView.findViewById(R.id.ll_marks); //备注

        et_site_name = customView.findViewById(R.id.et_site);
        et_site_name_show = customView.findViewById(R.id.et_site_show);
        et_site_id = customView.findViewById(R.id.et_site_id);
        final RelativeLayout but_goods_site = customView.findViewById(R.id.but_goods_site);

        tv_site_title = customView.findViewById(R.id.tv_site_title);
        tv_store_g_count = customView.findViewById(R.id.tv_store_g_count);
        tv_site_title_left = customView.findViewById(R.id.tv_site_title_left);

        LinearLayout ll_site = customView.findViewById(R.id.ll_site);
        View site_line = customView.findViewById(R.id.site_line);
        tv_site_title_left.setText("");
        tv_store_g_count.setText("0");
        unit_radios = customView.findViewById(R.id.radios);
        // Scan mode hides the site row whatever show_site_name says.
        if (from.equals("scan")) {
            site_line.setVisibility(View.GONE);
            ll_site.setVisibility(View.GONE);
        } else {
            if (show_site_name == 1) {
                site_line.setVisibility(View.VISIBLE);
                ll_site.setVisibility(View.VISIBLE);
            } else {
                site_line.setVisibility(View.GONE);
                ll_site.setVisibility(View.GONE);
            }
        }
        if (show_goods_marks == 1) {
            marks_line.setVisibility(View.VISIBLE);
            ll_marks.setVisibility(View.VISIBLE);
        } else {
            marks_line.setVisibility(View.GONE);
            ll_marks.setVisibility(View.GONE);
        }
        // Passes the store id the bean arrived with. The store-name click below passes whatever id
        // et_store_id currently holds, which may have been changed by setSore.
        but_goods_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.select_store(index, dataBean.getStore_id());
                }
            }
        });
        but_goods_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    // Both ids are parsed from the text of the id views, which openWindow, setSite
                    // and setSore always fill with integer text.
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    int site_id;
                    site_id = Integer.parseInt(et_site_id.getText().toString());
                    mConfirmListener.select_site(index, dataBean.getGoods_id(), store_id, site_id, unitList);
                }
            }
        });

        final RadioGroup radioGroup = customView.findViewById(R.id.radios);
        TextView et_count_title = customView.findViewById(R.id.et_count_title);
        et_price = customView.findViewById(R.id.et_price);  //单价
        tv_price_name = customView.findViewById(R.id.tv_price_name);  //单价
        et_store_name = customView.findViewById(R.id.et_store);
        et_store_id = customView.findViewById(R.id.et_store_id);
        et_marks = customView.findViewById(R.id.et_marks);
        et_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    final int store_id = Integer.parseInt(et_store_id.getText().toString());
                    mConfirmListener.select_store(index, store_id);
                }
            }
        });

        // Clearing the visible site text detaches the site: the hidden name, the id "0", the stock
        // count and the side label are all reset, so confirm sends no site.
        et_site_name_show.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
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
            public void onFocusChange(View view, boolean b) {
                if (b) {                    //是否获取到焦点，是true，否false
                    tv_sao_type.setText("1");
                }
            }
        });


        LinearLayout layout_unit = customView.findViewById(R.id.layout_unit);
        TextView et_goods_tag = customView.findViewById(R.id.et_goods_tag);
        TextView et_goods_sn = customView.findViewById(R.id.et_goods_sn);
        final EditText et_count = customView.findViewById(R.id.et_count);

        et_goods_tag.setText(dataBean.getGoods_tag());//批次
        et_goods_sn.setText(dataBean.getGoods_sn());

        et_store_id.setText(dataBean.getStore_id() + "");
        et_store_name.setText(dataBean.getStore_name());
        et_marks.setText(dataBean.getGoods_marks());
        et_site_id.setText(dataBean.getSite_id() + "");
        // A site id of 0 means no site, so both name views are blanked instead of showing the
        // bean's name.
        if (dataBean.getSite_id() == 0) {
            et_site_name.setText("");
            et_site_name_show.setText("");
        } else {
            et_site_name.setText(dataBean.getSite_name());
            et_site_name_show.setText(dataBean.getSite_name());
        }
        //设置默认价格
        if (from.equals("scan")) {
            // These setText calls run before the price watcher is attached, so firstPrice is
            // assigned by hand. In scan mode it takes the last price even when that is 0 and the
            // field is left blank.
            if (dataBean.getLast_goods_price() != 0) {
                et_price.setText(DoubleUtil.format4(dataBean.getLast_goods_price() + ""));
            } else {
                et_price.setText("");
            }
            firstPrice = dataBean.getLast_goods_price();
        } else {
            // Outside scan mode, a zero last price stays blank only for a bean that is not init;
            // otherwise the price is shown formatted and recorded.
            if (dataBean.getLast_goods_price() == 0 && !dataBean.isInit()) {
                et_price.setText("");
            } else {
                et_price.setText(DoubleUtil.format4(dataBean.getLast_goods_price() + ""));
                firstPrice = dataBean.getLast_goods_price();
            }
        }
        prePrice = et_price.getText().toString();

        // The last unit used wins; only when it is null or empty does the bean's own unit become
        // the one to preselect.
        curUnit = dataBean.getLast_goods_unit();
        curUnitRelation = dataBean.getLast_unit_relation();
        if (curUnit == null || curUnit.equals("")) {
            curUnit = dataBean.getUnit();
        }
        LogUtil.e("curUnit: " + curUnit);
        // Reset on each open so a relation left over from the previous goods cannot skew the first
        // unit switch.
        firstRelation = 0;
        if (unitList != null) {
            for (int i = 0; i < unitList.size(); i++) {
                final GoodsUnitModel goodsUnitBean = unitList.get(i);
                RadioButton rb = new RadioButton(mContext);
                // The radio id equals the list index. The change listener uses checkedId directly
                // as the unitList index, and setSite tests id 0 for the first unit.
                rb.setId(i);
                // The matching unit is checked here, before the change listener is attached below,
                // so opening the window fires no price conversion.
                if (curUnit == null || !curUnit.equals(goodsUnitBean.getUnit())) {
                    rb.setChecked(false);
                } else {
                    rb.setChecked(true);
                    firstRelation = unitList.get(i).getRelation();
                    curRadioPos = i;
                    prePos = i;
                }
                rb.setText(goodsUnitBean.getUnit());
                rb.setTag(goodsUnitBean);
                radioGroup.addView(rb);
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Set before the price is rewritten, so the watcher triggered by that setText sees
                // the new position.
                curRadioPos = checkedId;
                try {
                    RadioButton radioButton = (RadioButton) customView.findViewById(group.getCheckedRadioButtonId());
                    GoodsUnitModel goodsUnitBeanNew = (GoodsUnitModel) radioButton.getTag();
                    LogUtil.e("curUnit---" + curUnit);
                    et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), goodsUnitBeanNew.getUnit()));
                    if (!(et_price.getText().toString().trim().equals(""))) {
                        if (checkedId == 0) {
                            double firstPrice = Double.parseDouble(et_price.getText().toString().trim());
                        }
                    }
                    Double cur_unit_price = (Double) et_price.getTag();
                    LogUtil.e("firstPrice: " + firstPrice);
                    // Valid only because the ids came from the list indexes; any other id would
                    // throw, and the catch below turns that into a toast.
                    double curRelation = unitList.get(checkedId).getRelation();
                    if (firstRelation == 0) {
                        firstRelation = curRelation;
                    }
                    LogUtil.e("firstPrice: " + firstPrice);
                    // A zero price is left alone. Otherwise the price is scaled by the ratio of
                    // the relations: price 2 at relation 1 switched to relation 6 gives 2 / (1 /
                    // 6) = 12, and going back from 6 to 1 gives 12 / (6 / 1) = 2.
                    if (firstPrice != 0) {
                        et_price.setText(DoubleUtil.format4(firstPrice / (firstRelation / curRelation) + ""));
                        firstRelation = curRelation;
                        // Re-read from the field so firstPrice equals the four-place rounded value
                        // on screen, and later switches start from what the user sees.
                        firstPrice = Double.parseDouble(et_price.getText().toString().trim());
                        LogUtil.e("firstRelation: " + firstRelation);
                    }
                } catch (Exception e) {
                    // Any failure in the conversion, such as a missing tag or a bad index, leaves
                    // the price as it was and shows the unit error toast.
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mContext, mContext.getResources().getString(R.string.goods_unit_e_hint));
                }
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // With the first unit checked and text present, the raw text is parsed.
                    // Otherwise the text is formatted first, and an empty result or a lone "."
                    // counts as 0. Text that cannot be parsed leaves firstPrice unchanged, because
                    // the exception is swallowed.
                    if (curRadioPos == 0 && s != null && s.toString().length() > 0) {
                        firstPrice = Double.valueOf(s.toString());
                    } else {
                        String ep = DoubleUtil.format4(et_price.getText().toString().trim());
                        ep = ep.length() == 0 || ep.equals(".") ? "0" : ep;
                        firstPrice = Double.parseDouble(ep);
                    }
                } catch (Exception e) {
                }
            }
        });


        // With no base unit on the bean, the plain count title is used; otherwise the title names
        // curUnit, which may be the last unit used rather than the bean's unit.
        if (dataBean.getUnit() == null || dataBean.getUnit().trim().equals("")) {
            et_count_title.setText(mContext.getResources().getString(R.string.str_goods_count2));
        } else {
            et_count_title.setText(String.format(mContext.getResources().getString(R.string.str_goods_count1), curUnit));
        }
        // A positive unit_price overrides the default price set above. Because the watcher is
        // attached by now, this setText also updates firstPrice. The tag keeps the price's
        // relation, 1.0 when there is no unit price.
        if (dataBean.getUnit_price() > 0) {
            et_price.setText(DoubleUtil.format4(dataBean.getUnit_price() + ""));
            et_price.setTag(dataBean.getUnit_relation());
            et_price.setSelection(et_price.getText().length());
        } else {
            et_price.setTag(1.0);
        }
        // A zero count leaves the field empty rather than showing 0.
        if (dataBean.getUnit_count() != 0) {
            et_count.setText(DoubleUtil.format4(dataBean.getUnit_count()));
        }

        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_sao_type.setText("0");
                }
            }
        });
        TextView tv_sure = customView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    // A blank or half-typed price or count is sent as 0.
                    double goods_price = DoubleUtil.parseOrZero(et_price.getText().toString());
                    double goods_count = DoubleUtil.parseOrZero(et_count.getText().toString());

                    // Either missing store id or missing store name returns early, keeping the
                    // window open for the user to pick a store.
                    if (TextUtils.isEmpty(et_store_id.getText().toString())) {
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }
                    if (TextUtils.isEmpty(et_store_name.getText().toString())) {
                        ToastUtils.showCenterToast(mContext, "请先选择仓库！");
                        return;
                    }
                    String goods_marks = et_marks.getText().toString();
                    // Safe to parse here only because the empty check above passed; the id views
                    // are filled with integer text by this class.
                    int store_id = Integer.parseInt(et_store_id.getText().toString());
                    String store_name = et_store_name.getText().toString();
                    int site_id;
                    site_id = Integer.parseInt(et_site_id.getText().toString());
                    String site_name = et_site_name.getText().toString();

                    //仓位为null , 0
                    if (site_id == 0) {
                        site_name = "";
                    }
                    // An empty visible site field overrides any stored id, so text cleared by the
                    // user always sends site 0 with an empty name.
                    if (et_site_name_show.getText().toString().isEmpty()) {
                        site_id = 0;
                        site_name = "";
                    }

                    // With units listed, the checked radio supplies unit, description and
                    // relation. With nothing checked, the lookup by id -1 gives null and the user
                    // is asked to pick a unit.
                    if (unitList != null && unitList.size() > 0) {
                        RadioButton radioButton = (RadioButton) customView.findViewById(radioGroup.getCheckedRadioButtonId());
                        if (radioButton == null) {
                            ToastUtils.showCenterToast(mContext, "请先选择单位！");
                            return;
                        }
                        final GoodsUnitModel goodsUnitBean = (GoodsUnitModel) radioButton.getTag();

                        mConfirmListener.confirm(index, goods_price, goods_count, goodsUnitBean.getUnit(), goodsUnitBean.getUnit_desc(),
                                goodsUnitBean.getRelation(), store_id, store_name, goods_marks, site_id, site_name);
                    } else {
                        // Without a unit list, the bean's own unit, description and relation are
                        // sent unchanged.
                        mConfirmListener.confirm(index, goods_price, goods_count, dataBean.getUnit(), dataBean.getUnit_desc(),
                                dataBean.getUnit_relation(), store_id, store_name, goods_marks, site_id, site_name);
                    }
                }
                // Reached after a successful confirm, or when no listener is set; the validation
                // returns above skip it and leave the window open.
                dismiss();
            }
        });
        RelativeLayout rl_cancel = customView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touching outside closes the window. The dismiss listener restores the full background
        // alpha and resets the same price state that dismiss() resets, so a later openWindow
        // starts from scratch.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(customView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                        mPopWindow_commit = null;
                        firstPrice = 0;
                        et_price.setText("");
                        curRadioPos = 0;
                    }
                })
                .create();

        // Centered on the screen, then raised by 100 pixels.
        mPopWindow_commit.showAtLocation(customView, Gravity.CENTER, 0, -100);

        // Dims the host Activity's window behind the popup; the dismiss listener restores it to 1.
        backgroundAlpha(0.2f);
        // Runs 500 ms after the window is shown and moves the keyboard to the count field.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Util.showKeyboard(et_count);
            }
        }, 500);

    }

    /**
     * Does nothing before the first openWindow. When the window is open, the price watcher picks
     * up the new text into firstPrice.
     */
    public void setPrice(String price) {
        if (et_price != null) {
            et_price.setText(DoubleUtil.format4(price));
        }
    }

    /**
     * Fills the site views with a site picked elsewhere; a site id of 0 clears them. The stock
     * count is shown raw, and the side label converts it to the checked unit.
     */
    public void setSite(Integer newsite_id, String site_name, double store_g_count) {
        tv_sao_type.setText("0");
        if (newsite_id == 0) {
            et_site_name.setText("");
            et_site_name_show.setText("");
            et_site_id.setText("" + 0);
        } else {
            et_site_name.setText(site_name);
            et_site_name_show.setText(site_name);
            et_site_id.setText(newsite_id + "");
        }

        if (store_g_count == 0) {
            tv_store_g_count.setText("0");
            tv_site_title_left.setText("");
        } else {
            tv_store_g_count.setText(store_g_count + "");
            if (store_g_count == 0) {
                tv_site_title_left.setText("");
            } else {
                if (goods_unitList != null && goods_unitList.size() > 0) {
                    // With the first unit checked, the count is shown as is with the first unit's
                    // name. Otherwise it is divided by the current unit's relation: 24 with
                    // relation 12 shows (2 plus that unit's name).
                    if (unit_radios.getCheckedRadioButtonId() == 0) {
                        tv_site_title_left.setText("(" + DoubleUtil.format4(store_g_count) + goods_unitList.get(0).getUnit() + ")");
                    } else {
                        final GoodsUnitModel goodsUnitBeanNew = goods_unitList.get(curRadioPos);
                        tv_site_title_left.setText("(" + DoubleUtil.format4(store_g_count / goodsUnitBeanNew.getRelation()) + goodsUnitBeanNew.getUnit() + ")");
                    }
                } else {
                    tv_site_title_left.setText("(" + DoubleUtil.format4(store_g_count) + ")");
                }
            }
        }
    }

    /**
     * A null name leaves the store unchanged, but the site id, site name and stock count are
     * cleared in every case, since a site from the previous store no longer applies.
     */
    public void setSore(Integer store_id, String store_name) {
        if (store_name != null) {
            et_store_name.setText(store_name);
            et_store_id.setText(store_id + "");
        }

        et_site_name.setText("");
        et_site_id.setText("" + 0);
        tv_store_g_count.setText("0");
        tv_site_title_left.setText("");
    }


    /**
     * Casts the context to Activity, so a window built with any other Context throws
     * ClassCastException on open and on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();  //创建一个窗口参数对象，获取当前Activity所在的窗口
        lp.alpha = bgAlpha;  //设置透明度
        ((Activity) mContext).getWindow().setAttributes(lp);  //将设置好的属性set回去
    }

    /**
     * Does nothing when no window is open. Otherwise it closes the window and resets firstPrice,
     * the price text and the unit position so the next open starts clean.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            Log.e("LYG", "----dismiss----");
            mPopWindow_commit.dissmiss();
            mPopWindow_commit = null;
            firstPrice = 0;
            et_price.setText("");
            curRadioPos = 0;
        }
    }


    /**
     * True from openWindow until the window is dismissed, by either path, since both null the
     * reference.
     */
    public Boolean get_istan() {
        if (mPopWindow_commit != null) {
            return true;
        }
        return false;
    }

    /**
     * Reads a view bound by openWindow, so calling it before the first open throws
     * NullPointerException; the same holds for get_goods_id and getSiteFocus.
     */
    public String get_store_id() {
        return et_store_id.getText().toString();
    }

    public String get_goods_id() {
        return tv_goods_id.getText().toString();
    }

    /**
     * True only while the flag view holds "1", that is, after the site field gained focus and
     * before the count field, setSite or a new open reset it.
     */
    public Boolean getSiteFocus() {
        if (tv_sao_type.getText().toString().equals("1")) {
            return true;
        }
        return false;
    }


    /**
     * Callbacks to the host. confirm carries the values parsed at confirm time, and the two select
     * methods ask the host to pick a store or a site, whose results come back through setSore or
     * setSite.
     */
    public interface ConfirmListener {
        void confirm(int index, double price, double count, String unit, String unit_desc, double unit_relation, int store_id, String store_name, String goods_marks, int site_id, String site_name);

        void select_store(int index, int store_id);

        void select_site(int index, int goods_id, int store_id, int site_id, List<GoodsUnitModel> units);
    }
}
