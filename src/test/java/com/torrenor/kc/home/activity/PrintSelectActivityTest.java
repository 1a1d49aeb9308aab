/*
 * Opens the bill print screen with a bill id and a bill type, as the bill screens pass them, and
 * checks which server route each type prints through. setUp starts the server, logs in and sets
 * the kept print way to network before every test, so each test begins on the network printer
 * list. open is shared by all three tests: it builds the screen with the same id under current_id
 * and bill_id, then calls StandIn.idle() before returning. The Bluetooth test checks that printing
 * is refused locally while no printer is connected.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Printing a bill from the print screen the bill screens open (bill_id, bill_type). */
@RunWith(RobolectricTestRunner.class)
public class PrintSelectActivityTest {

    /**
     * A new server per test; its recorded requests show which routes the screen called.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the way chosen last is kept (SharedPreferencesUtil keeps its instance across tests): network
        SharedPreferencesUtil.getInstantiation(RuntimeEnvironment.getApplication()).putInt(1, "printSelectType");
    }

    static PrintSelectActivity open(int billId, int billType) {
        // The same id goes under both current_id and bill_id.
        Intent intent = new Intent().putExtra("current_id", billId).putExtra("bill_id", billId).putExtra("bill_type", billType);
        PrintSelectActivity activity = Robolectric.buildActivity(PrintSelectActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void salesBillGoesToTheNetworkPrinterChosen() {
        // Type 1006 opens the sales bill, titled 销售单, whose printing goes to market_print.
        PrintSelectActivity activity = open(1, 1006);
        View root = activity.getWindow().getDecorView();
        assertEquals("销售单", RetailScreens.text(root, R.id.tv_title));
        RecyclerView printers = activity.findViewById(R.id.recyclerview_prints);
        // The list holds exactly one printer, so row 0 is the one clicked.
        assertEquals(1, printers.getAdapter().getItemCount());
        View printer = RetailScreens.row(printers, 0);
        assertEquals("前台云打印机", RetailScreens.text(printer, R.id.tv_print_name));

        printer.performClick();
        StandIn.idle();

        // The last request to market_print carries the bill id as market_id and the clicked
        // printer's id as printer_id, both 1 here.
        Req print = RetailScreens.last(server, "/store_api/bill_market/market_print");
        assertEquals("1", print.param("market_id"));
        assertEquals("1", print.param("printer_id"));
        assertEquals("已发送到打印机", TransferScreens.toast());
    }

    @Test
    public void transferGoesToTheTransferPrintRoute() {
        // Type 1011 opens the transfer bill; the same row click must reach allot_print and must
        // not reach market_print.
        PrintSelectActivity activity = open(1, 1011);
        assertEquals("调拨单", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_title));

        RetailScreens.row(activity.findViewById(R.id.recyclerview_prints), 0).performClick();
        StandIn.idle();

        assertEquals("1", RetailScreens.last(server, "/store_api/allot/allot_print").param("allot_id"));
        assertFalse(RetailScreens.sent(server, "/store_api/bill_market/market_print"));
    }

    @Test
    public void bluetoothPrintingWaitsForAConnectedAuthorisedPrinter() {
        PrintSelectActivity activity = open(1, 1006);

        activity.findViewById(R.id.tv_blu_print).performClick();
        // Switching to Bluetooth hides the network printer list and shows the check button
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview_prints).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_limit_btn).getVisibility());

        activity.findViewById(R.id.check_limit_btn).performClick();
        StandIn.idle();

        // With no Bluetooth printer connected, the check stops with this toast before any request
        // to check_printer is sent.
        assertEquals("请先连接打印机", TransferScreens.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/blue_printer/check_printer"));
    }
}
