/*
 * Opens YanGoodsFirstDetailActivity with "bill_ids" set to "1" against a StandInServer that each
 * test starts itself, then types a count on the first line. A count equal to the ordered 2 goes to
 * /store_api/wms/yan_submitmore as a JSON array whose line carries goods_t_id, bill_data_id and
 * num. That submit sets the bill's yan_status to 1 and closes the screen. A count of 2.5 sends
 * nothing and shows a warning popup.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checking the goods of several bills at once (验货). Nothing in the app starts this screen; it is
 * opened as its code expects, with the ids of the bills in "bill_ids".
 */
@RunWith(RobolectricTestRunner.class)
public class YanGoodsFirstDetailActivityTest {

    @Test
    public void countsTypedPerLineAreSubmittedForTheirBills() {
        // The server is started inside each test, as this class has no setUp method.
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // "bill_ids" is passed as a string; here it holds a single id.
        Intent intent = new Intent().putExtra("bill_ids", "1");
        YanGoodsFirstDetailActivity activity =
                Robolectric.buildActivity(YanGoodsFirstDetailActivity.class, intent).setup().get();
        StandIn.idle();
        ListView list = activity.findViewById(R.id.lv);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_content1));
        // tv_goods_kaidan_num_r shows the ordered count, 2, which the typed count is compared
        // with.
        assertEquals("2", RetailScreens.text(row, R.id.tv_goods_kaidan_num_r));

        TransferScreens.typeCount(row, "2");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // The "data" parameter holds JSON array text; its first element is the line for bill 1.
        JSONObject line = JSON.parseArray(RetailScreens.last(server, "/store_api/wms/yan_submitmore").param("data")).getJSONObject(0);
        assertEquals(101, line.getIntValue("goods_t_id"));
        assertEquals(1, line.getIntValue("bill_data_id"));
        assertEquals(2.0, line.getDoubleValue("num"), 0.001);
        assertEquals(1, server.records().find("markets", 1).getIntValue("yan_status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fractionalCountOffTheBillAsksBeforeSubmitting() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        Intent intent = new Intent().putExtra("bill_ids", "1");
        YanGoodsFirstDetailActivity activity =
                Robolectric.buildActivity(YanGoodsFirstDetailActivity.class, intent).setup().get();
        StandIn.idle();
        ListView list = activity.findViewById(R.id.lv);

        // 2.5 checked against 2 ordered: the whole parts agree, the counts do not
        TransferScreens.typeCount(list.getAdapter().getView(0, null, list), "2.5");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // Nothing reaches the endpoint before the popup is answered; its tv_content2 holds the
        // warning.
        assertFalse(RetailScreens.sent(server, "/store_api/wms/yan_submitmore"));
        assertEquals("验货数量与订单不一致！", RetailScreens.text(TransferScreens.popup().getContentView(), R.id.tv_content2));
    }
}
