package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;

import com.torrenor.kc.R;
import butterknife.internal.DebouncingOnClickListener;
import com.torrenor.kc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The slide-in check setting: it shows the stored choice mode and search type, and stores the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SlideSetCheckActivityTest {

    /**
     * ButterKnife's click debounce turns itself back on from the main looper, which a test ends
     * before: each test starts with it on, as a fresh screen does.
     */
    @Before
    public void setUp() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void storedChoicesShownAndTappedModeStored() {
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", true);
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "search_type", 2);
        SlideSetCheckActivity set = Robolectric.buildActivity(SlideSetCheckActivity.class).setup().get();
        assertTrue(((RadioButton) set.findViewById(R.id.danxuan)).isChecked());
        assertTrue(((RadioButton) set.findViewById(R.id.search_2)).isChecked());

        set.findViewById(R.id.duo_xuan).performClick();

        assertFalse(SPUtils.getBoolean(set, "isSingle", true));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void tappedSearchTypeStored() {
        SlideSetCheckActivity set = Robolectric.buildActivity(SlideSetCheckActivity.class).setup().get();

        set.findViewById(R.id.search_3).performClick();

        assertEquals(3, SPUtils.getInt(set, "search_type", 0));
        assertTrue(set.isFinishing());
    }
}
