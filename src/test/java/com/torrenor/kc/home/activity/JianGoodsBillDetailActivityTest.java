/*
 * Exercises picking on the detail screens. JianGoodsBillDetailActivity handles one bill, passed
 * through bill_id, bill_type and isFromDoneSend. JianGoodsFirstDetailActivity handles several
 * bills, passed as a JSON id list in bill_ids. Counts are typed and committed through the
 * TransferScreens helpers and read back from the server's markets records, where jian_status 1
 * marks a picked bill and jian_num holds the count for each goods line. One test reopens a bill to
 * check that counts typed earlier are shown again.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking sales bills (拣货), one bill or several together: the count picked per line, submitted. */
@RunWith(RobolectricTestRunner.class)
public class JianGoodsBillDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void pickedCountsAreSubmitted() {
        // The same three extras open bill 1 in each single-bill test.
        Intent intent = new Intent().putExtra("bill_id", 1).putExtra("bill_type", 1006).putExtra("isFromDoneSend", false);
        JianGoodsBillDetailActivity activity = Robolectric.buildActivity(JianGoodsBillDetailActivity.class, intent).setup().get();
        StandIn.idle();
        RecyclerView list = activity.findViewById(R.id.lv);
        // Bill 1 holds one goods line, with two ordered.
        assertEquals(1, list.getAdapter().getItemCount());

        TransferScreens.typeCount(RetailScreens.row(list, 0), "2");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        JSONObject bill = server.records().find("markets", 1);
        assertEquals(1, bill.getIntValue("jian_status"));
        // jian_num comes back as the string that was typed, "2".
        assertEquals("2", bill.getJSONArray("goods_list").getJSONObject(0).getString("jian_num"));
        assertTrue(activity.isFinishing());

    }

    @Test
    public void aPartCountThatDiffersFromTheOrderIsNotSubmittedUnasked() {
        Intent intent = new Intent().putExtra("bill_id", 1).putExtra("bill_type", 1006).putExtra("isFromDoneSend", false);
        JianGoodsBillDetailActivity activity = Robolectric.buildActivity(JianGoodsBillDetailActivity.class, intent).setup().get();
        StandIn.idle();
        // two ordered, two and a half picked
        TransferScreens.typeCount(RetailScreens.row(activity.findViewById(R.id.lv), 0), "2.5");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // A count of 2.5 against 2 ordered leaves jian_status at 0 and the screen open, so the
        // commit did not submit on its own.
        assertEquals(0, server.records().find("markets", 1).getIntValue("jian_status"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickedCountsAreThereWhenTheBillIsOpenedAgain() {
        Intent intent = new Intent().putExtra("bill_id", 1).putExtra("bill_type", 1006).putExtra("isFromDoneSend", false);
        JianGoodsBillDetailActivity first = Robolectric.buildActivity(JianGoodsBillDetailActivity.class, intent).setup().get();
        // the screen reads its stored counts on a worker thread
        BaseDataScreens.idleUntil(() -> first.wms_orm_list != null);
        StandIn.idle();
        TransferScreens.typeCount(RetailScreens.row(first.findViewById(R.id.lv), 0), "1");
        // The row's text after typing becomes the expected value for the reopened screen, whatever
        // formatting the screen applied to it.
        String picked = ((TextView) RetailScreens.row(first.findViewById(R.id.lv), 0).findViewById(R.id.et_out_count)).getText().toString();

        JianGoodsBillDetailActivity again = Robolectric.buildActivity(JianGoodsBillDetailActivity.class, intent).setup().get();
        BaseDataScreens.idleUntil(() -> again.wms_orm_list != null);
        StandIn.idle();
        // Rules out both screens showing an empty field, which would let the equality below pass
        // without anything being kept.
        assertFalse(picked.isEmpty());
        assertEquals(picked, ((TextView) RetailScreens.row(again.findViewById(R.id.lv), 0).findViewById(R.id.et_out_count)).getText().toString());
    }

    @Test
    public void billsChosenTogetherArePickedByLine() {
        // the seeded draft saved: a second sale, one pair of trousers for 陈氏百货
        server.records().find("markets", 2).put("examine_status", 0);
        Intent intent = new Intent().putExtra("bill_ids", "[1,2]");
        JianGoodsFirstDetailActivity activity = Robolectric.buildActivity(JianGoodsFirstDetailActivity.class, intent).setup().get();
        StandIn.idle();
        android.widget.ListView lines = activity.findViewById(R.id.lv);
        // a line of each bill
        assertEquals(2, lines.getAdapter().getCount());

        // Row 0 is bill 1's line and row 1 is bill 2's. The counts 2 and 1 land in each bill's own
        // goods_list, as the last assertion shows for bill 2.
        TransferScreens.typeCount(lines.getAdapter().getView(0, null, lines), "2");
        TransferScreens.typeCount(lines.getAdapter().getView(1, null, lines), "1");
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        assertEquals(1, server.records().find("markets", 1).getIntValue("jian_status"));
        assertEquals(1, server.records().find("markets", 2).getIntValue("jian_status"));
        assertEquals("1", server.records().find("markets", 2).getJSONArray("goods_list").getJSONObject(0).getString("jian_num"));
    }
}
