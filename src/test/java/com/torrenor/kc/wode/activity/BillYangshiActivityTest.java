/*
 * Clicks the style switch on BillYangshiActivity twice and checks that each click flips both
 * MyApplication.BILL_YANGSHI and the stored "bill_yangshi" preference, first to 1 and then to 0.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bill style switch: the home grid then opens the V2 bill screens. */
@RunWith(RobolectricTestRunner.class)
public class BillYangshiActivityTest {

    @Test
    public void switchTurnsTheNewBillStyleOnAndOff() {
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        BillYangshiActivity activity = Robolectric.buildActivity(BillYangshiActivity.class).setup().get();
        // Each click flips the switch, so the second click below restores the off state.
        activity.findViewById(R.id.xuanze).performClick();
        assertEquals(1, MyApplication.BILL_YANGSHI);
        // The default passed is the opposite of the expected value, 0 here and 1 after the second
        // click, so a missing key fails.
        assertEquals(1, SPUtils.getInt(activity, "bill_yangshi", 0));
        activity.findViewById(R.id.xuanze).performClick();
        assertEquals(0, MyApplication.BILL_YANGSHI);
        assertEquals(0, SPUtils.getInt(activity, "bill_yangshi", 1));
    }
}
