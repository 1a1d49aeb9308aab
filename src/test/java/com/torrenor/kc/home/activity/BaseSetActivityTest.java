/*
 * Opens the base-data hub as a logged-in user. It checks that each add row launches its editor,
 * and that a row whose right is switched off shows a toast and launches nothing.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static com.torrenor.kc.home.activity.BaseDataScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base-data hub: each row opens its editor when the worker holds that right. */
@RunWith(RobolectricTestRunner.class)
public class BaseSetActivityTest {

    private StandInServer server;

    @Before
    public void login() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void eachRowOpensItsEditor() {
        BaseSetActivity a = Robolectric.buildActivity(BaseSetActivity.class).setup().get();
        StandIn.idle();
        // rows and screens are parallel arrays: rows[i] must start screens[i], so both keep the
        // same length and order.
        int[] rows = {R.id.rl_add_supplier, R.id.rl_add_customer, R.id.rl_add_brand, R.id.rl_add_goods,
                R.id.rl_add_store, R.id.rl_add_pinlei, R.id.rl_add_yanse, R.id.rl_add_chima};
        Class<?>[] screens = {SupplierEditActivity.class, CustomerEditActivity.class, BrandEditActivity.class,
                GoodsEditActivity.class, StoreEditActivity.class, PinleiEditActivity.class, YanseEditActivity.class,
                ChimaEditActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rowWithoutTheRightOpensNothing() {
        // The admin permission saoma_46 is set to 0 before the hub is built, and the brand row is
        // the one expected to be refused.
        server.records().find("permissions", "admin").put("saoma_46", 0);
        BaseSetActivity a = Robolectric.buildActivity(BaseSetActivity.class).setup().get();
        StandIn.idle();
        click(a, R.id.rl_add_brand);
        assertEquals("无权限", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
