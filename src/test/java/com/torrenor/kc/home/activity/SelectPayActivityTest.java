/*
 * Checks that the pay account picker lists two accounts. When row 1 is tapped, it finishes with
 * RESULT_OK and hands back pay_id 2 and the account's name as pay_name.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a pay account: the stored accounts are listed and the one tapped is handed back. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayActivityTest {

    @Test
    public void tappedAccountIsHandedBack() {
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        SelectPayActivity activity = Robolectric.buildActivity(SelectPayActivity.class).setup().get();
        // settle runs before the list is read, and the two-row count below relies on the accounts
        // having loaded by then.
        settle();
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());

        // The adapter builds the row itself, and the row is tapped as position 1 with id 1; the
        // expected pay_id of 2 is one more than that position.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("pay_id", 0));
        assertEquals("微信", result.getStringExtra("pay_name"));
    }
}
