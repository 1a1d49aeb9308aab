/*
 * Robolectric tests of ScanSiteActivity and of the scanned-goods history, run against the StandIn
 * server. ScanSiteActivity is built with no intent extras. A scanned location lists its goods and
 * keeps the commit bar hidden, while a goods, scanned or typed and picked in
 * GoodsSelectDanActivity, shows its stock and the commit bar. Committing opens a popup whose
 * price, count and discount are carried into the sale that MarketActivityTest.open shows. The
 * history test goes from ScanGoodsActivity's price popup to ScanGoodsHistoryActivity and then into
 * a sale, whose goods arrive in a JSON "scan_order" extra.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Scanning by location (ScanSiteActivity) and the history of scanned goods. */
@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /** Nothing in the app starts ScanSiteActivity: a test opens it as its code reads it, with no code. */
    private ScanSiteActivity openScanSite() {
        ScanSiteActivity activity = Robolectric.buildActivity(ScanSiteActivity.class).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void aScannedLocationListsItsGoods() {
        ScanSiteActivity activity = openScanSite();
        StockTakingActivityTest.scan("A-01-01");
        ListView lv = activity.findViewById(R.id.layout_data).findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals("纯棉T恤", RetailScreens.text(adapter.getView(0, null, lv), R.id.tv_goods_name));
        // ll_commit stays hidden after a location scan; aTypedGoodsIsPickedAndShowsItsStock
        // expects it visible once a goods is picked.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_commit).getVisibility());
    }

    @Test
    public void aTypedGoodsIsPickedAndShowsItsStock() {
        ScanSiteActivity activity = openScanSite();
        EditText goods = activity.findViewById(R.id.et_goods);
        goods.setText("TX001");
        // IME_ACTION_SEARCH on the goods field opens the goods picker, with the typed text as
        // "fields".
        goods.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("TX001", opened.getStringExtra("fields"));
        GoodsSelectDanActivity select = Robolectric.buildActivity(GoodsSelectDanActivity.class, opened).setup().get();
        StandIn.idle();
        BaseDataScreens.clickRow(((PullToRefreshListView) select.findViewById(R.id.lv)).getRefreshableView(), 0);
        // The picker's first row is picked, and its result intent is handed back to the site
        // screen as a RESULT_OK answer.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        StandIn.idle();

        View data = activity.findViewById(R.id.layout_data);
        assertEquals("纯棉T恤", RetailScreens.text(data, R.id.tv_goods_name));
        assertEquals("100", RetailScreens.text(data, R.id.tv_goods_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_commit).getVisibility());
    }

    @Test
    public void goodsPutInASaleWithADiscountComeIntoTheSaleAtTheirAmount() {
        // the shop shows the discount in the sales bill's goods window
        java.util.Map<String, Object> set = new java.util.HashMap<>();
        set.put("bill_type", "1006");
        set.put("show_goods_discount", 1);
        // The billsets record is saved before the screen is built, so it is in place when the
        // goods window opens.
        server.records().save("billsets", set);
        // the first store, as the home screen sets it
        com.torrenor.kc.home.MyApplication.init_store_id = 1;
        com.torrenor.kc.home.MyApplication.init_store_name = "总仓";
        ScanSiteActivity activity = openScanSite();
        StockTakingActivityTest.scan("6900000000011");
        activity.findViewById(R.id.ll_commit).performClick();
        View window = TransferScreens.popup().getContentView();
        ((EditText) window.findViewById(R.id.et_price)).setText("59");
        ((EditText) window.findViewById(R.id.et_count)).setText("2");
        ((EditText) window.findViewById(R.id.et_zhekou)).setText("90");
        ((EditText) window.findViewById(R.id.et_zhejia)).setText("");
        // The discounted-price field is left empty, and the amount expected below follows from
        // price, count and the discount of 90: 2 × 59 × 90 / 100 = 106.2.
        window.findViewById(R.id.tv_sure).performClick();

        // The sale is opened only after the popup is confirmed, and its header must already count
        // the two pieces.
        MarketActivity market = MarketActivityTest.open();
        View header = MarketActivityTest.header(market);
        assertEquals("2", MarketScreens.text(header, R.id.tv_count));
        // 2 x 59 x 0.9
        assertEquals("106.2", MarketScreens.text(header, R.id.tv_amount));
    }

    @Test
    public void scannedGoodsAreInTheHistoryAndGoToASale() {
        ScanGoodsActivity scan = Robolectric.buildActivity(ScanGoodsActivity.class).setup().get();
        StandIn.idle();
        StockTakingActivityTest.scan("6900000000011");
        // The price button's popup holds the tv_history entry that opens the history screen.
        scan.findViewById(R.id.btn_selprice).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_history).performClick();
        Intent opened = shadowOf(scan).getNextStartedActivity();
        ScanGoodsHistoryActivity history = Robolectric.buildActivity(ScanGoodsHistoryActivity.class, opened).setup().get();
        // The history's goods-names request is prepared on a worker thread, so the main looper is
        // run until /store_api/goods/get_names reaches the server (up to 10 s) before idling.
        RetailScreens.await(server, "/store_api/goods/get_names");
        StandIn.idle();

        ListView lv = history.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_goods_name));
        assertEquals(View.GONE, row.findViewById(R.id.rl_customer).getVisibility());

        // The ticked entry is the one the sale receives below.
        row.findViewById(R.id.cb_sel).performClick();
        history.findViewById(R.id.tv_gongneng).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.to_market).performClick();
        Intent sale = shadowOf(history).getNextStartedActivity();
        // The goods travel inside a fastjson JSONObject whose "goods" value is a list of
        // ScanResultBean, hence the unchecked cast.
        JSONObject order = (JSONObject) sale.getSerializableExtra("scan_order");
        @SuppressWarnings("unchecked")
        List<ScanResultBean> goods = (List<ScanResultBean>) order.get("goods");
        assertEquals(1, goods.get(0).getGoods_id());
        // The number 100 matches the stock that the goods scan shows, and 30.00 matches its last
        // purchase price.
        assertEquals(100.0, goods.get(0).getNumber(), 0);
        assertEquals("30.00", goods.get(0).getGoods_ph_price());
    }
}
