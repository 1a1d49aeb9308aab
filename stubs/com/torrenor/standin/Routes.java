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
 * Each group of screens adds its rows in its own section below, and its own handlers in a class of its own.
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

        // ---- home-account ----
        handle("/store_api/worker/permissions", HomeAccount::permissions);
        list("/store_api/Store/get_worker_store_list", "stores");
        list("/store_api/goods/get_goods_price_name", "goods_price_names");
        handle("/store_api/mine/isjoin", HomeAccount::isJoin);
        handle("/store_api/announce/guoqitishi", HomeAccount::expiry);
        list("/store_api/announce/announcelist", "announces");
        handle("/store_api/announce/delete", HomeAccount::deleteNotices);
        handle("/store_api/worker/get_main_jiaobiao", HomeAccount::counts);
        handle("/store_api/yundian/get_shoporder_isread", HomeAccount::counts);
        handle("/store_api/app_version/get_version", HomeAccount::version);
        handle("/store_api/Login/login_out", HomeAccount::logout);
        handle("/store_api/worker/goto_zhuxiao", HomeAccount::deregister);
        handle("/store_api/worker/change_pwd", HomeAccount::changePassword);
        open("/store_api/login/getkefu", HomeAccount::kefu);
        open("/store_api/regiser/yanzhengma", HomeAccount::captcha);
        open("/store_api/user/getimgcode.html", HomeAccount::captcha);
        open("/store_api/regiser/sendcode", HomeAccount::sendCode);
        open("/store_api/user/getsmscode", HomeAccount::sendCode);
        open("/store_api/regiser/sendcodename", HomeAccount::sendCodeByName);
        open("/store_api/regiser/saveRegiser", HomeAccount::saveRegister);
        open("/store_api/user/register", HomeAccount::register);
        open("/store_api/regiser/forgot", HomeAccount::forgot);
        open("/store_api/user/forgetpsd", HomeAccount::forgetPassword);
        open("/store_api/mine/myfeedback", HomeAccount::feedback);
        open("/store_api/edition/index", HomeAccount::edition);
        open("/store_api/about_us/abouturl", HomeAccount::aboutUrl);
        // ---- end home-account ----

        // ---- base-data ----
        handle("/store_api/goods/get_goods_list", BaseData.goods());
        handle("/store_api/goods/get_goods_list_newlist", BaseData.goods());
        handle("/store_api/goods/get_goods_yanchi_list", BaseData.goodsWithCounts());
        handle("/store_api/goods/save_goods", BaseData.saveGoods());
        handle("/store_api/goods/get_goods_info_or_otherCompany", BaseData.goodsInfo());
        list("/store_api/goods/scan_goods_info_or_otherCompany", "goods");
        handle("/store_api/goods/get_goods_barcode", BaseData.goodsCode());
        handle("/store_api/goods/del_one_image_url", BaseData::delImage);
        delete("/store_api/goods/goods_delete_by_goods_id", "goods");
        handle("/store_api/goods/change_goods_tingyong", BaseData.changeTingyong());
        handle("/store_api/goods/set_goods_brand", BaseData.setOnGoods("brand_id"));
        handle("/store_api/goods/set_goods_cate", BaseData.setOnGoods("gc_id"));
        handle("/store_api/goods/get_goods_kucun_amount", Reports::stock);
        list("/store_api/goods/get_goods_yanchi_info", "goods_yanchi");
        handle("/store_api/goods_turnover/goods_bill_list", Bills::turnover);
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
        list("/store_api/customer/get_customer_fendian_list", "fendians");
        handle("/store_api/supplier/get_supplier_list", BaseData.search("suppliers", "memory_code"));
        handle("/store_api/Supplier/get_supplier_code", BaseData.code("suppliers", "supplier_code"));
        handle("/store_api/supplier/save_supplier", BaseData.save("suppliers", "supplier_name", "请输入供应商名称"));
        handle("/store_api/supplier/get_supplier_info_edit", BaseData.getBy("suppliers", "customer_id"));
        delete("/store_api/supplier/sets_supplier_delete", "suppliers");
        handle("/store_api/supplier/get_supplier_customer_list", BaseData.partners());
        handle("/store_api/worker/get_worker_list", BaseData.search("workers", "memory_code"));
        list("/store_api/area/get_area_list", "areas");
        list("/store_api/Logist/get_logist_list", "logists");
        list("/store_api/abstract/get_abstract_list", "abstracts");
        handle("/store_api/daiyan/search", BaseData.search("daiyan", "name"));
        handle("/store_api/daiyan/add", BaseData.saveDaiyan());
        handle("/store_api/pda/insert_pda", BaseData.insertPda());
        handle("/store_api/pda/check_pda", BaseData.checkPda());
        // ---- end base-data ----

        // ---- purchase ----
        handle("/store_api/purchase/get_purchase_code", Bills.code(Bills.PURCHASE));
        handle("/store_api/bill_purchase/save_purchase", Bills.save(Bills.PURCHASE));
        handle("/store_api/bill_purchase/purchase_info", Bills.info(Bills.PURCHASE));
        handle("/store_api/purchase/get_purchase_info", Bills.edit(Bills.PURCHASE));
        handle("/store_api/purchase/purchase_list_v2", Bills.listOwed(Bills.PURCHASE));
        handle("/store_api/purchase/purchase_list_v1", Bills.listByDay(Bills.PURCHASE));
        handle("/store_api/excel_download/purchase_export", Bills.export(Bills.PURCHASE));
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
        handle("/store_api/excel_download/stockreturns_export", Bills.export(Bills.STOCKRETURNS));
        handle("/store_api/market/bill_list3", Bills::receipts);
        handle("/store_api/stockorder/stockorder_submit", Bills.saveForId(Bills.STOCKORDER));
        // ---- end purchase ----

        // ---- market ----
        handle("/store_api/Market/get_market_code", Bills.code(Market.MARKET));
        handle("/store_api/bill_market/save_market", Bills.save(Market.MARKET));
        handle("/store_api/bill_market/market_info", Market.info(Market.MARKET));
        handle("/store_api/Market/get_market_info", Market.edit(Market.MARKET));
        handle("/store_api/Market/get_market_info_v2", Market.edit(Market.MARKET));
        handle("/store_api/market/market_list_v3", Market::list);
        handle("/store_api/market/market_list_scan_code", Market::scanCode);
        handle("/store_api/Marketreturns/get_marketreturns_code", Bills.code(Market.RETURNS));
        handle("/store_api/bill_marketreturns/save_marketreturns", Bills.saveForBill(Market.RETURNS));
        handle("/store_api/bill_marketreturns/marketreturns_info", Bills.info(Market.RETURNS));
        handle("/store_api/marketreturns/get_marketreturns_info", Market.edit(Market.RETURNS));
        handle("/store_api/marketreturns/marketreturns_list_v2", Market::returnsList);
        handle("/store_api/excel_download/marketreturns_export", Bills.export(Market.RETURNS));
        handle("/store_api/bill/chuli_bill", Market::chuli);
        handle("/store_api/Market/market_shouyan_info", Market::shouyanInfo);
        handle("/store_api/market/market_shouyan_submit", Market::shouyanSubmit);
        handle("/store_api/bill_pay/get_bill_list_v2", Market::billsToPay);
        handle("/store_api/bill_pay/pay_save_v2", Market::paySave);
        list("/store_api/search/get_pay_list", "pays");
        handle("/store_api/goods/get_goods_list_market", Market::goods);
        handle("/store_api/goods/change_goods_customer_price", Market::customerPrices);
        handle("/store_api/market/review_market_order", Market::postOrder);
        // ---- end market ----

        // ---- lianying ----
        handle("/store_api/lianying_market/get_market_code", Bills.code(Bills.LY_MARKET));
        handle("/store_api/bill_market/save_market_lianying", Bills.save(Bills.LY_MARKET));
        handle("/store_api/lianying_marketreturns/get_marketreturns_code", Bills.code(Bills.LY_RETURNS));
        handle("/store_api/bill_marketreturns/save_marketreturns_lianying", Bills.saveForBill(Bills.LY_RETURNS));
        handle("/store_api/market/shouyan_info", Bills::shouyanInfo);
        handle("/store_api/market/shouyan_submit_lianying", Bills::shouyanSubmit);
        handle("/store_api/lianying_pan/lpan_status", Bills::panStatus);
        handle("/store_api/lianying_pan/lpan_submit", Bills::panSubmit);
        handle("/store_api/lianying_pan/lpan_isopen", HomeAccount.teamSwitch("lpan_isopen", "联营盘点未开启"));
        // ---- end lianying ----

        // ---- retail-sales-money ----
        handle("/store_api/goods/scan_goods_info3", Sales::scanGoods);
        handle("/store_api/worker/billset", Sales::billSet);
        list("/store_api/pay/get_pay_list", "pays");
        handle("/store_api/retail/get_retail_code", Sales::retailCode);
        handle("/store_api/retail/get_retail_price_set", Sales::retailPriceSet);
        handle("/store_api/retail/set_retail_price_set", Sales::setRetailPriceSet);
        handle("/store_api/retail/save_retail", Sales::saveRetail);
        handle("/store_api/retail/get_retail_info", Sales::retailInfo);
        handle("/store_api/bill_retail/retail_info", Sales::retailInfo);
        handle("/store_api/retail/retail_list_v3", Sales::retailList);
        handle("/store_api/yuchange/get_yuchange_code", Sales::yuchangeCode);
        handle("/store_api/Yuchange/yuchange_submit", Sales::yuchangeSubmit);
        handle("/store_api/yuchange/yuchange_info", Sales::yuchangeDetail);
        handle("/store_api/yuchange/get_yuchange_info", Sales::yuchangeEdit);
        handle("/store_api/yuchange/yuchange_list_v2", Sales::yuchangeList);
        handle("/store_api/spread/lst", Sales::spreadList);
        handle("/store_api/spread/spread_act_permissions", Sales::spreadPermission);
        handle("/store_api/spread/add_info", Sales::spreadNew);
        handle("/store_api/spread/edit", Sales::spreadInfo);
        handle("/store_api/spread/save", Sales::spreadSave);
        handle("/store_api/Offerorder/save_bill", Sales::offerSave);
        handle("/store_api/offerorder/detail", Sales::offerDetail);
        handle("/store_api/Offerorder/bill_info", Sales::offerEdit);
        handle("/store_api/Offerorder/last_offerorder_id", Sales::offerLast);
        handle("/store_api/Offerorder/offerorder_list", Sales::offerList);
        handle("/store_api/goods/get_goods_price_jianyi", Sales::suggestedPrices);
        handle("/store_api/excel_download/offerorder_export", Sales::offerExport);
        handle("/store_api/statistics/statistics_market_day", Reports::days);
        handle("/store_api/statistics/statistics_market_day_detail", Reports::billList);
        handle("/store_api/statistics/statistics_market_day_total", Reports::dayTotal);
        handle("/store_api/statistics/get_bill_qiankuan", Reports::dayTotal);
        handle("/store_api/statistics/lirun_goods", Reports::goods);
        handle("/store_api/statistics/lirun_customer", Reports::customers);
        handle("/store_api/bill/sale_customer_order", Reports::customerOrders);
        handle("/store_api/bill/sale_customer_order_detail", Reports::billList);
        handle("/store_api/duizhang/bill_list", Money::accountBills);
        handle("/store_api/duizhang/bill_list_3day", Money::accountBills);
        handle("/store_api/duizhang/heji", Money::accountTotals);
        handle("/store_api/duizhang/customer_qiankuan", Money::debts);
        handle("/store_api/duizhang/customer_qiankuan_huizong", Money::debtTotals);
        handle("/store_api/duizhang/sel_duizhang", Money::accountBills);
        handle("/store_api/duizhang/shengcheng_duizhang", Money::makeStatement);
        handle("/store_api/cash_payment/get_cash_payment_code", Money::cashCode);
        handle("/store_api/cash_payment/cash_payment_submit", Money::cashSubmit);
        handle("/store_api/cash_payment/cash_payment_info", Money::cashDetail);
        handle("/store_api/cash_payment/get_cash_payment_info", Money::cashEdit);
        handle("/store_api/cash_payment/cash_payment_list", Money::cashList);
        handle("/store_api/cash_payment/cash_payment_total", Money::cashTotal);
        list("/store_api/search/feeclass_lst", "feeclasses");
        list("/store_api/search/get_acc_list", "accountants");
        handle("/store_api/user/getleaderbymobile", Money::approvers);
        handle("/store_api/bill_inquiry/get_code", Sales::inquiryCode);
        handle("/store_api/bill_inquiry/save", Sales::inquirySave);
        handle("/store_api/bill_inquiry/info", Sales::inquiryInfo);
        handle("/store_api/retail/retail_list_v1", Sales.drafts("retails"));
        handle("/store_api/market/market_list_v1", Sales.drafts("markets"));
        handle("/store_api/marketreturns/marketreturns_list_v1", Sales.drafts("marketreturns"));
        handle("/store_api/logist/get_bill_by_unit", Transfer::unitBills);
        // ---- end retail-sales-money ----

        // ---- transfer ----
        // transfers between stores
        handle("/store_api/allot/get_allot_code", Transfer::allotCode);
        handle("/store_api/allot/allot_submit", Transfer::allotSubmit);
        handle("/store_api/allot/allot_list_v2", Transfer::allotList);
        handle("/store_api/allot/allot_info", Transfer::allotInfo);
        handle("/store_api/allot/get_allot_info", Transfer::allotEdit);
        handle("/store_api/allot/allot_print", Transfer.networkPrint("allot_id", "allots"));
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
        handle("/store_api/deliver/change_zhengyan", Wms.take("yanhuo_workids"));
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
        handle("/store_api/bill_market/market_print", Transfer.networkPrint("market_id", "markets"));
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
        // ---- end transfer ----

        // ---- stocktaking ----
        handle("/store_api/inventory/get_goodslist_bystore", Stocktaking::stock);
        handle("/store_api/inventory/inventory_submit", Stocktaking::submit);
        handle("/store_api/inventory/inventory_submit_v2", Stocktaking::submit);
        handle("/store_api/inventory/inventory_luru_mingxi", Stocktaking::entries);
        handle("/store_api/inventory/get_panduan_panstore", Stocktaking::canCount);
        handle("/store_api/inventory/pan_isopan", HomeAccount.teamSwitch("pan_isopen", "盘点未开启"));
        handle("/store_api/inventory/pancun_site_submit", Stocktaking::submit);
        handle("/store_api/inventory/pancun_site_mingxi", Stocktaking::entries);
        handle("/store_api/store/find_site", Stocktaking::findSite);
        list("/store_api/Store/get_site_list", "store_sites");
        list("/store_api/inventory/pancun_store_site", "store_sites");
        list("/store_api/inventory/get_pancun_site_store_list", "stores");
        list("/store_api/inventory/get_inventory_store_list", "stores");
        list("/store_api/Store/get_all_store", "stores");
        handle("/store_api/inventory/get_pancun_goods_lixian", Stocktaking::stock);
        handle("/store_api/scan/site_code", Stocktaking::siteCode);
        handle("/store_api/scan/scan_all_site", Stocktaking::allSites);
        handle("/store_api/goods/get_names", Stocktaking::names);
        handle("/store_api/scan/index2", Stocktaking::scan);
        handle("/store_api/site/get_site_store_list", Stocktaking::sitesByNumber);
        handle("/store_api/site/save_site_goods", Stocktaking::saveSiteGoods);
        handle("/store_api/store/get_store_goods_site", Stocktaking::storeGoodsSites);
        list("/store_api/Store/get_store_all_site", "store_sites");
        // ---- end stocktaking ----

        // ---- wms ----
        handle("/store_api/wms_picking/bill_list", Wms::pickings);
        get("/store_api/wms_picking/bill_info", "wms_pickings");
        handle("/store_api/wms/wms_jianlst", Wms.stepList("jian_status", null));
        handle("/store_api/wms/wms_yanlst", Wms.stepList("yan_status", "jian_status"));
        handle("/store_api/worker/get_jian_jiaobiao", Wms::jianCounts);
        handle("/store_api/wms/change_zhengjian_market", Wms.take("jian_workids"));
        handle("/store_api/wms/wms_jianinfo", Wms.stepInfo("jian_num"));
        handle("/store_api/wms/wms_jianhuo_submit_v2", Wms.stepSubmit("jian_status", "jian_num", null, "单据已拣货", "拣货成功"));
        handle("/store_api/wms/wms_yaninfo", Wms.stepInfo("yan_num"));
        handle("/store_api/wms/change_zhengyan", Wms.take("yanhuo_workids"));
        handle("/store_api/wms/wms_yanhuo_submit", Wms.stepSubmit("yan_status", "yan_num", "jian_status", "单据已验货", "验货成功"));
        handle("/store_api/wms/wms_yan_save_yantime", Wms::saveBoxes);
        handle("/store_api/wms/wms_jianAllotlst", Wms::allotList);
        handle("/store_api/wms/wms_search_allot", Wms.search(Wms.ALLOT));
        handle("/store_api/wms/wms_jianAllotinfo", Wms.pickInfo(Wms.ALLOT));
        handle("/store_api/wms/wms_jianhuo_allot_submit_v2", Wms.pickSubmit(Wms.ALLOT));
        handle("/store_api/wms/wms_assSplit_lst", Wms::assSplitList);
        handle("/store_api/wms/wms_search_assSplit", Wms.search(Wms.ASS_SPLIT));
        handle("/store_api/wms/wms_jianAssSplitinfo", Wms.pickInfo(Wms.ASS_SPLIT));
        handle("/store_api/wms/wms_jianhuo_assSplit_submit", Wms.pickSubmit(Wms.ASS_SPLIT));
        // ---- end wms ----

        // ---- printing ----
        // labels
        list("/store_api/company/price_set_lst", "goods_price_names");
        handle("/store_api/company/get_goods_mingpai_set", Printing::mingpaiSet);
        handle("/store_api/site/save_duo_site", Printing::saveSites);
        get("/store_api/goods/get_goods_for_print", "goods");
        handle("/store_api/site/get_site_list", Printing::sites);
        // printer settings
        handle("/store_api/print_setting/sel_style", Printing.style(0));
        handle("/store_api/print_setting/add_style", Printing.addStyle(0));
        handle("/store_api/print_setting/save_style", Printing.saveStyle(0));
        handle("/store_api/print_setting/sel_style_weituo", Printing.style(1));
        handle("/store_api/print_setting/add_style_weituo", Printing.addStyle(1));
        handle("/store_api/print_setting/save_style_weituo", Printing.saveStyle(1));
        handle("/store_api/printer/market_print_blue_html", Printing::marketHtml);
        // ---- end printing ----

        // ---- attendance ----
        handle("/store_api/sign_new/settingindex", Attendance::defaults);
        list("/store_api/sign_new/getSignRuleList", "sign_rules");
        delete("/store_api/sign_new/deleteSignRule", "sign_rules");
        handle("/store_api/sign_new/addSignRule", Attendance::saveRule);
        handle("/store_api/sign_new/updateSignRule", Attendance::saveRule);
        handle("/store_api/sign_new/getUserSignInfo", Attendance::signInfo);
        handle("/store_api/sign_new/sign", Attendance::sign);
        open("/store_api/Sign_new/getAbnormalSignList", Attendance::abnormal);
        // ---- end attendance ----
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
