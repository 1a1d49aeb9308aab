/*
 * Checks the label-printing home screen. Each of five buttons starts its own label screen, and the
 * size picked in the settings popup is saved and then used by the goods-label screen the home
 * opens. The second test builds that screen from the home's own intent, prints all listed goods
 * through PrintScreens.printAllListed, and counts the size commands in the text it returns.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.PrinterStandIn;
import com.torrenor.kc.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The label-printing home: each kind opens its screen, and the label size chosen here is the size printed. */
@RunWith(RobolectricTestRunner.class)
public class PrintLabelHomeActivityTest {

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
    public void eachKindOpensItsScreen() {
        PrintLabelHomeActivity home = Robolectric.buildActivity(PrintLabelHomeActivity.class).setup().get();
        // buttons and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.lay_goods_more, R.id.print_price_label, R.id.btn_print_goods_site,
                R.id.btn_print_marketreturn_xiangtie, R.id.btn_print_mingpai};
        Class<?>[] screens = {PrintGoodsLabelActivity.class, PrintGoodsPriceLabelActivity.class, GoodsSitePrintActivity.class,
                PrintMarketReturnXiangtieActivity.class, PrintGoodsMingpaiActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen its own click started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void chosenLabelSizeIsPrintedForEverySelectedGoods() throws Exception {
        PrintLabelHomeActivity home = Robolectric.buildActivity(PrintLabelHomeActivity.class).setup().get();
        home.findViewById(R.id.set).performClick();
        PopupWindow sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sizes.getContentView().findViewById(R.id.sel2).performClick();
        // Choosing sel2 stores 3 under print_type_1; the 1 passed here is only what would come
        // back if nothing were saved.
        assertEquals(3, SPUtils.getInt(home, "print_type_1", 1));
        // Choosing a size also closes the popup.
        assertTrue(!sizes.isShowing());

        home.findViewById(R.id.lay_goods_more).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The label screen is built from the intent the home started, so whatever the home put in
        // it reaches the screen.
        PrintGoodsLabelActivity labels = Robolectric.buildActivity(PrintGoodsLabelActivity.class, next).setup().get();
        StandIn.idle();
        // The awaited barcode is the last goods sent, so waiting for it waits for the whole run.
        String sent = PrintScreens.printAllListed(labels, printer, "\"6900000000035\"");
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often the size appears: once per goods, 3 here.
        assertEquals(3, sent.split("SIZE 30 mm,20 mm", -1).length - 1);
        for (String code : new String[]{"6900000000011", "6900000000028", "6900000000035"}) {
            assertTrue(code, sent.contains("\"" + code + "\""));
        }
    }
}
