/*
 * Tests AllotActivity, the transfer screen, against a StandInServer. A test opens the screen and
 * picks the out and in stores by feeding results back from SelectEntrepotActivity. It then scans
 * codes as broadcasts and submits through the upload popup. It checks the header row, the requests
 * the server received and the records it stored. setUp makes each scan count one piece with no
 * edit window, and tearDown resets the static scan flag, which would otherwise carry over into
 * later tests in the same run.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A transfer between stores: stores picked, goods scanned in, submitted; the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class AllotActivityTest {

    private StandInServer server;

    /**
     * Server first, then login, so the screen finds a logged-in user.
     */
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
        // The static field outlives the test, so it is set back to false.
        MyApplication.scan_fuzhi = false;
    }

    static AllotActivity open() {
        AllotActivity activity = Robolectric.buildActivity(AllotActivity.class).setup().get();
        // Waits for the replies to the requests made while the screen starts.
        StandIn.idle();
        return activity;
    }

    /** Picks a store on the store screen that the header row opens (request 66: out, 120: in). */
    static void pickStore(AllotActivity activity, int rowId, int storeId, String name) {
        // Row 0 of the list is the header with the stores and totals; goods lines start at row 1.
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        RetailScreens.slowClick(header.findViewById(rowId));
        // The click must have started the store screen for a result; its class is checked before
        // an OK result with store_id and store_name is fed back.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectEntrepotActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("store_id", storeId).putExtra("store_name", name));
    }

    static void scan(Activity activity, String code) {
        // A scanner reports a code as a broadcast with action com.zkc.scancode and the code in the
        // code extra.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        // The main looper is idled first, so the broadcast reaches the screen. Only then is the
        // goods lookup request waited on.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    /** The last screen of this class the activity started, or null. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent found = null;
        // Drains every started intent and keeps the last one of the given class. The queue is left
        // empty, so later calls see only new screens.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    static void submit(AllotActivity activity) {
        // Upload opens a popup, and tv_right_save in it sends the bill.
        RetailScreens.slowClick(activity.findViewById(R.id.ll_upload));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_right_save).performClick();
        StandIn.idle();
    }

    @Test
    public void transferIsSubmittedWithItsStoresLinesAndTotal() {
        AllotActivity activity = open();
        pickStore(activity, R.id.rl_select_out_cangku, 1, "总仓");
        pickStore(activity, R.id.rl_select_in_cangku, 2, "一号门店");

        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        // two T-shirts at 59 and one pair of trousers at 89
        assertEquals("2", RetailScreens.text(header, R.id.tv_goods_count));
        assertEquals("3", RetailScreens.text(header, R.id.tv_count));
        // 2 × 59 + 89 = 207. tv_goods_count counts 2 distinct lines, and tv_count counts 3 pieces.
        assertEquals("207", RetailScreens.text(header, R.id.tv_amount));

        submit(activity);

        Req sent = RetailScreens.last(server, "/store_api/allot/allot_submit");
        assertEquals("1", sent.param("store_out_id"));
        assertEquals("2", sent.param("store_in_id"));
        // goods_data is a JSON array with one entry per line, so two scans of the same code make
        // one entry.
        JSONArray goods = JSON.parseArray(sent.param("goods_data"));
        assertEquals(2, goods.size());
        Intent next = started(activity, AllotDetailActivity.class);
        // The new transfer's id is read from the detail screen's intent and looked up in the
        // server's records.
        JSONObject stored = server.records().find("allots", next.getIntExtra("id", 0));
        assertEquals("207.00", stored.getString("total_amount"));
        assertEquals("一号门店", stored.getString("store_in_name"));
        // The screen closes itself once the detail is opened.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoresNothingIsScannedOrSent() {
        AllotActivity activity = open();

        scan(activity, "6900000000011");
        submit(activity);

        assertEquals("请选择出货仓库", TransferScreens.toast());
        // Neither the lookup nor the submit reached the server, so both stop before any request
        // while no store is set.
        assertFalse(RetailScreens.sent(server, "/store_api/goods/scan_goods_info3"));
        assertFalse(RetailScreens.sent(server, "/store_api/allot/allot_submit"));
    }

    @Test
    public void sameStoreBothWaysIsRefused() {
        AllotActivity activity = open();
        pickStore(activity, R.id.rl_select_out_cangku, 1, "总仓");
        pickStore(activity, R.id.rl_select_in_cangku, 1, "总仓");
        scan(activity, "6900000000035");

        submit(activity);

        assertEquals("出货仓库与收货仓库不能相同", TransferScreens.toast());
        // Only the transfer already in the records is left; the refused bill adds none.
        assertEquals(1, server.records().list("allots").size());
        assertNull(started(activity, AllotDetailActivity.class));
    }

    @Test
    public void storedTransferIsEditedInPlace() {
        // Opens an existing transfer: bill_allot_id picks record 1, and the JSON grants update,
        // save and review.
        Intent edit = new Intent().putExtra("bill_allot_id", 1)
                .putExtra("bill_permissions", "{\"update\":1,\"save\":1,\"review\":1}");
        AllotActivity activity = Robolectric.buildActivity(AllotActivity.class, edit).setup().get();
        StandIn.idle();
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        assertEquals("总仓", RetailScreens.text(header, R.id.tv_out_cangku));
        assertEquals("一号门店", RetailScreens.text(header, R.id.tv_in_cangku));
        // ten T-shirts at 59
        assertEquals("590", RetailScreens.text(header, R.id.tv_amount));

        // One more T-shirt: 590 + 59 = 649.
        scan(activity, "6900000000011");
        submit(activity);

        // Sending allot_id makes the server update record 1 instead of adding a second transfer.
        assertEquals("1", RetailScreens.last(server, "/store_api/allot/allot_submit").param("allot_id"));
        assertEquals(1, server.records().list("allots").size());
        assertEquals("649.00", server.records().find("allots", 1).getString("total_amount"));
    }

    @Test
    public void discountTypedOnALineLowersItsAmount() {
        AllotActivity activity = open();
        pickStore(activity, R.id.rl_select_out_cangku, 1, "总仓");
        pickStore(activity, R.id.rl_select_in_cangku, 2, "一号门店");
        scan(activity, "6900000000011");

        // the line's edit window: 3 pieces at 90 %
        TransferScreens.content(RetailScreens.row(activity.findViewById(R.id.lv), 1)).performClick();
        // The line's edit window is the latest popup.
        View window = TransferScreens.popup().getContentView();
        ((android.widget.EditText) window.findViewById(R.id.et_count)).setText("3");
        ((android.widget.EditText) window.findViewById(R.id.et_zhekou)).setText("90");
        ((android.widget.EditText) window.findViewById(R.id.et_zhejia)).setText("");
        window.findViewById(R.id.tv_sure).performClick();
        View header = RetailScreens.row(activity.findViewById(R.id.lv), 0);
        // 3 x 59 x 0.9
        assertEquals("159.3", RetailScreens.text(header, R.id.tv_amount));

        submit(activity);

        // Record 1 already exists, so the new transfer is stored as 2.
        JSONObject stored = server.records().find("allots", 2);
        assertEquals("159.30", stored.getString("total_amount"));
        // The typed 90 is stored as the fraction 0.9.
        assertEquals(0.9, stored.getJSONArray("goods_list").getJSONObject(0).getDoubleValue("al_goods_discount"), 0.0001);
    }

    @Test
    public void scanAfterSortingByNameCountsTheScannedLine() {
        AllotActivity activity = open();
        pickStore(activity, R.id.rl_select_out_cangku, 1, "总仓");
        pickStore(activity, R.id.rl_select_in_cangku, 2, "一号门店");
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");

        // sorted by name: the T-shirt (纯) comes before the trousers (运)
        RetailScreens.slowClick(RetailScreens.row(activity.findViewById(R.id.lv), 0).findViewById(R.id.tv_site_paixu));
        // rb_p1 in the sort dialog chooses sorting by name.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_p1).performClick();
        // After sorting, this scan must add to the T-shirt line, not to the line now at its old
        // place. 207 is right only if it does.
        scan(activity, "6900000000011");

        // two T-shirts at 59 and one pair of trousers at 89
        assertEquals("207", RetailScreens.text(RetailScreens.row(activity.findViewById(R.id.lv), 0), R.id.tv_amount));
    }

    @Test
    public void billThatFailsToParseAsksForNoOtherBill() {
        // An examine_status that is not a number makes the bill fail to parse.
        server.records().find("allots", 1).put("examine_status", "unchecked");
        Intent edit = new Intent().putExtra("bill_allot_id", 1);
        Robolectric.buildActivity(AllotActivity.class, edit).setup();
        StandIn.idle();

        // Counts the info requests: the failure must not trigger a second fetch.
        long asked = server.received().stream().filter(r -> r.path.equals("/store_api/allot/get_allot_info")).count();
        assertEquals(1, asked);
    }
}
