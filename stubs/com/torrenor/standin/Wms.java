package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: P9's picking tasks (wms_pickings, one a bill to pick,
 * with its goods_list and its wms_picking_state, 0 unfinished and 1 finished).
 */
final class Wms {

    private Wms() {
    }

    /** wms_picking/bill_list: the bills of the picking_state asked for, one page of them. */
    static Reply pickings(Req req) {
        String state = req.param("picking_state");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : req.db.list("wms_pickings")) {
            if (state == null || state.equals(r.getString("wms_picking_state"))) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }
}
