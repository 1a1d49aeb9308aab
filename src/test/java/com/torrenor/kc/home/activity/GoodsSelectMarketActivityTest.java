/*
 * Covers the round trip from a sales bill to its goods picker and back. The bill is opened and
 * given a customer, and the add-goods button is pressed. The intent it starts is then used to
 * build the picker, so the result can be fed back against that same request. setUp turns off
 * single-pick mode, so rows are ticked and then confirmed with but_confirm.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketActivityTest.header;
import static com.torrenor.kc.home.activity.MarketActivityTest.pickCustomer;
import static com.torrenor.kc.home.activity.MarketScreens.row;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.slowClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Picking goods for a sales bill: searched, ticked, confirmed, and added to the bill. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectMarketActivityTest {

    @Before
    public void setUp() {
        // The server's state is not kept in a field, because this test only reads screens and
        // result intents.
        StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // several goods can be ticked before confirming
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedGoodsComeBackToTheBill() {
        // Uses the helpers from MarketActivityTest to open a bill and pick customer 1 through its
        // header.
        MarketActivity bill = MarketActivityTest.open();
        pickCustomer(bill, header(bill), 1, "王记服饰");
        slowClick(bill.findViewById(R.id.ll_add_goods));
        // The add-goods button must start GoodsSelectMarketActivity. Its intent is kept both to
        // build the picker and to match the result later.
        Intent pickerIntent = shadowOf(bill).getNextStartedActivity();
        assertEquals(GoodsSelectMarketActivity.class.getName(), pickerIntent.getComponent().getClassName());

        GoodsSelectMarketActivity picker = Robolectric.buildActivity(GoodsSelectMarketActivity.class, pickerIntent).setup().get();
        // settle() lets the picker's first load finish, so all 3 goods are listed before the
        // search.
        settle();
        RecyclerView lv = picker.findViewById(R.id.lv);
        assertEquals(3, lv.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.et_search)).setText("运动");
        picker.findViewById(R.id.ll_search).performClick();
        settle();
        assertEquals(1, lv.getAdapter().getItemCount());
        // Tapping lay_coutent ticks the row, and confirming then returns every ticked goods.
        row(lv, 0).findViewById(R.id.lay_coutent).performClick();
        picker.findViewById(R.id.but_confirm).performClick();

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        List<SelectShangpinBean> picked = (List<SelectShangpinBean>) result.getSerializableExtra("shangpin_bean");
        assertEquals(1, picked.size());
        assertEquals(3, picked.get(0).getGoods_id());

        // Hands the picker's result back to the bill under the intent that started it, so the
        // bill's result handling adds the goods.
        shadowOf(bill).receiveResult(pickerIntent, Activity.RESULT_OK, result);
        settle();
        RecyclerView goods = bill.findViewById(R.id.lv);
        // the header and the picked goods
        assertEquals(2, goods.getAdapter().getItemCount());
    }
}
