package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** The logistics list (物流信息): the bills with their carriers, searched by what is typed, each opening its logistics. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void billFoundByCustomerOpensItsLogistics() {
        // the seeded draft saved: a second sale, for 陈氏百货
        server.records().find("markets", 2).put("examine_status", 0);
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(2, rows(list));

        ((EditText) activity.findViewById(R.id.et_search)).setText("王记");
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();

        assertEquals(1, rows(list));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("XS_1_20261215000001", P6Screens.text(row, R.id.tv_bill_code));
        assertEquals("顺路物流", P6Screens.text(row, R.id.tv_logistics));
        list.performItemClick(row, list.getHeaderViewsCount(), 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
    }
}
