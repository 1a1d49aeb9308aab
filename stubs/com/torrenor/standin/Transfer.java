package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the handlers of the transfer screens (transfers between
 * stores, the warehouse steps of a sales bill -- pick, check, split into packages, ship --, the
 * delivery check, logistics and the cloud store). The sales bills are those that market save
 * stores in "markets" (drafts and consignment bills aside); each carries the status of each step
 * (0 open, 1 done; none yet is 0) and its goods lines the counts entered at each step (jian_num,
 * yan_num, fen_num); the packages of a split are "wms_fens".
 */
final class Transfer {

    private Transfer() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static BigDecimal num(Object v) {
        if (v == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JSONObject copy(JSONObject r) {
        JSONObject c = new JSONObject(true);
        c.putAll(r);
        return c;
    }

    /**
     * The goods lines of a sales bill, each given the names the warehouse screens read: goods_t_id
     * (the bill's id x 100 + the line's place from 1), the count, unit and price in base units.
     */
    static List<JSONObject> lines(JSONObject bill) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray goods = bill.getJSONArray("goods_list");
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                JSONObject line = goods.getJSONObject(i);
                line.put("goods_t_id", bill.getIntValue("market_id") * 100 + i + 1);
                line.put("goods_t_count", plain(num(line.get("mg_goods_count"))));
                line.put("goods_t_unit", line.get("goods_unit"));
                line.put("goods_t_price", line.get("mg_goods_price"));
                line.put("gt_unit_relation", "1");
                line.putIfAbsent("goods_tag", line.get("goods_code"));
                for (String f : new String[]{"site_number", "jian_num", "yan_num", "fen_num"}) {
                    line.putIfAbsent(f, "");
                }
                out.add(line);
            }
        }
        return out;
    }

    /** The ids a parameter holds, as JSON array ("[1,2]") or comma list ("1,2"). */
    static List<String> ids(String value) {
        List<String> out = new ArrayList<>();
        if (value == null) {
            return out;
        }
        String s = value.trim();
        if (s.startsWith("[")) {
            for (Object o : JSON.parseArray(s)) {
                out.add(String.valueOf(o));
            }
        } else {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    static JSONObject bill(Req req) {
        String id = req.param("bill_id");
        if (id == null) {
            id = req.param("market_id");
        }
        return sale(req.db, id);
    }

    /**
     * The sales bills: the bills of "markets" but drafts (examine_status 3) and consignment ones
     * (lianying 1), each given the names the warehouse screens read (bill_data_id, bill_code,
     * bill_type) and the texts of the steps not taken yet.
     */
    static List<JSONObject> sales(Records db) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : db.list("markets")) {
            if (m.getIntValue("examine_status") != 3 && m.getIntValue("lianying") == 0) {
                m.put("bill_data_id", m.get("market_id"));
                m.put("bill_code", m.get("market_code"));
                m.put("bill_type", 1006);
                m.putIfAbsent("address", m.get("customer_recevier_address"));
                m.putIfAbsent("dabao_num", "0");
                for (String f : new String[]{"sc_name", "print_code", "logist_bank_num", "transport_name", "transport_time", "yanhuo_time", "yanhuo_worker_name"}) {
                    m.putIfAbsent(f, "");
                }
                out.add(m);
            }
        }
        return out;
    }

    /** The sales bill of this id, or null. */
    static JSONObject sale(Records db, Object id) {
        for (JSONObject m : sales(db)) {
            if (m.getString("market_id").equals(String.valueOf(id))) {
                return m;
            }
        }
        return null;
    }

    /** A sales bill as the screens' rows read it: no lines, its time in seconds. */
    static JSONObject row(JSONObject b) {
        JSONObject row = copy(b);
        row.remove("goods_list");
        row.put("bill_time", Wms.seconds(b.get("bill_time")));
        return row;
    }

    // ---- the warehouse steps of a sales bill: lists ----

    /**
     * The bills of a step: type 1 (or 0) the open ones -- the earlier step done, this one not --,
     * type 2 the done ones, of the carriers logist_id names (one id or a JSON array) when it names
     * any; data {count: the open ones, bill_data: a page} (YanGoodsBean).
     */
    static Handler stepList(final String status, final String before) {
        return req -> {
            boolean done = req.intParam("type", 1) == 2;
            List<JSONObject> rows = new ArrayList<>();
            int open = 0;
            for (JSONObject b : sales(req.db)) {
                boolean ready = before == null || b.getIntValue(before) == 1;
                boolean isOpen = ready && b.getIntValue(status) == 0;
                if (isOpen) {
                    open++;
                }
                if (done ? b.getIntValue(status) == 1 : isOpen) {
                    List<String> logists = ids(req.param("logist_id"));
                    logists.remove("0");
                    if (!logists.isEmpty() && !logists.contains(b.getString("logist_id"))) {
                        continue;
                    }
                    rows.add(listRow(b));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("count", open);
            data.put("bill_data", Ops.page(req, rows));
            return Reply.ok(data);
        };
    }

    static JSONObject listRow(JSONObject b) {
        JSONObject row = row(b);
        row.put("bill_id", b.get("bill_data_id"));
        return row;
    }

    /** The bill as its detail screens read it (JianGoodsBillDetailBean): the line counts of this step. */
    static JSONObject detail(JSONObject b, String numField, boolean done) {
        JSONObject d = row(b);
        d.put("bill_time", b.getString("bill_time"));
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines(b)) {
            JSONObject g = copy(line);
            g.put("bill_data_id", b.get("bill_data_id"));
            g.put("bill_type", b.get("bill_type"));
            g.put("input_num", done ? line.getString(numField) : "");
            goods.add(g);
        }
        d.put("goods", goods);
        return d;
    }

    /** jian_detail, yan_detail, fen_detail: the bill of bill_id; type 2 shows the counts entered. */
    static Handler stepDetail(final String numField) {
        return req -> {
            JSONObject b = bill(req);
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            return Reply.ok(detail(b, numField, req.intParam("type", 1) == 2));
        };
    }

    /** Every goods line of the bills named (a JSON array of ids), one row a line (JianGoodsGoodsSnBean). */
    static List<JSONObject> lineRows(Req req, List<String> billIds, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : sales(req.db)) {
            if (billIds != null ? !billIds.contains(b.getString("bill_data_id")) : b.getIntValue(status) != 0) {
                continue;
            }
            for (JSONObject line : lines(b)) {
                JSONObject g = copy(line);
                g.put("bill_data_id", b.get("bill_data_id"));
                g.put("bill_type", b.get("bill_type"));
                g.put("bill_time", Wms.seconds(b.get("bill_time")));
                g.put("input_num", "");
                out.add(g);
            }
        }
        return out;
    }

    /** jianLstByGoodsSn: the lines of the bills not picked yet. */
    static Reply jianLines(Req req) {
        return Reply.ok(Ops.page(req, lineRows(req, null, "jian_status")));
    }

    /** jianLstByGoodsSnBillId, yan_detail_billIds: the lines of the bills of bill_ids. */
    static Reply billLines(Req req) {
        return Reply.ok(lineRows(req, ids(req.param("bill_ids")), null));
    }

    /**
     * jian_submit, jian_submitmore, yan_submit, yan_submitmore: data holds {goods_t_id, num} per
     * line; each line keeps its count and each bill it touches is done with this step. A line that
     * no open bill holds is refused.
     */
    static Handler stepSubmit(final String status, final String numField, final String doneMsg) {
        return req -> {
            JSONArray data = req.param("data") == null ? null : JSON.parseArray(req.param("data"));
            if (data == null || data.isEmpty()) {
                return Reply.fail("请选择商品");
            }
            Map<JSONObject, Boolean> touched = new LinkedHashMap<>();
            List<Object[]> counts = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONObject[] found = findLine(req.db, item.getString("goods_t_id"));
                if (found == null) {
                    return Reply.fail("商品不在单据中");
                }
                if (found[0].getIntValue(status) == 1) {
                    return Reply.fail(doneMsg);
                }
                touched.put(found[0], true);
                counts.add(new Object[]{found[1], item.getString("num")});
            }
            for (Object[] c : counts) {
                ((JSONObject) c[0]).put(numField, plain(num(c[1])));
            }
            for (JSONObject b : touched.keySet()) {
                b.put(status, 1);
            }
            return Reply.ok(null);
        };
    }

    /** {bill, line} of the line with this goods_t_id, or null. */
    static JSONObject[] findLine(Records db, String goodsTId) {
        for (JSONObject b : sales(db)) {
            for (JSONObject line : lines(b)) {
                if (line.getString("goods_t_id").equals(goodsTId)) {
                    return new JSONObject[]{b, line};
                }
            }
        }
        return null;
    }

    // ---- split into packages (fen) and ship (fa) ----

    /** get_fen_code: the code the next package of the bill gets. */
    static Reply fenCode(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        return Reply.ok(nextFenCode(req.db, b));
    }

    static String nextFenCode(Records db, JSONObject b) {
        int n = 1;
        for (JSONObject f : db.list("wms_fens")) {
            if (f.getIntValue("bill_data_id") == b.getIntValue("bill_data_id")) {
                n++;
            }
        }
        return b.getString("bill_code") + "-" + n;
    }

    /**
     * fen_submit: a new package of the bill with the counts of data ({goods_t_id, num}); a count
     * above what the line still has unpacked is refused. The bill is split once every line is
     * packed in full. data: the package's code.
     */
    static Reply fenSubmit(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        JSONArray data = req.param("data") == null ? null : JSON.parseArray(req.param("data"));
        if (data == null || data.isEmpty()) {
            return Reply.fail("请选择分单商品");
        }
        JSONArray goods = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            JSONObject item = data.getJSONObject(i);
            JSONObject line = null;
            for (JSONObject l : lines(b)) {
                if (l.getString("goods_t_id").equals(item.getString("goods_t_id"))) {
                    line = l;
                }
            }
            if (line == null) {
                return Reply.fail("商品不在单据中");
            }
            BigDecimal left = num(line.get("goods_t_count")).subtract(num(line.get("fen_num")));
            if (num(item.get("num")).compareTo(left) > 0) {
                return Reply.fail(line.getString("goods_name") + "分单数量超过未分数量");
            }
            JSONObject g = new JSONObject(true);
            g.put("goods_t_id", line.get("goods_t_id"));
            g.put("num", plain(num(item.get("num"))));
            goods.add(g);
        }
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            JSONObject line = findLine(req.db, g.getString("goods_t_id"))[1];
            line.put("fen_num", plain(num(line.get("fen_num")).add(num(g.get("num")))));
        }
        boolean all = true;
        for (JSONObject l : lines(b)) {
            all &= num(l.get("fen_num")).compareTo(num(l.get("goods_t_count"))) >= 0;
        }
        if (all) {
            b.put("fen_status", 1);
        }
        Map<String, Object> fen = new LinkedHashMap<>();
        fen.put("fen_code", nextFenCode(req.db, b));
        fen.put("bill_data_id", b.get("bill_data_id"));
        fen.put("bill_type", b.get("bill_type"));
        fen.put("fa_status", 0);
        fen.put("goods", goods);
        JSONObject saved = req.db.save("wms_fens", fen);
        return Reply.ok(saved.getString("fen_code"));
    }

    /** fen_detail_info: the package of fen_code, as its bill with the package's counts. */
    static Reply fenInfo(Req req) {
        JSONObject fen = req.db.findBy("wms_fens", "fen_code", req.param("fen_code"));
        if (fen == null) {
            return Reply.fail("分单不存在");
        }
        JSONObject b = sale(req.db, fen.get("bill_data_id"));
        JSONObject d = detail(b, "fen_num", true);
        JSONArray goods = new JSONArray();
        JSONArray packed = fen.getJSONArray("goods");
        for (int i = 0; i < d.getJSONArray("goods").size(); i++) {
            JSONObject g = d.getJSONArray("goods").getJSONObject(i);
            for (int j = 0; j < packed.size(); j++) {
                if (packed.getJSONObject(j).getString("goods_t_id").equals(g.getString("goods_t_id"))) {
                    g.put("input_num", packed.getJSONObject(j).getString("num"));
                    goods.add(g);
                }
            }
        }
        d.put("goods", goods);
        d.put("fen_create_time", today());
        return Reply.ok(d);
    }

    /** The bill with its packages (FaGoodsBillDetailBean); shipped: which packages (null: all). */
    static JSONObject withFens(Records db, JSONObject b, Integer shipped) {
        JSONObject d = row(b);
        d.put("bill_time", b.getString("bill_time"));
        JSONArray fens = new JSONArray();
        for (JSONObject f : db.list("wms_fens")) {
            if (f.getIntValue("bill_data_id") == b.getIntValue("bill_data_id")
                    && (shipped == null || f.getIntValue("fa_status") == shipped)) {
                JSONObject row = new JSONObject(true);
                row.put("fen_id", f.get("fen_id"));
                row.put("fen_code", f.get("fen_code"));
                fens.add(row);
            }
        }
        d.put("fen_lst", fens);
        return d;
    }

    /** fen_code_lst: the packages of a bill. */
    static Reply fenCodes(Req req) {
        JSONObject b = bill(req);
        return b == null ? Reply.fail("单据不存在") : Reply.ok(withFens(req.db, b, null));
    }

    /** fa_fencode_lst: the shipped packages of a bill. */
    static Reply shippedFens(Req req) {
        JSONObject b = bill(req);
        return b == null ? Reply.fail("单据不存在") : Reply.ok(withFens(req.db, b, 1));
    }

    /** fa_detail: the bills of bill_ids with their packages not shipped yet. */
    static Reply faDetail(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids(req.param("bill_ids"))) {
            JSONObject b = sale(req.db, id);
            if (b != null) {
                out.add(withFens(req.db, b, 0));
            }
        }
        return Reply.ok(out);
    }

    /** fa_submit: data is the JSON array of fen_ids shipped; a bill all of whose packages are shipped is shipped. */
    static Reply faSubmit(Req req) {
        List<String> fenIds = ids(req.param("data"));
        if (fenIds.isEmpty()) {
            return Reply.fail("请选择分单号");
        }
        for (String id : fenIds) {
            JSONObject f = req.db.find("wms_fens", id);
            if (f == null) {
                return Reply.fail("分单不存在");
            }
            if (f.getIntValue("fa_status") == 1) {
                return Reply.fail(f.getString("fen_code") + "已发货");
            }
        }
        for (String id : fenIds) {
            JSONObject f = req.db.find("wms_fens", id);
            f.put("fa_status", 1);
            JSONObject b = sale(req.db, f.get("bill_data_id"));
            boolean all = b.getIntValue("fen_status") == 1;
            for (JSONObject other : req.db.list("wms_fens")) {
                if (other.getIntValue("bill_data_id") == b.getIntValue("bill_data_id")) {
                    all &= other.getIntValue("fa_status") == 1;
                }
            }
            if (all) {
                b.put("fa_status", 1);
            }
        }
        return Reply.ok(null);
    }

    /** fa_logist_lst: the carriers of the bills waiting to ship (WmsFaWuliuSelBean). */
    static Reply faLogists(Req req) {
        Map<Integer, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject b : sales(req.db)) {
            if (b.getIntValue("fen_status") == 1 && b.getIntValue("fa_status") == 0 && b.getIntValue("logist_id") != 0) {
                JSONObject row = new JSONObject(true);
                row.put("logist_id", b.get("logist_id"));
                row.put("logist_name", b.get("logist_name"));
                out.put(b.getIntValue("logist_id"), row);
            }
        }
        return Reply.ok(new ArrayList<>(out.values()));
    }

    // ---- delivery check (deliver) ----

    /** The row of a bill in the delivery lists (SendGoodsBean.BillDataBean): the code shown after "@". */
    static JSONObject deliverRow(JSONObject b) {
        JSONObject row = listRow(b);
        row.put("bill_code", b.getString("sc_name") + "@" + b.getString("bill_code"));
        row.put("yanhuo_time", b.getIntValue("deliver_status") == 1 ? b.getString("yanhuo_time") : "");
        return row;
    }

    /**
     * deliver_yanlst_v2: type 1 the bills not checked on delivery, type 2 the checked ones, of the
     * customer when one is named; data {count: the unchecked ones, yanhuo_change (0: checking
     * leaves the sales bill as it is), bill_data}.
     */
    static Reply deliverList(Req req) {
        boolean done = req.intParam("type", 1) == 2;
        int customer = req.intParam("customer_id", 0);
        List<JSONObject> rows = new ArrayList<>();
        int open = 0;
        for (JSONObject b : sales(req.db)) {
            if (customer != 0 && b.getIntValue("customer_id") != customer) {
                continue;
            }
            boolean checked = b.getIntValue("deliver_status") == 1;
            if (!checked) {
                open++;
            }
            if (checked == done) {
                rows.add(deliverRow(b));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", open);
        data.put("yanhuo_change", 0);
        data.put("bill_data", Ops.page(req, rows));
        return Reply.ok(data);
    }

    /** deliver_yaninfo: the bill with its lines to check (SaomaYanhuoDetailBean). */
    static Reply deliverInfo(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject d = row(b);
        JSONArray goods = new JSONArray();
        int index = 0;
        for (JSONObject line : lines(b)) {
            JSONObject g = copy(line);
            g.put("bill_goods_index", index++);
            g.put("goods_unit", line.get("goods_t_unit"));
            g.put("out_count", line.get("goods_t_count"));
            g.put("sale_count", num(line.get("goods_t_count")));
            g.put("goods_count", num(line.get("goods_t_count")));
            g.put("goods_unit_relation", "1");
            g.put("mg_unit_relation", 1);
            if (!g.containsKey("yanhuo_num")) {
                g.put("yanhuo_num", "");
            }
            // the goods' codes of its other units, as the stored goods holds them
            JSONObject stored = req.db.find("goods", line.get("goods_id"));
            for (String tag : new String[]{"goods_sub_tag", "goods_sub_tag2", "goods_sub_tag3"}) {
                g.putIfAbsent(tag, stored == null || stored.getString(tag) == null ? "" : stored.getString(tag));
            }
            goods.add(g);
        }
        d.put("goods", goods);
        return Reply.ok(d);
    }

    /**
     * deliver_yanhuo_submit: fa_data is the bill's lines with the counts checked (fa_num); the
     * bill is checked, by yan_worker_id. A checked bill is refused.
     */
    static Reply deliverSubmit(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        if (b.getIntValue("deliver_status") == 1) {
            return Reply.fail("单据已验货");
        }
        JSONArray data = req.param("fa_data") == null ? new JSONArray() : JSON.parseArray(req.param("fa_data"));
        for (int i = 0; i < data.size(); i++) {
            JSONObject item = data.getJSONObject(i);
            for (JSONObject line : lines(b)) {
                if (line.getIntValue("goods_id") == item.getIntValue("goods_id")) {
                    line.put("yanhuo_num", plain(num(item.get("fa_num"))));
                }
            }
        }
        JSONObject worker = req.db.find("users", req.param("yan_worker_id"));
        b.put("deliver_status", 1);
        b.put("yanhuo_worker_id", req.intParam("yan_worker_id", 0));
        b.put("yanhuo_worker_name", worker == null ? "" : worker.getString("user_name"));
        b.put("yanhuo_time", today());
        return Reply.ok(null);
    }

    /** yanhuo_num_yanzheng: allowed while the bill is there (the check is the app's). */
    static Reply billExists(Req req) {
        return bill(req) == null ? Reply.fail("单据不存在") : Reply.ok(null);
    }

    /** wms_search_market: the bill of market_id, or of the code scanned (WmsSearchMarketModel); its market_code shown after "@", as in deliverRow. */
    static Reply searchMarket(Req req) {
        JSONObject b = bill(req);
        if (b == null && req.param("code") != null) {
            String code = req.param("code").trim();
            // the code itself or its print code; a box label carries the bill's 14-digit number, the
            // third "_" part of its code
            for (JSONObject r : sales(req.db)) {
                if (b == null && (code.equals(r.getString("bill_code")) || code.equals(r.getString("print_code")))) {
                    b = r;
                }
            }
            for (JSONObject r : sales(req.db)) {
                if (b == null && String.valueOf(r.getString("bill_code")).endsWith("_" + code)) {
                    b = r;
                }
            }
        }
        if (b == null) {
            return Reply.fail("未找到单据");
        }
        JSONObject row = listRow(b);
        row.put("market_code", b.getString("sc_name") + "@" + b.getString("bill_code"));
        return Reply.ok(row);
    }

    /** change_logist_dabaonum: the number of boxes packed (leiji 1: added to the count so far). */
    static Reply dabaoNum(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        BigDecimal n = num(req.param("num"));
        if (req.intParam("leiji", 0) == 1) {
            n = n.add(num(b.get("dabao_num")));
        }
        b.put("dabao_num", plain(n));
        return Reply.ok(null);
    }

    /**
     * company/get_goods_xiangma_set: the box label setting of the team, off unless its
     * team_settings hold one (xiangma_open, and xiangma_ma: the label's fields).
     */
    static Reply xiangmaSet(Req req) {
        JSONObject team = req.db.find("team_settings", req.user.get("team_id"));
        JSONObject set = new JSONObject(true);
        set.put("ma", team == null || team.getString("xiangma_ma") == null ? "" : team.getString("xiangma_ma"));
        set.put("open", team != null && team.getBooleanValue("xiangma_open"));
        return Reply.ok(set);
    }

    // ---- driver delivery (songhuo) ----

    /** songhuo_lst: type 0 the checked bills not delivered yet, type 1 the delivered ones (SonghuoLstBean). */
    static Reply songhuoList(Req req) {
        boolean done = req.intParam("type", 0) == 1;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : sales(req.db)) {
            if (b.getIntValue("deliver_status") == 1 && (b.getIntValue("songhuo_status") == 1) == done) {
                rows.add(listRow(b));
            }
        }
        return Reply.ok(Ops.page(req, rows));
    }

    /** songhuo_submit: datas holds {bill_data_id, num}: those bills are delivered. */
    static Reply songhuoSubmit(Req req) {
        JSONArray datas = req.param("datas") == null ? null : JSON.parseArray(req.param("datas"));
        if (datas == null || datas.isEmpty()) {
            return Reply.fail("请扫描送货单据");
        }
        for (int i = 0; i < datas.size(); i++) {
            JSONObject b = sale(req.db, datas.getJSONObject(i).get("bill_data_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            b.put("songhuo_status", 1);
            b.put("fahuo_num", datas.getJSONObject(i).getIntValue("num"));
        }
        return Reply.ok(null);
    }

    // ---- logistics ----

    /** Logist/bill_logist_list: the shipped bills with their carriers (LogisticsInfoBean), by keyword. */
    static Reply billLogists(Req req) {
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : sales(req.db)) {
            JSONObject row = listRow(b);
            row.put("bill_time", b.getString("bill_time"));
            if (keyword.isEmpty() || row.toJSONString().contains(keyword)) {
                rows.add(row);
            }
        }
        return Reply.ok(Ops.page(req, rows));
    }

    /** Logist/deliver_logist_list: the same bills as LogisticsSendGoodsBean {count, bill_data}. */
    static Reply deliverLogists(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        for (JSONObject b : sales(req.db)) {
            JSONObject row = listRow(b);
            if (keyword.isEmpty() || row.toJSONString().contains(keyword)) {
                rows.add(row);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", rows.size());
        data.put("bill_data", Ops.page(req, rows));
        return Reply.ok(data);
    }

    /**
     * logist/get_bill_by_unit: the stored bills of the partner, drafts (and consignment sales) left out, as billBean rows: a
     * customer's (partner_type 2) sales bills (1006), a supplier's (1) stock orders (1013).
     */
    static Reply unitBills(Req req) {
        boolean customer = req.intParam("partner_type", 0) == 2;
        Bills.Kind kind = customer ? Market.MARKET : Bills.STOCKORDER;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : customer ? sales(req.db) : req.db.list(kind.collection)) {
            if (b.getIntValue("examine_status") == 3
                    || !String.valueOf(req.param("partner_id")).equals(b.getString(customer ? "customer_id" : "supplier_id"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("bill_data_id", b.get(req.db.key(kind.collection)));
            row.put("bill_type", customer ? 1006 : 1013);
            row.put("bill_code", b.get(kind.codeField));
            row.put("unit_mobile", b.getString("customer_unit_mobile"));
            row.put("address", b.getString("customer_recevier_address"));
            row.put("bill_time", Market.seconds(b.getString("bill_time")));
            row.put("bill_marks", b.getString("bill_marks"));
            row.put("pay_amount", b.getString("real_amount"));
            row.put("logist_images", "");
            rows.add(row);
        }
        return Reply.ok(Ops.page(req, rows));
    }

    /** logist/perfect_logist_info: the bill's logistics (LogisticsInfoDetailBean). */
    static Reply logistInfo(Req req) {
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject d = listRow(b);
        // the box labels scanned on the screen so far (has_fa): none, the screen sends only their count
        d.put("has_fa", new JSONArray());
        JSONObject logist = req.db.find("logists", b.get("logist_id"));
        d.put("logist_card", logist == null ? "" : logist.getString("logist_card"));
        return Reply.ok(d);
    }

    /**
     * logist/logist_submit: the carrier, waybill number, cash on delivery and boxes scanned go to
     * each bill of bill_list ({bill_id, bill_type}). A waybill number is required.
     */
    static Reply logistSubmit(Req req) {
        String code = req.param("logist_code");
        if (code == null || code.trim().isEmpty()) {
            return Reply.fail("请填写物流单号");
        }
        JSONArray list = req.param("bill_list") == null ? new JSONArray() : JSON.parseArray(req.param("bill_list"));
        if (list.isEmpty()) {
            return Reply.fail("请选择单据");
        }
        JSONObject logist = req.db.find("logists", req.param("logist_id"));
        JSONObject transport = req.db.find("transports", req.param("transport_id"));
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            JSONObject b = item.getIntValue("bill_type") == 1013
                    ? req.db.find(Bills.STOCKORDER.collection, item.get("bill_id")) : sale(req.db, item.get("bill_id"));
            if (b == null) {
                return Reply.fail("单据不存在");
            }
            b.put("logist_id", req.intParam("logist_id", 0));
            b.put("logist_name", logist == null ? "" : logist.getString("logist_name"));
            b.put("transport_id", req.intParam("transport_id", 0));
            b.put("transport_name", transport == null ? "" : transport.getString("transport_name"));
            b.put("logist_code", code.trim());
            b.put("logist_wait_get", num(req.param("logist_wait_get_1")));
        }
        return Reply.ok(null);
    }

    /** logist/get_logist_code: the code the next carrier gets (BillCode). */
    static Reply logistCode(Req req) {
        int max = 0;
        for (JSONObject l : req.db.list("logists")) {
            max = Math.max(max, l.getIntValue("logist_id"));
        }
        JSONObject code = new JSONObject(true);
        code.put("code", String.format("%04d", max + 1));
        return Reply.ok(code);
    }

    /** logist/save_logist: adds (logist_id 0) or edits a carrier; a name is required. */
    static Reply saveLogist(Req req) {
        String name = req.param("logist_name");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("请输入物流公司名称");
        }
        Map<String, String> fields = Ops.fields(req, "logists");
        JSONObject saved = req.db.save("logists", fields);
        JSONObject code = new JSONObject(true);
        code.put("code", saved.getString("logist_code"));
        return Reply.of(Reply.OK, "保存成功", code);
    }

    // ---- transfers between stores (allot) ----

    /** allot/get_allot_code: the code a new transfer gets (AllotCodeModel), every action allowed. */
    static Reply allotCode(Req req) {
        int max = 0;
        for (JSONObject a : req.db.list("allots")) {
            max = Math.max(max, a.getIntValue("allot_id"));
        }
        JSONObject data = new JSONObject(true);
        data.put("pre_page", max);
        data.put("allot_code", Sales.code("DB", max + 1));
        data.put("bill_permissions", allPermissions());
        return Reply.ok(data);
    }

    static JSONObject allPermissions() {
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"delete", "redflush", "review", "update", "save", "draft"}) {
            p.put(k, 1);
        }
        return p;
    }

    /**
     * allot/allot_submit: stores the transfer (new when allot_id is 0) with its goods_data lines;
     * both stores are required and must differ, and a line needs a count above 0. iscaogao 1 keeps
     * it a draft (examine_status 3). data: its ids (BillPageIdModel).
     */
    static Reply allotSubmit(Req req) {
        int out = req.intParam("store_out_id", 0);
        int in = req.intParam("store_in_id", 0);
        if (out == 0 || in == 0) {
            return Reply.fail("请选择仓库");
        }
        if (out == in) {
            return Reply.fail("出货仓库与收货仓库不能相同");
        }
        JSONArray goods = req.param("goods_data") == null ? new JSONArray() : JSON.parseArray(req.param("goods_data"));
        if (goods.isEmpty()) {
            return Reply.fail("请添加商品");
        }
        JSONArray lines = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal count = BigDecimal.ZERO;
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            BigDecimal unitCount = num(g.get("unit_count"));
            if (unitCount.signum() <= 0) {
                return Reply.fail(g.getString("goods_name") + "数量不能为0");
            }
            BigDecimal price = num(g.get("goods_price_discount"));
            BigDecimal amount = unitCount.multiply(price);
            JSONObject stored = req.db.find("goods", g.get("goods_id"));
            JSONObject line = new JSONObject(true);
            if (stored != null) {
                line.putAll(stored);
            }
            line.put("goods_id", g.get("goods_id"));
            line.put("goods_name", g.get("goods_name"));
            line.put("goods_sn", g.get("goods_sn"));
            line.put("al_goods_count", num(g.get("goods_count")));
            line.put("al_goods_price", num(g.get("goods_price")));
            // the discount is kept as a fraction (1 = full price); the app sends a percentage
            line.put("al_goods_discount", num(g.get("goods_discount")).divide(new BigDecimal(100)));
            line.put("al_goods_amount", amount.setScale(2, RoundingMode.HALF_UP));
            line.put("al_unit", g.get("unit"));
            line.put("al_unit_count", plain(unitCount));
            line.put("al_unit_price", money(num(g.get("unit_price"))));
            line.put("al_unit_relation", plain(num(g.get("unit_relation"))));
            line.put("al_unit_desc", g.getString("unit_desc") == null ? "" : g.getString("unit_desc"));
            line.put("al_marks", g.getString("goods_marks") == null ? "" : g.getString("goods_marks"));
            line.put("unit", g.get("unit"));
            line.put("unit_count", unitCount);
            line.put("unit_price", num(g.get("unit_price")));
            line.put("unit_relation", num(g.get("unit_relation")));
            lines.add(line);
            total = total.add(amount);
            count = count.add(num(g.get("goods_count")));
        }
        JSONObject storeOut = req.db.find("stores", out);
        JSONObject storeIn = req.db.find("stores", in);
        Map<String, Object> fields = new LinkedHashMap<>();
        int id = req.intParam("allot_id", 0);
        if (id != 0) {
            JSONObject old = req.db.find("allots", id);
            if (old == null) {
                return Reply.fail("单据不存在");
            }
            if (old.getIntValue("examine_status") == 1) {
                return Reply.fail("已审核无法修改");
            }
            fields.put("allot_id", id);
        }
        for (String k : new String[]{"allot_code", "store_in_id", "store_out_id", "logist_id", "logist_name",
                "agent_id", "agent_name", "department_id", "logist_code", "transport_id", "allot_marks", "from_code"}) {
            fields.put(k, req.param(k) == null ? "" : req.param(k));
        }
        fields.put("bill_time", req.param("bill_time") == null || req.param("bill_time").isEmpty() ? today() : req.param("bill_time"));
        fields.put("store_in_name", storeIn == null ? "" : storeIn.getString("store_name"));
        fields.put("store_out_name", storeOut == null ? "" : storeOut.getString("store_name"));
        fields.put("examine_status", req.intParam("iscaogao", 0) == 1 ? 3 : 0);
        fields.put("total_amount", money(total));
        fields.put("sum_goods_count", count);
        fields.put("goods_num", lines.size());
        fields.put("worker_id", req.user.get("user_id"));
        fields.put("create_time", today());
        fields.put("days", fields.get("bill_time"));
        fields.put("goods_list", lines);
        JSONObject saved = req.db.save("allots", fields);
        return Reply.ok(pageIds(req.db, saved.getIntValue("allot_id")));
    }

    static JSONObject pageIds(Records db, int id) {
        int pre = 0;
        int next = 0;
        for (JSONObject r : db.list("allots")) {
            int other = r.getIntValue("allot_id");
            if (other < id && other > pre) {
                pre = other;
            }
            if (other > id && (next == 0 || other < next)) {
                next = other;
            }
        }
        JSONObject ids = new JSONObject(true);
        ids.put("current_id", id);
        ids.put("pre_id", pre);
        ids.put("next_id", next);
        return ids;
    }

    /**
     * allot/allot_list_v2: the transfers, newest first; shaixuan 1 the unchecked, 2 the checked,
     * 3 the drafts; agent_id / worker_id when named (AllotListModel).
     */
    static Reply allotList(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        int shaixuan = req.intParam("shaixuan", 0);
        for (JSONObject a : req.db.list("allots")) {
            int status = a.getIntValue("examine_status");
            if ((shaixuan == 1 && status != 0) || (shaixuan == 2 && status != 1) || (shaixuan == 3 && status != 3)) {
                continue;
            }
            if (req.intParam("agent_id", 0) != 0 && req.intParam("agent_id", 0) != a.getIntValue("agent_id")) {
                continue;
            }
            if (req.intParam("worker_id", 0) != 0 && req.intParam("worker_id", 0) != a.getIntValue("worker_id")) {
                continue;
            }
            JSONObject row = copy(a);
            row.remove("goods_list");
            rows.add(0, row);
        }
        return Reply.ok(Ops.page(req, rows));
    }

    /** allot/allot_info: the transfer with its lines (AllotDetailModel). */
    static Reply allotInfo(Req req) {
        JSONObject a = req.db.find("allots", req.param("allot_id"));
        if (a == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject d = copy(a);
        d.put("bill_permissions", allPermissions());
        JSONObject ids = pageIds(req.db, a.getIntValue("allot_id"));
        d.put("pre_page", ids.get("pre_id"));
        d.put("next_page", ids.get("next_id"));
        return Reply.ok(d);
    }

    /** allot/get_allot_info: the transfer to edit (AllotInfoModel {pre_page, next_page, bill_data}). */
    static Reply allotEdit(Req req) {
        JSONObject a = req.db.find("allots", req.param("allot_id"));
        if (a == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject bill = copy(a);
        bill.remove("bill_time");
        // one reference to the lines only: a list sent twice would go out as a "$ref"
        bill.put("goods", bill.remove("goods_list"));
        JSONObject ids = pageIds(req.db, a.getIntValue("allot_id"));
        JSONObject data = new JSONObject(true);
        data.put("pre_page", ids.get("pre_id"));
        data.put("next_page", ids.get("next_id"));
        data.put("bill_data", bill);
        return Reply.ok(data);
    }

    /**
     * The bill actions of bill/chuli_bill (Market.chuli) for the bill types other than sales:
     * bill_type -> handler; each part whose bills it handles adds its own.
     */
    static final Map<Integer, Handler> CHULI = new java.util.HashMap<>();

    static {
        CHULI.put(1011, Transfer::allotChuli);
        CHULI.put(1021, Money::cashChuli);
    }

    /**
     * bill/chuli_bill for transfers (bill_type 1011): type 0 checks an unchecked transfer, 2
     * deletes an unchecked one or a draft.
     */
    static Reply allotChuli(Req req) {
        JSONObject a = req.db.find("allots", req.param("bill_id"));
        if (a == null) {
            return Reply.fail("单据不存在");
        }
        int status = a.getIntValue("examine_status");
        switch (req.intParam("type", -1)) {
            case 0:
                if (status != 0) {
                    return Reply.fail("单据已审核");
                }
                a.put("examine_status", 1);
                return Reply.of(Reply.OK, "审核成功", null);
            case 2:
                if (status == 1) {
                    return Reply.fail("已审核单据不能删除");
                }
                req.db.delete("allots", a.get("allot_id"));
                return Reply.of(Reply.OK, "删除成功", null);
            default:
                return Reply.fail("不支持的操作");
        }
    }

    /**
     * goods/get_goods_list_allot: the goods to pick for a transfer (SelectShangpinBean), by
     * keyword (memory_code), with the count held in the store they go out of (cha_store_id).
     */
    static Reply allotGoods(Req req) {
        String keyword = req.param("memory_code") == null ? "" : req.param("memory_code").trim();
        int store = req.intParam("cha_store_id", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : req.db.list("goods")) {
            if (!keyword.isEmpty() && !(g.getString("goods_name") + g.getString("goods_sn") + g.getString("goods_code")).contains(keyword)) {
                continue;
            }
            JSONObject row = copy(g);
            boolean here = store == 0 || g.getIntValue("store_id") == store;
            row.put("goods_count", here ? plain(num(g.get("goods_count"))) : "0");
            row.put("store_g_count", here ? num(g.get("goods_count")) : BigDecimal.ZERO);
            JSONObject unit = new JSONObject(true);
            unit.put("unit", g.getString("goods_unit"));
            unit.put("relation", 1);
            unit.put("unit_desc", "");
            unit.put("price", num(g.get("goods_price")));
            JSONArray units = new JSONArray();
            units.add(unit);
            row.put("unit_list", units);
            row.put("goods_unit_relation", "1");
            row.put("goods_cost_price", g.getString("goods_ph_price"));
            rows.add(row);
        }
        return Reply.ok(Ops.page(req, rows));
    }

    // ---- printing a bill (PrintSelectActivity) ----

    /** Examine/get_bill_info: a bill to print (SendOrderDetailBean {bill_data}): a sales bill or a transfer. */
    static Reply billInfo(Req req) {
        JSONObject data = new JSONObject(true);
        if (req.intParam("bill_type", 0) == 1011) {
            JSONObject a = req.db.find("allots", req.param("bill_id"));
            if (a == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject d = copy(a);
            d.put("customer_name", a.get("store_out_name") + " → " + a.get("store_in_name"));
            d.put("bill_time", 0);
            d.put("market_code", a.get("allot_code"));
            JSONArray goods = new JSONArray();
            for (int i = 0; i < a.getJSONArray("goods_list").size(); i++) {
                JSONObject l = a.getJSONArray("goods_list").getJSONObject(i);
                JSONObject g = new JSONObject(true);
                g.put("goods_id", l.get("goods_id"));
                g.put("goods_name", l.get("goods_name"));
                g.put("mg_unit", l.get("al_unit"));
                g.put("mg_unit_count", l.get("al_unit_count"));
                g.put("mg_unit_price", l.get("al_unit_price"));
                g.put("mg_goods_amount", money(num(l.get("al_goods_amount"))));
                g.put("mg_marks", l.get("al_marks"));
                goods.add(g);
            }
            d.put("goods", goods);
            d.put("real_amount", a.get("total_amount"));
            data.put("bill_data", d);
            return Reply.ok(data);
        }
        JSONObject b = bill(req);
        if (b == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject d = row(b);
        d.put("goods", b.get("goods_list"));
        data.put("bill_data", d);
        return Reply.ok(data);
    }

    /**
     * bill_market/market_print, allot/allot_print: the print job goes to the network printer named;
     * the bill is looked up in the collection given.
     */
    static Handler networkPrint(final String idParam, final String collection) {
        return req -> {
            if (req.db.find(collection, req.param(idParam)) == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject printer = req.db.find("printers", req.param("printer_id"));
            if (req.param("printer_id") != null && printer == null) {
                return Reply.fail("打印机不存在");
            }
            return Reply.of(Reply.OK, "已发送到打印机", null);
        };
    }

    /** blue_printer/check_printer: is this Bluetooth printer (addr) authorised. */
    static Reply checkPrinter(Req req) {
        JSONObject p = req.db.findBy("blue_printers", "addr", req.param("addr"));
        if (p == null || p.getIntValue("is_pass") != 1) {
            return Reply.fail("打印机未授权，请申请授权");
        }
        return Reply.of(Reply.OK, "已授权", null);
    }

    /** blue_printer/insert_printer: asks for the printer to be authorised (stored, not yet passed). */
    static Reply insertPrinter(Req req) {
        if (req.db.findBy("blue_printers", "addr", req.param("addr")) == null) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", req.param("name"));
            p.put("addr", req.param("addr"));
            p.put("is_pass", 0);
            req.db.save("blue_printers", p);
        }
        return Reply.of(Reply.OK, "已提交申请，请等待审核", null);
    }

    // ---- the cloud store (yundian) ----

    /** yundian/type: the shares of the cloud store and the mini program (GoYundianBean). */
    static Reply yundianTypes(Req req) {
        return Reply.ok(req.db.list("yundian_types"));
    }

    /** yundian/get_goods_price_set: the price list each shows (kept on the team), and whether the user may change it. */
    static Reply priceSet(Req req) {
        JSONObject team = req.db.find("teams", req.user.get("team_id"));
        JSONObject data = new JSONObject(true);
        data.put("price_type", team == null ? 0 : team.getIntValue("price_type"));
        data.put("price_type_xcx", team == null ? 0 : team.getIntValue("price_type_xcx"));
        data.put("worker_is_admin", req.user.getIntValue("worker_is_admin"));
        return Reply.ok(data);
    }

    /** yundian/set_goods_price_set: type 1 the cloud store's, 2 the mini program's; admins only. */
    static Reply setPriceSet(Req req) {
        JSONObject team = req.db.find("teams", req.user.get("team_id"));
        if (req.user.getIntValue("worker_is_admin") != 1 || team == null) {
            return Reply.fail("没有权限");
        }
        team.put(req.intParam("type", 1) == 2 ? "price_type_xcx" : "price_type", req.intParam("num", 0));
        return Reply.ok(null);
    }

    /** yundian/get_shopclient_enable: the clients waiting for approval (CountBean). */
    static Reply clientsWaiting(Req req) {
        int n = 0;
        for (JSONObject c : req.db.list("yundian_clients")) {
            if (c.getIntValue("sc_enable") == 0) {
                n++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", n);
        return Reply.ok(data);
    }

    /** yundian/adopt, delete, huifu: a client approved (1), deleted (2) or restored (1). */
    static Handler clientStatus(final int from, final int to) {
        return req -> {
            JSONObject c = req.db.find("yundian_clients", req.param("sc_id"));
            if (c == null) {
                return Reply.fail("客户不存在");
            }
            if (from >= 0 && c.getIntValue("sc_enable") != from) {
                return Reply.fail("客户状态已改变");
            }
            c.put("sc_enable", to);
            return Reply.ok(null);
        };
    }

    /** yundian/change_bind_customer: the client is bound to a stored customer. */
    static Reply bindCustomer(Req req) {
        JSONObject c = req.db.find("yundian_clients", req.param("sc_id"));
        JSONObject customer = req.db.find("customers", req.param("customer_id"));
        if (c == null || customer == null) {
            return Reply.fail("客户不存在");
        }
        c.put("customer_id", customer.get("customer_id"));
        c.put("sc_remarks", customer.get("customer_name"));
        return Reply.ok(null);
    }

    /** yundian/order_list: the orders, shaixuan 1 the unread, 2 the read ones (YundianOrderBean). */
    static Reply orderList(Req req) {
        int shaixuan = req.intParam("shaixuan", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : req.db.list("yundian_orders")) {
            if ((shaixuan == 1 && o.getIntValue("is_read") != 0) || (shaixuan == 2 && o.getIntValue("is_read") != 1)) {
                continue;
            }
            JSONObject row = copy(o);
            row.remove("goods");
            rows.add(row);
        }
        return Reply.ok(Ops.page(req, rows));
    }

    /** yundian/order_goods_list: the goods of order so_id; reading it marks it read. */
    static Reply orderGoods(Req req) {
        JSONObject o = req.db.find("yundian_orders", req.param("so_id"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        o.put("is_read", 1);
        List<JSONObject> rows = new ArrayList<>();
        JSONArray goods = o.getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject line = goods.getJSONObject(i);
            JSONObject g = req.db.find("goods", line.get("goods_id"));
            JSONObject row = g == null ? new JSONObject(true) : copy(g);
            // no earlier sale to this customer: the last price is the list price
            row.put("sc_last_price", g == null ? line.getString("sog_goods_price") : g.getString("goods_price"));
            row.putAll(line);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /**
     * yundian/get_goods_status_list: the goods with their cloud store flags, status 1 on sale,
     * 3 returnable, 4 more returnable, 5 hot; keyword in the name.
     */
    static Reply goodsStatusList(Req req) {
        String field;
        switch (req.intParam("status", 0)) {
            case 1:
                field = "goods_state";
                break;
            case 3:
                field = "goods_tui";
                break;
            case 4:
                field = "goods_moretui";
                break;
            case 5:
                field = "goods_hotsell";
                break;
            default:
                field = null;
        }
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : req.db.list("goods")) {
            JSONObject row = goodsStatus(req.db, g);
            if ((field == null || row.getIntValue(field) == 1) && g.getString("goods_name").contains(keyword)) {
                rows.add(row);
            }
        }
        return Reply.ok(Ops.page(req, rows));
    }

    static final String[] STATUS_FIELDS = {"goods_state", "goods_moretui", "goods_hotsell", "goods_tui"};

    /** The flags are kept on the goods record (0 until set). */
    static JSONObject goodsStatus(Records db, JSONObject g) {
        JSONObject flags = g;
        JSONObject row = new JSONObject(true);
        row.put("goods_id", g.get("goods_id"));
        row.put("goods_name", g.get("goods_name"));
        for (String f : STATUS_FIELDS) {
            row.put(f, flags.getIntValue(f));
        }
        return row;
    }

    /** yundian/change_goods_status: change_type 0..3 names the flag (on sale, more returnable, hot, returnable). */
    static Reply changeGoodsStatus(Req req) {
        int type = req.intParam("change_type", -1);
        JSONObject g = req.db.find("goods", req.param("goods_id"));
        if (type < 0 || type >= STATUS_FIELDS.length || g == null) {
            return Reply.fail("设置失败");
        }
        g.put(STATUS_FIELDS[type], req.intParam("change_status", 0) == 1 ? 1 : 0);
        return Reply.ok(null);
    }
}
