/*
 * Tests StorageActivity, where goods are stored for a customer and submitted as a market bill. It
 * uses the static helpers of MarketScreens for scanning, settling, clicking and reading.
 * pickCustomer and submit wrap the customer search and the confirm popup, and each test's
 * StandInServer is checked for the save_market request and the records it keeps. The receipts list
 * reached from the menu is checked for what is left to collect, and for showing only the newest of
 * two quick searches.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.popup;
import static com.torrenor.kc.home.activity.MarketScreens.row;
import static com.torrenor.kc.home.activity.MarketScreens.scan;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.slowClick;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Storing goods for a customer: customer and scanned goods submitted as a sales bill, then the bills to collect listed from the screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private static StorageActivity open() {
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // Settles the start-up work before a test reads the store or types.
        settle();
        return activity;
    }

    private static void pickCustomer(StorageActivity activity, int id, String name) {
        ((EditText) activity.findViewById(R.id.et_customer)).setText(name.substring(0, 2));
        // The search button must start CustomerSelectActivity, whose result is then delivered
        // straight through receiveResult.
        slowClick(activity.findViewById(R.id.but_search_customer));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerSelectActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("customer_id", id).putExtra("customer_name", name));
        settle();
    }

    private static void submit(StorageActivity activity) {
        // Uploading asks for confirmation in a popup; tv_sure confirms it, and settle lets the
        // save answer.
        slowClick(activity.findViewById(R.id.ll_upload));
        popup().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    @Test
    public void storedGoodsAreSubmittedAndListedToCollect() {
        StorageActivity activity = open();
        assertEquals("总仓", text(activity.getWindow().getDecorView(), R.id.tv_cangku));
        pickCustomer(activity, 2, "陈氏百货");
        // the list lays out its rows after each scan, reusing the rows it recycled
        for (String code : new String[] {"6900000000011", "6900000000011", "6900000000035"}) {
            scan(activity, code);
            View list = activity.findViewById(R.id.lv);
            // EXACTLY specs fix the list at 1080 by 5000 pixels, whatever its parent would give.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
        }
        // two T-shirts at 59 and one pair of trousers at 89
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tv_goods_count));
        // tv_goods_count counts distinct goods (2) and tv_count counts pieces (3). The amount is 2
        // × 59 + 89 = 207.
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("207", text(activity.getWindow().getDecorView(), R.id.tv_amount));

        submit(activity);

        Req save = last(server, "/store_api/bill_market/save_market");
        // The save carries customer 2, store 1 and two goods lines, one for each distinct goods.
        assertEquals("2", save.param("customer_id"));
        assertEquals("1", save.param("store_id"));
        assertEquals(2, JSON.parseArray(save.param("goods_data")).size());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The record found under the detail intent's id stores 207 as "207.00".
        assertEquals("207.00", server.records().find("markets", detail.getIntExtra("id", 0)).getString("total_amount"));
        assertTrue(activity.isFinishing());

        StorageActivity again = open();
        // A new screen's menu popup leads to ReceiptsListActivity through tv_goods_list.
        slowClick(again.findViewById(R.id.btn_menu));
        popup().findViewById(R.id.tv_goods_list).performClick();
        Intent receipts = shadowOf(again).getNextStartedActivity();
        assertEquals(ReceiptsListActivity.class.getName(), receipts.getComponent().getClassName());
        ReceiptsListActivity list = Robolectric.buildActivity(ReceiptsListActivity.class, receipts).setup().get();
        settle();
        // today's day row, then the new bill with all of it left to collect
        RecyclerView rows = list.findViewById(R.id.lv);
        // Row 0 is the day row, so the bill is row 1. A count of 207.0 and an amount owed of 207
        // mean nothing has been collected yet.
        View bill = row(rows, 1);
        assertEquals("陈氏百货", text(bill, R.id.tv_receipt_name));
        assertEquals("207.0", text(bill, R.id.tv_receipt_count));
        assertEquals("总欠款:207", text(bill, R.id.tv_qs));
    }

    @Test
    public void refusedBillStaysOpenWithTheServersMessage() {
        StorageActivity activity = open();
        pickCustomer(activity, 1, "王记服饰");
        scan(activity, "6900000000035");
        // the goods is deleted on the server meanwhile
        server.records().delete("goods", "3");

        submit(activity);

        // A refused save shows the server's message, leaves the screen open and starts no detail.
        assertEquals("商品不存在", toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void receiptsListShowsOnlyTheLastSearchMadeWhileOneWasLoading() {
        // Stores one bill for customer 2 with amount "60", which the second search must find.
        JSONObject fields = new JSONObject();
        fields.put("customer_id", 2);
        fields.put("customer_name", "陈氏百货");
        fields.put("days", "2026-12-16");
        fields.put("examine_status", 0);
        fields.put("lianying", 0);
        fields.put("real_amount", "60");
        server.records().save("markets", fields);
        ReceiptsListActivity list = Robolectric.buildActivity(ReceiptsListActivity.class).setup().get();
        settle();
        // a second search made before the first one's page has come
        for (String keywords : new String[] {"王记", "陈氏"}) {
            EditText search = list.findViewById(R.id.et_search);
            search.setText(keywords);
            // Only the up action of Enter is dispatched, and both searches go out before settle
            // runs. So the second search starts before the first search's page has answered.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        settle();

        // its day row, then its one bill
        RecyclerView rows = list.findViewById(R.id.lv);
        // Two items, the day row and the one bill, show that the first search's page did not
        // replace the second's.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("陈氏百货", text(row(rows, 1), R.id.tv_receipt_name));
    }
}
