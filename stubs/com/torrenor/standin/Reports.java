package com.torrenor.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's server: the sales reports and the stock value, worked out
 * from the stored records. A report reads the sales bills (1006), retail sales (1022) and sales
 * returns (1007, counted negative) of the period the request names (start_time to end_time, or one
 * date), drafts and red-flushed bills left out: a bill's sales are its total, its cost the count of
 * each line times the goods' cost price (goods_ph_price), its profit the sales less the deduction
 * and the cost. By goods, a line's profit is its amount less its cost.
 */
final class Reports {

    /** Collection, bill type, lines field and line prefix of the bills a report reads. */
    private static final String[][] KINDS = {{"markets", "1006", "goods_list", "mg_"}, {"retails", "1022", "goods", "rg_"},
            {"marketreturns", "1007", "goods_list", "mg_"}};
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private Reports() {
    }

    /**
     * The bills of the request's period that match its customer_id and agent_id (0: all), oldest
     * first, each as a report row (SaleDayDetailModel, SaleCustomerOrderDetailModel) with its
     * goods lines under "lines"; with a goods_id, only that goods' lines count, without the deduction.
     */
    static List<JSONObject> bills(Req req) {
        String date = req.param("date");
        boolean oneDay = date != null && !date.isEmpty();
        String from = oneDay ? date : req.param("start_time");
        String to = oneDay ? date : req.param("end_time");
        int customer = req.intParam("customer_id", 0);
        int agent = req.intParam("agent_id", 0);
        int goods = req.intParam("goods_id", 0);
        List<JSONObject> out = new ArrayList<>();
        for (String[] kind : KINDS) {
            BigDecimal sign = "1007".equals(kind[1]) ? BigDecimal.ONE.negate() : BigDecimal.ONE;
            for (JSONObject b : req.db.list(kind[0])) {
                String day = b.getString("bill_time") == null ? "" : b.getString("bill_time");
                day = day.substring(0, Math.min(10, day.length()));
                if (b.getIntValue("examine_status") == 3 || b.getIntValue("is_red") == 1
                        || from != null && !from.isEmpty() && day.compareTo(from) < 0 || to != null && !to.isEmpty() && day.compareTo(to) > 0
                        || customer > 0 && customer != b.getIntValue("customer_id") || agent > 0 && agent != b.getIntValue("agent_id")) {
                    continue;
                }
                JSONArray lines = new JSONArray();
                BigDecimal amount = BigDecimal.ZERO;
                BigDecimal cost = BigDecimal.ZERO;
                JSONArray stored = b.getJSONArray(kind[2]);
                for (int i = 0; stored != null && i < stored.size(); i++) {
                    JSONObject l = stored.getJSONObject(i);
                    if (goods > 0 && goods != l.getIntValue("goods_id")) {
                        continue;
                    }
                    JSONObject line = new JSONObject(true);
                    for (String k : new String[]{"goods_id", "goods_name", "goods_sn", "goods_model", "goods_spec"}) {
                        line.put(k, l.get(k) == null ? "" : l.get(k));
                    }
                    BigDecimal count = sign.multiply(Sales.num(l.get(kind[3] + "goods_count")));
                    line.put("count", count);
                    line.put("amount", sign.multiply(Sales.num(l.get(kind[3] + "goods_amount"))));
                    line.put("cost", count.multiply(costPrice(req.db, l)));
                    amount = amount.add(line.getBigDecimal("amount"));
                    cost = cost.add(line.getBigDecimal("cost"));
                    lines.add(line);
                }
                if (lines.isEmpty()) {
                    continue;
                }
                BigDecimal deduct = goods > 0 ? BigDecimal.ZERO : sign.multiply(Sales.num(b.get("deduct_amount")));
                BigDecimal profit = amount.subtract(deduct).subtract(cost);
                JSONObject r = new JSONObject(true);
                r.put("bill_data_id", b.getIntValue(req.db.key(kind[0])));
                r.put("bill_type", Integer.parseInt(kind[1]));
                r.put("lianying", 0);
                r.put("bill_time", day);
                r.put("customer_id", b.getIntValue("customer_id"));
                r.put("customer_name", b.getString("customer_name") == null ? "" : b.getString("customer_name"));
                r.put("bill_total_amount", amount);
                r.put("deduct_amount", deduct);
                r.put("logist_fee", Sales.num(b.get("logist_fee")));
                r.put("profit_amount", profit);
                r.put("lilv", percent(profit, amount.subtract(deduct)));
                r.put("settle_balance_amount", "1022".equals(kind[1]) ? BigDecimal.ZERO : sign.multiply(Market.balance(b)));
                r.put("lines", lines);
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("bill_time")));
        return out;
    }

