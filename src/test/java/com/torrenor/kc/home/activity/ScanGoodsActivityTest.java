/*
 * Robolectric tests of the goods scan screen. Each test logs in, builds ScanGoodsActivity, feeds a
 * code through StockTakingActivityTest.scan and reads the views inside layout_data. A goods
 * barcode fills the goods fields, and a location code fills the list inside layout_data. An
 * unknown code shows a toast and leaves lay_hint visible.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scanning a code: a goods shows its stock and prices, a location shows the goods it holds. */
@RunWith(RobolectricTestRunner.class)
public class ScanGoodsActivityTest {

    private ScanGoodsActivity activity;

    @Before
    public void setUp() {
        StandIn.login();
        activity = Robolectric.buildActivity(ScanGoodsActivity.class).setup().get();
        StandIn.idle();
    }

    @Test
    public void scannedGoodsShowsStockAndPrice() {
        StockTakingActivityTest.scan("6900000000011");
        View data = activity.findViewById(R.id.layout_data);
        assertEquals("纯棉T恤", RetailScreens.text(data, R.id.tv_goods_name));
        assertEquals("TX001", RetailScreens.text(data, R.id.tv_goods_sn));
        assertEquals("100", RetailScreens.text(data, R.id.tv_goods_count));
        assertEquals("59", RetailScreens.text(data, R.id.tv_goods_price));
        // The last purchase price keeps two decimals, while the stock and the sale price print as
        // whole numbers.
        assertEquals("30.00", RetailScreens.text(data, R.id.tv_last_price));
        // lay_hint is hidden once a goods is found, whereas unknownCodeIsRefused expects it to be
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.lay_hint).getVisibility());
    }

    @Test
    public void scannedLocationListsItsGoods() {
        StockTakingActivityTest.scan("A-01-01");
        ListView lv = activity.findViewById(R.id.layout_data).findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(1, adapter.getCount());
        // The row is made straight from the adapter rather than taken from the laid-out list.
        View row = adapter.getView(0, null, lv);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_goods_name));
    }

    @Test
    public void unknownCodeIsRefused() {
        StockTakingActivityTest.scan("9999");
        // The refusal is read with TransferScreens.toast, and the hint view stays shown.
        assertEquals("没有找到该条码的商品或货位", TransferScreens.toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_hint).getVisibility());
    }
}
