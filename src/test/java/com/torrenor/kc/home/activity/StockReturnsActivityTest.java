/*
 * Drives the stock-return screen through Robolectric against a StandInServer started fresh for
 * each test. It reuses the purchase-screen helpers of PurchaseActivityTest to pick the supplier,
 * scan codes, type price and count, and submit. Assertions then read the last request sent to the
 * return-submit path and the records the server holds. They also follow the started intents into
 * the detail, list and edit screens. Every test relies on setUp having logged in and set the
 * static start store on MyApplication, which tearDown clears again.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A stock return to a supplier: supplier chosen, goods scanned with price and count typed, submitted; then its detail and the list; an unsent return kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class StockReturnsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // init_store_id and init_store_name are static fields the screen reads as its default
        // warehouse, so tests expecting store 1 depend on these two lines.
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        // A static value outlives the test, so it is reset here to keep it from leaking into other
        // test classes run in the same process.
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    private static StockReturnsActivity open() {
        // setup() drives create, start and resume; StandIn.idle and settle then let the screen's
        // start-up requests answer, so the supplier and scan helpers find loaded views.
        StockReturnsActivity activity = Robolectric.buildActivity(StockReturnsActivity.class).setup().get();
        StandIn.idle();
        PurchaseActivityTest.settle();
        return activity;
    }

    @Test
    public void returnIsSubmittedAndShown() {
        StockReturnsActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "2");
        PurchaseActivityTest.scan(activity, "6900000000028");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);

        // Worked example: two lines at price 30 with counts 2 and 1 give 30 × 2 + 30 × 1 = 90,
        // stored by the server as "90.00". The goods_data lines are checked in scan order.
        Req save = RetailScreens.last(server, "/store_api/stockreturns/stockreturns_submit");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        assertEquals(2.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(1.0, goods.getJSONObject(1).getDoubleValue("goods_count"), 0);
        assertEquals("90.00", server.records().find("stockreturns", 1).getString("total_amount"));

        // On success the screen starts the detail with the new record's id 1 and finishes itself.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockreturnsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        // The detail reads the id from that same intent, so it shows what was saved: 2 distinct
        // goods and a total count of 2 + 1 = 3.0.
        View shown = Robolectric.buildActivity(StockreturnsDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        StandIn.idle();
        assertEquals("华南制衣厂", RetailScreens.text(shown, R.id.tv_supplier_name));
        assertEquals("2", RetailScreens.text(shown, R.id.tv_goods_count));
        assertEquals("3.0", RetailScreens.text(shown, R.id.tv_total_count));

        // A fresh list screen loads from the server, where the single return saved above is the
        // only row.
        StockreturnsListActivity list = Robolectric.buildActivity(StockreturnsListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView rows = list.findViewById(R.id.lv);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("华南制衣厂", RetailScreens.text(RetailScreens.row(rows, 0), R.id.tv_receipt_name));
    }

    @Test
    public void theScanBillEntryOfASavedReturnShowsItsCode() {
        StockReturnsActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);
        // the saved return has a share link
        JSONObject share = new JSONObject();
        // The share object is put on the stored record after submit, so only screens that load the
        // record later, the detail and then the edit screen, can see it.
        share.put("share_url", "/store_api/share/stockreturns?id=1");
        server.records().find("stockreturns", 1).put("share", share);

        StockreturnsDetailActivity detail = Robolectric.buildActivity(StockreturnsDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        StandIn.idle();
        // The detail's handling button opens a popup whose edit entry starts StockReturnsActivity
        // again, with the saved return in its intent.
        detail.findViewById(R.id.btn_bill_chuli).performClick();
        MarketScreens.popup().findViewById(R.id.bill_edit).performClick();
        StockReturnsActivity edit = Robolectric.buildActivity(StockReturnsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.idle();
        RetailScreens.slowClick(edit.findViewById(R.id.btn_menu));
        MarketScreens.popup().findViewById(R.id.tv_scan_bill).performClick();

        // Only a non-null drawable on img_qr is checked; the image content is not compared.
        assertNotNull(((ImageView) MarketScreens.popup().findViewById(R.id.img_qr)).getDrawable());
    }

    @Test
    public void aReturnNeedsASupplier() {
        StockReturnsActivity activity = open();
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);

        // Without a supplier the submit stops at this toast, and no request reaches the submit
        // path.
        assertEquals("请选择供应商", PurchaseActivityTest.toast());
        assertFalse(RetailScreens.sent(server, "/store_api/stockreturns/stockreturns_submit"));
    }

    @Test
    public void goodsOfANewReturnGoWithTheWarehouseChosenAfterThem() {
        StockReturnsActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "1");
        // The warehouse is changed after the goods line already exists. The picker's result is
        // delivered straight through receiveResult with store 2.
        activity.findViewById(R.id.rl_select_cangku).performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(select, android.app.Activity.RESULT_OK,
                new Intent().putExtra("store_id", 2).putExtra("store_name", "一号门店"));
        StandIn.idle();
        PurchaseActivityTest.submit(activity);

        JSONArray goods = JSON.parseArray(RetailScreens.last(server, "/store_api/stockreturns/stockreturns_submit").param("goods_data"));
        // The line scanned earlier must carry the later warehouse, 2 rather than the start store
        // 1, and its site_id stays 0.
        assertEquals(2, goods.getJSONObject(0).getIntValue("store_id"));
        assertEquals(0, goods.getJSONObject(0).getIntValue("site_id"));
    }

    @Test
    public void enterInTheSupplierFieldOpensTheSupplierSearch() {
        StockReturnsActivity activity = open();
        EditText name = activity.findViewById(R.id.et_supplier);
        // Both the down and the up action of Enter are dispatched, so the field's key listener
        // fires whichever action it reacts to.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierSelectActivity.class.getName(), select.getComponent().getClassName());
    }

    @Test
    public void anUnsentReturnIsKeptOnTheDeviceAndRestored() {
        // The controller is kept, unlike in open(), so the test can drive pause, stop and destroy
        // itself.
        ActivityController<StockReturnsActivity> first = Robolectric.buildActivity(StockReturnsActivity.class).setup();
        StandIn.idle();
        PurchaseActivityTest.settle();
        PurchaseActivityTest.supplier(first.get());
        PurchaseActivityTest.scan(first.get(), "6900000000035");
        PurchaseActivityTest.priceAndCount("45", "3");
        // leaving the screen keeps the return
        first.get().onBackPressed();
        // The first screen is fully destroyed, so whatever the next one shows can only come from
        // what was kept on the device.
        first.pause().stop().destroy();

        // The new instance must restore the supplier and the one goods line; submitting it sends
        // count 3 for goods_id 3.
        StockReturnsActivity again = open();
        assertEquals("华南制衣厂", ((EditText) again.findViewById(R.id.et_supplier)).getText().toString());
        PurchaseActivityTest.submit(again);

        Req save = RetailScreens.last(server, "/store_api/stockreturns/stockreturns_submit");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(1, goods.size());
        assertEquals(3, goods.getJSONObject(0).getIntValue("goods_id"));
        assertEquals(3.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
    }

    @Test
    public void exportedReturnShowsTheCompanysPhone() throws Exception {
        StockReturnsActivity activity = open();
        PurchaseActivityTest.supplier(activity);
        PurchaseActivityTest.scan(activity, "6900000000011");
        PurchaseActivityTest.priceAndCount("30", "1");
        PurchaseActivityTest.submit(activity);
        StockreturnsDetailActivity shown = Robolectric.buildActivity(StockreturnsDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StandIn.idle();
        shown.findViewById(R.id.tv_export).performClick();
        StandIn.idle();

        String code = server.records().find("stockreturns", 1).getString("stockreturns_code");
        // The file name uses the part of the code after its last underscore. If the code had none,
        // lastIndexOf would give -1 and the whole code would be used.
        String name = "进货退货单(" + code.substring(code.lastIndexOf('_') + 1) + ")_华南制衣厂(星云进销存软件).xlsx";
        // The assertion only needs the company phone line to appear in the first column read back
        // from the exported file of that name.
        assertTrue(PurchaseActivityTest.exportedFirstColumn(shown, name).contains("公司电话：020-00000000"));
    }
}
