/*
 * Opens MarketorderListActivity for a stored order, given by its id extra, and checks the draft's
 * customer and totals. It then uses the tv_to_market action, which posts the order as a sales
 * bill. Record 2 is a draft not yet posted, and record 1 is already posted, so the second test
 * expects a refusal message.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A customer's order kept as a draft: shown with its goods and totals, then posted as a sales bill. */
@RunWith(RobolectricTestRunner.class)
public class MarketorderListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Builds the screen with the order's id as the id extra and waits for its load, so each test
     * starts from a filled page.
     */
    private MarketorderListActivity open(int id) {
        MarketorderListActivity activity = Robolectric.buildActivity(MarketorderListActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        settle();
        return activity;
    }

    @Test
    public void orderIsShownAndPosted() {
        MarketorderListActivity activity = open(2);
        View page = activity.getWindow().getDecorView();
        assertEquals("陈氏百货", text(page, R.id.et_customer));
        // One goods line: count 1, amount 89.
        assertEquals("1", text(page, R.id.tv_count));
        assertEquals("89", text(page, R.id.tv_amount));

        activity.findViewById(R.id.tv_to_market).performClick();
        settle();

        assertEquals("过账成功", toast());
        // After posting, record 2 of markets has examine_status 0.
        assertEquals(0, server.records().find("markets", 2).getIntValue("examine_status"));
    }

    @Test
    public void postedBillIsNotPostedAgain() {
        MarketorderListActivity activity = open(1);

        activity.findViewById(R.id.tv_to_market).performClick();
        settle();

        // Record 1 is already posted, so the toast reports that instead of success.
        assertEquals("单据已过账", toast());
    }
}
