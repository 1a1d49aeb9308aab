/*
 * Drives the sales bill list and the sales return list under Robolectric, against the server that
 * StandIn.start() returns, with the user logged in through StandIn.login. Each test builds a list
 * screen and waits for its loads with settle. It then counts or clicks rows of the RecyclerView lv
 * and captures the Intent the click starts. Robolectric does not open that screen, so the test
 * builds the target from the captured Intent and checks what it shows or what the server stored.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.popup;
import static com.torrenor.kc.home.activity.MarketScreens.row;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists of sales bills and returns: found by keyword, opened, reviewed. */
@RunWith(RobolectricTestRunner.class)
public class MarketListActivityTest {

    /**
     * A new server is started in setUp for each test. Its records() hold the data the screens
     * load, and the assertions read back what the screens wrote.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Counts adapter items rather than laid-out children, so rows below the visible area are
     * counted too.
     */
    private static int rows(Activity list) {
        RecyclerView lv = list.findViewById(R.id.lv);
        return lv.getAdapter().getItemCount();
    }

    /**
     * The click on ll_search starts the query and settle waits for its answer, so a count read
     * next reflects this keyword and not the previous page.
     */
    private static void search(Activity list, String keywords) {
        ((EditText) list.findViewById(R.id.et_search)).setText(keywords);
        list.findViewById(R.id.ll_search).performClick();
        settle();
    }

    @Test
    public void billIsFoundOpenedAndReviewed() {
        MarketListActivity list = Robolectric.buildActivity(MarketListActivity.class).setup().get();
        settle();
        // One bill is stored, so the unfiltered list shows one row. A keyword that no bill matches
        // empties the list, and the bill's customer keyword brings the row back.
        assertEquals(1, rows(list));
        search(list, "陈氏");
        assertEquals(0, rows(list));
        search(list, "王记");
        assertEquals(1, rows(list));

        row(list.findViewById(R.id.lv), 0).findViewById(R.id.receipts_layout).performClick();
        // The detail is built from this captured Intent, so it gets exactly the extras that the
        // list passed.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), open.getComponent().getClassName());
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get();
        settle();
        View page = detail.getWindow().getDecorView();
        assertEquals("XS_1_20261215000001", text(page, R.id.tv_bill_code));
        assertEquals("王记服饰", text(page, R.id.tv_supplier_name));
        assertEquals("118.0", text(page, R.id.tv_real_amount));
        // the team checks sales by scan: the bill offers its goods check
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_marketshouyan).getVisibility());

        // The first popup() call returns the action menu. Once bill_review is clicked, the next
        // call returns the newer confirmation popup, so these clicks must happen in this order.
        detail.findViewById(R.id.btn_bill_chuli).performClick();
        popup().findViewById(R.id.bill_review).performClick();
        popup().findViewById(R.id.tv_sure).performClick();
        settle();

        assertEquals("审核成功", toast());
        // The review is checked on the stored bill itself: after the confirmation, record 1 of
        // markets has examine_status 2.
        assertEquals(2, server.records().find("markets", 1).getIntValue("examine_status"));
    }

    @Test
    public void returnIsListedAndOpened() {
        MarketReturnListActivity list = Robolectric.buildActivity(MarketReturnListActivity.class).setup().get();
        settle();
        assertEquals(1, rows(list));

        // The return list uses the same lv and receipts_layout ids as the bill list, so the same
        // row click opens its detail.
        row(list.findViewById(R.id.lv), 0).findViewById(R.id.receipts_layout).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MarketReturnDetailActivity.class.getName(), open.getComponent().getClassName());
        MarketReturnDetailActivity detail = Robolectric.buildActivity(MarketReturnDetailActivity.class, open).setup().get();
        settle();
        assertEquals("XT_1_20261215000001", text(detail.getWindow().getDecorView(), R.id.tv_bill_code));
    }

    @Test
    public void returnIsPaidOutWithThePayingRight() {
        // the user may pay out (付款) but not collect (收款)
        server.records().find("permissions", "admin").put("save_34", 0);
        // The list is built only after the permission change, so the change is already in the
        // records when the screen loads.
        MarketReturnListActivity list = Robolectric.buildActivity(MarketReturnListActivity.class).setup().get();
        settle();

        // tv_sztai on the first row starts BillPayActivity instead of the detail screen.
        row(list.findViewById(R.id.lv), 0).findViewById(R.id.tv_sztai).performClick();

        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        // getIntExtra falls back to 0, so 1007 here also proves that the extra was set.
        assertEquals(1007, pay.getIntExtra("bill_type", 0));
    }
}