    /** The cost price of a goods line: its own, else the stored goods'. */
    private static BigDecimal costPrice(Records db, JSONObject line) {
        JSONObject goods = line.containsKey("goods_ph_price") ? line : db.find("goods", line.get("goods_id"));
        return goods == null ? BigDecimal.ZERO : Sales.num(goods.get("goods_ph_price"));
    }

    /** part / whole in per cent, two places; "0.00" when whole is 0. */
    private static String ratio(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0.00" : part.multiply(HUNDRED).divide(whole, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The ratio with a "%" sign; "0" when whole is 0. */
    private static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : ratio(part, whole) + "%";
    }

    private static void add(JSONObject row, String field, BigDecimal v) {
        row.put(field, Sales.num(row.get(field)).add(v));
    }

    /** statistics_market_day_detail, sale_customer_order_detail: one page of the bills. */
    static Reply billList(Req req) {
        List<JSONObject> page = Ops.page(req, bills(req));
        for (JSONObject r : page) {
            r.remove("lines");
        }
        return Reply.ok(page);
    }

    /** statistics_market_day (SaleDayModel): one page of the days with bills, oldest first. */
    static Reply days(Req req) {
        Map<String, JSONObject> days = new TreeMap<>();
        for (JSONObject b : bills(req)) {
            JSONObject d = days.computeIfAbsent(b.getString("bill_time"), day -> {
                JSONObject r = new JSONObject(true);
                r.put("date", Market.seconds(day));
                r.put("other_fee", 0);
                return r;
            });
            BigDecimal amount = b.getBigDecimal("bill_total_amount");
            if (amount.signum() < 0) {
                add(d, "tui_money", amount.negate());
            } else {
                add(d, "sale_money", amount);
            }
            add(d, "sum_deduct_amount", b.getBigDecimal("deduct_amount"));
            add(d, "zonghe_money", amount.subtract(b.getBigDecimal("deduct_amount")));
            add(d, "zonghe_maoli", b.getBigDecimal("profit_amount"));
        }
        for (JSONObject d : days.values()) {
            d.put("zonghe_maolilv", percent(Sales.num(d.get("zonghe_maoli")), Sales.num(d.get("zonghe_money"))));
        }
        return Reply.ok(Ops.page(req, new ArrayList<>(days.values())));
    }

