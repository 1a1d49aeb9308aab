/*
 * Checks where the launcher screen goes next. A stored token that the server accepts leads to the
 * home screen, while a first start or an unknown token leads to the login screen. Each test sets
 * up the stored state through StandIn. Then started() builds the launcher, advances the main
 * looper, lets StandIn's pending requests finish and reads the class name of the activity it
 * started.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MainActivity;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Opens the launcher screen, waits out its one-second pause and the token login, returns what it started. */
    private static String started() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.idle();
        // Each call of started() builds a new launcher, so each call reads that launcher's own
        // start and not one left from an earlier run.
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storedTokenLogsInToTheHomeScreen() {
        StandIn.login();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void firstStartAndStaleTokenGoToTheLoginScreen() {
        StandIn.start();
        assertEquals(LoginActivity.class.getName(), started());

        StandIn.login();
        Context c = RuntimeEnvironment.getApplication();
        // This replaces the token that StandIn.login() stored with one the server does not know.
        // The second run therefore shows that the token is checked with the server, not just found
        // on the device.
        SPUtils.putString(c, "login_token", "no-such-token");
        assertEquals(LoginActivity.class.getName(), started());
    }
}
