/*
 * Tests the home screen's grid of work entries against a StandInServer. open starts the server,
 * logs in a mobile number, builds MainActivity and then waits with StandIn.idle for the replies,
 * so the grid is filled before it is read. Entry labels come from the WorkBean items of the grid's
 * adapter, and click finds an entry by label. Rights and team settings live in the server's
 * records, so tests change them before opening or between clicks. Started screens are read from
 * Robolectric's shadow of the activity.
 */
package com.torrenor.kc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.WorkBean;
import com.torrenor.kc.home.activity.GonggaoNoticeActivity;
import com.torrenor.kc.home.activity.LianyingPanActivity;
import com.torrenor.kc.home.activity.MarketActivity;
import com.torrenor.kc.home.activity.PancunGoodsActivity;
import com.torrenor.standin.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private GridView grid;
    private StandInServer server;

    /**
     * The server must start before login, and the activity must be built after login, or the
     * activity would load without a logged-in user.
     */
    private void open(String mobile) {
        server = StandIn.start();
        StandIn.login(mobile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        grid = activity.findViewById(R.id.gv);
    }

    private List<String> labels() {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(((WorkBean) adapter.getItem(i)).getTextContent());
        }
        return out;
    }

    private void click(String label) {
        // indexOf gives -1 for a label not shown, so callers must pass a label that is in the
        // grid.
        int position = labels().indexOf(label);
        // performItemClick needs an item view, so one is built from the adapter. Position is also
        // used as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void gridEntryOpensItsScreen() {
        open(StandIn.MOBILE);
        assertTrue(labels().contains("联营报单"));
        click(activity.getString(R.string.bill_market_title));
        assertEquals(MarketActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stockTakingOpensWhileTheTeamHasItOn() {
        open(StandIn.MOBILE);
        click("智能盘存");
        // The team setting is checked with a request when the entry is clicked, so idle is needed
        // before reading the started screen.
        StandIn.idle();
        assertEquals(PancunGoodsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("联营盘点");
        StandIn.idle();
        assertEquals(LianyingPanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the team's setting off: the screen stays shut
        server.records().find("team_settings", 1).put("pan_isopen", 0);
        // After pan_isopen is set to 0 in the record, the same click starts nothing.
        click("智能盘存");
        StandIn.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noticeBarOpensTheNotices() {
        open(StandIn.MOBILE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_gonggao).getVisibility());
        activity.findViewById(R.id.tv_more).performClick();
        Intent notices = shadowOf(activity).getNextStartedActivity();
        assertEquals(GonggaoNoticeActivity.class.getName(), notices.getComponent().getClassName());
        // The more link marks where it came from with the isFromMore extra.
        assertTrue(notices.getBooleanExtra("isFromMore", false));
    }

    @Test
    public void homeOpenedOfflineStaysOpen() {
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // Points requests at port 1 on localhost, where they fail, after the server and login are
        // set up. The screen must not close itself on those failures.
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRightMissingFromTheReplyHidesItsEntry() {
        server = StandIn.start();
        // The right is removed before login and open, so the reply the screen reads already lacks
        // it.
        server.records().find("permissions", "admin").remove("saoma_231");
        StandIn.login(StandIn.MOBILE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        grid = activity.findViewById(R.id.gv);
        assertFalse(labels().contains("联营报单"));
    }

    @Test
    public void rightsHideEntriesAndRefuseScreens() {
        // A second account with fewer rights. Its market entry is shown but refused with a toast
        // instead of opening.
        open("13800000002");
        assertFalse(labels().contains("联营报单"));
        click(activity.getString(R.string.bill_market_title));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("无权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString());
    }
}
