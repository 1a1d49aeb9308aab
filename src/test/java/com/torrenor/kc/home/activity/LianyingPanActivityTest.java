/*
 * Exercises consignment stock-taking. Barcodes arrive as "com.zkc.scancode" broadcasts and are
 * counted one row per goods. Rows are kept through LianyingPanDbUtils, and confirming a hand count
 * in the popup submits the sheet to lpan_submit. setUp saves partner id 1 and a name in SPUtils,
 * and the screen reads them back at start; tests set the id to 0 to reach the paths without a
 * partner. Several tests destroy one activity and build another, to check what the device database
 * keeps between visits and which dialog the restart shows.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.ormlite.LianyingPanDbUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Consignment stock-taking: goods scanned and counted for a partner, kept on the device, submitted. */
@RunWith(RobolectricTestRunner.class)
public class LianyingPanActivityTest {

    /**
     * Started fresh in setUp; the submit requests and the stored lianying_pans records are read
     * from it.
     */
    private StandInServer server;
    /**
     * The application context, shared by the SPUtils settings and the LianyingPanDbUtils queries.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        // the partner chosen on the last visit
        SPUtils.putInt(context, "ly_pan_customer_id", 1);
        SPUtils.putString(context, "ly_pan_customer_name", "王记服饰");
    }

    private static void scan(LianyingPanActivity activity, String code) {
        // Sent the way a scanner would deliver it, with action com.zkc.scancode and the barcode in
        // "code"; the main looper must be idled for the receiver to run, and StandIn.idle() then
        // finishes whatever the scan started.
        activity.sendBroadcast(new Intent("com.zkc.scancode").putExtra("code", code));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.idle();
    }

    private static RecyclerView list(LianyingPanActivity activity) {
        return activity.findViewById(R.id.lv);
    }

    private static String toast() {
        // The toast uses its own layout, so the message is read from its tv_str view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString();
    }

    @Test
    public void scannedAndCountedGoodsAreSubmitted() throws Exception {
        LianyingPanActivity activity = Robolectric.buildActivity(LianyingPanActivity.class).setup().get();
        StandIn.idle();

        // The first barcode twice and the second once give two rows, 2件 and 1条, with the later
        // scan listed first.
        scan(activity, "6900000000011");
        scan(activity, "6900000000011");
        scan(activity, "6900000000035");
        // the last goods scanned come first
        assertEquals("1条", RetailScreens.text(RetailScreens.row(list(activity), 0), R.id.tv_number));
        assertEquals("2件", RetailScreens.text(RetailScreens.row(list(activity), 1), R.id.tv_number));

        // the T-shirts are counted again by hand: 5; confirming submits the sheet
        // a row with a swipe menu holds the goods row in its content frame
        ((ViewGroup) RetailScreens.row(list(activity), 1).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        // The popup opened by the click on the T-shirt row holds the count field and its confirm
        // button.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("5");
        // Confirming the count also submits the sheet; await waits until the server has the
        // lpan_submit request before idling.
        window.findViewById(R.id.tv_sure).performClick();
        RetailScreens.await(server, "/store_api/lianying_pan/lpan_submit");
        StandIn.idle();

        // Goods 3 comes first with 1, then goods 1 with 5, in the list's newest-first order; 5
        // replaces the scanned 2 instead of adding to it.
        Req submit = RetailScreens.last(server, "/store_api/lianying_pan/lpan_submit");
        assertEquals("1", submit.param("ly_customer_id"));
        JSONArray goods = JSON.parseArray(submit.param("goods_data"));
        assertEquals(2, goods.size());
        assertEquals(3, goods.getJSONObject(0).getIntValue("goods_id"));
        assertEquals(1.0, goods.getJSONObject(0).getDoubleValue("lpan_goods_count"), 0);
        assertEquals(1, goods.getJSONObject(1).getIntValue("goods_id"));
        assertEquals(5.0, goods.getJSONObject(1).getDoubleValue("lpan_goods_count"), 0);
        // The server stored exactly one sheet for this submit.
        assertEquals(1, server.records().list("lianying_pans").size());
        // the sheet is done: nothing is kept on the device, the list is empty
        assertEquals(0, new LianyingPanDbUtils(context).queryForAll().size());
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anUnfinishedSheetIsRestoredOnTheNextVisit() {
        // The controller is kept so the lifecycle can be carried through to destroy without
        // submitting.
        ActivityController<LianyingPanActivity> first = Robolectric.buildActivity(LianyingPanActivity.class).setup();
        StandIn.idle();
        scan(first.get(), "6900000000035");
        scan(first.get(), "6900000000035");
        // Destroying without submitting leaves the two scans of one barcode on the device as a
        // single row of 2.
        first.pause().stop().destroy();

        LianyingPanActivity again = Robolectric.buildActivity(LianyingPanActivity.class).setup().get();
        StandIn.idle();

        // The restored sheet has one row, named and counted as it was left.
        assertEquals(1, list(again).getAdapter().getItemCount());
        View row = RetailScreens.row(list(again), 0);
        assertEquals("运动长裤", RetailScreens.text(row, R.id.tv_name));
        assertEquals("2条", RetailScreens.text(row, R.id.tv_number));
    }

    @Test
    public void withoutAPartnerNothingIsScannedOrSent() {
        // Partner id 0 means none is chosen: a scan only shows a toast and adds no row.
        SPUtils.putInt(context, "ly_pan_customer_id", 0);
        LianyingPanActivity activity = Robolectric.buildActivity(LianyingPanActivity.class).setup().get();
        StandIn.idle();

        scan(activity, "6900000000011");
        assertEquals("请选择联营商", toast());
        // Commit without a partner sends nothing and stores no sheet.
        RetailScreens.slowClick(activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit));
        StandIn.idle();

        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertFalse(RetailScreens.sent(server, "/store_api/lianying_pan/lpan_submit"));
        assertTrue(server.records().list("lianying_pans").isEmpty());
    }

    @Test
    public void aSheetContinuedAtTheStartIsTheOneCounted() {
        ActivityController<LianyingPanActivity> first = Robolectric.buildActivity(LianyingPanActivity.class).setup();
        StandIn.idle();
        scan(first.get(), "6900000000035");
        first.pause().stop().destroy();
        // the partner was not kept, so the next visit asks whether to go on with the saved rows
        SPUtils.putInt(context, "ly_pan_customer_id", 0);

        // With the partner id cleared and a saved row present, the start shows a dialog; its
        // positive button continues with the saved rows.
        LianyingPanActivity again = Robolectric.buildActivity(LianyingPanActivity.class).setup().get();
        StandIn.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) RetailScreens.row(list(again), 0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText("5");
        window.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the hand count the row shows "5" alone, without the unit that scanned counts such
        // as 2条 carry.
        assertEquals("5", RetailScreens.text(RetailScreens.row(list(again), 0), R.id.tv_number));
    }

    @Test
    public void aRestoredSheetLeftWithTheBackKeyIsKept() throws Exception {
        ActivityController<LianyingPanActivity> first = Robolectric.buildActivity(LianyingPanActivity.class).setup();
        StandIn.idle();
        scan(first.get(), "6900000000035");
        first.pause().stop().destroy();

        LianyingPanActivity again = Robolectric.buildActivity(LianyingPanActivity.class).setup().get();
        StandIn.idle();
        // The back key is sent to onKeyDown directly; on a restored sheet it raises a dialog
        // instead of leaving at once.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Leaving through the dialog's positive button keeps the saved row in the device database.
        assertEquals(1, new LianyingPanDbUtils(context).queryForAll().size());
    }
}
