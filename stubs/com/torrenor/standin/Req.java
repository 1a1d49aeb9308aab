package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: one request as the routes see it. Query and form
 * parameters are merged; a name sent several times ("ids[]") keeps every value in {@link #all}.
 */
public final class Req {

    public final String path;
    /** Each parameter's last value (query string, url-encoded form, multipart text fields, file names). */
    public final Map<String, String> params;
    /** Every value of each parameter, in the order sent. */
    public final Map<String, List<String>> all;
    /** The login_token the request carries (header, else parameter); "" when none. */
    public final String token;
    /** The stored records. */
    public final Records db;
    /** The user whose token the request carries, or null. */
    public final JSONObject user;

    Req(String path, Map<String, List<String>> all, String token, Records db) {
        this.path = path;
        this.all = Collections.unmodifiableMap(all);
        Map<String, String> last = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : all.entrySet()) {
            last.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
        }
        this.params = Collections.unmodifiableMap(last);
        this.token = token;
        this.db = db;
        this.user = db.userByToken(token);
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter as a whole number, or def when it is missing, empty or not a number. */
    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
