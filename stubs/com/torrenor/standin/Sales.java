package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the handlers of P6's screens (retail sales, price
 * changes, quotes, cash payments, bill inquiries). Bills are stored as sent; their goods lines
 * are the sent goods_data with the line fields the detail screens read. Figures the server would
 * compute are sums of what the records hold.
 */
final class Sales {

    private Sales() {
    }

    /** Every bill action allowed (BillPermissionsBean). */
    static JSONObject allPermissions() {
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"delete", "redflush", "review", "update", "save", "draft"}) {
            p.put(k, 1);
        }
        return p;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A number sent as text; 0 when empty or not a number. */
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

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The next code of a bill kind: prefix + date + the next number. */
    static String nextCode(Records db, String collection, String prefix) {
        return prefix + today().replace("-", "") + String.format("%04d", db.list(collection).size() + 1);
    }

    /** {current_id, pre_id, next_id} (BillPageIdModel) of a stored bill. */
    static JSONObject pageIds(Records db, String collection, int id) {
        String key = db.key(collection);
        int pre = 0;
        int next = 0;
        for (JSONObject r : db.list(collection)) {
            int other = r.getIntValue(key);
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

    /** The stored records, newest (highest id) first. */
    static List<JSONObject> newestFirst(Req req, String collection) {
        final String key = req.db.key(collection);
        List<JSONObject> list = Ops.filter(req, collection);
        Collections.sort(list, Comparator.comparingInt((JSONObject r) -> r.getIntValue(key)).reversed());
        return list;
    }

    /** The fields of a customer, store and goods that a bill names, joined in. */
    static void joinNames(Records db, JSONObject bill) {
        JSONObject customer = db.find("customers", bill.get("customer_id"));
        bill.put("customer_name", customer == null ? "" : customer.getString("customer_name"));
        JSONObject store = db.find("stores", bill.get("store_id"));
        if (store != null) {
            bill.put("store_name", store.getString("store_name"));
        }
    }

    // ---- goods ----

    /**
     * /store_api/goods/scan_goods_info3: the goods whose code (or sn) is goods_code, with the
     * fields a bill row reads (ScanResultBean): the tier prices and the unit list fall back to
     * goods_price and goods_unit where a record has none.
     */
    static Reply scanGoods(Req req) {
        String code = req.param("goods_code");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : req.db.list("goods")) {
            if (code != null && !code.isEmpty()
                    && (code.equals(g.getString("goods_code")) || code.equals(g.getString("goods_sn")))) {
                out.add(scanRow(g));
            }
        }
        return Reply.ok(out);
    }

    static JSONObject scanRow(JSONObject g) {
        JSONObject row = new JSONObject(true);
        row.putAll(g);
        for (int i = 1; i <= 6; i++) {
            if (!row.containsKey("goods_price" + i)) {
                row.put("goods_price" + i, g.getString("goods_price"));
            }
        }
        if (!row.containsKey("unit_list")) {
            JSONObject unit = new JSONObject(true);
            unit.put("unit", g.getString("goods_unit"));
            unit.put("relation", 1);
            unit.put("unit_desc", "");
            unit.put("price", num(g.get("goods_price")));
            JSONArray units = new JSONArray();
            units.add(unit);
            row.put("unit_list", units);
        }
        if (!row.containsKey("default_unit")) {
            row.put("default_unit", 0);
        }
        return row;
    }

    /** /store_api/worker/billset: the bill settings of a bill type (BillSet), all off when none is stored. */
    static Reply billSet(Req req) {
        JSONObject set = req.db.findBy("billsets", "bill_type", req.param("bill_type"));
        if (set == null) {
            set = new JSONObject(true);
            for (String k : new String[]{"jin_you", "jin_shou", "jin_xiu", "jin_zeng", "lower_price", "ling_price_no_save"}) {
                set.put(k, 0);
            }
        }
        return Reply.ok(set);
    }

    /**
     * The goods lines of a bill from the goods_data it was sent with: each line keeps what was
     * sent and gets the line fields (rg_*) that the detail screens read; amount = unit count x
     * discounted unit price.
     */
    static JSONArray goodsLines(Records db, String goodsData) {
        JSONArray lines = new JSONArray();
        if (goodsData == null || goodsData.trim().isEmpty()) {
            return lines;
        }
        JSONArray sent = JSON.parseArray(goodsData);
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject line = new JSONObject(true);
            JSONObject goods = db.find("goods", s.get("goods_id"));
            if (goods != null) {
                line.putAll(goods);
            }
            line.putAll(s);
            BigDecimal unitPrice = s.containsKey("goods_price_discount") ? num(s.get("goods_price_discount")) : num(s.get("unit_price"));
            BigDecimal amount = num(s.get("unit_count")).multiply(unitPrice);
            line.put("rg_goods_count", s.getString("goods_count"));
            line.put("rg_goods_price", s.getString("goods_price"));
            line.put("rg_unit", s.getString("unit"));
            line.put("rg_unit_desc", s.getString("unit_desc"));
            line.put("rg_unit_count", s.getString("unit_count"));
            line.put("rg_unit_price", s.getString("unit_price"));
            line.put("rg_unit_relation", s.getString("unit_relation"));
            line.put("rg_goods_discount", s.getString("goods_discount"));
            line.put("rg_zhejia", unitPrice);
            line.put("rg_goods_amount", money(amount));
            line.put("rg_marks", s.getString("goods_marks"));
            lines.add(line);
        }
        return lines;
    }

    static BigDecimal linesTotal(JSONArray lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lines.size(); i++) {
            total = total.add(num(lines.getJSONObject(i).get("rg_goods_amount")));
        }
        return total;
    }

    // ---- retail ----

    /** /store_api/retail/get_retail_code (MarketCodeModel). */
    static Reply retailCode(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("market_code", nextCode(req.db, "retails", "LS"));
        data.put("bill_permissions", allPermissions());
        data.put("store_list", new JSONArray());
        return Reply.ok(data);
    }

    /** /store_api/retail/get_retail_price_set: the user's price tier, sent back in msg. */
    static Reply retailPriceSet(Req req) {
        return Reply.of(Reply.OK, String.valueOf(req.user.getIntValue("retail_price_set")), null);
    }

    static Reply setRetailPriceSet(Req req) {
        req.user.put("retail_price_set", req.intParam("retail_price_set", 0));
        return Reply.of(Reply.OK, String.valueOf(req.user.getIntValue("retail_price_set")), null);
    }

    /** /store_api/retail/save_retail: stores the sale (a new one when retail_id is 0). */
    static Reply saveRetail(Req req) {
        JSONArray lines = goodsLines(req.db, req.param("goods_data"));
        if (lines.isEmpty()) {
            return Reply.fail("请添加商品");
        }
        Map<String, String> fields = Ops.fields(req, "retails");
        fields.remove("goods_data");
        if (req.intParam("retail_id", 0) == 0) {
            fields.remove("retail_id");
        }
        JSONObject bill = req.db.save("retails", fields);
        if (bill.getString("retail_code") == null || bill.getString("retail_code").isEmpty()) {
            bill.put("retail_code", nextCode(req.db, "retails", "LS"));
        }
        if (bill.getString("bill_time") == null || bill.getString("bill_time").isEmpty()) {
            bill.put("bill_time", today());
        }
        bill.put("goods", lines);
        bill.put("total_amount", money(linesTotal(lines)));
        bill.put("agent_name", req.param("agent_name"));
        bill.put("pay_id", req.param("ids"));
        JSONObject pay = req.db.find("pays", req.param("ids"));
        bill.put("pay_name", pay == null ? "" : pay.getString("pay_name"));
        bill.put("create_time", String.valueOf(System.currentTimeMillis() / 1000L));
        bill.put("title_name", req.user.getString("user_name"));
        joinNames(req.db, bill);
        return Reply.ok(pageIds(req.db, "retails", bill.getIntValue("retail_id")));
    }

    /** /store_api/retail/get_retail_info, /store_api/bill_retail/retail_info (RetailInfoModel). */
    static Reply retailInfo(Req req) {
        JSONObject bill = req.db.find("retails", req.param("retail_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(bill);
        data.put("bill_permissions", allPermissions());
        data.put("share_url", "/store_api/share/retail?retail_id=" + bill.getString("retail_id"));
        return Reply.ok(data);
    }

    /**
     * /store_api/retail/retail_list_v3 (RetailListV3Model): one page, newest first, of the hung
     * sales (drafts, examine_status 3) when shaixuan is 3, else of the submitted ones; with
     * yesterday's and today's sums.
     */
    static Reply retailList(Req req) {
        boolean drafts = req.intParam("shaixuan", 0) == 3;
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject r : newestFirst(req, "retails")) {
            if ((r.getIntValue("examine_status") == 3) == drafts) {
                all.add(r);
            }
        }
        JSONObject data = new JSONObject(true);
        String todayText = today();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        data.put("zuo", daySum(req.db.list("retails"), yesterday));
        data.put("jin", daySum(req.db.list("retails"), todayText));
        data.put("bill_list", Ops.page(req, all));
        return Reply.ok(data);
    }

    static JSONObject daySum(List<JSONObject> bills, String day) {
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JSONObject b : bills) {
            if (day.equals(b.getString("bill_time"))) {
                total = total.add(num(b.get("total_amount")));
                count++;
            }
        }
        JSONObject sum = new JSONObject(true);
        sum.put("day", day);
        sum.put("total_amount", money(total));
        sum.put("count", count);
        return sum;
    }
}
