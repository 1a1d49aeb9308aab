package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.activity.LoginActivity;
import com.torrenor.kc.home.activity.YinsiActivity;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** "Mine" (WodeActivity): the user's details, the privacy page, logging out, closing the account. */
@RunWith(RobolectricTestRunner.class)
public class WodeActivityTest {

    @Test
    public void showsTheUserAndLogsOut() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        WodeActivity activity = Robolectric.buildActivity(WodeActivity.class).setup().get();
        StandIn.idle();
        assertEquals("张经理", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示例商贸", ((TextView) activity.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("到期时间：2027-12-31", ((TextView) activity.findViewById(R.id.tv_guoqi_tishi)).getText().toString());
        activity.findViewById(R.id.tv_yinsi).performClick();
        YinsiActivity yinsi = Robolectric.buildActivity(YinsiActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(yinsi.findViewById(R.id.webview).isShown());

        activity.findViewById(R.id.btn_ExitLogin).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle();

        assertEquals("", SPUtils.getString(activity, "login_token", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", server.records().findBy("users", "mobile", StandIn.MOBILE).getString("login_token"));
    }

    @Test
    public void deregisteringRemovesTheAccount() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        WodeActivity activity = Robolectric.buildActivity(WodeActivity.class).setup().get();
        StandIn.idle();
        activity.findViewById(R.id.tv_zhuxiao).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        assertNull(server.records().findBy("users", "mobile", StandIn.MOBILE));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
