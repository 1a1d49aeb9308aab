/*
 * Tests YundianActivity, YundianGoodsStatusActivity and YundianOrderActivity against a
 * StandInServer started and logged in before each test. Approving an applicant, and deleting and
 * restoring a client, change sc_enable in "yundian_clients". Flagging goods posts change_type to
 * /store_api/yundian/change_goods_status, and the filter and search then narrow the goods list.
 * Opening an order marks it read and can start a sales bill screen. Each list is a
 * PullToRefreshListView, so rows are read through row().
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud store (云店): approving an applicant client, deleting and restoring a client, and the
 * goods flags the store shows.
 */
@RunWith(RobolectricTestRunner.class)
public class YundianActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Adds the header count so position 0 is the first data row; each call builds a new row view
     * from the adapter, so a row fetched after a change shows the new data.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    @Test
    public void applicantIsApproved() {
        YundianActivity activity = Robolectric.buildActivity(YundianActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        View applicant = row(list, 0);
        assertEquals("13600000001", RetailScreens.text(applicant, R.id.phone));
        // agree is visible on the applicant's row; after approval the row built again shows it
        // GONE.
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.agree).getVisibility());

        applicant.findViewById(R.id.agree).performClick();
        StandIn.idle();

        assertEquals(1, server.records().find("yundian_clients", 1).getIntValue("sc_enable"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.agree).getVisibility());
    }

    @Test
    public void deletedClientCanBeRestored() {
        YundianActivity activity = Robolectric.buildActivity(YundianActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();

        // Row 1 is the second client: deleting sets its sc_enable to 2 and shows huifu, which sets
        // it back to 1.
        row(list, 1).findViewById(R.id.del).performClick();
        StandIn.idle();
        assertEquals(2, server.records().find("yundian_clients", 2).getIntValue("sc_enable"));
        View deleted = row(list, 1);
        assertEquals(View.VISIBLE, deleted.findViewById(R.id.huifu).getVisibility());

        deleted.findViewById(R.id.huifu).performClick();
        StandIn.idle();
        assertEquals(1, server.records().find("yundian_clients", 2).getIntValue("sc_enable"));
    }

    @Test
    public void goodsMarkedHotIsFoundUnderHot() {
        YundianGoodsStatusActivity activity = Robolectric.buildActivity(YundianGoodsStatusActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        // Data rows are counted without header and footer views; the seed gives 3 goods.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // ch3 on the first goods sends change_type "2" and leaves goods 1 with goods_hotsell 1.
        row(list, 0).findViewById(R.id.ch3).performClick();
        StandIn.idle();
        assertEquals("2", RetailScreens.last(server, "/store_api/yundian/change_goods_status").param("change_type"));
        assertEquals(1, server.records().find("goods", 1).getIntValue("goods_hotsell"));

        // order3 narrows the list to the single goods just flagged.
        activity.findViewById(R.id.order3).performClick();
        StandIn.idle();
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("纯棉T恤", RetailScreens.text(row(list, 0), R.id.name));

        ((EditText) activity.findViewById(R.id.et_search)).setText("长裤");
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void orderShowsItsGoodsAndBecomesASalesBill() {
        YundianOrderActivity activity = Robolectric.buildActivity(YundianOrderActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        View order = row(list, 0);
        assertEquals("王记服饰", RetailScreens.text(order, R.id.tv_customer_name));

        // Opening the order sets is_read to 1 on "yundian_orders" 1 and shows its goods in a
        // dialog list, lv_popup.
        order.findViewById(R.id.ll_c1).performClick();
        StandIn.idle();
        assertEquals(1, server.records().find("yundian_orders", 1).getIntValue("is_read"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView goods = dialog.findViewById(R.id.lv_popup);
        View line = goods.getAdapter().getView(0, null, goods);
        assertEquals("纯棉T恤", RetailScreens.text(line, R.id.goods_name));
        assertEquals("3", RetailScreens.text(line, R.id.goods_num));

        // shengchengbill starts a screen whose class name contains "Market", passing the order
        // under the "yundian_order" extra.
        dialog.findViewById(R.id.shengchengbill).performClick();
        android.content.Intent bill = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(true, bill.getComponent().getClassName().contains("Market"));
        assertEquals(true, bill.getExtras().containsKey("yundian_order"));
    }
}
