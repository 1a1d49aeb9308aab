/*
 * Submits feedback through FeedBackActivity against the StandIn server and checks the server's
 * "feedbacks" records. The first test is logged in. A 7-digit phone number is refused with nothing
 * stored; with the logged-in mobile and the code from PhoneCodes.captcha(server), the content is
 * stored and the screen finishes. The second test is not logged in and types a name. A wrong
 * picture code is refused with nothing stored, and the correct one stores the typed name as
 * user_name.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.home.activity.PhoneCodes;
import com.torrenor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackReachesTheServerAndShortPhoneIsRefused() {
        StandInServer server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.et_feedBackContent)).setText("打印小票时希望显示门店电话");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380000");
        // No idle follows this click, and the toast is already there: the short phone number is
        // refused before anything is sent.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入正确的电话", PhoneCodes.toast());
        // Nothing reached the server for the refused submit.
        assertEquals(0, server.records().list("feedbacks").size());

        ((EditText) activity.findViewById(R.id.et_phone)).setText(StandIn.MOBILE);
        ((EditText) activity.findViewById(R.id.et_yanzhengma)).setText(PhoneCodes.captcha(server));
        activity.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals("提交成功", PhoneCodes.toast());
        // The activity closes itself after a successful submit.
        assertTrue(activity.isFinishing());
        assertEquals("打印小票时希望显示门店电话", server.records().list("feedbacks").get(0).getString("feedback_contents"));
    }

    @Test
    public void pictureCodeIsCheckedAndNameIsSent() {
        // No login in this test, which is why a name is typed in by hand.
        StandInServer server = StandIn.start();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.et_feedBackContent)).setText("希望支持导出");
        ((EditText) activity.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) activity.findViewById(R.id.et_phone)).setText(StandIn.MOBILE);
        ((EditText) activity.findViewById(R.id.et_yanzhengma)).setText("0000");
        activity.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // The wrong code "0000" is sent and refused, so the picture code is checked after the
        // request.
        assertEquals("图形验证码错误", PhoneCodes.toast());
        assertEquals(0, server.records().list("feedbacks").size());

        ((EditText) activity.findViewById(R.id.et_yanzhengma)).setText(PhoneCodes.captcha(server));
        activity.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // The resubmit with the right code stores the typed name as user_name.
        assertEquals("王芳", server.records().list("feedbacks").get(0).getString("user_name"));
    }
}
