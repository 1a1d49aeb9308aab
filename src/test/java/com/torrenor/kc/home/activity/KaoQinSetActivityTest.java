/*
 * Tests the attendance rule screens against the server's sign_rules records. KaoQinListActivity
 * lists the one seeded rule and opens KaoQinSetActivity with it. Edits made there are sent with
 * btn_publish, read back from the record, and the screen finishes. Further tests check that
 * emptying a shift's days still lets a second shift be added, and that a blank rule is refused
 * with toast messages while the record count stays at one.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The team's attendance rules: their list, editing one (place, range, times) and a new one. */
@RunWith(RobolectricTestRunner.class)
public class KaoQinSetActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Builds the set screen from the intent and waits for its requests, so the fields are filled
     * before a test reads them.
     */
    private static KaoQinSetActivity set(Intent intent) {
        KaoQinSetActivity activity = Robolectric.buildActivity(KaoQinSetActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void listOpensTheRuleWhichIsRenamedAndSaved() {
        KaoQinListActivity list = Robolectric.buildActivity(KaoQinListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        // the swipe list wraps the adapter's row in its menu layout: the row is the title's parent
        ((android.view.View) RetailScreens.row(lv, 0).findViewById(R.id.title).getParent()).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(KaoQinSetActivity.class.getName(), intent.getComponent().getClassName());

        KaoQinSetActivity activity = set(intent);
        EditText name = activity.findViewById(R.id.et_name);
        // The fields are filled from the seeded rule: its name, its range of 300 shown with the
        // unit 米, and its address.
        assertEquals("总部考勤", name.getText().toString());
        assertEquals("300米", ((TextView) activity.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("杭州市西湖区文三路", ((TextView) activity.findViewById(R.id.tv_site)).getText().toString());
        // Only the name changes; the address, the range and the first shift's name and start time
        // must survive the save unchanged.
        name.setText("总部考勤组");
        activity.findViewById(R.id.btn_publish).performClick();
        StandIn.idle();

        // Rule 1 carries the new name, so the save updated it in place.
        JSONObject rule = server.records().find("sign_rules", 1);
        assertEquals("总部考勤组", rule.getString("ssr_name"));
        assertEquals("杭州市西湖区文三路", rule.getString("address"));
        assertEquals(300, rule.getIntValue("sign_range"));
        assertEquals("白班", rule.getJSONArray("modes").getJSONObject(0).getString("ssm_name"));
        assertEquals("09:00", rule.getJSONArray("modes").getJSONObject(0).getString("sign_start_time"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShiftWhoseDaysAreClearedTakesASecondShift() {
        KaoQinListActivity list = Robolectric.buildActivity(KaoQinListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        ((android.view.View) RetailScreens.row(lv, 0).findViewById(R.id.title).getParent()).performClick();
        KaoQinSetActivity activity = set(shadowOf(list).getNextStartedActivity());
        ListView shifts = activity.findViewById(R.id.lv);
        ((EditText) shifts.getAdapter().getView(0, null, shifts).findViewById(R.id.et_days)).setText("");

        // Even with the first shift's days empty, the tap adds a second shift, giving two rows.
        activity.findViewById(R.id.rl_addNew).performClick();
        assertEquals(2, shifts.getAdapter().getCount());
    }

    @Test
    public void emptyNameOrUnnamedShiftIsRefusedOnTheScreen() {
        // An empty intent carries no rule, so the screen starts blank.
        KaoQinSetActivity activity = set(new Intent());
        // The name is checked first and the shift name second; each refusal shows a toast.
        activity.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入考勤组名称", TransferScreens.toast());

        ((EditText) activity.findViewById(R.id.et_name)).setText("门店考勤");
        activity.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入班次名称", TransferScreens.toast());
        // Only the seeded rule is stored, so neither refusal reached the server.
        assertEquals(1, server.records().list("sign_rules").size());
        assertFalse(activity.isFinishing());
    }
}
