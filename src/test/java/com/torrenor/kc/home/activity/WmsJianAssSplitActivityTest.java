/*
 * Tests picking bill 1 of wms_ass_splits. A keyword search lists the bill, and a tap plus confirm
 * start the detail screen with bill_id 1 and bill_type 1024. Two scans pick one piece for each
 * line, and the submit stores the picker's user_id and the counts on the server. The second test
 * scans the bill's own code on the list screen of an audited bill. It expects a toast and no
 * started screen. scan() idles the main looper to deliver the broadcast, then StandIn for any
 * request that the scan causes.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Picking an assemble/split bill: found by its code, picked by scan and submitted; a scanned
 * code of an audited bill is refused. Nothing in the app starts the list screen: it is opened
 * as its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WmsJianAssSplitActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private static void scan(android.app.Activity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    @Test
    public void billFoundPickedAndSubmitted() throws InterruptedException {
        WmsJianAssSplitActivity list = Robolectric.buildActivity(WmsJianAssSplitActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.et_keyword)).setText("ZC2026");
        // The keyword is the start of the bill code, and the search must return that single bill.
        list.findViewById(R.id.but_search).performClick();
        StandIn.idle();
        ListView lv = list.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("ZC202612160001", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());

        // performItemClick calls the list's item listener with the newly drawn row. That listener
        // opens the confirm window read on the next line.
        lv.performItemClick(row, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("bill_id", 0));
        assertEquals(1024, next.getIntExtra("bill_type", 0));
        // Robolectric records the started intent but does not build the activity, so the detail
        // screen is built here from that intent.
        WmsJianAssSplitDetailActivity detail = Robolectric.buildActivity(WmsJianAssSplitDetailActivity.class, next).setup().get();
        StandIn.idle();
        // the saved picks are read on a thread of their own, then summed (tv_t1) on the main looper
        TextView total = detail.findViewById(R.id.tv_t1);
        // Same wait as on the other picking screens: up to 300 rounds of 10 ms, stopping once
        // tv_t1 has text.
        for (int i = 0; i < 300 && total.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ZC202612160001", ((TextView) detail.findViewById(R.id.tv_order)).getText().toString());

        scan(detail, "6900000000011");
        scan(detail, "6900000000035");
        detail.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();

        JSONObject bill = server.records().find("wms_ass_splits", 1);
        JSONArray lines = bill.getJSONArray("goods_list");
        assertEquals("1", lines.getJSONObject(0).getString("jianhuo_num"));
        assertEquals("1", lines.getJSONObject(1).getString("jianhuo_num"));
        assertEquals(server.records().findBy("users", "mobile", StandIn.MOBILE).getIntValue("user_id"), bill.getIntValue("jian_worker_id"));
        assertEquals("拣货成功", PrintScreens.toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void scannedAuditedBillIsRefused() {
        // examine_status 1 marks the bill as audited before the list screen is built.
        server.records().find("wms_ass_splits", 1).put("examine_status", 1);
        WmsJianAssSplitActivity list = Robolectric.buildActivity(WmsJianAssSplitActivity.class).setup().get();

        scan(list, "ZC202612160001");

        assertEquals("已审核无法修改", PrintScreens.toast());
        // No intent was started, so the refusal comes before the detail screen is opened.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
