/*
 * Drives the goods-label screen from list to printer. A search narrows the list, a row is chosen,
 * and the print window sends label commands to PrinterStandIn over the address that
 * PrintScreens.connect gives the screen. The test then reads back everything that printer
 * received. connect must run before printing so the screen holds a live connection, and setUp
 * grants the Bluetooth permissions so printing does not stop for a prompt. tearDown closes the
 * screen's printer port first and the printer second, so each test starts unconnected.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.BluetoothDeviceList;
import com.torrenor.kc.print.PrinterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Goods labels: the goods found by the search are chosen in the list and printed on the network printer; the print window's Bluetooth button opens the device list. */
@RunWith(RobolectricTestRunner.class)
public class PrintGoodsLabelActivityTest {

    /**
     * One printer per test, created in setUp and closed in tearDown; its port is the one connect
     * hands to the screen.
     */
    private PrinterStandIn printer;

    @Before
    public void setUp() throws Exception {
        StandIn.login();
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn();
    }

    @After
    public void tearDown() throws Exception {
        PrintScreens.disconnect();
        printer.close();
    }


    @Test
    public void foundGoodsChosenAndPrinted() throws Exception {
        PrintGoodsLabelActivity activity = Robolectric.buildActivity(PrintGoodsLabelActivity.class).setup().get();
        StandIn.idle();
        PrintScreens.connect(activity, printer);

        ((EditText) activity.findViewById(R.id.et_search)).setText("KZ002");
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        // Header rows come before the goods in the adapter, so positions are offset by the header
        // count, and the goods count leaves out both headers and footers.
        int first = list.getHeaderViewsCount();
        // Exactly one goods row must match the searched code, so the row clicked next is that
        // match.
        assertEquals(1, list.getAdapter().getCount() - first - list.getFooterViewsCount());
        // Clicking the first goods position marks that row as chosen for printing.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);

        activity.findViewById(R.id.tv_print).performClick();
        // The print window is the most recent popup the app showed; its content view holds the
        // Bluetooth button, the count field and the confirm button.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a tap on the window's 蓝牙连接 button opens the Bluetooth device list
        shadowOf(Looper.getMainLooper()).idle();
        View state = window.findViewById(R.id.but_state);
        int[] at = new int[2];
        int[] root = new int[2];
        state.getLocationInWindow(at);
        window.getLocationInWindow(root);
        // A down event and then an up event are sent at a point 5 px inside the button, found as
        // the button's window position minus the root's, so the touch reaches the button through
        // the window's own dispatch.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] - root[0] + 5, at[1] - root[1] + 5, 0));
        }
        // The main looper is run so the click produced by the touch is handled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothDeviceList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((EditText) window.findViewById(R.id.et_count)).setText("2");
        window.findViewById(R.id.tv_sure).performClick();

        // Waits up to 10000 ms for this command to arrive, then for the run to end, before the
        // received text is read.
        assertTrue(printer.await("PRINT 2,1", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        // The whole received text is the failure message, so a mismatch shows everything the
        // printer got.
        assertTrue(sent, sent.contains("SIZE 40 mm,30 mm"));
        assertTrue(sent, sent.contains("\"6900000000035\""));
    }

    @Test
    public void progressCountsTheChosenGoods() throws Exception {
        PrintGoodsLabelActivity activity = Robolectric.buildActivity(PrintGoodsLabelActivity.class).setup().get();
        StandIn.idle();
        PrintScreens.connect(activity, printer);
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        int first = list.getHeaderViewsCount();
        // More than one goods row must be listed with no search, so choosing only the first shows
        // that the progress counts chosen goods, not listed ones.
        assertTrue(list.getAdapter().getCount() - first - list.getFooterViewsCount() > 1);
        // one of the listed goods chosen and printed
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        activity.findViewById(R.id.tv_print).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_sure).performClick();

        assertTrue(printer.await("PRINT 1,1", 10000));
        PrintScreens.awaitPrintEnd();
        // After the run ends, the latest popup is the loading window, whose hint still holds the
        // last progress text.
        View hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The hint reads 1/1: the total is the single chosen row even though several are listed.
        assertEquals("正在打印 1/1", ((TextView) hint.findViewById(R.id.view_hint)).getText().toString());
    }
}
