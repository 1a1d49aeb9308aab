/*
 * Edits the price and remark of one SpreadSelectShangpinBean in a popup and reports them to a
 * ConfirmListener, together with the list position given to openWindow. Each openWindow call
 * inflates a new layout and prefills the tag, sn, price and remark from the bean. When asked, it
 * also shows a price button that forwards the bean to the listener, and the caller can push a
 * value back through setPrice. A text watcher keeps firstPrice in step with the price field.
 * dismiss closes the popup and resets the shared price state, so the next opening starts clean.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SpreadSelectShangpinBean;
import com.torrenor.kc.view.CustomPopWindow;

public class SpreadGoodsCpWindow {
    public interface ConfirmListener {
        void confirm(int position, double finalPrice, String desc);
        void price(SpreadSelectShangpinBean dataBean);
        void add(int position);
    }

    ConfirmListener mConfirmListener;
    private Context mContext;
    CustomPopWindow mPopWindow_commit;
    /**
     * Last price parsed by the watcher from the price field; reset to 0 in dismiss.
     */
    double firstPrice = 0;
    /**
     * Chooses how the watcher reads the price; it is only ever 0 in this class, so the edited text
     * is parsed whenever it is non-empty.
     */
    int curRadioPos = 0;
    EditText et_price, et_beizhu;
    double firstRelation = 0;
    int prePos = 0;
    /**
     * Holds the price the bean supplied, as written to the field in openWindow.
     */
    String prePrice = "0";
    int mType = 0;
    Handler handler = new Handler();

    public SpreadGoodsCpWindow(Context _mContext) {
        mContext = _mContext;
    }

    public SpreadGoodsCpWindow(Context _mContext,int type) {
        mContext = _mContext;
        mType = type;
    }

    public void setOnConfirmListener(ConfirmListener _mConfirmListener) {
        mConfirmListener = _mConfirmListener;
    }

    /**
     * Same as the three-argument form with the price button hidden.
     */
    public void openWindow(final int position, final SpreadSelectShangpinBean dataBean) {
        openWindow(position, dataBean, false);
    }

    String curUnit = "";
    double curUnitRelation = 1;

    public void openWindow(final int position, final SpreadSelectShangpinBean dataBean, boolean isShowPrice) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_cp_spread, null);
        RelativeLayout but_goods_price = contentView.findViewById(R.id.but_goods_price);
        if (isShowPrice) {
            but_goods_price.setVisibility(View.VISIBLE);
            but_goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mConfirmListener != null) {
                        mConfirmListener.price(dataBean);
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            but_goods_price.setVisibility(View.INVISIBLE);
        }

        et_price = contentView.findViewById(R.id.et_price);
        et_beizhu = contentView.findViewById(R.id.et_beizhu);
        TextView et_goods_tag = contentView.findViewById(R.id.et_goods_tag);
        TextView et_goods_sn = contentView.findViewById(R.id.et_goods_sn);

        et_goods_tag.setText(dataBean.getGoods_tag());
        et_goods_sn.setText(dataBean.getGoods_sn());

        et_beizhu.setText(dataBean.getDesc());
        // Set before the watcher is added, so filling the field from the bean does not update
        // firstPrice.
        et_price.setText(dataBean.getShow_price());
        prePrice=et_price.getText().toString();
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    // Any parse failure is swallowed and leaves firstPrice at its previous value;
                    // for example "9.5" sets 9.5, while "" or "." keeps the old number.
                    if (curRadioPos == 0 && s != null &&s.toString().length()>0) {
                        firstPrice = Double.valueOf(s.toString());
                    } else {
                        firstPrice = Double.parseDouble(et_price.getText().toString().trim());
                    }
                }catch (Exception e){
                }
            }
        });

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    double finalPrice = 0;
                    // An empty field confirms a price of 0; "12.5" confirms 12.5 with the current
                    // remark; text that is not a number, such as "1.2.3", returns before dismiss,
                    // so the popup stays open.
                    if (!TextUtils.isEmpty(et_price.getText().toString())) {
                        try {
                            finalPrice = Double.parseDouble(et_price.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    mConfirmListener.confirm(position, finalPrice, et_beizhu.getText().toString());
                }
                // Runs after a confirm, or directly when no listener is set.
                dismiss();
            }
        });
        contentView.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Centered, shifted up by 100 pixels.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        backgroundAlpha(0.2f);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        handler.postDelayed(runnable, 500);
    }

    /**
     * Has no effect before the first openWindow; setting the text fires the watcher, which updates
     * firstPrice.
     */
    public void setPrice(String price) {
        if (et_price != null) {
            et_price.setText(price);
        }
    }

    /**
     * mContext must be an Activity, as the cast requires; 0.2 dims the window and 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Nulls the popup so that a second call returns at once. Clearing et_price fires the watcher,
     * whose failed parse of the empty text is swallowed, so firstPrice stays at the 0 set just
     * before.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            Log.e("LYG", "----dismiss----");
            mPopWindow_commit.dissmiss();
            mPopWindow_commit = null;
            firstPrice = 0;
            et_price.setText("");
            curRadioPos=0;
        }
    }
}
