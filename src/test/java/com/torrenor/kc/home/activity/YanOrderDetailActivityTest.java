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

    static YanOrderDetailActivity open(int billId, boolean done) {
        Intent intent = new Intent().putExtra("bill_id", billId).putExtra("bill_type", 1006)
                .putExtra("isFromDoneSend", done);
        YanOrderDetailActivity activity = Robolectric.buildActivity(YanOrderDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void pickedBillIsListedToCheckAndOpens() {
        P7Screens.sale(server, "jian_status");
        YanGoodsActivity activity = Robolectric.buildActivity(YanGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        // the sale is picked and not checked: the only one to check
        assertEquals("1", P6Screens.text(activity.getWindow().getDecorView(), R.id.tv_Number));
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv)).getRefreshableView();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("未验货", P6Screens.text(row, R.id.tv_status));
        assertEquals("王记服饰", P6Screens.text(row, R.id.tv_sc_name));

        row.findViewById(R.id.rl_order_detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YanOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
    }

    @Test
    public void countsMatchingTheBillAreSubmitted() {
        YanOrderDetailActivity activity = open(1, false);
        View root = activity.getWindow().getDecorView();
        assertEquals("XS_1_20261215000001", P6Screens.text(root, R.id.tv_order));
        assertEquals("王记服饰", P6Screens.text(root, R.id.tv_unit_name));

        P7Screens.typeCount(P6Screens.row(activity.findViewById(R.id.lv), 0), "2");
        P7Screens.commit(activity).performClick();
        StandIn.idle();

        JSONObject line = JSON.parseArray(P6Screens.last(server, "/store_api/wms/yan_submit").param("data")).getJSONObject(0);
        assertEquals(101, line.getIntValue("goods_t_id"));
        assertEquals(2.0, line.getDoubleValue("num"), 0.001);
        JSONObject bill = server.records().find("markets", 1);
        assertEquals(1, bill.getIntValue("yan_status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countOffTheBillIsSentOnlyAfterConfirming() {
        YanOrderDetailActivity activity = open(1, false);

        P7Screens.typeCount(P6Screens.row(activity.findViewById(R.id.lv), 0), "1");
        P7Screens.commit(activity).performClick();
        StandIn.idle();
        assertFalse(P6Screens.sent(server, "/store_api/wms/yan_submit"));
        View ask = P7Screens.popup().getContentView();
        assertEquals("拣货数量与订单不一致！", P6Screens.text(ask, R.id.tv_content2));

        ask.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        assertEquals("1", server.records().find("markets", 1).getJSONArray("goods_list").getJSONObject(0).getString("yan_num"));
    }

    @Test
    public void checkedBillIsRefusedBySecondSubmit() {
        YanOrderDetailActivity first = open(1, false);
        P7Screens.typeCount(P6Screens.row(first.findViewById(R.id.lv), 0), "2");
        YanOrderDetailActivity second = open(1, false);
        P7Screens.typeCount(P6Screens.row(second.findViewById(R.id.lv), 0), "2");

        P7Screens.commit(first).performClick();
        StandIn.idle();
        P7Screens.commit(second).performClick();
        StandIn.idle();

        assertEquals("单据已验货", P7Screens.toast());
        assertFalse(second.isFinishing());
    }
}
