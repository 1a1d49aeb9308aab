package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drafts list: a kind of bill's drafts, under a title row per day; a tapped draft opens in its bill screen. */
@RunWith(RobolectricTestRunner.class)
public class DraftsListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void retailDraftsAreListedUnderTheirDay() {
        // two hung sales of one day
        for (int i = 0; i < 2; i++) {
            com.alibaba.fastjson.JSONObject draft = new com.alibaba.fastjson.JSONObject();
            draft.put("retail_code", "LS-D" + i);
            draft.put("bill_time", "2026-12-05");
            draft.put("examine_status", 3);
            draft.put("customer_name", "王记服饰");
            draft.put("real_amount", "59");
            server.records().save("retails", draft);
        }
        Intent intent = new Intent().putExtra("bill_type", 1022);
        DraftsListActivity activity = Robolectric.buildActivity(DraftsListActivity.class, intent).setup().get();
        StandIn.idle();

        RecyclerView lv = activity.findViewById(R.id.lv);
        // one day title and the two drafts
        assertEquals(3, lv.getAdapter().getItemCount());

        // a tapped draft opens in the retail screen
        BaseDataScreens.clickRow(lv, 1);
        Intent open = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        RetailActivity retail = Robolectric.buildActivity(RetailActivity.class, open).setup().get();
        StandIn.idle();
        assertEquals("王记服饰", BaseDataScreens.text(retail, R.id.et_customer));
    }
}
