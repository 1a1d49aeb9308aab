/*
 * Drives the screen that settles customer 1's sales bills (bill_type 1006) against the
 * StandInServer started in setUp. The helpers open, settleFirst and pickFirstAccount are chained
 * in that order: open the screen and let the bill list load, type amount and discount into the
 * first row, then choose the first account from the dialog. The tests check several outcomes of a
 * save: the amount stored on market record 1, the emptied list and totals afterwards, the refusal
 * of an amount over the balance, and that a missing amount or account sends nothing.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.MarketScreens.last;
import static com.torrenor.kc.home.activity.MarketScreens.settle;
import static com.torrenor.kc.home.activity.MarketScreens.text;
import static com.torrenor.kc.home.activity.MarketScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settling a customer's sales bills: amounts typed per bill, a pay account picked, saved. */
@RunWith(RobolectricTestRunner.class)
public class BillPayActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Static and package-visible so other tests can open the same screen with the same extras; it
     * returns only after settle, so the bill list is already filled when the caller reads it.
     */
    static BillPayActivity open() {
        Intent intent = new Intent().putExtra("customer_id", 1).putExtra("customer_name", "王记服饰").putExtra("bill_type", 1006);
        BillPayActivity activity = Robolectric.buildActivity(BillPayActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Types the settled amount and discount of the first bill into its row. */
    static void settleFirst(BillPayActivity activity, String amount, String discount) {
        ListView lv = activity.findViewById(R.id.lv);
        // The row is built through the adapter's getView instead of being taken from the list's
        // children, so no layout pass is needed; the later totals and saved amount show that the
        // typed text reaches the bill's data.
        View row = lv.getAdapter().getView(0, null, lv);
        ((EditText) row.findViewById(R.id.jiesuan)).setText(amount);
        ((EditText) row.findViewById(R.id.youhui)).setText(discount);
    }

    static void pickFirstAccount(BillPayActivity activity) {
        // Tapping the pay-name field opens a dialog of accounts; settle lets that list load before
        // ShadowDialog.getLatestDialog picks the dialog up.
        activity.findViewById(R.id.tv_pay_name).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView accounts = dialog.findViewById(R.id.lv_popup);
        // performItemClick on position 0 fires the list's item listener with the first account,
        // which billIsSettledWithAmountAndDiscount expects to be 现金.
        accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
    }

    @Test
    public void billIsSettledWithAmountAndDiscount() {
        BillPayActivity activity = open();
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());

        settleFirst(activity, "100", "18");
        pickFirstAccount(activity);
        assertEquals("现金", text(activity.getWindow().getDecorView(), R.id.tv_pay_name));
        activity.findViewById(R.id.save).performClick();
        settle();

        assertEquals("提交成功", toast());
        // Amount 100 plus discount 18 is stored as 118.00, so the discount counts toward what is
        // settled on the bill.
        assertEquals("118.00", server.records().find("markets", 1).getString("settled_amount"));
        // nothing is left to settle
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void billsAllSettledLeaveNoTotals() {
        BillPayActivity activity = open();
        settleFirst(activity, "100", "18");
        pickFirstAccount(activity);
        activity.findViewById(R.id.save).performClick();
        settle();

        // the list is read again and is empty: nothing is left to settle, nothing is being settled
        View root = activity.getWindow().getDecorView();
        assertEquals("0", text(root, R.id.sum1));
        assertEquals("0", text(root, R.id.sum2));
    }

    @Test
    public void settlingMoreThanTheBalanceIsRefused() {
        BillPayActivity activity = open();
        settleFirst(activity, "200", "");
        pickFirstAccount(activity);
        activity.findViewById(R.id.save).performClick();
        settle();

        // 200 is more than the bill's unsettled balance, which 118 settles in full in the other
        // tests, so the save is refused and settled_amount stays 0.
        assertEquals("结算金额大于未结金额", toast());
        assertEquals(0, server.records().find("markets", 1).getIntValue("settled_amount"));

        // the amount corrected, the same screen saves
        settleFirst(activity, "100", "");
        // No account is picked again: the one chosen before the refused save is still used.
        activity.findViewById(R.id.save).performClick();
        settle();
        assertEquals("提交成功", toast());
    }

    @Test
    public void minusAndPointAloneCountAsNothing() {
        BillPayActivity activity = open();
        // The text "-." in both fields is not a number, and the settled total sum2 shows 0 for it
        // instead of failing.
        settleFirst(activity, "-.", "-.");
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.sum2));
    }

    @Test
    public void noAmountOrNoAccountIsNotSent() {
        BillPayActivity activity = open();
        // The checks come in order: with nothing typed, the amount message shows first; with 50
        // typed but no account, the account message shows.
        activity.findViewById(R.id.save).performClick();
        assertEquals("请输入结算金额！", toast());

        settleFirst(activity, "50", "");
        activity.findViewById(R.id.save).performClick();
        assertEquals("请选择结算方式！", toast());
        // last returns null here because no request to pay_save_v2 reached the server, so neither
        // refused save was sent.
        assertNull(last(server, "/store_api/bill_pay/pay_save_v2"));
    }
}
