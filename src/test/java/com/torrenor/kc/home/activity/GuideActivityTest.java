/*
 * Drives the first-run guide through Robolectric in one test. A fresh activity shows four pages,
 * and the enter button on the last page starts WelcomeActivity and clears the isFirst preference.
 * A second launch then goes straight to WelcomeActivity and finishes. The two launches share state
 * only through the SPUtils preferences, so the order of steps inside the test matters.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageEntersTheAppAndLaterStartsSkipTheGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guidePages);
        assertEquals(4, pages.getAdapter().getCount());
        View enter = guide.findViewById(R.id.iv_goto);
        // Index 3 is the fourth and last of the four pages counted above; the enter button's
        // visibility is checked with that page current.
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The default of true means a missing key would fail this assertion, so the click must
        // have stored false.
        assertFalse(SPUtils.getBoolean(guide, "isFirst", true));

        // This second launch reads the isFirst value stored by the click above, which is why it
        // finishes at once.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
