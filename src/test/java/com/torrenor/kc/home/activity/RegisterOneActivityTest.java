/*
 * Covers registration in two steps. RegisterOneActivity takes the mobile and picture code, asks
 * for an SMS code and starts RegisterTwoActivity, and the test replays that intent to build the
 * second screen. There the SMS code read back from the server, a password and a name are typed,
 * and the register button creates the user, whose password is stored as its MD5 digest. Further
 * tests check that a destroyed first screen no longer holds its receiver for the register-success
 * broadcast. They also check that a short mobile or a short password is refused with a toast.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Registration in two steps: RegisterOneActivity sends the SMS code, RegisterTwoActivity registers with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterOneActivityTest {

    private static final String MOBILE = "13987654321";

    private StandInServer server;
    private RegisterOneActivity one;

    @Before
    public void setUp() {
        server = StandIn.start();
        one = Robolectric.buildActivity(RegisterOneActivity.class).setup().get();
        StandIn.idle();
    }

    /**
     * Takes the activity as a parameter because one flow spans two screens.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeStepThenRegisterCreatesTheUser() {
        type(one, R.id.et_phonenumber, MOBILE);
        type(one, R.id.et_yanzhengma, PhoneCodes.captcha(server));
        one.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(RegisterTwoActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on unchanged, so whatever the first screen put into it
        // reaches the second one.
        RegisterTwoActivity two = Robolectric.buildActivity(RegisterTwoActivity.class, next).setup().get();
        type(two, R.id.et_yanzhengma, PhoneCodes.sms(server, MOBILE));
        type(two, R.id.et_pwd, "pass1234");
        type(two, R.id.et_username, "赵六");
        two.findViewById(R.id.btn_register).performClick();
        StandIn.idle();

        assertEquals("注册成功", PhoneCodes.toast());
        assertTrue(two.isFinishing());
        // The stored password must equal MD5Utils.getMD5Str of the one typed, not the plain text.
        assertEquals(MD5Utils.getMD5Str("pass1234"),
                server.records().findBy("users", "mobile", MOBILE).getString("password"));
    }

    @Test
    public void closedScreenReleasesItsRegisterReceiver() {
        ActivityController<RegisterOneActivity> screen = Robolectric.buildActivity(RegisterOneActivity.class).setup();
        // pause, stop and destroy run the closing callbacks in order. Afterwards, no receiver for
        // com.register.success may be the screen's mReceiver.
        screen.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("com.register.success")).contains(screen.get().mReceiver));
    }

    @Test
    public void shortMobileAndShortPasswordAreRefused() {
        // Seven digits are too few, so the first screen shows a toast and starts nothing.
        type(one, R.id.et_phonenumber, "1391234");
        one.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的手机号", PhoneCodes.toast());
        assertNull(shadowOf(one).getNextStartedActivity());

        // The second screen is built with no extras, which is enough to reach the length check:
        // five characters fall below the 6-20 range.
        RegisterTwoActivity two = Robolectric.buildActivity(RegisterTwoActivity.class).setup().get();
        type(two, R.id.et_yanzhengma, "123456");
        type(two, R.id.et_pwd, "12345");
        two.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入6-20位密码", PhoneCodes.toast());
    }
}
