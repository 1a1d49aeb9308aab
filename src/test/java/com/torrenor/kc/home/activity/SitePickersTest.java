/*
 * Tests two pickers. SelectGoodsSiteActivity, opened for store 1, returns a location found by
 * search text or by scan. SelectPancunSiteStoreActivity, opened from PancunSiteActivity, returns a
 * store that the opening screen then shows. assertReturned gathers the location result checks:
 * RESULT_OK, the site_id and site_number extras, and finishing.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The pickers of a store's location (goods editing) and of the store to count by location. */
@RunWith(RobolectricTestRunner.class)
public class SitePickersTest {

    @Before
    public void setUp() {
        StandIn.login();
    }

    /** Opened as the goods editor opens it, for its store 1 and no location yet. */
    private SelectGoodsSiteActivity openSitePicker() {
        Intent intent = new Intent().putExtra("store_id", 1).putExtra("site_id", 0);
        SelectGoodsSiteActivity picker = Robolectric.buildActivity(SelectGoodsSiteActivity.class, intent).setup().get();
        StandIn.idle();
        return picker;
    }

    private static void assertReturned(Activity picker, int siteId, String number) {
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // With defaults of 0 and null, a missing extra fails against the expected values.
        assertEquals(siteId, shadow.getResultIntent().getIntExtra("site_id", 0));
        assertEquals(number, shadow.getResultIntent().getStringExtra("site_number"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aSearchedLocationIsPickedAndReturned() {
        SelectGoodsSiteActivity picker = openSitePicker();
        ((EditText) picker.findViewById(R.id.tv_site_str)).setText("02");
        picker.findViewById(R.id.but_search).performClick();
        ListView lv = picker.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, lv);
        assertEquals("A-01-02", RetailScreens.text(row, R.id.tv_name));
        lv.performItemClick(row, 0, 0);
        assertReturned(picker, 2, "A-01-02");
    }

    @Test
    public void aScannedLocationIsReturned() {
        SelectGoodsSiteActivity picker = openSitePicker();
        // A scan returns without any list tap: scanning A-01-01 finishes the picker with site 1.
        StockTakingActivityTest.scan("A-01-01");
        assertReturned(picker, 1, "A-01-01");
    }

    @Test
    public void thePickedStoreIsCountedByLocation() {
        PancunSiteActivity counting = Robolectric.buildActivity(PancunSiteActivity.class).setup().get();
        StandIn.idle();
        counting.findViewById(R.id.rl_select_cangku).performClick();
        // The intent the counting screen started is reused to build the picker, so the picker gets
        // exactly the extras that screen sent.
        Intent opened = shadowOf(counting).getNextStartedActivity();
        SelectPancunSiteStoreActivity picker = Robolectric.buildActivity(SelectPancunSiteStoreActivity.class, opened).setup().get();
        StandIn.idle();
        ListView lv = picker.findViewById(R.id.lv);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("一号门店", RetailScreens.text(row, R.id.tv_entrepot_name));
        lv.performItemClick(row, 1, 1);

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(2, shadow.getResultIntent().getIntExtra("store_id", 0));
        // The two activities are built separately, so receiveResult hands the picker's code and
        // intent back to the counting screen by hand; that delivery is what fills tv_cangku.
        shadowOf(counting).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("一号门店", RetailScreens.text(counting.getWindow().getDecorView(), R.id.tv_cangku));
    }
}
