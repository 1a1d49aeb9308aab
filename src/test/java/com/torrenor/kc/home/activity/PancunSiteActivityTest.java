/*
 * Drives PancunSiteActivity with the store preset in setUp under pancunsite_store_id and
 * pancunsite_store_name, before each activity is built. A location code is scanned first and shown
 * in tv_site. A goods code then opens a popup prefilled with that location; there the count is
 * typed, and tv_tijiao posts it to pancun_site_submit. Results are read from the server's
 * inventory_entries, from toasts and from the popup's text views.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Stock-taking by location: scan a location, then goods, type the count and submit it. */
@RunWith(RobolectricTestRunner.class)
public class PancunSiteActivityTest {

    /**
     * A new server is started per test, so its records start fresh.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putInt(c, "pancunsite_store_id", 1);
        SPUtils.putString(c, "pancunsite_store_name", "总仓");
    }

    @Test
    public void goodsCountedAtTheScannedLocationAreSubmitted() {
        // Built after setUp has saved the store, so the screen starts with it.
        PancunSiteActivity activity = Robolectric.buildActivity(PancunSiteActivity.class).setup().get();
        StandIn.idle();
        StockTakingActivityTest.scan("A-01-02");
        assertEquals("A-01-02", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_site));

        StockTakingActivityTest.scan("6900000000011");
        View window = TransferScreens.popup().getContentView();
        // The popup carries the location scanned before the goods.
        assertEquals("A-01-02", ((EditText) window.findViewById(R.id.et_site_name)).getText().toString());
        ((EditText) window.findViewById(R.id.et_count)).setText("7");
        window.findViewById(R.id.tv_tijiao).performClick();
        RetailScreens.await(server, "/store_api/inventory/pancun_site_submit");
        StandIn.idle();

        List<JSONObject> entries = server.records().list("inventory_entries");
        JSONObject entry = entries.get(entries.size() - 1);
        assertEquals(1, entry.getIntValue("goods_id"));
        // The server records A-01-02 as site 2.
        assertEquals(2, entry.getIntValue("site_id"));
        assertEquals(7, entry.getIntValue("count"));
    }

    @Test
    public void unknownLocationIsNotTakenAndEmptyListIsNotSubmitted() {
        PancunSiteActivity activity = Robolectric.buildActivity(PancunSiteActivity.class).setup().get();
        StandIn.idle();
        // A code the server has no location for leaves tv_site empty.
        StockTakingActivityTest.scan("Z-99");
        assertEquals("", RetailScreens.text(activity.getWindow().getDecorView(), R.id.tv_site));
        RetailScreens.slowClick(activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit));
        // Committing with nothing counted shows this toast, and no site submit is sent.
        assertEquals("请选择仓库", TransferScreens.toast());
        assertEquals(false, RetailScreens.sent(server, "/store_api/inventory/pancun_site_submit"));
    }

    @Test
    public void aLonePointTypedAsCountShowsNoConversion() {
        Robolectric.buildActivity(PancunSiteActivity.class).setup().get();
        StandIn.idle();
        StockTakingActivityTest.scan("A-01-02");
        StockTakingActivityTest.scan("6900000000011");
        View window = TransferScreens.popup().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText(".");
        assertEquals("", RetailScreens.text(window, R.id.tv_fz));
    }
}
