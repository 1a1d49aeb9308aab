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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the bills of the purchase screens (purchase, stock
 * orders, stock returns) and of the lianying screens (consignment sales and returns). A bill is stored as sent, with its goods lines
 * built from the goods_data it was sent with and its total summed from them. What a partner owes
 * on a kind of bill, and the goods lines of a kind (商品流水), are worked out from the stored bills.
 */
final class Bills {

    /**
     * One kind of bill: its collection, code field and prefix, the prefix of its line fields, and
     * the field naming its partner (the supplier on purchase bills, lines ph_ and sg_; else the customer).
     */
    static final class Kind {
        final String collection;
        final String codeField;
        final String codePrefix;
        final String line;
        final String partner;

        Kind(String collection, String codeField, String codePrefix, String line) {
            this.collection = collection;
            this.codeField = codeField;
            this.codePrefix = codePrefix;
            this.line = line;
            this.partner = line.equals("mg_") ? "customer_id" : "supplier_id";
        }
    }

    static final Kind PURCHASE = new Kind("purchases", "purchase_code", "JH", "ph_");
    static final Kind STOCKORDER = new Kind("stockorders", "stockorder_code", "DH", "sg_");
    static final Kind STOCKRETURNS = new Kind("stockreturns", "stockreturns_code", "TH", "sg_");
    /** Consignment bills are kept with the ordinary ones (market_info names a bill by its id alone), with lianying 1. */
    static final Kind LY_MARKET = new Kind("markets", "market_code", "LX", "mg_");
    static final Kind LY_RETURNS = new Kind("marketreturns", "marketreturns_code", "LT", "mg_");

    private Bills() {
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

    /** The sum of comma-separated amounts (ids_money: one a pay account). */
    static BigDecimal sum(String amounts) {
        BigDecimal total = BigDecimal.ZERO;
        for (String a : amounts == null ? new String[0] : amounts.split(",")) {
            total = total.add(num(a));
        }
        return total;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String code(Kind kind, int id) {
        return Sales.code(kind.codePrefix, id);
    }

    static int lastId(Records db, Kind kind) {
        int max = 0;
        for (JSONObject r : db.list(kind.collection)) {
            max = Math.max(max, r.getIntValue(db.key(kind.collection)));
        }
        return max;
    }

    /** Every bill action allowed (BillPermissionsBean). */
    static JSONObject permissions() {
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"delete", "redflush", "review", "update", "save", "draft"}) {
            p.put(k, 1);
        }
        return p;
    }

