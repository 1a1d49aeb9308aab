package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the generic reads and writes that route rows name.
 * A read filters a collection by what the request names: its id ("id" or the id field), any
 * parameter named like a field (store_id, goods_code, ...; "" and "0" mean all), a keyword
 * (keywords, keyword, search, search_keyword: found in any field) and a page (page, limit).
 */
public final class Ops {

    /** Parameters that name no field: the app's version, the token, paging and keywords. */
    static final List<String> META = Arrays.asList("v", "login_token", "page", "limit");
    static final List<String> KEYWORDS = Arrays.asList("keywords", "keyword", "search", "search_keyword");

    private Ops() {
    }

    /** data: the matching records, one page of them when the request names a page. */
    public static Handler list(final String collection) {
        return req -> Reply.ok(page(req, filter(req, collection)));
    }

    /** data: the record the request's id names. */
    public static Handler get(final String collection) {
        return req -> {
            JSONObject record = req.db.find(collection, id(req, collection));
            return record == null ? Reply.fail("记录不存在") : Reply.ok(record);
        };
    }

    /** add, edit, save, submit: stores the request's fields (a new record when no stored id is named). */
    public static Handler save(final String collection) {
        return req -> Reply.ok(req.db.save(collection, fields(req, collection)));
    }

    /** Removes the record the request's id names. */
    public static Handler delete(final String collection) {
        return req -> req.db.delete(collection, id(req, collection)) ? Reply.ok(null) : Reply.fail("记录不存在");
    }

    /** The id the request names: the collection's id field, else "id". */
    public static String id(Req req, String collection) {
        String id = req.param(req.db.key(collection));
        return id != null ? id : req.param("id");
    }

    /** The request's parameters less META, with "id" read as the id field. */
    public static Map<String, String> fields(Req req, String collection) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!META.contains(e.getKey())) {
                fields.put(e.getKey(), e.getValue());
            }
        }
        String key = req.db.key(collection);
        if (!fields.containsKey(key) && fields.containsKey("id")) {
            fields.put(key, fields.remove("id"));
        }
        return fields;
    }

    /** The records that match every field parameter and the keyword of the request. */
    public static List<JSONObject> filter(Req req, String collection) {
        String key = req.db.key(collection);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : req.db.list(collection)) {
            if (matches(req, r, key)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean matches(Req req, JSONObject r, String key) {
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String name = e.getKey().equals("id") ? key : e.getKey();
            String value = e.getValue().trim();
            if (value.isEmpty() || META.contains(name)) {
                continue;
            }
            if (KEYWORDS.contains(name)) {
                if (!contains(r, value)) {
                    return false;
                }
            } else if (r.containsKey(name) && !value.equals("0") && !value.equals(r.getString(name))) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JSONObject r, String keyword) {
        for (Object v : r.values()) {
            if (v != null && v.toString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The page the request names (page from 1, limit 20 when not given), or all when it names none. */
    public static List<JSONObject> page(Req req, List<JSONObject> records) {
        int page = req.intParam("page", 0);
        if (page < 1) {
            return records;
        }
        int limit = Math.max(1, req.intParam("limit", 20));
        int from = Math.min(records.size(), (page - 1) * limit);
        return new ArrayList<>(records.subList(from, Math.min(records.size(), from + limit)));
    }
}
