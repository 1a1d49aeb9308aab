/*
 * Drives the wholesale sales bill through the MarketScreens helpers. pickCustomer answers the
 * customer picker, scan adds goods, pay fills the payment window and submit confirms save_market.
 * setUp sets the static MyApplication.scan_fuzhi and the isSingle preference; tearDown clears the
 * static flag so it does not carry into other tests. The main test follows the saved bill into
 * MarketDetailActivity, the profit report and the sales list. The others check refusals, the
 * offline draft and a bill that fails to parse, and saveSaleForChen repeats the save flow for
 * callers and returns the stored record.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.popup;
import static com.torrenor.kc.home.activity.MarketScreens.row;
import static com.torrenor.kc.home.activity.MarketScreens.scan;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.slowClick;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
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

/** A wholesale sales bill: customer, scanned goods, payment with a discount, submitted; its draft kept offline. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    /**
     * Started fresh in setUp; save_market requests and the stored markets records are read from
     * it.
     */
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
        // A static field is not reset with the application, so it is cleared after every test.
        MyApplication.scan_fuzhi = false;
    }

    static MarketActivity open() {
        // settle() runs after setup so the bill's header row is bound before header() looks it up.
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * The header, which holds the customer, totals and payment fields, is adapter position 0 of
     * the bill list.
     */
    static View header(Activity activity) {
        return row(activity.findViewById(R.id.lv), 0);
    }

    /** Types into the customer field, searches, and takes this customer from the picker. */
    static void pickCustomer(Activity activity, View header, int id, String name) {
        // The customer id and name are wrapped into the result intent that the picker would
        // return.
        pickCustomer(activity, header, new Intent().putExtra("customer_id", id).putExtra("customer_name", name));
    }

    /** Types into the customer field, searches, and answers the picker with this intent. */
    static void pickCustomer(Activity activity, View header, Intent picked) {
        // The name needs at least two characters, because substring(0, 2) throws otherwise.
        String name = picked.getStringExtra("customer_name");
        ((EditText) header.findViewById(R.id.et_customer)).setText(name.substring(0, 2));
        slowClick(header.findViewById(R.id.but_search_customer));
        // More than one activity may have been started; the loop keeps the last one, which must be
        // the picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        while (shadowOf(activity).peekNextStartedActivity() != null) {
            picker = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CustomerSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker receives the first two characters as its keywords.
        assertEquals(name.substring(0, 2), picker.getStringExtra("keywords"));
        // receiveResult hands the picked intent back as RESULT_OK, as if the user had chosen that
        // customer.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        settle();
    }

    /** Opens the payment window, types an amount for the first account and a discount, confirms. */
    static void pay(View header, String amount, String discount) {
        slowClick(header.findViewById(R.id.rl_select_pay));
        settle();
        View pay = popup();
        // The amount goes to the first payment account row.
        View account = row(pay.findViewById(R.id.lv_pay), 0);
        ((EditText) account.findViewById(R.id.et_payType)).setText(amount);
        ((EditText) pay.findViewById(R.id.et_youhui)).setText(discount);
        // Confirming copies the paid amount and the discount into the header.
        pay.findViewById(R.id.payType_select_btn).performClick();
    }

    static void submit(Activity activity) {
        // The upload button opens a confirm popup; tv_right_save in it sends the bill.
        slowClick(activity.findViewById(R.id.ll_upload));
        popup().findViewById(R.id.tv_right_save).performClick();
        settle();
    }

    /** Saves in 销售单 a sale of the goods of this barcode to 陈氏百货 (customer 2); the stored bill. */
    static JSONObject saveSaleForChen(StandInServer server, String barcode) {
        // The same scan settings as setUp are set here, because this may run without this class's
        // setUp; finally clears scan_fuzhi even if a step throws.
        MyApplication.scan_fuzhi = true;
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
        MarketActivity market = open();
        try {
            pickCustomer(market, header(market), 2, "陈氏百货");
            scan(market, barcode);
            submit(market);
        } finally {
            MyApplication.scan_fuzhi = false;
        }
        // The saved bill opens MarketDetailActivity with its id, which locates the stored record.
        return server.records().find("markets", shadowOf(market).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void billIsSubmittedWithCustomerGoodsPaymentAndDiscount() {
        MarketActivity activity = open();
        View header = header(activity);
        pickCustomer(activity, header, 1, "王记服饰");

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");
        // two T-shirts at 59 and one pair of trousers at 89
        assertEquals("2", text(header, R.id.tv_goods_count));
        assertEquals("3", text(header, R.id.tv_count));
        assertEquals("207", text(header, R.id.tv_amount));

        pay(header, "150", "7");
        assertEquals("150", text(header, R.id.tv_amount_had));
        assertEquals("7", text(header, R.id.tv_amount_dis));
        // left to collect: 207 - 150 - 7
        assertEquals("50", text(header, R.id.tv_count4));

        submit(activity);

        // The request has customer 1, ids 1 with ids_money 150, and deduct_amount 7.
        Req save = last(server, "/store_api/bill_market/save_market");
        assertEquals("1", save.param("customer_id"));
        assertEquals("1", save.param("ids"));
        assertEquals(150.0, Double.parseDouble(save.param("ids_money")), 0.001);
        assertEquals(7.0, Double.parseDouble(save.param("deduct_amount")), 0.001);
        JSONArray goods = JSON.parseArray(save.param("goods_data"));
        // Two lines, not three: the two scans of one barcode are merged into one line.
        assertEquals(2, goods.size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
        JSONObject stored = server.records().find("markets", next.getIntExtra("id", 0));
        assertEquals("207.00", stored.getString("total_amount"));
        // real_amount is 207 − 7 discount = 200.00; total_amount keeps 207.00.
        assertEquals("200.00", stored.getString("real_amount"));
        // After saving, the bill screen finishes and the detail screen is started.
        assertTrue(activity.isFinishing());

        // 销售利润 shows the sale today (profit 207 - 7 off - cost 2 x 30 + 45), and not last month
        SaleDayActivity report = Robolectric.buildActivity(SaleDayActivity.class).setup().get();
        settle();
        View top = header(report);
        assertEquals("207", text(top, R.id.tv_sale));
        assertEquals("95", text(top, R.id.tv_lirui));
        // The day3 tab lists earlier days; from position 1 on (past the header), none may carry
        // the bill's bill_time.
        top.findViewById(R.id.day3).performClick();
        settle();
        RecyclerView days = report.findViewById(R.id.lv);
        for (int i = 1; i < days.getAdapter().getItemCount(); i++) {
            assertFalse(text(row(days, i), R.id.date_str).equals(stored.getString("bill_time")));
        }
        // 150 was paid on it: the sales list shows the 50 still owed, and the customer's 118 + 50 on all its bills
        MarketListActivity list = Robolectric.buildActivity(MarketListActivity.class).setup().get();
        settle();
        View listed = row(list.findViewById(R.id.lv), 0);
        // The first listed sale shows its own 50 owing and the customer's total of 168.
        assertEquals("欠款:50.0", text(listed, R.id.tv_receipt_count));
        assertEquals("总欠款:168", text(listed, R.id.tv_qs));
    }

    @Test
    public void amountBegunWithAPointIsTaken() {
        MarketActivity activity = open();
        View header = header(activity);
        slowClick(header.findViewById(R.id.rl_select_pay));
        settle();
        View pay = popup();
        EditText amount = row(pay.findViewById(R.id.lv_pay), 0).findViewById(R.id.et_payType);
        // A lone point typed first must be accepted so that ".5" can follow; the header then shows
        // 0.5 paid.
        amount.setText(".");
        amount.setText(".5");
        pay.findViewById(R.id.payType_select_btn).performClick();

        assertEquals("0.5", text(header, R.id.tv_amount_had));
    }

    @Test
    public void billWithoutCustomerIsNotSent() {
        MarketActivity activity = open();
        scan(activity, "6900000000011");

        // Without a customer, submit shows the bill_customer_hint toast, and last() finds no
        // save_market request.
        submit(activity);

        assertNull(last(server, "/store_api/bill_market/save_market"));
        assertEquals(activity.getString(R.string.bill_customer_hint), toast());
    }

    @Test
    public void billWithoutGoodsIsNotSent() {
        MarketActivity activity = open();
        pickCustomer(activity, header(activity), 1, "王记服饰");

        // With a customer but no goods, the textContent402 toast is shown and nothing is sent.
        submit(activity);

        assertNull(last(server, "/store_api/bill_market/save_market"));
        assertEquals(activity.getString(R.string.textContent402), toast());
    }

    @Test
    public void refusedBillStaysOpenWithTheServersMessage() {
        MarketActivity activity = open();
        pickCustomer(activity, header(activity), 1, "王记服饰");
        scan(activity, "6900000000035");
        // the goods is deleted on the server meanwhile
        server.records().delete("goods", "3");

        // The server refuses the deleted goods; its message is shown as a toast, and the screen
        // neither finishes nor opens the detail screen.
        submit(activity);

        assertEquals("商品不存在", toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unsentBillIsKeptOfflineAndComesBack() {
        MarketActivity activity = open();
        pickCustomer(activity, header(activity), 2, "陈氏百货");
        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        // Going back with an unsent bill finishes the screen but keeps the draft on the device.
        slowClick(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());

        // The draft comes back with its customer and 2 pieces at 2 × 59 = 118.
        MarketActivity again = open();
        View header = header(again);

        assertEquals("陈氏百货", text(header, R.id.et_customer));
        assertEquals("2", text(header, R.id.tv_count));
        assertEquals("118", text(header, R.id.tv_amount));
        RecyclerView lv = again.findViewById(R.id.lv);
        // the header and one goods row
        assertEquals(2, lv.getAdapter().getItemCount());
    }

    @Test
    public void billThatFailsToParseAsksForNoOtherBill() {
        // A text examine_status where a number is expected makes the bill fail to parse.
        server.records().find("markets", 1).put("examine_status", "unchecked");
        Robolectric.buildActivity(MarketActivity.class, new Intent().putExtra("bill_market_id", 1)).setup();
        StandIn.idle();

        // The bill info is asked for exactly once; the failure brings no retry and no request for
        // another bill.
        long asked = server.received().stream().filter(r -> r.path.equals("/store_api/Market/get_market_info_v2")).count();
        assertEquals(1, asked);
    }
}
