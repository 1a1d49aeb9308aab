/*
 * Drives the package-shipping screen against the server started in setUp. Each test seeds one
 * split sale and opens FaGoodsBillDetailActivity with a string holding a JSON array of bill ids.
 * It reaches package rows through the nested list adapters and presses the commit button. It then
 * checks the request the server logged and the fa_status values in its stored records.
 * StandIn.idle() follows each step that talks to the server, before its results are read.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shipping the packages of split bills (发货): packages chosen per bill, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class FaGoodsBillDetailActivityTest {

    /**
     * Set fresh in setUp for each test; its records() and logged requests back every assertion on
     * what was sent and stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // TransferScreens.split leaves sale 1 with one package, which open("[1]") and
        // packageRow(activity, 0, 0) depend on.
        TransferScreens.split(server);
    }

    /**
     * Passes bill_ids as a string holding a JSON array, and waits after building so the bill list
     * is filled before rows are read.
     */
    static FaGoodsBillDetailActivity open(String billIds) {
        Intent intent = new Intent().putExtra("bill_ids", billIds);
        FaGoodsBillDetailActivity activity = Robolectric.buildActivity(FaGoodsBillDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    /** The package row of a bill's row, as the bill list draws them. */
    static View packageRow(FaGoodsBillDetailActivity activity, int bill, int fen) {
        ListView bills = activity.findViewById(R.id.lv);
        // getView is called with no recycled view, so each call inflates a fresh bill row; bill
        // and fen are 0-based adapter positions in the outer and inner lists.
        View billRow = bills.getAdapter().getView(bill, null, bills);
        ListView fens = billRow.findViewById(R.id.goodslv);
        return fens.getAdapter().getView(fen, null, fens);
    }

    @Test
    public void chosenPackageIsShippedWithItsBill() {
        FaGoodsBillDetailActivity activity = open("[1]");
        View root = activity.getWindow().getDecorView();
        // fen_t_num counts the packages shown; fa_t_num below reads 1 once the package row has
        // been clicked.
        assertEquals("1", RetailScreens.text(root, R.id.fen_t_num));
        View fen = packageRow(activity, 0, 0);
        assertEquals("XS_1_20261215000001-1", RetailScreens.text(fen, R.id.fen_code));

        fen.findViewById(R.id.rl_order_detail).performClick();
        assertEquals("1", RetailScreens.text(root, R.id.fa_t_num));
        // With every package chosen, the commit sends at once; in nothingChosenSendsNothing a
        // confirm window comes first.
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // The data param carries the chosen package ids as a JSON array; afterwards both the
        // package and its sale hold fa_status 1 and the screen is finishing.
        assertEquals("[1]", RetailScreens.last(server, "/store_api/wms/fa_submit").param("data"));
        assertEquals(1, server.records().find("wms_fens", 1).getIntValue("fa_status"));
        assertEquals(1, server.records().find("markets", 1).getIntValue("fa_status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippedBillListsItsPackagesAsShipped() {
        FaGoodsBillDetailActivity activity = open("[1]");
        packageRow(activity, 0, 0).findViewById(R.id.rl_order_detail).performClick();
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // the shipped bill, opened from the shipped tab
        Intent intent = new Intent().putExtra("bill_id", 1);
        // The shipped-bill screen takes bill_id as an int, not the string array the shipping
        // screen takes.
        FaGoodsBillDetailYesActivity shipped = Robolectric.buildActivity(FaGoodsBillDetailYesActivity.class, intent).setup().get();
        StandIn.idle();
        ListView fens = shipped.findViewById(R.id.lv);
        View fen = fens.getAdapter().getView(0, null, fens);

        assertEquals("XS_1_20261215000001-1", RetailScreens.text(fen, R.id.fen_code));
        assertEquals("已发货", RetailScreens.text(fen, R.id.fa_status));
    }

    @Test
    public void nothingChosenSendsNothing() {
        FaGoodsBillDetailActivity activity = open("[1]");

        TransferScreens.commit(activity).performClick();
        // not every package is chosen: the screen asks first
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        // Confirming with no package chosen ends in this toast; no fa_submit request is logged and
        // the sale keeps fa_status 0.
        assertEquals("请选择分单号", TransferScreens.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/wms/fa_submit"));
        assertEquals(0, server.records().find("markets", 1).getIntValue("fa_status"));
    }
}
