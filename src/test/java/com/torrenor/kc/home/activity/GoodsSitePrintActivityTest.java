/*
 * Checks location label printing. The search button opens PrintSiteSelectActivity, which is built
 * from that same intent and searched for one location. The chosen row is returned and fed back to
 * the print screen. After confirming the popup, exactly one label with that location is sent to
 * the PrinterStandIn.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

/** Location labels: the locations found and chosen in the picker are printed, one label each. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSitePrintActivityTest {

    private PrinterStandIn printer;

    @Before
    public void setUp() throws Exception {
        // Logs in without a server field, because this test checks only screens and printer
        // output. Bluetooth is granted before the printer opens.
        StandIn.login();
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn();
    }

    @After
    public void tearDown() throws Exception {
        // Disconnects before closing the printer.
        PrintScreens.disconnect();
        printer.close();
    }

    @Test
    public void chosenLocationIsPrinted() throws Exception {
        GoodsSitePrintActivity screen = Robolectric.buildActivity(GoodsSitePrintActivity.class).setup().get();
        screen.findViewById(R.id.but_search).performClick();
        // The search button must start the location picker for a result. Its intent is kept to
        // build the picker and to return its result.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PrintSiteSelectActivity.class.getName(), pick.getComponent().getClassName());

        PrintSiteSelectActivity picker = Robolectric.buildActivity(PrintSiteSelectActivity.class, pick).setup().get();
        StandIn.idle();
        ((EditText) picker.findViewById(R.id.et_search)).setText("A-01-02");
        picker.findViewById(R.id.ll_search).performClick();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) picker.findViewById(R.id.lv)).getRefreshableView();
        // The pull-to-refresh list adds header and footer views, so the real row count leaves them
        // out and the first real row sits after the headers.
        int first = list.getHeaderViewsCount();
        assertEquals(1, list.getAdapter().getCount() - first - list.getFooterViewsCount());
        // Clicks the first real row at its header-adjusted position, so the picker's item-click
        // handling marks that location as chosen.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        // tv_print ends the picker with RESULT_OK and the chosen location in its result.
        picker.findViewById(R.id.tv_print).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Passes the picker's result intent back to the print screen under the original request,
        // and the location then shows in tv_site_str.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("A-01-02", ((TextView) screen.findViewById(R.id.tv_site_str)).getText().toString());
        PrintScreens.connect(screen, printer);
        screen.findViewById(R.id.ll_toprint).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.tv_sure).performClick();

        assertTrue(printer.await("PRINT", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        assertTrue(sent, sent.contains("A-01-02"));
        // Counts "PRINT " markers. The -1 limit keeps a trailing empty piece, so one location
        // gives exactly one label.
        assertEquals(1, sent.split("PRINT ", -1).length - 1);
    }
}
