/*
 * Tests the picking task screens after a default login, using the server's seeded pick bills. The
 * first test expects two tabs with one row each, the unfinished tab first. It then opens the
 * unfinished bill through an item click and builds WmsPickingInfoActivity from that intent to
 * check its header and two goods lines. The second test opens the info screen with no bill_id and
 * expects a hint toast and the screen finishing. rows() is shared from LogisticsInfoActivityTest.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.LogisticsInfoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.WmsPickingUnDoneFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking tasks: the unfinished and finished tabs list their bills, and a bill opens with its goods. */
@RunWith(RobolectricTestRunner.class)
public class WmsPickingActivityTest {

    @Before
    public void setUp() {
        StandIn.login();
    }

    /**
     * The pull-to-refresh wrapper holds the real ListView, whose adapter and header count the test
     * reads.
     */
    private static ListView list(Fragment tab) {
        return ((PullToRefreshListView) tab.getView().findViewById(R.id.lv)).getRefreshableView();
    }

    @Test
    public void unfinishedBillOpensWithItsGoods() {
        WmsPickingActivity activity = Robolectric.buildActivity(WmsPickingActivity.class).setup().get();
        StandIn.idle();
        java.util.List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        assertTrue(tabs.get(0) instanceof WmsPickingUnDoneFragment);
        ListView undone = list(tabs.get(0));
        ListView done = list(tabs.get(1));
        assertEquals(1, rows(undone));
        assertEquals(1, rows(done));
        // The same index is used for the done list. This holds only if both lists add the same
        // number of header views.
        int first = undone.getHeaderViewsCount();
        TextView code = undone.getAdapter().getView(first, null, undone).findViewById(R.id.tv_order);
        assertEquals("JH_1_20261216000001", code.getText().toString());
        TextView state = done.getAdapter().getView(first, null, done).findViewById(R.id.tv_status);
        assertEquals(activity.getString(R.string.str_finished), state.getText().toString());

        // The item click passes the position after the headers, as the list itself would for a
        // tapped row.
        undone.performItemClick(undone.getAdapter().getView(first, null, undone), first, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WmsPickingInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));

        WmsPickingInfoActivity info = Robolectric.buildActivity(WmsPickingInfoActivity.class, next).setup().get();
        StandIn.idle();
        assertEquals("JH_1_20261216000001", ((TextView) info.findViewById(R.id.tv_bill_code)).getText().toString());
        assertEquals("王记服饰", ((TextView) info.findViewById(R.id.tv_customer_name)).getText().toString());
        ListView goods = info.findViewById(R.id.lv);
        assertEquals(2, goods.getAdapter().getCount());
        TextView row = goods.getAdapter().getView(1, null, goods).findViewById(R.id.tv_name);
        // The name line joins the name, the barcode and KZ002, followed by two spaces. The
        // comparison is exact, so the trailing spaces count.
        assertEquals("运动长裤 6900000000035 KZ002  ", row.getText().toString());
    }

    @Test
    public void billWithoutIdClosesWithHint() {
        // Built without an intent, so the screen gets no bill_id.
        WmsPickingInfoActivity info = Robolectric.buildActivity(WmsPickingInfoActivity.class).setup().get();

        assertEquals(info.getString(R.string.bill_null_hint), PrintScreens.toast());
        assertTrue(info.isFinishing());
    }
}
