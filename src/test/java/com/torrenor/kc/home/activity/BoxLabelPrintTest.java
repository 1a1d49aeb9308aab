/*
 * Prints box labels for a customer's returned goods from PrintMarketReturnXiangtieActivity to a
 * PrinterStandIn, after setUp logs in and grants Bluetooth. tearDown disconnects and closes the
 * printer, so later tests start unconnected. The single test first tries to print with no customer
 * chosen, then picks one through CustomerSelectActivity's result and types the box number and
 * remark. It then connects the printer and asks for a count of 2 in the popup. Finally it waits
 * for the printer's text and checks that exactly two labels were sent.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.print.PrinterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Box labels: the return boxes of a customer, one label a box. */
@RunWith(RobolectricTestRunner.class)
public class BoxLabelPrintTest {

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
    public void returnBoxesOfTheChosenCustomerArePrinted() throws Exception {
        PrintMarketReturnXiangtieActivity screen = Robolectric.buildActivity(PrintMarketReturnXiangtieActivity.class).setup().get();
        // With no customer chosen, the print button only shows a toast and prints nothing.
        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        assertEquals("请选择往来单位", PrintScreens.toast());

        MarketScreens.slowClick(screen.findViewById(R.id.rl_select_customer));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectActivity.class.getName(), pick.getComponent().getClassName());
        CustomerSelect2Model customer = new CustomerSelect2Model();
        customer.setCustomer_id(1);
        customer.setCustomer_name("王记服饰");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("customser", customer));
        ((EditText) screen.findViewById(R.id.et_num)).setText("5");
        ((EditText) screen.findViewById(R.id.et_beizhu)).setText("退货");
        // The printer is connected only after every field is set, just before the print that must
        // reach it.
        PrintScreens.connect(screen, printer);

        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("2");
        window.findViewById(R.id.tv_sure).performClick();

        // A count of 2 gives labels numbered 2-1 and 2-2 after box number 5; waiting up to 10000
        // ms for the last one, 5 (2-2), means both are in before the text is read.
        assertTrue(printer.await("5 (2-2)", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        assertTrue(sent, sent.contains("王记服饰") && sent.contains("5 (2-1)") && sent.contains("退货"));
        // split with limit -1 keeps trailing empty parts, so the number of parts minus one counts
        // the PRINT commands: two, one per label.
        assertEquals(2, sent.split("PRINT ", -1).length - 1);
    }
}
