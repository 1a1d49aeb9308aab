/*
 * Drives WmsYanDetailActivity under Robolectric against a StandInServer that is started and logged
 * in before each test. The open helper builds the screen for bill 1, type 1006, and lets StandIn
 * answer the load. The scan helper sends the "com.zkc.scancode" broadcast and drains both the main
 * looper and StandIn, and commit presses the bottom bar's commit button. Each test except
 * billNotPickedIsRefused first marks the sale with TransferScreens.sale. Each test then checks the
 * "markets" record, the toast or popup shown, and whether the screen finishes.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

/** Checking a picked bill: each scan checks one of the goods; a bill checked in full is submitted, a short one is held back. */
@RunWith(RobolectricTestRunner.class)
public class WmsYanDetailActivityTest {

    /**
     * Assigned in setUp before each test; its records() are where the tests read back what the
     * screen submitted.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * setup() runs the activity through its lifecycle up to visible, and the StandIn.idle that
     * follows has the bill's load answered before any assertion reads the views.
     */
    private WmsYanDetailActivity open(int billId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WmsYanDetailActivity.class)
                .putExtra("bill_name", "销售单").putExtra("bill_type", 1006).putExtra("bill_id", billId)
                .putExtra("isFromDoneSend", false);
        WmsYanDetailActivity activity = Robolectric.buildActivity(WmsYanDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    /**
     * The main looper is idled first so the receiver runs, and any request it makes is then
     * answered by StandIn.idle.
     */
    private static void scan(WmsYanDetailActivity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    /**
     * ll_commit is looked up inside common_bottom_view rather than the whole window.
     */
    private static void commit(WmsYanDetailActivity activity) {
        activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();
    }

    @Test
    public void scannedBillIsSubmitted() {
        // This is the call that billNotPickedIsRefused leaves out, and without it that test's
        // commit is refused.
        TransferScreens.sale(server, "jian_status");
        WmsYanDetailActivity activity = open(1);
        assertEquals("XS_1_20261215000001", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());

        // Two scans of the same code give the first goods line a yan_num of "2", which is read
        // back after the commit.
        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        commit(activity);

        // yan_status moves from 0 to 1 only when the commit is accepted, as the short and unpicked
        // tests show by finding it still 0.
        JSONObject bill = server.records().find("markets", 1);
        assertEquals(1, bill.getIntValue("yan_status"));
        assertEquals("2", bill.getJSONArray("goods_list").getJSONObject(0).getString("yan_num"));
        assertEquals("验货成功", PrintScreens.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortCheckIsHeldBack() {
        TransferScreens.sale(server, "jian_status");
        WmsYanDetailActivity activity = open(1);

        scan(activity, "6900000000011");
        commit(activity);

        // The shortage warning comes in a popup window rather than a toast, so its text is
        // gathered from the whole content view.
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String text = allText(tip);
        assertTrue(text, text.contains("纯棉T恤 出库数量小于实际数量"));
        assertEquals(0, server.records().find("markets", 1).getIntValue("yan_status"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void countTypedFromItsDecimalPoint() {
        TransferScreens.sale(server, "jian_status");
        WmsYanDetailActivity activity = open(1);

        // The scan opens a dialog whose lv_cst list holds an et_out_count field per line.
        scan(activity, "6900000000011");
        ListView found = ShadowDialog.getLatestDialog().findViewById(R.id.lv_cst);
        EditText count = found.getAdapter().getView(0, null, found).findViewById(R.id.et_out_count);
        // "." is typed alone before ".5", so the field must take input that starts with the
        // decimal point; tv_t2 then reads "0.5".
        count.setText(".");
        count.setText(".5");

        assertEquals("0.5", ((TextView) activity.findViewById(R.id.tv_t2)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void billNotPickedIsRefused() {
        WmsYanDetailActivity activity = open(1);

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        commit(activity);

        assertEquals("单据未拣货", PrintScreens.toast());
        assertEquals(0, server.records().find("markets", 1).getIntValue("yan_status"));
        assertFalse(activity.isFinishing());
    }

    /**
     * Collects text depth first: each TextView adds its text and a newline, a ViewGroup recurses
     * into its children, and an AdapterView also builds every adapter row with getView(i, null,
     * a), so rows not laid out on screen are still read.
     */
    private static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(allText(g.getChildAt(i)));
            }
        }
        if (v instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> a = (android.widget.AdapterView<?>) v;
            // The adapter null check sits in the loop condition, so an AdapterView with no adapter
            // adds nothing.
            for (int i = 0; a.getAdapter() != null && i < a.getAdapter().getCount(); i++) {
                sb.append(allText(a.getAdapter().getView(i, null, a)));
            }
        }
        return sb.toString();
    }
}
