package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Test helper of the print and WMS screens' tests. */
final class PrintScreens {

    private PrintScreens() {
    }

    /** Lets the print screens' runtime Bluetooth permissions pass, so printing asks nothing first. */
    static void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
    }

    /** Points the screen at the printer stand-in, as the Wi-Fi printer dialog does (message 9 with Ip and Port). */
    static void connect(BasePrintLabelActivity activity, PrinterStandIn printer) throws Exception {
        Field field = BasePrintLabelActivity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Message message = ((Handler) field.get(activity)).obtainMessage(9);
        Bundle bundle = new Bundle();
        bundle.putString("Ip", "127.0.0.1");
        bundle.putString("Port", String.valueOf(printer.getPort()));
        message.setData(bundle);
        message.sendToTarget();
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!activity.getConnStateStatus() && System.currentTimeMillis() < end);
        assertTrue(activity.getConnStateStatus());
    }

    /**
     * Connects the screen to the printer, chooses all its listed goods and prints them; waits until
     * last has been sent and the run has ended. What the printer received.
     */
    static String printAllListed(BasePrintLabelActivity screen, PrinterStandIn printer, String last) throws Exception {
        connect(screen, printer);
        screen.findViewById(R.id.tv_select).performClick();
        screen.findViewById(R.id.tv_print).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.tv_sure).performClick();
        assertTrue(printer.await(last, 10000));
        awaitPrintEnd();
        return printer.receivedText();
    }

    /** Waits (up to 10 s) for the print run to end: its loading window, the latest popup, closes. */
    static void awaitPrintEnd() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Closes the printer connection a test opened. */
    static void disconnect() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
        }
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString();
    }
}
