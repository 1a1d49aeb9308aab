/*
 * Drives the consignment goods check for stored bill 3 and shows how its counts are checked.
 * open() starts the screen with the bill's extras and waits for pending work. count() types a
 * figure into one goods row. Each test then presses commit and reads either the server's stored
 * goods_list or the popup that lists mismatched lines. setUp gives every test a fresh server and a
 * logged-in mobile user. row() forces a tall layout first, so the RecyclerView has a holder for
 * each position before one is looked up.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checking the goods of a consignment sales bill: counts typed per line, compared with the sold counts, sent. */
@RunWith(RobolectricTestRunner.class)
public class LianyingMarketShouyanActivityTest {

    /**
     * Set in setUp; its records() show what a successful commit stored for the bill.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /** The check screen of stored consignment bill 1 (two T-shirts and one pair of trousers sold). */
    private LianyingMarketShouyanActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LianyingMarketShouyanActivity.class)
                .putExtra("bill_name", "销售单").putExtra("bill_type", 1001).putExtra("bill_id", 3).putExtra("lianying", 1);
        // setup() carries the activity through create, start and resume; idling afterwards lets
        // the bill's rows be bound before any test asks for them.
        LianyingMarketShouyanActivity activity = Robolectric.buildActivity(LianyingMarketShouyanActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    private static void count(LianyingMarketShouyanActivity activity, int line, String count) {
        // the bill's header is row 0
        ((EditText) row(activity.findViewById(R.id.lv), line + 1).findViewById(R.id.et_out_count)).setText(count);
    }

    /** A row of the list, laid out tall enough to hold the bill's header and every line. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition would find nothing; 20000 px of exact height keeps
        // every row on screen, so none is left unbound or recycled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // A position past the bound rows has no holder, so this throws NullPointerException
        // instead of returning null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void matchingCountsAreSent() {
        LianyingMarketShouyanActivity activity = open();
        // The header row at position 0 carries the bill code.
        assertEquals("LX_1_20260101000001", RetailScreens.text(row(activity.findViewById(R.id.lv), 0), R.id.tv_order));

        // Both counts equal the sold counts (2 T-shirts, 1 pair of trousers), so commit goes
        // through to the server.
        count(activity, 0, "2");
        count(activity, 1, "1");
        activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();

        // The stored goods keep their order; the checked counts come back as decimal strings, so 2
        // is read as "2.0".
        JSONArray lines = server.records().find("markets", 3).getJSONArray("goods_list");
        assertEquals("2.0", lines.getJSONObject(0).getString("shouyan_num"));
        assertEquals("1.0", lines.getJSONObject(1).getString("shouyan_num"));
    }

    @Test
    public void countBegunWithAPointIsTaken() {
        LianyingMarketShouyanActivity activity = open();

        // A lone point typed first must neither be rejected nor break parsing: after ".5" the
        // first goods row's tv_t2 shows 0.5.
        count(activity, 0, ".");
        count(activity, 0, ".5");
        assertEquals("0.5", RetailScreens.text(row(activity.findViewById(R.id.lv), 0), R.id.tv_t2));
    }

    @Test
    public void countsThatDifferFromTheSoldCountsAreListedAndNotSent() {
        LianyingMarketShouyanActivity activity = open();

        // 1 is below the sold 2 and 3 is above the sold 1, so the popup lists one message per
        // line, in line order.
        count(activity, 0, "1");
        count(activity, 1, "3");
        activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();

        ListView problems = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        assertEquals("纯棉T恤 出库数量小于实际数量", problems.getAdapter().getItem(0));
        assertEquals("运动长裤 出库数量大于实际数量", problems.getAdapter().getItem(1));
        // The mismatch popup replaces submission, so no shouyan_submit_lianying request reaches
        // the server.
        assertFalse(RetailScreens.sent(server, "/store_api/market/shouyan_submit_lianying"));
    }

    @Test
    public void countWithTheSoldCountsWholePartButAFractionMoreIsListedAndNotSent() {
        LianyingMarketShouyanActivity activity = open();

        // 2.5 has the same whole part as the sold 2 but is still larger, so a check of whole parts
        // alone would let it through.
        count(activity, 0, "2.5");
        count(activity, 1, "1");
        activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();

        ListView problems = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        assertEquals("纯棉T恤 出库数量大于实际数量", problems.getAdapter().getItem(0));
        assertFalse(RetailScreens.sent(server, "/store_api/market/shouyan_submit_lianying"));
    }
}
