/*
 * Drives a purchase bill through the purchase screen. A supplier is picked from the supplier list,
 * goods are added by broadcasting scan codes, and price and count are typed into the goods popup
 * before the bill is submitted. The tests then check the server's recorded save request and stored
 * record, along with the detail, list, turnover and export screens. The static helpers run in
 * order: open, supplier, then scan followed by priceAndCount for each goods, then submit. setUp
 * sets the application's default store, which the save sends as store_id, and tearDown resets it.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A purchase bill: supplier chosen, goods scanned with price and count typed, submitted; then its detail and the list. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * A new server per test; the tests read both its recorded requests and its stored records.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the default store, as the app keeps it after login
        MyApplication.init_store_id = 1;
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        // Both fields are static on the application class and outlive a test, so they are put back
        // here.
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    /** A new bill: the screen as it stands once its code has come and the device's kept bill has been read. */
    static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        StandIn.idle();
        // settle gives the screen's background read of a kept bill time to post, so the returned
        // screen holds either a blank bill or a restored one, not one still loading.
        settle();
        return activity;
    }

    static void scan(Activity activity, String code) {
        // Scans arrive as this broadcast with a code extra; the main looper runs the receiver
        // first, then StandIn.idle() is called for what the scan started.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    /** Types into a field as a user does: the field takes the focus first. */
    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Types price and count (no discount) into the goods window that a scan opened, and confirms it. */
    static void priceAndCount(String price, String count) {
        // The goods window is taken as the latest popup, so this must run right after the scan
        // that opened it.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        type(window.findViewById(R.id.et_price), price);
        // no discount: the discounted price is the price
        type(window.findViewById(R.id.et_zhejia), price);
        type(window.findViewById(R.id.et_count), count);
        window.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Types the supplier's name a key at a time until the supplier list opens (after a kept bill is
     * restored, the first keys only re-arm it); the supplier is picked there.
     */
    static void supplier(Activity activity) {
        EditText name = activity.findViewById(R.id.et_supplier);
        // At most four keys, one character of the name at a time, stopping as soon as a screen has
        // been started; peekNextStartedActivity leaves the intent in place for the read below.
        for (int i = 0; i < 4 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            name.append("华南制衣".substring(i, i + 1));
        }
        // If four keys start nothing, select is null and the next line throws.
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierSelectActivity.class.getName(), select.getComponent().getClassName());
        // The result is delivered as the supplier list returns it: id 1, which the save sends as
        // supplier_id, and the full name later shown on the detail and list screens.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("supplier_id", 1).putExtra("supplier_name", "华南制衣厂"));
    }

    /** Submits through the bottom bar's upload button and the save window's right button. */
    static void submit(Activity activity) {
        // The upload button is pressed through RetailScreens.slowClick; the save window it opens
        // is the latest popup, and its right button confirms.
        RetailScreens.slowClick(activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_right_save).performClick();
        StandIn.idle();
    }

    /** Lets the screen's own worker threads (the device store is read off the main thread) post their results. */
    static void settle() {
        // Five rounds of a 100 ms sleep followed by StandIn.idle() give the worker threads about
        // half a second to post.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is set again rather than lost, and the loop carries on.
                Thread.currentThread().interrupt();
            }
            StandIn.idle();
        }
    }

    /**
     * Reads the toast's text from its tv_str view, the same way as PrintScreens.toast.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString();
    }

    @Test
    public void billWithSeveralGoodsIsSubmittedAndShown() {
        PurchaseActivity activity = open();

        supplier(activity);
        scan(activity, "6900000000011");
        priceAndCount("30", "3");
        scan(activity, "6900000000035");
        priceAndCount("45", "2");
        submit(activity);

        Req save = RetailScreens.last(server, "/store_api/bill_purchase/save_purchase");
        assertEquals("1", save.param("supplier_id"));
        assertEquals("1", save.param("store_id"));
        // goods_data is JSON array text with one object per goods, in scan order.
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        assertEquals(1, goods.getJSONObject(0).getIntValue("goods_id"));
        assertEquals(3.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(30.0, goods.getJSONObject(0).getDoubleValue("goods_price"), 0);
        // The second scanned code belongs to goods id 3.
        assertEquals(3, goods.getJSONObject(1).getIntValue("goods_id"));
        assertEquals(2.0, goods.getJSONObject(1).getDoubleValue("goods_count"), 0);

        // the stored bill: 3 x 30 + 2 x 45
        JSONObject bill = server.records().find("purchases", 1);
        // The server keeps the total with two decimals, while the list row below shows 180.
        assertEquals("180.00", bill.getString("total_amount"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        // Submitting starts the detail screen with the new bill's id and finishes the purchase
        // screen.
        assertTrue(activity.isFinishing());

        PurchaseDetailActivity shown = Robolectric.buildActivity(PurchaseDetailActivity.class, detail).setup().get();
        StandIn.idle();
        assertEquals("华南制衣厂", RetailScreens.text(shown.getWindow().getDecorView(), R.id.tv_supplier_name));
        assertEquals("2", RetailScreens.text(shown.getWindow().getDecorView(), R.id.tv_goods_count));
        // tv_goods_count shows the 2 lines, and tv_total_count shows the summed count, 3 + 2 =
        // 5.0.
        assertEquals("5.0", RetailScreens.text(shown.getWindow().getDecorView(), R.id.tv_total_count));
        assertEquals(bill.getString("purchase_code"), RetailScreens.text(shown.getWindow().getDecorView(), R.id.tv_bill_code));

        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView rows = list.findViewById(R.id.lv);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = RetailScreens.row(rows, 0);
        assertEquals("华南制衣厂", RetailScreens.text(row, R.id.tv_receipt_name));
        assertEquals("180", RetailScreens.text(row, R.id.tv_yingshou));

        // 商品流水 from a new bill's menu lists the purchase's lines
        PurchaseActivity next = open();
        next.findViewById(R.id.btn_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_goods_liushui).performClick();
        GoodsTurnoverActivity turnover = Robolectric.buildActivity(GoodsTurnoverActivity.class,
                shadowOf(next).getNextStartedActivity()).setup().get();
        StandIn.idle();
        ListView lines = ((PullToRefreshListView) turnover.findViewById(R.id.lv)).getRefreshableView();
        // Two turnover lines, one for each goods line of the bill.
        assertEquals(2, lines.getAdapter().getCount());
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("纯棉T恤", RetailScreens.text(line, R.id.tv_goods_name));
        assertEquals("华南制衣厂", RetailScreens.text(line, R.id.tv_customer_name));
        // The first line shows count 3 and amount 3 × 30 = 90.
        assertEquals("3件=90", RetailScreens.text(line, R.id.tv_v2));
    }

    @Test
    public void theListShowsTheFilterChosenWhileItWasLoading() {
        // one bill and one draft, of two suppliers
        for (String[] bill : new String[][]{{"华南制衣厂", "0"}, {"北方纺织", "3"}}) {
            JSONObject fields = new JSONObject();
            fields.put("customer_name", bill[0]);
            fields.put("examine_status", Integer.valueOf(bill[1]));
            fields.put("real_amount", "60");
            server.records().save("purchases", fields);
        }
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        StandIn.idle();
        // a search, and 草稿 (3) chosen before its page has come
        list.findViewById(R.id.ll_search).performClick();
        // The filter popup is opened and sel3 picked right after the search is clicked, before
        // StandIn.idle() runs.
        list.findViewById(R.id.shaixuan).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sel3).performClick();
        StandIn.idle();

        RecyclerView rows = list.findViewById(R.id.lv);
        // Only the draft, examine_status 3, may remain: the list must show the filter picked while
        // loading, not the unfiltered reply to the search.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("北方纺织", RetailScreens.text(RetailScreens.row(rows, 0), R.id.tv_receipt_name));
    }

    @Test
    public void aBillNeedsASupplier() {
        PurchaseActivity activity = open();

        scan(activity, "6900000000011");
        priceAndCount("30", "1");
        submit(activity);

        // A bill with goods but no supplier is stopped on the device: the toast shows, and no save
        // request is sent.
        assertEquals("请选择供应商", toast());
        assertFalse(RetailScreens.sent(server, "/store_api/bill_purchase/save_purchase"));
    }

    @Test
    public void aBillNeedsGoods() {
        PurchaseActivity activity = open();

        supplier(activity);
        submit(activity);

        // A bill with a supplier but no goods is stopped the same way, with its own toast.
        assertEquals("请先扫描商品", toast());
        assertFalse(RetailScreens.sent(server, "/store_api/bill_purchase/save_purchase"));
    }

    @Test
    public void anUnsentBillIsKeptOnTheDeviceAndRestored() {
        // A controller is kept so the screen can be paused, stopped and destroyed, which open()
        // does not allow.
        ActivityController<PurchaseActivity> first = Robolectric.buildActivity(PurchaseActivity.class).setup();
        StandIn.idle();
        settle();
        supplier(first.get());
        scan(first.get(), "6900000000035");
        priceAndCount("45", "4");
        // leaving the screen keeps the bill
        first.get().onBackPressed();
        first.pause().stop().destroy();

        // open() settles, so the kept bill has been restored before the supplier field is read.
        PurchaseActivity again = open();
        assertEquals("华南制衣厂", ((EditText) again.findViewById(R.id.et_supplier)).getText().toString());
        // No supplier pick or scan is repeated, so the save must come entirely from the kept bill.
        submit(again);

        Req save = RetailScreens.last(server, "/store_api/bill_purchase/save_purchase");
        assertEquals("1", save.param("supplier_id"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(1, goods.size());
        assertEquals(3, goods.getJSONObject(0).getIntValue("goods_id"));
        assertEquals(4.0, goods.getJSONObject(0).getDoubleValue("goods_count"), 0);
        assertEquals(45.0, goods.getJSONObject(0).getDoubleValue("goods_price"), 0);
    }

    @Test
    public void theServersRefusalIsShownAndTheBillStays() {
        PurchaseActivity activity = open();
        supplier(activity);
        scan(activity, "6900000000011");
        priceAndCount("30", "1");
        // the goods were deleted on the server meanwhile
        server.records().delete("goods", 1);
        submit(activity);

        // The server's refusal text is shown as the toast; the screen stays open and no purchase
        // record was stored.
        assertEquals("商品不存在", toast());
        assertFalse(activity.isFinishing());
        assertTrue(server.records().list("purchases").isEmpty());
    }

    @Test
    public void rowAddedInTheGoodsWindowShowsAndIsCounted() {
        PurchaseActivity activity = open();
        scan(activity, "6900000000035");
        priceAndCount("45", "1");
        scan(activity, "6900000000011");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rl_add_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView lv = activity.findViewById(R.id.lv);
        assertEquals("纯棉T恤 TX001  ", RetailScreens.text(MarketScreens.row(lv, 3), R.id.tv_name));
        // Row 0's count field reads 3 once both goods have been added.
        assertEquals("3", RetailScreens.text(MarketScreens.row(lv, 0), R.id.tv_goods_count));
    }

    /** The first column of the sheet that a detail screen exported to its cache under this name. */
    static java.util.List<String> exportedFirstColumn(Activity detail, String name) throws Exception {
        java.util.List<String> cells = new java.util.ArrayList<>();
        // The workbook is closed by try-with-resources; the file is looked up in the detail
        // screen's cache directory under the given name.
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(new java.io.File(detail.getCacheDir(), name))) {
            for (org.apache.poi.ss.usermodel.Row row : book.getSheetAt(0)) {
                // DataFormatter turns each row's first cell into its displayed text, whatever the
                // cell's type.
                cells.add(new org.apache.poi.ss.usermodel.DataFormatter().formatCellValue(row.getCell(0)));
            }
        }
        return cells;
    }

    @Test
    public void exportedBillShowsTheCompanysPhone() throws Exception {
        PurchaseActivity activity = open();
        supplier(activity);
        scan(activity, "6900000000011");
        priceAndCount("30", "1");
        submit(activity);
        PurchaseDetailActivity shown = Robolectric.buildActivity(PurchaseDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StandIn.idle();
        shown.findViewById(R.id.tv_export).performClick();
        StandIn.idle();

        String code = server.records().find("purchases", 1).getString("purchase_code");
        // The expected file name takes the part of the purchase code after its last underscore,
        // then the supplier name and a fixed suffix.
        String name = "进货单(" + code.substring(code.lastIndexOf('_') + 1) + ")_华南制衣厂(示例进销存软件).xlsx";
        // Passes if any first-column cell holds the company phone line.
        assertTrue(exportedFirstColumn(shown, name).contains("公司电话：020-00000000"));
    }
}
