/*
 * Runs a stock order through StockorderActivity the same way the return tests do: a supplier and
 * two scanned lines are submitted, then the detail and list screens are opened from the result.
 * The supplier check is covered too. Each test starts its own StandInServer, logs in and sets the
 * static start store, which tearDown clears.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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

/** A stock order to a supplier: supplier chosen, goods scanned with price and count typed, submitted; then its detail and the list. */
@RunWith(RobolectricTestRunner.class)
public class StockorderActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    private static StockorderActivity open() {
        // StandIn.idle and settle let the start-up requests answer before a test interacts.
        StockorderActivity activity = Robolectric.buildActivity(StockorderActivity.class).setup().get();
        StandIn.idle();
        PurchaseActivityTest.settle();
        return activity;
    }

    @Test
    public void orderIsSubmittedAndShown() {
        StockorderActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "2");
        PurchaseActivityTest.scan(activity, "6900000000028");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);

        Req save = RetailScreens.last(server, "/store_api/bill_stockorder/save_stockorder");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        assertEquals(2.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(1.0, goods.getJSONObject(1).getDoubleValue("goods_count"), 0);
        assertEquals("90.00", server.records().find("stockorders", 1).getString("total_amount"));

        // The detail intent carries the new order's id 1, and the order screen finishes.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockorderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        // The detail shows 2 distinct goods and a total count of 2 + 1 = 3.0.
        View shown = Robolectric.buildActivity(StockorderDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        StandIn.idle();
        assertEquals("华南制衣厂", RetailScreens.text(shown, R.id.tv_supplier_name));
        assertEquals("2", RetailScreens.text(shown, R.id.tv_goods_count));
        assertEquals("3.0", RetailScreens.text(shown, R.id.tv_total_count));

        StockorderListActivity list = Robolectric.buildActivity(StockorderListActivity.class).setup().get();
        StandIn.idle();
        // the orders are listed by day
        RecyclerView rows = list.findViewById(R.id.lv);
        // Rows without tv_receipt_name give null and are skipped. The |= keeps listed true once
        // any row matches the supplier's name.
        boolean listed = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = RetailScreens.row(rows, i).findViewById(R.id.tv_receipt_name);
            listed |= row != null && "华南制衣厂".equals(((android.widget.TextView) row).getText().toString());
        }
        assertTrue(listed);
    }

    @Test
    public void anOrderNeedsASupplier() {
        StockorderActivity activity = open();
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);

        // Without a supplier, only the toast appears and no save request is sent.
        assertEquals("请选择供应商", PurchaseActivityTest.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/bill_stockorder/save_stockorder"));
    }
}
