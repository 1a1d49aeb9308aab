/*
 * Runs MarketV2Activity, the sales bill screen for goods in colours and sizes, through picking a
 * customer, scanning, paying and submitting, using the helpers of MarketActivityTest and
 * MarketScreens. The save request's goods_data and the stored bill are both checked, as is the
 * finished screen. A second test checks that Enter in the customer field opens
 * CustomerSelectActivity with the typed keywords. setUp sets the static MyApplication.scan_fuzhi
 * and the isSingle preference, and tearDown resets the static field for the next test.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketActivityTest.header;
import static com.torrenor.kc.home.activity.MarketActivityTest.pay;
import static com.torrenor.kc.home.activity.MarketActivityTest.pickCustomer;
import static com.torrenor.kc.home.activity.MarketActivityTest.submit;
import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.scan;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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

/** The sales bill screen of the second kind: goods of one style in two colours and sizes, paid and submitted. */
@RunWith(RobolectricTestRunner.class)
public class MarketV2ActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        MyApplication.scan_fuzhi = true;
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
    }

    @After
    public void tearDown() {
        MyApplication.scan_fuzhi = false;
    }

    @Test
    public void billOfColoursAndSizesIsSubmitted() {
        MarketV2Activity activity = Robolectric.buildActivity(MarketV2Activity.class).setup().get();
        settle();
        View header = header(activity);
        pickCustomer(activity, header, 2, "陈氏百货");

        // TX001 red M twice, TX001 blue L once
        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        scan(activity, "6900000000028");
        assertEquals("3", text(header, R.id.tv_count));
        // Three scans give count 3 and amount 177, which is 59 for each of the three.
        assertEquals("177", text(header, R.id.tv_amount));

        pay(header, "100", "0");
        // 177 − 100 − 0 = 77 is left in tv_count4.
        assertEquals("77", text(header, R.id.tv_count4));

        submit(activity);

        Req save = last(server, "/store_api/bill_market/save_market");
        assertEquals("2", save.param("customer_id"));
        // The style can be split into a row for each colour and size, so the quantities are summed
        // across rows (2 + 1 = 3) instead of being read from one row.
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        double count = 0;
        for (int i = 0; i < goods.size(); i++) {
            count += goods.getJSONObject(i).getDoubleValue("goods_count");
        }
        assertEquals(3.0, count, 0.001);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The stored bill is found by the id extra that the screen passed to the next activity.
        JSONObject stored = server.records().find("markets", next.getIntExtra("id", 0));
        assertEquals("177.00", stored.getString("total_amount"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterInTheCustomerFieldOpensTheCustomerSearch() {
        MarketV2Activity activity = Robolectric.buildActivity(MarketV2Activity.class).setup().get();
        settle();
        EditText customer = header(activity).findViewById(R.id.et_customer);
        customer.setText("陈氏");
        // the pickers that typing opened
        shadowOf(activity).clearNextStartedActivities();

        // Only the key-up of Enter is dispatched. With the pickers opened by typing already
        // cleared, the next started activity is the one that this key opened.
        customer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The typed text is passed on unchanged as the keywords extra.
        assertEquals("陈氏", picker.getStringExtra("keywords"));
    }
}
