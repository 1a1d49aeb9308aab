/*
 * Drives ReceiveActivity, BillPhDetailActivity and ReceiveListActivity under Robolectric against
 * the server from StandIn.start(). Each test logs in and sets the default store. open() builds the
 * receive screen and lets its startup work run, and line() edits the newest goods line through its
 * goods window. The main test follows one bill from the receive screen, through the save_purchase
 * request, into the detail screen and the received list. The other tests cover a missing supplier,
 * Enter in the supplier field, a detail whose bill did not load, and two list searches sent back
 * to back.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Receiving goods from a supplier: supplier chosen, goods scanned and their price and count typed on their lines, submitted as a purchase bill; then its detail and the list of received bills. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // Store id and name are static on MyApplication and outlive the test, so tearDown resets
        // them to 0 and empty.
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    private static ReceiveActivity open() {
        // setup() takes the activity through create, start and resume. idle() and settle() are
        // called before it is returned, so every test starts from a loaded screen.
        ReceiveActivity activity = Robolectric.buildActivity(ReceiveActivity.class).setup().get();
        StandIn.idle();
        PurchaseActivityTest.settle();
        return activity;
    }

    /** A scan adds the goods at the top of the list; tapping that line opens the goods window. */
    private static void line(ReceiveActivity activity, String price, String count) {
        // Here row 0 is the newest goods line and not a header. The click goes to the first child
        // of the line's swipe_content view, and priceAndCount then fills the window that opened.
        View row = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        ((ViewGroup) row.findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        PurchaseActivityTest.priceAndCount(price, count);
    }

    @Test
    public void receivedGoodsAreSubmittedAndShown() {
        ReceiveActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        line(activity, "30", "2");
        PurchaseActivityTest.scan(activity, "6900000000028");
        line(activity, "30", "1");
        PurchaseActivityTest.submit(activity);

        Req save = RetailScreens.last(server, "/store_api/bill_purchase/save_purchase");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        // goods_data keeps scan order: the first code scanned, with count 2, comes first.
        assertEquals(2.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(1.0, goods.getJSONObject(1).getDoubleValue("goods_count"), 0);
        assertEquals("90.00", server.records().find("purchases", 1).getString("total_amount"));

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPhDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets id 1, the same id under which the test reads the stored purchase
        // above.
        assertEquals(1, detail.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        View shown = Robolectric.buildActivity(BillPhDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        StandIn.idle();
        assertEquals("华南制衣厂", RetailScreens.text(shown, R.id.tv_supplier_name));
        // tv_goods_count shows the number of goods lines (2), while tv_total_count adds their
        // counts, 2 + 1, shown as the double 3.0.
        assertEquals("2", RetailScreens.text(shown, R.id.tv_goods_count));
        assertEquals("3.0", RetailScreens.text(shown, R.id.tv_total_count));

        ReceiveListActivity list = Robolectric.buildActivity(ReceiveListActivity.class).setup().get();
        StandIn.idle();
        // the bills are listed by day
        RecyclerView rows = list.findViewById(R.id.lv);
        boolean listed = false;
        // Day rows have no tv_receipt_name, so null views are skipped, and it is enough that some
        // bill row names the supplier.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = RetailScreens.row(rows, i).findViewById(R.id.tv_receipt_name);
            listed |= row != null && "华南制衣厂".equals(((android.widget.TextView) row).getText().toString());
        }
        assertTrue(listed);
    }

    @Test
    public void detailMenuOfABillThatFailedToLoadRefuses() {
        // No purchase is stored under id 99 in this test, so the detail has nothing loaded.
        // Choosing review from the bill menu must then answer with the no-permission toast.
        BillPhDetailActivity detail = Robolectric.buildActivity(BillPhDetailActivity.class,
                new Intent().putExtra("id", 99)).setup().get();
        StandIn.idle();
        detail.findViewById(R.id.btn_bill_chuli).performClick();
        MarketScreens.popup().findViewById(R.id.bill_review).performClick();
        assertEquals("无权限操作", PurchaseActivityTest.toast());
        StandIn.idle();
    }

    @Test
    public void receivingNeedsASupplier() {
        // A goods line is filled but no supplier is chosen, so submit must stop with a toast and
        // send no save_purchase request.
        ReceiveActivity activity = open();
        PurchaseActivityTest.scan(activity, "6900000000011");
        line(activity, "30", "1");
        PurchaseActivityTest.submit(activity);

        assertEquals("请选择供应商", PurchaseActivityTest.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/bill_purchase/save_purchase"));
    }

    @Test
    public void enterInTheSupplierFieldOpensTheSupplierSearch() {
        ReceiveActivity activity = open();
        EditText supplier = activity.findViewById(R.id.et_supplier);
        // Enter is sent as both key-down and key-up, as a hardware key would send it, so the test
        // passes whichever of the two the field acts on.
        supplier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        supplier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void receivedListShowsOnlyTheLastSearchMadeWhileOneWasLoading() {
        // Two purchases are saved straight into the server records, with each field the list
        // reads. The numeric fields are 0 and both share one day and amount, so only the supplier
        // name tells them apart.
        for (String supplier : new String[] {"华南制衣厂", "北方纺织"}) {
            JSONObject fields = new JSONObject();
            for (String zero : new String[] {"customer_id", "examine_status", "print_count", "edit_disable", "storeShenWorkerId",
                    "caiShenWorkerId", "customer_receivable_amount", "settle_balance_amount"}) {
                fields.put(zero, 0);
            }
            fields.put("customer_name", supplier);
            fields.put("customer_recevier_address", "");
            fields.put("customer_unit_mobile", "");
            fields.put("days", "2026-12-16");
            fields.put("real_amount", "60");
            server.records().save("purchases", fields);
        }
        ReceiveListActivity list = Robolectric.buildActivity(ReceiveListActivity.class).setup().get();
        StandIn.idle();
        // a second search made before the first one's page has come
        for (String keywords : new String[] {"华南", "北方"}) {
            EditText search = list.findViewById(R.id.et_search);
            search.setText(keywords);
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        StandIn.idle();

        // its day row, then its one bill
        RecyclerView rows = list.findViewById(R.id.lv);
        // A count of 2 means the first search's supplier was not added as well. Row 1, after the
        // day row, must be the later search's supplier.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("北方纺织", RetailScreens.text(RetailScreens.row(rows, 1), R.id.tv_receipt_name));
    }
}
