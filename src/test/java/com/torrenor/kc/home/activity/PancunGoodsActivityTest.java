/*
 * Drives PancunGoodsActivity under Robolectric. Each test gets a new StandInServer and logs in
 * with StandIn.MOBILE. Most tests put the chosen store into SPUtils under pancun_store_id and
 * pancun_store_name before building the screen. Goods then enter the list either by a barcode
 * passed to StockTakingActivityTest.scan or by a faked goods-picker result. The asserts read the
 * RecyclerView, the popup and toast helpers, and the server's inventory_entries records.
 * StandIn.idle follows each step that posts work, so that queued tasks and server replies have run
 * before the asserts.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Stock-taking by goods: scan goods into the list, type a count, and the count is submitted. */
@RunWith(RobolectricTestRunner.class)
public class PancunGoodsActivityTest {

    /**
     * Recreated in setUp before every test. The no-store test shows that inventory_entries already
     * holds one entry before anything is submitted, so the other tests read the newest entry
     * instead of assuming the list is empty.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /** A row of the list laid out tall enough to hold the header above it. */
    static View row(RecyclerView list, int position) {
        // Measures and lays out the list at exactly 1080 by 20000 pixels so the RecyclerView binds
        // view holders for the header and the rows below it. Without this layout pass,
        // findViewHolderForAdapterPosition can return null and reading itemView then throws.
        // Position 1 is the first goods row because position 0 is the header.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scannedGoodsGetATypedCountThatIsSubmitted() {
        Context c = RuntimeEnvironment.getApplication();
        // The store is saved before setup builds the screen. The no-store test shows that, without
        // it, scans are refused with a toast.
        SPUtils.putInt(c, "pancun_store_id", 1);
        SPUtils.putString(c, "pancun_store_name", "总仓");
        PancunGoodsActivity activity = Robolectric.buildActivity(PancunGoodsActivity.class).setup().get();
        StandIn.idle();

        // The same code is scanned twice. The list still holds one goods row, and its count reads
        // 2件.
        StockTakingActivityTest.scan("6900000000011");
        StockTakingActivityTest.scan("6900000000011");
        RecyclerView lv = activity.findViewById(R.id.lv);
        // the header (store, worker, date) is the list's first row
        assertEquals(2, lv.getAdapter().getItemCount());
        View row = row(lv, 1);
        assertEquals("2件", RetailScreens.text(row, R.id.tv_number));

        // the swipe list wraps the adapter's row in its menu layout: the row is the count's parent
        ((View) row.findViewById(R.id.tv_number).getParent()).performClick();
        // Tapping the row opens a popup whose et_count holds the new count. The typed 5 is what
        // gets submitted, not the scanned 2.
        View window = TransferScreens.popup().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("5");
        window.findViewById(R.id.tv_sure).performClick();
        // Waits until the submit request reaches the server. The idle that follows lets the reply
        // update the list and show the toast.
        RetailScreens.await(server, "/store_api/inventory/inventory_submit_v2");
        StandIn.idle();

        List<JSONObject> entries = server.records().list("inventory_entries");
        // The last entry is the one just submitted, because the records already hold an earlier
        // entry.
        JSONObject entry = entries.get(entries.size() - 1);
        assertEquals(1, entry.getIntValue("goods_id"));
        assertEquals(5, entry.getIntValue("count"));
        assertEquals("提交成功", TransferScreens.toast());
        // After a successful submit, only the header row remains.
        assertEquals(1, lv.getAdapter().getItemCount());
    }

    @Test
    public void aSearchedGoodsJoinsTheListOnTheMainThread() throws InterruptedException {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putInt(c, "pancun_store_id", 1);
        SPUtils.putString(c, "pancun_store_name", "总仓");
        PancunGoodsActivity activity = Robolectric.buildActivity(PancunGoodsActivity.class).setup().get();
        StandIn.idle();
        // Clicking the search button starts the goods picker. The shadow's next started activity
        // is that picker, and receiveResult answers it with goods 3.
        activity.findViewById(R.id.but_search_goods).performClick();
        SelectShangpinBean goods = new SelectShangpinBean();
        goods.setGoods_id(3);
        goods.setGoods_name("运动长裤");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("shangpin_bean", goods));
        // the shown list is not changed behind the main thread, which alone tells the list of it
        Thread.sleep(300);
        // The 300 ms sleep runs without idling. The count is still 1 (the header only), so the
        // goods row was not added from a background thread. It shows up only once idle runs the
        // task posted to the main thread.
        RecyclerView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        StandIn.idle();
        assertEquals("运动长裤", RetailScreens.text(row(lv, 1), R.id.tv_name));
    }

    @Test
    public void withoutAStoreNothingIsScannedOrSubmitted() {
        // No store is saved for this test. Both the scan and the commit click end in the same
        // toast, and inventory_entries keeps only its one earlier entry.
        PancunGoodsActivity activity = Robolectric.buildActivity(PancunGoodsActivity.class).setup().get();
        StandIn.idle();
        StockTakingActivityTest.scan("6900000000011");
        assertEquals("请选择仓库", TransferScreens.toast());
        RetailScreens.slowClick(activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit));
        assertEquals("请选择仓库", TransferScreens.toast());
        assertEquals(1, server.records().list("inventory_entries").size());
    }

    @Test
    public void rowTappedAfterAStoreEmptiedTheListOpensNothing() {
        PancunGoodsActivity activity = Robolectric.buildActivity(PancunGoodsActivity.class).setup().get();
        StandIn.idle();
        // a goods searched before any store is chosen
        activity.findViewById(R.id.but_search_goods).performClick();
        // The goods is added while no store is chosen, so the list holds a row that the later
        // store pick will clear.
        SelectShangpinBean goods = new SelectShangpinBean();
        goods.setGoods_id(3);
        goods.setGoods_name("运动长裤");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("shangpin_bean", goods));
        StandIn.idle();
        // The row's view is captured before the store pick. The tap later lands on a view whose
        // data is already gone.
        View shown = row(activity.findViewById(R.id.lv), 1);

        // the store has no saved draft, so the list is emptied
        activity.findViewById(R.id.rl_select_cangku).performClick();
        // Store 1 is picked. Per the comment above, it has no saved draft, so the list is emptied.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("store_id", 1).putExtra("store_name", "总仓"));
        StandIn.idle();
        // the row still on screen is tapped before the list is laid out again
        ((View) shown.findViewById(R.id.tv_number).getParent()).performClick();

        // The stale tap must not open the count popup, so the latest popup window is null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
