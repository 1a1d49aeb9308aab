/*
 * Drives RetailActivity, its goods and settle windows, and RetailListActivity against the server
 * from StandIn.start(). scan() feeds a barcode as the com.zkc.scancode broadcast and runs pending
 * work, so its result is on screen before the next step. The first row of the list is a header
 * whose fields hold the bill's counts, amount, discount and payment. The tests cover a full sale
 * and how it is listed, unit price conversion in GoodsCpWindow, an unknown code, an empty cart, a
 * hung sale, and a draft restored after leaving the screen.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A retail sale: goods scanned in, discount and payment typed, submitted; then its detail. */
@RunWith(RobolectricTestRunner.class)
public class RetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the user's settings: a scan counts one piece, and no edit window opens after it
        MyApplication.scan_fuzhi = true;
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
    }

    @After
    public void tearDown() {
        // scan_fuzhi is static on MyApplication, so it is set back to false for later tests.
        MyApplication.scan_fuzhi = false;
    }

    static void scan(RetailActivity activity, String code) {
        // The code travels as the extra "code". The main looper is drained first so the receiver
        // runs, then StandIn.idle() lets any request it made finish.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    @Test
    public void saleIsSubmittedWithTotalDiscountAndPayment() {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();
        // the bill's fields head the goods list
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);

        scan(activity, "6900000000011");
        // Scanning the same code again raises that line's count instead of adding a line, so there
        // are 2 lines holding 3 pieces.
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");
        // two T-shirts at 59 and one pair of trousers at 89
        assertEquals("2", RetailScreens.text(header, R.id.tv_goods_count));
        assertEquals("3", RetailScreens.text(header, R.id.tv_count));
        // 2 × 59 + 89 = 118 + 89 = 207.
        assertEquals("207", RetailScreens.text(header, R.id.tv_amount));

        ((EditText) header.findViewById(R.id.youhui_money)).setText("7");
        ((EditText) header.findViewById(R.id.pay_money)).setText("150");
        // left to collect: 207 - 150 - 7
        assertEquals("50", RetailScreens.text(header, R.id.tv_count4));

        // The upload button goes through RetailScreens.slowClick and opens a popup. That popup is
        // taken as the app's latest popup window, and its tv_right_save sends the sale.
        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_right_save).performClick();
        StandIn.idle();

        Req save = RetailScreens.last(server, "/store_api/retail/save_retail");
        // real_amount is the 50 left to collect, while deduct_amount and cash_amount carry the 7
        // discount and 150 paid. These two are compared as doubles, so 7, 7.0 and 7.00 all pass.
        assertEquals("50", save.param("real_amount"));
        assertEquals(7.0, Double.parseDouble(save.param("deduct_amount")), 0.001);
        assertEquals(150.0, Double.parseDouble(save.param("cash_amount")), 0.001);
        assertEquals("1", save.param("ids"));
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        assertEquals(2, goods.size());
        double count = 0;
        for (int i = 0; i < goods.size(); i++) {
            count += goods.getJSONObject(i).getDoubleValue("goods_count");
        }
        assertEquals(3.0, count, 0.001);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetailDetailActivity.class.getName(), next.getComponent().getClassName());
        // The new sale's id from the started intent reads the stored retail back. Its total_amount
        // is the 207 before discount and payment.
        JSONObject stored = server.records().find("retails", next.getIntExtra("id", 0));
        assertEquals("207.00", stored.getString("total_amount"));
        assertTrue(activity.isFinishing());
        // the retail list shows the 50 left to collect on it
        RetailListActivity list = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        StandIn.idle();
        // ll_retail_tv switches the list to the tab that holds this sale. Its first row's
        // tv_receipt_count shows the 50 as a double.
        list.findViewById(R.id.ll_retail_tv).performClick();
        StandIn.idle();
        assertEquals("50.0", RetailScreens.text(RetailScreens.row(list.findViewById(R.id.lv), 0), R.id.tv_receipt_count));
    }

    @Test
    public void aUnitPickedForALineWhoseLastUnitIsGoneConvertsFromIt() {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        // The line carries a last price of 12 for the unit 打 and discount 100. Neither unit
        // offered, 件 with relation 1 or 盒 with relation 12, is that unit.
        ScanResultBean line = new ScanResultBean();
        line.setLast_goods_price(12);
        line.setLast_goods_unit("打");
        line.setGoods_discount("100");
        GoodsUnitModel piece = new GoodsUnitModel();
        piece.setUnit("件");
        piece.setRelation(1);
        GoodsUnitModel box = new GoodsUnitModel();
        box.setUnit("盒");
        box.setRelation(12);
        // openWindow gets position 0, the line and both units, and the window is then read back as
        // the current popup.
        new GoodsCpWindow(activity).openWindow(0, line, Arrays.asList(piece, box));
        View window = TransferScreens.popup().getContentView();

        // no unit is checked at first: the one picked keeps the price, and the next converts from it
        ((RadioGroup) window.findViewById(R.id.radios)).check(1);
        assertEquals("12", RetailScreens.text(window, R.id.et_price));
        ((RadioGroup) window.findViewById(R.id.radios)).check(0);
        assertEquals("1", RetailScreens.text(window, R.id.et_price));
    }

    @Test
    public void unknownCodeAddsNothing() {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();

        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);

        // The unknown code leaves the header amount empty, as it is before any scan.
        scan(activity, "0000000000000");

        assertEquals("", RetailScreens.text(header, R.id.tv_amount));
    }

    @Test
    public void emptyCartIsNotSent() {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();

        // No goods were scanned, so saving from the popup must not send save_retail.
        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_right_save).performClick();
        StandIn.idle();

        assertFalse(RetailScreens.sent(server, "/store_api/retail/save_retail"));
    }

    @Test
    public void hungSaleIsListedUnderHungSales() {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();
        scan(activity, "6900000000035");

        // bill_save_caogao hangs the sale through the same save_retail call, with examine_status
        // 3.
        RetailScreens.slowClick(activity.findViewById(R.id.bill_save_caogao));
        StandIn.idle();
        assertEquals("3", RetailScreens.last(server, "/store_api/retail/save_retail").param("examine_status"));

        RetailListActivity list = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        StandIn.idle();
        // the hung-sales tab opens first
        androidx.recyclerview.widget.RecyclerView lv = list.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
    }

    @Test
    public void aDraftComesBackWithItsPaymentAndMayBeHungAgain() throws InterruptedException {
        RetailActivity activity = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        scan(activity, "6900000000035");
        ((EditText) header.findViewById(R.id.youhui_money)).setText("7");
        ((EditText) header.findViewById(R.id.pay_money)).setText("50");
        // Leaving through iv_back with a line, a discount and a payment entered stores the draft
        // that the next RetailActivity reads back.
        activity.findViewById(R.id.iv_back).performClick();

        RetailActivity again = Robolectric.buildActivity(RetailActivity.class).setup().get();
        StandIn.idle();
        // the draft is read on a thread of its own, then drawn through the main looper
        View restored = RetailScreens.row(again.findViewById(R.id.lv), 0);
        // The loop polls up to 300 times, 10 ms apart, about three seconds in all, and stops once
        // the discount shows. Row 0 is looked up again each time in case the header view was
        // replaced.
        for (int i = 0; i < 300 && RetailScreens.text(restored, R.id.youhui_money).isEmpty(); i++) {
            Thread.sleep(10);
            StandIn.idle();
            restored = RetailScreens.row(again.findViewById(R.id.lv), 0);
        }
        assertEquals("7", RetailScreens.text(restored, R.id.youhui_money));
        assertEquals("50", RetailScreens.text(restored, R.id.pay_money));
        // The hang button is still visible on the restored draft, so the draft may be hung again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.bill_save_caogao).getVisibility());
    }
}
