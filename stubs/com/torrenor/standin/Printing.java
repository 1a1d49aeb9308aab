package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: P10's label printing reads (the stores' locations,
 * store_sites, found by the label screens' memory_code), the team's name plate settings
 * (goods_mingpai_sets) and the locations a run of site labels adds.
 */
final class Printing {

    private Printing() {
    }

    /** site/get_site_list: the locations whose number or tag holds memory_code, one page of them. */
    static Reply sites(Req req) {
        String code = req.param("memory_code");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : req.db.list("store_sites")) {
            if (code == null || code.trim().isEmpty() || r.getString("site_number").contains(code.trim())
                    || r.getString("site_tag").contains(code.trim())) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /** company/get_goods_mingpai_set: the name plate settings of the user's team (open, ma, sizes). */
    static Reply mingpaiSet(Req req) {
        JSONObject set = req.db.find("goods_mingpai_sets", req.user.get("team_id"));
        return set == null ? Reply.fail("未设置商品名牌") : Reply.ok(set);
    }

    /** site/save_duo_site: each site number of goods_sites (a JSON list) not yet in the store is added to it. */
    static Reply saveSites(Req req) {
        JSONObject store = req.db.find("stores", req.param("store_id"));
        if (store == null) {
            return Reply.fail("请选择仓库");
        }
        for (String number : JSON.parseArray(req.param("goods_sites"), String.class)) {
            boolean known = false;
            for (JSONObject r : req.db.list("store_sites")) {
                known |= r.getString("store_id").equals(store.getString("store_id")) && number.equals(r.getString("site_number"));
            }
            if (!known) {
                Map<String, Object> site = new LinkedHashMap<>();
                site.put("store_id", store.get("store_id"));
                site.put("store_name", store.get("store_name"));
                site.put("site_number", number);
                site.put("site_name", number);
                site.put("site_tag", "");
                req.db.save("store_sites", site);
            }
        }
        return Reply.ok(null);
    }
}
