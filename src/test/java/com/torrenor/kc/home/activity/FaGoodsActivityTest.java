package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.LogisticsInfoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.FaGoodsNoFragment;
import com.torrenor.kc.home.fragment.FaGoodsYesFragment;
import com.torrenor.kc.home.fragment.SonghuoNoFragment;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bills waiting to ship (发货): the split ones are listed, and the chosen ones open for shipping;
 * the shipped ones (已发货) are listed page by page with their check and pick labels;
 * on the driver's delivery tabs (送货) a scanned box label marks its bill delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class FaGoodsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the shipping tabs rather than the driver's delivery tabs
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 1);
        TransferScreens.split(server);
    }

    @Test
    public void chosenSplitBillOpensForShipping() {
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FaGoodsNoFragment) {
                tab = f.getView();
            }
        }
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        // only the sale is split and not shipped
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);

        row.findViewById(R.id.ch_sel).performClick();
        tab.findViewById(R.id.ll_bottom).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaGoodsBillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[1]", next.getStringExtra("bill_ids"));
    }

    @Test
    public void scannedBoxLabelIsSubmittedAsDelivered() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 0);
        // the sale is checked, not delivered, and packed in 2 boxes; labels carry the third "_" part
        // of the bill code, as the label printer cuts it
        JSONObject bill = server.records().find("markets", 1);
        bill.put("dabao_num", "2");
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SonghuoNoFragment) {
                tab = f.getView();
            }
        }

        // box 1 of 2, scanned twice: counted once
        for (int i = 0; i < 2; i++) {
            activity.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "100620261215000001 (2-1)"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = tab.findViewById(R.id.lv);
        assertEquals("1", RetailScreens.text(list.getAdapter().getView(0, null, list), R.id.tv_fa_num));
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();

        JSONObject sent = JSON.parseArray(RetailScreens.last(server, "/store_api/deliver/songhuo_submit").param("datas")).getJSONObject(0);
        assertEquals(1, sent.getIntValue("bill_data_id"));
        assertEquals(1, sent.getIntValue("num"));
        assertEquals(1, bill.getIntValue("songhuo_status"));
    }

    @Test
    public void deliveredBillIsNotSubmittedAgain() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 0);
        server.records().find("markets", 1).put("dabao_num", "2");
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SonghuoNoFragment) {
                tab = f.getView();
            }
        }
        activity.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "100620261215000001 (2-1)"));
        shadowOf(Looper.getMainLooper()).idle();

        // submitted, the bill leaves the list: pressing again sends nothing
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();

        assertEquals(1, server.received().stream().filter(r -> r.path.equals("/store_api/deliver/songhuo_submit")).count());
    }

    /** The shipped tab's list (已发货), opened on a shipping screen after the bills are set up. */
    private static PullToRefreshListView shippedList() {
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        activity.findViewById(R.id.rl_done_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FaGoodsYesFragment) {
                return f.getView().findViewById(R.id.lv);
            }
        }
        return null;
    }

    /** Ships the seeded sale and adds copies more shipped copies of it. */
    private void ship(int copies) {
        server.records().find("markets", 1).put("fa_status", 1);
        for (int i = 0; i < copies; i++) {
            JSONObject copy = new JSONObject(true);
            copy.putAll(server.records().find("markets", 1));
            copy.remove("market_id");
            server.records().save("markets", copy);
        }
    }

    /** Pulls the list up at its end, as to load the next page. */
    private static void pullUp(PullToRefreshListView pull) {
        ListView list = pull.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // a row is taller than the list: bring the last row's end into view
        list.scrollListBy(list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, -500},
                {MotionEvent.ACTION_MOVE, -500}, {MotionEvent.ACTION_UP, -500}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
        }
        StandIn.idle();
    }

    @Test
    public void shippedRowReusedForACheckedBillShowsItsLabels() {
        ship(1);
        JSONObject first = server.records().find("markets", 1);
        first.put("yan_status", 0);
        first.put("jian_status", 0);
        ListView list = shippedList().getRefreshableView();

        // the unchecked bill's row, scrolled away, draws the checked and picked one
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, row, list);

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_yan_status).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_jian_status).getVisibility());
    }

    @Test
    public void pullUpPastTheLastPageListsABillShippedLater() {
        // a full page of 20 shipped bills
        ship(19);
        PullToRefreshListView pull = shippedList();
        ListView list = pull.getRefreshableView();
        assertEquals(20, rows(list));

        // pulled up: no further page; a 21st bill is shipped, and the next pull lists it
        pullUp(pull);
        ship(1);
        pullUp(pull);
        assertEquals(21, rows(list));
    }
}
