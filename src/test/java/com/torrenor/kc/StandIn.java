package com.torrenor.kc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import okhttp3.Dispatcher;

/**
 * Test helper: starts the server stand-in, points every request of the app at it (system property
 * standin.server) and keeps a logged-in user's values where LoginActivity keeps them, so a test
 * can open any screen as after login. Requests answer on the paused main looper: call idle().
 */
public final class StandIn {

    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in, started once, back at the data file's records; every request now goes to it. */
    public static StandInServer start() {
        if (server == null) {
            try {
                server = new StandInServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.reset();
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
        // The print package keeps its printer connections in a static table: an earlier test's
        // connection ends here, so that it sends nothing to this test's screens.
        DeviceConnFactoryManager[] printers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        for (int i = 0; i < printers.length; i++) {
            if (printers[i] != null) {
                printers[i].closePort(i);
                printers[i] = null;
            }
        }
        return server;
    }

    /** Starts the stand-in and logs in the first stored user (see login(String)). */
    public static JSONObject login() {
        start();
        return login(MOBILE);
    }

    /**
     * The stored user with this mobile gets a fresh token on the stand-in, and the app's settings
     * get the values LoginActivity writes after a login.
     */
    public static JSONObject login(String mobile) {
        JSONObject user = server.records().findBy("users", "mobile", mobile);
        String token = server.records().issueToken(user);
        JSONObject team = server.records().find("teams", user.get("team_id"));
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putBoolean(c, "isFirstIn", true);
        SPUtils.putString(c, "login_token", token);
        SPUtils.putInt(c, "user_id", user.getIntValue("user_id"));
        SPUtils.putInt(c, "team_id", user.getIntValue("team_id"));
        SPUtils.putInt(c, "company_id", user.getIntValue("company_id"));
        SPUtils.putString(c, "user_name", user.getString("user_name"));
        SPUtils.putString(c, "user_photo", user.getString("user_photo"));
        SPUtils.putString(c, "mobile", user.getString("mobile"));
        SPUtils.putString(c, "login_name", user.getString("mobile"));
        SPUtils.putString(c, "department_name", user.getString("department_name"));
        SPUtils.putInt(c, "worker_is_admin", user.getIntValue("worker_is_admin"));
        SPUtils.putInt(c, "open_umeng", user.getIntValue("open_umeng"));
        SPUtils.putInt(c, "wms_jian_site_type", user.getIntValue("wms_jian_site_type"));
        SharedPreferencesUtil spu = SharedPreferencesUtil.getInstantiation(c);
        spu.putString(team.getString("company_short_name"), "company_name");
        spu.putString(team.getString("company_mobile"), "company_mobile");
        spu.putString(team.getString("company_address"), "company_address");
        return user;
    }

    /**
     * Runs the main looper until no request is in flight and nothing is due on it now
     * (replies that start further requests are followed too). Delayed posts stay queued.
     */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            main.idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 && main.isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still running after 20 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
