package com.torrenor.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's server: the money screens. Reconciliation (duizhang): a
 * partner's account, its totals per bill type and the partners' debts, worked out from the stored
 * bills and 收款单 (bill_pays, kept by bill_pay/pay_save_v2) and what is left to settle of each; a
 * statement made of picked bills. Cash payments and expense claims: stored as sent, with the names
 * of their fee class, account and approvers joined in.
 */
final class Money {

    private Money() {
    }

    // ---- reconciliation ----

    /**
     * The bills of a partner's account: collection, bill type and name, and the sign of what is
     * left to settle of it (1: the partner owes it to the shop, -1: the shop to the partner).
     */
    private static final String[][] KINDS = {{"markets", "1006", "销售单", "1"}, {"marketreturns", "1007", "销售退货单", "-1"},
            {"retails", "1022", "零售单", "1"}, {"purchases", "1001", "进货单", "-1"}, {"stockreturns", "1002", "进货退货单", "1"},
            {"bill_pays", "9001", "收款单", "-1"}};

    /**
     * The stored bills (drafts left out; the consignment ones when lianying is 1) of the customer_id
     * asked (all when none) and of the period that sel_time names (0 or none: all, 1 this month, 2
     * last month, 3 this year, 4 start_time to end_time), newest first, each a row (DuizhangLstModel)
     * with what is left to settle of it, signed: above 0 what the partner owes the shop.
     */
    static List<JSONObject> bills(Req req) {
        String from = null;
        String to = null;
        java.time.LocalDate today = java.time.LocalDate.now();
        switch (req.intParam("sel_time", 0)) {
            case 1:
                from = today.withDayOfMonth(1).toString();
                break;
            case 2:
                from = today.minusMonths(1).withDayOfMonth(1).toString();
                to = today.withDayOfMonth(1).minusDays(1).toString();
                break;
            case 3:
                from = today.withDayOfYear(1).toString();
                break;
            case 4:
                from = req.param("start_time");
                to = req.param("end_time");
                break;
            default:
                break;
        }
        int customer = req.intParam("customer_id", 0);
        List<JSONObject> out = new ArrayList<>();
        for (String[] kind : KINDS) {
            String key = req.db.key(kind[0]);
            for (JSONObject b : req.db.list(kind[0])) {
                String day = b.getString("bill_time") == null ? "" : b.getString("bill_time");
                day = day.substring(0, Math.min(10, day.length()));
                if (b.getIntValue("examine_status") == 3 || b.getIntValue("lianying") != req.intParam("lianying", 0)
                        || customer > 0 && customer != b.getIntValue("customer_id")
                        || from != null && !from.isEmpty() && day.compareTo(from) < 0 || to != null && !to.isEmpty() && day.compareTo(to) > 0) {
                    continue;
                }
                JSONObject r = new JSONObject(true);
                // one id over all kinds: the bill type, then the bill's id in 5 digits
                r.put("bill_id", Integer.parseInt(kind[1]) * 100000 + b.getIntValue(key));
                r.put("bill_data_id", b.getIntValue(key));
                r.put("bill_type", Integer.parseInt(kind[1]));
                r.put("bill_type_name", kind[2]);
                r.put("bill_time", day);
                r.put("time", day);
                r.put("customer_id", b.getIntValue("customer_id"));
                r.put("supplier_id", b.getIntValue("supplier_id"));
                r.put("customer_name", b.getString("customer_name") == null ? "" : b.getString("customer_name"));
                r.put("total_amount", Sales.num(b.get("total_amount")));
                r.put("settle_balance_amount", Sales.money(new BigDecimal(kind[3]).multiply(Sales.num(b.get("settle_balance_amount")))));
                r.put("fendian_name", b.getString("fendian_name") == null ? "" : b.getString("fendian_name"));
                r.put("lianying", b.getIntValue("lianying"));
                r.put("delivery_id", b.getIntValue("delivery_id"));
                r.put("share_url", "");
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("bill_time")).thenComparingInt(r -> r.getIntValue("bill_id")).reversed());
        return out;
    }

    /**
     * /store_api/duizhang/bill_list, bill_list_3day, sel_duizhang (DuizhangLstModel): one page of
     * the bills.
     */
    static Reply accountBills(Req req) {
        return Reply.ok(Ops.page(req, bills(req)));
    }

