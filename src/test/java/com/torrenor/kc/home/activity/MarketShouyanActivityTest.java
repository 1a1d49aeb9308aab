/*
 * Checks the goods count of a sales bill. Scanning the bill's label on the sales list opens
 * MarketShouyanActivity, a goods scan there opens a count popup, and the upload sends the counted
 * lines to the server. The assertions read both the submit request and the stored bill, whose
 * total follows the counted quantity.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.popup;
import static com.torrenor.kc.home.activity.MarketScreens.scan;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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

/** Checking the goods of a sales bill: a scanned goods' counted quantity replaces the billed one. */
@RunWith(RobolectricTestRunner.class)
public class MarketShouyanActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void countedGoodsAreSubmittedForTheBill() {
        // the bill's label, scanned on the sales list: its type, then its code
        MarketListActivity list = Robolectric.buildActivity(MarketListActivity.class).setup().get();
        settle();
        // On the list screen, this scan starts the checking screen directly instead of a detail.
        scan(list, "100620261215000001");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MarketShouyanActivity.class.getName(), open.getComponent().getClassName());
        MarketShouyanActivity activity = Robolectric.buildActivity(MarketShouyanActivity.class, open).setup().get();
        settle();

        // the bill holds two red M T-shirts; three are counted
        scan(activity, "6900000000011");
        // The goods scan opens a popup in which the counted quantity is typed.
        View window = popup();
        ((EditText) window.findViewById(R.id.et_count)).setText("3");
        window.findViewById(R.id.tv_sure).performClick();
        // ll_upload sits inside common_bottom_view, so the test finds it through that view.
        activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload).performClick();
        settle();

        Req submit = last(server, "/store_api/market/market_shouyan_submit");
        assertEquals("1", submit.param("market_id"));
        JSONArray goods = JSON.parseArray(submit.param("goods_data"));
        // Only the one scanned goods is sent, with goods_count 3 replacing the billed 2.
        assertEquals(1, goods.size());
        assertEquals(3.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0.001);
        // no discount: 100 percent
        assertEquals(100.0, goods.getJSONObject(0).getDoubleValue("goods_discount"), 0.001);
        assertEquals("验货成功", toast());
        JSONObject bill = server.records().find("markets", 1);
        // Three counted at 59 each make 177.00, up from the 118 billed for two.
        assertEquals("177.00", bill.getString("total_amount"));
    }
}
