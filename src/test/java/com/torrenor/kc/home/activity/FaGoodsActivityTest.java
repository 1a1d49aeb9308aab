package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.fragment.FaGoodsNoFragment;
import com.torrenor.kc.home.fragment.SonghuoNoFragment;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bills waiting to ship (发货): the split ones are listed, and the chosen ones open for shipping;
 * on the driver's delivery tabs (送货) a scanned box label marks its bill delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class FaGoodsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the shipping tabs rather than the driver's delivery tabs
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 1);
        TransferScreens.split(server);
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
        // only the sale is split and not shipped
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);

        row.findViewById(R.id.ch_sel).performClick();
        tab.findViewById(R.id.ll_bottom).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaGoodsBillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[1]", next.getStringExtra("bill_ids"));
    }

    @Test
    public void scannedBoxLabelIsSubmittedAsDelivered() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 0);
        // the sale is checked, not delivered, and packed in 2 boxes; labels carry the third "_" part
        // of the bill code, as the label printer cuts it
        JSONObject bill = server.records().find("markets", 1);
        bill.put("dabao_num", "2");
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SonghuoNoFragment) {
                tab = f.getView();
            }
        }

        // box 1 of 2, scanned twice: counted once
        for (int i = 0; i < 2; i++) {
            activity.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "100620261215000001 (2-1)"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = tab.findViewById(R.id.lv);
        assertEquals("1", RetailScreens.text(list.getAdapter().getView(0, null, list), R.id.tv_fa_num));
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();

        JSONObject sent = JSON.parseArray(RetailScreens.last(server, "/store_api/deliver/songhuo_submit").param("datas")).getJSONObject(0);
        assertEquals(1, sent.getIntValue("bill_data_id"));
        assertEquals(1, sent.getIntValue("num"));
        assertEquals(1, bill.getIntValue("songhuo_status"));
    }

    @Test
    public void deliveredBillIsNotSubmittedAgain() {
        SPUtils.putInt(RuntimeEnvironment.getApplication(), "pop_fa_dataset", 0);
        server.records().find("markets", 1).put("dabao_num", "2");
        FaGoodsActivity activity = Robolectric.buildActivity(FaGoodsActivity.class).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SonghuoNoFragment) {
                tab = f.getView();
            }
        }
        activity.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "100620261215000001 (2-1)"));
        shadowOf(Looper.getMainLooper()).idle();

        // submitted, the bill leaves the list: pressing again sends nothing
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();
        tab.findViewById(R.id.ll_bottom).performClick();
        StandIn.idle();

        assertEquals(1, server.received().stream().filter(r -> r.path.equals("/store_api/deliver/songhuo_submit")).count());
    }
}
