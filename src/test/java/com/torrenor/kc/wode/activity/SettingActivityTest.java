package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: screen rotation and the box-code label size, kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void choicesAreKeptAndShownAgain() {
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("70X70", ((TextView) activity.findViewById(R.id.ma_str)).getText().toString());
        activity.findViewById(R.id.screen_xuanzhaun).performClick();
        activity.findViewById(R.id.rl_maclick).performClick();
        activity.findViewById(R.id.xiangma5).performClick();
        assertTrue(MyApplication.screen_xuanzhaun);
        assertTrue(SPUtils.getBoolean(activity, "screen_xuanzhaun", false));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("70X90", ((TextView) again.findViewById(R.id.ma_str)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.xiangma5)).isChecked());
    }
}
