/*
 * Covers the cash-payment screens against the StandInServer started in setUp: entry, list and
 * detail, plus the approver and claimant pickers. A child screen is driven in one of two ways. The
 * test can take the Intent the parent started from its ShadowActivity, build that screen from it,
 * and feed its result back through receiveResult. Or it can hand receiveResult a made-up result
 * Intent. submit taps commit and confirms in the popup. The tests then either read the saved row
 * from the server's cash_payments records or check through RetailScreens.sent that no submit
 * request went out.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Cash payments with their fee class, the list and a payment's detail; the pickers of approvers and claimants. */
@RunWith(RobolectricTestRunner.class)
public class CashPaymentActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Commit opens a popup that must be confirmed with tv_right_save; StandIn.idle then lets the
     * request and its reply run before the caller checks anything.
     */
    private static void submit(CashPaymentActivity activity) {
        RetailScreens.slowClick(activity.findViewById(R.id.ll_commit));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_right_save).performClick();
        StandIn.idle();
    }

    @Test
    public void paymentWithPickedFeeClassIsSubmitted() {
        CashPaymentActivity activity = Robolectric.buildActivity(CashPaymentActivity.class).setup().get();
        StandIn.idle();
        ShadowActivity shadow = shadowOf(activity);

        // the fee class is picked in its own screen, found by a typed word
        RetailScreens.slowClick(activity.findViewById(R.id.rl_select_feeclass));
        // getNextStartedActivity takes the Intent off the queue of started screens, so each later
        // call sees only what was started after it.
        Intent pick = shadow.getNextStartedActivity();
        SelectFeeclassActivity feeclasses = Robolectric.buildActivity(SelectFeeclassActivity.class, pick).setup().get();
        StandIn.idle();
        ListView list = feeclasses.findViewById(R.id.lv);
        assertEquals(3, list.getAdapter().getCount());
        // performItemClick with a null view picks position 1 of the 3 fee classes; that entry is
        // 水电费, and picking it finishes the screen with it as the result.
        list.performItemClick(null, 1, 1);
        assertTrue(feeclasses.isFinishing());
        // The picker's own result Intent is passed back, so the entry screen gets the same extras
        // that the picker set.
        shadow.receiveResult(pick, Activity.RESULT_OK, shadowOf(feeclasses).getResultIntent());
        assertEquals("水电费", ((TextView) activity.findViewById(R.id.et_feeclass_name)).getText().toString());

        // the pay method comes back from its picker
        RetailScreens.slowClick(activity.findViewById(R.id.rl_select_pay));
        Intent payPick = shadow.getNextStartedActivity();
        // The pay picker is never built; its result is given directly with pay_id 2 and pay_name
        // 微信.
        shadow.receiveResult(payPick, Activity.RESULT_OK, new Intent().putExtra("pay_id", 2).putExtra("pay_name", "微信"));

        ((EditText) activity.findViewById(R.id.tv_amount)).setText("120");
        ((EditText) activity.findViewById(R.id.tv_content)).setText("十二月电费");
        submit(activity);

        // After a successful submit, the screen starts the detail screen with the new payment's
        // id, which is then used to find the saved record.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(CashPaymentDetailActivity.class.getName(), next.getComponent().getClassName());
        JSONObject paid = server.records().find("cash_payments", next.getIntExtra("id", 0));
        assertEquals("十二月电费", paid.getString("cash_pm_content"));
        assertEquals("水电费", paid.getString("feeclass_name"));
        assertEquals("微信", paid.getString("pay_name"));
        assertEquals(120, paid.getIntValue("real_amount"));
    }

    @Test
    public void editedPaymentKeepsItsAgent() {
        CashPaymentDetailActivity detail = Robolectric.buildActivity(CashPaymentDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        StandIn.idle();
        detail.findViewById(R.id.btn_bill_chuli).performClick();
        // Edit in the detail's menu starts CashPaymentActivity; building it from that Intent loads
        // payment 1 into the form.
        MarketScreens.popup().findViewById(R.id.bill_edit).performClick();
        CashPaymentActivity edit = Robolectric.buildActivity(CashPaymentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.idle();
        // Submitted unchanged, the payment must keep 张经理 as its agent_name.
        submit(edit);
        assertEquals("张经理", server.records().find("cash_payments", 1).getString("agent_name"));
    }

    @Test
    public void paymentNeedsPayMethodAndAmount() {
        CashPaymentActivity activity = Robolectric.buildActivity(CashPaymentActivity.class).setup().get();
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.tv_amount)).setText("120");
        // An amount with no pay method sends nothing.
        submit(activity);
        assertFalse(RetailScreens.sent(server, "/store_api/cash_payment/cash_payment_submit"));

        ShadowActivity shadow = shadowOf(activity);
        RetailScreens.slowClick(activity.findViewById(R.id.rl_select_pay));
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("pay_id", 1).putExtra("pay_name", "现金"));
        ((EditText) activity.findViewById(R.id.tv_amount)).setText("");
        submit(activity);
        assertFalse(RetailScreens.sent(server, "/store_api/cash_payment/cash_payment_submit"));
    }

    @Test
    public void listTotalsThePaymentsAndOpensOne() {
        CashPaymentListActivity list = Robolectric.buildActivity(CashPaymentListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getItemCount());
        // The list's only payment is 3000, so the total is 3000 as well.
        assertEquals("3000", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
        View row = RetailScreens.row(lv, 0);
        assertEquals("房租", RetailScreens.text(row, R.id.tv_feeclass_name));
        // Tapping the row starts the detail screen; that Intent builds CashPaymentDetailActivity
        // with the payment's id.
        RetailScreens.clickRow(row);
        Intent open = shadowOf(list).getNextStartedActivity();

        CashPaymentDetailActivity detail = Robolectric.buildActivity(CashPaymentDetailActivity.class, open).setup().get();
        StandIn.idle();
        View root = detail.getWindow().getDecorView();
        assertEquals("ZC_1_20261201000001", RetailScreens.text(root, R.id.tv_bill_code));
        assertEquals("十二月房租", RetailScreens.text(root, R.id.tv_content));
        assertEquals("3000", RetailScreens.text(root, R.id.tv_amount));
    }

    @Test
    public void paymentDeletedInTheListAfterItsDetailWasOpenedLeavesTheList() {
        CashPaymentListActivity list = Robolectric.buildActivity(CashPaymentListActivity.class).setup().get();
        StandIn.idle();
        RecyclerView lv = list.findViewById(R.id.lv);
        RetailScreens.clickRow(RetailScreens.row(lv, 0));
        // The detail is opened and loaded from the row first, and only then is the list's swipe
        // menu used, the order this test is about.
        Robolectric.buildActivity(CashPaymentDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        StandIn.idle();

        // back in the list: the unchecked payment's swipe menu is 审核, 删除
        BaseDataScreens.clickSwipeMenu(lv, 0, 1);
        // Delete asks for confirmation in a popup; after tv_sure and idle, the list holds no rows.
        MarketScreens.popup().findViewById(R.id.tv_sure).performClick();
        StandIn.idle();
        assertEquals("删除成功", BaseDataScreens.toast());
        assertEquals(0, lv.getAdapter().getItemCount());
    }

    @Test
    public void accountPickedInTheListRefreshesTheTotal() {
        CashPaymentListActivity list = Robolectric.buildActivity(CashPaymentListActivity.class).setup().get();
        StandIn.idle();
        // tv_sel_acc opens a popup of accounts; idle lets it fill before getLatestPopupWindow
        // reads it.
        list.findViewById(R.id.tv_sel_acc).performClick();
        StandIn.idle();
        ListView accounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_popup);
        // 银行账户 holds no payment
        accounts.getAdapter().getView(2, null, accounts).findViewById(R.id.rl_shangban).performClick();
        StandIn.idle();
        assertEquals("0", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void approverAndClaimantArePicked() {
        SelecteApprovePersonActivity approvers = Robolectric.buildActivity(SelecteApprovePersonActivity.class).setup().get();
        StandIn.idle();
        ListView lv = approvers.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        // Picking the only approver finishes the screen with approve_name and approve_id in its
        // result.
        lv.performItemClick(null, 0, 0);
        Intent approver = shadowOf(approvers).getResultIntent();
        assertEquals("张经理", approver.getStringExtra("approve_name"));
        assertEquals(1, approver.getIntExtra("approve_id", 0));

        SelectBaoXiaoPersonActivity claimants = Robolectric.buildActivity(SelectBaoXiaoPersonActivity.class).setup().get();
        StandIn.idle();
        // nothing picked: the screen stays
        claimants.findViewById(R.id.tv_finish).performClick();
        assertFalse(claimants.isFinishing());
        // The claimant list sits inside a PullToRefreshListView, so item clicks go to its
        // refreshable ListView.
        ListView people = ((PullToRefreshListView) claimants.findViewById(R.id.lv)).getRefreshableView();
        // Position 1 picks 李店员, returned after tv_finish as the Serializable selected_bean extra.
        people.performItemClick(null, 1, 1);
        claimants.findViewById(R.id.tv_finish).performClick();
        com.torrenor.kc.bean.SelectBaoXiaoPersonBean claimant = (com.torrenor.kc.bean.SelectBaoXiaoPersonBean)
                shadowOf(claimants).getResultIntent().getSerializableExtra("selected_bean");
        assertEquals("李店员", claimant.getWorker_real_name());
    }
}
