/*
 * Exercises the Yuchange screens against a StandInServer. YuchangeActivity builds a bill from
 * scanned goods and submits it, and YuchangeListActivity lists bills and opens
 * YuchangeDetailActivity. Other tests cover the bill-type dialog, a search made while the first
 * page is still unanswered, and YuchangeGoodsCpWindow's unit choice. setUp sets static fields of
 * MyApplication and the "isSingle" preference before any screen is built, and tearDown puts the
 * static fields back.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.YuchangeGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Yuchange bills (goods booked in or out ahead, per store): make one, list them, see one. */
@RunWith(RobolectricTestRunner.class)
public class YuchangeActivityTest {

    /**
     * Assigned in setUp; the locking test synchronizes on its records() to hold back the answers.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the home screen's default store, and the user's scan settings
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
        MyApplication.scan_fuzhi = true;
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
    }

    /**
     * The three static fields are set back to 0, empty and false after each test; the "isSingle"
     * preference is not touched here.
     */
    @After
    public void tearDown() {
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
        MyApplication.scan_fuzhi = false;
    }

    /**
     * The main looper is drained first so the receiver runs, then StandIn answers whatever request
     * it made.
     */
    private static void scan(YuchangeActivity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    @Test
    public void billOfScannedGoodsIsSubmittedWithTheirStore() {
        YuchangeActivity activity = Robolectric.buildActivity(YuchangeActivity.class).setup().get();
        StandIn.idle();
        // Row 0 of lv is the header that holds the bill's counts and remark; it is fetched before
        // the scans and read after them.
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");
        // Two scans of the first code and one of the second give 2 goods lines and a total count
        // of 3.
        assertEquals("2", RetailScreens.text(header, R.id.tv_goods_count));
        assertEquals("3", RetailScreens.text(header, R.id.tv_heji_num));
        ((EditText) header.findViewById(R.id.tv_remark)).setText("周五送货");

        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The bill is sent only after tv_right_save is pressed in the popup that ll_upload opens.
        pop.getContentView().findViewById(R.id.tv_right_save).performClick();
        // the bill goes out from a worker thread
        RetailScreens.await(server, "/store_api/Yuchange/yuchange_submit");
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YuchangeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The saved bill is found through the "id" extra of the detail screen that the submit
        // started.
        JSONObject bill = server.records().find("yuchanges", next.getIntExtra("id", 0));
        assertEquals("周五送货", bill.getString("bill_marks"));
        JSONArray lines = bill.getJSONArray("goods_list");
        assertEquals(2, lines.size());
        for (int i = 0; i < lines.size(); i++) {
            // Every line carries store_id 1, the MyApplication.init_store_id set in setUp.
            assertEquals(1, lines.getJSONObject(i).getIntValue("store_id"));
        }
        // The server keeps heji_num as "3.00", while the header showed "3".
        assertEquals("3.00", bill.getString("heji_num"));
    }

    @Test
    public void listShowsTheBillAndDetailItsGoodsPerStore() {
        YuchangeListActivity list = Robolectric.buildActivity(YuchangeListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        // The seed holds a single bill, so the list has exactly one row.
        assertEquals(1, lv.getAdapter().getItemCount());
        View row = RetailScreens.row(lv, 0);
        assertEquals("陈氏百货", RetailScreens.text(row, R.id.tv_customer_name));
        assertEquals("销售单", RetailScreens.text(row, R.id.tv_bill_name));
        RetailScreens.clickRow(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("id", 0));

        YuchangeDetailActivity detail = Robolectric.buildActivity(YuchangeDetailActivity.class, open).setup().get();
        StandIn.idle();
        View header = RetailScreens.row(detail.findViewById(R.id.lv), 0);
        assertEquals("陈氏百货", RetailScreens.text(header, R.id.et_customer));
        assertEquals("周五送货", RetailScreens.text(header, R.id.tv_remark));
        assertEquals("1", RetailScreens.text(header, R.id.tv_goods_count));
        assertEquals("5", RetailScreens.text(header, R.id.tv_heji_num));
        assertEquals("未审核", RetailScreens.text(detail.getWindow().getDecorView(), R.id.examine_str));
    }

    @Test
    public void theSixthBillTypeCanBePicked() {
        YuchangeActivity activity = Robolectric.buildActivity(YuchangeActivity.class).setup().get();
        StandIn.idle();
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);

        // rl_bill_type opens a dialog; clicking sel5 must close it and write the chosen name into
        // tv_bill_type_name.
        RetailScreens.slowClick(header.findViewById(R.id.rl_bill_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sel5).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("调拨单", RetailScreens.text(header, R.id.tv_bill_type_name));
    }

    @Test
    public void aSearchMadeWhileTheListLoadsShowsOnlyItsOwnResult() {
        YuchangeListActivity list;
        // while its records are held the stand-in answers nothing: the first page is still on its way
        synchronized (server.records()) {
            // The screen is built and the search is clicked inside the lock, so both requests are
            // still unanswered when it is released; the list must end with no rows, which is the
            // search's result, not the first page.
            list = Robolectric.buildActivity(YuchangeListActivity.class).setup().get();
            ((EditText) list.findViewById(R.id.et_search)).setText("没有这张单");
            list.findViewById(R.id.ll_search).performClick();
        }
        StandIn.idle();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.lv)).getAdapter().getItemCount());
    }

    @Test
    public void pickingAUnitWhenNoneMatchedTheLastOneKeepsThePrice() {
        // Neither unit is "个", the bean's unit, so no unit matches, and after the choice the price
        // must still be last_goods_price, 30.
        GoodsUnitModel piece = new GoodsUnitModel();
        piece.setUnit("件");
        piece.setRelation(1);
        GoodsUnitModel box = new GoodsUnitModel();
        box.setUnit("箱");
        box.setRelation(12);
        ScanResultBean bean = new ScanResultBean();
        bean.setUnit("个");
        bean.setStore_name("总仓");
        bean.setLast_goods_price(30);
        // The window is given a bare Activity, so it is tested apart from any Yuchange screen.
        YuchangeGoodsCpWindow window = new YuchangeGoodsCpWindow(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        window.openWindow(0, bean, Arrays.asList(piece, box));
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        ((RadioGroup) view.findViewById(R.id.radios)).check(1);
        assertEquals("30", RetailScreens.text(view, R.id.et_price));
    }
}
