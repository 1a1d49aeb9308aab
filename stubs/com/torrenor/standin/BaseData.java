package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the handlers of the base-data screens (goods,
 * brands, sizes, colours, categories, stores, customers, suppliers, spokespeople, stock by store,
 * machine codes) that the generic operations of Ops don't cover.
 */
public final class BaseData {

    private BaseData() {
    }

    /** A list read whose keyword comes in the named parameter (memory_code, name, ...), found in any field. */
    public static Handler search(final String collection, final String keywordParam) {
        return req -> Reply.ok(Ops.page(req, keyword(req, Ops.filter(req, collection), req.param(keywordParam))));
    }

    /**
     * The goods list: search by memory_code; tingyong=1 lists only the goods stopped from sale.
     * For a customer (customer_id) each goods also has the price and unit of its last sale to
     * them (sc_last_price, last_goods_price, last_goods_unit: see lastSale).
     */
    public static Handler goods() {
        return req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : keyword(req, Ops.filter(req, "goods"), req.param("memory_code"))) {
                if (!"1".equals(req.param("tingyong")) || r.getIntValue("goods_up") == 0) {
                    out.add(req.intParam("customer_id", 0) == 0 ? r : lastSale(req, r));
                }
            }
            return Reply.ok(Ops.page(req, out));
        };
    }

    /**
     * A copy of the goods with the price and unit of the line that holds it in the newest of the
     * customer's stored sales bills (drafts aside); no price and the goods' own unit when none does.
     */
    private static JSONObject lastSale(Req req, JSONObject goods) {
        JSONObject row = new JSONObject(true);
        row.putAll(goods);
        row.put("sc_last_price", 0);
        row.put("last_goods_price", 0);
        row.put("last_goods_unit", goods.getString("goods_unit"));
        int newest = 0;
        for (JSONObject bill : req.db.list("markets")) {
            if (!req.param("customer_id").trim().equals(bill.getString("customer_id")) || bill.getIntValue("examine_status") == 3
                    || bill.getIntValue("market_id") < newest || bill.getJSONArray("goods_list") == null) {
                continue;
            }
            for (Object o : bill.getJSONArray("goods_list")) {
                JSONObject line = (JSONObject) o;
                if (goods.getString("goods_id").equals(line.getString("goods_id"))) {
                    newest = bill.getIntValue("market_id");
                    row.put("sc_last_price", line.get("mg_goods_price"));
                    row.put("last_goods_price", line.get("mg_goods_price"));
                    row.put("last_goods_unit", line.getString("mg_unit"));
                }
            }
        }
        return row;
    }

    /** The goods list of the colour/size screens: each goods with gclst, its counts by colour and size. */
    public static Handler goodsWithCounts() {
        return req -> {
            Reply list = goods().handle(req);
            @SuppressWarnings("unchecked")
            List<JSONObject> goods = (List<JSONObject>) list.body.get("data");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : goods) {
                JSONObject row = new JSONObject(true);
                row.putAll(g);
                List<JSONObject> counts = new ArrayList<>();
                for (JSONObject c : req.db.list("goods_yanchi")) {
                    if (c.getString("goods_id").equals(g.getString("goods_id"))) {
                        counts.add(c);
                    }
                }
                row.put("gclst", counts);
                out.add(row);
            }
            return Reply.ok(out);
        };
    }

    private static List<JSONObject> keyword(Req req, List<JSONObject> records, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return records;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            for (Object v : r.values()) {
                if (v != null && v.toString().contains(keyword.trim())) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    /** data.code: the next free code of the collection's code field (the largest number used, plus one). */
    public static Handler code(final String collection, final String codeField) {
        return req -> {
            long max = 0;
            for (JSONObject r : req.db.list(collection)) {
                try {
                    max = Math.max(max, Long.parseLong(r.getString(codeField).trim()));
                } catch (RuntimeException e) {
                    // a code that is no number takes no part
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("code", String.format("%04d", max + 1));
            return Reply.ok(data);
        };
    }

    /** add or edit: refused with msg when the name field is empty, else stored as Ops.save does. */
    public static Handler save(final String collection, final String nameField, final String msg) {
        return req -> {
            String name = req.param(nameField);
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(msg);
            }
            return Reply.ok(req.db.save(collection, Ops.fields(req, collection)));
        };
    }

    /** data: the record whose id comes in the named parameter. */
    public static Handler getBy(final String collection, final String idParam) {
        return req -> {
            JSONObject record = req.db.find(collection, req.param(idParam));
            return record == null ? Reply.fail("记录不存在") : Reply.ok(record);
        };
    }

    /** Sets field to the request's value parameter on each goods of goods_ids (comma-separated). */
    public static Handler setOnGoods(final String field) {
        return req -> {
            String value = req.param(field);
            for (String id : req.param("goods_ids") == null ? new String[0] : req.param("goods_ids").split(",")) {
                Map<String, String> fields = new LinkedHashMap<>();
                fields.put("goods_id", id.trim());
                fields.put(field, value);
                if (req.db.find("goods", id.trim()) != null) {
                    req.db.save("goods", fields);
                }
            }
            return Reply.ok(null);
        };
    }

    /** Stops (tingyong=1) or resumes (tingyong=0) the sale of a goods: goods_up 0 or 1. */
    public static Handler changeTingyong() {
        return req -> {
            JSONObject goods = req.db.find("goods", req.param("goods_id"));
            if (goods == null) {
                return Reply.fail("商品不存在");
            }
            goods.put("goods_up", "1".equals(req.param("tingyong")) ? 0 : 1);
            return Reply.ok(null);
        };
    }

    /** Saves a goods: its goods_state (1 on sale) is also its goods_up. */
    public static Handler saveGoods() {
        return req -> {
            String name = req.param("goods_name");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail("请输入商品名称");
            }
            Map<String, Object> fields = new LinkedHashMap<>(Ops.fields(req, "goods"));
            if (fields.containsKey("goods_state")) {
                fields.put("goods_up", fields.get("goods_state"));
            }
            for (String ids : new String[]{"yanse_ids", "chima_ids"}) {
                if (fields.get(ids) != null) {
                    fields.put(ids, JSON.parseArray(fields.get(ids).toString()));
                }
            }
            JSONObject old = req.db.find("goods", fields.get("goods_id"));
            if (old == null) {
                // a new goods has no stock yet
                fields.put("goods_count", 0);
            }
            pictures(req, fields, old, "goods_pic_path", "del_pic_path");
            pictures(req, fields, old, "goods_pic_detail", "del_detail_path");
            return Reply.ok(req.db.save("goods", fields));
        };
    }

    /**
     * A goods' pictures (field: comma-separated addresses): the stored ones less those named in
     * delField, plus one address under /uploads/goods/ for each file sent as field[].
     */
    private static void pictures(Req req, Map<String, Object> fields, JSONObject old, String field, String delField) {
        List<String> paths = new ArrayList<>();
        if (old != null && old.getString(field) != null && !old.getString(field).isEmpty()) {
            paths.addAll(java.util.Arrays.asList(old.getString(field).split(",")));
        }
        String del = req.param(delField);
        if (del != null && !del.isEmpty()) {
            paths.removeAll(java.util.Arrays.asList(del.split(",")));
        }
        List<String> files = req.all.get(field + "[]");
        if (files != null) {
            for (String name : files) {
                paths.add("/uploads/goods/" + name);
            }
        }
        fields.remove(field + "[]");
        fields.remove(delField);
        fields.put(field, String.join(",", paths));
    }

    /** /store_api/goods/del_one_image_url: the picture url is taken off the goods' pictures (goods_pic_path). */
    static Reply delImage(Req req) {
        JSONObject goods = req.db.find("goods", req.param("goods_id"));
        if (goods == null) {
            return Reply.fail("商品不存在");
        }
        List<String> paths = new ArrayList<>(java.util.Arrays.asList(String.valueOf(goods.getString("goods_pic_path")).split(",")));
        if (!paths.remove(req.param("url"))) {
            return Reply.fail("图片不存在");
        }
        goods.put("goods_pic_path", String.join(",", paths));
        return Reply.ok(null);
    }

    /** The goods settings of the team (picture counts, colours and sizes on or off), with data.code the next goods code. */
    public static Handler goodsCode() {
        return req -> {
            JSONObject data = new JSONObject(true);
            data.putAll(req.db.list("goods_settings").get(0));
            data.putAll((JSONObject) code("goods", "goods_code").handle(req).body.get("data"));
            return Reply.ok(data);
        };
    }

    /** A goods as the goods editor reads it: the record with the team's goods settings. */
    public static Handler goodsInfo() {
        return req -> {
            JSONObject goods = req.db.find("goods", req.param("goods_id"));
            if (goods == null) {
                return Reply.fail("商品不存在");
            }
            JSONObject data = new JSONObject(true);
            data.putAll(req.db.list("goods_settings").get(0));
            data.put("goods_exp_date", "0");
            data.put("linqi_day", "");
            data.putAll(goods);
            JSONObject brand = req.db.find("brands", goods.get("brand_id"));
            data.put("brand_name", brand == null ? "" : brand.getString("brand_name"));
            return Reply.ok(data);
        };
    }

    /**
     * Stock gain (type 0, 报溢) or loss (type 1, 报损) of num on a goods in a store; a loss larger
     * than the stock is refused. data: the goods' stock by store.
     */
    public static Handler gainOrLoss() {
        return req -> {
            JSONObject row = null;
            for (JSONObject r : req.db.list("store_goods")) {
                if (r.getString("goods_id").equals(req.param("goods_id")) && r.getString("store_id").equals(req.param("store_id"))) {
                    row = r;
                }
            }
            BigDecimal num;
            try {
                num = new BigDecimal(req.param("num").trim());
            } catch (RuntimeException e) {
                return Reply.fail("请输入数量");
            }
            if (row == null) {
                return Reply.fail("该仓库没有此商品");
            }
            BigDecimal count = row.getBigDecimal("store_count");
            BigDecimal now = "1".equals(req.param("type")) ? count.subtract(num) : count.add(num);
            if (now.signum() < 0) {
                return Reply.fail("报损数量超过库存");
            }
            row.put("store_count", now);
            return Reply.ok(Ops.filter(req, "store_goods"));
        };
    }

    /**
     * daiyan/add: a spokesman, stored as save does; image is the address of the photo sent
     * (pic_path), "" when none, and qr "" until one is given.
     */
    public static Handler saveDaiyan() {
        final Handler save = save("daiyan", "user_name", "请输入姓名");
        return req -> {
            Reply reply = save.handle(req);
            if (reply.body.get("data") instanceof JSONObject) {
                JSONObject daiyan = (JSONObject) reply.body.get("data");
                Object photo = daiyan.remove("pic_path");
                if (photo != null && !photo.toString().isEmpty()) {
                    daiyan.put("image", "/uploads/daiyan/" + photo);
                }
                daiyan.putIfAbsent("image", "");
                daiyan.putIfAbsent("qr", "");
            }
            return reply;
        };
    }

    /** Registers the machine code of a scanner (pda_code). */
    public static Handler insertPda() {
        return req -> {
            String code = req.param("pda_code");
            if (code == null || code.trim().isEmpty()) {
                return Reply.fail("机器码为空");
            }
            if (req.db.findBy("pdas", "pda_code", code) != null) {
                return Reply.fail("机器码已登记");
            }
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("pda_code", code);
            req.db.save("pdas", fields);
            return Reply.of(Reply.OK, "登记成功", null);
        };
    }

    /** Status 1 when the machine code is registered, else a refusal. */
    public static Handler checkPda() {
        return req -> req.db.findBy("pdas", "pda_code", req.param("pda_code")) != null
                ? Reply.of(Reply.OK, "验证通过", null)
                : Reply.fail("机器码未登记");
    }

    /** Suppliers and customers as settlement units (JieSuanUnitBean: partner_type 1 supplier, 2 customer). */
    public static Handler partners() {
        return req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : req.db.list("suppliers")) {
                JSONObject p = new JSONObject(true);
                p.put("partner_id", s.get("supplier_id"));
                p.put("partner_name", s.get("supplier_name"));
                p.put("partner_type", 1);
                p.put("supplier_payable_amount", s.getString("supplier_payable_amount"));
                out.add(p);
            }
            for (JSONObject c : req.db.list("customers")) {
                JSONObject p = new JSONObject(true);
                p.put("partner_id", c.get("customer_id"));
                p.put("partner_name", c.get("customer_name"));
                p.put("partner_type", 2);
                p.put("customer_receivable_amount", c.getString("customer_receivable_amount"));
                out.add(p);
            }
            return Reply.ok(Ops.page(req, keyword(req, out, req.param("search"))));
        };
    }
}
