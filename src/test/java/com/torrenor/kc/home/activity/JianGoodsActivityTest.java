/*
 * Checks the picking list screen against the server that StandIn starts and logs into before each
 * test. Each test opens JianGoodsActivity, switches to the bill tab with rl_done_send and reads
 * the list inside the attached JianGoodsBillFragment. One test follows the single unpicked bill
 * into JianGoodsBillDetailActivity with its id. The other copies a seeded bill until there is more
 * than a page, loads the next page with a pull gesture, and checks that a refresh broadcast shows
 * the first page again. The row counter, rows, is shared with LogisticsInfoActivityTest.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.LogisticsInfoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.JianGoodsBillFragment;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picking screen (拣货): the bills to pick one by one, each opening for picking. */
@RunWith(RobolectricTestRunner.class)
public class JianGoodsActivityTest {

    /**
     * Handle on the records of the server started for each test; the tests edit its seeded bills
     * directly.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void billToPickOpensForPicking() {
        JianGoodsActivity activity = Robolectric.buildActivity(JianGoodsActivity.class).setup().get();
        StandIn.idle();
        activity.findViewById(R.id.rl_done_send).performClick();
        // Runs the tab switch queued on the main looper first; StandIn.idle() then waits for the
        // list request that the switch sends.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
        View tab = null;
        // The last JianGoodsBillFragment found wins; if none is attached, tab stays null and the
        // lookup below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JianGoodsBillFragment) {
                tab = f.getView();
            }
        }
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        // only bill 1 is not picked yet
        assertEquals(1, rows(list));
        // Position getHeaderViewsCount() skips the pull-to-refresh header rows, so this is the
        // first data row.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("未拣货", RetailScreens.text(row, R.id.tv_status));
        assertEquals("王记服饰", RetailScreens.text(row, R.id.tv_sc_name));

        row.findViewById(R.id.rl_order_detail).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JianGoodsBillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
    }

    @Test
    public void refreshAfterPagingUpListsTheFirstPageAgain() {
        // 21 bills to pick: a page of 20 and one more
        for (int i = 0; i < 20; i++) {
            // new JSONObject(true) keeps the field order, and removing market_id makes each save
            // store a new bill, giving 1 + 20 = 21 unpicked bills.
            JSONObject copy = new JSONObject(true);
            copy.putAll(server.records().find("markets", 1));
            copy.remove("market_id");
            server.records().save("markets", copy);
        }
        JianGoodsActivity activity = Robolectric.buildActivity(JianGoodsActivity.class).setup().get();
        StandIn.idle();
        activity.findViewById(R.id.rl_done_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
        PullToRefreshListView pull = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JianGoodsBillFragment) {
                pull = f.getView().findViewById(R.id.lv);
            }
        }
        ListView list = pull.getRefreshableView();
        assertEquals(20, rows(list));

        // pull up at the end of the list: the next page is added
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Each pair is an action and a y coordinate: down at y=100, two moves to y=-500 and up at
        // -500, making a 600 px upward drag at x=10.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, -500},
                {MotionEvent.ACTION_MOVE, -500}, {MotionEvent.ACTION_UP, -500}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
        }
        StandIn.idle();
        assertEquals(21, rows(list));

        // one bill is picked and the lists are asked to refresh: the first page is shown afresh
        server.records().find("markets", 1).put("jian_status", 1);
        // com.refresh is the broadcast the lists answer. If the reload appended to the old rows
        // instead of starting over, the count would not fall back to 20.
        activity.sendBroadcast(new Intent("com.refresh"));
        StandIn.idle();
        assertEquals(20, rows(list));
    }
}
