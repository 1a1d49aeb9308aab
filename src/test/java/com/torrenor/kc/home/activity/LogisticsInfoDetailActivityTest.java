package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shipped bill's logistics (物流信息): the waybill number typed and sent with the bill's carrier. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    static LogisticsInfoDetailActivity open(int billId) {
        Intent intent = new Intent().putExtra("bill_id", billId).putExtra("bill_type", 1006);
        LogisticsInfoDetailActivity activity = Robolectric.buildActivity(LogisticsInfoDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void waybillIsSentForTheBill() {
        LogisticsInfoDetailActivity activity = open(4);
        View root = activity.getWindow().getDecorView();
        assertEquals("XS202612160004", P6Screens.text(root, R.id.tv_bianhao));
        assertEquals("陈氏百货", P6Screens.text(root, R.id.tv_unit_name));
        assertEquals("顺路物流", P6Screens.text(root, R.id.tv_logist_name));

        ((EditText) activity.findViewById(R.id.et_order_number)).setText("YD20261217");
        P7Screens.commit(activity).performClick();
        P6Screens.await(server, "/store_api/logist/logist_submit");
        StandIn.idle();

        Req sent = P6Screens.last(server, "/store_api/logist/logist_submit");
        assertEquals("YD20261217", sent.param("logist_code"));
        assertEquals(4, JSON.parseArray(sent.param("bill_list")).getJSONObject(0).getIntValue("bill_id"));
        assertEquals("YD20261217", server.records().find("wms_bills", 4).getString("logist_code"));
    }

    @Test
    public void cashOnDeliveryOffTheBillIsQueried() {
        LogisticsInfoDetailActivity activity = open(4);

        ((EditText) activity.findViewById(R.id.et_order_number)).setText("YD20261217");
        ((EditText) activity.findViewById(R.id.logist_wait_get)).setText("50");
        P7Screens.commit(activity).performClick();
        StandIn.idle();

        // the bill collects nothing on delivery, so 50 is queried before anything is sent
        assertEquals("填写的代收金额与单据不相等！", P6Screens.text(P7Screens.popup().getContentView(), R.id.tv_content));
        assertFalse(P6Screens.sent(server, "/store_api/logist/logist_submit"));
    }
}
