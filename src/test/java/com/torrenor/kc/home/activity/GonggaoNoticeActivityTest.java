/*
 * Tests the notices screen with isJoinOA stored as 1 before it opens. setUp loads the two seeded
 * notices and keeps the inner ListView of the pull-to-refresh list. Opening a notice starts the
 * detail screen, whose WebView must load that notice's detail_url. In manager mode, rows are
 * picked by item clicks, and the delete button shows how many are picked. A delete removes the
 * records on the server and the rows from the list.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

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

/** The notices list (GonggaoNoticeActivity): open one in GonggaoDetailActivity, delete one. */
@RunWith(RobolectricTestRunner.class)
public class GonggaoNoticeActivityTest {

    private StandInServer server;
    private GonggaoNoticeActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // Stored before the screen is built, so the value is in place when the screen starts.
        SPUtils.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "isJoinOA", 1);
        activity = Robolectric.buildActivity(GonggaoNoticeActivity.class).setup().get();
        StandIn.idle();
        list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
    }

    /**
     * Inflates a fresh row on each call with no recycled view; position 0 is the first notice, as
     * the adapter count of 2 matches the two notices.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void noticeOpensItsPage() {
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("年终盘点安排", ((TextView) row(0).findViewById(R.id.tv_companyName)).getText().toString());
        row(0).findViewById(R.id.ll_gonggao).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GonggaoDetailActivity.class.getName(), detail.getComponent().getClassName());

        GonggaoDetailActivity page = Robolectric.buildActivity(GonggaoDetailActivity.class, detail).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The expected url is read from the same announce record the list showed, and the
        // WebView's last loaded url must equal it.
        assertEquals(server.records().find("announces", 1).getString("detail_url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void selectedNoticeIsDeleted() {
        // tv_manager switches the list into pick mode; item clicks then choose rows and tv_del
        // shows the count chosen, here 1.
        activity.findViewById(R.id.tv_manager).performClick();
        list.performItemClick(row(0), 0, 0);
        TextView del = activity.findViewById(R.id.tv_del);
        assertEquals("删除(1)", del.getText().toString());
        del.performClick();
        StandIn.idle();

        assertEquals("删除成功", PhoneCodes.toast());
        // The record is gone on the server, and the list drops to the one notice left with no
        // reload by the test.
        assertNull(server.records().find("announces", 1));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void deletingEveryNoticeEmptiesTheList() {
        activity.findViewById(R.id.tv_manager).performClick();
        list.performItemClick(row(0), 0, 0);
        // Both rows are picked before a single delete press, so one request covering both leaves
        // the adapter empty.
        list.performItemClick(row(1), 1, 1);
        activity.findViewById(R.id.tv_del).performClick();
        StandIn.idle();

        assertEquals(0, list.getAdapter().getCount());
    }
}
