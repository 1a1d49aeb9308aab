/*
 * Drives the WMS picking list against the server's seeded sales bills. The user is logged in as
 * StandIn.MOBILE so the server can record who takes a bill. The helpers find a tab's fragment by
 * its class. They then draw the first data row through the pull-to-refresh list's adapter,
 * skipping its header and footer views. The tests cover the row's state and the tab counts, taking
 * a bill through the confirm window and the intent that opens it, one bill per tab with its
 * isFromDoneSend flag, and the refusal toast for an audited bill.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.WmsNoJianFragment;
import com.torrenor.kc.home.fragment.WmsYesJianFragment;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WMS picking: the bills to pick are listed with their state, and an audited bill is not opened for picking. */
@RunWith(RobolectricTestRunner.class)
public class WmsJianActivityTest {

    /**
     * setUp creates this server fresh for each test. Tests change its records before the screen is
     * built, so the screen's first load already sees them.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private static View toPick(WmsJianActivity activity) {
        return tab(activity, WmsNoJianFragment.class);
    }

    private static View tab(WmsJianActivity activity, Class<? extends Fragment> tab) {
        // The first fragment of the requested class wins. If the tab is absent, the test fails
        // with a clear AssertionError instead of a NullPointerException further on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab of bills to pick");
    }

    private static View firstRow(View tab) {
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        // Exactly one bill row must be listed. The adapter count includes the list's header and
        // footer views. For example, with one header, one bill and no footer the count is 2, and 2
        // - 1 - 0 = 1.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Passing a null convertView makes the adapter inflate a new row. That row's click
        // listeners come from the adapter itself, so clicking them behaves as a tap would.
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void billToPickIsListed() {
        WmsJianActivity activity = Robolectric.buildActivity(WmsJianActivity.class).setup().get();
        StandIn.idle();
        View tab = toPick(activity);

        View row = firstRow(tab);
        assertEquals("未拣货", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("王记服饰", ((TextView) row.findViewById(R.id.tv_sc_name)).getText().toString());
        // tv_number1 is the count of bills to pick, here the one seeded bill. tv_number2 stays
        // hidden in this state.
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_number1)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_number2).getVisibility());
    }

    @Test
    public void billTakenThenOpenedForPicking() {
        WmsJianActivity activity = Robolectric.buildActivity(WmsJianActivity.class).setup().get();
        StandIn.idle();

        // Tapping a row opens a confirm window before anything starts. tv_sure confirms it, and
        // StandIn.idle() lets the server call that follows finish.
        firstRow(toPick(activity)).findViewById(R.id.rl_order_detail).performClick();
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tip.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WmsJianDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
        assertEquals(1006, next.getIntExtra("bill_type", 0));
        // Confirming takes the bill: the server stores the logged-in user's user_id in
        // jian_workids of market 1. The two values are compared as strings.
        assertEquals(server.records().findBy("users", "mobile", StandIn.MOBILE).getString("user_id"),
                server.records().find("markets", 1).getString("jian_workids"));
    }

    @Test
    public void eachTabOpensItsBillWithItsPicking() {
        // Giving market 1 jian_status 1 moves it to the picked tab. Market 2 then becomes the
        // first row of bills to pick.
        TransferScreens.sale(server, "jian_status");
        // the seeded draft saved, with a carrier: a second sale, not picked
        server.records().find("markets", 2).fluentPut("examine_status", 0).put("logist_name", "顺路物流");
        WmsJianActivity activity = Robolectric.buildActivity(WmsJianActivity.class).setup().get();
        StandIn.idle();

        firstRow(toPick(activity)).findViewById(R.id.rl_order_detail).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // From the to-pick tab the flag must be false. The default passed is true, so an absent
        // extra fails the check.
        assertEquals(2, next.getIntExtra("bill_id", 0));
        assertEquals(false, next.getBooleanExtra("isFromDoneSend", true));

        firstRow(tab(activity, WmsYesJianFragment.class)).findViewById(R.id.rl_order_detail).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("bill_id", 0));
        // The picked tab reopens bill 1 with isFromDoneSend true. The default passed is false, so
        // an absent extra fails the check.
        assertEquals(true, next.getBooleanExtra("isFromDoneSend", false));
    }

    @Test
    public void auditedBillIsNotOpened() {
        // examine_status 1 marks market 1 as audited before the list loads. Tapping its row is
        // then answered with the toast that PrintScreens reads.
        server.records().find("markets", 1).put("examine_status", 1);
        WmsJianActivity activity = Robolectric.buildActivity(WmsJianActivity.class).setup().get();
        StandIn.idle();

        firstRow(toPick(activity)).findViewById(R.id.rl_order_detail).performClick();

        assertEquals("已审核无法修改", PrintScreens.toast());
    }
}
