package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.FaGoodsNoFragment;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bills waiting to ship (发货): the split ones are listed, and the chosen ones open for shipping. */
@RunWith(RobolectricTestRunner.class)
public class FaGoodsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the shipping tabs rather than the driver's delivery tabs
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 1);
    }

    @Test
    public void chosenSplitBillOpensForShipping() {
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FaGoodsNoFragment) {
                tab = f.getView();
            }
        }
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        // only bill 4 is split and not shipped
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);

        row.findViewById(R.id.ch_sel).performClick();
        tab.findViewById(R.id.ll_bottom).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaGoodsBillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[4]", next.getStringExtra("bill_ids"));
    }
}
