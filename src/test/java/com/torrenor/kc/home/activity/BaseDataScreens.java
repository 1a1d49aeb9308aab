package com.torrenor.kc.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helper for the base-data screens: typing, tapping rows, the last toast. */
final class BaseDataScreens {

    private BaseDataScreens() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        StandIn.idle();
    }

    /** The text of the last toast (ToastUtils shows it in a custom view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return ((TextView) t.getView().findViewById(R.id.tv_str)).getText().toString();
    }

    static void clickRow(ListView lv, int position) {
        View row = lv.getAdapter().getView(position, null, lv);
        lv.performItemClick(row, position, lv.getAdapter().getItemId(position));
        StandIn.idle();
    }

    /** Lays the list out and taps the row's view, as a finger would. */
    static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        tappable(rv.findViewHolderForAdapterPosition(position).itemView).performClick();
        StandIn.idle();
    }

    /** The row's view that takes a tap: a swipe list wraps the row's own view, which holds the listener. */
    private static View tappable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof SwipeMenuView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tappable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view of that id inside the row. */
    static void clickInRow(RecyclerView rv, int position, int id) {
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        StandIn.idle();
    }

    /** Taps the menuIndex-th item of the row's swipe menu (the menu the screen's SwipeMenuCreator made). */
    static void clickSwipeMenu(RecyclerView rv, int position, int menuIndex) {
        layout(rv);
        ViewGroup menu = swipeMenu(rv.findViewHolderForAdapterPosition(position).itemView);
        menu.getChildAt(menuIndex).performClick();
        StandIn.idle();
    }

    private static ViewGroup swipeMenu(View v) {
        if (v instanceof SwipeMenuView && ((ViewGroup) v).getChildCount() > 0) {
            return (ViewGroup) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup found = swipeMenu(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met after 20 s");
            }
            StandIn.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
