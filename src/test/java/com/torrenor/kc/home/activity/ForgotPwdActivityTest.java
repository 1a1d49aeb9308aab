/*
 * Checks the login screen's password reset, which runs on one screen. setUp fills the login name
 * and the server-issued picture code, then presses getcode so an SMS code exists for every test.
 * Each test types the SMS code and the new password twice, presses next, and reads the toast and
 * the stored MD5 password. One test points the HTTP client at an unreachable address to reach the
 * network-failure message.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.standin.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's "forgot password": login name, picture code, SMS code, the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {

    private StandInServer server;
    private ForgotPwdActivity activity;

    /**
     * No login here, so only the server is started before the screen is built.
     */
    @Before
    public void setUp() {
        server = StandIn.start();
        activity = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        StandIn.idle();
        type(R.id.tv_login_name, StandIn.MOBILE);
        type(R.id.tv_yanzheng_code, PhoneCodes.captcha(server));
        // getcode must run before any test reads an SMS code from the server.
        activity.findViewById(R.id.getcode).performClick();
        StandIn.idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void newPasswordReplacesTheOld() {
        type(R.id.tv_code, PhoneCodes.sms(server, StandIn.MOBILE));
        type(R.id.tv_pwd, "newpass1");
        type(R.id.tv_pwd_two, "newpass1");
        activity.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        assertEquals("修改成功", PhoneCodes.toast());
        assertTrue(activity.isFinishing());
        assertEquals(MD5Utils.getMD5Str("newpass1"),
                server.records().findBy("users", "mobile", StandIn.MOBILE).getString("password"));
    }

    @Test
    public void resetThatCannotReachTheServerSaysSo() {
        type(R.id.tv_code, PhoneCodes.sms(server, StandIn.MOBILE));
        type(R.id.tv_pwd, "newpass1");
        type(R.id.tv_pwd_two, "newpass1");
        // Port 1 on the loopback address accepts no connection, so the reset request fails; the
        // property is set after setUp has already asked for the SMS code.
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1");
        activity.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        assertEquals("网络连接失败,请稍后再试！", PhoneCodes.toast());
    }

    @Test
    public void mismatchedPasswordsAndWrongCodeAreRefused() {
        type(R.id.tv_code, PhoneCodes.sms(server, StandIn.MOBILE));
        type(R.id.tv_pwd, "newpass1");
        type(R.id.tv_pwd_two, "newpass2");
        activity.findViewById(R.id.btn_next).performClick();
        // No StandIn.idle before this check: the mismatch is caught on the screen before any
        // request.
        assertEquals("两次输入密码不一致!", PhoneCodes.toast());

        // 000000 is typed as a code the server did not send, and the second password is set back
        // to match, so only the code is wrong.
        type(R.id.tv_code, "000000");
        type(R.id.tv_pwd_two, "newpass1");
        activity.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        assertEquals("短信验证码错误", PhoneCodes.toast());
        // The password is still the MD5 of StandIn.PASSWORD, so neither refused press changed it.
        assertEquals(MD5Utils.getMD5Str(StandIn.PASSWORD),
                server.records().findBy("users", "mobile", StandIn.MOBILE).getString("password"));
    }
}
