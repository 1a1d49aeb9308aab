/*
 * Shows a centered popup with seven price choices. Tapping one reports a level id and the tapped
 * label to the PrePriceSelectListener, then closes the popup. Levels 1 to 6 take their labels from
 * CommonUtil.get_goods_price_name, while price0 keeps its layout text and reports level -1. Each
 * openWindow call inflates a new view and replaces mPopWindow_commit, which the click handlers and
 * dismiss both use.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class PresetPriceWindow {
    /**
     * Assigned in openWindow. The click handlers read it only when tapped, after it has been
     * created.
     */
    CustomPopWindow mPopWindow_commit;
    PrePriceSelectListener listener;

    public void setPrePriceSelectListener(PrePriceSelectListener listener) {
        this.listener = listener;
    }

    private Context mContext;

    public PresetPriceWindow(Context mContext) {
        this.mContext = mContext;
    }

    public void openWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_preset_price, null);
        final TextView price1 = contentView.findViewById(R.id.price1);
        price1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(1,price1.getText().toString());
                }
                // Closes even with no listener set; the dismiss listener then restores the window
                // alpha.
                mPopWindow_commit.dissmiss();
            }
        });

        final TextView price2 = contentView.findViewById(R.id.price2);
        price2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(2,price2.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });

        final TextView price3 = contentView.findViewById(R.id.price3);
        price3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(3,price3.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });

        // -1 marks the choice whose label comes from the layout rather than from a numbered price
        // level.
        final TextView price0 = contentView.findViewById(R.id.price0);
        price0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(-1,price0.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });


        final TextView price4 = contentView.findViewById(R.id.price4);
        price4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(4,price4.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });


        final TextView price5 = contentView.findViewById(R.id.price5);
        price5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(5,price5.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });

        final TextView price6 = contentView.findViewById(R.id.price6);
        price6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.select(6,price6.getText().toString());
                }
                mPopWindow_commit.dissmiss();
            }
        });
        // Labels are set before the popup shows, so each click reports the name currently
        // displayed.
        price1.setText(""+ CommonUtil.get_goods_price_name(1));
        price2.setText(""+CommonUtil.get_goods_price_name(2));
        price3.setText(""+CommonUtil.get_goods_price_name(3));
        price4.setText(""+CommonUtil.get_goods_price_name(4));
        price5.setText(""+CommonUtil.get_goods_price_name(5));
        price6.setText(""+CommonUtil.get_goods_price_name(6));

        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //显示Activity
                        backgroundAlpha(1f);
                    }
                })
                .create();

        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the host window while the popup is open. The Activity cast in backgroundAlpha
        // requires an Activity context.
        backgroundAlpha(0.2f);


    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    /**
     * Does nothing before openWindow has created the popup.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }

    /**
     * price_level_id is 1 to 6 for the named levels or -1 for price0; name is the label text as
     * displayed.
     */
    public interface PrePriceSelectListener {
        void select(int price_level_id,String name);
    }

}
