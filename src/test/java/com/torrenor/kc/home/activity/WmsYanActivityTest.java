/*
 * Tests the WMS checking list. setUp marks market 1 as picked (jian_status 1) before logging in.
 * Rows of the not-checked tab are drawn in two ways: by creating and binding a view holder by
 * hand, and through RetailScreens.row. A tapped row opens a confirm window, and tv_sure starts
 * WmsYanDetailActivity for bill 1. The last test marks the bill as checked on the server and sends
 * the com.refresh broadcast. After that the list reloads and is empty.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.WmsNoYanFragment;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WMS checking: only the picked bills that are not checked yet are listed to check, and open to be checked. */
@RunWith(RobolectricTestRunner.class)
public class WmsYanActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // The bill has to be picked before the check list shows it.
        TransferScreens.sale(server, "jian_status");
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void pickedBillIsListedToCheck() {
        WmsYanActivity activity = Robolectric.buildActivity(WmsYanActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = SendGoodsActivityTest.list(activity, WmsNoYanFragment.class);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The view holder is created and bound by hand. getItemViewType(0) makes sure the holder
        // is of the type the adapter uses for that row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        assertEquals("未验货", ((TextView) row.itemView.findViewById(R.id.tv_status)).getText().toString());

        // tapped and confirmed: the bill's check opens
        row.itemView.findViewById(R.id.rl_order_detail).performClick();
        MarketScreens.popup().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        assertEquals(WmsYanDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void billToCheckOpensForChecking() {
        WmsYanActivity activity = Robolectric.buildActivity(WmsYanActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = SendGoodsActivityTest.list(activity, WmsNoYanFragment.class);

        RetailScreens.row(list, 0).findViewById(R.id.rl_order_detail).performClick();
        MarketScreens.popup().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("bill_id", 0));
        // The default passed is true, so an absent extra fails the check.
        assertEquals(false, next.getBooleanExtra("isFromDoneSend", true));
    }

    @Test
    public void checkedBillLeavesTheListOnRefresh() {
        WmsYanActivity activity = Robolectric.buildActivity(WmsYanActivity.class).setup().get();
        StandIn.idle();
        RecyclerView list = SendGoodsActivityTest.list(activity, WmsNoYanFragment.class);
        assertEquals(1, list.getAdapter().getItemCount());

        // the bill is checked on its own screen, which then asks the lists to refresh
        server.records().find("markets", 1).put("yan_status", 1);
        // The broadcast is sent on the application context. The list's receiver reloads from the
        // server, which now reports the bill as checked.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.refresh"));
        StandIn.idle();

        assertEquals(0, list.getAdapter().getItemCount());
    }
}
