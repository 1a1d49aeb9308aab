package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Stand-in for the version-check library's CustomVersionDialogListener
 * (com.allenliu.versionchecklib): makes the app's own "new version" dialog, whose views
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel start the
 * download or close it.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
