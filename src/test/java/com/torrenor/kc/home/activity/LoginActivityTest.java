/*
 * Checks the login screen. submit() fills phone, password and the privacy checkbox, taps login and
 * idles, and each test then reads the next started activity, the saved token or the latest toast.
 * setUp starts the server and builds a fresh LoginActivity, and no login is done beforehand.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MainActivity;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Started per test; its users records and received() requests are checked after login
     * attempts.
     */
    private StandInServer server;
    /**
     * Built fresh in setUp, so no earlier test's input stays in the fields.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = StandIn.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(String mobile, String password, boolean agree) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) activity.findViewById(R.id.check_yinsi)).setChecked(agree);
        // Idling after the click lets the login request and its reply finish before anything is
        // asserted.
        activity.findViewById(R.id.btn_login).performClick();
        StandIn.idle();
    }

    static String lastToast() {
        // The toast uses its own layout, so the message is read from its tv_str view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString();
    }

    @Test
    public void loginLandsOnMainActivityWithTheToken() {
        submit(StandIn.MOBILE, StandIn.PASSWORD, true);
        // A successful login starts MainActivity and saves the server's login_token in SPUtils
        // under the same key.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = server.records().findBy("users", "mobile", StandIn.MOBILE).getString("login_token");
        // The default "" makes a missing token fail the comparison instead of matching.
        assertEquals(token, SPUtils.getString(activity, "login_token", ""));
    }

    @Test
    public void customerServiceImageIsShown() {
        activity.findViewById(R.id.tv_kefu).performClick();
        StandIn.idle();
        // Tapping the customer-service text shows a popup whose iv_kefu image has a drawable
        // loaded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(((ImageView) popup.getContentView().findViewById(R.id.iv_kefu)).getDrawable());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // A wrong password starts no activity, and the toast shows the server's message.
        submit(StandIn.MOBILE, "654321", true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("账号或密码错误", lastToast());
    }

    @Test
    public void emptyMobileOrNoPrivacyConsentSendsNothing() {
        // The two refusals run one after the other, each toast checked at once; the count of
        // /login/login requests then shows neither submit was sent.
        submit("", StandIn.PASSWORD, true);
        assertEquals("请输入正确的账号", lastToast());
        submit(StandIn.MOBILE, StandIn.PASSWORD, false);
        assertEquals("请先阅读并同意隐私协议！", lastToast());
        assertEquals(0, server.received().stream().filter(r -> r.path.endsWith("/login/login")).count());
    }

    @Test
    public void oneTapOnTheEyeShowsThePassword() {
        EditText password = activity.findViewById(R.id.et_pwd);
        password.setText(StandIn.PASSWORD);
        // One tap on the eye switches the field to HideReturnsTransformationMethod, so the
        // password shows as plain text.
        activity.findViewById(R.id.iv_eye).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }
}
