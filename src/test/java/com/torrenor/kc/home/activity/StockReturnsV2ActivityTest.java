/*
 * Submits a return on StockReturnsV2Activity with two scanned goods, whose count and price are
 * typed into their list lines instead of a goods window. setUp turns the "isSingle" preference off
 * for this, logs in and sets the static start store, which tearDown clears. The assertions read
 * back the last submit request and the record the server stored.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stock return on the newer screen: goods scanned, count and price typed on each goods line, submitted. */
@RunWith(RobolectricTestRunner.class)
public class StockReturnsV2ActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
        // no goods window after a scan: lines are edited in the list
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
    }

    @After
    public void tearDown() {
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    /** Types count and price on the goods line at a position (the bill's header is row 0). */
    private static void line(StockReturnsV2Activity activity, int position, String count, String price) {
        // One is added to skip the header row, so position 0 is the first goods line.
        View row = RetailScreens.row(activity.findViewById(R.id.lv), position + 1);
        PurchaseActivityTest.type(row.findViewById(R.id.et_count), count);
        PurchaseActivityTest.type(row.findViewById(R.id.et_price), price);
    }

    @Test
    public void returnWithSeveralGoodsIsSubmitted() {
        StockReturnsV2Activity activity = Robolectric.buildActivity(StockReturnsV2Activity.class).setup().get();
        StandIn.idle();
        PurchaseActivityTest.settle();

        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        // Both edits target position 0, whichever goods line is first at the time of each call.
        line(activity, 0, "3", "30");
        PurchaseActivityTest.scan(activity, "6900000000035");
        line(activity, 0, "2", "45");
        PurchaseActivityTest.submit(activity);

        Req save = RetailScreens.last(server, "/store_api/stockreturns/stockreturns_submit");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        // Sums count × price over the sent lines. The expected total is 3 × 30 + 2 × 45 = 90 + 90
        // = 180, which matches the server's "180.00".
        double amount = 0;
        for (int i = 0; i < goods.size(); i++) {
            amount += goods.getJSONObject(i).getDoubleValue("goods_count") * goods.getJSONObject(i).getDoubleValue("goods_price");
        }
        // A small tolerance absorbs rounding in the double products.
        assertEquals(180.0, amount, 0.001);
        assertEquals("180.00", server.records().find("stockreturns", 1).getString("total_amount"));

        // As on the older screen, a successful submit opens the detail and finishes this screen.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockreturnsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
