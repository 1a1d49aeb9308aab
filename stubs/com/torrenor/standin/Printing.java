package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: P10's label printing reads (the stores' locations,
 * store_sites, found by the label screens' memory_code).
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
}
