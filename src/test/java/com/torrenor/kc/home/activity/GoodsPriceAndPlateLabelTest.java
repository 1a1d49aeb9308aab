/*
 * Prints price labels and name plates to a PrinterStandIn that records what it receives. setUp
 * starts the server, logs in and grants Bluetooth before any screen opens; tearDown disconnects
 * and closes the printer after each test. Price-label tests search KZ002, choose the single hit,
 * and set the count or price type in a popup. They wait for the PRINT command before checking
 * label commands such as SIZE. Name-plate tests print every goods listed for a search, or check
 * the refusal when the team's plate setting is off.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.PrinterStandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Price labels and name plates: the goods found and chosen in the list are printed on the network printer. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPriceAndPlateLabelTest {

    /**
     * await blocks until the given text has arrived or the timeout passes, and returns whether it
     * came; receivedText returns everything received.
     */
    private PrinterStandIn printer;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn();
    }

    @After
    public void tearDown() throws Exception {
        PrintScreens.disconnect();
        printer.close();
    }

    /** Searches KZ002 on the screen and chooses the one goods found. */
    private static void chooseFound(BasePrintLabelActivity screen) {
        ((EditText) screen.findViewById(R.id.et_search)).setText("KZ002");
        // The search runs on the server, so idle waits for its results before the list is read.
        screen.findViewById(R.id.ll_search).performClick();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv)).getRefreshableView();
        int first = list.getHeaderViewsCount();
        // Exactly one goods must match KZ002; header and footer rows are left out of the count,
        // and first is that goods' adapter position.
        assertEquals(1, list.getAdapter().getCount() - first - list.getFooterViewsCount());
        // The item click chooses the goods; tv_print then opens the popup where the count and
        // price type are set.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        screen.findViewById(R.id.tv_print).performClick();
    }

    @Test
    public void priceLabelPrintsTheRetailPrice() throws Exception {
        PrintGoodsPriceLabelActivity screen = Robolectric.buildActivity(PrintGoodsPriceLabelActivity.class).setup().get();
        StandIn.idle();
        PrintScreens.connect(screen, printer);
        chooseFound(screen);
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("3");
        window.findViewById(R.id.tv_sure).performClick();

        // The awaited PRINT 3,1 carries the 3 typed into et_count; awaitPrintEnd lets the screen
        // finish before receivedText is read.
        assertTrue(printer.await("PRINT 3,1", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        // A price label is 70 by 38 mm and carries the goods name and its retail price 89.00 in
        // quotes.
        assertTrue(sent, sent.contains("SIZE 70 mm,38 mm"));
        assertTrue(sent, sent.contains("运动长裤") && sent.contains("\"89.00\""));
    }

    @Test
    public void priceTypeIsChosenFromTheTeamsPriceNames() throws Exception {
        PrintGoodsPriceLabelActivity screen = Robolectric.buildActivity(PrintGoodsPriceLabelActivity.class).setup().get();
        StandIn.idle();
        PrintScreens.connect(screen, printer);
        chooseFound(screen);
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.select_price).performClick();
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_popup);
        // The price-type dialog lists 4 names; picking position 2 shows 批发价 and saves 2 under
        // print_price_select.
        assertEquals(4, types.getAdapter().getCount());
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        assertEquals("批发价", ((TextView) window.findViewById(R.id.select_price)).getText().toString());
        window.findViewById(R.id.tv_sure).performClick();

        assertTrue(printer.await("PRINT", 10000));
        PrintScreens.awaitPrintEnd();
        assertEquals(2, SPUtils.getInt(screen, "print_price_select", 0));
        // With that type chosen, the retail 89.00 is no longer printed.
        assertFalse(printer.receivedText(), printer.receivedText().contains("89.00"));
    }

    @Test
    public void namePlatesOfAllListedGoodsPrintTheTeamsLines() throws Exception {
        PrintGoodsMingpaiActivity screen = Robolectric.buildActivity(PrintGoodsMingpaiActivity.class).setup().get();
        StandIn.idle();
        String sent = PrintScreens.printAllListed(screen, printer, "6900000000035");
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus 1 is the
        // number of PRINT 1,1 commands: 3 plates.
        assertEquals(3, sent.split("PRINT 1,1", -1).length - 1);
        assertTrue(sent, sent.contains("SIZE 60 mm,40 mm") && sent.contains("品名：纯棉T恤") && sent.contains("货号：KZ002"));
        // Each listed goods' quoted code must appear among the plates.
        assertTrue(sent, sent.contains("\"6900000000011\"") && sent.contains("\"6900000000028\""));
    }

    @Test
    public void namePlateRefusedWhenTheTeamHasItClosed() throws Exception {
        // open false on goods_mingpai_sets 1 is set before the screen opens, so the print press
        // ends in this toast with no printer connected.
        server.records().find("goods_mingpai_sets", 1).put("open", false);
        PrintGoodsMingpaiActivity screen = Robolectric.buildActivity(PrintGoodsMingpaiActivity.class).setup().get();
        StandIn.idle();
        screen.findViewById(R.id.tv_print).performClick();
        assertEquals("功能未开启,请联系客服！", PrintScreens.toast());
    }
}
