/*
 * Opens MyKaoqinActivity for a logged-in user and checks the attendance list. With the "isJoinOA"
 * preference set to 1, one late clock-in is shown with its status, place, month and time. Without
 * that preference nothing loads: the no-data view is visible and the loading view is gone.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My attendance: the clock-ins that were not on time, with their type and status. */
@RunWith(RobolectricTestRunner.class)
public class MyKaoqinActivityTest {

    @Before
    public void setUp() {
        // StandIn.login() is called with no mobile, unlike the other screens' tests.
        StandIn.login();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLateClockIn() {
        // The flag is written before the activity is built; the second test never sets it and gets
        // the empty state.
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "isJoinOA", 1);
        MyKaoqinActivity activity = Robolectric.buildActivity(MyKaoqinActivity.class).setup().get();
        StandIn.idle();
        PullToRefreshListView list = activity.findViewById(R.id.pull_refresh);
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        assertEquals(1, adapter.getCount());
        // A null convertView makes the adapter inflate a new row to read from.
        View row = adapter.getView(0, null, list.getRefreshableView());
        assertEquals("迟到", text(row, R.id.tv_status));
        assertEquals("杭州市西湖区文三路", text(row, R.id.daka_site));
        // The month is shown as two digits followed by 月.
        assertEquals("01月", text(row, R.id.tv_month));
        assertEquals("09:00:00", text(row, R.id.kaoqin_time));
    }

    @Test
    public void outsideTheTeamNothingLoads() {
        MyKaoqinActivity activity = Robolectric.buildActivity(MyKaoqinActivity.class).setup().get();
        StandIn.idle();
        // The empty state replaces the loading view rather than showing beside it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.now_loading).getVisibility());
    }
}
