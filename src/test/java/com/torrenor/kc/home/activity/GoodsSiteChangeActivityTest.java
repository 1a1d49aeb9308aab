/*
 * Checks how goods are moved to another storage location. A store is picked first through
 * SelectEntrepotActivity, then a location code is scanned, which opens a dialog. Goods codes
 * scanned next are listed in that dialog, and confirming stores a site_goods record. Scanning a
 * location before a store is chosen, or one that belongs to another store, gives a toast instead.
 * Scans are sent through StockTakingActivityTest.scan.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Changing goods' location: pick the store, scan one of its locations, scan goods, confirm. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSiteChangeActivityTest {

    private StandInServer server;
    private GoodsSiteChangeActivity activity;

    /**
     * The activity is built once per test here, so each test starts with no store chosen.
     */
    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        activity = Robolectric.buildActivity(GoodsSiteChangeActivity.class).setup().get();
    }

    /**
     * Clicks the store field, checks that it starts SelectEntrepotActivity, and feeds back the
     * store id and name as that picker's result. The idle lets the store's list load.
     */
    private void pickStore(int id, String name) {
        activity.findViewById(R.id.rl_select_cangku).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectEntrepotActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("store_id", id).putExtra("store_name", name));
        StandIn.idle();
    }

    @Test
    public void scannedGoodsMoveToTheScannedLocation() {
        pickStore(1, "总仓");
        // After store 1 is chosen, its list holds 2 rows.
        assertEquals(2, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());

        StockTakingActivityTest.scan("A-01-02");
        // Scanning a location opens a dialog titled with that location, and goods scanned
        // afterwards go into it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A-01-02", RetailScreens.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_site_name));
        StockTakingActivityTest.scan("6900000000011");
        // The scanned goods code adds one row to the dialog's list.
        assertEquals(1, ((ListView) dialog.findViewById(R.id.lv_popup)).getAdapter().getCount());
        dialog.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        List<JSONObject> placed = server.records().list("site_goods");
        // The newest site_goods record is the one just saved. It links goods 1 to site 2, which
        // the test takes to be location A-01-02.
        JSONObject last = placed.get(placed.size() - 1);
        assertEquals(2, last.getIntValue("site_id"));
        assertEquals(1, last.getIntValue("goods_id"));
        assertEquals("保存成功", TransferScreens.toast());
    }

    @Test
    public void aLocationOfAnotherStoreIsNotFound() {
        // Scanning before any store is chosen is refused with the 请先选择仓库 toast.
        StockTakingActivityTest.scan("A-01-02");
        assertEquals("请先选择仓库", TransferScreens.toast());
        pickStore(2, "一号门店");
        // A-01-02 is found in store 1 but not in store 2, so the same scan now gives the not-found
        // toast.
        StockTakingActivityTest.scan("A-01-02");
        assertEquals("仓库中未找到此货位", TransferScreens.toast());
    }
}
