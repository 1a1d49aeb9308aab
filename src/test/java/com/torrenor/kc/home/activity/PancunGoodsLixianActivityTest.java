/*
 * Exercises PancunGoodsLixianActivity. Once a store is picked, this screen matches scanned codes
 * on the device instead of asking the server. setUp builds the screen and delivers a picker result
 * for store 1. It then idles and asserts that the store name was saved under
 * pancunlixian_store_name, so every test begins with that store's goods loaded. The tests compare
 * server request counts before and after scans, and read the last list row through
 * PancunGoodsActivityTest.row. After a submit they check inventory_entries. One test reopens the
 * screen to show that the goods are read back from the device.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Offline stock-taking: the store's goods are loaded once, scans are matched on the device, the counts are submitted. */
@RunWith(RobolectricTestRunner.class)
public class PancunGoodsLixianActivityTest {

    /**
     * A new server is started per test, so request counts and records start fresh.
     */
    private StandInServer server;
    /**
     * Held as a field because the reopen test replaces it with a newly built activity.
     */
    private PancunGoodsLixianActivity activity;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        activity = Robolectric.buildActivity(PancunGoodsLixianActivity.class).setup().get();
        StandIn.idle();
        // picking the store loads its goods for offline use
        activity.findViewById(R.id.rl_select_cangku).performClick();
        // The store picker is the activity the screen started last. Its intent is answered with
        // store 1.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("store_id", 1).putExtra("store_name", "总仓"));
        StandIn.idle();
        // Asserted in setUp so that every test stops early if the store pick was not kept.
        assertEquals("总仓", SPUtils.getString(RuntimeEnvironment.getApplication(), "pancunlixian_store_name", ""));
    }

    @Test
    public void goodsScannedOfflineAreCountedAndSubmitted() {
        // The request count taken before scanning. It is unchanged after two scans, which shows
        // the codes were matched without server calls.
        int requests = server.received().size();
        StockTakingActivityTest.scan("6900000000028");
        StockTakingActivityTest.scan("6900000000028");
        assertEquals(requests, server.received().size());
        RecyclerView lv = activity.findViewById(R.id.lv);
        // The newest row is the last adapter position, getItemCount() minus 1.
        View row = PancunGoodsActivityTest.row(lv, lv.getAdapter().getItemCount() - 1);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_name));

        RetailScreens.slowClick(activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit));
        // The commit opens a confirm popup, and its tv_sure sends the counts.
        TransferScreens.popup().getContentView().findViewById(R.id.tv_sure).performClick();
        RetailScreens.await(server, "/store_api/inventory/inventory_submit_v2");
        StandIn.idle();

        List<JSONObject> entries = server.records().list("inventory_entries");
        JSONObject entry = entries.get(entries.size() - 1);
        assertEquals(2, entry.getIntValue("goods_id"));
        // Two scans of one code, with no typed count, give a count of 2 for goods 2.
        assertEquals(2, entry.getIntValue("count"));
    }

    @Test
    public void theStorePickedAgainIsKeptOnceForTheNextVisit() {
        activity.findViewById(R.id.rl_select_cangku).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("store_id", 1).putExtra("store_name", "总仓"));
        StandIn.idle();
        // The first activity is finished before a second one is built from scratch.
        activity.finish();
        // the screen opened again reads the store's goods from the device, then closes its wait dialog
        activity = Robolectric.buildActivity(PancunGoodsLixianActivity.class).setup().get();
        // Idles repeatedly until the wait dialog closes, because the goods may need more than one
        // idle pass to load. If the dialog never closes, this loop never ends.
        while (ShadowDialog.getLatestDialog().isShowing()) {
            StandIn.idle();
        }
        StockTakingActivityTest.scan("6900000000028");
        // one goods matches the code, so it is added as the row under the header
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.lv)).getAdapter().getItemCount());
    }

    @Test
    public void aCodeIsFoundOnlyInTheStoresStock() {
        // This code is not in store 1's stock, so the scan only shows the not-found toast.
        StockTakingActivityTest.scan("6900000000035");
        assertEquals("未找到商品", TransferScreens.toast());

        // the trousers are stocked in 一号门店 (its stock records): there the code is found
        activity.findViewById(R.id.rl_select_cangku).performClick();
        // Picking store 2 loads that store's goods. The same code then adds a row named after the
        // goods.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("store_id", 2).putExtra("store_name", "一号门店"));
        StandIn.idle();
        StockTakingActivityTest.scan("6900000000035");
        RecyclerView lv = activity.findViewById(R.id.lv);
        assertEquals("运动长裤", RetailScreens.text(PancunGoodsActivityTest.row(lv, lv.getAdapter().getItemCount() - 1), R.id.tv_name));
    }
}
