/*
 * Robolectric tests of the place search used by the attendance rule. Setup grants the location
 * permissions and sets two system properties named in LocationSetting: the current position, and a
 * list of places. The places are separated by ';', and each one splits into name, address,
 * latitude and longitude by '|'. search() types a term, sends Enter and idles. A tapped result is
 * expected as a "com.search_result" broadcast carrying its address and latitude.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching a place by name for the attendance rule; the pick is broadcast to the rule screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {

    private SearchPositionActivity activity;

    @Before
    public void setUp() {
        StandIn.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Both properties are set before the activity is built, so they are in place when the
        // screen starts.
        System.setProperty(LocationSetting.POSITION, "30.2800,120.1300");
        System.setProperty(LocationSetting.PLACES,
                "文三路办公楼|杭州市西湖区文三路|30.2801|120.1301;西溪仓库|杭州市西湖区西溪路|30.2750|120.1200");
        activity = Robolectric.buildActivity(SearchPositionActivity.class).setup().get();
        StandIn.idle();
    }

    /**
     * System properties are JVM-wide, so they are cleared after each test for the tests that run
     * next.
     */
    @After
    public void tearDown() {
        System.clearProperty(LocationSetting.POSITION);
        System.clearProperty(LocationSetting.PLACES);
    }

    private void search(String name) {
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(name);
        // Only an ACTION_UP Enter key is sent, and the screen is expected to search on it.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.idle();
    }

    @Test
    public void aFoundPlaceIsSentToTheRuleScreen() {
        search("仓库");
        ListView lv = activity.findViewById(R.id.lv);
        // Only 西溪仓库 contains the term, so exactly one result is listed.
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the one the tap produced.
        Intent result = sent.get(sent.size() - 1);
        assertEquals("com.search_result", result.getAction());
        assertEquals("杭州市西湖区西溪路", result.getStringExtra("result_address"));
        // The latitude is the third field of the matched place, 30.2750.
        assertEquals(30.2750, result.getDoubleExtra("result_lat", 0), 1e-9);
    }

    @Test
    public void aSearchFindingNothingEmptiesTheEarlierResults() {
        search("仓库");
        // The second term occurs in neither place, so the earlier single result must be gone and
        // the loading view hidden.
        search("医院");
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.now_loading).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefused() {
        // A lone space is expected to be refused like empty input, with a toast.
        search(" ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