    /**
     * /store_api/duizhang/heji (DuizhangHejiModel): the sum of the bills' totals per bill type,
     * those the partner owes (out) and is owed (in), and what is left to settle of them all (qian).
     */
    static Reply accountTotals(Req req) {
        Map<String, BigDecimal> sums = new HashMap<>();
        BigDecimal qian = BigDecimal.ZERO;
        for (JSONObject r : bills(req)) {
            sums.merge(r.getString("bill_type"), Sales.num(r.get("total_amount")), BigDecimal::add);
            qian = qian.add(Sales.num(r.get("settle_balance_amount")));
        }
        BigDecimal out = BigDecimal.ZERO;
        BigDecimal in = BigDecimal.ZERO;
        JSONObject data = new JSONObject(true);
        for (String[] kind : KINDS) {
            BigDecimal sum = sums.getOrDefault(kind[1], BigDecimal.ZERO);
            data.put("m" + kind[1], Sales.money(sum));
            if ("1".equals(kind[3])) {
                out = out.add(sum);
            } else {
                in = in.add(sum);
            }
        }
        data.put("m1023", "0.00");
        data.put("out", Sales.money(out));
        data.put("in", Sales.money(in));
        data.put("qian", Sales.money(qian));
        data.put("share_url", "/store_api/share/duizhang?customer_id=" + req.param("customer_id"));
        return Reply.ok(data);
    }

