/*
 * Drives the package-splitting screen for sale 1, which setUp seeds with its jian_status and
 * yan_status fields set. A count is typed into a bill line, and submit opens a window showing the
 * code the new package will get. That window's confirm sends fen_submit. Counts that differ from
 * the line's 2, and an empty split, bring a second confirm window before any request, so tests
 * press tv_sure again or check that the window is showing. The last test reads a finished split
 * back through the split-bill and package-info screens instead.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splitting a checked sales bill into a package (分单): counts per line, the package's code, its info. */
@RunWith(RobolectricTestRunner.class)
public class FenGoodsBillDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // TransferScreens.sale gets the jian_status and yan_status field names; the sale's line
        // holds 2, the amount the count tests below measure against.
        TransferScreens.sale(server, "jian_status", "yan_status");
    }

    /**
     * Builds the screen from the bill_id, bill_type and isFromDoneSend extras, then waits for its
     * load so row 0 exists before a count is typed.
     */
    static FenGoodsBillDetailActivity open(int billId) {
        Intent intent = new Intent().putExtra("bill_id", billId).putExtra("bill_type", 1006)
                .putExtra("isFromDoneSend", false);
        FenGoodsBillDetailActivity activity = Robolectric.buildActivity(FenGoodsBillDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    /** The submit button opens the package-code window; its confirm sends the split. */
    static void submit(FenGoodsBillDetailActivity activity) {
        TransferScreens.commit(activity).performClick();
        View window = TransferScreens.popup().getContentView();
        // Every submit path checks the proposed package code here; for sale 1 with no package yet
        // it ends in -1.
        assertEquals("XS_1_20261215000001-1", RetailScreens.text(window, R.id.code_zhi));
        window.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
    }

    @Test
    public void wholeBillGoesIntoOnePackage() {
        FenGoodsBillDetailActivity activity = open(1);

        // The line's full 2 matches the bill, so submit sends with no second confirm window.
        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "2");
        submit(activity);

        JSONObject fen = server.records().findBy("wms_fens", "fen_code", "XS_1_20261215000001-1");
        assertEquals("2", fen.getJSONArray("goods").getJSONObject(0).getString("num"));
        // fen_status 1 on the sale marks it split; the screen then starts the package-info screen
        // with the new fen_code and is finishing.
        assertEquals(1, server.records().find("markets", 1).getIntValue("fen_status"));
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenGoodsBillDetailInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("XS_1_20261215000001-1", info.getStringExtra("fen_code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreThanTheLineHoldsIsRefused() {
        FenGoodsBillDetailActivity activity = open(1);

        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "3");
        // 3 is more than the line's 2; after the second confirm the refusal comes back as a toast
        // naming the goods, and neither a package nor a fen_status change is stored.
        submit(activity);
        // 3 is off the bill's 2: the screen asks first
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        assertEquals("纯棉T恤分单数量超过未分数量", TransferScreens.toast());
        assertNull(server.records().findBy("wms_fens", "fen_code", "XS_1_20261215000001-1"));
        assertEquals(0, server.records().find("markets", 1).getIntValue("fen_status"));
    }

    @Test
    public void countOffByAFractionIsAskedFirst() {
        FenGoodsBillDetailActivity activity = open(1);

        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "2.5");
        // Unlike the over-count case, the test stops at the second window and checks that no
        // fen_submit was logged, so the window alone holds the request back.
        submit(activity);

        // 2.5 is off the bill's 2: the screen asks before it sends
        assertTrue(TransferScreens.popup().isShowing());
        assertFalse(RetailScreens.sent(server, "/store_api/wms/fen_submit"));
    }

    @Test
    public void noCountsSendsNothing() {
        FenGoodsBillDetailActivity activity = open(1);

        // With no count typed, submit still shows the code window; the second confirm then ends in
        // a toast without any request.
        submit(activity);
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        assertEquals("请选择分单商品", TransferScreens.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/wms/fen_submit"));
    }

    @Test
    public void splitBillListsItsPackagesAndEachShowsItsLines() {
        // split is run on top of the setUp sale so package -1 exists holding the line's 2.
        TransferScreens.split(server);
        Intent intent = new Intent().putExtra("bill_id", 1).putExtra("bill_type", 1006).putExtra("bill_name", "销售单");
        FenGoodsBillDetailYesActivity packages = Robolectric.buildActivity(FenGoodsBillDetailYesActivity.class, intent).setup().get();
        StandIn.idle();
        android.widget.ListView list = packages.findViewById(R.id.lv);
        View fen = list.getAdapter().getView(0, null, list);
        assertEquals("XS_1_20261215000001-1", RetailScreens.text(fen, R.id.fen_code));
        fen.findViewById(R.id.rl_order_detail).performClick();
        // The click only records an intent; the info screen is then built from that same intent,
        // so it gets the fen_code the list passed.
        Intent open = shadowOf(packages).getNextStartedActivity();
        assertEquals("XS_1_20261215000001-1", open.getStringExtra("fen_code"));

        FenGoodsBillDetailInfoActivity info = Robolectric.buildActivity(FenGoodsBillDetailInfoActivity.class, open).setup().get();
        StandIn.idle();
        assertEquals("王记服饰", RetailScreens.text(info.getWindow().getDecorView(), R.id.tv_unit_name));
        // The info screen lists lines in a RecyclerView, unlike the ListViews elsewhere, so its
        // size comes from getItemCount.
        androidx.recyclerview.widget.RecyclerView lines = info.findViewById(R.id.lv);
        assertEquals(1, lines.getAdapter().getItemCount());
        // the package's count, read-only
        android.widget.TextView count = RetailScreens.row(lines, 0).findViewById(R.id.et_out_count);
        assertEquals("2", count.getText().toString());
        assertFalse(count.isEnabled());
    }
}
