/*
 * Drives ChangePwdActivity against a fresh StandIn server with a logged-in user. A helper fills
 * the old, new and repeated password fields and submits, and the server's users record shows which
 * password is stored. A successful change stores the MD5 of the new password and sends the user to
 * LoginActivity. A mismatch or a wrong old password only raises a toast and leaves the stored hash
 * as it was.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.activity.LoginActivity;
import com.torrenor.kc.home.activity.PhoneCodes;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    private StandInServer server;
    private ChangePwdActivity activity;

    /**
     * Runs before each test, so every test gets its own server state and login.
     */
    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
    }

    private void submit(String old, String neu, String again) {
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(neu);
        ((EditText) activity.findViewById(R.id.et_two_pwd)).setText(again);
        activity.findViewById(R.id.tv_submit).performClick();
        // The submit goes through the server, so the toast and the stored record are read after
        // idle.
        StandIn.idle();
    }

    /**
     * The users record is found by mobile; what it stores is compared against MD5Utils.getMD5Str
     * of the plain password.
     */
    private String storedPassword() {
        return server.records().findBy("users", "mobile", StandIn.MOBILE).getString("password");
    }

    @Test
    public void newPasswordIsStoredAndTheUserLogsInAgain() {
        submit(StandIn.PASSWORD, "778899", "778899");
        assertEquals("修改成功", PhoneCodes.toast());
        assertEquals(MD5Utils.getMD5Str("778899"), storedPassword());
        // The successful change ends by opening LoginActivity, so the user must sign in again.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordOrMismatchIsRefused() {
        // The old password is right but the two new ones differ, which gives the mismatch toast.
        submit(StandIn.PASSWORD, "778899", "778800");
        assertEquals("密码不一致", PhoneCodes.toast());
        // Now the two new passwords agree but the old one is wrong.
        submit("000000", "778899", "778899");
        assertEquals("原密码错误", PhoneCodes.toast());
        // After both refused submits the stored hash is still the one for StandIn.PASSWORD.
        assertEquals(MD5Utils.getMD5Str(StandIn.PASSWORD), storedPassword());
    }
}
