/*
 * Covers the logistics list and the box-label print window PrintXiangmaWindow. The list is a
 * PullToRefreshListView, whose inner ListView adapter also counts header and footer views, so
 * rows() subtracts them. A search narrows the list, and a tapped row starts
 * LogisticsInfoDetailActivity with its bill id. The window tests host it in a bare Activity and
 * read what the listener's buqian callback receives, or what the reprint field holds.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.common.popopwindow.PrintXiangmaWindow;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logistics list (物流信息): the bills with their carriers, searched by what is typed, each opening its logistics. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Example: an adapter count of 4 with one header and one footer gives 2 bill rows.
     */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void billFoundByCustomerOpensItsLogistics() {
        // the seeded draft saved: a second sale, for 陈氏百货
        server.records().find("markets", 2).put("examine_status", 0);
        // With bill 2's examine_status set to 0, the list shows two bills before any search.
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class).setup().get();
        StandIn.idle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(2, rows(list));

        ((EditText) activity.findViewById(R.id.et_search)).setText("王记");
        // Searching for "王记" keeps only bill 1, the one for 王记服饰.
        activity.findViewById(R.id.ll_search).performClick();
        StandIn.idle();

        assertEquals(1, rows(list));
        // Position getHeaderViewsCount() is the first bill row; getView builds it fresh, with no
        // view to reuse.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("XS_1_20261215000001", RetailScreens.text(row, R.id.tv_bill_code));
        assertEquals("顺路物流", RetailScreens.text(row, R.id.tv_logistics));
        // The click position includes the header offset, as ListView reports it to its item
        // listener.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bill_id", 0));
    }

    @Test
    public void reprintOfAPackCountWithLoosePartsTakesItsPacks() {
        // A final array lets the anonymous listener record min, max and pack count for the
        // assertions.
        final int[] reprint = new int[3];
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PrintXiangmaWindow window = new PrintXiangmaWindow(host);
        window.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            // Only buqian is checked, so the other callbacks do nothing.
            @Override public void change_daobao(int daobao) { }
            @Override public void confirm(int number, String content, int flag_leiji, Boolean qingdan) { }
            @Override public void buqian(int min, int max, int daobao, String content, Boolean qingdan) {
                reprint[0] = min;
                reprint[1] = max;
                reprint[2] = daobao;
            }
            @Override public void openBluetoothConn(View tv) { }
        });
        // The count text "10+2" gives 10 as the pack count passed to buqian, without the loose 2
        // after the plus.
        window.openWindow(host.getWindow().getDecorView(), "10+2");
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) view.findViewById(R.id.cb_isbu)).setChecked(true);
        ((EditText) view.findViewById(R.id.bu_qian)).setText("3");
        // With cb_isbu checked and 3 typed, confirm reports a reprint range of 3 to 3.
        view.findViewById(R.id.tv_sure).performClick();

        assertEquals(3, reprint[0]);
        assertEquals(3, reprint[1]);
        assertEquals(10, reprint[2]);
    }

    @Test
    public void reprintBoundTypedOverItsSelectionIsKept() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // No listener is set, because only the reprint field's text is checked.
        new PrintXiangmaWindow(host).openWindow(host.getWindow().getDecorView(), "10");
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText qian = view.findViewById(R.id.bu_qian);
        qian.setText("8");
        // the user selects the 8 and types 5
        qian.getText().replace(0, 1, "5");

        // Replacing a selected digit must keep the new one, so no input filter may reject or undo
        // the edit.
        assertEquals("5", qian.getText().toString());
    }
}