    /** lirun_goods (SaleLirunGoodsModel): each goods' count, sales and profit, one page. */
    static Reply goods(Req req) {
        Map<Integer, JSONObject> rows = new TreeMap<>();
        for (JSONObject b : bills(req)) {
            JSONArray lines = b.getJSONArray("lines");
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = lines.getJSONObject(i);
                JSONObject g = rows.computeIfAbsent(l.getIntValue("goods_id"), id -> new JSONObject(true));
                for (String k : new String[]{"goods_id", "goods_name", "goods_sn", "goods_model", "goods_spec"}) {
                    g.put(k, l.get(k));
                }
                add(g, "fz_count", l.getBigDecimal("count"));
                add(g, "sale_amount", l.getBigDecimal("amount"));
                add(g, "profit_amount", l.getBigDecimal("amount").subtract(l.getBigDecimal("cost")));
            }
        }
        for (JSONObject g : rows.values()) {
            g.put("fz_count", Sales.num(g.get("fz_count")).stripTrailingZeros().toPlainString());
        }
        return Reply.ok(Ops.page(req, new ArrayList<>(rows.values())));
    }

    /** lirun_customer (SaleLirunCustomerModel): each customer's sales and profit, one page. */
    static Reply customers(Req req) {
        Map<Integer, JSONObject> rows = new TreeMap<>();
        for (JSONObject b : bills(req)) {
            JSONObject c = rows.computeIfAbsent(b.getIntValue("customer_id"), id -> new JSONObject(true));
            c.put("customer_id", b.get("customer_id"));
            c.put("customer_name", b.get("customer_name"));
            add(c, "sale_amount", b.getBigDecimal("bill_total_amount"));
            add(c, "profit_amount", b.getBigDecimal("profit_amount"));
        }
        return Reply.ok(Ops.page(req, new ArrayList<>(rows.values())));
    }

    /**
     * sale_customer_order (SaleCustomerOrderModel): each customer's bills of the period: their
     * count, first and last day, sum, share of all customers' sum and what is left to settle.
     */
    static Reply customerOrders(Req req) {
        Map<Integer, JSONObject> rows = new TreeMap<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JSONObject b : bills(req)) {
            JSONObject c = rows.computeIfAbsent(b.getIntValue("customer_id"), id -> {
                JSONObject r = new JSONObject(true);
                JSONObject stored = req.db.find("customers", id);
                r.put("customer_id", id);
                r.put("customer_name", b.getString("customer_name"));
                for (String k : new String[]{"customer_unit_mobile", "customer_recevier_address"}) {
                    r.put(k, stored == null || stored.getString(k) == null ? "" : stored.getString(k));
                }
                r.put("bill_time", Market.seconds(b.getString("bill_time")));
                return r;
            });
            c.put("bill_id", b.get("bill_data_id"));
            c.put("last_bill_time", Market.seconds(b.getString("bill_time")));
            c.put("bill_count", c.getIntValue("bill_count") + 1);
            add(c, "heji_bill_total_amount", b.getBigDecimal("bill_total_amount"));
            add(c, "customer_qiankuan", b.getBigDecimal("settle_balance_amount"));
            all = all.add(b.getBigDecimal("bill_total_amount"));
        }
        for (JSONObject c : rows.values()) {
            c.put("zhanbi", ratio(c.getBigDecimal("heji_bill_total_amount"), all));
            c.put("customer_qiankuan", Sales.money(c.getBigDecimal("customer_qiankuan")));
        }
        return Reply.ok(Ops.page(req, new ArrayList<>(rows.values())));
    }

    /**
     * /store_api/statistics/statistics_market_day_total, get_bill_qiankuan (SaleDayTotalModel):
     * the sales and the profit of the bills of the period.
     */
    static Reply dayTotal(Req req) {
        BigDecimal sales = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        for (JSONObject b : bills(req)) {
            sales = sales.add(b.getBigDecimal("bill_total_amount"));
            profit = profit.add(b.getBigDecimal("profit_amount"));
        }
        JSONObject data = new JSONObject(true);
        data.put("sale_amount_total", sales);
        data.put("total_zongHe_profit_amount", profit);
        return Reply.ok(data);
    }

    /**
     * /store_api/goods/get_goods_kucun_amount (GoodsKucunBean): the value of the stored stock of
     * the goods and stores the request names (store_goods: count x the goods' cost price), in all
     * and by store, category and brand, each with its share of the whole.
     */
    static Reply stock(Req req) {
        Map<Integer, JSONObject> stores = new TreeMap<>();
        Map<Integer, JSONObject> categories = new TreeMap<>();
        Map<Integer, JSONObject> brands = new TreeMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject sg : Ops.filter(req, "store_goods")) {
            JSONObject g = req.db.find("goods", sg.get("goods_id"));
            if (g == null) {
                continue;
            }
            BigDecimal amount = Sales.num(sg.get("store_count")).multiply(Sales.num(g.get("goods_ph_price")));
            total = total.add(amount);
            share(req.db, stores, "stores", "store", sg.getIntValue("store_id"), sg.getString("store_name"), amount);
            share(req.db, categories, "categories", "gc", g.getIntValue("gc_id"), "无分类", amount);
            share(req.db, brands, "brands", "brand", g.getIntValue("brand_id"), "无品牌", amount);
        }
        JSONObject data = new JSONObject(true);
        data.put("total", Sales.money(total));
        data.put("storelst", shares(stores, total));
        data.put("gclst", shares(categories, total));
        data.put("brandlst", shares(brands, total));
        return Reply.ok(data);
    }

    private static void share(Records db, Map<Integer, JSONObject> rows, String collection, String prefix, int id, String none,
                              BigDecimal amount) {
        JSONObject row = rows.computeIfAbsent(id, k -> {
            JSONObject stored = db.find(collection, id);
            JSONObject r = new JSONObject(true);
            r.put(prefix + "_id", id);
            r.put(prefix + "_name", stored == null ? none : stored.getString(prefix + "_name"));
            return r;
        });
        add(row, "amount", amount);
    }

    private static List<JSONObject> shares(Map<Integer, JSONObject> rows, BigDecimal total) {
        for (JSONObject r : rows.values()) {
            BigDecimal amount = Sales.num(r.get("amount"));
            r.put("amount", Sales.money(amount));
            r.put("bilv", ratio(amount, total));
        }
        return new ArrayList<>(rows.values());
    }
}
