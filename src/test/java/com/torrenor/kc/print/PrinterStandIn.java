package com.torrenor.kc.print;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * Stand-in for a network printer (raw TCP, as on port 9100): listens on 127.0.0.1, records every
 * byte it receives and answers its command set's status query with one "ready" byte: ESC ! ? for a
 * TSPL label printer (the default), DLE EOT 1 for an ESC/POS receipt printer.
 */
public class PrinterStandIn implements AutoCloseable {
    private final ServerSocket server;
    public static final byte[] TSC_QUERY = {0x1b, '!', '?'};
    public static final byte[] ESC_QUERY = {0x10, 0x04, 0x01};
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final byte[] answeredQuery;

    public PrinterStandIn() throws IOException {
        this(TSC_QUERY);
    }

    public PrinterStandIn(byte[] answeredQuery) throws IOException {
        this.answeredQuery = answeredQuery;
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "PrinterStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void serve() {
        try (Socket socket = server.accept()) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) > 0) {
                synchronized (received) {
                    received.write(buffer, 0, len);
                }
                if (java.util.Arrays.equals(java.util.Arrays.copyOf(buffer, len), answeredQuery)) {
                    out.write(0x00);
                    out.flush();
                }
            }
        } catch (IOException ignored) {
            // the app closed the connection
        }
    }

    /** Everything received so far, as GB18030 text (the printer's code page). */
    public String receivedText() {
        synchronized (received) {
            return new String(received.toByteArray(), Charset.forName("GB18030"));
        }
    }

    /** Waits up to timeoutMs for the received text to contain part. */
    public boolean await(String part, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!receivedText().contains(part)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
