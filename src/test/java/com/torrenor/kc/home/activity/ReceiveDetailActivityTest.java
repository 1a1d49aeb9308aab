/*
 * Opens ReceiveDetailActivity directly with its intent extras: a date, a store, an operator, an
 * approver and a one-line goods list. It checks that the header and the list show them, and that
 * the commit button posts a stockorder_submit request. The single test starts its own server and
 * login inline. It then asserts on the request parameters, the stored stock order, the success
 * toast and that the screen finishes.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The received bill's detail, submitted as a stock order. Nothing in the app starts this screen;
 * the test opens it with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDetailActivityTest {

    @Test
    public void receivedBillIsShownAndSubmitted() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // The received count goes in as ph_goods_count and the price as a string. Both the list's
        // tv_number and the goods_count sent come from that count.
        ArrayList<GoodsBean> goods = new ArrayList<>();
        GoodsBean shirt = new GoodsBean();
        shirt.setGoods_id(1);
        shirt.setGoods_name("纯棉T恤");
        shirt.setPh_goods_count("4");
        shirt.setGoods_price("30");
        goods.add(shirt);
        // The approver is passed with approve_person_flag set to true. The asserts below expect
        // that name both on screen and as the e_worker_name parameter.
        Intent intent = new Intent().putExtra("date", "2026-12-16").putExtra("store_id", 1).putExtra("cangku", "总仓")
                .putExtra("operator", "张经理").putExtra("approve_person_flag", true).putExtra("approvePerson", "李店员")
                .putExtra("goods_list", goods);
        ReceiveDetailActivity activity = Robolectric.buildActivity(ReceiveDetailActivity.class, intent).setup().get();
        View shown = activity.getWindow().getDecorView();

        assertEquals("2026-12-16", text(shown, R.id.tv_date));
        assertEquals("总仓", text(shown, R.id.tv_cangku));
        assertEquals("李店员", text(shown, R.id.tv_approve_person));
        ListView lines = activity.findViewById(R.id.lv);
        // The first row is built by asking the adapter for its view at position 0, not by reading
        // a child of the ListView.
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("纯棉T恤", text(line, R.id.tv_name));
        assertEquals("4", text(line, R.id.tv_number));

        activity.findViewById(R.id.btn_commit).performClick();
        settle();

        Req sent = last(server, "/store_api/stockorder/stockorder_submit");
        assertEquals("李店员", sent.param("e_worker_name"));
        JSONArray lineSent = JSON.parseArray(sent.param("goods_data"));
        assertEquals("4", lineSent.getJSONObject(0).getString("goods_count"));
        // The stored total is count times price, 4 × 30 = 120, kept with two decimals.
        assertEquals("120.00", server.records().find("stockorders", 1).getString("total_amount"));
        assertEquals("操作成功", toast());
        assertTrue(activity.isFinishing());
    }
}
