/*
 * Starts the activity class cls from activity with a plain explicit Intent, adding no extras or
 * flags.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开另一个页面。
 */
public class ActivitySkipUtil {

    public static void skipAnotherActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
