/*
 * Robolectric tests of the device-rights screen against the StandIn server. One step registers
 * this device's machine code, and another asks whether the device may scan. Setup grants
 * READ_PHONE_STATE and sets ANDROID_ID to "pda-0001", the code the registration is expected to
 * store in the server's "pdas" records. The check's outcome is read from the toast and from the
 * "icCanScan" flag in SharedPreferencesUtil.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static com.torrenor.kc.home.activity.BaseDataScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rights: the scanner works only on a device whose machine code the server has registered. */
@RunWith(RobolectricTestRunner.class)
public class RightControlActivityTest {

    private StandInServer server;

    @Before
    public void login() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        Application app = RuntimeEnvironment.getApplication();
        // The permission and ANDROID_ID are set before any activity is built, and
        // registeredDeviceMayScan asserts that "pda-0001" is what reaches the server.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "pda-0001");
    }

    @Test
    public void registeredDeviceMayScan() {
        RightControlActivity a = Robolectric.buildActivity(RightControlActivity.class).setup().get();
        // Registration comes first; without it the check gets the same answer as in
        // unregisteredDeviceMayNotScan.
        click(a, R.id.tv_updata_info);
        assertEquals("登记成功", toast());
        // The first record in "pdas" is the one just registered, since the test starts a fresh
        // server.
        assertEquals("pda-0001", server.records().list("pdas").get(0).getString("pda_code"));

        click(a, R.id.tv_get_control);
        assertEquals("验证通过", toast());
        assertTrue(SharedPreferencesUtil.getInstantiation(a).getBoolean(false, "icCanScan"));
    }

    @Test
    public void unregisteredDeviceMayNotScan() {
        RightControlActivity a = Robolectric.buildActivity(RightControlActivity.class).setup().get();
        click(a, R.id.tv_get_control);
        assertEquals("机器码未登记", toast());
        assertFalse(SharedPreferencesUtil.getInstantiation(a).getBoolean(true, "icCanScan"));
    }

    @Test
    public void screenIsNoLongerDimmedOnceTheCheckIsAnswered() {
        RightControlActivity a = Robolectric.buildActivity(RightControlActivity.class).setup().get();
        click(a, R.id.tv_get_control);
        // Alpha 1 means the window is back to full brightness once the check is answered; a delta
        // of 0 demands exactly 1.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);
    }
}
