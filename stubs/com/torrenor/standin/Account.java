package com.torrenor.standin;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in for the app's server: login by mobile and password (the app sends the
 * password's MD5 hex, compared without regard to case) and login by a stored token. Both answer
 * the user's fields joined with its team's (company name, settings) and the login_token.
 */
final class Account {

    private Account() {
    }

    static Reply login(Req req) {
        JSONObject user = req.db.findBy("users", "mobile", req.param("mobile"));
        String password = req.param("password");
        if (user == null || password == null || !password.equalsIgnoreCase(user.getString("password"))) {
            return Reply.fail("账号或密码错误");
        }
        req.db.issueToken(user);
        return Reply.ok(loginData(req.db, user));
    }

    static Reply tokenLogin(Req req) {
        JSONObject user = req.db.userByToken(req.param("login_token"));
        if (user == null || !user.getString("user_id").equals(req.param("user_id"))) {
            return Reply.fail("登录已失效，请重新登录");
        }
        return Reply.ok(loginData(req.db, user));
    }

    private static JSONObject loginData(Records db, JSONObject user) {
        JSONObject data = new JSONObject(true);
        JSONObject team = db.find("teams", user.get("team_id"));
        if (team != null) {
            data.putAll(team);
        }
        data.putAll(user);
        data.remove("password");
        return data;
    }
}
