package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: attendance. A team's sign rules (sign_rules:
 * place, range, WiFi, and its modes with times and rest days) and the users' clock-ins and
 * clock-outs (signs: sign_time in seconds, sign_type 1 in / 2 out, sign_status 1 on time,
 * 2 late, 3 early, 5 missed).
 */
final class Attendance {

    private Attendance() {
    }

    /** /store_api/sign_new/settingindex (KaoQinSetDefaultBean): the team's defaults for a new rule. */
    static Reply defaults(Req req) {
        return Reply.ok(req.db.find("sign_defaults", req.user.get("team_id")));
    }

    /** addSignRule, updateSignRule: stores the rule of the user's team, its modes read from JSON. */
    static Reply saveRule(Req req) {
        String name = req.param("ssr_name");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("请输入考勤名称");
        }
        Map<String, Object> fields = new LinkedHashMap<>(Ops.fields(req, "sign_rules"));
        fields.put("team_id", req.user.getIntValue("team_id"));
        String modes = req.param("modes");
        JSONArray list = modes == null || modes.trim().isEmpty() ? new JSONArray() : JSON.parseArray(modes);
        int next = 1;
        for (JSONObject r : req.db.list("sign_rules")) {
            for (Object m : r.getJSONArray("modes")) {
                next = Math.max(next, ((JSONObject) m).getIntValue("ssm_id") + 1);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject m = list.getJSONObject(i);
            if (m.getIntValue("ssm_id") == 0) {
                m.put("ssm_id", next++);
            }
            m.put("team_id", fields.get("team_id"));
        }
        fields.put("modes", list);
        JSONObject rule = req.db.save("sign_rules", fields);
        for (Object m : list) {
            ((JSONObject) m).put("ssr_id", rule.get("ssr_id"));
        }
        return Reply.ok(null);
    }

    /**
     * /store_api/sign_new/getUserSignInfo (KaoqinClockSuccessBean): the rule of the user's team,
     * and what the user clocks next today (sign_type; code 1 while a clock is due, 2 when done).
     */
    static Reply signInfo(Req req) {
        JSONObject rule = req.db.findBy("sign_rules", "team_id", req.user.get("team_id"));
        if (rule == null || rule.getJSONArray("modes").isEmpty()) {
            return Reply.fail("未设置考勤规则");
        }
        List<JSONObject> today = today(req);
        int signType = today.isEmpty() ? 1 : 2;
        int code = today.size() < 2 ? 1 : 2;
        JSONObject mode = rule.getJSONArray("modes").getJSONObject(0);
        JSONObject data = new JSONObject(true);
        data.put("code", code);
        data.put("sign_type", signType);
        data.put("setting_time", mode.getString(signType == 1 ? "sign_start_time" : "sign_end_time"));
        data.put("address_lng", rule.get("address_lng"));
        data.put("address_lat", rule.get("address_lat"));
        data.put("sign_range", rule.getString("sign_range"));
        data.put("router_code", rule.getString("router_code"));
        data.put("sign_time", today.isEmpty() ? 0 : today.get(today.size() - 1).getIntValue("sign_time"));
        JSONArray modes = new JSONArray();
        for (Object o : rule.getJSONArray("modes")) {
            JSONObject m = new JSONObject(true);
            m.putAll((JSONObject) o);
            m.put("sign_type", signType);
            m.put("sign_status", code == 1 ? 1 : 0);
            modes.add(m);
        }
        data.put("modes", modes);
        return Reply.ok(data);
    }

    /** /store_api/sign_new/sign: stores a clock-in or clock-out of the user, late or early by the mode's times. */
    static Reply sign(Req req) {
        String address = req.param("address");
        if (address == null || address.trim().isEmpty()) {
            return Reply.fail("定位失败");
        }
        JSONObject rule = req.db.findBy("sign_rules", "team_id", req.user.get("team_id"));
        if (rule == null || rule.getJSONArray("modes").isEmpty()) {
            return Reply.fail("未设置考勤规则");
        }
        int signType = req.intParam("sign_type", 0);
        List<JSONObject> today = today(req);
        if (today.size() >= 2 || signType != (today.isEmpty() ? 1 : 2)) {
            return Reply.fail(today.size() >= 2 ? "今日已打卡" : "打卡类型不对");
        }
        JSONObject mode = rule.getJSONArray("modes").getJSONObject(0);
        for (Object o : rule.getJSONArray("modes")) {
            if (((JSONObject) o).getIntValue("ssm_id") == req.intParam("ssm_id", 0)) {
                mode = (JSONObject) o;
            }
        }
        LocalTime now = LocalTime.now();
        int status = 1;
        if (signType == 1 && now.isAfter(LocalTime.parse(hhmm(mode.getString("sign_start_time"))))) {
            status = 2;
        } else if (signType == 2 && now.isBefore(LocalTime.parse(hhmm(mode.getString("sign_end_time"))))) {
            status = 3;
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("user_id", req.user.getIntValue("user_id"));
        s.put("ssm_id", mode.getIntValue("ssm_id"));
        s.put("sign_type", signType);
        s.put("sign_time", (int) (System.currentTimeMillis() / 1000));
        s.put("sign_start_time", mode.getString("sign_start_time"));
        s.put("sign_end_time", mode.getString("sign_end_time"));
        s.put("address", address);
        s.put("address_lng", req.param("address_lng"));
        s.put("address_lat", req.param("address_lat"));
        s.put("sign_status", status);
        s.put("sign_remark", req.param("sign_remark"));
        req.db.save("signs", s);
        return Reply.of(Reply.OK, signType == 1 ? "上班打卡成功" : "下班打卡成功", null);
    }

    /**
     * /store_api/Sign_new/getAbnormalSignList (MyKaoQinBean): the signs that are not on time, newest
     * first; the app sends no login, so a request without one gets every user's.
     */
    static Reply abnormal(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : req.db.list("signs")) {
            if (s.getIntValue("sign_status") != 1
                    && (req.user == null || s.getIntValue("user_id") == req.user.getIntValue("user_id"))) {
                out.add(0, s);
            }
        }
        return Reply.ok(out);
    }

    private static List<JSONObject> today(Req req) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : req.db.list("signs")) {
            if (s.getIntValue("user_id") == req.user.getIntValue("user_id") && s.getLongValue("sign_time") >= start) {
                out.add(s);
            }
        }
        return out;
    }

    private static String hhmm(String time) {
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }
}
