package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: P6's sales reports. The server computes them from
 * its bills; the stand-in keeps the report rows as records (by day, by bill of a day, by goods,
 * by customer, customer orders and their bills), each with the day ("day", yyyy-MM-dd) it covers,
 * and answers the rows of the period the request names (start_time to end_time, or one date).
 */
final class Reports {

    private Reports() {
    }

    /** The rows that match the request's fields (customer_id, goods_id, ...) and period, one page of them. */
    static Handler rows(final String collection) {
        return req -> Reply.ok(Ops.page(req, inPeriod(req, collection)));
    }

    static List<JSONObject> inPeriod(Req req, String collection) {
        String from = req.param("start_time");
        String to = req.param("end_time");
        String date = req.param("date");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : Ops.filter(req, collection)) {
            String day = r.getString("day");
            if (day == null) {
                out.add(r);
            } else if (date != null && !date.isEmpty()) {
                if (date.equals(day)) {
                    out.add(r);
                }
            } else if ((from == null || from.isEmpty() || day.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * /store_api/statistics/statistics_market_day_total, get_bill_qiankuan (SaleDayTotalModel):
     * the sales and the profit of the days of the period.
     */
    static Reply dayTotal(Req req) {
        BigDecimal sales = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        for (JSONObject day : inPeriod(req, "report_days")) {
            sales = sales.add(Sales.num(day.get("sale_money")));
            profit = profit.add(Sales.num(day.get("zonghe_maoli")));
        }
        JSONObject data = new JSONObject(true);
        data.put("sale_amount_total", sales);
        data.put("total_zongHe_profit_amount", profit);
        return Reply.ok(data);
    }
}
