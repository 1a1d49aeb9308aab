package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.StandIn;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;

/** Test helper of the market (wholesale sales) screens' tests: views, clicks, pop-ups and the requests the stand-in received. */
final class MarketScreens {

    private MarketScreens() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers the requests in flight, and the work the screens hand to a thread of their own (the offline store). */
    static void settle() {
        for (int i = 0; i < 3; i++) {
            StandIn.idle();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        StandIn.idle();
    }

    /** Clicks a view whose handler drops taps that come within 0.5 s of the last one (Util.isNotFastClick). */
    static void slowClick(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no pop-up", pop);
        return pop.getContentView();
    }

    /** The last request the stand-in received on this path, or null. */
    static Req last(StandInServer server, String path) {
        Req found = null;
        for (Req r : server.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The row view at a position of a RecyclerView, laid out at phone size. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), com.torrenor.kc.R.id.tv_str);
    }

    /** Sends a scanned code as the scanner does. */
    static void scan(android.app.Activity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }
}
