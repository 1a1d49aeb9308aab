package com.torrenor.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: P6's money screens. Reconciliation (duizhang): the
 * bills of a customer's account and its totals per bill type, kept as records; the customers'
 * debts; a statement made of picked bills. Cash payments and expense claims: stored as sent,
 * with the names of their fee class, account and approvers joined in.
 */
final class Money {

    private Money() {
    }

    // ---- reconciliation ----

    /** /store_api/duizhang/bill_list, bill_list_3day (DuizhangLstModel): the account's bills, newest first. */
    static Reply accountBills(Req req) {
        return Reply.ok(Ops.page(req, Sales.newestFirst(req, "duizhang_bills")));
    }

    /** /store_api/duizhang/heji (DuizhangHejiModel): the customer's totals per bill type, all 0 when none are stored. */
    static Reply accountTotals(Req req) {
        JSONObject totals = req.db.find("duizhang_totals", req.param("customer_id"));
        JSONObject data = new JSONObject(true);
        for (String k : new String[]{"m1001", "m1002", "m1006", "m1007", "m1022", "m1023", "m9001", "out", "in", "qian"}) {
            data.put(k, totals == null ? "0" : totals.getString(k));
        }
        data.put("share_url", "/store_api/share/duizhang?customer_id=" + req.param("customer_id"));
        return Reply.ok(data);
    }

    /**
     * /store_api/duizhang/customer_qiankuan (DuizhangQiankuanModel): the customers who owe
     * (type "") or are owed (type "1"), found by keyword.
     */
    static Reply debts(Req req) {
        String field = "1".equals(req.param("type")) ? "payable_amount" : "receivable_amount";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : Ops.filter(req, "customer_debts")) {
            if (Sales.num(r.get(field)).signum() != 0) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /** /store_api/duizhang/customer_qiankuan_huizong (DuizhangQiankuanHuizongModel): what all customers owe and are owed. */
    static Reply debtTotals(Req req) {
        BigDecimal shou = BigDecimal.ZERO;
        BigDecimal fu = BigDecimal.ZERO;
        for (JSONObject r : req.db.list("customer_debts")) {
            shou = shou.add(Sales.num(r.get("receivable_amount")));
            fu = fu.add(Sales.num(r.get("payable_amount")));
        }
        JSONObject data = new JSONObject(true);
        data.put("shou", shou);
        data.put("fu", fu);
        return Reply.ok(data);
    }

    /**
     * /store_api/duizhang/sel_duizhang (DuizhangLstModel): the customer's bills of the period that
     * sel_time names: 0 all, 1 this month, 2 last month, 3 this year, 4 start_time to end_time.
     */
    static Reply billsToPick(Req req) {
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
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : Sales.newestFirst(req, "duizhang_bills")) {
            String day = r.getString("bill_time");
            if ((from == null || from.isEmpty() || day.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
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
