/*
 * Builds an explicit Intent for cls and copies in the Bundle's extras when one is given. It then
 * either starts the activity or starts it for a result, which comes back to the activity's
 * onActivityResult with requestCode.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转：带或不带 Bundle，普通打开或等待返回结果。
 */
public class IntentUtil {

    public static void intent(Context context, Class<?> cls) {
        intent(context, cls, null);
    }

    public static void intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Needs an Activity context: from any other context the platform requires
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    public static void intentOnActivityResult(Activity activity, Class<?> cls, int requestCode) {
        intentOnActivityResult(activity, cls, null, requestCode);
    }

    public static void intentOnActivityResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // requestCode must be 0 or more; a negative code starts the activity without any result
        // coming back.
        activity.startActivityForResult(intent, requestCode);
    }
}
