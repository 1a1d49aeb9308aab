/*
 * Tests the delivery check screen's two tabs, which are found by fragment class: UnSendFragment
 * lists bills still to check and DoneSendFragment lists checked ones. open builds the screen and
 * idles both StandIn and the main looper. openBill taps a row's detail area, confirms the popup
 * and returns the activity started next. A bill opens as a SendOrderDetailActivity intent whose
 * isFromDoneSend extra is false from the unchecked tab and true from the checked one. Bills
 * checked or newly saved on other screens appear in the matching tab.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.DoneSendFragment;
import com.torrenor.kc.home.fragment.UnSendFragment;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delivery check lists (发货验货): a bill waiting to be checked opens for checking, a checked one read-only. */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    static SendGoodsActivity open() {
        SendGoodsActivity activity = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        StandIn.idle();
        // The main looper is idled after StandIn.idle, so work posted to it has run before a test
        // reads the tab lists.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Walks every fragment the manager holds and uses the first instance of the given class;
        // that fragment's view must already exist.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.lv);
            }
        }
        // A missing tab fails the test with the tab's name instead of a null view.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Taps a bill row and confirms the tip that asks to start checking it. */
    static Intent openBill(SendGoodsActivity activity, RecyclerView list, int position) {
        RetailScreens.row(list, position).findViewById(R.id.rl_order_detail).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        // getNextStartedActivity returns null when nothing was started, and callers then fail when
        // they read the intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void uncheckedBillOpensForChecking() {
        SendGoodsActivity activity = open();
        RecyclerView unsent = list(activity, UnSendFragment.class);
        assertEquals(1, unsent.getAdapter().getItemCount());
        View row = RetailScreens.row(unsent, 0);
        assertEquals("XS_1_20261215000001", RetailScreens.text(row, R.id.tv_bill_code));
        assertEquals("未验货", RetailScreens.text(row, R.id.tv_status));

        Intent next = openBill(activity, unsent, 0);

        assertEquals(SendOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
        // The default of true makes a missing extra fail, just as a wrong one would.
        assertEquals(false, next.getBooleanExtra("isFromDoneSend", true));
        // the user (1) has taken the bill to check
        assertEquals("1", server.records().find("markets", 1).getString("yanhuo_workids"));
    }

    @Test
    public void checkedBillOpensReadOnly() {
        // After this call, the one seeded bill is expected in the checked tab instead of the
        // unchecked one.
        TransferScreens.sale(server, "deliver_status");
        SendGoodsActivity activity = open();
        RecyclerView done = list(activity, DoneSendFragment.class);
        assertEquals(1, done.getAdapter().getItemCount());

        Intent next = openBill(activity, done, 0);

        assertEquals(1, next.getIntExtra("bill_id", 0));
        assertEquals(true, next.getBooleanExtra("isFromDoneSend", false));
    }

    @Test
    public void uncheckedBillScannedOpensForChecking() {
        SendGoodsActivity activity = open();
        // the box label of the seeded sale XS_1_20261215000001, not checked yet
        MarketScreens.scan(activity, "20261215000001");
        // A scan raises the same confirm popup as tapping a row, and confirming it opens the bill.
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("bill_id", 0));
        assertEquals(false, next.getBooleanExtra("isFromDoneSend", true));
    }

    @Test
    public void billCheckedInItsDetailLeavesTheListToCheck() {
        SendGoodsActivity activity = open();
        assertEquals(1, list(activity, UnSendFragment.class).getAdapter().getItemCount());

        // Opens bill 1's detail through SendOrderDetailActivityTest.open while the list screen
        // stays open. The line's goods are then scanned twice and committed.
        SendOrderDetailActivity detail = SendOrderDetailActivityTest.open(1);
        MarketScreens.scan(detail, "6900000000011");
        MarketScreens.scan(detail, "6900000000011");
        TransferScreens.commit(detail).performClick();
        StandIn.idle();

        // the detail's com.refresh reloads both lists
        assertEquals(0, list(activity, UnSendFragment.class).getAdapter().getItemCount());
        // The bill has moved tabs: the unchecked count went from one to zero and the checked tab
        // now holds it.
        assertEquals(1, list(activity, DoneSendFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void saleSavedInSalesBillIsListedToCheck() {
        JSONObject stored = MarketActivityTest.saveSaleForChen(server, "6900000000035");

        RecyclerView unsent = list(open(), UnSendFragment.class);
        // The seeded bill plus the newly saved sale make two rows, with the new one at position 1.
        assertEquals(2, unsent.getAdapter().getItemCount());
        View row = RetailScreens.row(unsent, 1);
        assertEquals(stored.getString("market_code"), RetailScreens.text(row, R.id.tv_bill_code));
        assertEquals("未验货", RetailScreens.text(row, R.id.tv_status));
        // dated the bill's day, saved today
        assertEquals("今天", RetailScreens.text(row, R.id.tv_month));
    }
}
