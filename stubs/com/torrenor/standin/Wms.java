package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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

    /**
     * wms/wms_jianlst, wms/wms_yanlst: the sales bills of a step, type 1 the open ones (the step
     * before done, when there is one, and this one not) or type 2 the done ones; data {count: the
     * open ones, bill_data: a page} (SendGoodsBean). Each bill_code carries its carrier after "@",
     * as the lists' rows read it.
     */
    static Handler stepList(final String status, final String before) {
        return req -> {
            boolean done = req.intParam("type", 1) == 2;
            List<JSONObject> rows = new ArrayList<>();
            int open = 0;
            for (JSONObject b : req.db.list("wms_bills")) {
                boolean isOpen = (before == null || b.getIntValue(before) == 1) && b.getIntValue(status) == 0;
                if (isOpen) {
                    open++;
                }
                if (done ? b.getIntValue(status) == 1 : isOpen) {
                    JSONObject row = Transfer.copy(b);
                    row.remove("goods");
                    row.put("bill_code", b.getString("bill_code") + "@" + b.getString("logist_name"));
                    rows.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("count", open);
            data.put("bill_data", Ops.page(req, rows));
            return Reply.ok(data);
        };
    }

    /** worker/get_jian_jiaobiao: count1 the bills no one picks yet, count2 the ones being picked. */
    static Reply jianCounts(Req req) {
        int idle = 0;
        int busy = 0;
        for (JSONObject b : req.db.list("wms_bills")) {
            if (b.getIntValue("jian_status") == 0) {
                String workers = b.getString("jian_workids");
                if (workers == null || workers.isEmpty()) {
                    idle++;
                } else {
                    busy++;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count1", idle);
        data.put("count2", busy);
        return Reply.ok(data);
    }

    /** wms/change_zhengjian_market: type 0 the user takes the bill to pick (jian_workids), type 1 lets it go. */
    static Reply takeToPick(Req req) {
        JSONObject bill = req.db.find("wms_bills", req.param("bill_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        bill.put("jian_workids", "1".equals(req.param("type")) ? "" : req.user.getString("user_id"));
        return Reply.ok(null);
    }

    /**
     * wms/wms_jianinfo, wms/wms_yaninfo: the bill of bill_id as the picking and checking screens
     * read it (WmsJianDetailBean, WmsYanDetailBean): its goods with the count sold (sale_count),
     * the count of this step so far (out_count, from numField) and the codes a scan is matched
     * against.
     */
    static Handler stepInfo(final String numField) {
        return req -> {
            JSONObject b = req.db.find("wms_bills", req.param("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject d = Transfer.copy(b);
            JSONArray goods = new JSONArray();
            List<JSONObject> lines = Transfer.lines(b);
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = lines.get(i);
                JSONObject g = Transfer.copy(line);
                g.put("sale_count", line.getString("goods_t_count"));
                g.put("out_count", line.getString(numField));
                g.put("goods_unit", line.getString("goods_t_unit"));
                g.put("mg_unit_relation", line.getString("gt_unit_relation"));
                g.put("goods_unit_relation", line.getString("gt_unit_relation"));
                g.put("init_index", i);
                g.put("bill_goods_index", i);
                g.put("store_id", b.get("store_id"));
                g.put("store_name", b.get("store_name"));
                for (String field : new String[]{"mnemonic_code", "goods_sub_tag", "goods_sub_tag2", "goods_sub_tag3"}) {
                    g.putIfAbsent(field, "");
                }
                goods.add(g);
            }
            d.put("goods", goods);
            return Reply.ok(d);
        };
    }

    /**
     * wms/wms_jianhuo_submit_v2, wms/wms_yanhuo_submit: fa_data holds the bill's goods (by
     * bill_goods_index, the line's place in the bill) with the count of this step (fa_num); each
     * line keeps its count (numField) and the bill is done with the step (status). A bill done
     * before, or (before) not yet through the step before, is refused.
     */
    static Handler stepSubmit(final String status, final String numField, final String before,
                              final String doneMsg, final String okMsg) {
        return req -> {
            JSONObject b = req.db.find("wms_bills", req.param("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            if (b.getIntValue(status) == 1) {
                return Reply.fail(doneMsg);
            }
            if (before != null && b.getIntValue(before) != 1) {
                return Reply.fail("单据未拣货");
            }
            JSONArray data = req.param("fa_data") == null ? new JSONArray() : JSON.parseArray(req.param("fa_data"));
            List<JSONObject> lines = Transfer.lines(b);
            for (int i = 0; i < data.size(); i++) {
                JSONObject item = data.getJSONObject(i);
                int index = item.getIntValue("bill_goods_index");
                if (index < 0 || index >= lines.size()) {
                    return Reply.fail("商品不在单据中");
                }
                lines.get(index).put(numField, Transfer.plain(Transfer.num(item.getString("fa_num"))));
            }
            b.put(status, 1);
            b.put("jian_workids", "");
            return Reply.of(Reply.OK, okMsg, null);
        };
    }

    /** wms/wms_yan_save_yantime: keeps the boxes packed at the check (zz_data) on the bill. */
    static Reply saveBoxes(Req req) {
        JSONObject b = req.db.find("wms_bills", req.param("bill_id"));
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        b.put("zz_data", req.param("zz_data"));
        return Reply.ok(null);
    }
}
