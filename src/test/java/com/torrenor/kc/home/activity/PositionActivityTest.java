/*
 * Runs PositionActivity with location permissions granted. The current position and the known
 * places come from LocationSetting system properties, which setUp sets and tearDown clears so they
 * do not leak into other tests. Places are written as name|address|lat|lng entries separated by
 * semicolons. Only places near the position appear in the list, and picking one returns its
 * coordinates and address in the result intent.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.baidu.location.LocationSetting;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Picking the attendance place among the places near the current position. */
@RunWith(RobolectricTestRunner.class)
public class PositionActivityTest {

    @Before
    public void setUp() {
        StandIn.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The position is 0.0001 degrees from the first place in both latitude and longitude.
        System.setProperty(LocationSetting.POSITION, "30.2800,120.1300");
        // The second place is far from the position, so only the first one is listed.
        System.setProperty(LocationSetting.PLACES,
                "文三路办公楼|杭州市西湖区文三路|30.2801|120.1301;远处仓库|杭州市萧山区|30.1000|120.3000");
    }

    @After
    public void tearDown() {
        System.clearProperty(LocationSetting.POSITION);
        System.clearProperty(LocationSetting.PLACES);
    }

    @Test
    public void aNearbyPlaceIsPicked() {
        PositionActivity activity = Robolectric.buildActivity(PositionActivity.class).setup().get();
        StandIn.idle();
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        // Clicks row 0, the only row, which sets the activity's result.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);

        Intent result = shadowOf(activity).getResultIntent();
        // Compared with a 1e-9 tolerance, since the coordinates are doubles.
        assertEquals(30.2801, result.getDoubleExtra("target_lat", 0), 1e-9);
        assertEquals(120.1301, result.getDoubleExtra("target_lng", 0), 1e-9);
        assertEquals("杭州市西湖区文三路", result.getStringExtra("sematicDescription"));
    }

    @Test
    public void placesNoLongerNearAreDroppedFromTheList() {
        ActivityController<PositionActivity> controller = Robolectric.buildActivity(PositionActivity.class).setup();
        StandIn.idle();
        ListView lv = controller.get().findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());

        // back on the screen far from every known place: the next fix finds none
        System.setProperty(LocationSetting.POSITION, "31.2300,121.4700");
        // Pausing and resuming makes the screen take a new fix from the changed position.
        controller.pause().resume();
        StandIn.idle();
        // laid out again (new bounds), as a scroll or a touch does, without a new measure
        lv.layout(0, 0, 1001, 1001);
        assertEquals(0, lv.getAdapter().getCount());
    }
}
