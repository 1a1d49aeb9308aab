/*
 * Drives LogisticsSendGoodsFragment inside a bare FragmentActivity against the StandIn server: one
 * seeded record is changed, the user logs in, the fragment is committed, a keyword search is run,
 * and the one matching row is clicked. The record change and the login come before the fragment is
 * added, so its first load already sees both. Every action is followed by StandIn.idle() before
 * its result is read.
 */
package com.torrenor.kc.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.activity.LogisticsInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bills handed to carriers (物流发货), searched by keyword, each opening its logistics. No
 * screen of the app hosts this fragment; it is added to a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsSendGoodsFragmentTest {

    @Test
    public void billFoundByKeywordOpensItsLogistics() {
        // the seeded draft saved: a second sale, for 陈氏百货
        StandIn.start().records().find("markets", 2).put("examine_status", 0);
        StandIn.login(StandIn.MOBILE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up straight
        // away.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LogisticsSendGoodsFragment()).commitNow();
        StandIn.idle();

        ((EditText) host.findViewById(R.id.et_search)).setText("陈氏");
        host.findViewById(R.id.iv_search).performClick();
        StandIn.idle();

        ListView list = ((PullToRefreshListView) host.findViewById(R.id.lv)).getRefreshableView();
        // The ListView inside PullToRefreshListView can carry header and footer views that its
        // adapter counts too, so they are subtracted; with one header, one footer and one bill, 3
        // - 1 - 1 = 1.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The first bill sits right after the headers, so its position is the header count, not 0.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("陈氏百货", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        list.performItemClick(row, list.getHeaderViewsCount(), 0);

        // Robolectric records the started intent instead of launching the activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LogisticsInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails here; 2 is the id of the record
        // changed at the top.
        assertEquals(2, next.getIntExtra("bill_id", 0));
        assertEquals(1006, next.getIntExtra("bill_type", 0));
    }
}
