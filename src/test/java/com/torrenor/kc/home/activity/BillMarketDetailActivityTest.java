/*
 * Drives the sales-bill detail screen under Robolectric against the StandInServer that setUp
 * starts and logs into, so each test reads and changes that server's records. The first test marks
 * market record 1 as reviewed (examine_status 2) before the screen opens. It then checks the
 * loaded fields, walks the action menu through red-flush and its confirmation, and ends on the
 * server's is_red flag. The second test opens id 99 and checks that the menu's edit entry only
 * shows a refusal toast.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.popup;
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

/** The sales bill as the bills list opens it: shown, then red-flushed once reviewed. */
@RunWith(RobolectricTestRunner.class)
public class BillMarketDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void reviewedBillIsShownAndRedFlushed() {
        // The status is written before buildActivity, so the load that setup starts already reads
        // the bill as reviewed.
        server.records().find("markets", 1).put("examine_status", 2);
        BillMarketDetailActivity activity = Robolectric.buildActivity(BillMarketDetailActivity.class,
                new Intent().putExtra("id", 1).putExtra("needNet", true)).setup().get();
        settle();
        View page = activity.getWindow().getDecorView();
        assertEquals("XS_1_20261215000001", text(page, R.id.tv_bill_code));
        assertEquals("王记服饰", text(page, R.id.tv_supplier_name));
        assertEquals("1", text(page, R.id.tv_goods_count));

        activity.findViewById(R.id.btn_bill_chuli).performClick();
        // Red-flush is picked in the menu popup and then confirmed with tv_sure in the popup that
        // follows; settle lets the request finish before the toast and record are checked.
        popup().findViewById(R.id.bill_redflush).performClick();
        popup().findViewById(R.id.tv_sure).performClick();
        settle();

        assertEquals("红冲成功", toast());
        assertEquals(1, server.records().find("markets", 1).getIntValue("is_red"));
    }

    @Test
    public void menuOfABillThatFailedToLoadRefuses() {
        BillMarketDetailActivity activity = Robolectric.buildActivity(BillMarketDetailActivity.class,
                new Intent().putExtra("id", 99)).setup().get();
        settle();
        activity.findViewById(R.id.btn_bill_chuli).performClick();
        popup().findViewById(R.id.bill_edit).performClick();
        assertEquals("无权限操作", toast());
        settle();
    }
}
