/*
 * Checks the WMS day span screen against the stored "wms_day" integer. The first test stores 5 and
 * opens the screen the way the split screen does, through day_set. It expects the matching radio
 * button to be checked. It then taps another button and expects 7 stored, RESULT_OK set and the
 * screen finishing. The second test stores 4, which no button matches, and expects search_0
 * checked. It also expects the 4 to be kept when the screen is left through base_slideview without
 * a choice.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WMS day setting: opened from the split screen, it shows the stored span and stores the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class WmsDaySetActivityTest {

    @Before
    public void setUp() {
        StandIn.login();
    }

    @Test
    public void tappedSpanIsStoredAndReturned() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "wms_day", 5);
        FenGoodsActivity fen = Robolectric.buildActivity(FenGoodsActivity.class).setup().get();
        StandIn.idle();
        fen.findViewById(R.id.day_set).performClick();
        // The split screen starts the day setting for a result. Building the day screen from that
        // same intent gives it whatever extras the split screen passes.
        Intent next = shadowOf(fen).getNextStartedActivityForResult().intent;
        assertEquals(WmsDaySetActivity.class.getName(), next.getComponent().getClassName());

        WmsDaySetActivity set = Robolectric.buildActivity(WmsDaySetActivity.class, next).setup().get();
        assertTrue(((RadioButton) set.findViewById(R.id.search_1)).isChecked());
        set.findViewById(R.id.search_2).performClick();

        // The default 3 would show only if nothing were stored. Here the tap on search_2 must have
        // replaced the stored 5 with 7.
        assertEquals(7, SPUtils.getInt(set, "wms_day", 3));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void unknownStoredSpanShowsThreeDays() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "wms_day", 4);

        WmsDaySetActivity set = Robolectric.buildActivity(WmsDaySetActivity.class).setup().get();

        assertTrue(((RadioButton) set.findViewById(R.id.search_0)).isChecked());
        set.findViewById(R.id.base_slideview).performClick();
        assertTrue(set.isFinishing());
        // Leaving without a tap keeps the stored 4, even though the screen showed search_0 for it.
        assertEquals(4, SPUtils.getInt(set, "wms_day", 3));
    }
}
