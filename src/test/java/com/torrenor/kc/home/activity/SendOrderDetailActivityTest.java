/*
 * Tests the check screen of sales bill 1. Scanning the line's goods up to the bill's count and
 * committing submits the check, sets deliver_status to 1 and finishes the screen. A short count is
 * instead named in a popup and nothing is sent. open passes the bill name, type 1006, the bill id
 * and isFromDoneSend false, and SendGoodsActivityTest also calls it.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The delivery check of a sales bill (发货验货): counts typed per line, checked against the bill. */
@RunWith(RobolectricTestRunner.class)
public class SendOrderDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    static SendOrderDetailActivity open(int billId) {
        Intent intent = new Intent().putExtra("bill_name", "销售单").putExtra("bill_type", 1006)
                .putExtra("bill_id", billId).putExtra("isFromDoneSend", false);
        SendOrderDetailActivity activity = Robolectric.buildActivity(SendOrderDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    /** Types the checked count of a goods line (the rows follow the bill's header row). */
    static void typeCount(SendOrderDetailActivity activity, int line, String count) {
        RecyclerView list = activity.findViewById(R.id.lv);
        ((EditText) RetailScreens.row(list, line + 1).findViewById(R.id.et_out_count)).setText(count);
    }

    @Test
    public void countsMatchingTheBillCheckIt() {
        SendOrderDetailActivity activity = open(1);
        // Position 0 is the header row, which carries the bill code and the customer name.
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        assertEquals("XS_1_20261215000001", RetailScreens.text(header, R.id.tv_order));
        assertEquals("王记服饰", RetailScreens.text(header, R.id.tv_unit_name));

        // the line's goods scanned twice
        MarketScreens.scan(activity, "6900000000011");
        MarketScreens.scan(activity, "6900000000011");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        JSONObject bill = server.records().find("markets", 1);
        assertEquals(1, bill.getIntValue("deliver_status"));
        // yanhuo_num is stored as text, so two scans read back as the string "2".
        assertEquals("2", bill.getJSONArray("goods_list").getJSONObject(0).getString("yanhuo_num"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countBegunWithAPointCanBeLeftAndFinished() {
        SendOrderDetailActivity activity = open(1);
        EditText count = RetailScreens.row(activity.findViewById(R.id.lv), 1).findViewById(R.id.et_out_count);

        count.setText(".");
        // The focus listener is called by hand with false, as if the user left a field holding
        // only a point; a later valid count must still commit.
        count.getOnFocusChangeListener().onFocusChange(count, false);
        count.setText("2");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // deliver_status 1 shows the check went through once the count was changed to 2.
        assertEquals(1, server.records().find("markets", 1).getIntValue("deliver_status"));
    }

    @Test
    public void shortCountIsNamedBeforeAnythingIsSent() {
        SendOrderDetailActivity activity = open(1);

        // A count of 1 is below the bill's quantity, so commit should stop before any request is
        // sent.
        typeCount(activity, 0, "1");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        assertFalse(RetailScreens.sent(server, "/store_api/deliver/deliver_yanhuo_submit"));
        ListView messages = TransferScreens.popup().getContentView().findViewById(R.id.lv);
        View first = messages.getAdapter().getView(0, null, messages);
        assertEquals("纯棉T恤 出库数量小于实际数量", RetailScreens.text(first, R.id.tv_str));
        // Only one message is listed, one for the single short line.
        assertEquals(1, messages.getAdapter().getCount());
    }
}
