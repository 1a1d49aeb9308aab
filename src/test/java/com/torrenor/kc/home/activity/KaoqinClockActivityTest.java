/*
 * Tests clocking on KaoqinClockActivity, with the position and address set as system properties
 * named by LocationSetting. The clock helper clicks the bottom button and polls the server's signs
 * records until the new sign appears, since the sign is sent off the main thread. One test clocks
 * in and then out, checking sign types 1 and 2 and the times 09:00 and 18:00. Another moves the
 * position out of range, and a third clears the rule's shifts and checks the refusal.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationSetting;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Clocking in and out at the position the location stand-in gives, against the team's sign rule. */
@RunWith(RobolectricTestRunner.class)
public class KaoqinClockActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // 50 m from the rule's place (30.28, 120.13; range 300 m)
        System.setProperty(LocationSetting.POSITION, "30.2804,120.1302");
        System.setProperty(LocationSetting.ADDRESS, "杭州市|西湖区|文三路");
    }

    @After
    public void tearDown() {
        // Cleared after each test, so neither this position nor the farther one set by one test
        // reaches other tests.
        System.clearProperty(LocationSetting.POSITION);
        System.clearProperty(LocationSetting.ADDRESS);
    }

    private KaoqinClockActivity open() {
        KaoqinClockActivity activity = Robolectric.buildActivity(KaoqinClockActivity.class).setup().get();
        StandIn.idle();
        return activity;
    }

    private int signCount() {
        return server.records().list("signs").size();
    }

    private void clock(KaoqinClockActivity activity) {
        // Counting before the click makes the loop wait for this click's sign and not an earlier
        // one.
        int before = signCount();
        activity.findViewById(R.id.ll_bottom).performClick();
        // the sign is sent from a worker thread: wait until this click's sign is stored
        for (long end = System.currentTimeMillis() + 10_000; signCount() == before && System.currentTimeMillis() < end; ) {
            StandIn.idle();
        }
        // One more idle lets the reply to the sign reach the screen, for the toast and the finish.
        StandIn.idle();
    }

    @Test
    public void clocksInThenOutAtTheCurrentPlace() {
        KaoqinClockActivity activity = open();
        assertEquals("杭州市西湖区文三路", ((TextView) activity.findViewById(R.id.tv_nowLocation)).getText().toString());
        assertEquals("上班打卡", ((TextView) activity.findViewById(R.id.tv_click_type)).getText().toString());
        assertEquals("09:00", ((TextView) activity.findViewById(R.id.tv_click_time)).getText().toString());
        assertTrue(activity.findViewById(R.id.ll_bottom).isClickable());
        ((EditText) activity.findViewById(R.id.et_remark)).setText("外出回来");

        clock(activity);

        JSONObject in = last();
        assertEquals(1, in.getIntValue("sign_type"));
        assertEquals("杭州市西湖区文三路", in.getString("address"));
        assertEquals("外出回来", in.getString("sign_remark"));
        // The latitude is stored as the string taken from the property, 30.2804.
        assertEquals("30.2804", in.getString("address_lat"));
        assertEquals("上班打卡成功", TransferScreens.toast());
        assertTrue(activity.isFinishing());

        // A new screen sees the stored clock-in and offers clocking out at 18:00 next.
        KaoqinClockActivity again = open();
        assertEquals("下班打卡", ((TextView) again.findViewById(R.id.tv_click_type)).getText().toString());
        assertEquals("18:00", ((TextView) again.findViewById(R.id.tv_click_time)).getText().toString());
        clock(again);
        assertEquals(2, last().getIntValue("sign_type"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void outsideTheRangeTheButtonIsOff() {
        // 30.2900 is 0.01 degrees, about 1.1 km, north of the rule's place, far beyond its 300 m
        // range.
        System.setProperty(LocationSetting.POSITION, "30.2900,120.1300");
        KaoqinClockActivity activity = open();
        assertFalse(activity.findViewById(R.id.ll_bottom).isClickable());
    }

    @Test
    public void refusalIsShownAndTheScreenStays() {
        // With no shifts left in rule 1, the screen reports on opening that no rule is set.
        server.records().find("sign_rules", 1).getJSONArray("modes").clear();
        KaoqinClockActivity activity = open();
        assertEquals("未设置考勤规则", TransferScreens.toast());
        int before = signCount();
        activity.findViewById(R.id.ll_bottom).performClick();
        // Waits for the sign request to reach the server, so an unchanged count shows a refusal
        // and not a request still in flight.
        RetailScreens.await(server, "/store_api/sign_new/sign");
        StandIn.idle();
        assertEquals(before, signCount());
        assertFalse(activity.isFinishing());
    }

    /**
     * The last of the stored signs; throws if none is stored.
     */
    private JSONObject last() {
        List<JSONObject> signs = server.records().list("signs");
        return signs.get(signs.size() - 1);
    }
}
