/*
 * Opens the shared goods picker with single-pick mode off, reads its three rows, ticks the third,
 * confirms, and checks that a one-item list comes back as the result. The view with id
 * recyclerView is read as a ListView, and rows are built through its adapter.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The shared goods picker (its list sits in a SmartRefreshLayout): lists the goods, a tapped row is handed back. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectShareActivityTest {

    @Test
    public void listsTheGoodsAndHandsBackTheTappedOne() {
        // This file has no setUp, so the test starts the server and logs in itself before opening
        // the screen.
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // isSingle false makes the tap tick the row and leaves the return to but_confirm.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSelectShareActivity.class);
        GoodsSelectShareActivity a = Robolectric.buildActivity(GoodsSelectShareActivity.class, intent).setup().get();
        StandIn.idle();

        ListView lv = a.findViewById(R.id.recyclerView);
        assertEquals(3, lv.getAdapter().getCount());
        // Builds row 2's view and takes its content text. The row shows the goods name and code
        // separated by a space.
        TextView row = lv.getAdapter().getView(2, null, lv).findViewById(R.id.content);
        assertEquals("运动长裤 KZ002", row.getText().toString());
        // The click goes to the content view that was just built, and it ticks goods 3 in the
        // picker's selection.
        row.performClick();
        click(a, R.id.but_confirm);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        @SuppressWarnings("unchecked")
        List<SelectShangpinBean> picked = (List<SelectShangpinBean>) shadowOf(a).getResultIntent()
                .getSerializableExtra("shangpin_bean");
        assertEquals(1, picked.size());
        assertEquals(3, picked.get(0).getGoods_id());
    }
}
