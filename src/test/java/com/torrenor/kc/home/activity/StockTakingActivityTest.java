/*
 * Exercises the stock-taking screen and its entries list under Robolectric against a fresh
 * StandInServer per test. Goods are scanned through the scanner broadcast, which the screen
 * refuses until a store has been picked through SelectEntrepotActivity. Submitting turns the
 * counted rows into inventory entries on the server and empties the list. One test seeds a draft
 * in the local ormlite database to check the resume prompt. A reflection helper resets
 * ButterKnife's shared click debounce so that clicks on the entries screen are not dropped.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.ormlite.DbUtils;
import com.torrenor.kc.ormlite.OrmGoodsBean;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Stock-taking of a store: pick the store, scan its goods, submit the counts, see the entries. */
@RunWith(RobolectricTestRunner.class)
public class StockTakingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /** The scanner device's broadcast with a code. */
    static void scan(String code) {
        // The broadcast is delivered on the main looper, so that looper is idled first.
        // StandIn.idle then lets the requests started by the scan answer.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    private StockTakingActivity openWithStore() {
        StockTakingActivity activity = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        StandIn.idle();
        activity.findViewById(R.id.rl_select_cangku).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectEntrepotActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result is fed back with receiveResult instead of running
        // SelectEntrepotActivity, choosing store 1.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("store_id", 1).putExtra("store_name", "总仓"));
        StandIn.idle();
        return activity;
    }

    @Test
    public void scannedGoodsAreCountedAndSubmitted() {
        StockTakingActivity activity = openWithStore();
        assertEquals("总仓", ((TextView) activity.findViewById(R.id.tv_cangku)).getText().toString());

        // Scanning the same code twice adds to one row, so the list has one item with count 2.0
        // rather than two rows.
        scan("6900000000011");
        scan("6900000000011");
        RecyclerView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        View row = RetailScreens.row(lv, 0);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_name));
        assertEquals("2.0", RetailScreens.text(row, R.id.tv_number));

        RetailScreens.slowClick(activity.findViewById(R.id.ll_commit));
        StandIn.idle();

        // Taking the last entry skips any entries the server already holds; the store-less test
        // below shows there is one from the start.
        List<JSONObject> entries = server.records().list("inventory_entries");
        JSONObject entry = entries.get(entries.size() - 1);
        assertEquals(1, entry.getIntValue("goods_id"));
        assertEquals(2, entry.getIntValue("count"));
        assertEquals(1, entry.getIntValue("store_id"));
        assertEquals("提交成功", TransferScreens.toast());
        // A successful submit empties the counted list.
        assertEquals(0, lv.getAdapter().getItemCount());
    }

    @Test
    public void deletingAScannedRowKeepsTheOtherRowsCount() {
        StockTakingActivity activity = openWithStore();
        scan("6900000000011");
        scan("6900000000028");
        RecyclerView lv = activity.findViewById(R.id.lv);
        // Deletes row 0 through the first item of its swipe menu; the remaining row must keep its
        // own count of 1.0.
        BaseDataScreens.clickSwipeMenu(lv, 0, 0);
        assertEquals(1, lv.getAdapter().getItemCount());
        assertEquals("1.0", RetailScreens.text(RetailScreens.row(lv, 0), R.id.tv_number));
    }

    @Test
    public void aDraftContinuedAtTheStartIsTheOneCounted() throws Exception {
        // The local draft holds goods 1 counted 2.0 and marked as scanned. It is written through
        // DbUtils before the screen opens.
        OrmGoodsBean saved = new OrmGoodsBean();
        saved.setGoods_id(1);
        saved.setGoods_name("纯棉T恤");
        saved.setGoods_count("2.0");
        saved.setScaned(1);
        new DbUtils(RuntimeEnvironment.getApplication()).insert(saved);
        StockTakingActivity activity = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        // the draft is read on a worker thread; its prompt follows
        for (int i = 0; i < 400 && ShadowAlertDialog.getLatestDialog() == null; i++) {
            Thread.sleep(5);
            StandIn.idle();
        }
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView lv = activity.findViewById(R.id.lv);
        ((ViewGroup) RetailScreens.row(lv, 0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("5");
        window.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed 5 replaces the draft's 2.0; adding it would have shown 7.0.
        assertEquals("5.0", RetailScreens.text(RetailScreens.row(lv, 0), R.id.tv_number));
    }

    @Test
    public void scanWithoutStoreOrSubmitWithoutGoodsIsRefused() {
        StockTakingActivity activity = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        StandIn.idle();
        // Without a picked store, both the scan and the submit end with the store toast. The
        // server still holds only the one entry it started with.
        scan("6900000000011");
        assertEquals("请选择仓库", TransferScreens.toast());
        RetailScreens.slowClick(activity.findViewById(R.id.ll_commit));
        assertEquals("请选择仓库", TransferScreens.toast());
        assertEquals(1, server.records().list("inventory_entries").size());
    }

    /**
     * Clicks a view bound by ButterKnife. Its DebouncingOnClickListener drops clicks until a post
     * on the main looper enables it again; a post left from an earlier test is dropped with that
     * test's looper, so the flag is set back first.
     */
    static void butterKnifeClick(View view) {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so setBoolean takes null as its receiver.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test here, instead of letting the click be
            // dropped silently.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    @Test
    public void entriesAreMineOrEveryones() {
        StockTakingMingxiActivity activity = Robolectric.buildActivity(StockTakingMingxiActivity.class).setup().get();
        StandIn.idle();
        PullToRefreshListView lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getRefreshableView().getAdapter();
        // The default view shows no entries, while the all-entries view shows the one the server
        // holds, which was entered by another clerk.
        assertEquals(0, adapter.getCount());

        butterKnifeClick(activity.findViewById(R.id.radioButton_all));
        StandIn.idle();
        adapter = lv.getRefreshableView().getAdapter();
        assertEquals(1, adapter.getCount());
        // Builds row 0 straight from the adapter to read its goods name, agent and unit fields.
        View row = adapter.getView(0, null, lv.getRefreshableView());
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_goods_name));
        assertEquals("李店员", RetailScreens.text(row, R.id.tv_agent));
        assertEquals("48/件", RetailScreens.text(row, R.id.tv_cu));
    }
}
