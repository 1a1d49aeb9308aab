package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in for the app's server: one reply in the envelope the app's beans read
 * (status, msg, data). Status 1 is success, 101 a missing or expired login, 0 a refusal with msg.
 */
public final class Reply {

    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int NOT_LOGGED_IN = 101;

    final int httpCode;
    final JSONObject body = new JSONObject(true);
    /** A reply that is a file (an image the app loads with BitmapCallback): its type and bytes. */
    String fileType;
    byte[] fileBytes;

    private Reply(int httpCode, int status, String msg, Object data) {
        this.httpCode = httpCode;
        body.put("status", status);
        body.put("msg", msg);
        body.put("data", data);
    }

    public static Reply of(int status, String msg, Object data) {
        return new Reply(200, status, msg, data);
    }

    public static Reply ok(Object data) {
        return of(OK, "操作成功", data);
    }

    public static Reply fail(String msg) {
        return of(FAIL, msg, null);
    }

    /** A file instead of the envelope, e.g. file("image/png", bytes). */
    public static Reply file(String contentType, byte[] bytes) {
        Reply reply = new Reply(200, OK, null, null);
        reply.fileType = contentType;
        reply.fileBytes = bytes;
        return reply;
    }

    static Reply notFound(String path) {
        return new Reply(404, FAIL, "no route: " + path, null);
    }

    @Override
    public String toString() {
        return body.toJSONString();
    }
}
