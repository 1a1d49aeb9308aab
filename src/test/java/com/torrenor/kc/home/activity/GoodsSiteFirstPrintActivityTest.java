/*
 * Checks the first print of a run of locations. The first three fields give the code parts, and
 * the third part is counted up from its number for as many labels as et_print_count asks for. The
 * labels are sent to a PrinterStandIn over the connection set up by PrintScreens, and the new
 * locations are saved in the chosen store. setUp grants Bluetooth and opens the printer, and
 * tearDown disconnects before closing it. The last two tests check the third field's rules: it
 * must end in a digit and be at most four characters.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.PrinterStandIn;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First site print: a run of consecutive locations is built from the four code fields, printed and stored in the chosen store. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSiteFirstPrintActivityTest {

    private PrinterStandIn printer;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and logs in. Bluetooth is granted before any screen asks for it.
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn();
    }

    @After
    public void tearDown() throws Exception {
        // Disconnects first, so the printer is not closed while still connected.
        PrintScreens.disconnect();
        printer.close();
    }

    /**
     * Fills the three code fields and the label count in one call.
     */
    private static void type(Activity screen, String i1, String i2, String i3, String count) {
        ((EditText) screen.findViewById(R.id.et_i1)).setText(i1);
        ((EditText) screen.findViewById(R.id.et_i2)).setText(i2);
        ((EditText) screen.findViewById(R.id.et_i3)).setText(i3);
        ((EditText) screen.findViewById(R.id.et_print_count)).setText(count);
    }

    @Test
    public void runIsPrintedAndStoredInTheChosenStore() throws Exception {
        GoodsSiteFirstPrintActivity screen = Robolectric.buildActivity(GoodsSiteFirstPrintActivity.class).setup().get();
        MarketScreens.slowClick(screen.findViewById(R.id.tv_store_str));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectEntrepotActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("store_id", 1).putExtra("store_name", "总仓"));
        // Ticks cb_pt1 after the store is chosen and before the codes are typed.
        screen.findViewById(R.id.cb_pt1).performClick();
        // Codes B, 02, 09 with count 3 give B-02-09, B-02-10 and B-02-11.
        type(screen, "B", "02", "09", "3");
        PrintScreens.connect(screen, printer);

        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        // The print goes through a confirmation popup, and its sure button starts sending.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();

        // Waits up to 10 seconds for the last label, B-02-11, so the two before it have been sent
        // too.
        assertTrue(printer.await("B-02-11", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        assertTrue(sent, sent.contains("B-02-09") && sent.contains("B-02-10"));
        // Counts the "PRINT " markers in the sent text. The -1 limit keeps a trailing empty piece,
        // so pieces minus one equals the number of markers, here 3.
        assertEquals(3, sent.split("PRINT ", -1).length - 1);
        StandIn.idle();
        // The middle location of the run is stored under store_sites once the idle lets the submit
        // finish.
        assertNotNull(server.records().findBy("store_sites", "site_number", "B-02-10"));
        assertEquals("提交成功", PrintScreens.toast());
    }

    @Test
    public void countedFieldMustEndInADigit() throws Exception {
        GoodsSiteFirstPrintActivity screen = Robolectric.buildActivity(GoodsSiteFirstPrintActivity.class).setup().get();
        // 0A ends in a letter, so there is no number to count up from and the screen shows a
        // toast.
        type(screen, "B", "02", "0A", "3");
        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        assertEquals("连续货位末位不是数字", PrintScreens.toast());
    }

    @Test
    public void countedFieldOfMoreThanFourCharactersIsRefused() throws Exception {
        GoodsSiteFirstPrintActivity screen = Robolectric.buildActivity(GoodsSiteFirstPrintActivity.class).setup().get();
        // A0009 has five characters, one more than the four allowed.
        type(screen, "B", "02", "A0009", "3");
        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        assertEquals("货位太长", PrintScreens.toast());
    }
}
