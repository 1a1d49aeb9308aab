package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

/** Test helper of the retail, sales and money screens' tests: views, clicks and the requests the stand-in received. */
final class RetailScreens {

    private RetailScreens() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id outside the screen's lists (rows may reuse the id). */
    static String textOutsideLists(View root, int id) {
        View found = findOutsideLists(root, id);
        assertNotNull("no view " + id, found);
        return ((TextView) found).getText().toString();
    }

    private static View findOutsideLists(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof RecyclerView || view instanceof android.widget.AbsListView || !(view instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findOutsideLists(group.getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a list row: the row's own view, or the first view inside it that listens for taps (a row wrapped in a swipe menu). */
    static void clickRow(View row) {
        View target = listening(row);
        assertNotNull("row takes no tap", target);
        target.performClick();
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = listening(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The last request the stand-in received on this path. */
    static Req last(StandInServer server, String path) {
        Req found = null;
        for (Req r : server.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        assertNotNull("no request to " + path, found);
        return found;
    }

    static boolean sent(StandInServer server, String path) {
        for (Req r : server.received()) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the stand-in has received a request on this path (up to 10 s):
     * for requests that a worker thread prepares before sending.
     */
    static void await(StandInServer server, String path) {
        long end = System.currentTimeMillis() + 10_000;
        while (!sent(server, path)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + path);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The row view at a position of a RecyclerView, laid out. */
    static View row(RecyclerView list, int position) {
        // with no height limit every row is laid out, as in a scrolling page
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
