/*
 * Tests placing goods at a location. A scanned location code fills in the location and store
 * names, and scanned goods collect in the list. Saving stores a site_goods record, shows a toast
 * and clears the form. Scans go through StockTakingActivityTest.scan and are expected to reach the
 * activity built in setUp.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Putting goods at a location: scan the location, then the goods, and save. */
@RunWith(RobolectricTestRunner.class)
public class SiteGoodsAddActivityTest {

    private StandInServer server;
    private SiteGoodsAddActivity activity;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        activity = Robolectric.buildActivity(SiteGoodsAddActivity.class).setup().get();
    }

    @Test
    public void scannedGoodsAreSavedAtTheScannedLocation() {
        StockTakingActivityTest.scan("A-01-02");
        assertEquals("A-01-02", RetailScreens.text(activity.getWindow().getDecorView(), R.id.site_name));
        assertEquals("总仓", RetailScreens.text(activity.getWindow().getDecorView(), R.id.store_name));
        StockTakingActivityTest.scan("6900000000028");
        // The same goods scanned twice still make a single row.
        StockTakingActivityTest.scan("6900000000028");
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());

        activity.findViewById(R.id.tv_save).performClick();
        StandIn.idle();

        List<JSONObject> placed = server.records().list("site_goods");
        // The newest record is last in the list: site 2 for location A-01-02 and goods 2 for the
        // scanned code.
        JSONObject last = placed.get(placed.size() - 1);
        assertEquals(2, last.getIntValue("site_id"));
        assertEquals(2, last.getIntValue("goods_id"));
        assertEquals("保存成功", TransferScreens.toast());
        assertEquals("", RetailScreens.text(activity.getWindow().getDecorView(), R.id.site_name));
        // the emptied list lays out again without a crash
        lv.layout(0, 0, lv.getWidth(), lv.getHeight());
        assertEquals(0, lv.getChildCount());
    }

    @Test
    public void saveNeedsALocationAndGoods() {
        StockTakingActivityTest.scan("B-09");
        // An unknown location code is refused with a toast and leaves no location set, so the save
        // right after still asks for one.
        assertEquals("货位不存在", TransferScreens.toast());
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请扫码添加货位", TransferScreens.toast());
        StockTakingActivityTest.scan("A-01-02");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请扫码添加商品", TransferScreens.toast());
        // One site_goods record exists beforehand, and none of the refused saves adds to it.
        assertEquals(1, server.records().list("site_goods").size());
    }
}
