/*
 * Checks the two detail screens of stock-taking. PancunSiteMingxiActivity is reached from
 * PancunSiteActivity's settings popup after a location count is submitted.
 * PancunGoodsMingxiActivity filters its lines by a scanned goods. Both screens show rows in a
 * PullToRefreshListView, whose inner ListView adds header and footer views. The tests therefore
 * count data rows as the adapter count minus getHeaderViewsCount and getFooterViewsCount. Each
 * test runs against a new server, logged in with StandIn.MOBILE.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

/** The details of stock-taking by location and by goods: the counted lines, mine or everyone's, of a goods. */
@RunWith(RobolectricTestRunner.class)
public class PancunMingxiActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * getRefreshableView returns the wrapped ListView. Its adapter includes the header and footer
     * rows.
     */
    private static ListView list(android.app.Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
    }

    @Test
    public void aCountSubmittedAtALocationIsInItsDetail() {
        Context c = RuntimeEnvironment.getApplication();
        // Location counting reads its own pancunsite_ keys, not the pancun_ keys that goods
        // counting uses.
        SPUtils.putInt(c, "pancunsite_store_id", 1);
        SPUtils.putString(c, "pancunsite_store_name", "总仓");
        PancunSiteActivity counting = Robolectric.buildActivity(PancunSiteActivity.class).setup().get();
        StandIn.idle();
        // The location must be scanned before the goods. The goods scan then opens the count popup
        // for that location.
        StockTakingActivityTest.scan("A-01-02");
        StockTakingActivityTest.scan("6900000000011");
        View window = TransferScreens.popup().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("7");
        window.findViewById(R.id.tv_tijiao).performClick();
        RetailScreens.await(server, "/store_api/inventory/pancun_site_submit");
        StandIn.idle();

        counting.findViewById(R.id.tv_setting).performClick();
        TransferScreens.popup().getContentView().findViewById(R.id.tv_mingxi).performClick();
        // The intent the mingxi item started is passed to buildActivity, so the detail screen gets
        // its extras.
        Intent next = shadowOf(counting).getNextStartedActivity();
        PancunSiteMingxiActivity detail = Robolectric.buildActivity(PancunSiteMingxiActivity.class, next).setup().get();
        StandIn.idle();
        ListView lv = list(detail);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(1, adapter.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        // The first data row sits at index getHeaderViewsCount, just past the headers.
        View row = adapter.getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("纯棉T恤", RetailScreens.text(row, R.id.tv_goods_name));
        assertEquals("A-01-02", RetailScreens.text(row, R.id.tv_site));
        // The count typed earlier, 7, shows with its unit.
        assertEquals("7/件", RetailScreens.text(row, R.id.tv_cu));
    }

    @Test
    public void scannedGoodsShowsOnlyItsCounts() {
        PancunGoodsMingxiActivity detail = Robolectric.buildActivity(PancunGoodsMingxiActivity.class).setup().get();
        StandIn.idle();
        // Choosing radioButton_all lists every user's lines, and the seeded data gives one.
        detail.findViewById(R.id.radioButton_all).performClick();
        StandIn.idle();
        ListView lv = list(detail);
        assertEquals(1, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());

        StockTakingActivityTest.scan("6900000000011");
        assertEquals("纯棉T恤", RetailScreens.text(detail.getWindow().getDecorView(), R.id.ev_goods));
        // Scanning fills ev_goods with the goods name and requests inventory_luru_mingxi for goods
        // 1.
        assertEquals("1", RetailScreens.last(server, "/store_api/inventory/inventory_luru_mingxi").param("goods_id"));
        // The list filtered to that goods holds no data rows.
        assertEquals(0, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
    }
}
