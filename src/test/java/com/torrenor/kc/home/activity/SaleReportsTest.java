/*
 * Robolectric tests of the sales report screens (by day, by goods, by customer, profit by goods
 * and by customer, and customer orders) over the StandIn sales data. Every report keeps its period
 * fields and totals in the first row of its RecyclerView, so item counts include that header and
 * data rows start at position 1. query() fills the header's two dates, taps tv_sure, idles and
 * returns the header for reading totals. Two tests tap tv_sure without idling to check what the
 * list shows when a second query or a scroll comes before the first answer.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sales reports by day, goods and customer, and the customer orders, for a period typed in. */
@RunWith(RobolectricTestRunner.class)
public class SaleReportsTest {

    @Before
    public void setUp() {
        StandIn.login();
    }

    /** Sets the period in the report's header and runs the query; the header is the list's first row. */
    private static View query(Activity activity, String from, String to) {
        // The header is found like any row, and its date fields are then overwritten, so whatever
        // the screen had put there beforehand does not matter.
        StandIn.idle();
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        ((TextView) header.findViewById(R.id.tv_startTime)).setText(from);
        ((TextView) header.findViewById(R.id.tv_endTime)).setText(to);
        activity.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        return header;
    }

    @Test
    public void salesByDayWithTotalsOpenOneDaysBills() {
        SaleDayActivity activity = Robolectric.buildActivity(SaleDayActivity.class).setup().get();
        View header = query(activity, "2026-12-01", "2026-12-15");

        RecyclerView lv = activity.findViewById(R.id.lv);
        // the header row and two days: the retail sale of the 1st (148 less 8 off, cost 30 + 45),
        // the sales bill (2 x 59, cost 2 x 30) and the return (59, cost 30) of the 15th
        assertEquals(3, lv.getAdapter().getItemCount());
        // 207 is 148 + 118 − 59, the amounts before the 8 off; 94 is the profit (148 − 8) + 118 −
        // 59 less the cost 30 + 45 + 60 − 30, that is 199 − 105.
        assertEquals("207", RetailScreens.text(header, R.id.tv_sale));
        assertEquals("94", RetailScreens.text(header, R.id.tv_lirui));
        View day = RetailScreens.row(lv, 1);
        assertEquals("2026-12-01", RetailScreens.text(day, R.id.date_str));
        // The day row shows the retail sale before its discount, 148 and not 140.
        assertEquals("148.0", RetailScreens.text(day, R.id.tv_v1));
        // Row 2 is the 15th, and 59.0 agrees with that day's return of 59.
        assertEquals("59.0", RetailScreens.text(RetailScreens.row(lv, 2), R.id.tv_v6));

        RetailScreens.clickRow(day);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Tapping a day passes it as the "date" extra, and the detail screen is then built from
        // that very intent.
        assertEquals("2026-12-01", open.getStringExtra("date"));
        SaleDayDetailActivity detail = Robolectric.buildActivity(SaleDayDetailActivity.class, open).setup().get();
        StandIn.idle();
        ListView bills = ((PullToRefreshListView) detail.findViewById(R.id.lv)).getRefreshableView();
        // A single bill on the 1st, the retail sale; the 65.0 below is its 148 − 8 = 140 less the
        // cost of 30 + 45.
        assertEquals(1, bills.getAdapter().getCount());
        View bill = bills.getAdapter().getView(0, null, bills);
        assertEquals("王记服饰", RetailScreens.text(bill, R.id.tv_customer_name));
        assertEquals("65.0", RetailScreens.text(bill, R.id.tv_v3));
    }

    @Test
    public void periodWithoutSalesShowsNoDaysAndNoTotals() {
        SaleDayActivity activity = Robolectric.buildActivity(SaleDayActivity.class).setup().get();
        View header = query(activity, "2026-11-01", "2026-11-30");

        RecyclerView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        // A period with no sales leaves the total blank rather than showing 0.
        assertEquals("", RetailScreens.text(header, R.id.tv_sale));
    }

    @Test
    public void profitByGoodsAndByCustomer() {
        SaleLirunGoodsActivity goods = Robolectric.buildActivity(SaleLirunGoodsActivity.class).setup().get();
        query(goods, "2026-12-01", "2026-12-16");
        RecyclerView byGoods = goods.findViewById(R.id.lv);
        // The header plus two goods rows.
        assertEquals(3, byGoods.getAdapter().getItemCount());
        View row = RetailScreens.row(byGoods, 1);
        assertTrue(RetailScreens.text(row, R.id.tv_v1).startsWith("纯棉T恤"));
        // sold 1 + 2, 1 returned
        assertEquals("118.0", RetailScreens.text(row, R.id.tv_v2));
        // 118 is the 2 pieces kept after the return at 59 each, and 58 is 118 less their cost of 2
        // × 30.
        assertEquals("58.0", RetailScreens.text(row, R.id.tv_v3));

        SaleLirunCustomerActivity customers = Robolectric.buildActivity(SaleLirunCustomerActivity.class).setup().get();
        query(customers, "2026-12-01", "2026-12-16");
        RecyclerView byCustomer = customers.findViewById(R.id.lv);
        // 陈氏百货's bill of the 16th is a draft
        assertEquals(2, byCustomer.getAdapter().getItemCount());
        assertEquals("王记服饰", RetailScreens.text(RetailScreens.row(byCustomer, 1), R.id.tv_v1));
    }