    /** {current_id, pre_id, next_id} (BillPageIdModel) of a stored bill. */
    static JSONObject pageIds(Records db, Kind kind, int id) {
        String key = db.key(kind.collection);
        int pre = 0;
        int next = 0;
        for (JSONObject r : db.list(kind.collection)) {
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

    /**
     * The new-bill form (MarketCodeModel): the next code, every action allowed, the stores, and the
     * id of the last stored bill as pre_page.
     */
    static Handler code(final Kind kind) {
        return req -> {
            JSONObject data = new JSONObject(true);
            data.put("market_code", code(kind, lastId(req.db, kind) + 1));
            data.put(kind.codeField, data.get("market_code"));
            data.put("bill_permissions", permissions());
            data.put("store_list", req.db.list("stores"));
            data.put("pre_page", lastId(req.db, kind));
            data.put("jin_price", 0);
            return Reply.ok(data);
        };
    }

    /**
     * The goods lines of goods_data: each is the goods record joined with what was sent, plus the
     * line fields under the kind's prefix; amount = unit count x discounted unit price (the unit
     * price when no discounted price above 0 was sent; goods count x goods price for a line sent
     * without a unit). Null when a line names goods that are not stored.
     */
    static JSONArray lines(Records db, Kind kind, String goodsData) {
        JSONArray lines = new JSONArray();
        JSONArray sent = JSON.parseArray(goodsData);
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject goods = db.find("goods", s.get("goods_id"));
            if (goods == null) {
                return null;
            }
            JSONObject line = new JSONObject(true);
            line.putAll(goods);
            line.putAll(s);
            boolean units = num(s.get("unit_relation")).signum() > 0;
            BigDecimal price = num(s.get("goods_price_discount")).signum() > 0 ? num(s.get("goods_price_discount"))
                    : num(units ? s.get("unit_price") : s.get("goods_price"));
            BigDecimal count = num(units ? s.get("unit_count") : s.get("goods_count"));
            String p = kind.line;
            line.put(p + "goods_count", num(s.get("goods_count")));
            line.put(p + "goods_price", num(s.get("goods_price")));
            // sent as a percent, read back as a fraction (100 is 1)
            line.put(p + "goods_discount", num(s.get("goods_discount")).movePointLeft(2));
            line.put(p + "zhejia", price);
            line.put(p + "goods_amount", money(count.multiply(price)));
            line.put(p + "unit", s.getString("unit"));
            line.put(p + "unit_desc", s.getString("unit_desc"));
            line.put(p + "unit_count", s.getString("unit_count"));
            line.put(p + "unit_price", s.getString("unit_price"));
            line.put(p + "unit_relation", s.getString("unit_relation"));
            line.put(p + "marks", s.getString("goods_marks"));
            lines.add(line);
        }
        return lines;
    }

    /**
     * Stores a bill sent with goods_data (a new one when its id is 0 or unknown) and returns it, or
     * a refusal: no goods, or goods that are not stored. Its total is the sum of its lines, its
     * real amount that less deduct_amount.
     */
    static Object store(Req req, Kind kind) {
        String goodsData = req.param("goods_data");
        JSONArray lines = goodsData == null || goodsData.trim().isEmpty() ? new JSONArray() : lines(req.db, kind, goodsData);
        if (lines == null) {
            return Reply.fail("商品不存在");
        }
        if (lines.isEmpty()) {
            return Reply.fail("请添加商品");
        }
        String key = req.db.key(kind.collection);
        Map<String, String> fields = Ops.fields(req, kind.collection);
        fields.remove("goods_data");
        JSONObject before = req.db.find(kind.collection, fields.get(key));
        if (before == null) {
            fields.remove(key);
        }
        // what was settled of it since (bill_pay) stays settled beside what is now paid on it (ids_money)
        BigDecimal settledSince = before == null ? BigDecimal.ZERO
                : num(before.get("settled_amount")).subtract(sum(before.getString("ids_money")));
        JSONObject bill = req.db.save(kind.collection, fields);
        int id = bill.getIntValue(key);
        if (bill.getString(kind.codeField) == null || bill.getString(kind.codeField).isEmpty()) {
            bill.put(kind.codeField, code(kind, id));
        }
        if (bill.getString("bill_time") == null || bill.getString("bill_time").isEmpty()) {
            bill.put("bill_time", today());
        }
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lines.size(); i++) {
            total = total.add(num(lines.getJSONObject(i).get(kind.line + "goods_amount")));
        }
        bill.put("goods_list", lines);
        bill.put("total_amount", money(total));
        bill.put("real_amount", money(total.subtract(num(req.param("deduct_amount")))));
        bill.put("settled_amount", money(settledSince.add(sum(req.param("ids_money")))));
        bill.put("settle_balance_amount", money(Market.balance(bill)));
        bill.put("days", bill.getString("bill_time"));
        bill.put("create_time", String.valueOf(System.currentTimeMillis() / 1000L));
        bill.put("title_name", req.user.getString("user_name"));
        if (!bill.containsKey("examine_status")) {
            bill.put("examine_status", 0);
        }
        bill.put("print_count", 0);
        bill.put("edit_disable", 0);
        bill.put("lianying", kind == LY_MARKET || kind == LY_RETURNS ? 1 : 0);
        for (String k : new String[]{"customer_id", "customer_receivable_amount", "storeShenWorkerId", "caiShenWorkerId"}) {
            if (!bill.containsKey(k)) {
                bill.put(k, 0);
            }
        }
        for (String k : new String[]{"customer_recevier_address", "customer_unit_mobile"}) {
            if (!bill.containsKey(k)) {
                bill.put(k, "");
            }
        }
        JSONObject supplier = req.db.find("suppliers", bill.get("supplier_id"));
        if (supplier != null) {
            bill.put("supplier_name", supplier.getString("supplier_name"));
            bill.put("customer_name", supplier.getString("supplier_name"));
            bill.put("customer_unit_mobile", supplier.getString("supplier_contact_mobile"));
        }
        JSONObject customer = req.db.find("customers", bill.get("customer_id"));
        if (customer != null) {
            bill.put("customer_name", customer.getString("customer_name"));
        }
        JSONObject store = req.db.find("stores", bill.get("store_id"));
        if (store != null) {
            bill.put("store_name", store.getString("store_name"));
        }
        return bill;
    }