    /**
     * Each partner of the bills (a customer, else the supplier, under customer_id) with what is left
     * to settle of them: yue, above 0 owed to the shop (receivable_amount), below 0 owed by it
     * (payable_amount).
     */
    private static List<JSONObject> partners(Req req) {
        Map<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject r : bills(req)) {
            boolean customer = r.getIntValue("customer_id") > 0;
            int id = customer ? r.getIntValue("customer_id") : r.getIntValue("supplier_id");
            if (id == 0) {
                continue;
            }
            JSONObject p = rows.computeIfAbsent((customer ? "c" : "s") + id, k -> {
                JSONObject row = new JSONObject(true);
                row.put("customer_id", String.valueOf(id));
                row.put("customer_name", r.getString("customer_name"));
                row.put("qichu_yue", "0");
                row.put("duizhang_url1", "");
                row.put("duizhang_url2", "");
                return row;
            });
            p.put("yue", Sales.num(p.get("yue")).add(Sales.num(r.get("settle_balance_amount"))));
        }
        for (JSONObject p : rows.values()) {
            BigDecimal yue = Sales.num(p.get("yue"));
            p.put("receivable_amount", Sales.money(yue.max(BigDecimal.ZERO)));
            p.put("payable_amount", Sales.money(yue.negate().max(BigDecimal.ZERO)));
            p.put("yue", Sales.money(yue));
        }
        return new ArrayList<>(rows.values());
    }

    /**
     * /store_api/duizhang/customer_qiankuan (DuizhangQiankuanModel): the partners who owe (type "")
     * or are owed (type "1"), found by keyword in their name.
     */
    static Reply debts(Req req) {
        String field = "1".equals(req.param("type")) ? "payable_amount" : "receivable_amount";
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : partners(req)) {
            if (Sales.num(r.get(field)).signum() != 0 && r.getString("customer_name").contains(keyword)) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /** /store_api/duizhang/customer_qiankuan_huizong (DuizhangQiankuanHuizongModel): what all partners owe and are owed. */
    static Reply debtTotals(Req req) {
        BigDecimal shou = BigDecimal.ZERO;
        BigDecimal fu = BigDecimal.ZERO;
        for (JSONObject r : partners(req)) {
            shou = shou.add(Sales.num(r.get("receivable_amount")));
            fu = fu.add(Sales.num(r.get("payable_amount")));
        }
        JSONObject data = new JSONObject(true);
        data.put("shou", shou);
        data.put("fu", fu);
        return Reply.ok(data);
    }

    /** /store_api/duizhang/shengcheng_duizhang (DuizhangSCModel): stores a statement of the picked bills and gives its address. */
    static Reply makeStatement(Req req) {
        String picked = req.param("selduizhang");
        if (picked == null || picked.trim().isEmpty()) {
            return Reply.fail("选择单据");
        }
        JSONObject statement = new JSONObject(true);
        statement.put("customer_id", req.param("customer_id"));
        statement.put("bill_ids", picked);
        statement = req.db.save("duizhang_statements", statement);
        JSONObject data = new JSONObject(true);
        data.put("duizhang_url2", "/store_api/share/duizhang_statement?id=" + statement.getString("statement_id"));
        return Reply.ok(data);
    }

    // ---- cash payments (bill type 1021) ----

    /** /store_api/cash_payment/get_cash_payment_code (MarketCodeModel): the next code and the actions allowed. */
    static Reply cashCode(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("market_code", Sales.nextCode(req.db, "cash_payments", "ZC"));
        data.put("bill_permissions", Sales.allPermissions());
        data.put("pre_page", Sales.lastId(req.db, "cash_payments"));
        return Reply.ok(data);
    }

    /**
     * /store_api/cash_payment/cash_payment_submit: stores the payment (a new one when cash_pm_id
     * is 0) with the day as a time stamp and the names of its pay method and fee class.
     */
    static Reply cashSubmit(Req req) {
        if (Sales.num(req.param("real_amount")).signum() == 0) {
            return Reply.fail("请填写金额");
        }
        Map<String, String> fields = Ops.fields(req, "cash_payments");
        if (req.intParam("cash_pm_id", 0) == 0) {
            fields.remove("cash_pm_id");
        }
        JSONObject bill = req.db.save("cash_payments", fields);
        int id = bill.getIntValue("cash_pm_id");
        if (bill.getString("cash_pm_code") == null) {
            bill.put("cash_pm_code", Sales.code("ZC", id));
        }
        bill.put("bill_time", Sales.dayStamp(req.param("bill_time")));
        bill.put("real_amount", Sales.num(req.param("real_amount")));
        JSONObject pay = req.db.find("pays", req.param("pay_id"));
        bill.put("pay_name", pay == null ? "" : pay.getString("pay_name"));
        JSONObject feeclass = req.db.find("feeclasses", req.param("feeclass_id"));
        bill.put("feeclass_name", feeclass == null ? "" : feeclass.getString("feeclass_name"));
        bill.put("examine_status", 0);
        bill.put("lianying", 0);
        return Reply.ok(Sales.pageIds(req.db, "cash_payments", id));
    }

    /** /store_api/cash_payment/cash_payment_info (CashPaymentDetailModel). */
    static Reply cashDetail(Req req) {
        return Sales.billInfo(req, "cash_payments", "cash_payment");
    }

    /** /store_api/cash_payment/get_cash_payment_info (CashPaymentInfoModel): the payment to edit and its neighbours. */
    static Reply cashEdit(Req req) {
        JSONObject bill = req.db.find("cash_payments", req.param("cash_pm_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        JSONObject ids = Sales.pageIds(req.db, "cash_payments", bill.getIntValue("cash_pm_id"));
        JSONObject data = new JSONObject(true);
        data.put("pre_page", ids.get("pre_id"));
        data.put("next_page", ids.get("next_id"));
        data.put("bill_data", bill);
        return Reply.ok(data);
    }

    /** The payments the list names: its fee class and account ("0" all), newest first. */
    static List<JSONObject> cashListed(Req req) {
        return Sales.newestFirst(req, "cash_payments");
    }

    /** /store_api/cash_payment/cash_payment_list (CashPaymentListModel). */
    static Reply cashList(Req req) {
        return Reply.ok(Ops.page(req, cashListed(req)));
    }

    /** /store_api/cash_payment/cash_payment_total (CashToalModel): the sum of the listed payments. */
    static Reply cashTotal(Req req) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject r : cashListed(req)) {
            total = total.add(Sales.num(r.get("real_amount")));
        }
        JSONObject data = new JSONObject(true);
        data.put("total", total);
        return Reply.ok(data);
    }

    /**
     * bill/chuli_bill for cash payments (bill_type 1021): type 0 checks an unchecked payment, 1
     * red-flushes a checked one, 2 deletes an unchecked one or a draft.
     */
    static Reply cashChuli(Req req) {
        JSONObject bill = req.db.find("cash_payments", req.param("bill_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        int status = bill.getIntValue("examine_status");
        switch (req.intParam("type", -1)) {
            case 0:
                if (status != 0) {
                    return Reply.fail("单据已审核");
                }
                bill.put("examine_status", 2);
                return Reply.of(Reply.OK, "审核成功", null);
            case 1:
                if (bill.getIntValue("is_red") == 1) {
                    return Reply.fail("单据已红冲");
                }
                bill.put("is_red", 1);
                return Reply.of(Reply.OK, "红冲成功", null);
            case 2:
                if (status != 0 && status != 3) {
                    return Reply.fail("已审核单据不能删除");
                }
                req.db.delete("cash_payments", bill.get("cash_pm_id"));
                return Reply.of(Reply.OK, "删除成功", null);
            default:
                return Reply.fail("不支持的操作");
        }
    }

    // ---- pickers ----

    /** /store_api/user/getleaderbymobile (ApprovePersonBean): who approves for the user of this mobile: the team's admins. */
    static Reply approvers(Req req) {
        JSONObject user = req.db.findBy("users", "mobile", req.param("mobile"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject u : req.db.list("users")) {
            if (u.getIntValue("worker_is_admin") == 1 && u.getIntValue("team_id") == user.getIntValue("team_id")) {
                JSONObject a = new JSONObject(true);
                a.put("user_id", u.getIntValue("user_id"));
                a.put("user_name", u.getString("user_name"));
                a.put("department_name", u.getString("department_name"));
                out.add(a);
            }
        }
        return Reply.ok(out);
    }
}
