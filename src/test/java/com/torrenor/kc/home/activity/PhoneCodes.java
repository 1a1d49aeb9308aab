package com.torrenor.kc.home.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.standin.StandInServer;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Test helper: what a user reads off the screen and the phone (picture code, SMS code, the app's toast). */
public final class PhoneCodes {

    private PhoneCodes() {
    }

    /** The picture code the stand-in showed last. */
    public static String captcha(StandInServer server) {
        List<JSONObject> codes = server.records().list("captchas");
        return codes.get(codes.size() - 1).getString("captcha");
    }

    /** The SMS code the stand-in sent last to the mobile. */
    public static String sms(StandInServer server, String mobile) {
        String code = null;
        for (JSONObject sms : server.records().list("sms_codes")) {
            if (sms.getString("mobile").equals(mobile)) {
                code = sms.getString("sms_code");
            }
        }
        return code;
    }

    /** The text of the app's latest toast (ToastUtils' own view, else a plain toast). */
    public static String toast() {
        TextView view = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
