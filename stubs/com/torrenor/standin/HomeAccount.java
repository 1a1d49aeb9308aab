package com.torrenor.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the stand-in for the app's server: the routes of the home screen, the account and notices.
 * Registration and password resets check an SMS code the stand-in "sends": it is stored in the
 * collection sms_codes (mobile, sms_code), the outbox a phone would read. A picture code
 * (captcha) is stored in captchas, the latest one valid; its image is a plain placeholder.
 */
final class HomeAccount {

    private static final Random RANDOM = new Random();

    private HomeAccount() {
    }

    // ---- home screen ----

    /** worker/permissions: the user's role record (admin or clerk), each right as {"status": n}. */
    static Reply permissions(Req req) {
        String role = req.user.getIntValue("worker_is_admin") == 1 ? "admin" : "clerk";
        JSONObject rights = req.db.find("permissions", role);
        JSONObject data = new JSONObject(true);
        for (Map.Entry<String, Object> e : rights.entrySet()) {
            if (!e.getKey().equals("role")) {
                JSONObject status = new JSONObject();
                status.put("status", e.getValue());
                data.put(e.getKey(), status);
            }
        }
        return Reply.ok(data);
    }

    /** mine/isjoin: status 1 when the user's team has joined the OA module, else 0. */
    static Reply isJoin(Req req) {
        JSONObject team = teamSettings(req);
        boolean joined = team != null && team.getIntValue("is_join_oa") == 1;
        return Reply.of(joined ? Reply.OK : Reply.FAIL, joined ? "已加入" : "未加入", null);
    }

    /**
     * inventory/pan_isopan, lianying_pan/lpan_isopen: status 1 when the team's setting (field) is
     * on (1), which opens the stock-taking screen, else a refusal with msg.
     */
    static Handler teamSwitch(final String field, final String msg) {
        return req -> {
            JSONObject team = teamSettings(req);
            return team != null && team.getIntValue(field) == 1 ? Reply.ok(null) : Reply.fail(msg);
        };
    }

    /** announce/guoqitishi: data is the team's expiry date. */
    static Reply expiry(Req req) {
        JSONObject team = teamSettings(req);
        return team == null ? Reply.fail("无到期信息") : Reply.ok(team.getString("expire_date"));
    }

    /** worker/get_main_jiaobiao, yundian/get_shoporder_isread: the badge counts the team's record holds. */
    static Reply counts(Req req) {
        JSONObject team = teamSettings(req);
        JSONObject data = new JSONObject(true);
        for (String field : new String[]{"count", "count1", "count2"}) {
            data.put(field, team == null ? 0 : team.getIntValue(field));
        }
        return Reply.ok(data);
    }

    private static JSONObject teamSettings(Req req) {
        return req.db.find("team_settings", req.user.get("team_id"));
    }

    /** app_version/get_version: the newest version record. */
    static Reply version(Req req) {
        JSONObject newest = null;
        for (JSONObject v : req.db.list("app_versions")) {
            if (newest == null || v.getIntValue("av_code") > newest.getIntValue("av_code")) {
                newest = v;
            }
        }
        return Reply.ok(newest);
    }

    /** announce/delete: announce_id is a JSON array of the notices to remove. */
    static Reply deleteNotices(Req req) {
        JSONArray ids = JSON.parseArray(req.param("announce_id"));
        if (ids == null || ids.isEmpty()) {
            return Reply.fail("请选择要删除的公告");
        }
        for (int i = 0; i < ids.size(); i++) {
            req.db.delete("announces", ids.get(i));
        }
        return Reply.of(Reply.OK, "删除成功", null);
    }

    // ---- account ----

    /** Login/login_out: the token stops working. */
    static Reply logout(Req req) {
        req.user.put("login_token", "");
        return Reply.ok(null);
    }

    /** worker/goto_zhuxiao: the account is removed. */
    static Reply deregister(Req req) {
        req.db.delete("users", req.user.get("user_id"));
        return Reply.ok(null);
    }

    /** worker/change_pwd: old_pwd and new_pwd are MD5 hex, the old one must match. */
    static Reply changePassword(Req req) {
        String old = req.param("old_pwd");
        if (old == null || !old.equalsIgnoreCase(req.user.getString("password"))) {
            return Reply.fail("原密码错误");
        }
        req.user.put("password", req.param("new_pwd"));
        return Reply.ok(null);
    }

