/*
 * Drives RegisterActivity's one-screen registration against the server from StandIn.start(), with
 * setUp building the screen before every test. fillForm types the company, name, mobile and
 * password, copies the picture code that PhoneCodes reads from the server, asks for the SMS code
 * and ticks the privacy box. The tests then supply a right or wrong SMS code, a wrong picture
 * code, or empty fields. Each checks the toast, whether the screen finished and whether a user
 * exists for the mobile.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * One mobile serves the form, the SMS lookup and the user lookup in every test.
     */
    private static final String MOBILE = "13912345678";

    private StandInServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = StandIn.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        StandIn.idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fillForm() {
        type(R.id.tv_company, "新店商贸");
        type(R.id.tv_name, "王老板");
        type(R.id.tv_phone, MOBILE);
        type(R.id.tv_pwd, "abc123");
        // The picture code must be typed before getcode is clicked. wrongPictureCodeSendsNoSms
        // shows that a bad one gets no SMS sent.
        type(R.id.tv_yanzheng_code, PhoneCodes.captcha(server));
        activity.findViewById(R.id.getcode).performClick();
        StandIn.idle();
        ((CheckBox) activity.findViewById(R.id.check_yinsi)).setChecked(true);
    }

    @Test
    public void registersACompanyWhoseAdminCanLogIn() {
        fillForm();
        assertEquals("发送成功", PhoneCodes.toast());
        // The SMS code is read back from the server for this mobile, so the code typed is the one
        // actually sent.
        type(R.id.tv_code, PhoneCodes.sms(server, MOBILE));
        activity.findViewById(R.id.btn_next).performClick();
        StandIn.idle();

        assertEquals("注册成功", PhoneCodes.toast());
        assertTrue(activity.isFinishing());
        JSONObject user = server.records().findBy("users", "mobile", MOBILE);
        assertEquals(MOBILE, user.getString("login_name"));
        // The new user's login name is its mobile. Its team_id points to a teams record holding
        // the company name typed on the form.
        assertEquals("新店商贸", server.records().find("teams", user.get("team_id")).getString("company_short_name"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        fillForm();
        type(R.id.tv_code, "000000");
        activity.findViewById(R.id.btn_next).performClick();
        StandIn.idle();
        assertEquals("短信验证码错误", PhoneCodes.toast());
        assertFalse(activity.isFinishing());
        assertNull(server.records().findBy("users", "mobile", MOBILE));
    }

    @Test
    public void wrongPictureCodeSendsNoSms() {
        type(R.id.tv_phone, MOBILE);
        type(R.id.tv_pwd, "abc123");
        type(R.id.tv_yanzheng_code, "x");
        activity.findViewById(R.id.getcode).performClick();
        StandIn.idle();
        assertEquals("图形验证码错误", PhoneCodes.toast());
        // sms() gives null when no code went to this mobile, so the refused picture code must have
        // left none.
        assertNull(PhoneCodes.sms(server, MOBILE));
    }

    @Test
    public void missingFieldsAreAskedFor() {
        ((CheckBox) activity.findViewById(R.id.check_yinsi)).setChecked(true);
        // With every field empty, the company name is the first one asked for. Once the other four
        // fields are filled, the SMS code is asked for next.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入公司名称", PhoneCodes.toast());
        type(R.id.tv_company, "新店商贸");
        type(R.id.tv_name, "王老板");
        type(R.id.tv_phone, MOBILE);
        type(R.id.tv_pwd, "abc123");
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入短信验证码", PhoneCodes.toast());
    }
}
