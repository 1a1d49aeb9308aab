package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterStandIn;
import com.torrenor.kc.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

/** Box and package labels: the return boxes of a customer, one label a box; the code label of a WMS split package. */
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
        PrintScreens.connect(screen, printer);

        MarketScreens.slowClick(screen.findViewById(R.id.ll_toprint));
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("2");
        window.findViewById(R.id.tv_sure).performClick();

        assertTrue(printer.await("5 (2-2)", 10000));
        PrintScreens.awaitPrintEnd();
        String sent = printer.receivedText();
        assertTrue(sent, sent.contains("王记服饰") && sent.contains("5 (2-1)") && sent.contains("退货"));
        assertEquals(2, sent.split("PRINT ", -1).length - 1);
    }

    /**
     * WMS split printing: on the Bluetooth printer kept from earlier (authorised on the stand-in),
     * the split package's code label is printed from the code print tab.
     */
    @Test
    public void splitPackageCodeIsPrintedOnTheAuthorisedPrinter() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putString(c, "address", "00:11:22:33:44:55");
        SPUtils.putString(c, "name", "BT-58");
        Intent info = new Intent().putExtra("fen_code", "XS202612160004-1");
        FenGoodsBillDetailInfoActivity fen = Robolectric.buildActivity(FenGoodsBillDetailInfoActivity.class, info).setup().get();
        StandIn.idle();
        fen.findViewById(R.id.to_print).performClick();
        Intent open = shadowOf(fen).getNextStartedActivity();
        PrintWmsFenSelectActivity screen = Robolectric.buildActivity(PrintWmsFenSelectActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview_prints);
        screen.findViewById(R.id.tv_print_code).performClick();
        long end = System.currentTimeMillis() + 15000;
        while ((list.getVisibility() != View.VISIBLE || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            StandIn.idle();
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        Object port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        Field socket = port.getClass().getDeclaredField("socket");
        socket.setAccessible(true);
        InputStream bluetooth = shadowOf((BluetoothSocket) socket.get(port)).getOutputStreamSink();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        while (!sent.toString("GB18030").contains("PRINT") && System.currentTimeMillis() < end) {
            byte[] b = new byte[bluetooth.available()];
            sent.write(b, 0, bluetooth.read(b, 0, b.length));
            Thread.sleep(20);
        }
        String text = sent.toString("GB18030");
        assertTrue(text, text.contains("SIZE 80 mm,60 mm") && text.contains("\"XS202612160004-1\""));
        assertTrue(text, text.contains("陈氏百货") && text.contains("西街15号"));
    }
}
