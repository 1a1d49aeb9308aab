package com.torrenor.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which is not part of the project: a small HTTP server on
 * 127.0.0.1 that answers the app's /store_api/... paths from records kept in memory (Records,
 * seeded from data.json) through the route table (Routes). The OkHttpUtils stand-in sends every
 * request here when the system property standin.server holds this server's base URL.
 * Start it alone with: java com.torrenor.standin.StandInServer [port]  (0 or none: a free port).
 */
public final class StandInServer {

    private final Records records = new Records();
    private final Routes routes = new Routes();
    private final List<Req> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Starts on 127.0.0.1 at the port (0: a free one). */
    public synchronized StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL, e.g. http://127.0.0.1:41234, the value for the standin.server property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Records records() {
        return records;
    }

    /** The requests answered so far, oldest first. */
    public List<Req> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Back to the records of the data file, with no requests received. */
    public void reset() {
        records.reset();
        received.clear();
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String token = ex.getRequestHeaders().getFirst("login_token");
            if (token == null && params.containsKey("login_token")) {
                token = params.get("login_token").get(0);
            }
            Req req = new Req(path, params, token == null ? "" : token, records);
            received.add(req);
            reply = routes.answer(req);
            if (reply.httpCode == 404) {
                System.err.println("standin: no route for " + path + " " + params.keySet());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("stand-in error: " + e);
        }
        byte[] out = reply.fileBytes != null ? reply.fileBytes : reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                reply.fileType != null ? reply.fileType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.httpCode, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String query, Map<String, List<String>> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text fields become parameters; a file field becomes a parameter holding the file's name. */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps bytes to chars one to one, so text parts are re-read as UTF-8 below
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher filename = FILENAME.matcher(head);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String value = filename.find() ? filename.group(1)
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("standin.server=" + s.url());
    }
}
