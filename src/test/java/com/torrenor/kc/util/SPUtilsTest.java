package com.torrenor.kc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.torrenor.kc.print.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Test
    public void storedValuesReadBackAndMissingKeysGiveDefaults() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("", SPUtils.getString(c, "login_token", ""));
        assertEquals(0, SPUtils.getInt(c, "user_id", 0));
        assertTrue(SPUtils.getBoolean(c, "isSingle", true));

        SPUtils.putString(c, "login_token", "abc");
        SPUtils.putInt(c, "user_id", 7);
        SPUtils.putBoolean(c, "isFirstIn", true);
        assertEquals("abc", SPUtils.getString(c, "login_token", ""));
        assertEquals(7, SPUtils.getInt(c, "user_id", 0));
        assertTrue(SPUtils.getBoolean(c, "isFirstIn", false));

        SPUtils.putString(c, "login_token", "");
        assertEquals("", SPUtils.getString(c, "login_token", "x"));
    }

    @Test
    public void printSettingsTakeValueBeforeKey() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstantiation(c);
        assertFalse(sp.getBoolean(false, "icCanScan"));
        sp.putBoolean(true, "icCanScan");
        sp.putInt(2, "printWmsFenType");
        sp.putString("示例公司", "company_name");
        assertTrue(sp.getBoolean(false, "icCanScan"));
        assertEquals(2, sp.getInt(1, "printWmsFenType"));
        assertEquals("示例公司", sp.getString("", "company_name"));
    }
}
