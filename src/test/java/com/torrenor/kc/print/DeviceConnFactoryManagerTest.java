package com.torrenor.kc.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.net.ServerSocket;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceConnFactoryManagerTest {

    private static DeviceConnFactoryManager wifi(int port) {
        return new DeviceConnFactoryManager.Build()
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                .setIp("127.0.0.1")
                .setPort(port)
                .setId(1)
                .build();
    }

    @Test
    public void receiptPrinterIsDetectedAsEsc() throws Exception {
        try (PrinterStandIn printer = new PrinterStandIn(PrinterStandIn.ESC_QUERY)) {
            DeviceConnFactoryManager manager = wifi(printer.getPort());
            manager.openPort();

            assertTrue(manager.getConnState());
            // the label printer query went unanswered, the receipt printer query was answered
            assertEquals(PrinterCommand.ESC, manager.getCurrentPrinterCommand());
            manager.closePort(1);
            assertFalse(manager.getConnState());
        }
    }

    @Test
    public void refusedConnectionReportsFailure() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        DeviceConnFactoryManager manager = wifi(port);
        manager.openPort();

        assertFalse(manager.getConnState());
        assertNull(manager.mPort);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(DeviceConnFactoryManager.ACTION_CONN_STATE, last.getAction());
        assertEquals(576, last.getIntExtra("state", -1));
        assertEquals(1, last.getIntExtra("id", -1));
    }
}
