/*
 * Covers the inquiry bill screen and the bill picker, with a logged-in user per test. Goods are
 * added by broadcasting scan codes, and the totals are read from views outside the goods list.
 * Saving goes through a confirm popup before the stored inquiry is checked. Other tests cover a
 * rejected price in the line editor, the default warehouse taken from MyApplication.StoreList, and
 * SelectBillActivity listing a customer's saved sale.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** A bill inquiry: goods scanned in at their prices, cost and profit summed, saved; a sale saved for a customer in its bill picker. */
@RunWith(RobolectricTestRunner.class)
public class BillInquiryActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private static void scan(BillInquiryActivity activity, String code) {
        // Each scan is a broadcast with action com.zkc.scancode and the code under "code". The
        // main looper is idled so the receiver runs, then StandIn.idle lets the work it starts
        // settle.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    @Test
    public void inquirySumsCostAndProfitAndIsSaved() {
        BillInquiryActivity activity = Robolectric.buildActivity(BillInquiryActivity.class).setup().get();
        StandIn.idle();
        View root = activity.getWindow().getDecorView();

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        // Three scans of two codes: the repeated code counts twice in the totals.
        scan(activity, "6900000000035");
        // 2 x 59 + 89 at cost 2 x 30 + 45
        assertEquals("207", RetailScreens.textOutsideLists(root, R.id.tv_amount));
        assertEquals("105", RetailScreens.textOutsideLists(root, R.id.tv_cb_amout));
        assertEquals("102", RetailScreens.textOutsideLists(root, R.id.tv_lr_v));
        // Profit over amount: 102 / 207 = 0.49275..., shown rounded to two decimals as 49.28%.
        assertEquals("49.28%", RetailScreens.textOutsideLists(root, R.id.tv_lr_p));

        ((EditText) activity.findViewById(R.id.tv_remark)).setText("月底前回复");
        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        // Saving shows a confirm popup, and only its tv_sure goes on to store the inquiry.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();

        JSONObject saved = server.records().find("inquiries", 1);
        assertEquals("月底前回复", saved.getString("bill_marks"));
        // Two lines are stored for three scans, so the repeated code became one line; the total is
        // stored with two decimals.
        assertEquals(2, saved.getJSONArray("goods_list").size());
        assertEquals("207.00", saved.getString("total_amount"));
    }

    @Test
    public void aPriceLeftAtAPointKeepsTheLineEditorOpen() {
        BillInquiryActivity activity = Robolectric.buildActivity(BillInquiryActivity.class).setup().get();
        StandIn.idle();
        scan(activity, "6900000000011");
        // the swipe list wraps the adapter's row, which holds the click listener
        View row = PancunGoodsActivityTest.row(activity.findViewById(R.id.lv), 0).findViewById(R.id.tv_number);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        View window = TransferScreens.popup().getContentView();

        ((EditText) window.findViewById(R.id.et_price)).setText(".");
        window.findViewById(R.id.tv_sure).performClick();
        assertEquals("请检测输入合法格式", TransferScreens.toast());
        assertEquals("59", RetailScreens.textOutsideLists(activity.getWindow().getDecorView(), R.id.tv_amount));
    }

    @Test
    public void newInquiryStartsAtTheFirstWarehouse() {
        StoreSelectModel store = new StoreSelectModel();
        store.setStore_id(1);
        store.setStore_name("总仓");
        // StoreList is static and outlives the test, so it is reset in finally. The new inquiry
        // shows the first store's name as its warehouse.
        MyApplication.StoreList = Collections.singletonList(store);
        try {
            BillInquiryActivity activity = Robolectric.buildActivity(BillInquiryActivity.class).setup().get();
            StandIn.idle();
            assertEquals("总仓", ((TextView) activity.findViewById(R.id.tv_cangku)).getText().toString());
        } finally {
            MyApplication.StoreList = new ArrayList<>();
        }
    }

    @Test
    public void pickerListsTheSaleSavedForTheCustomer() {
        // 陈氏百货's one stored bill is a draft; a sale is saved for it in 销售单
        JSONObject sale = MarketActivityTest.saveSaleForChen(server, "6900000000011");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBillActivity.class)
                .putExtra("partner_type", 2).putExtra("partner_id", 2).putExtra("partner_name", "陈氏百货");
        SelectBillActivity activity = Robolectric.buildActivity(SelectBillActivity.class, intent).setup().get();
        StandIn.idle();

        ListView lv = ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
        // One row means only the saved sale is listed, and that row shows the sale's own
        // market_code.
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals(sale.getString("market_code"), MarketScreens.text(row, R.id.tv_bill_order));
        assertEquals("销售单", MarketScreens.text(row, R.id.tv_bill_name));
    }
}
