package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the label printing reads (the stores' locations,
 * store_sites, found by the label screens' memory_code), the team's name plate settings
 * (goods_mingpai_sets) and the locations a run of site labels adds; the bill print styles of the
 * printer settings (print_styles, per bill_type, the consignment ones marked weituo) and the web
 * print page of a sales bill.
 */
final class Printing {

    private Printing() {
    }

    /** site/get_site_list: the locations whose number or tag holds memory_code, one page of them. */
    static Reply sites(Req req) {
        String code = req.param("memory_code");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : req.db.list("store_sites")) {
            if (code == null || code.trim().isEmpty() || r.getString("site_number").contains(code.trim())
                    || r.getString("site_tag").contains(code.trim())) {
                out.add(r);
            }
        }
        return Reply.ok(Ops.page(req, out));
    }

    /** company/get_goods_mingpai_set: the name plate settings of the user's team (open, ma, sizes). */
    static Reply mingpaiSet(Req req) {
        JSONObject set = req.db.find("goods_mingpai_sets", req.user.get("team_id"));
        return set == null ? Reply.fail("未设置商品名牌") : Reply.ok(set);
    }

    /** site/save_duo_site: each site number of goods_sites (a JSON list) not yet in the store is added to it. */
    static Reply saveSites(Req req) {
        JSONObject store = req.db.find("stores", req.param("store_id"));
        if (store == null) {
            return Reply.fail("请选择仓库");
        }
        for (String number : JSON.parseArray(req.param("goods_sites"), String.class)) {
            boolean known = false;
            for (JSONObject r : req.db.list("store_sites")) {
                known |= r.getString("store_id").equals(store.getString("store_id")) && number.equals(r.getString("site_number"));
            }
            if (!known) {
                Map<String, Object> site = new LinkedHashMap<>();
                site.put("store_id", store.get("store_id"));
                site.put("store_name", store.get("store_name"));
                site.put("site_number", number);
                site.put("site_name", number);
                site.put("site_tag", "");
                req.db.save("store_sites", site);
            }
        }
        return Reply.ok(null);
    }

    // printer settings

    /** The print styles of the request's bill_type, of the ordinary (weituo 0) or consignment (1) kind. */
    private static List<JSONObject> styles(Req req, int weituo) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : req.db.list("print_styles")) {
            if (r.getIntValue("weituo") == weituo && r.getString("bill_type").equals(req.param("bill_type"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static JSONObject style(List<JSONObject> styles, String index) {
        for (JSONObject r : styles) {
            if (r.getString("sel_style_index").equals(index)) {
                return r;
            }
        }
        return null;
    }

    /** The style as the settings screens read it, with stype_lst: every style index of its kind, "1,2". */
    private static JSONObject withIndexes(JSONObject style, List<JSONObject> styles) {
        List<String> indexes = new ArrayList<>();
        for (JSONObject r : styles) {
            indexes.add(r.getString("sel_style_index"));
        }
        JSONObject data = Transfer.copy(style);
        data.put("stype_lst", String.join(",", indexes));
        return data;
    }

    /** print_setting/sel_style(_weituo): the style sel_style_index names. */
    static Handler style(final int weituo) {
        return req -> {
            List<JSONObject> styles = styles(req, weituo);
            JSONObject style = style(styles, req.param("sel_style_index"));
            return style == null ? Reply.fail("样式不存在") : Reply.ok(withIndexes(style, styles));
        };
    }

    /** print_setting/add_style(_weituo): a new style, the next index, with the first style's settings. */
    static Handler addStyle(final int weituo) {
        return req -> {
            List<JSONObject> styles = styles(req, weituo);
            if (styles.isEmpty()) {
                return Reply.fail("没有样式");
            }
            int next = 0;
            for (JSONObject r : styles) {
                next = Math.max(next, r.getIntValue("sel_style_index"));
            }
            JSONObject fields = Transfer.copy(styles.get(0));
            fields.remove("style_id");
            fields.put("sel_style_index", String.valueOf(next + 1));
            JSONObject style = req.db.save("print_styles", fields);
            styles.add(style);
            return Reply.ok(withIndexes(style, styles));
        };
    }

    /** print_setting/save_style(_weituo): stores the sent settings into the style sel_style_index names. */
    static Handler saveStyle(final int weituo) {
        return req -> {
            JSONObject style = style(styles(req, weituo), req.param("sel_style_index"));
            if (style == null) {
                return Reply.fail("样式不存在");
            }
            for (String f : new String[]{"ps_id", "size_id", "width_id", "xp_style", "otherinfo_check"}) {
                style.put(f, req.intParam(f, style.getIntValue(f)));
            }
            for (String f : new String[]{"page_width", "print_width", "title", "sub_title", "otherinfo_content"}) {
                if (req.param(f) != null) {
                    style.put(f, req.param(f));
                }
            }
            for (String f : new String[]{"btou", "bti", "bwei", "gsinfo", "erinfo"}) {
                if (req.param(f) != null) {
                    style.put(f, JSON.parseArray(req.param(f)));
                }
            }
            return Reply.of(Reply.OK, "保存成功", null);
        };
    }

    /** printer/market_print_blue_html: the sales bill market_id names, as the page the web print screen shows. */
    static Reply marketHtml(Req req) {
        JSONObject bill = req.db.find("markets", req.param("market_id"));
        if (bill == null) {
            return Reply.fail("单据不存在");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>销售单</h3>")
                .append("<p>").append(bill.getString("market_code")).append(" ").append(bill.getString("bill_time")).append("</p>")
                .append("<p>客户: ").append(bill.getString("customer_name")).append("</p><table>");
        for (Object o : bill.getJSONArray("goods_list")) {
            JSONObject g = (JSONObject) o;
            html.append("<tr><td>").append(g.getString("goods_name")).append(" ").append(g.getString("yanse_name"))
                    .append("/").append(g.getString("chima_name")).append("</td><td>").append(g.getString("mg_goods_count"))
                    .append("</td><td>").append(g.getString("mg_goods_price")).append("</td><td>")
                    .append(g.getString("mg_goods_amount")).append("</td></tr>");
        }
        html.append("</table><p>合计: ").append(bill.getString("real_amount")).append("</p></body></html>");
        return Reply.file("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
