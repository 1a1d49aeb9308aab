package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the market screens' wholesale sales bills and sales
 * returns (stored like the other bills, see Bills), their lists, the goods check of a sales bill,
 * review and red-flush, and settling a customer's bills. Figures are the records' own: a bill's
 * total is the sum of its lines, its balance what is left of its real amount after settling.
 */
final class Market {

    static final Bills.Kind MARKET = new Bills.Kind("markets", "market_code", "XS", "mg_");
    static final Bills.Kind RETURNS = new Bills.Kind("marketreturns", "marketreturns_code", "XT", "mg_");

    private Market() {
    }

    /** Seconds since 1970 of a stored yyyy-MM-dd bill time (the edit screens read an int). */
    static long seconds(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime() / 1000L;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** As Bills.edit, with bill_time in seconds (MarketInfoModel). */
    static Handler edit(final Bills.Kind kind) {
        final Handler edit = Bills.edit(kind);
        return req -> {
            Reply reply = edit.handle(req);
            Object data = reply.body.get("data");
            if (data instanceof JSONObject) {
                JSONObject bill = ((JSONObject) data).getJSONObject("bill_data");
                bill.put("bill_time", seconds(bill.getString("bill_time")));
                bill.put("cre_time", bill.getLongValue("create_time"));
            }
            return reply;
        };
    }

    /** As Bills.info, with jin_saoyan the team's setting (1: the bill's goods may be checked by scan, MarketShouyanActivity). */
    static Handler info(final Bills.Kind kind) {
        final Handler info = Bills.info(kind);
        return req -> {
            Reply reply = info.handle(req);
            JSONObject team = req.db.find("team_settings", req.user.get("team_id"));
            if (reply.body.get("data") instanceof JSONObject) {
                ((JSONObject) reply.body.get("data")).put("jin_saoyan", team == null ? 0 : team.getIntValue("jin_saoyan"));
            }
            return reply;
        };
    }

    /**
     * /store_api/market/market_list_v3: one page of the bills (MarketListModel), each with what its
     * customer owes (Bills.putOwed), with the count and sum of yesterday's (zuo) and today's (jin) bills.
     */
    static Reply list(Req req) {
        Reply page = Bills.listOwed(MARKET).handle(req);
        for (Object o : (List<?>) page.body.get("data")) {
            // who picked and who checked the goods: none yet unless the record says so
            ((JSONObject) o).putIfAbsent("jian_workids", "");
            ((JSONObject) o).putIfAbsent("yanhuo_workids", "");
        }
        String today = Bills.today();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        JSONObject data = new JSONObject(true);
        data.put("zuo", day(req, yesterday));
        data.put("jin", day(req, today));
        data.put("bill_list", page.body.get("data"));
        return Reply.ok(data);
    }

    private static JSONObject day(Req req, String day) {
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JSONObject r : req.db.list(MARKET.collection)) {
            if (day.equals(r.getString("bill_time")) && r.getIntValue("examine_status") != 3
                    && r.getIntValue("lianying") == req.intParam("lianying", 0)) {
                total = total.add(Bills.num(r.get("total_amount")));
                count++;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("day", day);
        d.put("total_amount", Bills.money(total));
        d.put("count", count);
        return d;
    }

    /** /store_api/marketreturns/marketreturns_list_v2: as Bills.list, each row also under market_id/market_code (ReceiptsModel2). */
    static Reply returnsList(Req req) {
        Reply page = Bills.list(RETURNS).handle(req);
        for (Object o : (List<?>) page.body.get("data")) {
            JSONObject row = (JSONObject) o;
            row.put("market_id", row.get("marketreturns_id"));
            row.put("market_code", row.get("marketreturns_code"));
        }
        return page;
    }

    /**
     * /store_api/market/market_list_scan_code: the sales bill (a list row, MarketListModel) whose
     * code is scan_code, or whose code's third "_" part is (what a box label's barcode holds).
     */
    static Reply scanCode(Req req) {
        String code = req.param("scan_code") == null ? "" : req.param("scan_code").trim();
        for (JSONObject bill : req.db.list(MARKET.collection)) {
            String stored = bill.getString(MARKET.codeField);
            String[] parts = (stored.contains("@") ? stored.split("@")[1] : stored).split("_");
            if (!code.isEmpty() && (code.equals(stored) || parts.length > 2 && code.equals(parts[2]))) {
                JSONObject row = new JSONObject(true);
                row.putAll(bill);
                row.remove("goods_list");
                row.putIfAbsent("lianying", 0);
                return Reply.ok(row);
            }
        }
        return Reply.fail("未找到单据");
    }

    /** /store_api/bill/chuli_bill: type 0 reviews a sales bill (1006) or return (1007), type 1 red-flushes it. */
    static Reply chuli(Req req) {
        Handler other = Transfer.CHULI.get(req.intParam("bill_type", 0));
        if (other != null) {
            return other.handle(req);
        }
        Bills.Kind kind = "1007".equals(req.param("bill_type")) ? RETURNS : "1006".equals(req.param("bill_type")) ? MARKET : null;
        JSONObject bill = kind == null ? null : req.db.find(kind.collection, req.param("bill_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        if (req.intParam("type", -1) == 0) {
            if (bill.getIntValue("examine_status") == 2) {
                return Reply.fail("单据已审核");
            }
            bill.put("examine_status", 2);
            bill.put("edit_disable", 1);
            return Reply.of(Reply.OK, "审核成功", "");
        }
        if (req.intParam("type", -1) == 1) {
            if (bill.getIntValue("is_red") == 1) {
                return Reply.fail("单据已红冲");
            }
            bill.put("is_red", 1);
            return Reply.of(Reply.OK, "红冲成功", "");
        }
        return Reply.fail("操作类型错误");
    }

    /** /store_api/Market/market_shouyan_info: the sales bill market_id with its lines under goods (MarketShouyanInfoBean). */
    static Reply shouyanInfo(Req req) {
        JSONObject bill = req.db.find(MARKET.collection, req.param("market_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(bill);
        data.remove("goods_list");
        data.put("bill_time", seconds(bill.getString("bill_time")));
        data.put("address", bill.getString("customer_recevier_address"));
        JSONArray goods = new JSONArray();
        JSONArray lines = bill.getJSONArray("goods_list");
        for (int i = 0; lines != null && i < lines.size(); i++) {
            // each line with its id in the bill, the codes a scan is matched against and its units
            JSONObject g = new JSONObject(true);
            g.putAll(lines.getJSONObject(i));
            g.put("mg_goods_id", i + 1);
            g.putIfAbsent("goods_tag", g.getString("goods_code"));
            g.put("goods_one_tag", g.getString("goods_code") == null ? "" : g.getString("goods_code"));
            for (String k : new String[]{"goods_sub_tag", "goods_sub_tag2", "goods_sub_tag3"}) {
                g.putIfAbsent(k, "");
            }
            JSONObject stored = req.db.find("goods", g.get("goods_id"));
            if (!g.containsKey("unit_list") && stored != null) {
                g.put("unit_list", units(stored));
            }
            goods.add(g);
        }
        data.put("goods", goods);
        return Reply.ok(data);
    }

    /** /store_api/market/market_shouyan_submit: the checked lines (goods_data) replace the bill's; its total and balance are worked out again. */
    static Reply shouyanSubmit(Req req) {
        JSONObject bill = req.db.find(MARKET.collection, req.param("market_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        String goodsData = req.param("goods_data");
        JSONArray lines = goodsData == null || goodsData.trim().isEmpty() ? new JSONArray() : Bills.lines(req.db, MARKET, goodsData);
        if (lines == null) {
            return Reply.fail("商品不存在");
        }
        if (lines.isEmpty()) {
            return Reply.fail("请添加商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lines.size(); i++) {
            total = total.add(Bills.num(lines.getJSONObject(i).get("mg_goods_amount")));
        }
        bill.put("goods_list", lines);
        bill.put("total_amount", Bills.money(total));
        bill.put("real_amount", Bills.money(total.subtract(Bills.num(bill.get("deduct_amount")))));
        bill.put("settle_balance_amount", Bills.money(balance(bill)));
        bill.put("yanhuo_status", 1);
        return Reply.of(Reply.OK, "验货成功", null);
    }

    /** What is left to settle of a bill: its real amount less what was settled. */
    static BigDecimal balance(JSONObject bill) {
        return Bills.num(bill.get("real_amount")).subtract(Bills.num(bill.get("settled_amount")));
    }

    /** /store_api/bill_pay/get_bill_list_v2: the customer's sales bills with a balance left (BillPayBean). */
    static Reply billsToPay(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject bill : req.db.list(MARKET.collection)) {
            if (!bill.getString("customer_id").equals(req.param("customer_id")) || bill.getIntValue("examine_status") == 3
                    || balance(bill).signum() <= 0 || bill.getIntValue("lianying") != req.intParam("lianying", 0)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("bill_time", bill.getString("bill_time"));
            row.put("bill_type", 1006);
            row.put("bill_data_id", bill.get("market_id"));
            row.put("bill_code", bill.get("market_code"));
            row.put("customer_id", bill.getString("customer_id"));
            row.put("settled_amount", Bills.num(bill.get("settled_amount")));
            row.put("settle_balance_amount", balance(bill));
            row.put("cr_amount", 0);
            row.put("youhui_money", 0);
            row.put("lianying", bill.getIntValue("lianying"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * /store_api/bill_pay/pay_save_v2: settles each bill of bill_data by its cr_amount and
     * youhui_money, and keeps the money received (the cr_amounts) as a 收款单 of the customer, dated
     * today, all of it settled on the bills. Refused when the pay account is not stored, a bill is
     * not the customer's, or more than its balance would be settled.
     */
    static Reply paySave(Req req) {
        if (req.db.find("pays", req.param("pay_id")) == null) {
            return Reply.fail("请选择结算方式");
        }
        JSONArray sent = JSON.parseArray(req.param("bill_data"));
        if (sent == null || sent.isEmpty()) {
            return Reply.fail("请输入结算金额");
        }
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject bill = req.db.find(MARKET.collection, s.get("bill_data_id"));
            if (bill == null || !bill.getString("customer_id").equals(req.param("customer_id"))) {
                return Reply.fail("单据不存在");
            }
            if (Bills.num(s.get("cr_amount")).add(Bills.num(s.get("youhui_money"))).compareTo(balance(bill)) > 0) {
                return Reply.fail("结算金额大于未结金额");
            }
        }
        BigDecimal received = BigDecimal.ZERO;
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject bill = req.db.find(MARKET.collection, s.get("bill_data_id"));
            BigDecimal paid = Bills.num(s.get("cr_amount")).add(Bills.num(s.get("youhui_money")));
            bill.put("settled_amount", Bills.money(Bills.num(bill.get("settled_amount")).add(paid)));
            bill.put("settle_balance_amount", Bills.money(balance(bill)));
            received = received.add(Bills.num(s.get("cr_amount")));
        }
        Map<String, String> fields = Ops.fields(req, "bill_pays");
        fields.remove("bill_data");
        JSONObject receipt = req.db.save("bill_pays", fields);
        Sales.joinNames(req.db, receipt);
        receipt.put("bill_time", Bills.today());
        receipt.put("total_amount", Bills.money(received));
        receipt.put("settle_balance_amount", "0.00");
        return Reply.of(Reply.OK, "提交成功", new JSONArray());
    }

    /**
     * /store_api/goods/change_goods_customer_price: for each goods of goods_ids, the price the
     * customer last bought it at (price_tip_type 2, from the newest of the customer's sales bills
     * that holds it), else the customer's preset price level (price_tip_type 1).
     */
    static Reply customerPrices(Req req) {
        JSONArray out = new JSONArray();
        JSONObject customer = req.db.find("customers", req.param("customer_id"));
        String ids = req.param("goods_ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("goods_id", Integer.parseInt(id.trim()));
            row.put("price_tip_type", 1);
            row.put("preset_price", customer == null ? 0 : customer.getIntValue("preset_price"));
            row.put("tsc", 0);
            int newest = 0;
            for (JSONObject bill : req.db.list(MARKET.collection)) {
                if (customer == null || !customer.getString("customer_id").equals(bill.getString("customer_id"))
                        || bill.getIntValue("examine_status") == 3 || bill.getIntValue("market_id") < newest) {
                    continue;
                }
                JSONArray lines = bill.getJSONArray("goods_list");
                for (int i = 0; lines != null && i < lines.size(); i++) {
                    JSONObject line = lines.getJSONObject(i);
                    if (id.trim().equals(line.getString("goods_id"))) {
                        newest = bill.getIntValue("market_id");
                        row.put("price_tip_type", 2);
                        row.put("last_goods_price", line.get("mg_goods_price"));
                        row.put("last_goods_discount", Bills.num(line.get("mg_goods_discount")));
                        row.put("last_zhejia", line.get("mg_zhejia"));
                    }
                }
            }
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * /store_api/goods/get_goods_list_market: the goods list of BaseData.goods, each goods with its
     * units (unit_list: its stored units, else its one unit at relation 1 and its price).
     */
    static Reply goods(Req req) {
        Reply page = BaseData.goods().handle(req);
        JSONArray out = new JSONArray();
        for (Object o : (List<?>) page.body.get("data")) {
            JSONObject g = new JSONObject(true);
            g.putAll((JSONObject) o);
            if (!g.containsKey("unit_list")) {
                g.put("unit_list", units(g));
            }
            out.add(g);
        }
        return Reply.ok(out);
    }

    /** A goods' units: its one unit at relation 1 and its price (GoodsUnitModel). */
    static JSONArray units(JSONObject goods) {
        JSONObject unit = new JSONObject(true);
        unit.put("unit", goods.getString("goods_unit"));
        unit.put("unit_desc", goods.getString("goods_unit"));
        unit.put("relation", 1);
        unit.put("price", Bills.num(goods.get("goods_price")));
        JSONArray units = new JSONArray();
        units.add(unit);
        return units;
    }

    /** /store_api/market/review_market_order: a customer's order kept as a draft (examine_status 3) becomes a posted sales bill. */
    static Reply postOrder(Req req) {
        JSONObject bill = req.db.find(MARKET.collection, req.param("market_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        if (bill.getIntValue("examine_status") != 3) {
            return Reply.fail("单据已过账");
        }
        bill.put("examine_status", 0);
        return Reply.of(Reply.OK, "过账成功", null);
    }
}
