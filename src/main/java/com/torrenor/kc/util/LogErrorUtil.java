/*
 * Logs every exception under the tag LogErrorUtil, then, when a context is given, shows one of
 * three toast texts chosen by the exception type.
 */
package com.torrenor.kc.util;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 网络请求失败时的统一处理：记日志，并提示用户失败原因。
 */
public class LogErrorUtil {

    public static void error(Exception e, Context context) {
        LogUtil.e("LogErrorUtil", String.valueOf(e));
        if (context == null) {
            return;
        }
        String msg;
        // Only the exception's own type is checked, not its cause, so a wrapped timeout gets the
        // generic text.
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "请求失败，请稍后重试";
        }
        ToastUtils.showCenterToast(context, msg);
    }
}
