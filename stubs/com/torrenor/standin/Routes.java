package com.torrenor.standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: the route table, one row a path (the path the app
 * calls, without host; "//" reads as "/"). A row names a collection of data.json and a generic
 * operation (Ops), or a handler of its own. Every route but those added with open() answers
 * status 101 to a request whose login_token is not a logged-in user's.
 * Each part adds its rows in its own section below, and its own handlers in a class of its own.
 */
public final class Routes {

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    Routes() {
        // ---- shared: login, BaseActivity ----
        open("/store_api/login/login", Account::login);
        open("/store_api/login/tokenLogin", Account::tokenLogin);
        list("/store_api/goods/scan_goods_info2", "goods");
        list("/store_api/scan/get_goods_list", "goods");
        // ---- end shared ----

        // ---- P1 home-account ----
        // ---- end P1 ----

        // ---- P2 base-data ----
        // ---- end P2 ----

        // ---- P3 purchase ----
        list("/store_api/Logist/get_logist_list", "logists");
        handle("/store_api/purchase/get_purchase_code", Bills.code(Bills.PURCHASE));
        handle("/store_api/bill_purchase/save_purchase", Bills.save(Bills.PURCHASE));
        handle("/store_api/bill_purchase/purchase_info", Bills.info(Bills.PURCHASE));
        handle("/store_api/purchase/get_purchase_info", Bills.edit(Bills.PURCHASE));
        handle("/store_api/purchase/purchase_list_v2", Bills.list(Bills.PURCHASE));
        handle("/store_api/purchase/purchase_list_v1", Bills.listByDay(Bills.PURCHASE));
        handle("/store_api/bill_stockorder/get_stockorder_code", Bills.code(Bills.STOCKORDER));
        handle("/store_api/bill_stockorder/save_stockorder", Bills.saveForId(Bills.STOCKORDER));
        handle("/store_api/bill_stockorder/stockorder_info", Bills.info(Bills.STOCKORDER));
        handle("/store_api/bill_stockorder/get_stockorder_info", Bills.edit(Bills.STOCKORDER));
        handle("/store_api/bill_stockorder/stockorder_list", Bills.listByDay(Bills.STOCKORDER));
        handle("/store_api/stockreturns/get_stockreturns_code", Bills.code(Bills.STOCKRETURNS));
        handle("/store_api/stockreturns/stockreturns_submit", Bills.save(Bills.STOCKRETURNS));
        handle("/store_api/stockreturns/stockreturns_info", Bills.info(Bills.STOCKRETURNS));
        handle("/store_api/stockreturns/get_stockreturns_info", Bills.edit(Bills.STOCKRETURNS));
        handle("/store_api/stockreturns/stockreturns_list_v2", Bills.list(Bills.STOCKRETURNS));
        // ---- end P3 ----

        // ---- P4 market ----
        // ---- end P4 ----

        // ---- P5 lianying ----
        handle("/store_api/lianying_market/get_market_code", Bills.code(Bills.LY_MARKET));
        handle("/store_api/bill_market/save_market_lianying", Bills.save(Bills.LY_MARKET));
        handle("/store_api/lianying_marketreturns/get_marketreturns_code", Bills.code(Bills.LY_RETURNS));
        handle("/store_api/bill_marketreturns/save_marketreturns_lianying", Bills.saveForBill(Bills.LY_RETURNS));
        handle("/store_api/market/shouyan_info", Bills::shouyanInfo);
        handle("/store_api/market/shouyan_submit_lianying", Bills::shouyanSubmit);
        handle("/store_api/lianying_pan/lpan_status", Bills::panStatus);
        handle("/store_api/lianying_pan/lpan_submit", Bills::panSubmit);
        // ---- end P5 ----

        // ---- P6 retail-sales-money ----
        // ---- end P6 ----

        // ---- P7 transfer ----
        // ---- end P7 ----

        // ---- P8 stocktaking ----
        // ---- end P8 ----

        // ---- P9 wms ----
        // ---- end P9 ----

        // ---- P10 printing ----
        // ---- end P10 ----

        // ---- P11 attendance ----
        // ---- end P11 ----
    }

    void list(String path, String collection) {
        handle(path, Ops.list(collection));
    }

    void get(String path, String collection) {
        handle(path, Ops.get(collection));
    }

    void save(String path, String collection) {
        handle(path, Ops.save(collection));
    }

    void delete(String path, String collection) {
        handle(path, Ops.delete(collection));
    }

    void handle(String path, Handler handler) {
        if (handlers.put(path, handler) != null) {
            throw new IllegalStateException("route listed twice: " + path);
        }
    }

    /** A route that answers without a login (login itself, registration, ...). */
    void open(String path, Handler handler) {
        handle(path, handler);
        open.add(path);
    }

    Reply answer(Req req) {
        Handler handler = handlers.get(req.path);
        if (handler == null) {
            return Reply.notFound(req.path);
        }
        if (req.user == null && !open.contains(req.path)) {
            return Reply.of(Reply.NOT_LOGGED_IN, "登录已失效，请重新登录", null);
        }
        return handler.handle(req);
    }
}