    /** Picture code images (regiser/yanzhengma, user/getimgcode.html): a new code each time. */
    static Reply captcha(Req req) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("captcha", String.valueOf(1000 + RANDOM.nextInt(9000)));
        req.db.save("captchas", record);
        return Reply.file("image/png", png(80, 32, 0xE0E0E0));
    }

    /** login/getkefu: the customer-service contact image. */
    static Reply kefu(Req req) {
        return Reply.file("image/png", png(120, 120, 0x1E88E5));
    }

    /** regiser/sendcode (mobile, captcha) and user/getsmscode (mobile, img_code): sends an SMS code. */
    static Reply sendCode(Req req) {
        String captcha = req.param("captcha") != null ? req.param("captcha") : req.param("img_code");
        String mobile = req.param("mobile");
        if (!captchaMatches(req, captcha)) {
            return Reply.fail("图形验证码错误");
        }
        if (mobile == null || mobile.trim().length() != 11) {
            return Reply.fail("手机号格式不正确");
        }
        sendSms(req, mobile.trim());
        return Reply.of(Reply.OK, "验证码已发送", null);
    }

    /** regiser/sendcodename (name, captcha): sends an SMS code to the account's mobile. */
    static Reply sendCodeByName(Req req) {
        if (!captchaMatches(req, req.param("captcha"))) {
            return Reply.fail("图形验证码错误");
        }
        JSONObject user = userByName(req, req.param("name"));
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        sendSms(req, user.getString("mobile"));
        return Reply.of(Reply.OK, "验证码已发送", null);
    }

    /** regiser/saveRegiser: a new company (team) and its first user, an admin. */
    static Reply saveRegister(Req req) {
        String mobile = req.param("worker_mobile1");
        String name = req.param("worker_login_name");
        if (!smsMatches(req, mobile, req.param("sms_code"))) {
            return Reply.fail("短信验证码错误");
        }
        if (req.db.findBy("users", "mobile", mobile) != null || userByName(req, name) != null) {
            return Reply.fail("该账号已注册");
        }
        Map<String, Object> team = new LinkedHashMap<>();
        team.put("company_short_name", req.param("company_name"));
        team.put("company_mobile", mobile);
        team.put("company_address", "");
        JSONObject savedTeam = req.db.save("teams", team);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("team_id", savedTeam.get("team_id"));
        user.put("company_id", savedTeam.get("team_id"));
        user.put("mobile", mobile);
        user.put("login_name", name);
        user.put("password", md5(req.param("worker_login_pw")));
        user.put("user_name", req.param("worker_real_name"));
        user.put("department_name", "");
        user.put("worker_is_admin", 1);
        user.put("biaoshima", req.param("biaoshima"));
        req.db.save("users", user);
        return Reply.of(Reply.OK, "注册成功", null);
    }

    /** user/register (mobile, sms_code, password as MD5, user_name): a user without a company yet. */
    static Reply register(Req req) {
        String mobile = req.param("mobile");
        if (!smsMatches(req, mobile, req.param("sms_code"))) {
            return Reply.fail("短信验证码错误");
        }
        if (req.db.findBy("users", "mobile", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("team_id", 0);
        user.put("mobile", mobile);
        user.put("login_name", mobile);
        user.put("password", req.param("password"));
        user.put("user_name", req.param("user_name"));
        user.put("department_name", "");
        user.put("worker_is_admin", 0);
        req.db.save("users", user);
        return Reply.of(Reply.OK, "注册成功", null);
    }

    /** regiser/forgot: new password (plain text, twice) for the account, checked by SMS code. */
    static Reply forgot(Req req) {
        JSONObject user = userByName(req, req.param("worker_login_name"));
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        if (!smsMatches(req, user.getString("mobile"), req.param("sms_code"))) {
            return Reply.fail("短信验证码错误");
        }
        String pw = req.param("worker_login_pw");
        if (pw == null || !pw.equals(req.param("worker_login_pw_zai"))) {
            return Reply.fail("两次输入密码不一致");
        }
        user.put("password", md5(pw));
        return Reply.of(Reply.OK, "修改成功", null);
    }

    /** user/forgetpsd (mobile, sms_code, password as MD5): new password for the mobile's account. */
    static Reply forgetPassword(Req req) {
        JSONObject user = req.db.findBy("users", "mobile", req.param("mobile"));
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!smsMatches(req, user.getString("mobile"), req.param("sms_code"))) {
            return Reply.fail("短信验证码错误");
        }
        user.put("password", req.param("password"));
        return Reply.of(Reply.OK, "密码修改成功", null);
    }

    /** mine/myfeedback (feedback_contents, user_mobile, user_name, img_code): kept once the picture code matches. */
    static Reply feedback(Req req) {
        if (!captchaMatches(req, req.param("img_code"))) {
            return Reply.fail("图形验证码错误");
        }
        return Ops.save("feedbacks").handle(req);
    }

    /** edition/index: the edition record of the type asked for. */
    static Reply edition(Req req) {
        JSONObject edition = req.db.findBy("editions", "type", req.param("type"));
        return edition == null ? Reply.fail("无版本信息") : Reply.ok(edition);
    }

    /** about_us/abouturl: data is the address of the edition's about page. */
    static Reply aboutUrl(Req req) {
        JSONObject edition = req.db.findBy("editions", "edition_name", req.param("edition"));
        return edition == null ? Reply.fail("无介绍页面") : Reply.ok(edition.getString("about_url"));
    }

    private static JSONObject userByName(Req req, String name) {
        JSONObject user = req.db.findBy("users", "login_name", name);
        return user != null ? user : req.db.findBy("users", "mobile", name);
    }

    private static boolean captchaMatches(Req req, String code) {
        List<JSONObject> captchas = req.db.list("captchas");
        return code != null && !captchas.isEmpty()
                && code.trim().equalsIgnoreCase(captchas.get(captchas.size() - 1).getString("captcha"));
    }

    private static void sendSms(Req req, String mobile) {
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("sms_code", String.valueOf(100000 + RANDOM.nextInt(900000)));
        req.db.save("sms_codes", sms);
    }

    /** The code matches the latest SMS code sent to the mobile. */
    private static boolean smsMatches(Req req, String mobile, String code) {
        String latest = null;
        for (JSONObject sms : req.db.list("sms_codes")) {
            if (sms.getString("mobile").equals(mobile)) {
                latest = sms.getString("sms_code");
            }
        }
        return latest != null && code != null && latest.equals(code.trim());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of one solid colour (rgb), the plain placeholder image. */
    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
