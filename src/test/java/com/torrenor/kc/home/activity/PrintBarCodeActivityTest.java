/*
 * Covers PrintBarCodeActivity and the print MainActivity it opens. A PrinterStandIn is created for
 * each test, and tearDown closes it after PrintScreens.disconnect. The main flow picks goods
 * through AddNewShangpinActivity's result and chooses the QR type. It then starts MainActivity,
 * connects it to the printer and clicks print, and searches the printer's received text for the
 * commands. Bluetooth is granted before each test. MainActivity can also be built directly with
 * tag and goods_id extras.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.print.MainActivity;
import com.torrenor.kc.print.PrinterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bar and QR codes: the chosen goods and code type open the print screen, which prints the goods' code. */
@RunWith(RobolectricTestRunner.class)
public class PrintBarCodeActivityTest {

    /**
     * A new printer per test, so receivedText holds only that test's output.
     */
    private PrinterStandIn printer;

    @Before
    public void setUp() throws Exception {
        StandIn.login();
        // Bluetooth is granted before any print screen tries to connect.
        PrintScreens.grantBluetooth();
        printer = new PrinterStandIn();
    }

    @After
    public void tearDown() throws Exception {
        // The screen is disconnected before the printer is closed.
        PrintScreens.disconnect();
        printer.close();
    }

    private static void clickPrint(MainActivity activity) {
        // Finds the print button by position, as child 2 of the content root. A change in the
        // layout's child order would make this click a different view.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick();
    }

    @Test
    public void chosenGoodsPrintsItsQrCode() throws Exception {
        PrintBarCodeActivity screen = Robolectric.buildActivity(PrintBarCodeActivity.class).setup().get();
        screen.findViewById(R.id.rl_search_name).performClick();
        // The goods picker is started for a result, so it is taken from
        // getNextStartedActivityForResult.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddNewShangpinActivity.class.getName(), pick.getComponent().getClassName());
        SelectShangpinBean goods = new SelectShangpinBean();
        goods.setGoods_id(1);
        goods.setGoods_name("纯棉T恤");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("shangpin_bean", goods));
        screen.findViewById(R.id.ll_qr_code).performClick();
        screen.findViewById(R.id.btn_sure).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity print = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        PrintScreens.connect(print, printer);
        clickPrint(print);
        StandIn.idle();

        // Waits, up to the 10000 limit, for the print command, which marks the end of the label.
        assertTrue(printer.await("PRINT 1,1", 10000));
        // Waits for printing to finish before receivedText is read, so the full job is there.
        PrintScreens.awaitPrintEnd();
        // The received text is the failure message, which shows what was actually sent.
        assertTrue(printer.receivedText(), printer.receivedText().contains("QRCODE 80,115,L,6,A,0,\"6900000000011\""));
    }

    @Test
    public void noGoodsChosenIsRefused() {
        PrintBarCodeActivity screen = Robolectric.buildActivity(PrintBarCodeActivity.class).setup().get();

        // Confirming with no goods chosen starts nothing.
        screen.findViewById(R.id.btn_sure).performClick();

        assertEquals("请选择商品", PrintScreens.toast());
        // No activity was started, so the print screen was never opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void goodsTheServerLacksIsNotPrinted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tag", 1).putExtra("goods_id", 99);
        MainActivity print = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        PrintScreens.connect(print, printer);

        clickPrint(print);
        StandIn.idle();

        assertEquals(print.getString(R.string.not_find_goods), PrintScreens.toast());
        // Only the not-found toast appears, and no print command reaches the printer.
        assertTrue(!printer.receivedText().contains("PRINT"));
    }
}
