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
        handle("/store_api/goods/get_goods_list", BaseData.goods());
        handle("/store_api/goods/get_goods_list_newlist", BaseData.goods());
        handle("/store_api/goods/get_goods_yanchi_list", BaseData.goodsWithCounts());
        handle("/store_api/goods/save_goods", BaseData.saveGoods());
        handle("/store_api/goods/get_goods_info_or_otherCompany", BaseData.goodsInfo());
        list("/store_api/goods/scan_goods_info_or_otherCompany", "goods");
        handle("/store_api/goods/get_goods_barcode", BaseData.goodsCode());
        handle("/store_api/goods/del_one_image_url", req -> Reply.ok(null));
        delete("/store_api/goods/goods_delete_by_goods_id", "goods");
        handle("/store_api/goods/change_goods_tingyong", BaseData.changeTingyong());
        handle("/store_api/goods/set_goods_brand", BaseData.setOnGoods("brand_id"));
        handle("/store_api/goods/set_goods_cate", BaseData.setOnGoods("gc_id"));
        handle("/store_api/goods/get_goods_kucun_amount", req -> Reply.ok(req.db.list("goods_kucun").get(0)));
        list("/store_api/goods/get_goods_yanchi_info", "goods_yanchi");
        list("/store_api/goods_turnover/goods_bill_list", "goods_turnover");
        list("/store_api/store_goods/get_store_goods_num", "store_goods");
        handle("/store_api/store_goods/goods_baoyi_or_baosun", BaseData.gainOrLoss());
        list("/store_api/goods/get_brand_list", "brands");
        list("/store_api/brand/get_brand_list", "brands");
        handle("/store_api/brand/get_brand_code", BaseData.code("brands", "brand_code"));
        handle("/store_api/brand/save_brand", BaseData.save("brands", "brand_name", "请输入品牌名称"));
        delete("/store_api/brand/sets_brand_delete", "brands");
        list("/store_api/goods/get_category_list", "categories");
        handle("/store_api/goods/get_category_code", BaseData.code("categories", "gc_code"));
        handle("/store_api/goods/save_category", BaseData.save("categories", "gc_name", "请输入品类名称"));
        delete("/store_api/goods/cate_del", "categories");
        list("/store_api/chima/get_chima_list", "chima");
        handle("/store_api/chima/get_chima_code", BaseData.code("chima", "chima_code"));
        handle("/store_api/chima/save_chima", BaseData.save("chima", "chima_name", "请输入尺码名称"));
        delete("/store_api/chima/sets_chima_delete", "chima");
        list("/store_api/yanse/get_yanse_list", "yanse");
        handle("/store_api/yanse/get_yanse_code", BaseData.code("yanse", "yanse_code"));
        handle("/store_api/yanse/save_yanse", BaseData.save("yanse", "yanse_name", "请输入颜色名称"));
        delete("/store_api/yanse/sets_yanse_delete", "yanse");
        handle("/store_api/store/get_store_list", BaseData.search("stores", "memory_code"));
        handle("/store_api/store/get_store_code", BaseData.code("stores", "store_code"));
        handle("/store_api/store/save_store", BaseData.save("stores", "store_name", "请输入仓库名称"));
        delete("/store_api/store/sets_storehouse_delete", "stores");
        handle("/store_api/customer/get_customer_list", BaseData.search("customers", "memory_code"));
        handle("/store_api/customer/get_customer_all_list", BaseData.search("customers", "memory_code"));
        handle("/store_api/customer/get_customer_code", BaseData.code("customers", "customer_code"));
        handle("/store_api/customer/save_customer", BaseData.save("customers", "customer_name", "请输入客户名称"));
        get("/store_api/customer/get_customer_info_edit", "customers");
        delete("/store_api/customer/set_customer_delete", "customers");
        handle("/store_api/customer/add_customer_fendian", BaseData.save("fendians", "fendian_name", "请输入分店名称"));
        handle("/store_api/supplier/get_supplier_list", BaseData.search("suppliers", "memory_code"));
        handle("/store_api/Supplier/get_supplier_code", BaseData.code("suppliers", "supplier_code"));
        handle("/store_api/supplier/save_supplier", BaseData.save("suppliers", "supplier_name", "请输入供应商名称"));
        handle("/store_api/supplier/get_supplier_info_edit", BaseData.getBy("suppliers", "customer_id"));
        delete("/store_api/supplier/sets_supplier_delete", "suppliers");
        handle("/store_api/supplier/get_supplier_customer_list", BaseData.partners());
        handle("/store_api/worker/get_worker_list", BaseData.search("workers", "memory_code"));
        list("/store_api/area/get_area_list", "areas");
        list("/store_api/abstract/get_abstract_list", "abstracts");
        list("/store_api/Logist/get_logist_list", "logists");
        handle("/store_api/daiyan/search", BaseData.search("daiyan", "name"));
        handle("/store_api/daiyan/add", BaseData.save("daiyan", "user_name", "请输入姓名"));
        handle("/store_api/pda/insert_pda", BaseData.insertPda());
        handle("/store_api/pda/check_pda", BaseData.checkPda());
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
