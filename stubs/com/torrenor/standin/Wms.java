package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the WMS picking tasks (wms_pickings, one a bill to pick,
 * with its goods_list and its wms_picking_state, 0 unfinished and 1 finished), and the picking of
 * transfers (the "allots" that the transfer screens save) and of assemble/split bills
 * (wms_ass_splits): each a bill with its goods_list, whose lines keep the count picked
 * (jianhuo_num), and the bill its picker (jian_worker_id, jian_worker_name, jianhuo_time).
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
            for (JSONObject b : Transfer.sales(req.db)) {
                boolean isOpen = (before == null || b.getIntValue(before) == 1) && b.getIntValue(status) == 0;
                if (isOpen) {
                    open++;
                }
                if (done ? b.getIntValue(status) == 1 : isOpen) {
                    JSONObject row = Transfer.row(b);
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
        for (JSONObject b : Transfer.sales(req.db)) {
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

    /**
     * wms/change_zhengjian_market (field jian_workids), wms/ and deliver/change_zhengyan (yanhuo_workids): type 0
     * the user takes the bill to pick or to check, type 1 lets it go.
     */
    static Handler take(final String field) {
        return req -> {
            JSONObject bill = Transfer.sale(req.db, req.param("bill_id"));
            if (bill == null) {
                return Reply.fail("单据不存在");
            }
            bill.put(field, "1".equals(req.param("type")) ? "" : req.user.getString("user_id"));
            return Reply.ok(null);
        };
    }

    /**
     * wms/wms_jianinfo, wms/wms_yaninfo: the bill of bill_id as the picking and checking screens
     * read it (WmsJianDetailBean, WmsYanDetailBean): its goods with the count sold (sale_count),
     * the count of this step so far (out_count, from numField) and the codes a scan is matched
     * against.
     */
    static Handler stepInfo(final String numField) {
        return req -> {
            JSONObject b = Transfer.sale(req.db, req.param("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject d = Transfer.row(b);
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
            JSONObject b = Transfer.sale(req.db, req.param("bill_id"));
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
        JSONObject b = Transfer.sale(req.db, req.param("bill_id"));
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        b.put("zz_data", req.param("zz_data"));
        return Reply.ok(null);
    }

    /** A kind of bill picked by kind: its collection, id and code fields and its lines' field prefix. */
    static final class Kind {
        final String coll;
        final String id;
        final String code;
        final String pre;

        Kind(String coll, String id, String code, String pre) {
            this.coll = coll;
            this.id = id;
            this.code = code;
            this.pre = pre;
        }
    }

    static final Kind ALLOT = new Kind("allots", "allot_id", "allot_code", "al");
    static final Kind ASS_SPLIT = new Kind("wms_ass_splits", "ass_split_id", "ass_split_code", "as");

    /** A bill's time in seconds: stored as seconds, or as a date (yyyy-MM-dd: Market.seconds). */
    static long seconds(Object v) {
        String s = v == null ? "" : v.toString();
        if (s.matches("\\d+")) {
            return Long.parseLong(s);
        }
        return s.length() < 10 ? 0 : Market.seconds(s.substring(0, 10));
    }

    private static boolean picked(JSONObject b) {
        return b.getIntValue("jian_worker_id") > 0;
    }

    /** The bill as its search (WmsSearchAllotModel, WmsSearchAssAplitModel) and list rows read it; the code after "@". */
    private static JSONObject row(Kind k, JSONObject b) {
        JSONObject r = new JSONObject(true);
        r.put(k.id, b.get(k.id));
        r.put("bill_data_id", b.get(k.id));
        r.put(k.code, b.get(k.id) + "@" + b.getString(k.code));
        r.put("bill_code", r.get(k.code));
        r.put("bill_time", seconds(b.get("bill_time")));
        for (String f : new String[]{"examine_status", "edit_disable", "storeShenWorkerId", "caiShenWorkerId", "jian_worker_id", "transport_id"}) {
            r.put(f, b.getIntValue(f));
        }
        for (String f : new String[]{"logist_code", "logist_name", "allot_marks", "transport_name", "jianhuo_time", "jian_worker_name", "print_code"}) {
            r.put(f, b.getString(f) == null ? "" : b.getString(f));
        }
        return r;
    }

    /** The bills of a kind but drafts (examine_status 3). */
    private static List<JSONObject> bills(Req req, Kind k) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : req.db.list(k.coll)) {
            if (b.getIntValue("examine_status") != 3) {
                out.add(b);
            }
        }
        return out;
    }

    /** wms/wms_jianAllotlst: type 1 the transfers no one has picked, type 2 the picked ones; {count: the unpicked, bill_data: a page}. */
    static Reply allotList(Req req) {
        boolean done = req.intParam("type", 1) == 2;
        List<JSONObject> rows = new ArrayList<>();
        int open = 0;
        for (JSONObject b : bills(req, ALLOT)) {
            open += picked(b) ? 0 : 1;
            if (picked(b) == done) {
                rows.add(row(ALLOT, b));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", open);
        data.put("bill_data", Ops.page(req, rows));
        return Reply.ok(data);
    }

    /** wms/wms_search_allot, wms/wms_search_assSplit: the bill whose code is code, or whose id is the id field. */
    static Handler search(final Kind k) {
        return req -> {
            String code = req.param("code");
            for (JSONObject b : bills(req, k)) {
                if (code != null ? code.trim().equals(b.getString(k.code)) : b.getString(k.id).equals(req.param(k.id))) {
                    return Reply.ok(row(k, b));
                }
            }
            return Reply.fail("单据不存在");
        };
    }

    /** wms/wms_assSplit_lst: the assemble/split bills whose code holds code. */
    static Reply assSplitList(Req req) {
        String code = req.param("code") == null ? "" : req.param("code").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : bills(req, ASS_SPLIT)) {
            if (b.getString(ASS_SPLIT.code).contains(code)) {
                out.add(row(ASS_SPLIT, b));
            }
        }
        return Reply.ok(out);
    }

    /**
     * wms/wms_jianAllotinfo, wms/wms_jianAssSplitinfo: the bill as the picking screens read it
     * (WmsJianAllotDetailBean, WmsJianAssSplitDetailBean): each line with the count to pick
     * (sale_count, in base units), the codes a scan is matched against and what is picked so far.
     */
    static Handler pickInfo(final Kind k) {
        return req -> {
            JSONObject b = req.db.find(k.coll, req.param("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject d = Transfer.copy(b);
            d.remove("goods_list");
            d.putAll(row(k, b));
            d.put("bill_code", b.getString(k.code));
            d.put("bill_type", req.intParam("bill_type", 0));
            d.putIfAbsent("bill_marks", "");
            JSONArray goods = new JSONArray();
            JSONArray lines = b.getJSONArray("goods_list");
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = lines.getJSONObject(i);
                JSONObject stored = req.db.find("goods", line.get("goods_id"));
                JSONObject g = new JSONObject(true);
                for (String f : new String[]{"goods_id", "goods_name", "goods_sn", "goods_model", "goods_spec"}) {
                    g.put(f, line.get(f) == null ? "" : line.get(f));
                }
                g.put("goods_tag", stored == null ? line.getString("goods_code") : stored.getString("goods_tag"));
                for (String f : new String[]{"goods_sub_tag", "goods_sub_tag2", "goods_sub_tag3", "mnemonic_code", "fz_count", "site_out_number", "site_name"}) {
                    g.put(f, "");
                }
                BigDecimal relation = Transfer.num(line.get(k.pre + "_unit_relation"));
                g.put("goods_unit", line.get(k.pre + "_unit"));
                g.put(k.pre + "_unit_relation", line.get(k.pre + "_unit_relation") == null ? null : relation);
                g.put("sale_count", Transfer.num(line.get(k.pre + "_goods_count")));
                g.put("goods_count", line.get(k.pre + "_unit_count"));
                g.put("store_g_count", stored == null ? "0" : stored.getString("goods_count"));
                JSONArray units = new JSONArray();
                JSONObject unit = new JSONObject(true);
                unit.put("unit", line.get(k.pre + "_unit"));
                unit.put("relation", relation);
                units.add(unit);
                g.put("unit_list", stored == null ? units : stored.getJSONArray("unit_list"));
                g.put("jianhuo_num", line.getString("jianhuo_num") == null ? "" : line.getString("jianhuo_num"));
                g.put("bill_goods_index", i);
                goods.add(g);
            }
            d.put("goods", goods);
            return Reply.ok(d);
        };
    }

    /**
     * wms/wms_jianhuo_allot_submit_v2, wms/wms_jianhuo_assSplit_submit: fa_data holds the bill's
     * lines (by bill_goods_index) with the count picked (fa_num); the lines keep it and the bill
     * its picker (jian_worker_id). An audited bill is refused.
     */
    static Handler pickSubmit(final Kind k) {
        return req -> {
            JSONObject b = req.db.find(k.coll, req.param("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            if (b.getIntValue("examine_status") == 1) {
                return Reply.fail("已审核无法修改");
            }
            JSONArray data = req.param("fa_data") == null ? new JSONArray() : JSON.parseArray(req.param("fa_data"));
            JSONArray lines = b.getJSONArray("goods_list");
            for (int i = 0; i < data.size(); i++) {
                int index = data.getJSONObject(i).getIntValue("bill_goods_index");
                if (index < 0 || index >= lines.size()) {
                    return Reply.fail("商品不在单据中");
                }
            }
            for (int i = 0; i < data.size(); i++) {
                JSONObject item = data.getJSONObject(i);
                String num = item.getString("fa_num");
                lines.getJSONObject(item.getIntValue("bill_goods_index"))
                        .put("jianhuo_num", num == null || num.isEmpty() ? "" : Transfer.plain(Transfer.num(num)));
            }
            JSONObject worker = req.db.find("users", req.param("jian_worker_id"));
            if (worker == null) {
                worker = req.user;
            }
            b.put("jian_worker_id", worker.getIntValue("user_id"));
            b.put("jian_worker_name", worker.getString("user_name"));
            b.put("jianhuo_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return Reply.of(Reply.OK, "拣货成功", null);
        };
    }
}
