/*
 * Tests transfer picking. The transfer list is opened from the sales picking list's switch, and a
 * row opens the detail screen. Picks are made by broadcast scans and typed counts, and the submit
 * updates allot 1 on the server. Picks not yet submitted are kept in a local ORMLite table, read
 * here through WmsJianAllotGoodsLstDbUtils. A later list offers them again through rl_benji.
 * openStarted waits for the detail screen's background load by polling tv_t1, so it must be called
 * after the click that started the detail screen.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.WmsNoJianAllotFragment;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Picking a transfer: the transfers to pick are listed, one is picked by scan and typed count and submitted; unsent picks stay on the device. */
@RunWith(RobolectricTestRunner.class)
public class WmsJianAllotActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /** The transfer picking list, opened from the sales picking list's switch as the app does. */
    private static WmsJianAllotActivity openList() {
        // The controller is kept so the sales list can be taken through pause, stop and destroy
        // once it has finished.
        ActivityController<WmsJianActivity> controller = Robolectric.buildActivity(WmsJianActivity.class).setup();
        StandIn.idle();
        WmsJianActivity sales = controller.get();
        sales.findViewById(R.id.tv_sel2).performClick();
        Intent next = shadowOf(sales).getNextStartedActivity();
        // the sales list finishes itself (its receivers would answer this list's broadcasts)
        assertTrue(sales.isFinishing());
        // Robolectric does not tear down a finishing activity by itself, so the lifecycle is run
        // to its end here.
        controller.pause().stop().destroy();
        WmsJianAllotActivity list = Robolectric.buildActivity(WmsJianAllotActivity.class, next).setup().get();
        StandIn.idle();
        return list;
    }

    private static View toPick(WmsJianAllotActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof WmsNoJianAllotFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab of transfers to pick");
    }

    private static View firstRow(View tab) {
        ListView lv = ((PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        // This helper does not check the row count. transferPickedAndSubmitted checks the
        // tv_Number count instead.
        return lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
    }

    /** The detail screen that the list started, opened with the list's intent; its saved picks restored. */
    private static WmsJianAllotDetailActivity openStarted(Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WmsJianAllotDetailActivity.class.getName(), next.getComponent().getClassName());
        WmsJianAllotDetailActivity detail = Robolectric.buildActivity(WmsJianAllotDetailActivity.class, next).setup().get();
        StandIn.idle();
        // the saved picks are read on a thread of their own, then summed (tv_t1) on the main looper
        TextView total = detail.findViewById(R.id.tv_t1);
        // This polls up to 300 times with 10 ms sleeps, about three seconds in all. Each round
        // idles the main looper so that the posted summing can run once the thread's read is done.
        // The loop stops as soon as tv_t1 has any text. The test goes on even if tv_t1 never gets
        // text.
        for (int i = 0; i < 300 && total.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return detail;
    }

    private static void scan(Activity activity, String code) {
        // Scans reach the screen as the com.zkc.scancode broadcast with the code in the "code"
        // extra. Idling the main looper delivers it to the screen's receiver.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transferPickedAndSubmitted() throws Exception {
        WmsJianAllotActivity list = openList();
        View row = firstRow(toPick(list));
        assertEquals("DB_1_20261216000001", ((TextView) row.findViewById(R.id.tv_bill_code)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_Number)).getText().toString());

        row.findViewById(R.id.rl_order_detail).performClick();
        WmsJianAllotDetailActivity detail = openStarted(list);
        assertEquals("DB_1_20261216000001", ((TextView) detail.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("一号门店", ((TextView) detail.findViewById(R.id.tv_in_cangku)).getText().toString());

        scan(detail, "6900000000011");
        // The scan opens a dialog listing the goods found for the code. Setting 10 in its first
        // row's out count field updates the tv_t2 total right away, without a submit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView found = dialog.findViewById(R.id.lv_cst);
        ((EditText) found.getAdapter().getView(0, null, found).findViewById(R.id.et_out_count)).setText("10");
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_t2)).getText().toString());
        detail.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit).performClick();
        StandIn.idle();

        JSONObject allot = server.records().find("allots", 1);
        assertEquals(server.records().findBy("users", "mobile", StandIn.MOBILE).getIntValue("user_id"), allot.getIntValue("jian_worker_id"));
        assertEquals("10", allot.getJSONArray("goods_list").getJSONObject(0).getString("jianhuo_num"));
        assertEquals("拣货成功", PrintScreens.toast());
        assertTrue(detail.isFinishing());
        assertTrue(new WmsJianAllotGoodsLstDbUtils(detail).queryForAll().isEmpty());
        // The list shows 0 without being reopened. The finished submit must therefore reach the
        // list while it is still open.
        assertEquals("0", ((TextView) list.findViewById(R.id.tv_Number)).getText().toString());
    }

    @Test
    public void unsentPicksReopenFromTheDevice() throws Exception {
        WmsJianAllotActivity list = openList();
        firstRow(toPick(list)).findViewById(R.id.rl_order_detail).performClick();
        WmsJianAllotDetailActivity detail = openStarted(list);
        // Two scans of the same code, with no count typed, pick 2. The reopened detail shows this
        // 2 in tv_t2.
        scan(detail, "6900000000011");
        scan(detail, "6900000000011");
        // Finishing without a submit leaves the picks in the local table and allot 1 unchanged on
        // the server.
        detail.finish();

        // openList builds a new sales list and a new transfer list. The earlier picks can only
        // come from the device table.
        WmsJianAllotActivity again = openList();
        View tab = toPick(again);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_benji).getVisibility());
        tab.findViewById(R.id.rl_benji).performClick();
        StandIn.idle();
        WmsJianAllotDetailActivity reopened = openStarted(again);

        assertEquals("2", ((TextView) reopened.findViewById(R.id.tv_t2)).getText().toString());
        // jian_worker_id is still 0, which shows that the unsent picks never reached the server.
        assertEquals(0, server.records().find("allots", 1).getIntValue("jian_worker_id"));
    }

    @Test
    public void lineWithoutUnitRelationOpens() throws Exception {
        // Removes al_unit_relation from the seeded line. This checks that the detail screen still
        // opens and stores its one line locally when that field is absent.
        server.records().find("allots", 1).getJSONArray("goods_list").getJSONObject(0).remove("al_unit_relation");
        WmsJianAllotActivity list = openList();
        firstRow(toPick(list)).findViewById(R.id.rl_order_detail).performClick();
        WmsJianAllotDetailActivity detail = openStarted(list);
        assertEquals("DB_1_20261216000001", ((TextView) detail.findViewById(R.id.tv_order)).getText().toString());
        assertEquals(1, new WmsJianAllotGoodsLstDbUtils(detail).queryForAll().size());
    }
}
