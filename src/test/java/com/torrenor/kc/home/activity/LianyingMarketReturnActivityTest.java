/*
 * Tests the consignment return screen LianyingMarketReturnActivity along the same path as the
 * sale. Store 1 is set in MyApplication, a partner is picked through CustomerSelectActivity, and
 * goods are scanned with the PurchaseActivityTest helpers and submitted. The customer and goods
 * data of the save_marketreturns_lianying request are checked, followed by the bill stored in
 * marketreturns and the MarketReturnDetailActivity it opens. A second test checks the refusals for
 * a missing partner and missing goods.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

/** A consignment return: partner chosen, returned goods scanned with price and count typed, submitted. */
@RunWith(RobolectricTestRunner.class)
public class LianyingMarketReturnActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // Static fields the screen reads for its store; tearDown resets them so later tests start
        // without a store.
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    private static LianyingMarketReturnActivity open() {
        LianyingMarketReturnActivity activity = Robolectric.buildActivity(LianyingMarketReturnActivity.class).setup().get();
        StandIn.idle();
        PurchaseActivityTest.settle();
        return activity;
    }

    /** Types the partner's name, a key at a time; the customer list opens and the partner is picked there. */
    private static void partner(Activity activity) {
        EditText name = activity.findViewById(R.id.et_customer);
        name.append("王");
        name.append("记");
        // After the second appended character, the customer list has been started.
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerSelectActivity.class.getName(), select.getComponent().getClassName());
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰"));
        StandIn.idle();
    }

    @Test
    public void consignmentReturnIsSubmitted() {
        LianyingMarketReturnActivity activity = open();
        partner(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        // priceAndCount fills in the goods just scanned: 1 at 59.
        PurchaseActivityTest.priceAndCount("59", "1");
        PurchaseActivityTest.scan(activity, "6900000000035");
        PurchaseActivityTest.priceAndCount("89", "2");
        PurchaseActivityTest.submit(activity);

        Req save = RetailScreens.last(server, "/store_api/bill_marketreturns/save_marketreturns_lianying");
        assertEquals("1", save.param("customer_id"));
        // Entries follow scan order, goods 1 and then goods 3, each with its typed count.
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        assertEquals(1, goods.getJSONObject(0).getIntValue("goods_id"));
        assertEquals(1.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(3, goods.getJSONObject(1).getIntValue("goods_id"));
        assertEquals(2.0, goods.getJSONObject(1).getDoubleValue("goods_count"), 0);

        // kept with the sales returns, after the seeded one: 1 x 59 + 2 x 89
        JSONObject bill = server.records().find("marketreturns", 2);
        // The total is stored with two decimals: 59 + 178 = 237.00.
        assertEquals("237.00", bill.getString("total_amount"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketReturnDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The new return's id, 2, and lianying 1 are passed to the detail screen.
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("lianying", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnNeedsAPartnerAndGoods() {
        LianyingMarketReturnActivity activity = open();
        // The partner is checked before the goods.
        PurchaseActivityTest.submit(activity);
        assertEquals("请选择客户", PurchaseActivityTest.toast());

        partner(activity);
        PurchaseActivityTest.submit(activity);
        assertEquals("请先扫描商品", PurchaseActivityTest.toast());

        // Neither refusal sent the save request.
        assertFalse(RetailScreens.sent(server, "/store_api/bill_marketreturns/save_marketreturns_lianying"));
    }
}
