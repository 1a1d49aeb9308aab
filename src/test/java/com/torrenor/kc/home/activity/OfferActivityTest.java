/*
 * Tests the quote screens: OfferActivity builds a quote from scanned goods and saves it,
 * OfferListActivity lists and searches quotes, and OfferDetailActivity shows and exports one. Each
 * test builds a screen, lets StandIn.idle answer its requests and reads rows through
 * RetailScreens. The saved quote is then checked in the server's offerorders records or in the
 * save request. Later tests cover a row added in the edit popup, the price sent for rows laid out
 * below the view, a search made while another load is pending, and an export that the server
 * refuses.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Quotes: make one from scanned goods, list them, see one. */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * A copy of the scan helper for OfferActivity: the main looper delivers the broadcast, then
     * idle answers any request the scan started.
     */
    private static void scan(OfferActivity activity, String code) {
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    @Test
    public void quoteOfScannedGoodsIsSubmitted() {
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class).setup().get();
        StandIn.idle();
        // Row 0 of lv is the header that holds the tv_heji count.
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        // The repeated code does not make a new row, so three scans leave two kinds in tv_heji.
        scan(activity, "6900000000035");
        // two kinds of goods
        assertEquals("2", RetailScreens.text(header, R.id.tv_heji));

        // slowClick gets past the fast-tap guard on upload. The confirm popup that follows has to
        // be accepted before the request appears.
        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), next.getComponent().getClassName());
        // The saved quote is found by the offerorder_id extra passed to the detail screen.
        JSONObject offer = server.records().find("offerorders", next.getIntExtra("offerorder_id", 0));
        JSONArray lines = offer.getJSONArray("goods_list");
        assertEquals(2, lines.size());
        // the retail prices of the goods: 2 x 59 + 89
        assertEquals("207.00", offer.getString("total_amount"));

        // the quote list shows it above the stored one
        OfferListActivity list = Robolectric.buildActivity(OfferListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        // Two quotes: the new one and the one stored before the test.
        assertEquals(2, lv.getAdapter().getItemCount());
        assertEquals(offer.getString("offerorder_code"), RetailScreens.text(RetailScreens.row(lv, 0), R.id.tv_bill_code));
    }

    @Test
    public void listedQuoteOpensItsDetail() {
        OfferListActivity list = Robolectric.buildActivity(OfferListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        // Only the stored quote exists, so the list has one row.
        assertEquals(1, lv.getAdapter().getItemCount());
        View row = RetailScreens.row(lv, 0);
        assertEquals("BJ_1_20261201000001", RetailScreens.text(row, R.id.tv_bill_code));
        assertEquals("王记服饰", RetailScreens.text(row, R.id.tv_receipt_name));
        // The click starts the detail with the quote's id as offerorder_id.
        RetailScreens.clickRow(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("offerorder_id", 0));

        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, open).setup().get();
        StandIn.idle();
        View root = detail.getWindow().getDecorView();
        assertEquals("王记服饰", RetailScreens.text(root, R.id.tv_customer_name));
        assertEquals("BJ_1_20261201000001", RetailScreens.text(root, R.id.tv_bill_code));
        // The stored quote has one goods line.
        assertEquals("1", RetailScreens.text(root, R.id.tv_goods_count));
    }

    @Test
    public void aSearchMadeWhileTheLastLoadsShowsOnlyItsQuotes() {
        // A second quote is stored first, so the unfiltered list holds two and the search has one
        // to leave out.
        JSONObject fields = new JSONObject();
        fields.put("offerorder_code", "BJ_1_20261202000001");
        fields.put("customer_name", "北方纺织");
        fields.put("days", "2026-12-02");
        fields.put("bill_marks", "");
        server.records().save("offerorders", fields);
        OfferListActivity list = Robolectric.buildActivity(OfferListActivity.class).setup().get();
        StandIn.idle();
        // a search, and another before its page has come
        list.findViewById(R.id.ll_search).performClick();
        // The keyword is set after the first, keyword-less search has started. If that search's
        // answer were applied after the second one, both quotes would be listed.
        list.<EditText>findViewById(R.id.et_search).setText("北方");
        list.findViewById(R.id.ll_search).performClick();
        // Only now are both pending requests answered.
        StandIn.idle();

        RecyclerView lv = list.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        assertEquals("北方纺织", RetailScreens.text(RetailScreens.row(lv, 0), R.id.tv_receipt_name));
    }

    @Test
    public void quoteIsExportedAsASheet() throws Exception {
        Intent intent = new Intent().putExtra("offerorder_id", 1);
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, intent).setup().get();
        StandIn.idle();

        detail.findViewById(R.id.tv_export).performClick();
        StandIn.idle();

        // The export lands in the detail's cache directory, and the name must match exactly for
        // the workbook to be found.
        java.io.File file = new java.io.File(detail.getCacheDir(), "报价单(20261201000001)_王记服饰(示例进销存软件).xlsx");
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(file)) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
            assertEquals("报价单", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("客户：王记服饰", sheet.getRow(1).getCell(0).getStringCellValue());
            // a header row, then the goods
            assertEquals("纯棉T恤", sheet.getRow(3).getCell(1).getStringCellValue());
            // Cell 6 of the first goods row holds the amount as text with two decimals.
            assertEquals("590.00", sheet.getRow(3).getCell(6).getStringCellValue());
        }
    }

    @Test
    public void rowAddedInTheEditPopupShowsBelowItsGoods() {
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class).setup().get();
        StandIn.idle();
        // The T-shirt is scanned last, so it comes first, just below the header.
        scan(activity, "6900000000035");
        scan(activity, "6900000000011");
        RecyclerView lv = activity.findViewById(R.id.lv);
        // the header, then the T-shirt scanned last, then the trousers
        RetailScreens.clickRow(RetailScreens.row(lv, 1));
        // rl_add_goods in the row popup adds another row of the same goods directly under the
        // clicked row.
        MarketScreens.popup().findViewById(R.id.rl_add_goods).performClick();
        // Idling the main looper lets the list rebind before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The names end in two spaces, as the row text shows them. The trousers have moved down to
        // row 3.
        assertEquals("纯棉T恤 TX001  ", RetailScreens.text(RetailScreens.row(lv, 2), R.id.tv_name));
        assertEquals("运动长裤 KZ002  ", RetailScreens.text(RetailScreens.row(lv, 3), R.id.tv_name));
        // tv_heji follows the number of goods rows, which the added row raises to 3.
        assertEquals("3", RetailScreens.text(RetailScreens.row(lv, 0), R.id.tv_heji));
    }

    @Test
    public void rowsBelowTheListsViewAreSentAtTheirShownPrice() {
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class).setup().get();
        StandIn.idle();
        scan(activity, "6900000000011");
        scan(activity, "6900000000028");
        scan(activity, "6900000000035");
        // a second row of the T-shirt, at the list's end, below what the list shows
        RetailScreens.clickRow(RetailScreens.row(activity.findViewById(R.id.lv), 3));
        // Row 3 is the T-shirt scanned first, so its added row becomes row 4, the last of the
        // list.
        MarketScreens.popup().findViewById(R.id.rl_add_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        MarketScreens.popup().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        JSONArray lines = JSON.parseArray(RetailScreens.last(server, "/store_api/Offerorder/save_bill").param("goods_data"));
        // The save holds 4 lines: three scans plus the added row. The line at index 3 must carry
        // 59, the T-shirt's retail price.
        assertEquals(4, lines.size());
        assertEquals(59.0, lines.getJSONObject(3).getDoubleValue("unit_price"), 0);
    }

    @Test
    public void exportTheServerRefusesClosesItsWaitingDialog() {
        Intent intent = new Intent().putExtra("offerorder_id", 1);
        // Built with an existing quote's id, so the screen loads that quote before the record is
        // deleted.
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class, intent).setup().get();
        StandIn.idle();
        // the quote is deleted elsewhere: the server answers the export with an error
        server.records().delete("offerorders", 1);

        // Called directly rather than through a button, so only the export request and its error
        // answer are exercised.
        activity.http_offerorder_export();
        StandIn.idle();

        // The waiting dialog shown for the export must be closed once the error answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
