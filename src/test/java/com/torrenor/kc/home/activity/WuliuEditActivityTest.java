/*
 * Tests WuliuEditActivity and LogistSelectActivity against a StandInServer started and logged in
 * before each test. Saving with a name stores a "logists" record with the code shown in tv_code
 * and the typed card and remark, then closes the screen. Saving with no name shows a toast and
 * adds no record. In the picker, a search narrows the list to one row, and clicking that row
 * returns its LogistSelectModel as the activity result.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Carriers (物流公司): one added on the edit screen, then found and picked on the picker. */
@RunWith(RobolectricTestRunner.class)
public class WuliuEditActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void newCarrierIsSavedWithTheNextCode() {
        WuliuEditActivity activity = Robolectric.buildActivity(WuliuEditActivity.class).setup().get();
        StandIn.idle();
        // The code is shown before anything is typed, and the saved record must carry the same
        // "0003"; the text typed in et_code is stored as logist_card, not as the code.
        assertEquals("0003", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_code));

        ((EditText) activity.findViewById(R.id.et_name)).setText("飞速快运");
        ((EditText) activity.findViewById(R.id.et_code)).setText("6222000011112222");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("夜间发车");
        activity.findViewById(R.id.ll_save).performClick();
        StandIn.idle();

        JSONObject saved = server.records().findBy("logists", "logist_name", "飞速快运");
        assertEquals("0003", saved.getString("logist_code"));
        assertEquals("6222000011112222", saved.getString("logist_card"));
        assertEquals("夜间发车", saved.getString("logist_marks"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void carrierWithoutNameIsRefused() {
        WuliuEditActivity activity = Robolectric.buildActivity(WuliuEditActivity.class).setup().get();
        StandIn.idle();
        // Counting before the click lets the test prove no record was added, whatever the seed
        // holds.
        int before = server.records().list("logists").size();

        activity.findViewById(R.id.ll_save).performClick();
        StandIn.idle();

        assertEquals("请输入物流公司名称", TransferScreens.toast());
        assertEquals(before, server.records().list("logists").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickerFindsTheCarrierTypedAndReturnsIt() {
        LogistSelectActivity activity = Robolectric.buildActivity(LogistSelectActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = activity.findViewById(R.id.lv);
        // The full count is taken before searching, so all > 1 below shows that the search really
        // narrowed the list to one row.
        int all = list.getAdapter().getItemCount();

        ((EditText) activity.findViewById(R.id.et_search)).setText("快捷");
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(all > 1);
        View row = RetailScreens.row(list, 0);
        assertEquals("快捷货运", RetailScreens.text(row, R.id.tv_supplier_name));
        // The click ends the picker with RESULT_OK and a "logist" extra instead of starting
        // another screen, which the null next-started activity confirms.
        TransferScreens.content(row).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LogistSelectModel picked = (LogistSelectModel) shadowOf(activity).getResultIntent().getSerializableExtra("logist");
        assertEquals("快捷货运", picked.getLogist_name());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
