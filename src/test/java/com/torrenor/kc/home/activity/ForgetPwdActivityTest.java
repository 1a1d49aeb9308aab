/*
 * Walks the two-step password reset against the server. The first screen takes the mobile and
 * picture code and, on next, starts the second screen. The second takes the SMS code and the new
 * password. Both codes are read back from the server through PhoneCodes, and the stored password
 * is compared as the MD5 of the new text. A mobile other than StandIn.MOBILE, the account logged
 * in at setUp, is refused before any SMS code exists for it.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Resetting the password in two steps: ForgetPwdActivity sends the SMS code, ForgetPwdTwoActivity sets the password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    private StandInServer server;
    /**
     * Built after login in setUp, so each test starts on the first step.
     */
    private ForgetPwdActivity one;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        one = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        StandIn.idle();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeStepThenNewPassword() {
        type(one, R.id.et_phoneNumber, StandIn.MOBILE);
        // The picture code is read from the server rather than from the screen, so the next press
        // passes its check.
        type(one, R.id.et_yanzhengma, PhoneCodes.captcha(server));
        one.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        // The second screen is built from the exact intent the first one started, carrying
        // whatever extras the first step put in it.
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(ForgetPwdTwoActivity.class.getName(), next.getComponent().getClassName());

        ForgetPwdTwoActivity two = Robolectric.buildActivity(ForgetPwdTwoActivity.class, next).setup().get();
        type(two, R.id.et_yanzhengma, PhoneCodes.sms(server, StandIn.MOBILE));
        type(two, R.id.et_newPwd, "654321");
        two.findViewById(R.id.btn_confirm).performClick();
        StandIn.idle();
        assertEquals("密码修改成功", PhoneCodes.toast());
        assertTrue(two.isFinishing());
        // The stored password is compared as the MD5 of the new text, the form the user record
        // holds.
        assertEquals(MD5Utils.getMD5Str("654321"),
                server.records().findBy("users", "mobile", StandIn.MOBILE).getString("password"));
    }

    @Test
    public void anotherAccountsMobileIsRefused() {
        type(one, R.id.et_phoneNumber, "13800000002");
        type(one, R.id.et_yanzhengma, PhoneCodes.captcha(server));
        one.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        assertEquals("请输入正确手机号", PhoneCodes.toast());
        assertNull(shadowOf(one).getNextStartedActivity());
        // A null from PhoneCodes.sms shows the refused mobile got no SMS code at all.
        assertNull(PhoneCodes.sms(server, "13800000002"));
    }
}
