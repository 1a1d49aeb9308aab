/*
 * Runs both sales return screens, MarketReturnActivity and MarketReturnV2Activity, through the
 * same steps: pick a customer, scan goods, enter the payment, submit, then open the return's
 * detail. The shared helpers header, pickCustomer, pay and submit from MarketActivityTest,
 * together with MarketScreens, drive the views, and last() reads the request the server received.
 * setUp writes static MyApplication fields and a stored preference that the screens read, and
 * tearDown resets the static fields. Other tests leave a return unsent and reopen the screen, send
 * logistics with the customer, refuse a return without a customer, ask for a goods row's sites and
 * export a detail.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketActivityTest.header;
import static com.torrenor.kc.home.activity.MarketActivityTest.pay;
import static com.torrenor.kc.home.activity.MarketActivityTest.pickCustomer;
import static com.torrenor.kc.home.activity.MarketActivityTest.submit;
import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.scan;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.slowClick;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** Sales returns (both screens): a customer's goods taken back and refunded, then their detail. */
@RunWith(RobolectricTestRunner.class)
public class MarketReturnActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // Static fields outlive a single test, so each one set here is reset in tearDown.
        MyApplication.scan_fuzhi = true;
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
        // the user's first store, as the home screen keeps it after login
        MyApplication.init_store_id = 1;
        // Store 1 is the store_id that siteListOfAGoodsRowIsAskedForThatGoodsInItsStore expects to
        // see in its request.
        MyApplication.init_store_name = "总仓";
    }

    @After
    public void tearDown() {
        MyApplication.scan_fuzhi = false;
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
    }

    /**
     * Takes the screen class so that both return screens go through one flow and one set of
     * assertions.
     */
    private void returnIsSubmitted(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        View header = header(activity);
        pickCustomer(activity, header, 1, "王记服饰");
        scan(activity, "6900000000035");
        scan(activity, "6900000000035");
        // Two scans of the same code give count 2 and amount 178, so the goods is priced 89 each.
        assertEquals("2", text(header, R.id.tv_count));
        assertEquals("178", text(header, R.id.tv_amount));

        // Paying 170 and 8 against the 178 total leaves 178 − 170 − 8 = 0 in tv_count4.
        pay(header, "170", "8");
        assertEquals("0", text(header, R.id.tv_count4));

        submit(activity);

        // last() returns the latest request on this path, which is the save that submit just made.
        // It would be null if the screen had sent none.
        Req save = last(server, "/store_api/bill_marketreturns/save_marketreturns");
        assertEquals("1", save.param("customer_id"));
        assertEquals("1", save.param("ids"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketReturnDetailActivity.class.getName(), next.getComponent().getClassName());
        // The stored return is found by the id extra that the screen passed to its detail. Its
        // total_amount keeps the 178 total and its real_amount the 170 paid.
        JSONObject stored = server.records().find("marketreturns", next.getIntExtra("id", 0));
        assertEquals("178.00", stored.getString("total_amount"));
        assertEquals("170.00", stored.getString("real_amount"));
        // The entry screen finishes itself after a successful save.
        assertTrue(activity.isFinishing());

        MarketReturnDetailActivity detail = Robolectric.buildActivity(MarketReturnDetailActivity.class, next).setup().get();
        settle();
        // The detail must show the code the server stored, which the test reads from the record
        // rather than supplying itself.
        assertEquals(stored.getString("marketreturns_code"), text(detail.getWindow().getDecorView(), R.id.tv_bill_code));
    }

    @Test
    public void returnIsSubmittedAndShown() {
        returnIsSubmitted(MarketReturnActivity.class);
    }

    @Test
    public void returnOfTheSecondScreenIsSubmittedAndShown() {
        returnIsSubmitted(MarketReturnV2Activity.class);
    }

    /**
     * Leaves the return unsent by going back, then builds the same screen class again to check
     * that the customer and goods were restored.
     */
    private void returnIsKeptOffline(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        pickCustomer(activity, header(activity), 2, "陈氏百货");
        scan(activity, "6900000000035");
        // slowClick waits past the screen's fast-tap guard, so the back tap is not dropped.
        slowClick(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());

        Activity again = Robolectric.buildActivity(screen).setup().get();
        settle();
        View header = header(again);

        assertEquals("陈氏百货", text(header, R.id.et_customer));
        // One scan of the goods at 89 gives count 1 and amount 89.
        assertEquals("1", text(header, R.id.tv_count));
        assertEquals("89", text(header, R.id.tv_amount));
        RecyclerView lv = again.findViewById(R.id.lv);
        // the header and the one goods row
        assertEquals(2, lv.getAdapter().getItemCount());
    }

    @Test
    public void unsentReturnIsKeptOfflineAndComesBack() {
        returnIsKeptOffline(MarketReturnActivity.class);
    }

    @Test
    public void unsentReturnOfTheSecondScreenIsKeptOfflineAndComesBack() {
        returnIsKeptOffline(MarketReturnV2Activity.class);
    }

    @Test
    public void customersLogisticsAreSentWithTheReturnOfTheSecondScreen() {
        Activity activity = Robolectric.buildActivity(MarketReturnV2Activity.class).setup().get();
        settle();
        View header = header(activity);
        // This overload hands pickCustomer the picker's whole result Intent, so the logistics
        // extras reach the screen together with the customer.
        pickCustomer(activity, header, new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰")
                .putExtra("logist_id", 2).putExtra("logist_name", "快捷货运"));
        scan(activity, "6900000000035");

        submit(activity);

        Req save = last(server, "/store_api/bill_marketreturns/save_marketreturns");
        assertEquals("快捷货运", save.param("logist_name"));
        // Both the logistics id and its name, chosen with the customer, must appear in the save
        // request.
        assertEquals("2", save.param("logist_id"));
    }

    @Test
    public void returnWithoutCustomerIsNotSent() {
        Activity activity = Robolectric.buildActivity(MarketReturnActivity.class).setup().get();
        settle();
        // No customer is picked before the scan and the submit.
        scan(activity, "6900000000035");

        submit(activity);

        // A null from last() shows that no save request was sent at all.
        assertNull(last(server, "/store_api/bill_marketreturns/save_marketreturns"));
        assertEquals(activity.getString(R.string.bill_customer_hint), toast());
    }

    @Test
    public void siteListOfAGoodsRowIsAskedForThatGoodsInItsStore() {
        Activity activity = Robolectric.buildActivity(MarketReturnActivity.class).setup().get();
        settle();
        scan(activity, "6900000000035");
        // Row 0 is the header and row 1 the scanned goods. Clicking the row's content opens its
        // popup.
        TransferScreens.content(MarketScreens.row(activity.findViewById(R.id.lv), 1)).performClick();
        MarketScreens.popup().findViewById(R.id.but_goods_site).performClick();
        // StandIn.idle answers the site request before the assertions read it.
        StandIn.idle();

        Req sites = last(server, "/store_api/Store/get_goods_site_and_kucun");
        // store_id comes from MyApplication.init_store_id, which setUp sets to 1.
        assertEquals("3", sites.param("goods_id"));
        assertEquals("1", sites.param("store_id"));
    }

    @Test
    public void exportedReturnShowsTheCompanysPhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent().putExtra("id", 1);
        MarketReturnDetailActivity detail = Robolectric.buildActivity(MarketReturnDetailActivity.class, intent).setup().get();
        settle();
        detail.findViewById(R.id.tv_export).performClick();
        StandIn.idle();

        // The export lands in the detail's cache directory, and the name must match exactly for
        // the workbook to be found.
        java.io.File file = new java.io.File(detail.getCacheDir(), "销售退货单(20261215000001)_王记服饰(示例进销存软件).xlsx");
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(file)) {
            // four title rows, the goods' header and one line, the totals, the company's name and address
            assertEquals("公司电话：020-00000000", book.getSheetAt(0).getRow(9).getCell(0).getStringCellValue());
        }
    }
}