    /** Saves the bill; data: its page ids (BillPageIdModel). */
    static Handler save(final Kind kind) {
        return req -> {
            Object r = store(req, kind);
            if (r instanceof Reply) {
                return (Reply) r;
            }
            JSONObject bill = (JSONObject) r;
            return Reply.ok(pageIds(req.db, kind, bill.getIntValue(req.db.key(kind.collection))));
        };
    }

    /** Saves the bill; data: its id. */
    static Handler saveForId(final Kind kind) {
        return req -> {
            Object r = store(req, kind);
            if (r instanceof Reply) {
                return (Reply) r;
            }
            return Reply.ok(((JSONObject) r).getIntValue(req.db.key(kind.collection)));
        };
    }

    /** Saves the bill; data: its id and code, totals and status (MarketReturnCommitModel). */
    static Handler saveForBill(final Kind kind) {
        return req -> {
            Object r = store(req, kind);
            if (r instanceof Reply) {
                return (Reply) r;
            }
            JSONObject bill = (JSONObject) r;
            JSONObject data = new JSONObject(true);
            String key = req.db.key(kind.collection);
            for (String k : new String[]{key, kind.codeField, "customer_id", "store_id", "total_amount", "real_amount", "examine_status"}) {
                data.put(k, bill.get(k));
            }
            return Reply.ok(data);
        };
    }

    // ---- checking the goods of a consignment bill (LianyingMarketShouyanActivity) ----

