/*
 * Shows a centered popup for entering a stocktaking count for one goods item, either directly as a
 * total or split across up to four unit fields. Each visible unit field gets a watcher that
 * rewrites the total field as the sum of the typed amounts, each multiplied by its unit's relation
 * factor. The confirm button parses the total, passes it with the caller's index to the listener
 * and closes the popup; cancel only closes it. While the popup is open the host activity window is
 * dimmed, and the popup's dismiss listener restores full opacity whether it is closed by a button,
 * by an outside touch or by dismiss().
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
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class StockTakingCountWindow {

    /**
     * Must be an Activity, since backgroundAlpha casts it to reach the window.
     */
    private Context mContext;

    /**
     * Rebuilt on every openWindow call; the button listeners and dismiss() read this field when
     * they run, so they act on the most recently opened popup.
     */
    CustomPopWindow mPopWindow_commit;

    /**
     * Read only when confirm is clicked, so it may be set before or after openWindow.
     */
    StockTakingCountListener listener;
    public void setStockTakingCountListener(StockTakingCountListener listener) {
        this.listener=listener;
    }

    public StockTakingCountWindow(Context context) {
        this.mContext = context;
    }

    //目前最大4种单位
    public void openWindow(int index,String goodsSpace, final GoodsBeanByStore bean) {

        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated fresh on each call, so text, tags and watchers from an earlier opening do not
        // carry over.
        View view = inflater.inflate(R.layout.pop_stocktaking_count, null);
        EditText et_count = view.findViewById(R.id.et_count);
        // Prefills the total only for a nonblank, nonzero value and moves the cursor to the end so
        // typing appends to it.
        if(null != goodsSpace && !goodsSpace.trim().equals("") && Double.parseDouble(goodsSpace) != 0) {
            et_count.setText(DoubleUtil.format(""+goodsSpace));
            et_count.setSelection(et_count.getText().length());
        }

        final EditText et_count_one = (EditText) view.findViewById(R.id.et_count_unit1);
        final TextView tvUnit1 = (TextView) view.findViewById(R.id.tv_unit1);
        final EditText et_count_two = (EditText) view.findViewById(R.id.et_count_unit2);
        final TextView tvUnit2 = (TextView) view.findViewById(R.id.tv_unit2);
        final  EditText et_count_three = (EditText) view.findViewById(R.id.et_count_unit3);
        final TextView tvUnit3 = (TextView) view.findViewById(R.id.tv_unit3);
        final EditText et_count_four = (EditText) view.findViewById(R.id.et_count_unit4);
        final TextView tvUnit4 = (TextView) view.findViewById(R.id.tv_unit4);
        et_count_one.setText("");
        et_count_two.setText("");
        et_count_three.setText("");
        et_count_four.setText("");

        // Every unit row starts hidden and unlabelled; the blocks below reveal only as many rows
        // as the goods has units.
        et_count_one.setVisibility(View.GONE);
        et_count_two.setVisibility(View.GONE);
        et_count_three.setVisibility(View.GONE);
        et_count_four.setVisibility(View.GONE);

        tvUnit1.setText("");
        tvUnit2.setText("");
        tvUnit3.setText("");
        tvUnit4.setText("");
        TextView tvGoodsTag = view.findViewById(R.id.tv_goods_tag);
        tvGoodsTag.setText(bean.getGoods_tag());
        TextView tvGoodsSn = view.findViewById(R.id.tv_goods_sn);
        tvGoodsSn.setText(bean.getGoods_sn());

      // Unit blocks run from the fourth down to the first, and each shows its row only when the
      // unit list holds at least that many entries; a list of 2 units shows rows one and two. The
      // tag holds that unit's relation factor, which the watchers multiply by.
      if(null == bean.getUnit_list() || bean.getUnit_list().size() < 4) {
          et_count_four.setVisibility(View.GONE);
      } else {
          et_count_four.setVisibility(View.VISIBLE);
            et_count_four.setHint("");
            tvUnit4.setText(((GoodsUnitModel) bean.getUnit_list().get(3)).getUnit());
            et_count_four.setTag(((GoodsUnitModel) bean.getUnit_list().get(3)).getRelation());
            // The total field has no watcher of its own, so writing the sum into it does not start
            // another recompute.
            et_count_four.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // All four watchers hold the same code. Editing any field recomputes the total
                    // from every filled field. Empty or half-typed fields are skipped, so the tags
                    // of hidden units are never read. Example: relation 12 on unit 2, with 2 typed
                    // there and 3 in unit 1, gives 2*12 + 3*1 = 27.0.
                    double _countBase = 0;
                    if(DoubleUtil.isNumber(et_count_four.getText().toString())) {

                            _countBase += Double.parseDouble(et_count_four.getText().toString().trim())
                                    * (double) et_count_four.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_three.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_three.getText().toString().trim())
                                * (double) et_count_three.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_two.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_two.getText().toString().trim())
                                * (double) et_count_two.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_one.getText().toString())) {
                        double _tCount = Double.parseDouble(et_count_one.getText().toString().trim());
                        _countBase += _tCount * ((double) (int) et_count_one.getTag());
                    }
                    // The sum is written as Java's default double text, such as 27.0, not through
                    // DoubleUtil.format.
                    et_count.setText(_countBase + "");
                }
            });
      }


      if(null == bean.getUnit_list() || bean.getUnit_list().size() < 3) {
          et_count_three.setVisibility(View.GONE);
      } else {
          et_count_three.setVisibility(View.VISIBLE);
            et_count_three.setHint("");
            tvUnit3.setText(((GoodsUnitModel) bean.getUnit_list().get(2)).getUnit());
            et_count_three.setTag(((GoodsUnitModel) bean.getUnit_list().get(2)).getRelation());
            et_count_three.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    double _countBase = 0;
                    if(DoubleUtil.isNumber(et_count_four.getText().toString())) {

                        _countBase += Double.parseDouble(et_count_four.getText().toString().trim())
                                * (double) et_count_four.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_three.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_three.getText().toString().trim())
                                * (double) et_count_three.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_two.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_two.getText().toString().trim())
                                * (double) et_count_two.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_one.getText().toString())) {
                        double _tCount = Double.parseDouble(et_count_one.getText().toString().trim());
                        _countBase += _tCount * ((double) (int) et_count_one.getTag());
                    }
                    et_count.setText(_countBase + "");
                }
            });
      }
      // Same pattern as the rows above: shown when the list has at least 2 entries, labelled with
      // the second entry's unit and tagged with its relation.
      if(null == bean.getUnit_list() || bean.getUnit_list().size() < 2) {
          et_count_two.setVisibility(View.GONE);
      } else {
          et_count_two.setVisibility(View.VISIBLE);
            et_count_two.setHint("");
            tvUnit2.setText(((GoodsUnitModel) bean.getUnit_list().get(1)).getUnit());
            et_count_two.setTag(((GoodsUnitModel) bean.getUnit_list().get(1)).getRelation());
            et_count_two.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    double _countBase = 0;
                    if(DoubleUtil.isNumber(et_count_four.getText().toString())) {

                        _countBase += Double.parseDouble(et_count_four.getText().toString().trim())
                                * (double) et_count_four.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_three.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_three.getText().toString().trim())
                                * (double) et_count_three.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_two.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_two.getText().toString().trim())
                                * (double) et_count_two.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_one.getText().toString())) {
                        double _tCount = Double.parseDouble(et_count_one.getText().toString().trim());
                        _countBase += _tCount * ((double) (int) et_count_one.getTag());
                    }
                    et_count.setText(_countBase + "");
                }
            });
      }
      // Label above the total field, filled after the unit rows are set up.
      TextView totalNum=view.findViewById(R.id.total_num);

      if(null == bean.getUnit_list() || bean.getUnit_list().size() < 1) {
            et_count_one.setVisibility(View.GONE);
        } else {
            et_count_one.setVisibility(View.VISIBLE);
            et_count_one.setHint("");
            tvUnit1.setText(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit());
            // The first unit is the base unit: its tag is the Integer 1 rather than a relation
            // from the list, which is why the watchers read it with an int cast before widening to
            // double.
            et_count_one.setTag(1);
            et_count_one.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    double _countBase = 0;
                    if(DoubleUtil.isNumber(et_count_four.getText().toString())) {

                        _countBase += Double.parseDouble(et_count_four.getText().toString().trim())
                                * (double) et_count_four.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_three.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_three.getText().toString().trim())
                                * (double) et_count_three.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_two.getText().toString())) {
                        _countBase += Double.parseDouble(et_count_two.getText().toString().trim())
                                * (double) et_count_two.getTag();
                    }
                    if(DoubleUtil.isNumber(et_count_one.getText().toString())) {
                        double _tCount = Double.parseDouble(et_count_one.getText().toString().trim());
                        _countBase += _tCount * ((double) (int) et_count_one.getTag());
                    }
                    et_count.setText(_countBase + "");
                }
            });
        }

      // Must run after the first-unit block because it reads tvUnit1, which that block fills; the
      // first unit's name is shown in parentheses, and with no units or a blank first unit only
      // the bare label appears.
      if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>=1&&!((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit().isEmpty()){
          totalNum.setText("总数量:("+tvUnit1.getText().toString()+")");
      }else
      {
          totalNum.setText("总数量:");
      }




        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or half-typed total confirms as 0. Without a listener nothing is reported, but the
                // popup still closes.
                if(listener!=null) {
                    double goodsSpace = 0;
                    if(DoubleUtil.isNumber(et_count.getText().toString())) {
                        goodsSpace =   Double.parseDouble(et_count.getText().toString());
                    }
                    // The index is passed back unchanged so the caller can match the count to its
                    // item.
                    listener.confirm(index,goodsSpace);
                }
                mPopWindow_commit.dissmiss();
            }
        });

        RelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });

        // Touching outside also closes the popup; every way of closing it runs this dismiss
        // listener, which sets the window back to full opacity.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        // The popup is a separate window, so the 0.2 alpha set next dims only the activity behind
        // it.
        mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, 0);

        backgroundAlpha( 0.2f);

    }

    /*设置窗口背景透明度*/
    public void backgroundAlpha(float bgAlpha) {
        // Window attributes take effect only through setAttributes, so the set is read, changed
        // and written back; 1f is fully opaque.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public void dismiss(){
        // Does nothing before the first openWindow call.
        if(mPopWindow_commit != null){
            mPopWindow_commit.dissmiss();
        }
    }


    public interface  StockTakingCountListener {
        /**
         * Receives the index given to openWindow and the confirmed total, or 0 when the total
         * field holds no number.
         */
        void confirm(int index,double goodsSpace);
    }
}
