/*
 * Checks BaseActivity's scan lookup on YanGoodsFirstDetailActivity, a screen that scans goods.
 * After the screen loads, the server issues the user a new token, so the token kept on the device
 * no longer matches. A scan then must send the user to LoginActivity, clear the stored token and
 * user id, and close the screen.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BaseActivity's scan lookup, on a screen that scans goods (YanGoodsFirstDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void scanWithATokenTheServerNoLongerKnowsSignsOutToLogin() {
        StandInServer server = StandIn.start();
        JSONObject user = StandIn.login(StandIn.MOBILE);
        // bill_ids "1" gives the screen a bill to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YanGoodsFirstDetailActivity.class)
                .putExtra("bill_ids", "1");
        YanGoodsFirstDetailActivity activity =
                Robolectric.buildActivity(YanGoodsFirstDetailActivity.class, intent).setup().get();
        StandIn.idle();
        // the same user logs in on another device: the token kept here is no longer valid
        server.records().issueToken(user);

        // The scan arrives as the scanner's broadcast, and its lookup is the request that meets
        // the stale token.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", "6900000000011"));
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The defaults "?" and -1 differ from the expected values, so the asserts prove the keys
        // were overwritten with "" and 0 rather than just left unread.
        assertEquals("", SPUtils.getString(activity, "login_token", "?"));
        assertEquals(0, SPUtils.getInt(activity, "user_id", -1));
        assertTrue(activity.isFinishing());
    }
}
