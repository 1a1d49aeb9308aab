/*
 * Covers the check flow for sales bill 1. YanGoodsActivity lists the picked bill and opens
 * YanOrderDetailActivity with its id, and that screen posts the typed counts to
 * /store_api/wms/yan_submit. setUp starts a StandInServer and logs in, and open builds the detail
 * screen for bill type 1006. A count equal to the bill is submitted at once, a differing count
 * only after the confirm popup, and a second submit of a checked bill gets a toast and leaves the
 * screen open.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Checking a picked sales bill (验货): the bills to check, the counts typed per line, the submit. */
@RunWith(RobolectricTestRunner.class)
public class YanOrderDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Package-private and static, so other tests in this package can call it; done is passed as
     * isFromDoneSend, and every call here passes false.
     */
    static YanOrderDetailActivity open(int billId, boolean done) {
        Intent intent = new Intent().putExtra("bill_id", billId).putExtra("bill_type", 1006)
                .putExtra("isFromDoneSend", done);
        YanOrderDetailActivity activity = Robolectric.buildActivity(YanOrderDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void pickedBillIsListedToCheckAndOpens() {
        TransferScreens.sale(server, "jian_status");
        YanGoodsActivity activity = Robolectric.buildActivity(YanGoodsActivity.class).setup().get();
        StandIn.idle();
        // Both StandIn and the main looper are drained before the tv_Number count and the list are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // the sale is picked and not checked: the only one to check
        assertEquals("1", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_Number));
        // The list lives in the first fragment inside a PullToRefreshListView, so its refreshable
        // ListView is the one read.
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv)).getRefreshableView();
        // The position skips the header views, so the first bill row is built.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("未验货", RetailScreens.text(row, R.id.tv_status));
        assertEquals("王记服饰", RetailScreens.text(row, R.id.tv_sc_name));

        row.findViewById(R.id.rl_order_detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YanOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
    }

    @Test
    public void countsMatchingTheBillAreSubmitted() {
        YanOrderDetailActivity activity = open(1, false);
        View root = activity.getWindow().getDecorView();
        assertEquals("XS_1_20261215000001", RetailScreens.text(root, R.id.tv_order));
        assertEquals("王记服饰", RetailScreens.text(root, R.id.tv_unit_name));

        // A typed 2 is submitted with no popup, so the request is already on the server after one
        // StandIn.idle.
        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "2");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        JSONObject line = JSON.parseArray(RetailScreens.last(server, "/store_api/wms/yan_submit").param("data")).getJSONObject(0);
        assertEquals(101, line.getIntValue("goods_t_id"));
        assertEquals(2.0, line.getDoubleValue("num"), 0.001);
        JSONObject bill = server.records().find("markets", 1);
        assertEquals(1, bill.getIntValue("yan_status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countOffTheBillIsSentOnlyAfterConfirming() {
        YanOrderDetailActivity activity = open(1, false);

        // A typed 1 sends nothing at first; only after tv_sure is pressed is the count submitted
        // and stored as yan_num "1".
        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "1");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();
        assertFalse(RetailScreens.sent(server, "/store_api/wms/yan_submit"));
        View ask = TransferScreens.popup().getContentView();
        assertEquals("拣货数量与订单不一致！", RetailScreens.text(ask, R.id.tv_content2));

        ask.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        assertEquals("1", server.records().find("markets", 1).getJSONArray("goods_list").getJSONObject(0).getString("yan_num"));
    }

    @Test
    public void checkedBillIsRefusedBySecondSubmit() {
        // Both screens load the bill while it is still unchecked; the first commit checks it, so
        // the second commit, made from the older screen, gets "单据已验货" and the screen stays open.
        YanOrderDetailActivity first = open(1, false);
        TransferScreens.typeCount(RetailScreens.row(first.findViewById(R.id.lv), 0), "2");
        YanOrderDetailActivity second = open(1, false);
        TransferScreens.typeCount(RetailScreens.row(second.findViewById(R.id.lv), 0), "2");

        TransferScreens.commit(first).performClick();
        StandIn.idle();
        TransferScreens.commit(second).performClick();
        StandIn.idle();

        assertEquals("单据已验货", TransferScreens.toast());
        assertFalse(second.isFinishing());
    }
}
