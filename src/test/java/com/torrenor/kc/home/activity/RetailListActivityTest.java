/*
 * Robolectric tests of the retail list screen and a sale's detail, run against the StandIn server
 * with one submitted sale. The list opens on the hung-sales tab. A click on ll_retail_tv switches
 * it to the submitted tab. Tapping a row starts RetailDetailActivity with the sale's id as the
 * "id" extra, and the detail test builds that screen directly with id 1. StandIn.idle() runs after
 * each screen is built and after each click, before any view is read.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The retail list (hung and submitted sales) and a sale's detail. */
@RunWith(RobolectricTestRunner.class)
public class RetailListActivityTest {

    private StandInServer server;

    /**
     * Before each test, starts the StandIn server and logs in with StandIn.MOBILE, before any
     * screen is built.
     */
    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void submittedTabListsTheSaleAndOpensItsDetail() {
        RetailListActivity activity = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = activity.findViewById(R.id.lv);
        // the hung-sales tab comes first, and no sale is hung
        assertEquals(0, list.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_retail_tv).performClick();
        StandIn.idle();

        assertEquals(1, list.getAdapter().getItemCount());
        // RetailScreens.row lays the list out before asking for the holder; without a layout pass
        // findViewHolderForAdapterPosition gives null.
        View row = RetailScreens.row(list, 0);
        assertEquals("王记服饰", RetailScreens.text(row, R.id.tv_receipt_name));
        RetailScreens.clickRow(row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetailDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id 1 passed here is the same id that detailShowsTheSaleFigures opens directly.
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheSaleFigures() {
        Intent intent = new Intent().putExtra("id", 1);
        RetailDetailActivity activity = Robolectric.buildActivity(RetailDetailActivity.class, intent).setup().get();
        StandIn.idle();
        View root = activity.getWindow().getDecorView();

        assertEquals("LS_1_20261201000001", RetailScreens.text(root, R.id.tv_bill_code));
        assertEquals("王记服饰", RetailScreens.text(root, R.id.tv_supplier_name));
        assertEquals("2", RetailScreens.text(root, R.id.tv_goods_count));
        // The two counts are formatted differently, "2" against "2.0".
        assertEquals("2.0", RetailScreens.text(root, R.id.tv_total_count));
        assertEquals("8", RetailScreens.text(root, R.id.tv_dis_amount));
        // The settled 140 is the sale's 148 less the discount of 8 read just above.
        assertEquals("140", RetailScreens.text(root, R.id.tv_settled_amount));
        assertEquals("未审核", RetailScreens.text(root, R.id.examine_str));
    }

    @Test
    public void switchingTabDropsTheSearch() {
        RetailListActivity activity = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.et_search)).setText("无此客户");
        // The search text matches no customer, so the search is run on the hung tab with a term
        // that finds nothing.
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();

        activity.findViewById(R.id.ll_retail_tv).performClick();
        StandIn.idle();

        // One row after the switch means the submitted tab lists its sale, so the search typed
        // before is not applied to it.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.lv)).getAdapter().getItemCount());
    }
}
