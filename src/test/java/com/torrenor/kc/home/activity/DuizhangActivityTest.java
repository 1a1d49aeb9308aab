/*
 * Checks three reconciliation screens against the StandInServer from setUp. DuizhangActivity shows
 * customer 1's account, DuizhangQiankuanActivity the debts to collect and to pay, and
 * DuizhangSelLstActivity a statement of chosen bills. The expected figures follow from the
 * server's records for 王记服饰. receiptOnASaleLowersWhatTheCustomerOwes first saves a receipt through
 * BillPayActivityTest's helpers and shows the new receipt changing the same figures. The statement
 * tests check what is sent by reading duizhang_statements record 1 and the server's received
 * requests.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reconciliation: a customer's account, the customers' debts, and a statement of picked bills. */
@RunWith(RobolectricTestRunner.class)
public class DuizhangActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void customersAccountShowsItsBillsAndWhatIsOwed() {
        Intent intent = new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰");
        DuizhangActivity activity = Robolectric.buildActivity(DuizhangActivity.class, intent).setup().get();
        StandIn.idle();
        View root = activity.getWindow().getDecorView();

        // danju1 holds the 118 sold and danju4 the 59 taken back, each shown with two decimals.
        assertEquals("118.00", RetailScreens.text(root, R.id.danju1));
        assertEquals("59.00", RetailScreens.text(root, R.id.danju4));
        // sold 118 (a 148 retail sale paid), took 59 back, received 100 set against no bill: 41 owed to the customer
        assertEquals("合计金额(应付):", RetailScreens.text(root, R.id.tv_hjtitle));
        assertEquals("-41.00", RetailScreens.text(root, R.id.danju8));
        ListView lv = activity.findViewById(R.id.lv);
        // Four bills in the account list; eachDaysFirstBillKeepsItsDateRow checks their dates.
        assertEquals(4, lv.getAdapter().getCount());
    }

    @Test
    public void eachDaysFirstBillKeepsItsDateRow() {
        Intent intent = new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰");
        DuizhangActivity activity = Robolectric.buildActivity(DuizhangActivity.class, intent).setup().get();
        StandIn.idle();
        ListView lv = activity.findViewById(R.id.lv);
        // The list is measured and laid out at 480 by 2000 so that its rows exist as children;
        // without a layout pass, getChildAt would return null.
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 2000);
        StandIn.idle();
        // 2026-12-16, 2026-12-15, 2026-12-15, 2026-12-01: the second bill of the 15th alone goes without
        assertEquals(View.VISIBLE, lv.getChildAt(0).findViewById(R.id.riqi_hang).getVisibility());
        assertEquals(View.VISIBLE, lv.getChildAt(1).findViewById(R.id.riqi_hang).getVisibility());
        assertEquals(View.GONE, lv.getChildAt(2).findViewById(R.id.riqi_hang).getVisibility());
        assertEquals(View.VISIBLE, lv.getChildAt(3).findViewById(R.id.riqi_hang).getVisibility());
    }

    @Test
    public void receiptOnASaleLowersWhatTheCustomerOwes() {
        BillPayActivity pay = BillPayActivityTest.open();
        // Settles 50 on the first sale through BillPayActivityTest's helpers, in the order that
        // screen needs: open, settleFirst, pickFirstAccount, then save.
        BillPayActivityTest.settleFirst(pay, "50", "");
        BillPayActivityTest.pickFirstAccount(pay);
        pay.findViewById(R.id.save).performClick();
        StandIn.idle();

        Intent intent = new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰");
        DuizhangActivity activity = Robolectric.buildActivity(DuizhangActivity.class, intent).setup().get();
        StandIn.idle();
        // -41 - 50 = -91.00: the 50 received moves the balance further toward what is owed to the
        // customer.
        assertEquals("-91.00", RetailScreens.text(activity.getWindow().getDecorView(), R.id.danju8));
        // the receipt, newest, is a bill of the account
        ListView lv = activity.findViewById(R.id.lv);
        // Five bills now, with the receipt first as the newest.
        assertEquals(5, lv.getAdapter().getCount());
        assertEquals("收款单", RetailScreens.text(lv.getAdapter().getView(0, null, lv), R.id.bill_name));
    }

    @Test
    public void debtsToCollectAndToPay() {
        DuizhangQiankuanActivity activity = Robolectric.buildActivity(DuizhangQiankuanActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = activity.findViewById(R.id.lv);
        // 陈氏百货's one sale is a draft, 王记服饰 is owed 41: none owes the shop
        assertEquals(0, lv.getAdapter().getItemCount());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.shou)).getText().toString());
        // shou and fu show the two totals unsigned, so the 41 owed by the shop reads 41.00 here.
        assertEquals("41.00", ((TextView) activity.findViewById(R.id.fu)).getText().toString());

        // fu_btn switches the list to the debts the shop owes; its one row shows the signed
        // -41.00.
        RetailScreens.slowClick(activity.findViewById(R.id.fu_btn));
        StandIn.idle();
        // the one the shop owes
        assertEquals(1, lv.getAdapter().getItemCount());
        assertEquals("王记服饰", RetailScreens.text(RetailScreens.row(lv, 0), R.id.lie1));
        assertEquals("-41.00", RetailScreens.text(RetailScreens.row(lv, 0), R.id.lie2));
    }

    @Test
    public void backToDebtsToCollectDropsTheDebtsToPay() {
        DuizhangQiankuanActivity activity = Robolectric.buildActivity(DuizhangQiankuanActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = activity.findViewById(R.id.lv);
        RetailScreens.slowClick(activity.findViewById(R.id.fu_btn));
        StandIn.idle();
        assertEquals(1, lv.getAdapter().getItemCount());

        RetailScreens.slowClick(activity.findViewById(R.id.shou_btn));
        StandIn.idle();
        // none owes the shop: 王记服饰, owed by the shop, is not listed
        assertEquals(0, lv.getAdapter().getItemCount());
    }

    @Test
    public void statementOfPickedBillsOfAPeriod() {
        // customer_id is put as a String here, not as the int the other screens get.
        Intent intent = new Intent().putExtra("customer_id", "1").putExtra("customer_name", "王记服饰");
        DuizhangSelLstActivity activity = Robolectric.buildActivity(DuizhangSelLstActivity.class, intent).setup().get();
        StandIn.idle();

        // no period typed: nothing is asked for
        int before = server.received().size();
        activity.findViewById(R.id.iv_timesearch).performClick();
        StandIn.idle();
        assertEquals(before, server.received().size());

        ((TextView) activity.findViewById(R.id.tv_startTime)).setText("2026-12-15");
        ((TextView) activity.findViewById(R.id.tv_endTime)).setText("2026-12-16");
        activity.findViewById(R.id.iv_timesearch).performClick();
        StandIn.idle();
        ListView lv = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        // Of the account's bills on 16, 15, 15 and 1 December, three fall in 15 to 16 December.
        assertEquals(3, lv.getAdapter().getCount());

        // nothing picked yet: no statement
        activity.findViewById(R.id.tv_share).performClick();
        StandIn.idle();
        assertFalse(RetailScreens.sent(server, "/store_api/duizhang/shengcheng_duizhang"));

        // tv_allsel picks every listed bill, so bill_ids joins the ids of all three with commas.
        activity.findViewById(R.id.tv_allsel).performClick();
        activity.findViewById(R.id.tv_share).performClick();
        StandIn.idle();
        JSONObject statement = server.records().find("duizhang_statements", 1);
        assertEquals("900100004,100700001,100600001", statement.getString("bill_ids"));
    }

    @Test
    public void billPickedAfterARefreshIsTheOneInTheStatement() {
        Intent intent = new Intent().putExtra("customer_id", "1").putExtra("customer_name", "王记服饰");
        DuizhangSelLstActivity activity = Robolectric.buildActivity(DuizhangSelLstActivity.class, intent).setup().get();
        StandIn.idle();
        ((TextView) activity.findViewById(R.id.tv_startTime)).setText("2026-12-15");
        ((TextView) activity.findViewById(R.id.tv_endTime)).setText("2026-12-16");
        activity.findViewById(R.id.iv_timesearch).performClick();
        StandIn.idle();
        activity.findViewById(R.id.tv_allsel).performClick();

        // pull down: the list is read again, every bill shown unpicked
        PullToRefreshListView list = activity.findViewById(R.id.lv);
        // Each pair is an action and a y position; together they press at the top, drag down 600
        // px and release, which the PullToRefreshListView takes as a pull to refresh.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            // Arguments are downTime 0, eventTime 0, the action, x 10, the pair's y, and metaState
            // 0.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
        }
        StandIn.idle();
        ListView lv = list.getRefreshableView();
        // After the refresh cleared the picks, only the first bill is tapped, so bill_ids must
        // hold just 900100004.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_bill).performClick();
        activity.findViewById(R.id.tv_share).performClick();
        StandIn.idle();
        assertEquals("900100004", server.records().find("duizhang_statements", 1).getString("bill_ids"));
    }
}
