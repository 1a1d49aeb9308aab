/*
 * Tests the waybill screen for a sales bill of type 1006. open() starts it for a bill id and
 * idles; the header shows the code, customer and carrier, and commit sends logist_submit with the
 * typed waybill and bill_list. A collection amount that differs from the bill raises a popup
 * instead of a request. Without a bill id, the bills arrive through a "com.receivedata" broadcast.
 * A box label printed from the list opens this screen when scanned, and with the box count field
 * focused the scan fills it.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.billBean;
import com.torrenor.kc.print.PrinterStandIn;
import com.torrenor.standin.Req;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A shipped bill's logistics (物流信息): the waybill number typed and sent with the bill's carrier. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Robolectric adds the component to the bare Intent; bill_type 1006 marks the bill as a sale.
     */
    static LogisticsInfoDetailActivity open(int billId) {
        Intent intent = new Intent().putExtra("bill_id", billId).putExtra("bill_type", 1006);
        LogisticsInfoDetailActivity activity = Robolectric.buildActivity(LogisticsInfoDetailActivity.class, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    @Test
    public void waybillIsSentForTheBill() {
        LogisticsInfoDetailActivity activity = open(1);
        View root = activity.getWindow().getDecorView();
        // The header is filled from stored bill 1: code, customer and carrier.
        assertEquals("XS_1_20261215000001", RetailScreens.text(root, R.id.tv_bianhao));
        assertEquals("王记服饰", RetailScreens.text(root, R.id.tv_unit_name));
        assertEquals("顺路物流", RetailScreens.text(root, R.id.tv_logist_name));

        ((EditText) activity.findViewById(R.id.et_order_number)).setText("YD20261217");
        TransferScreens.commit(activity).performClick();
        // await waits until the server has the submit; the following idle handles its reply.
        RetailScreens.await(server, "/store_api/logist/logist_submit");
        StandIn.idle();

        Req sent = RetailScreens.last(server, "/store_api/logist/logist_submit");
        assertEquals("YD20261217", sent.param("logist_code"));
        // bill_list is a JSON array whose first entry names bill 1, and the stored bill now
        // carries the waybill.
        assertEquals(1, JSON.parseArray(sent.param("bill_list")).getJSONObject(0).getIntValue("bill_id"));
        assertEquals("YD20261217", server.records().find("markets", 1).getString("logist_code"));
    }

    /** 物流交接: box labels printed for the sale from the list; one scanned opens the bill and, with 发包数 focused, counts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void printedBoxLabelOpensItsBillAndCountsWhenScanned() throws Exception {
        // Box labels are turned on in team settings 1, with xiangma_ma "2", before the list loads
        // the settings.
        JSONObject team = server.records().find("team_settings", 1);
        team.put("xiangma_open", true);
        team.put("xiangma_ma", "2");
        PrintScreens.grantBluetooth();
        // try-with-resources closes the printer, and finally disconnects Bluetooth even when an
        // assertion fails.
        try (PrinterStandIn printer = new PrinterStandIn()) {
            LogisticsInfoActivity list = Robolectric.buildActivity(LogisticsInfoActivity.class).setup().get();
            StandIn.idle();
            PrintScreens.connect(list, printer);
            ListView lv = ((PullToRefreshListView) list.findViewById(R.id.lv)).getRefreshableView();
            // The loop walks the data rows only, between header and footer, and taps print on bill
            // XS_1_20261215000001.
            for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
                View row = lv.getAdapter().getView(i, null, lv);
                if (RetailScreens.text(row, R.id.tv_bill_code).equals("XS_1_20261215000001")) {
                    row.findViewById(R.id.tv_dayin).performClick();
                }
            }
            View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) window.findViewById(R.id.et_count)).setText("2");
            // With 2 boxes typed, the labels end in (2-1) and (2-2); waiting for "(2-2)" for up to
            // 10000 ms means both were sent.
            window.findViewById(R.id.tv_sure).performClick();
            assertTrue(printer.await("(2-2)", 10000));
            PrintScreens.awaitPrintEnd();
            // The first label's text is 1006 followed by 14 digits, a space and (2-1); this
            // matched text is what gets scanned.
            Matcher label = Pattern.compile("1006\\d{14} \\(2-1\\)").matcher(printer.receivedText());
            assertTrue(printer.receivedText(), label.find());

            // Scanning that label on the list starts the detail screen for bill 1.
            MarketScreens.scan(list, label.group());
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(1, next.getIntExtra("bill_id", 0));
            LogisticsInfoDetailActivity detail = Robolectric.buildActivity(LogisticsInfoDetailActivity.class, next).setup().get();
            StandIn.idle();
            EditText boxes = detail.findViewById(R.id.tv_fa_num);
            // The scan counts into tv_fa_num only while it has focus, so focus must be granted;
            // one scan then shows 1.
            assertTrue(boxes.requestFocus());
            MarketScreens.scan(detail, label.group());
            assertEquals("1", boxes.getText().toString());
        } finally {
            PrintScreens.disconnect();
        }
    }

    @Test
    public void cashOnDeliveryOffTheBillIsQueried() {
        LogisticsInfoDetailActivity activity = open(1);

        ((EditText) activity.findViewById(R.id.et_order_number)).setText("YD20261217");
        ((EditText) activity.findViewById(R.id.logist_wait_get)).setText("50");
        // Idling lets the check run; the popup then shows instead of a request (the bill itself
        // collects nothing on delivery).
        TransferScreens.commit(activity).performClick();
        StandIn.idle();

        // the bill collects nothing on delivery, so 50 is queried before anything is sent
        assertEquals("填写的代收金额与单据不相等！", RetailScreens.text(TransferScreens.popup().getContentView(), R.id.tv_content));
        assertFalse(RetailScreens.sent(server, "/store_api/logist/logist_submit"));
    }

    /** A new waybill (no bill given): the bills chosen in SelectBillActivity are sent. */
    @Test
    public void newWaybillIsSentForTheChosenBills() {
        // Built with no extras, so no bill is loaded until the broadcast below supplies one.
        LogisticsInfoDetailActivity activity = Robolectric.buildActivity(LogisticsInfoDetailActivity.class).setup().get();
        StandIn.idle();
        // Bill 1 of type 1006, marked checked with 1, is what the chooser would return.
        billBean bill = new billBean();
        bill.setBill_data_id(1);
        bill.setBill_type(1006);
        bill.setChecked(1);
        ArrayList<billBean> bills = new ArrayList<>();
        bills.add(bill);
        // "com.receivedata" carries the chosen bills in AllList together with the partner's id,
        // name and type.
        activity.sendBroadcast(new Intent("com.receivedata").putExtra("AllList", bills)
                .putExtra("partner_id", 1).putExtra("partner_name", "王记服饰").putExtra("partner_type", 1));
        StandIn.idle();

        ((EditText) activity.findViewById(R.id.et_order_number)).setText("YD20261218");
        TransferScreens.commit(activity).performClick();
        RetailScreens.await(server, "/store_api/logist/logist_submit");
        StandIn.idle();

        // The waybill is stored on bill 1, the bill that came through the broadcast.
        assertEquals("YD20261218", server.records().find("markets", 1).getString("logist_code"));
    }
}
