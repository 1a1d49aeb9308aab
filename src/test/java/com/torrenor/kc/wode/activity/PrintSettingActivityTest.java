package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Print settings, opened from "Mine": the bill style row (print_25 right) and the picking-list fields. */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** Opens the screen the click starts, with the intent it was started with. */
    private static <T extends Activity> T follow(Activity from, int clicked, Class<T> expected) {
        from.findViewById(clicked).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    private static PrintSettingActivity openFromMine() {
        WodeActivity mine = Robolectric.buildActivity(WodeActivity.class).setup().get();
        StandIn.idle();
        return follow(mine, R.id.rl_print_setting, PrintSettingActivity.class);
    }

    @Test
    public void billStyleRowOpensTheStyleSettings() {
        StandIn.login(StandIn.MOBILE);
        follow(openFromMine(), R.id.market_peizhi, PrintMarketPeizhiActivity.class);
    }

    @Test
    public void billStyleRowStaysShutWithoutThePrintRight() {
        server.records().find("permissions", "clerk").put("print_25", 0);
        StandIn.login("13800000002");
        PrintSettingActivity activity = openFromMine();
        activity.findViewById(R.id.market_peizhi).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void billStyleRowStaysShutWhenTheReplyLacksThePrintRight() {
        server.records().find("permissions", "clerk").remove("print_25");
        StandIn.login("13800000002");
        PrintSettingActivity activity = openFromMine();
        activity.findViewById(R.id.market_peizhi).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickingListFieldsUncheckedAreKeptAndReadBack() {
        StandIn.login(StandIn.MOBILE);
        PrintWmsjianPeizhiActivity activity = follow(openFromMine(), R.id.wmsjian_peizhi, PrintWmsjianPeizhiActivity.class);
        assertTrue(((CheckBox) activity.findViewById(R.id.cb3)).isChecked());

        activity.findViewById(R.id.cb3).performClick();
        activity.findViewById(R.id.cb8).performClick();
        assertEquals("1,2,4,5,6,7,", SPUtils.getString(activity, "print_wmsjian_peizhi", ""));

        PrintWmsjianPeizhiActivity again = Robolectric.buildActivity(PrintWmsjianPeizhiActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.cb3)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb8)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb7)).isChecked());
    }
}
