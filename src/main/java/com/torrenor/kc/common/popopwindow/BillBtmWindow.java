/*
 * Shows a full-width popup anchored to the bottom of the screen, holding bill action buttons, and
 * reports which one was tapped. A map from string keys to flags decides which buttons appear and
 * which are enabled. The caller sets the map and listener first, then calls openWindow. openWindow
 * inflates the layout, configures each button, then builds and shows the popup. Each tap passes
 * that button's fixed key to the listener and then closes the popup through the shared
 * customPopWindow field.
 */
package com.torrenor.kc.common.popopwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CustomPopWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 单据底部窗口
 */
public class BillBtmWindow {

    /**
     * Popup built by the latest openWindow call; every click handler reads this field at tap time
     * to dismiss it, and each openWindow call replaces it.
     */
    CustomPopWindow customPopWindow;

    /**
     * 底部按钮
     */

    private Map<String, Boolean> bottomButtons = new HashMap<>();


    /**
     * May stay null; taps then only dismiss the popup.
     */
    OnItemClick mOnItemClick;

    /**
     * Takes effect for taps made after this call, even on a window that is already open, because
     * handlers read the field when clicked.
     */
    public void setOnItemClickListener(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * Receives one of the fixed keys used in openWindow, such as "print" or "goods_list".
     */
    public interface OnItemClick {
        void click(String key);
    }

    private Context mContext;

    /**
     * The context is used both to inflate the layout and to build the popup.
     */
    public BillBtmWindow(Context context) {
        mContext = context;
    }

    /**
     * Replaces the map reference rather than copying it, so it must be set before openWindow to
     * affect a window. A key's presence shows its button and its value enables it; without this
     * call the empty default hides every map-driven button.
     */
    public void setBottomButtons(Map<String, Boolean> bottomButtons) {
        this.bottomButtons = bottomButtons;
    }

    /**
     * Each call inflates a fresh view and creates a new popup; nothing from an earlier window is
     * reused.
     */
    public void openWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_bottom_bill, null);
        TextView tvPrew = contentView.findViewById(R.id.tv_pre_page);
        // Example: with the map {"share": false}, the share button is shown but disabled, and this
        // pre_page button is gone because its key is absent.
        tvPrew.setVisibility(bottomButtons.containsKey("pre_page") ? View.VISIBLE : View.GONE);
        tvPrew.setEnabled(bottomButtons.containsKey("pre_page") ? bottomButtons.get("pre_page") : false);
        tvPrew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the popup is dismissed.
                if (mOnItemClick != null) {
                    mOnItemClick.click("pre_page");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView tvNext = contentView.findViewById(R.id.tv_next_page);
        tvNext.setVisibility(bottomButtons.containsKey("next_page") ? View.VISIBLE : View.GONE);
        tvNext.setEnabled(bottomButtons.containsKey("next_page") ? bottomButtons.get("next_page") : false);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("next_page");
                }
                customPopWindow.dissmiss();
            }
        });

        // The goods list button is not looked up in the map, so its visibility and enabled state
        // stay as the layout defines them.
        TextView tvGoodslist = contentView.findViewById(R.id.tv_goods_list);
        tvGoodslist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("goods_list");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView tvReview = contentView.findViewById(R.id.tv_review);
        tvReview.setVisibility(bottomButtons.containsKey("review") ? View.VISIBLE : View.GONE);
        tvReview.setEnabled(bottomButtons.containsKey("review") ? bottomButtons.get("review") : false);
        tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("review");
                }
                customPopWindow.dissmiss();
            }
        });


        TextView tvShare = contentView.findViewById(R.id.tv_share);
        tvShare.setVisibility(bottomButtons.containsKey("share") ? View.VISIBLE : View.GONE);
        tvShare.setEnabled(bottomButtons.containsKey("share") ? bottomButtons.get("share") : false);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("share");
                }
                customPopWindow.dissmiss();
            }
        });


        TextView tvPrint = contentView.findViewById(R.id.tv_print);
        tvPrint.setVisibility(bottomButtons.containsKey("print") ? View.VISIBLE : View.GONE);
        tvPrint.setEnabled(bottomButtons.containsKey("print") ? bottomButtons.get("print") : false);
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("print");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView tPrintSet = contentView.findViewById(R.id.tv_print_set);
        tPrintSet.setVisibility(bottomButtons.containsKey("print_set") ? View.VISIBLE : View.GONE);
        tPrintSet.setEnabled(bottomButtons.containsKey("print_set") ? bottomButtons.get("print_set") : false);
        tPrintSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("print_set");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView ScanBill = contentView.findViewById(R.id.tv_scan_bill);
        ScanBill.setVisibility(bottomButtons.containsKey("scan_bill") ? View.VISIBLE : View.GONE);
        ScanBill.setEnabled(bottomButtons.containsKey("scan_bill") ? bottomButtons.get("scan_bill") : false);
        ScanBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("scan_bill");
                }
                customPopWindow.dissmiss();
            }
        });

        // MATCH_PARENT by WRAP_CONTENT makes the popup span the full width at its content's
        // height; a touch outside it dismisses it.
        customPopWindow = new CustomPopWindow.
                PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .create();
        // Passing the content view as the parent and using Gravity.BOTTOM with zero offsets places
        // the popup flush with the bottom edge.
        customPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // This button and the two after it are configured after the popup is shown. They act on
        // the same inflated contentView that the popup displays.
        TextView tvDraftList = contentView.findViewById(R.id.tv_draft_list);
        tvDraftList.setVisibility(bottomButtons.containsKey("draft_list") ? View.VISIBLE : View.GONE);
        tvDraftList.setEnabled(bottomButtons.containsKey("draft_list") ? bottomButtons.get("draft_list") : false);
        tvDraftList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("draft_list");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView tvDingdanList = contentView.findViewById(R.id.tv_dingdan_list);
        // Unlike the buttons above, this one also sets its label: it gets its text when present
        // and blank text when absent.
        if (bottomButtons.containsKey("dingdan_list")) {
            tvDingdanList.setVisibility(View.VISIBLE);
            tvDingdanList.setEnabled(bottomButtons.get("dingdan_list"));
            tvDingdanList.setText("订单列表");
        } else {
            tvDingdanList.setVisibility(View.GONE);
            tvDingdanList.setEnabled(false);
            tvDingdanList.setText("");
        }
        tvDingdanList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("dingdan_list");
                }
                customPopWindow.dissmiss();
            }
        });

        TextView tvGoodsLiuShui = contentView.findViewById(R.id.tv_goods_liushui);
        // Follows the same present/absent rule as the button above, with its own label.
        if (bottomButtons.containsKey("goods_liushui")) {
            tvGoodsLiuShui.setVisibility(View.VISIBLE);
            tvGoodsLiuShui.setEnabled(bottomButtons.get("goods_liushui"));
            tvGoodsLiuShui.setText("商品流水");
        } else {
            tvGoodsLiuShui.setVisibility(View.GONE);
            tvGoodsLiuShui.setEnabled(false);
            tvGoodsLiuShui.setText("");
        }
        tvGoodsLiuShui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.click("goods_liushui");
                }
                customPopWindow.dissmiss();
            }
        });
    }

}
