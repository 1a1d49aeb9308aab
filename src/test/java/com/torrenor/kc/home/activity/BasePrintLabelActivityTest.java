/*
 * Checks that BasePrintLabelActivity sends a price label over a network connection when one is set
 * up, and shows a toast when none is. The first test hands the activity the port of a
 * PrinterStandIn through the same handler message the Wi-Fi dialog uses. It then waits for the
 * connection, sends the label with sendPriceLabel_40_30, and reads back the text the printer
 * received. The second test sends without connecting.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterStandIn;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasePrintLabelActivityTest {

    /**
     * Fills the goods fields for the label. The name, price and tag reappear in the checks on the
     * sent text.
     */
    private static SelectGoodsModel goods() {
        SelectGoodsModel goods = new SelectGoodsModel();
        goods.setGoods_name("测试衬衫");
        goods.setGoods_tag("6901234567892");
        goods.setGoods_tag_ds("0");
        goods.setGoods_price("59.90");
        goods.setGoods_spec("XL");
        goods.setGoods_unit("件");
        goods.setGoods_origin("上海");
        return goods;
    }

    @Test
    public void priceLabelReachesTheNetworkPrinter() throws Exception {
        try (PrinterStandIn printer = new PrinterStandIn()) {
            BasePrintLabelActivity activity = Robolectric.buildActivity(BasePrintLabelActivity.class).setup().get();
            // the network printer setting: message 9 with Ip and Port, as the Wi-Fi dialog sends it
            Field field = BasePrintLabelActivity.class.getDeclaredField("mHandler");
            field.setAccessible(true);
            Message message = ((Handler) field.get(activity)).obtainMessage(9);
            Bundle bundle = new Bundle();
            bundle.putString("Ip", "127.0.0.1");
            bundle.putString("Port", String.valueOf(printer.getPort()));
            message.setData(bundle);
            message.sendToTarget();
            // Idling once delivers the message. The loop then keeps sleeping and idling the main
            // looper for up to 10 s until getConnStateStatus() is true. A connection that never
            // comes fails at the assert, not at the send.
            shadowOf(Looper.getMainLooper()).idle();
            long end = System.currentTimeMillis() + 10000;
            while (!activity.getConnStateStatus() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.getConnStateStatus());

            assertTrue(activity.sendPriceLabel_40_30(0, 2, 0, goods()));

            // await waits up to 5000 ms for the PRINT line before the full text is read. The
            // barcode line must name EAN13 and the tag set in goods().
            assertTrue(printer.await("PRINT 2,1", 5000));
            String sent = printer.receivedText();
            assertTrue(sent, sent.contains("SIZE 70 mm,38 mm"));
            assertTrue(sent, sent.contains("\"测试衬衫\""));
            assertTrue(sent, sent.contains("\"59.90\""));
            assertTrue(sent, sent.contains("BARCODE 30,230,\"EAN13\",30,0,0,2,2,\"6901234567892\""));
            // Closes port 0 of the first connection manager before the try block closes the
            // printer.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
        }
    }

    @Test
    public void labelWithoutPrinterShowsNotConnected() {
        BasePrintLabelActivity activity = Robolectric.buildActivity(BasePrintLabelActivity.class).setup().get();

        // With no connection set up, the send returns false. Idling the main looper before reading
        // the toast lets anything the call posted there run.
        assertFalse(activity.sendPriceLabel_40_30(0, 1, 0, goods()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.str_cann_printer), ShadowToast.getTextOfLatestToast());
    }
}
