package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: stock-taking and goods locations. A store's
 * goods to count (its stock records, store_goods), the counts entered (inventory_entries, one a
 * goods line of a submitted count), the stores' locations (store_sites) and the goods each holds (site_goods).
 */
final class Stocktaking {

    private Stocktaking() {
    }

    /**
     * inventory/get_goodslist_bystore, get_pancun_goods_lixian (GoodsBeanByStore): the stock records
     * of the store named, each joined with its goods: inventory_goods_id is the record's id,
     * goods_count its count, goods_no the goods' number.
     */
    static Reply stock(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sg : Ops.filter(req, "store_goods")) {
            JSONObject goods = req.db.find("goods", sg.get("goods_id"));
            if (goods != null) {
                JSONObject row = new JSONObject(true);
                row.putAll(goods);
                row.putAll(sg);
                row.put("inventory_goods_id", sg.get("sg_id"));
                row.put("goods_count", sg.get("store_count"));
                row.put("goods_no", goods.getString("goods_sn"));
                out.add(row);
            }
        }
        return Reply.ok(out);
    }

    /** inventory_submit, inventory_submit_v2: stores each counted line of goods_data as an entry. */
    static Reply submit(Req req) {
        int storeId = req.intParam("store_id", 0);
        JSONObject store = req.db.find("stores", storeId);
        if (store == null) {
            return Reply.fail("请选择仓库");
        }
        String data = req.param("goods_data");
        JSONArray lines = data == null || data.trim().isEmpty() ? new JSONArray() : JSON.parseArray(data);
        if (lines.isEmpty()) {
            return Reply.fail("请扫描或添加商品");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String agent = req.param("agent_name");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject goods = req.db.find("goods", line.get("goods_id"));
            if (goods == null) {
                return Reply.fail("商品不存在");
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("user_id", req.user.getIntValue("user_id"));
            e.put("store_id", storeId);
            e.put("store_name", store.getString("store_name"));
            e.put("inventory_goods_id", line.getIntValue("inventory_goods_id"));
            e.put("goods_id", goods.getIntValue("goods_id"));
            e.put("goods_name", goods.getString("goods_name"));
            e.put("goods_tag", goods.getString("goods_sn"));
            e.put("goods_unit", goods.getString("goods_unit"));
            e.put("count", Sales.num(line.get("inventory_goods_count")));
            e.put("agent_name", agent == null || agent.isEmpty() ? req.user.getString("user_name") : agent);
            e.put("bill_time", req.param("bill_time"));
            e.put("add_time", now);
            JSONObject site = req.db.find("store_sites", line.get("site_id"));
            if (req.path.endsWith("pancun_site_submit") && site == null) {
                return Reply.fail("请选择货位");
            }
            e.put("site_id", site == null ? 0 : site.getIntValue("site_id"));
            e.put("site_name", site == null ? "" : site.getString("site_number"));
            req.db.save("inventory_entries", e);
        }
        return Reply.of(Reply.OK, "提交成功", null);
    }

    /** /store_api/inventory/get_panduan_panstore: whether the store named can be counted. */
    static Reply canCount(Req req) {
        return req.db.find("stores", req.param("store_id")) == null ? Reply.fail("请选择仓库") : Reply.ok(null);
    }

    /** /store_api/store/find_site (SiteSelectModel): the store's location with this number. */
    static Reply findSite(Req req) {
        for (JSONObject s : req.db.list("store_sites")) {
            if (s.getString("site_number").equalsIgnoreCase(req.param("site_number") == null ? "" : req.param("site_number").trim())
                    && s.getIntValue("store_id") == req.intParam("store_id", 0)) {
                return Reply.ok(s);
            }
        }
        return Reply.fail("仓库中未找到此货位");
    }

    /** inventory_luru_mingxi, pancun_site_mingxi: the entries (of stock-taking by goods, or by location) of a goods (0: every goods), the user's own unless all=1, newest first. */
    static Reply entries(Req req) {
        int goodsId = req.intParam("goods_id", 0);
        boolean bySite = req.path.endsWith("pancun_site_mingxi");
        boolean all = req.intParam("all", 0) == 1;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : req.db.list("inventory_entries")) {
            if ((goodsId == 0 || e.getIntValue("goods_id") == goodsId) && bySite == e.getIntValue("site_id") > 0
                    && (all || e.getIntValue("user_id") == req.user.getIntValue("user_id"))) {
                out.add(0, e);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /**
     * /store_api/scan/index2 (ScanModel): a location's number gives the location and its goods
     * (code_type 1); else the goods named by goods_id, or whose bar code or number is the code (code_type 2).
     */
    static Reply scan(Req req) {
        String code = req.param("code") == null ? "" : req.param("code").trim();
        JSONObject data = new JSONObject(true);
        JSONObject site = req.db.findBy("store_sites", "site_number", code);
        if (site != null && req.intParam("goods_id", 0) == 0) {
            JSONObject info = new JSONObject(true);
            info.putAll(site);
            info.put("goods_list", siteGoods(req, site.getIntValue("site_id")));
            data.put("code_type", 1);
            data.put("site_info", info);
            data.put("goods_info", new ArrayList<>());
            return Reply.ok(data);
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : req.db.list("goods")) {
            if (req.intParam("goods_id", 0) > 0 ? g.getIntValue("goods_id") == req.intParam("goods_id", 0)
                    : code.equals(g.getString("goods_code")) || code.equals(g.getString("goods_sn"))) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(g);
                copy.put("goods_tag", g.getString("goods_sn"));
                found.add(copy);
            }
        }
        if (found.isEmpty()) {
            return Reply.fail("没有找到该条码的商品或货位");
        }
        data.put("code_type", 2);
        data.put("goods_info", found);
        return Reply.ok(data);
    }

    private static List<JSONObject> siteGoods(Req req, int siteId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sg : req.db.list("site_goods")) {
            JSONObject g = req.db.find("goods", sg.get("goods_id"));
            if (sg.getIntValue("site_id") == siteId && g != null) {
                JSONObject row = new JSONObject(true);
                row.putAll(g);
                row.put("goods_tag", g.getString("goods_sn"));
                row.put("store_g_count", g.get("goods_count"));
                out.add(row);
            }
        }
        return out;
    }

    /** /store_api/site/get_site_store_list (SiteStoreBean): the locations whose number is site_name. */
    static Reply sitesByNumber(Req req) {
        String name = req.param("site_name") == null ? "" : req.param("site_name").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : req.db.list("store_sites")) {
            if (!name.isEmpty() && name.equalsIgnoreCase(s.getString("site_number"))) {
                out.add(s);
            }
        }
        return Reply.ok(out);
    }

    /** /store_api/store/get_store_goods_site (GoodsSiteModel): the location of each goods (goods_ids, a JSON array) in the store store_id. */
    static Reply storeGoodsSites(Req req) {
        String ids = req.param("goods_ids");
        JSONArray wanted = ids == null || ids.trim().isEmpty() ? new JSONArray() : JSON.parseArray(ids);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sg : req.db.list("site_goods")) {
            JSONObject site = req.db.find("store_sites", sg.get("site_id"));
            if (site != null && site.getIntValue("store_id") == req.intParam("store_id", 0)
                    && wanted.contains(sg.getIntValue("goods_id"))) {
                JSONObject row = new JSONObject(true);
                row.put("goods_id", sg.getIntValue("goods_id"));
                row.put("site_id", site.getIntValue("site_id"));
                row.put("site_number", site.getString("site_number"));
                out.add(row);
            }
        }
        return Reply.ok(out);
    }

    /** /store_api/site/save_site_goods: puts the goods (goods_ids, a JSON array) at the location. */
    static Reply saveSiteGoods(Req req) {
        JSONObject site = req.db.find("store_sites", req.param("site_id"));
        if (site == null) {
            return Reply.fail("请选择货位");
        }
        String ids = req.param("goods_ids");
        JSONArray list = ids == null || ids.trim().isEmpty() ? new JSONArray() : JSON.parseArray(ids);
        if (list.isEmpty()) {
            return Reply.fail("请扫描商品");
        }
        for (Object id : list) {
            boolean there = false;
            for (JSONObject sg : req.db.list("site_goods")) {
                there |= sg.getIntValue("site_id") == site.getIntValue("site_id") && sg.getString("goods_id").equals(id.toString());
            }
            if (!there) {
                Map<String, Object> sg = new LinkedHashMap<>();
                sg.put("site_id", site.getIntValue("site_id"));
                sg.put("goods_id", Integer.parseInt(id.toString()));
                req.db.save("site_goods", sg);
            }
        }
        return Reply.of(Reply.OK, "保存成功", null);
    }

    /** /store_api/scan/site_code (ScanGoodsSiteBean): the goods at the location (site_id, else the number code), with counts. */
    static Reply siteCode(Req req) {
        JSONObject site = req.db.find("store_sites", req.param("site_id"));
        if (site == null) {
            String code = req.param("code") == null ? "" : req.param("code").trim();
            for (JSONObject s : req.db.list("store_sites")) {
                if (code.equalsIgnoreCase(s.getString("site_number"))
                        && (req.intParam("store_id", 0) == 0 || s.getIntValue("store_id") == req.intParam("store_id", 0))) {
                    site = s;
                    break;
                }
            }
        }
        if (site == null) {
            return Reply.fail("货位不存在");
        }
        List<JSONObject> rows = siteGoods(req, site.getIntValue("site_id"));
        for (JSONObject row : rows) {
            row.put("store_name", site.getString("store_name"));
            row.put("site_number", site.getString("site_number"));
        }
        return Reply.ok(rows);
    }

    /** /store_api/scan/scan_all_site (SiteStoreBean): the locations of the store whose number holds code, one page of them. */
    static Reply allSites(Req req) {
        String code = req.param("code") == null ? "" : req.param("code").trim().toUpperCase();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : req.db.list("store_sites")) {
            if (s.getString("site_number").toUpperCase().contains(code)
                    && (req.intParam("store_id", 0) == 0 || s.getIntValue("store_id") == req.intParam("store_id", 0))) {
                out.add(s);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /** /store_api/goods/get_names (ScanSiteHistoryNamesModel): the goods (glst) and customers (clst) the JSON id lists name. */
    static Reply names(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("glst", byIds(req, "goods", req.param("goods_ids")));
        data.put("clst", byIds(req, "customers", req.param("customer_ids")));
        return Reply.ok(data);
    }

    private static List<JSONObject> byIds(Req req, String collection, String ids) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray list = ids == null || ids.trim().isEmpty() ? new JSONArray() : JSON.parseArray(ids);
        for (Object id : list) {
            JSONObject r = req.db.find(collection, id);
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }
}