    @Test
    public void customerOrdersOpenTheCustomersBills() {
        SaleCustomerOrderActivity activity = Robolectric.buildActivity(SaleCustomerOrderActivity.class).setup().get();
        query(activity, "2026-12-01", "2026-12-15");
        RecyclerView lv = activity.findViewById(R.id.lv);
        // The header plus one customer.
        assertEquals(2, lv.getAdapter().getItemCount());
        View first = RetailScreens.row(lv, 1);
        // 207 equals the gross total of the day report, so all of the period's sales belong to
        // this customer.
        assertEquals("207", RetailScreens.text(first, R.id.tv_v1));

        RetailScreens.clickRow(first);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The tap passes the customer's id, 1, and the detail screen is built from the same
        // intent.
        assertEquals(1, open.getIntExtra("customer_id", 0));
        SaleCustomerOrderDetailActivity detail = Robolectric.buildActivity(SaleCustomerOrderDetailActivity.class, open).setup().get();
        StandIn.idle();
        ListView bills = ((PullToRefreshListView) detail.findViewById(R.id.lv)).getRefreshableView();
        // Three bills, as many as the day report counts for the period: one on the 1st and two on
        // the 15th.
        assertEquals(3, bills.getAdapter().getCount());
    }

    @Test
    public void periodChangedBeforeTheAnswerListsOnlyTheNewPeriod() {
        SaleDayActivity activity = Robolectric.buildActivity(SaleDayActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = activity.findViewById(R.id.lv);
        View header = RetailScreens.row(lv, 0);
        ((TextView) header.findViewById(R.id.tv_startTime)).setText("2026-12-01");
        ((TextView) header.findViewById(R.id.tv_endTime)).setText("2026-12-15");
        // The first query is not idled, so its answer is still pending when the period is changed
        // and queried again.
        activity.findViewById(R.id.tv_sure).performClick();
        ((TextView) header.findViewById(R.id.tv_startTime)).setText("2026-11-01");
        ((TextView) header.findViewById(R.id.tv_endTime)).setText("2026-11-30");
        activity.findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        // Only the header is left: the second period has no sales, so the first query's answer
        // must not add its days.
        assertEquals(1, lv.getAdapter().getItemCount());
    }

    @Test
    public void customerOrdersScrolledToTheEndWhileLoadingAreListedOnce() {
        SaleCustomerOrderActivity activity = Robolectric.buildActivity(SaleCustomerOrderActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = activity.findViewById(R.id.lv);
        View header = RetailScreens.row(lv, 0);
        ((TextView) header.findViewById(R.id.tv_startTime)).setText("2026-12-01");
        ((TextView) header.findViewById(R.id.tv_endTime)).setText("2026-12-15");
        // tv_sure is tapped without idling, so the scroll below happens before the answer arrives.
        activity.findViewById(R.id.tv_sure).performClick();
        // the list stops scrolling at its end before the answer comes
        lv.smoothScrollBy(0, 1);
        lv.stopScroll();
        StandIn.idle();

        // The header plus one customer: stopping at the list's end while loading must not list the
        // customer a second time.
        assertEquals(2, lv.getAdapter().getItemCount());
    }

    @Test
    public void salesByGoodsAndByCustomerWithTotals() {
        SaleGoodsActivity goods = Robolectric.buildActivity(SaleGoodsActivity.class).setup().get();
        View header = query(goods, "2026-12-01", "2026-12-15");
        RecyclerView byGoods = goods.findViewById(R.id.lv);
        // The header plus two goods rows, as in the profit-by-goods report.
        assertEquals(3, byGoods.getAdapter().getItemCount());
        assertEquals("207", RetailScreens.text(header, R.id.tv_sale));
        assertEquals("2", RetailScreens.text(RetailScreens.row(byGoods, 1), R.id.tv_fz_count));

        SaleCustomerActivity customers = Robolectric.buildActivity(SaleCustomerActivity.class).setup().get();
        query(customers, "2026-12-01", "2026-12-15");
        RecyclerView byCustomer = customers.findViewById(R.id.lv);
        assertEquals(2, byCustomer.getAdapter().getItemCount());
        View first = RetailScreens.row(byCustomer, 1);
        assertEquals("王记服饰", RetailScreens.text(first, R.id.tv_v1));
        // The customer row prints 207.0 with a decimal, while the header's totals print 207
        // without one.
        assertEquals("207.0", RetailScreens.text(first, R.id.tv_v2));
    }

    @Test
    public void salesByGoodsForTheGoodsPickedInTheHeader() {
        SaleGoodsActivity activity = Robolectric.buildActivity(SaleGoodsActivity.class).setup().get();
        View header = query(activity, "2026-12-01", "2026-12-15");
        ((EditText) header.findViewById(R.id.et_goods_name)).setText("KZ002");
        header.findViewById(R.id.rl_goods).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("KZ002", opened.getStringExtra("fields"));
        GoodsSelectDanActivity select = Robolectric.buildActivity(GoodsSelectDanActivity.class, opened).setup().get();
        StandIn.idle();
        // Picks the picker's first row; receiveResult then hands the picker's result intent back
        // to the report as if it had finished with RESULT_OK.
        BaseDataScreens.clickRow(((PullToRefreshListView) select.findViewById(R.id.lv)).getRefreshableView(), 0);
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        StandIn.idle();

        RecyclerView lv = activity.findViewById(R.id.lv);
        // The header plus only the picked goods.
        assertEquals(2, lv.getAdapter().getItemCount());
        assertTrue(RetailScreens.text(RetailScreens.row(lv, 1), R.id.tv_v1).startsWith("运动长裤"));
    }
}
