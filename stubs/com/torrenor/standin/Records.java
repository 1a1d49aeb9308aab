package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's server: its records, in memory, seeded from data.json
 * beside this class. The file holds one group per set of screens ("shared", "home-account", ...), each
 * holding collections: {"group": {"name": {"key": "id_field", "records": [...]}}}. Collection
 * names are unique across groups; field names are those the app's beans and models read.
 */
public final class Records {

    static final String DATA = "com/torrenor/standin/data.json";

    private final Map<String, String> keys = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();

    public Records() {
        reset();
    }

    /** Drops every change and loads the data file again. */
    public synchronized void reset() {
        keys.clear();
        collections.clear();
        JSONObject data = JSON.parseObject(readData(), Feature.OrderedField);
        for (String group : data.keySet()) {
            JSONObject collectionsOfGroup = data.getJSONObject(group);
            for (String name : collectionsOfGroup.keySet()) {
                JSONObject c = collectionsOfGroup.getJSONObject(name);
                if (keys.put(name, c.getString("key")) != null) {
                    throw new IllegalStateException("collection listed twice in data.json: " + name);
                }
                List<JSONObject> list = new ArrayList<>();
                JSONArray records = c.getJSONArray("records");
                for (int i = 0; i < records.size(); i++) {
                    list.add(records.getJSONObject(i));
                }
                collections.put(name, list);
            }
        }
    }

    /** The data file from the class path, else from the source tree (run from the project root). */
    private static String readData() {
        try (InputStream in = Records.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path file = Paths.get("stubs", DATA);
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file not found: " + DATA, e);
        }
    }

    /** The id field of a collection, e.g. "goods_id". */
    public synchronized String key(String collection) {
        String key = keys.get(collection);
        if (key == null) {
            throw new IllegalArgumentException("no collection " + collection);
        }
        return key;
    }

    /** The records of a collection, in stored order (the list is a copy, the records are live). */
    public synchronized List<JSONObject> list(String collection) {
        key(collection);
        return new ArrayList<>(collections.get(collection));
    }

    /** The record whose id field equals id, or null. */
    public synchronized JSONObject find(String collection, Object id) {
        return findBy(collection, key(collection), id);
    }

    /** The first record whose field equals value (compared as text), or null. */
    public synchronized JSONObject findBy(String collection, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject r : list(collection)) {
            if (value.toString().equals(r.getString(field))) {
                return r;
            }
        }
        return null;
    }

    /**
     * Stores the fields: into the record named by the id field when it exists, else into a new
     * record with the next id. Text that replaces a number, or fills an *_id field, becomes a number.
     */
    public synchronized JSONObject save(String collection, Map<String, ?> fields) {
        String key = key(collection);
        JSONObject record = find(collection, fields.get(key));
        if (record == null) {
            record = new JSONObject(true);
            record.put(key, nextId(collection));
            collections.get(collection).add(record);
        }
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            if (e.getKey().equals(key)) {
                continue;
            }
            record.put(e.getKey(), value(record.get(e.getKey()), e.getKey(), e.getValue()));
        }
        return record;
    }

    private static Object value(Object old, String field, Object value) {
        if (!(value instanceof String)) {
            return value;
        }
        String s = ((String) value).trim();
        try {
            if (old instanceof Integer || old instanceof Long || (old == null && field.endsWith("_id"))) {
                return s.isEmpty() ? 0 : Long.valueOf(s).intValue();
            }
            if (old instanceof Number) {
                return s.isEmpty() ? 0 : new java.math.BigDecimal(s);
            }
        } catch (NumberFormatException e) {
            // not a number: kept as text
        }
        return value;
    }

    private int nextId(String collection) {
        int max = 0;
        for (JSONObject r : collections.get(collection)) {
            max = Math.max(max, r.getIntValue(key(collection)));
        }
        return max + 1;
    }

    /** Removes the record; false when there was none. */
    public synchronized boolean delete(String collection, Object id) {
        JSONObject record = find(collection, id);
        return record != null && collections.get(collection).remove(record);
    }

    /** The user whose login_token this is, or null. */
    public synchronized JSONObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return findBy("users", "login_token", token);
    }

    /** Gives the user a new login token, which replaces the old one. */
    public synchronized String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("login_token", token);
        return token;
    }
}