    /**
     * /store_api/market/shouyan_info: the consignment sales bill named by bill_id, in the form the
     * check screen reads (MarketLianyingShouyanInfoBean): each line with its sold count and the
     * count checked so far (shouyan_num, "" before the first check); the goods code is its tag.
     */
    static Reply shouyanInfo(Req req) {
        JSONObject bill = req.db.find(LY_MARKET.collection, req.param("bill_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("bill_data_id", bill.get("market_id"));
        data.put("bill_code", bill.get("market_code"));
        data.put("bill_type", req.intParam("bill_type", 0));
        data.put("lianying", 1);
        data.put("customer_name", bill.get("customer_name"));
        data.put("customer_unit_mobile", bill.get("customer_unit_mobile"));
        data.put("address", bill.get("customer_recevier_address"));
        data.put("logist_name", bill.getString("logist_name"));
        data.put("real_amount", bill.get("real_amount"));
        data.put("bill_marks", bill.getString("bill_marks"));
        data.put("bill_time", 0);
        JSONArray goods = new JSONArray();
        JSONArray lines = bill.getJSONArray("goods_list");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject g = new JSONObject(true);
            g.put("bill_goods_index", i);
            g.put("mg_goods_id", i + 1);
            for (String k : new String[]{"goods_id", "goods_name", "goods_sn", "goods_spec", "goods_model", "goods_unit"}) {
                g.put(k, line.get(k));
            }
            g.put("goods_tag", line.getString("goods_code"));
            g.put("mnemonic_code", "");
            g.put("goods_sub_tag", "");
            g.put("goods_sub_tag2", "");
            g.put("goods_sub_tag3", "");
            g.put("goods_unit_relation", "1");
            g.put("sale_count", line.get("mg_goods_count"));
            g.put("shouyan_num", line.containsKey("shouyan_num") ? line.getString("shouyan_num") : "");
            g.put("unit_list", line.get("unit_list"));
            goods.add(g);
        }
        data.put("goods", goods);
        return Reply.ok(data);
    }

    /**
     * /store_api/market/shouyan_submit_lianying: keeps each line's checked count (fa_num of fa_data;
     * a line is named by mg_goods_id, its position from 1).
     */
    static Reply shouyanSubmit(Req req) {
        JSONObject bill = req.db.find(LY_MARKET.collection, req.param("bill_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONArray sent = JSON.parseArray(req.param("fa_data"));
        JSONArray lines = bill.getJSONArray("goods_list");
        for (int i = 0; sent != null && i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            int index = s.getIntValue("mg_goods_id") - 1;
            if (index >= 0 && index < lines.size()) {
                lines.getJSONObject(index).put("shouyan_num", s.getString("fa_num"));
            }
        }
        bill.put("yanhuo_status", 1);
        return Reply.of(Reply.OK, "验货成功", null);
    }

    // ---- consignment stock-taking (LianyingPanActivity) ----

    /** /store_api/lianying_pan/lpan_submit: stores the counted lines of a partner's stock-taking. */
    static Reply panSubmit(Req req) {
        if (req.intParam("ly_customer_id", 0) == 0) {
            return Reply.fail("请选择联营商");
        }
        JSONArray sent = JSON.parseArray(req.param("goods_data"));
        if (sent == null || sent.isEmpty()) {
            return Reply.fail("请添加商品");
        }
        for (int i = 0; i < sent.size(); i++) {
            if (req.db.find("goods", sent.getJSONObject(i).get("goods_id")) == null) {
                return Reply.fail("商品不存在");
            }
        }
        Map<String, String> fields = Ops.fields(req, "lianying_pans");
        fields.remove("goods_data");
        JSONObject pan = req.db.save("lianying_pans", fields);
        pan.put("goods_list", sent);
        return Reply.of(Reply.OK, "提交成功", null);
    }

    /** /store_api/lianying_pan/lpan_status: the lines of the partner's last stock-taking ([] when none). */
    static Reply panStatus(Req req) {
        JSONArray lines = new JSONArray();
        for (JSONObject pan : Ops.filter(req, "lianying_pans")) {
            lines = pan.getJSONArray("goods_list");
        }
        return Reply.ok(lines);
    }

    /**
     * A stored bill as its detail screen exports it to a sheet: the bill's fields, the company's,
     * and the goods as rows of text under a header row.
     */
    static Handler export(final Kind kind) {
        return req -> {
            JSONObject bill = req.db.find(kind.collection, Ops.id(req, kind.collection));
            if (bill == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject team = req.db.find("teams", req.user.get("team_id"));
            JSONObject data = new JSONObject(true);
            data.putAll(bill);
            data.put("company_name", team.getString("company_short_name"));
            data.put("company_address", team.getString("company_address"));
            data.put("company_mobile", team.getString("company_mobile"));
            data.put("company_tax", team.getString("company_tax"));
            JSONArray rows = new JSONArray();
            rows.add(JSONArray.parseArray("[\"序号\", \"商品\", \"数量\", \"单价\"]"));
            JSONArray lines = bill.getJSONArray("goods_list");
            for (int i = 0; lines != null && i < lines.size(); i++) {
                JSONObject l = lines.getJSONObject(i);
                JSONArray row = new JSONArray();
                row.add(String.valueOf(i + 1));
                row.add(l.getString("goods_name"));
                row.add(l.getString(kind.line + "unit_count"));
                row.add(l.getString(kind.line + "unit_price"));
                rows.add(row);
            }
            data.put("goods_list", rows);
            return Reply.ok(data);
        };
    }

    /** A stored bill with its lines, page ids and every action allowed (the detail screens' models). */
    static Handler info(final Kind kind) {
        return req -> {
            JSONObject bill = req.db.find(kind.collection, Ops.id(req, kind.collection));
            if (bill == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject data = new JSONObject(true);
            data.putAll(bill);
            data.put("page_bill_ids", pageIds(req.db, kind, bill.getIntValue(req.db.key(kind.collection))));
            data.put("bill_permissions", permissions());
            data.put("share_url", "/store_api/share/" + kind.collection + "?id=" + bill.getString(req.db.key(kind.collection)));
            return Reply.ok(data);
        };
    }

    /**
     * A stored bill in the form its edit screen reads ({pre_page, next_page, bill_data} with the
     * lines under goods).
     */
    static Handler edit(final Kind kind) {
        return req -> {
            JSONObject bill = req.db.find(kind.collection, Ops.id(req, kind.collection));
            if (bill == null) {
                return Reply.fail("单据不存在");
            }
            JSONObject billData = new JSONObject(true);
            billData.putAll(bill);
            billData.put("goods", bill.get("goods_list"));
            JSONObject ids = pageIds(req.db, kind, bill.getIntValue(req.db.key(kind.collection)));
            JSONObject data = new JSONObject(true);
            data.put("pre_page", ids.get("pre_id"));
            data.put("next_page", ids.get("next_id"));
            data.put("bill_data", billData);
            return Reply.ok(data);
        };
    }

    /** As list, the rows grouped by day: data is a list of lists, one a day (the older list screens read it so). */
    static Handler listByDay(final Kind kind) {
        final Handler list = list(kind);
        return req -> {
            Reply flat = list.handle(req);
            JSONArray days = new JSONArray();
            JSONArray day = null;
            String current = null;
            for (Object o : (List<?>) flat.body.get("data")) {
                JSONObject row = (JSONObject) o;
                if (day == null || !row.getString("days").equals(current)) {
                    day = new JSONArray();
                    days.add(day);
                    current = row.getString("days");
                }
                day.add(row);
            }
            return Reply.ok(days);
        };
    }

    /**
     * /store_api/market/bill_list3 (ReceiptsListActivity): the sales bills (the consignment ones
     * when lianying is 1) grouped by day as listByDay, each with its customer's address and phone
     * unless it holds its own, what is left to collect of it, and of all its customer's bills.
     */
    static Reply receipts(Req req) {
        Kind kind = req.intParam("lianying", 0) == 1 ? LY_MARKET : Market.MARKET;
        Reply days = listByDay(kind).handle(req);
        List<Object> rows = new ArrayList<>();
        for (Object day : (List<?>) days.body.get("data")) {
            rows.addAll((List<?>) day);
            for (Object o : (List<?>) day) {
                JSONObject row = (JSONObject) o;
                JSONObject customer = req.db.find("customers", row.get("customer_id"));
                row.putIfAbsent("sc_address", customer == null ? "" : customer.getString("customer_recevier_address"));
                row.putIfAbsent("sc_tel", customer == null ? "" : customer.getString("customer_unit_mobile"));
                row.putIfAbsent("fendian_name", "");
                row.put("settle_balance_amount", money(Market.balance(row)));
            }
        }
        putOwed(req, kind.collection, kind.partner, rows);
        return days;
    }

    /**
     * Puts on each row (a bill of the collection) what its partner (the partner field) owes on all
     * the collection's stored bills (the consignment ones when lianying is 1), drafts left out: the
     * sum of the balances they are stored with (settle_balance_amount), as customer_receivable_amount.
     */
    static void putOwed(Req req, String collection, String partner, List<?> rows) {
        Map<String, BigDecimal> owed = new HashMap<>();
        for (JSONObject bill : req.db.list(collection)) {
            if (bill.getIntValue("examine_status") != 3 && bill.getIntValue("lianying") == req.intParam("lianying", 0)) {
                owed.merge(String.valueOf(bill.get(partner)), num(bill.get("settle_balance_amount")), BigDecimal::add);
            }
        }
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            row.put("customer_receivable_amount", money(owed.getOrDefault(String.valueOf(row.get(partner)), BigDecimal.ZERO)));
        }
    }

    /** As list, each row with what its partner owes on all the kind's stored bills (putOwed). */
    static Handler listOwed(final Kind kind) {
        final Handler list = list(kind);
        return req -> {
            Reply page = list.handle(req);
            putOwed(req, kind.collection, kind.partner, (List<?>) page.body.get("data"));
            return page;
        };
    }

    /** Bill types of goods_bill_list and their kinds (the consignment ones kept with them, lianying 1). */
    private static final Map<String, Kind> TURNOVER = new HashMap<>();

    static {
        TURNOVER.put("1001", PURCHASE);
        TURNOVER.put("1002", STOCKRETURNS);
        TURNOVER.put("1006", Market.MARKET);
        TURNOVER.put("1007", Market.RETURNS);
    }

    /**
     * /store_api/goods_turnover/goods_bill_list (GoodsTurnoverModel): one page of the goods lines
     * on the stored bills of bill_type (the consignment ones when lianying is 1), drafts left out,
     * of customer_id (the supplier on purchase bills) and goods_id (0: all), newest bill first.
     * A line shows its unit count and price (the goods count and price when sent without a unit),
     * its discounted price, amount and goods count (fz_count), under its partner's name.
     */
    static Reply turnover(Req req) {
        Kind kind = TURNOVER.get(req.param("bill_type"));
        if (kind == null) {
            return Reply.fail("单据类型错误");
        }
        String key = req.db.key(kind.collection);
        List<JSONObject> bills = req.db.list(kind.collection);
        bills.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue(key)).reversed());
        String p = kind.line;
        int partner = req.intParam("customer_id", 0);
        int goods = req.intParam("goods_id", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : bills) {
            if (bill.getIntValue("examine_status") == 3 || bill.getIntValue("lianying") != req.intParam("lianying", 0)
                    || partner != 0 && partner != bill.getIntValue(kind.partner)) {
                continue;
            }
            JSONArray lines = bill.getJSONArray("goods_list");
            for (int i = 0; lines != null && i < lines.size(); i++) {
                JSONObject line = lines.getJSONObject(i);
                if (goods != 0 && goods != line.getIntValue("goods_id")) {
                    continue;
                }
                boolean units = num(line.get(p + "unit_relation")).signum() > 0;
                JSONObject row = new JSONObject(true);
                row.put("bill_time", bill.getString("bill_time"));
                for (String k : new String[]{"goods_id", "goods_name", "goods_sn", "goods_model", "goods_spec"}) {
                    row.put(k, line.get(k) == null ? "" : line.get(k));
                }
                row.put("gt_unit", units ? line.getString(p + "unit") : line.getString("goods_unit"));
                row.put("gt_unit_count", num(units ? line.get(p + "unit_count") : line.get(p + "goods_count")));
                row.put("gt_unit_price", num(units ? line.get(p + "unit_price") : line.get(p + "goods_price")));
                row.put("gt_zhejia", num(line.get(p + "zhejia")));
                row.put("goods_t_amount", num(line.get(p + "goods_amount")));
                row.put("fz_count", num(line.get(p + "goods_count")).stripTrailingZeros().toPlainString());
                row.put("sc_name", bill.getString("customer_name") == null ? "" : bill.getString("customer_name"));
                out.add(row);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /**
     * One page, newest first, of the stored bills (the consignment ones when lianying is 1): the
     * drafts (examine_status 3) when shaixuan is 3, else the others.
     */
    static Handler list(final Kind kind) {
        return req -> {
            final String key = req.db.key(kind.collection);
            boolean drafts = req.intParam("shaixuan", 0) == 3;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Ops.filter(req, kind.collection)) {
                if ((r.getIntValue("examine_status") == 3) == drafts && r.getIntValue("lianying") == req.intParam("lianying", 0)) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(r);
                    row.remove("goods_list");
                    out.add(row);
                }
            }
            Collections.sort(out, Comparator.comparingInt((JSONObject r) -> r.getIntValue(key)).reversed());
            return Reply.ok(Ops.page(req, out));
        };
    }
}
