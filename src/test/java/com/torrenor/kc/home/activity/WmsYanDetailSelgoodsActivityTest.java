/*
 * Follows one check into its box list. WmsYanDetailActivity is opened for bill 1 and scanned
 * twice, and its box-list print button starts WmsYanDetailSelgoodsActivity. That screen is built
 * from the started intent, scanned once and printed to a PrinterStandIn connected through
 * PrintScreens. The text the printer received must hold the bill number, the goods name and the
 * checked count. setUp logs in, grants Bluetooth and opens the printer; tearDown disconnects and
 * closes it.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.PrinterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Box list of a check: the goods chosen by scan are printed on the box list with the counts checked. */
@RunWith(RobolectricTestRunner.class)
public class WmsYanDetailSelgoodsActivityTest {

    /**
     * Created per test with PrinterStandIn.ESC_QUERY; tearDown disconnects PrintScreens before
     * closing it.
     */
    private PrinterStandIn printer;

    @Before
    public void setUp() throws Exception {
        StandIn.login();
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn(PrinterStandIn.ESC_QUERY);
    }

    @After
    public void tearDown() throws Exception {
        PrintScreens.disconnect();
        printer.close();
    }

    /**
     * Only the main looper is idled here; unlike the scan helpers of the other tests, no
     * StandIn.idle follows.
     */
    private static void scan(android.app.Activity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedGoodsPrintedOnBoxList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WmsYanDetailActivity.class)
                .putExtra("bill_name", "销售单").putExtra("bill_type", 1006).putExtra("bill_id", 1)
                .putExtra("isFromDoneSend", false);
        WmsYanDetailActivity check = Robolectric.buildActivity(WmsYanDetailActivity.class, intent).setup().get();
        StandIn.idle();
        scan(check, "6900000000011");
        scan(check, "6900000000011");
        check.findViewById(R.id.tv_print_xiangtie).performClick();

        // Building the box screen from the intent the check screen started gives it whatever
        // extras that screen chose.
        Intent next = shadowOf(check).getNextStartedActivity();
        WmsYanDetailSelgoodsActivity boxes = Robolectric.buildActivity(WmsYanDetailSelgoodsActivity.class, next).setup().get();
        scan(boxes, "6900000000011");
        // One scan on the box screen shows "1" in tv_numz, while the two scans made on the check
        // screen give "(2件)" in the printout.
        assertEquals("1", ((TextView) boxes.findViewById(R.id.tv_numz)).getText().toString());

        PrintScreens.connect(boxes, printer);
        boxes.findViewById(R.id.tv_toprint).performClick();
        // Printing starts only after tv_sure is pressed in the popup that tv_toprint opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();

        // Waits up to 10000 for "验货人" to arrive, then for the print to end, so receivedText holds
        // the whole job.
        assertTrue(printer.await("验货人", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        assertTrue(sent, sent.contains("XS_1_20261215000001"));
        assertTrue(sent, sent.contains("纯棉T恤"));
        assertTrue(sent, sent.contains("(2件)"));
    }
}
