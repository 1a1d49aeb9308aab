/*
 * Tests the store picker with and without the all_store extra. With all_store set to true, the
 * screen requests get_all_store and lists two stores; a tap finishes it with RESULT_OK and the
 * tapped store's id and name. Without the extra, the screen requests get_inventory_store_list
 * instead. Each test starts the server and logs in before building the activity, then checks the
 * server's request log.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store picker of stock-taking and goods locations: every store, or the stores to count. */
@RunWith(RobolectricTestRunner.class)
public class SelectEntrepotActivityTest {

    @Test
    public void aPickedStoreIsReturned() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        Intent intent = new Intent().putExtra("all_store", true);
        SelectEntrepotActivity activity = Robolectric.buildActivity(SelectEntrepotActivity.class, intent).setup().get();
        StandIn.idle();
        assertTrue(RetailScreens.sent(server, "/store_api/Store/get_all_store"));
        ListView lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        // Two rows are expected, and row position 1 is tapped below.
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, lv);
        assertEquals("一号门店", RetailScreens.text(row, R.id.tv_entrepot_name));
        // The tap passes position 1 and id 1, yet store_id is expected to be 2, so the returned id
        // comes from the row's store rather than from these arguments.
        lv.performItemClick(row, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("store_id", 0));
        assertEquals("一号门店", shadowOf(activity).getResultIntent().getStringExtra("store_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAllStoresItAsksForTheStoresToCount() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // No intent extras are given, so all_store is absent and the screen takes the
        // stores-to-count path checked below.
        Robolectric.buildActivity(SelectEntrepotActivity.class).setup().get();
        StandIn.idle();
        assertTrue(RetailScreens.sent(server, "/store_api/inventory/get_inventory_store_list"));
    }
}
