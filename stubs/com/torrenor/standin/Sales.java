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
 * Part of the stand-in for the app's server: the handlers of the retail screens (retail sales, price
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

    /** The next code of a bill kind (see code). */
    static String nextCode(Records db, String collection, String prefix) {
        return code(prefix, lastId(db, collection) + 1);
    }

    /**
     * A bill's code in the form the app reads: three parts joined by "_", the third the bill's
     * 14-digit number (box labels carry it after the bill type): prefix_number_yyyyMMdd + the
     * number in 6 digits, e.g. XS_4_20261216000004.
     */
    static String code(String prefix, int id) {
        return prefix + "_" + id + "_" + today().replace("-", "") + String.format("%06d", id);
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
     * The goods lines of a bill from the goods_data it was sent with: each line is the goods
     * record (with its unit list) and what was sent, plus the line fields the detail screens read
     * under the bill's prefix (rg_ retail, yg_ yuchange, ...); amount = unit count x unit price
     * (the discounted one where a discount was given).
     */
    static JSONArray goodsLines(Records db, String goodsData, String prefix) {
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
                line.putAll(scanRow(goods));
            }
            line.putAll(s);
            // the discounted unit price counts only where a discount was given (goods_discount not 100)
            boolean discounted = s.containsKey("goods_price_discount") && num(s.get("goods_discount")).compareTo(new BigDecimal(100)) != 0;
            BigDecimal unitPrice = discounted ? num(s.get("goods_price_discount")) : num(s.get("unit_price"));
            BigDecimal amount = num(s.get("unit_count")).multiply(unitPrice);
            line.put(prefix + "goods_count", s.getString("goods_count"));
            line.put(prefix + "goods_price", s.getString("goods_price"));
            line.put(prefix + "unit", s.getString("unit"));
            line.put(prefix + "unit_desc", s.getString("unit_desc"));
            line.put(prefix + "unit_count", s.getString("unit_count"));
            line.put(prefix + "unit_price", s.getString("unit_price"));
            line.put(prefix + "unit_relation", s.getString("unit_relation"));
            // sent as a percent, read back as a fraction (100 is 1)
            line.put(prefix + "goods_discount", num(s.get("goods_discount")).movePointLeft(2).toPlainString());
            line.put(prefix + "zhejia", unitPrice);
            line.put(prefix + "goods_amount", money(amount));
            line.put(prefix + "marks", s.getString("goods_marks"));
            lines.add(line);
        }
        return lines;
    }

    static BigDecimal sum(JSONArray lines, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lines.size(); i++) {
            total = total.add(num(lines.getJSONObject(i).get(field)));
        }
        return total;
    }

    /**
     * Stores a bill sent with goods_data: a new one when its id is 0, with a code (codePrefix +
     * day + number) when none was sent, the day, its
     * lines (under linesField), the total of the lines, and the names of its customer and store.
     */
    static JSONObject saveBill(Req req, String collection, String codeField, String codePrefix, String prefix, String linesField) {
        JSONArray lines = goodsLines(req.db, req.param("goods_data"), prefix);
        String key = req.db.key(collection);
        Map<String, String> fields = Ops.fields(req, collection);
        fields.remove("goods_data");
        if (req.intParam(key, 0) == 0) {
            fields.remove(key);
        }
        JSONObject bill = req.db.save(collection, fields);
        if (bill.getString(codeField) == null || bill.getString(codeField).isEmpty()) {
            bill.put(codeField, code(codePrefix, bill.getIntValue(key)));
        }
        if (bill.getString("bill_time") == null || bill.getString("bill_time").isEmpty()) {
            bill.put("bill_time", today());
        }
        bill.put(linesField, lines);
        bill.put("total_amount", money(sum(lines, prefix + "goods_amount")));
        bill.put("create_time", String.valueOf(System.currentTimeMillis() / 1000L));
        bill.put("days", bill.getString("bill_time"));
        bill.put("title_name", req.user.getString("user_name"));
        bill.put("print_count", 0);
        bill.put("edit_disable", 0);
        joinNames(req.db, bill);
        return bill;
    }

    /** A stored bill with what its detail screen reads beside it: every action allowed, a share address. */
    static Reply billInfo(Req req, String collection, String share) {
        JSONObject bill = req.db.find(collection, Ops.id(req, collection));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(bill);
        data.put("bill_permissions", allPermissions());
        data.put("share_url", "/store_api/share/" + share + "?id=" + bill.getString(req.db.key(collection)));
        return Reply.ok(data);
    }

    /** One page, newest first, of the drafts (examine_status 3) when shaixuan is 3, else of the other bills. */
    static List<JSONObject> draftsOrBills(Req req, String collection) {
        boolean drafts = req.intParam("shaixuan", 0) == 3;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : newestFirst(req, collection)) {
            if ((r.getIntValue("examine_status") == 3) == drafts) {
                out.add(r);
            }
        }
        return Ops.page(req, out);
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
        if (goodsLines(req.db, req.param("goods_data"), "rg_").isEmpty()) {
            return Reply.fail("请添加商品");
        }
        JSONObject bill = saveBill(req, "retails", "retail_code", "LS", "rg_", "goods");
        bill.put("pay_id", req.param("ids"));
        JSONObject pay = req.db.find("pays", req.param("ids"));
        bill.put("pay_name", pay == null ? "" : pay.getString("pay_name"));
        // what is paid on the sale (ids_money) is settled; the rest of its total less the discount is owed
        BigDecimal paid = Bills.sum(req.param("ids_money"));
        bill.put("settled_amount", money(paid));
        bill.put("settle_balance_amount", money(num(bill.get("total_amount")).subtract(num(req.param("deduct_amount"))).subtract(paid)));
        return Reply.ok(pageIds(req.db, "retails", bill.getIntValue("retail_id")));
    }

    /** /store_api/retail/get_retail_info, /store_api/bill_retail/retail_info (RetailInfoModel). */
    static Reply retailInfo(Req req) {
        return billInfo(req, "retails", "retail");
    }

    /**
     * /store_api/retail/retail_list_v3 (RetailListV3Model): one page of hung (shaixuan 3) or
     * submitted sales, each with what its customer owes (Bills.putOwed), with yesterday's and today's sums.
     */
    static Reply retailList(Req req) {
        JSONObject data = new JSONObject(true);
        String todayText = today();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        data.put("zuo", daySum(req.db.list("retails"), yesterday));
        data.put("jin", daySum(req.db.list("retails"), todayText));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : draftsOrBills(req, "retails")) {
            JSONObject row = new JSONObject(true);
            row.putAll(r);
            rows.add(row);
        }
        Bills.putOwed(req, "retails", "customer_id", rows);
        data.put("bill_list", rows);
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

    // ---- yuchange (bills of goods in and out ahead of time, bill type 1028) ----

    static final String[][] BILL_TYPES = {{"1006", "销售单"}, {"1022", "零售单"}, {"1007", "销售退货单"},
            {"1001", "进货单"}, {"1002", "进货退货单"}, {"1012", "调拨单"}};

    static String billTypeName(String code) {
        for (String[] t : BILL_TYPES) {
            if (t[0].equals(code)) {
                return t[1];
            }
        }
        return "";
    }

    static int lastId(Records db, String collection) {
        int max = 0;
        for (JSONObject r : db.list(collection)) {
            max = Math.max(max, r.getIntValue(db.key(collection)));
        }
        return max;
    }

    /** /store_api/yuchange/get_yuchange_code (YuchangeCodeModel). */
    static Reply yuchangeCode(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("yuchange_code", nextCode(req.db, "yuchanges", "YC"));
        data.put("pre_page", lastId(req.db, "yuchanges"));
        data.put("store_list", new JSONArray());
        return Reply.ok(data);
    }

    /** /store_api/Yuchange/yuchange_submit: stores the bill; its goods lines keep the store each row names. */
    static Reply yuchangeSubmit(Req req) {
        if (goodsLines(req.db, req.param("goods_data"), "yg_").isEmpty()) {
            return Reply.fail("请添加商品");
        }
        JSONObject bill = saveBill(req, "yuchanges", "yuchange_code", "YC", "yg_", "goods_list");
        bill.put("bill_type_name", billTypeName(req.param("bill_type")));
        bill.put("heji_num", money(sum(bill.getJSONArray("goods_list"), "unit_count")));
        bill.put("heji_amount", bill.getString("total_amount"));
        return Reply.ok(pageIds(req.db, "yuchanges", bill.getIntValue("yuchange_id")));
    }

    /** /store_api/yuchange/yuchange_info (YuchangeDetailInfoModel). */
    static Reply yuchangeDetail(Req req) {
        return billInfo(req, "yuchanges", "yuchange");
    }

    /** /store_api/yuchange/get_yuchange_info (YuchangeInfoModel): the bill to edit, its day as a time stamp. */
    static Reply yuchangeEdit(Req req) {
        JSONObject bill = req.db.find("yuchanges", req.param("yuchange_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject billData = new JSONObject(true);
        billData.putAll(bill);
        billData.put("goods", bill.get("goods_list"));
        billData.remove("goods_list");
        try {
            billData.put("bill_time", new SimpleDateFormat("yyyy-MM-dd").parse(bill.getString("bill_time")).getTime() / 1000L);
        } catch (java.text.ParseException | NullPointerException e) {
            billData.put("bill_time", 0);
        }
        JSONObject ids = pageIds(req.db, "yuchanges", bill.getIntValue("yuchange_id"));
        JSONObject data = new JSONObject(true);
        data.put("pre_page", ids.get("pre_id"));
        data.put("next_page", ids.get("next_id"));
        data.put("auto_save", 0);
        data.put("bill_data", billData);
        return Reply.ok(data);
    }

    /** /store_api/yuchange/yuchange_list_v2 (YuchangeListModel). */
    static Reply yuchangeList(Req req) {
        return Reply.ok(draftsOrBills(req, "yuchanges"));
    }

    // ---- spread (shared pages of goods) ----

    /** /store_api/spread/lst (SpreadBean): newest first, one page. */
    static Reply spreadList(Req req) {
        return Reply.ok(Ops.page(req, newestFirst(req, "spreads")));
    }

    /** /store_api/spread/spread_act_permissions: the user may add and edit. */
    static Reply spreadPermission(Req req) {
        return Reply.of(Reply.OK, "操作成功", null);
    }

    /** /store_api/spread/add_info (SpreadInfoBean): what a new page starts with. */
    static Reply spreadNew(Req req) {
        JSONObject team = req.db.find("teams", req.user.get("team_id"));
        JSONObject data = new JSONObject(true);
        data.put("title", "");
        data.put("wx_title", team == null ? "" : team.getString("company_short_name"));
        data.put("author", req.user.getString("user_name"));
        data.put("chanpin", new JSONArray());
        return Reply.ok(data);
    }

    /** /store_api/spread/edit (SpreadInfoBean). */
    static Reply spreadInfo(Req req) {
        JSONObject spread = req.db.find("spreads", req.param("spread_id"));
        return spread == null ? Reply.fail("记录不存在") : Reply.ok(spread);
    }

    /**
     * /store_api/spread/save: stores the page and its goods (chanpin, sent as JSON); a title is required.
     * A picture address named in del_img_path (comma-separated) is taken off the page (wx_img).
     */
    static Reply spreadSave(Req req) {
        String title = req.param("title");
        if (title == null || title.trim().isEmpty()) {
            return Reply.fail("请填写标题");
        }
        Map<String, String> fields = Ops.fields(req, "spreads");
        fields.remove("chanpin");
        fields.remove("wx_img_path");
        String del = fields.remove("del_img_path");
        if (req.intParam("spread_id", 0) == 0) {
            fields.remove("spread_id");
        }
        JSONObject spread = req.db.save("spreads", fields);
        if (del != null && !del.isEmpty() && java.util.Arrays.asList(del.split(",")).contains(spread.getString("wx_img"))) {
            spread.put("wx_img", "");
        }
        String chanpin = req.param("chanpin");
        spread.put("chanpin", chanpin == null || chanpin.trim().isEmpty() ? new JSONArray() : JSON.parseArray(chanpin));
        if (!spread.containsKey("create_time")) {
            spread.put("create_time", String.valueOf(System.currentTimeMillis() / 1000L));
        }
        if (!spread.containsKey("wx_img")) {
            spread.put("wx_img", "");
        }
        spread.put("share_url", "/store_api/share/spread?id=" + spread.getString("spread_id"));
        return Reply.of(Reply.OK, "保存成功", null);
    }

    // ---- quotes (offer orders) ----

    /** A day as sent (yyyy-MM-dd), as a time stamp in seconds; 0 for none. */
    static long dayStamp(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime() / 1000L;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** /store_api/Offerorder/save_bill: stores the quote; data is its id (as text). */
    static Reply offerSave(Req req) {
        if (goodsLines(req.db, req.param("goods_data"), "of_").isEmpty()) {
            return Reply.fail("请添加商品");
        }
        JSONObject offer = saveBill(req, "offerorders", "offerorder_code", "BJ", "of_", "goods_list");
        offer.put("shixiao_time", dayStamp(req.param("shixiao_time")));
        offer.put("bill_title", "报价单");
        offer.put("agent_name", req.user.getString("user_name"));
        offer.put("agent_mobile", req.user.getString("mobile"));
        // the quote screen sends no marks
        offer.putIfAbsent("bill_marks", "");
        return Reply.of(Reply.OK, "提交成功", offer.getString("offerorder_id"));
    }

    /** /store_api/offerorder/detail (OfferDetailModel). */
    static Reply offerDetail(Req req) {
        return billInfo(req, "offerorders", "offerorder");
    }

    /** /store_api/Offerorder/bill_info (OfferModel): the quote to edit, with the ids of its neighbours. */
    static Reply offerEdit(Req req) {
        JSONObject offer = req.db.find("offerorders", req.param("offerorder_id"));
        if (offer == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(offer);
        data.put("page_bill_ids", pageIds(req.db, "offerorders", offer.getIntValue("offerorder_id")));
        return Reply.ok(data);
    }

    /** /store_api/Offerorder/last_offerorder_id (OfferModel): the newest quote's id. */
    static Reply offerLast(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("offerorder_id", lastId(req.db, "offerorders"));
        return Reply.ok(data);
    }

    /** /store_api/Offerorder/offerorder_list (OfferListModel): newest first, one page. */
    static Reply offerList(Req req) {
        return Reply.ok(Ops.page(req, newestFirst(req, "offerorders")));
    }

    /** /store_api/goods/get_goods_price_jianyi (GoodsPriceJianyi): the suggested price of each goods_ids entry, its retail price. */
    static Reply suggestedPrices(Req req) {
        JSONArray out = new JSONArray();
        String ids = req.param("goods_ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject goods = req.db.find("goods", id.trim());
            if (goods != null) {
                JSONObject p = new JSONObject(true);
                p.put("goods_id", goods.getIntValue("goods_id"));
                p.put("price_jianyi", num(goods.get("goods_price")));
                out.add(p);
            }
        }
        return Reply.ok(out);
    }

    /** /store_api/excel_download/offerorder_export (ExcelOfferorderModel): the quote as the rows of a sheet, a header row first. */
    static Reply offerExport(Req req) {
        JSONObject offer = req.db.find("offerorders", req.param("offerorder_id"));
        if (offer == null) {
            return Reply.fail("单据不存在");
        }
        JSONArray rows = new JSONArray();
        JSONArray head = new JSONArray();
        for (String h : new String[]{"序号", "商品", "货号", "单位", "数量", "单价", "金额", "图片"}) {
            head.add(h);
        }
        rows.add(head);
        JSONArray lines = offer.getJSONArray("goods_list");
        for (int i = 0; lines != null && i < lines.size(); i++) {
            JSONObject l = lines.getJSONObject(i);
            JSONArray row = new JSONArray();
            row.add(String.valueOf(i + 1));
            row.add(l.getString("goods_name"));
            row.add(l.getString("goods_sn"));
            row.add(l.getString("unit"));
            row.add(l.getString("of_unit_count"));
            row.add(l.getString("of_unit_price"));
            row.add(l.getString("of_goods_amount"));
            row.add(l.getString("goods_img") == null ? "" : l.getString("goods_img"));
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("goods_list", rows);
        data.put("bill_title", offer.getString("bill_title"));
        data.put("customer_name", offer.getString("customer_name"));
        data.put("agent_name", offer.getString("agent_name"));
        data.put("agent_mobile", offer.getString("agent_mobile"));
        data.put("other_value", offer.getString("bill_marks") == null ? "" : offer.getString("bill_marks"));
        data.put("offerorder_code", offer.getString("offerorder_code"));
        return Reply.ok(data);
    }

    // ---- bill inquiries (bill type 1026) ----

    /** /store_api/bill_inquiry/get_code (BillCode): a new inquiry's code and the id of the newest one before it. */
    static Reply inquiryCode(Req req) {
        JSONObject ids = new JSONObject(true);
        ids.put("current_id", 0);
        ids.put("pre_id", lastId(req.db, "inquiries"));
        ids.put("next_id", 0);
        JSONObject data = new JSONObject(true);
        data.put("code", nextCode(req.db, "inquiries", "XJ"));
        data.put("page_bill_ids", ids);
        for (String k : new String[]{"show_goods_model", "show_goods_spec", "show_goods_sn"}) {
            data.put(k, 1);
        }
        return Reply.ok(data);
    }

    /** /store_api/bill_inquiry/save: stores the inquiry and its priced goods. */
    static Reply inquirySave(Req req) {
        if (goodsLines(req.db, req.param("goods_data"), "ig_").isEmpty()) {
            return Reply.fail("请添加商品");
        }
        JSONObject bill = saveBill(req, "inquiries", "inquiry_code", "XJ", "ig_", "goods_list");
        bill.put("examine_status", 0);
        JSONObject agent = req.db.find("workers", req.param("agent_id"));
        bill.put("agent_name", agent == null ? "" : agent.getString("worker_real_name"));
        return Reply.of(Reply.OK, "保存成功", pageIds(req.db, "inquiries", bill.getIntValue("inquiry_id")));
    }

    /** /store_api/bill_inquiry/info (InquiryInfoModel): a stored inquiry with the ids of its neighbours. */
    static Reply inquiryInfo(Req req) {
        JSONObject bill = req.db.find("inquiries", req.param("inquiry_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(bill);
        data.put("page_bill_ids", pageIds(req.db, "inquiries", bill.getIntValue("inquiry_id")));
        return Reply.ok(data);
    }

    // ---- drafts ----

    static final String[] DRAFT_TEXT = {"sc_address", "sc_tel", "fendian", "customer_unit_mobile", "customer_recevier_address",
            "customer_name", "real_amount"};
    static final String[] DRAFT_NUMBERS = {"customer_receivable_amount", "settle_balance_amount", "storeShenWorkerId",
            "caiShenWorkerId", "print_count", "edit_disable", "customer_id"};

    /**
     * /store_api/retail/retail_list_v1, market/market_list_v1, marketreturns/marketreturns_list_v1:
     * one page of the drafts (examine_status 3) of a kind of bill, newest first, in one group per
     * day; none when no such bills are kept.
     */
    static Handler drafts(final String collection) {
        return req -> {
            List<JSONObject> drafts = new ArrayList<>();
            try {
                for (JSONObject r : newestFirst(req, collection)) {
                    // the consignment drafts, kept with the others, when lianying is 1
                    if (r.getIntValue("examine_status") == 3 && r.getIntValue("lianying") == req.intParam("lianying", 0)) {
                        drafts.add(r);
                    }
                }
            } catch (IllegalArgumentException noSuchBills) {
                return Reply.ok(new JSONArray());
            }
            JSONArray days = new JSONArray();
            JSONArray group = null;
            String day = null;
            for (JSONObject r : Ops.page(req, drafts)) {
                JSONObject row = new JSONObject(true);
                for (String k : DRAFT_TEXT) {
                    row.put(k, r.getString(k) == null ? "" : r.getString(k));
                }
                for (String k : DRAFT_NUMBERS) {
                    row.put(k, r.get(k) == null ? 0 : r.get(k));
                }
                row.putAll(r);
                row.remove("goods");
                row.remove("goods_list");
                row.put("days", r.getString("bill_time"));
                if (group == null || !row.getString("days").equals(day)) {
                    group = new JSONArray();
                    days.add(group);
                    day = row.getString("days");
                }
                group.add(row);
            }
            return Reply.ok(days);
        };
    }
}
