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
        // ---- end P3 ----

        // ---- P4 market ----
        // ---- end P4 ----

        // ---- P5 lianying ----
        // ---- end P5 ----

        // ---- P6 retail-sales-money ----
        // ---- end P6 ----

        // ---- P7 transfer ----
        // transfers between stores
        handle("/store_api/allot/get_allot_code", Transfer::allotCode);
        handle("/store_api/allot/allot_submit", Transfer::allotSubmit);
        handle("/store_api/allot/allot_list_v2", Transfer::allotList);
        handle("/store_api/allot/allot_info", Transfer::allotInfo);
        handle("/store_api/allot/get_allot_info", Transfer::allotEdit);
        handle("/store_api/allot/allot_print", Transfer.networkPrint("allot_id", "allots"));
        handle("/store_api/bill/chuli_bill", Transfer::chuliBill);
        handle("/store_api/goods/get_goods_list_allot", Transfer::allotGoods);
        list("/store_api/department/department_list", "departments");
        // the warehouse steps of a sales bill: pick (jian), check (yan), split (fen), ship (fa)
        handle("/store_api/wms/jianLstByBill", Transfer.stepList("jian_status", null));
        handle("/store_api/wms/jianLstByGoodsSn", Transfer::jianLines);
        handle("/store_api/wms/jianLstByGoodsSnBillId", Transfer::billLines);
        handle("/store_api/wms/jian_detail", Transfer.stepDetail("jian_num"));
        handle("/store_api/wms/jian_submit", Transfer.stepSubmit("jian_status", "jian_num", "单据已拣货"));
        handle("/store_api/wms/jian_submitmore", Transfer.stepSubmit("jian_status", "jian_num", "单据已拣货"));
        handle("/store_api/wms/yanlst", Transfer.stepList("yan_status", "jian_status"));
        handle("/store_api/wms/yan_detail", Transfer.stepDetail("yan_num"));
        handle("/store_api/wms/yan_detail_billIds", Transfer::billLines);
        handle("/store_api/wms/yan_submit", Transfer.stepSubmit("yan_status", "yan_num", "单据已验货"));
        handle("/store_api/wms/yan_submitmore", Transfer.stepSubmit("yan_status", "yan_num", "单据已验货"));
        handle("/store_api/wms/fenlst", Transfer.stepList("fen_status", "yan_status"));
        handle("/store_api/wms/fen_detail", Transfer.stepDetail("fen_num"));
        handle("/store_api/wms/get_fen_code", Transfer::fenCode);
        handle("/store_api/wms/fen_submit", Transfer::fenSubmit);
        handle("/store_api/wms/fen_detail_info", Transfer::fenInfo);
        handle("/store_api/wms/fen_code_lst", Transfer::fenCodes);
        handle("/store_api/wms/falst", Transfer.stepList("fa_status", "fen_status"));
        handle("/store_api/wms/fa_detail", Transfer::faDetail);
        handle("/store_api/wms/fa_submit", Transfer::faSubmit);
        handle("/store_api/wms/fa_fencode_lst", Transfer::shippedFens);
        handle("/store_api/wms/fa_logist_lst", Transfer::faLogists);
        handle("/store_api/wms/wms_search_market", Transfer::searchMarket);
        // delivery check and driver delivery
        handle("/store_api/deliver/deliver_yanlst_v2", Transfer::deliverList);
        handle("/store_api/deliver/deliver_yaninfo", Transfer::deliverInfo);
        handle("/store_api/deliver/deliver_yanhuo_submit", Transfer::deliverSubmit);
        handle("/store_api/deliver/change_zhengyan", Transfer::billExists);
        handle("/store_api/deliver/yanhuo_num_yanzheng", Transfer::billExists);
        handle("/store_api/deliver/songhuo_lst", Transfer::songhuoList);
        handle("/store_api/deliver/songhuo_submit", Transfer::songhuoSubmit);
        handle("/store_api/Logist/change_logist_dabaonum", Transfer::dabaoNum);
        handle("/store_api/company/get_goods_xiangma_set", Transfer::xiangmaSet);
        // logistics
        handle("/store_api/Logist/bill_logist_list", Transfer::billLogists);
        handle("/store_api/Logist/deliver_logist_list", Transfer::deliverLogists);
        list("/store_api/Logist/get_transport_list", "transports");
        handle("/store_api/logist/perfect_logist_info", Transfer::logistInfo);
        handle("/store_api/logist/logist_submit", Transfer::logistSubmit);
        list("/store_api/logist/get_logist_list", "logists");
        delete("/store_api/logist/sets_logist_delete", "logists");
        handle("/store_api/logist/get_logist_code", Transfer::logistCode);
        handle("/store_api/logist/save_logist", Transfer::saveLogist);
        // printing a bill
        handle("/store_api/Examine/get_bill_info", Transfer::billInfo);
        list("/store_api/Company/printer_list", "printers");
        handle("/store_api/bill_market/market_print", Transfer.networkPrint("market_id", "wms_bills"));
        handle("/store_api/blue_printer/check_printer", Transfer::checkPrinter);
        handle("/store_api/blue_printer/insert_printer", Transfer::insertPrinter);
        // the cloud store
        handle("/store_api/yundian/type", Transfer::yundianTypes);
        handle("/store_api/yundian/get_goods_price_set", Transfer::priceSet);
        handle("/store_api/yundian/set_goods_price_set", Transfer::setPriceSet);
        handle("/store_api/yundian/get_shopclient_enable", Transfer::clientsWaiting);
        list("/store_api/yundian/client_list", "yundian_clients");
        handle("/store_api/yundian/adopt", Transfer.clientStatus(0, 1));
        handle("/store_api/yundian/delete", Transfer.clientStatus(-1, 2));
        handle("/store_api/yundian/huifu", Transfer.clientStatus(2, 1));
        handle("/store_api/yundian/change_bind_customer", Transfer::bindCustomer);
        handle("/store_api/yundian/order_list", Transfer::orderList);
        handle("/store_api/yundian/order_goods_list", Transfer::orderGoods);
        handle("/store_api/yundian/get_goods_status_list", Transfer::goodsStatusList);
        handle("/store_api/yundian/change_goods_status", Transfer::changeGoodsStatus);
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
