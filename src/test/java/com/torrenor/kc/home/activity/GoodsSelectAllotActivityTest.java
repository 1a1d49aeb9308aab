/*
 * Checks the goods picker used for transfer bills. It opens with a bill type code and the out and
 * in store ids, sends the typed keyword to the server, and returns the tapped goods as a one-item
 * list. The returned count is the count held in the out store. The server started in setUp holds
 * the goods and the request log that the test reads back.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Picking goods for a transfer: the keyword typed narrows the list, a tap returns the goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectAllotActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets a freshly started server and a logged-in user.
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void goodsFoundByKeywordIsReturnedWithTheOutStoresCount() {
        // cha_store_id 2 is the store the goods go out of and cha_in_store_id 1 the store they
        // come into. The returned count is taken from the out store.
        Intent intent = new Intent().putExtra("bill_type_code", "1011").putExtra("cha_store_id", 2)
                .putExtra("cha_in_store_id", 1);
        GoodsSelectAllotActivity activity = Robolectric.buildActivity(GoodsSelectAllotActivity.class, intent).setup().get();
        StandIn.idle();

        ((EditText) activity.findViewById(R.id.et_search)).setText("长裤");
        // slowClick is used for the search button, and the idle that follows lets the filtered
        // list arrive.
        RetailScreens.slowClick(activity.findViewById(R.id.ll_search));
        StandIn.idle();

        // The keyword reaches the allot goods request as its memory_code parameter, read from the
        // last request sent to that path.
        assertEquals("长裤", RetailScreens.last(server, "/store_api/goods/get_goods_list_allot").param("memory_code"));
        RecyclerView list = activity.findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = RetailScreens.row(list, 0);
        // The row name only starts with the goods name, so the check does not depend on what the
        // row shows after it.
        assertTrue(RetailScreens.text(row, R.id.tv_name).startsWith("运动长裤"));
        // A single tap on the row's content returns the goods and closes the picker, with no
        // confirm button.
        TransferScreens.content(row).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<SelectShangpinBean> picked = (ArrayList<SelectShangpinBean>)
                shadowOf(activity).getResultIntent().getSerializableExtra("shangpin_bean");
        assertEquals(3, picked.get(0).getGoods_id());
        // the trousers are kept in store 2, the store they go out of
        assertEquals("40", picked.get(0).getGoods_count());
        // The picker finishes itself after setting RESULT_OK.
        assertTrue(activity.isFinishing());
    }
}
