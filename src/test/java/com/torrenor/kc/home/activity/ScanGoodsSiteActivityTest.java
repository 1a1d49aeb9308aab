/*
 * Robolectric tests of the scan-by-location screen. A scanned location number is shown in tv_site,
 * and its goods are listed with warehouse, location and count. A scanned goods barcode instead
 * starts ScanGoodsActivity, passing the code on as its "code" extra.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Scanning by location: a location's number lists its goods; a goods code goes to the goods scan. */
@RunWith(RobolectricTestRunner.class)
public class ScanGoodsSiteActivityTest {

    private ScanGoodsSiteActivity activity;

    @Before
    public void setUp() {
        StandIn.login();
        activity = Robolectric.buildActivity(ScanGoodsSiteActivity.class).setup().get();
        StandIn.idle();
    }

    @Test
    public void scannedLocationListsItsGoodsWithCounts() {
        StockTakingActivityTest.scan("A-01-01");
        // The screen echoes the scanned location in tv_site, read from the window's decor view.
        assertEquals("A-01-01", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_site));
        ListView lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, lv);
        assertEquals("仓库:总仓", RetailScreens.text(row, R.id.tv_c1));
        assertEquals("货位:A-01-01", RetailScreens.text(row, R.id.tv_c2));
        // Each row text carries its label, so label and value are compared as one string.
        assertEquals("数量:100", RetailScreens.text(row, R.id.tv_c3));
    }

    @Test
    public void scannedGoodsCodeOpensTheGoodsScan() {
        StockTakingActivityTest.scan("6900000000011");
        // No goods list is checked here: the scan is expected to leave this screen for the goods
        // scan.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The barcode is handed on unchanged in the "code" extra.
        assertEquals("6900000000011", next.getStringExtra("code"));
    }
}
