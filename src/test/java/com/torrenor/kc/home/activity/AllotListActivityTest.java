/*
 * Tests AllotListActivity and AllotDetailActivity against a StandInServer that starts with one
 * unaudited transfer, id 1, moving 590 from one store to another. The list test reads the row and
 * opens the detail through the row's content view. The delete test goes back to the list after a
 * detail was built and removes the row through its swipe menu. The detail tests audit through the
 * bill menu and check both the request sent and the record's examine_status.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of transfers, a transfer's detail and its audit. */
@RunWith(RobolectricTestRunner.class)
public class AllotListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void listShowsTheTransferAndOpensItsDetail() {
        AllotListActivity activity = Robolectric.buildActivity(AllotListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = activity.findViewById(R.id.lv);
        // The records start with exactly one transfer.
        assertEquals(1, list.getAdapter().getItemCount());

        View row = RetailScreens.row(list, 0);
        assertEquals("总仓", RetailScreens.text(row, R.id.tv_out_store_name));
        assertEquals("一号门店", RetailScreens.text(row, R.id.tv_in_store_name));
        assertEquals("金额：590", RetailScreens.text(row, R.id.tv_amount));
        // The status text is shown with its leading space.
        assertEquals(" 未审核", RetailScreens.text(row, R.id.examine_str));
        TransferScreens.content(row).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void transferDeletedInTheListAfterItsDetailWasOpenedLeavesTheList() {
        AllotListActivity activity = Robolectric.buildActivity(AllotListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = activity.findViewById(R.id.lv);
        TransferScreens.content(RetailScreens.row(list, 0)).performClick();
        // The detail is built from the intent the list started, so it loads the same transfer
        // before the list is used again.
        Robolectric.buildActivity(AllotDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        StandIn.idle();

        // back in the list: the unaudited transfer's swipe menu is 审核, 删除
        BaseDataScreens.clickSwipeMenu(list, 0, 1);
        // Delete asks for confirmation in a popup before any request is sent.
        MarketScreens.popup().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        assertEquals("删除成功", BaseDataScreens.toast());
        // The deleted row leaves the list without reopening it.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    static AllotDetailActivity detail(int id) {
        // needNet is passed as it stands, together with the transfer id.
        Intent intent = new Intent().putExtra("id", id).putExtra("needNet", true);
        AllotDetailActivity activity = Robolectric.buildActivity(AllotDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void detailShowsTheTransferAndAuditsIt() {
        AllotDetailActivity activity = detail(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("DB_1_20261216000001", RetailScreens.text(root, R.id.tv_bill_code));
        assertEquals("总仓", RetailScreens.text(root, R.id.tv_out_store));
        assertEquals("一号门店", RetailScreens.text(root, R.id.tv_in_store));
        assertEquals("未审核", RetailScreens.text(root, R.id.examine_str));

        // The process button opens a menu popup. bill_review then opens a confirmation popup,
        // whose tv_sure sends the audit.
        activity.findViewById(R.id.btn_bill_chuli).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.bill_review).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        // The audit goes to the shared bill endpoint, with the bill kind given by bill_type.
        assertEquals("1011", RetailScreens.last(server, "/store_api/bill/chuli_bill").param("bill_type"));
        // The server record is now marked audited with status 1.
        assertEquals(1, server.records().find("allots", 1).getIntValue("examine_status"));
        assertEquals("审核成功", TransferScreens.toast());
    }

    @Test
    public void auditedTransferIsNotAuditedTwice() {
        // Marked audited before the detail opens, so the screen loads it that way.
        server.records().find("allots", 1).put("examine_status", 1);
        AllotDetailActivity activity = detail(1);
        assertEquals("已审核", RetailScreens.text(activity.getWindow().getDecorView(), R.id.examine_str));

        activity.findViewById(R.id.btn_bill_chuli).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.bill_review).performClick();
        StandIn.idle();

        // the menu closes without asking: only an unaudited transfer can be audited
        assertEquals(false, RetailScreens.sent(server, "/store_api/bill/chuli_bill"));
    }
}
