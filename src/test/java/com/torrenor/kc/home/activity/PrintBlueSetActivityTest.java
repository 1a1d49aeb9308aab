/*
 * Checks that the Bluetooth bill print items start checked, and that unchecking two of them and
 * saving stores the remaining item numbers under the print_blue_set preference. It then checks
 * that a newly built screen reads that list back into its check boxes.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Bluetooth bill's print items: nothing in the app opens the screen, so it is opened with no extras, as its code reads. */
@RunWith(RobolectricTestRunner.class)
public class PrintBlueSetActivityTest {

    @Test
    public void itemsUncheckedAreSavedAndReadBack() {
        StandIn.login();
        PrintBlueSetActivity activity = Robolectric.buildActivity(PrintBlueSetActivity.class).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_c2)).isChecked());

        activity.findViewById(R.id.cb_c2).performClick();
        activity.findViewById(R.id.cb_c25).performClick();
        activity.findViewById(R.id.tv_save).performClick();

        assertEquals("保存成功", PrintScreens.toast());
        // The saved value lists the numbers of the boxes still checked, in ascending order; 2 and
        // 25 are absent because of the clicks above.
        assertEquals("[1,3,4,5,6,7,8,9,10,11,12,13,15,16,17,18,19,20,21,22,23,24]", SPUtils.getString(activity, "print_blue_set", ""));
        // A second instance is built to show that the choice is read from storage when the screen
        // is created, not kept in the first screen's views.
        PrintBlueSetActivity again = Robolectric.buildActivity(PrintBlueSetActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.cb_c2)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_c25)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_c24)).isChecked());
    }
}
