/*
 * Static helpers shared by the app's screens: process and keyboard checks, number rounding and
 * unit breakdowns, date conversion, gallery saving, status labels, and a family of popup dialogs.
 * Most popups inflate a layout, build a CustomPopWindow into the one static field mPopWindow_save,
 * show it, and wire buttons that dismiss it and then call a listener interface held in a static
 * field. Those listeners must be registered through their setters before a user taps a confirm
 * button, because the handlers call them without a null check. Because most popups overwrite the
 * same field, dismiss calls and quanxian_close act on whichever of them was created last.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsPriceNameBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.view.CustomPopWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtil {
    /**
     * Receives confirm taps from the showPopopwindow_save overloads, showPopopwindow_save_logist
     * and showPopopwindow_deliversave; setIshowPopopwindow replaces it outright, so only the last
     * registered listener is notified.
     */
    static IshowPopopwindow ishowPopopwindow;
    /**
     * Most confirm handlers set this to true just before their callback and pass it as the
     * argument; nothing in this class sets it back to false.
     */
    public static boolean isFirst = false;
    public static boolean isDeToryMainActivity = true;
    /**
     * Handle to the most recently built CustomPopWindow; each popup method that builds one
     * replaces it, and those popups' button handlers and quanxian_close dismiss through it rather
     * than through a local reference.
     */
    private static CustomPopWindow mPopWindow_save;

    /**
     * app后台或前台
     *
     * @return 0 未找到进程，1 前台，2 后台
     */
    public static int isBackground(Context context) {
        // Walks the running processes visible to this app and stops at the first whose name equals
        // the package name exactly, so secondary processes named with a suffix after the package
        // never match.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {

            if (appProcess.processName.equals(context.getPackageName())) {
                Log.e(context.getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                // Any importance other than IMPORTANCE_FOREGROUND, including a visible but
                // unfocused state, is reported as 2; only the exact foreground level yields 1.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.e(context.getPackageName(), "处于后台" + appProcess.processName);
                    return 2;
                } else {
                    Log.e(context.getPackageName(), "处于前台" + appProcess.processName);
                    return 1;
                }
            }
        }
        // Reached only when no listed process carries the package name.
        return 0;
    }


    /**
     * Looks only at the top task via getRunningTasks(1) and matches by substring of its base
     * activity's short class name, so a className of "Main" matches ".MainActivity"; a null
     * context or empty name returns false before any system call.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(1)) {
            if (info.baseActivity.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    //隐藏输入法
    public static void hintKbTwo(Activity activity) {
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists; HIDE_NOT_ALWAYS asks the system not to hide a keyboard the user
        // opened explicitly.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断软键盘是否打开
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 保留两位小数
     */
    public static double m2(double f) {
        // Locale.US pins '.' as the decimal separator, so parseDouble can read the text on devices
        // whose locale uses ','. DecimalFormat rounds HALF_EVEN by default: 3.14159 becomes
        // "3.14", the exactly stored 2.125 becomes 2.12 rather than 2.13, and 0.5 is formatted
        // ".50", which still parses to 0.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        String fs = decimalFormat.format(f);
        return Double.parseDouble(fs);
    }

    /**
     * 保留一位小数(四舍五入)
     */
    public static double roundOneDecimal(double d) {
        // Double.toString yields the shortest decimal text for d, so BigDecimal rounds that text
        // rather than the binary expansion: 1.05 gives 1.1, where rounding the raw binary value
        // would give 1.0. Ties move away from zero, so 2.25 gives 2.3 and -2.25 gives -2.3.
        return new BigDecimal(Double.toString(d)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 数字字符串保留一位小数
     */
    public static String formatOneDecimalString(String s) {
        // Text that is not a number throws NumberFormatException and null throws
        // NullPointerException; "1.25" gives "1.3", and "5" comes back as "5.0" because the double
        // is printed with String.valueOf.
        return String.valueOf(roundOneDecimal(Double.parseDouble(s)));
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String dirPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "gallerysave";
        // The folder lies directly under the external storage root; mkdir creates only this last
        // level and its result is not checked, so a folder that cannot be created surfaces as an
        // IOException from the stream below and a false return.
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();

        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess = true;

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; compress returns false when encoding fails,
            // and that value becomes the method's result while the gallery insert and scan
            // broadcast below run whichever value it returns.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 其次把文件插入到系统图库
            MediaStore.Images.Media
                    .insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            Uri localUri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the file at its own path, in
            // addition to the MediaStore entry that insertImage creates.
            Intent localIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            context.sendBroadcast(localIntent);

        } catch (IOException f) {
            f.printStackTrace();
            return false;
        }

        if (isSuccess) {

            return true;
        } else {

            return false;
        }

    }

    /**
     * desc:根据不同状态设置不一样的内容
     */
    public static void case_status(int i, TextView case_status, Context mContext) {
        // Codes 0 to 5, 7 and 8 set text; 6 and any other code leave the view untouched. Codes 2,
        // 3, 4 and 8 set red and the other handled codes set tabTextColor.
        switch (i) {
            case 0:
                case_status.setText(mContext.getResources().getString(R.string.textContent618));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 1:
                case_status.setText(mContext.getResources().getString(R.string.textContent619));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 2:
                case_status.setText(mContext.getResources().getString(R.string.textContent620));
                case_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 3:
                case_status.setText(mContext.getResources().getString(R.string.textContent621));
                case_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 4:
                case_status.setText(mContext.getResources().getString(R.string.textContent622));
                case_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 5:
                case_status.setText(mContext.getResources().getString(R.string.textContent623));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 7:
                case_status.setText(mContext.getResources().getString(R.string.textContent624));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 8:
                case_status.setText(mContext.getResources().getString(R.string.textContent625));
                case_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
        }
    }

    /**
     * Maps codes 0, 1 and 2 to three status strings, only 2 in red; any other code leaves the
     * view's text and color as they were, so a reused view keeps its previous status.
     */
    public static void jxc_status(int i, TextView case_status, Context mContext) {
        switch (i) {
            case 0:
                case_status.setText(mContext.getResources().getString(R.string.textContent436));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 1:
                case_status.setText(mContext.getResources().getString(R.string.textContent630));
                case_status.setTextColor(mContext.getResources().getColor(R.color.tabTextColor));
                break;
            case 2:
                case_status.setText(mContext.getResources().getString(R.string.textContent475));
                case_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;

        }
    }

    /**
     * 打开日志明细
     *
     * @param cla          跳哪页
     * @param bill_type    单据类型
     * @param ed_bill_data 类型id
     * @param mContext     上下文
     */
    public static void setBundle(Class<?> cla, int bill_type, int ed_bill_data, Context mContext, int who) {
        Intent intent = new Intent();
        intent.putExtra("bill_type_code", bill_type);
        intent.putExtra("ed_bill_data_id", ed_bill_data);
        // A who of 0 sets isFromBillsCheckActivity; every other value sets isFromJournalAccount
        // instead, so only one of the two extras is present in any launch.
        if (who == 0) {
            intent.putExtra("isFromBillsCheckActivity", true);
        } else {
            intent.putExtra("isFromJournalAccount", true);

        }
        intent.setClass(mContext, cla);
        mContext.startActivity(intent);
    }

    /**
     * @param sDate 给定的日期 时间字符串，格式 yyyy-MM-dd HH:mm
     * @return 返回时间戳 单位是秒
     * @throws ParseException
     */
    public static long dateToStamp(String sDate) throws ParseException {
        //将给定的日期 时间字符串 转成 Date 对象
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Parsing uses the device's default time zone and locale, so the same text yields
        // different seconds in different zones; parse reads from the start, throws ParseException
        // only if the pattern cannot be matched there, and ignores trailing text. Dividing by 1000
        // drops the milliseconds.
        Date date = simpleDateFormat.parse(sDate);
        //转为时间戳 单位是秒
        long timestamp = date.getTime() / 1000;
        return timestamp;
    }

    /**
     * @param sDate 给定的日期 字符串，格式 yyyy-MM-dd
     * @return 返回时间戳 单位是秒
     * @throws ParseException
     */
    public static long dateToStampTwo(String sDate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // parseObject throws ParseException on text it cannot read, so the cast never sees null;
        // the result is local midnight of the given day in the default time zone.
        Date date = (Date) sdf.parseObject(sDate);

        //转为时间戳 单位是秒
        long timestamp = date.getTime() / 1000;
        return timestamp;
    }

    /**
     * 传入日期，传入自定义时间格式字符串，返回格式时间日期
     *
     * @param millis        日期
     * @param dateFormatStr 字符串
     */
    public static String dateTimeToString(Date millis, String dateFormatStr) {
        // A new formatter is built on each call from the supplied pattern; a pattern
        // SimpleDateFormat cannot read throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatStr);
        return simpleDateFormat.format(millis);
    }
    /**
     * Replaces the single listener; it must be set before any popup whose confirm button calls
     * showSave is tapped.
     */
    public static void setIshowPopopwindow(IshowPopopwindow mIshowPopopwindow) {
        ishowPopopwindow = mIshowPopopwindow;
    }
    /**
     * Confirm dialog with the layout's default texts; unlike the overloads it cannot be closed by
     * touching outside, and its confirm passes true straight to showSave without touching isFirst.
     */
    public static void showPopopwindow_save(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();
        // Shown centred over the window holding contentView; the listeners attached after showing
        // still take effect, since no tap can be handled before this method returns on the UI
        // thread.
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                ishowPopopwindow.showSave(true);
            }
        });

    }
    /**
     * A null or empty str or ok keeps the layout's own message or button text, so callers can
     * override just one of them; tv_content2 keeps the layout's visibility.
     */
    public static void showPopopwindow_save(Context context, String str, String ok) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        if (ok != null && !ok.equals("")) {
            tv_sure.setText(ok);
        }

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        if (str != null && !str.equals("")) {
            tv_content.setText(str);
        }

        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                // isFirst is set before the callback so a listener that reads the static flag sees
                // true during the call.
                isFirst = true;
                ishowPopopwindow.showSave(isFirst);
            }
        });

    }
    /**
     * Same as the three-argument showPopopwindow_save except that a supplied message is drawn in
     * red; with no message the layout's text keeps its own color.
     */
    public static void showPopopwindow_save_logist(Context context, String str, String ok) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        if (ok != null && !ok.equals("")) {
            tv_sure.setText(ok);
        }

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        if (str != null && !str.equals("")) {
            tv_content.setText(str);
            tv_content.setTextColor(context.getResources().getColor(R.color.red));

        }


        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                ishowPopopwindow.showSave(isFirst);
            }
        });

    }
    /**
     * isshow switches the secondary line tv_content2 between VISIBLE and GONE, GONE also removing
     * its space from the layout.
     */
    public static void showPopopwindow_save(Context context, String str, String ok, boolean isshow) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        if (ok != null && !ok.equals("")) {
            tv_sure.setText(ok);
        }

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        if (str != null && !str.equals("")) {
            tv_content.setText(str);
        }

        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        if (isshow) {
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                ishowPopopwindow.showSave(isFirst);
            }
        });

    }
    /**
     * str2 both fills and reveals tv_content2; null or empty hides it, so the line appears only
     * with caller text.
     */
    public static void showPopopwindow_save(Context context, String str, String ok, String str2) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        if (ok != null && !ok.equals("")) {
            tv_sure.setText(ok);
        }

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        if (str != null && !str.equals("")) {
            tv_content.setText(str);
        }

        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        if (str2 != null && !str2.equals("")) {
            tv_content2.setText(str2);
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                ishowPopopwindow.showSave(isFirst);
            }
        });

    }
    /**
     * Lists each string of l as one item_string row through CommonAdaper's convert hook, in list
     * order, above the cancel and confirm buttons.
     */
    public static void showPopopwindow_deliversave(Context context, final List<String> l) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_deliver_msg, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);

        ListView lv = (ListView) contentView.findViewById(R.id.lv);
        CommonAdaper<String> mCommonAdaper = new CommonAdaper<String>(context, l, R.layout.item_string) {
            @Override
            public void convert(ViewHolder holder, final String t, int position) {
                TextView tv_str = holder.getView(R.id.tv_str);
                tv_str.setText(t);
            }
        };
        lv.setAdapter(mCommonAdaper);

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                ishowPopopwindow.showSave(isFirst);
            }
        });

    }
    /**
     * Writes an empty string under the address-book and department selection keys plus the
     * isChecked_* keys; the isChecked_* keys are not among those clearAllSP resets.
     */
    public static void clearSP(Activity activity) {
        SPUtils.putString(activity, "AddressBookPersons", "");
        SPUtils.putString(activity, "DepartmentPersons", "");
        SPUtils.putString(activity, "AddressBookList_idSelect", "");
        SPUtils.putString(activity, "DepartmentList_idSelect", "");

        SPUtils.putString(activity, "isChecked_all_List_json", "");
        SPUtils.putString(activity, "isChecked_departments", "");
        SPUtils.putString(activity, "isChecked_departments_persons", "");

        SPUtils.putString(activity, "isChecked_all_List_dimissionPerson_json", "");
        SPUtils.putString(activity, "isChecked_departments_dimission_persons", "");
    }

    /**
     * Writes an empty string under the person, department and selection keys of each feature
     * group, leaving the isChecked_* keys that clearSP resets untouched.
     */
    public static void clearAllSP(Activity activity) {
        SPUtils.putString(activity, "AddressBookPersons", "");
        SPUtils.putString(activity, "evectionPersons", "");
        SPUtils.putString(activity, "baoxiaoPersons", "");
        SPUtils.putString(activity, "signPersons", "");
        SPUtils.putString(activity, "dimissionPersons", "");
        SPUtils.putString(activity, "workreportPersons", "");
        SPUtils.putString(activity, "cardUnusualPersons", "");
        SPUtils.putString(activity, "DepartmentPersons", "");
        SPUtils.putString(activity, "Department_evectionPersons", "");
        SPUtils.putString(activity, "Department_baoxiaoPersons", "");
        SPUtils.putString(activity, "Department_signPersons", "");
        SPUtils.putString(activity, "Department_dimissionPersons", "");
        SPUtils.putString(activity, "Department_workreportPersons", "");
        SPUtils.putString(activity, "Department_cardUnusualPersons", "");
        SPUtils.putString(activity, "AddressBookList_idSelect", "");
        SPUtils.putString(activity, "evection_idSelect", "");
        SPUtils.putString(activity, "baoxiao_idSelect", "");
        SPUtils.putString(activity, "sign_idSelect", "");
        SPUtils.putString(activity, "dimission_idSelect", "");
        SPUtils.putString(activity, "workreport_idSelect", "");
        SPUtils.putString(activity, "cardUnusual_idSelect", "");
        SPUtils.putString(activity, "DepartmentList_idSelect", "");
        SPUtils.putString(activity, "evectionDepartmentList_idSelect", "");
        SPUtils.putString(activity, "baoxiaoDepartmentList_idSelect", "");
        SPUtils.putString(activity, "signDepartmentList_idSelect", "");
        SPUtils.putString(activity, "dimissionDepartmentList_idSelect", "");
        SPUtils.putString(activity, "workreportDepartmentList_idSelect", "");
        SPUtils.putString(activity, "cardUnusualDepartmentList_idSelect", "");
    }

    /**
     * Listener for the three-button save popups, shared by all three showPopopwindow_save_bill
     * variants and set through setBtncallback.
     */
    static Btncallback btncallback;

    public static void setBtncallback(Btncallback mBtncallback) {
        btncallback = mBtncallback;
    }


    /**
     * Builds the left, center and right save dialog for a bill. Buttons are adjusted in three
     * passes, later passes winning: the switch on billtypecode, the 1013 and 1011 checks, then a
     * final rule for a saved bill. The Integer arguments are unboxed, so a null one throws
     * NullPointerException.
     */
    public static void showPopopwindow_save_bill(Context context, final Integer mPrimary, final Integer billtypecode, final Integer examineStatus, boolean isshow) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save_bill, null);
        //处理popWindow 显示内容
        RelativeLayout rl_left_save = (RelativeLayout) contentView.findViewById(R.id.rl_left_save);
        TextView tv_left_save = (TextView) contentView.findViewById(R.id.tv_left_save);
        TextView tv_right_save = (TextView) contentView.findViewById(R.id.tv_right_save);
        RelativeLayout rl_center_save = (RelativeLayout) contentView.findViewById(R.id.rl_center_save);
        TextView tv_center_save = (TextView) contentView.findViewById(R.id.tv_center_save);
        // Code 1022 relabels the center button and hides the left one; codes not listed fall to
        // default and keep the layout's arrangement.
        switch (billtypecode) {
            case 1022:
                tv_center_save.setText("挂单");
                rl_left_save.setVisibility(View.GONE);

                break;
            case 1007:
            case 1002:
            case 1028:

                // An mPrimary of 0 hides the left button for these codes; any other value shows it
                // with the cancel label.
                if (mPrimary == 0) {
                    rl_left_save.setVisibility(View.GONE);
                } else {
                    rl_left_save.setVisibility(View.VISIBLE);
                    tv_left_save.setText("取消");

                }

                break;
            default:

                break;
        }
        // Runs after the switch, so codes 1013 and 1011 always lose the center button and get
        // their left label here.
        if (billtypecode == 1013) {
            rl_center_save.setVisibility(View.GONE);
            tv_left_save.setText("生成进货单");
        } else if (billtypecode == 1011) {
            rl_center_save.setVisibility(View.GONE);
            tv_left_save.setText("取消");
        }


        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);


        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        if (isshow) {
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }
        // Example: code 1002, mPrimary 5, examineStatus 1 — the switch shows the left button, then
        // this rule hides the center and sets the cancel label on the left; with examineStatus 3
        // the center would stay.
        if (mPrimary > 0 && examineStatus != 3 && billtypecode != 1013 && billtypecode != 1022) {
            rl_center_save.setVisibility(View.GONE);
            tv_left_save.setText("取消");
        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_left_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                // Codes 1001 and 1006 always forward the tap; other codes forward only for a saved
                // bill whose examineStatus is not 3, and otherwise the tap just closes the dialog.
                if (billtypecode == 1001 || billtypecode == 1006) {
                    btncallback.showLeftSave(true);

                } else if (mPrimary > 0 && examineStatus != 3) {
                    btncallback.showLeftSave(true);
                }
            }
        });
        // The center and right buttons always forward after dismissing, each to its own
        // Btncallback method.
        rl_center_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                btncallback.showCenterSave(isFirst);
            }
        });
        tv_right_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                isFirst = true;
                btncallback.showRightSave(isFirst);
            }
        });

    }
    /**
     * Variant of showPopopwindow_save_bill that moves codes 1013, 1011 and 1021 into the switch
     * and gates the center and right buttons on the permissions bean. Here 1011 only relabels the
     * left button and keeps its center button unless the final rule hides it, whereas the plain
     * variant always hides it.
     */
    public static void showPopopwindow_save_bill_permissions(Context context, final Integer mPrimary, final Integer billtypecode, final Integer examineStatus, boolean isshow, final BillPermissionsBean permissions) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save_bill, null);
        //处理popWindow 显示内容
        RelativeLayout rl_left_save = (RelativeLayout) contentView.findViewById(R.id.rl_left_save);
        TextView tv_left_save = (TextView) contentView.findViewById(R.id.tv_left_save);
        TextView tv_right_save = (TextView) contentView.findViewById(R.id.tv_right_save);
        RelativeLayout rl_center_save = (RelativeLayout) contentView.findViewById(R.id.rl_center_save);
        TextView tv_center_save = (TextView) contentView.findViewById(R.id.tv_center_save);
        switch (billtypecode) {
            case 1022:
                tv_center_save.setText("挂单");
                rl_left_save.setVisibility(View.GONE);

                break;
            case 1007:
            case 1002:
            case 1028:

                if (mPrimary == 0) {
                    rl_left_save.setVisibility(View.GONE);
                } else {
                    rl_left_save.setVisibility(View.VISIBLE);
                    tv_left_save.setText("取消");

                }

                break;
            case 1013:
                rl_center_save.setVisibility(View.GONE);
                tv_left_save.setText("生成进货单");
                break;
            case 1011:
                tv_left_save.setText("取消");
                break;
            case 1021:
                rl_center_save.setVisibility(View.GONE);
                tv_left_save.setText("取消");
                break;
            default:

                break;
        }

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);


        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        if (isshow) {
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }
        // The same final rule as the plain variant runs last and can override what the switch set.
        if (mPrimary > 0 && examineStatus != 3 && billtypecode != 1013 && billtypecode != 1022) {
            rl_center_save.setVisibility(View.GONE);
            tv_left_save.setText("取消");
        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_left_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                if (billtypecode == 1001 || billtypecode == 1006) {
                    btncallback.showLeftSave(true);

                } else if (mPrimary > 0 && examineStatus != 3) {
                    btncallback.showLeftSave(true);
                }
            }
        });
        rl_center_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();


                // A getDraft() of 0 refuses the center action with a toast; the dialog is already
                // dismissed, so the user must open it again.
                if (permissions.getDraft() == 0) {

                    ToastUtils.showCenterToast(context, "无权限操作");

                } else {
                    isFirst = true;
                    btncallback.showCenterSave(isFirst);
                }
            }
        });
        tv_right_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();

                // The right action is gated on getSave() the same way.
                if (permissions.getSave() == 0) {

                    ToastUtils.showCenterToast(context, "无权限操作");

                } else {
                    isFirst = true;
                    btncallback.showRightSave(isFirst);
                }

            }
        });

    }
    /**
     * Has no switch on billtypecode; apart from the shared final rule, only nocansave reshapes the
     * dialog. A refused center or right tap leaves the dialog open, because dismiss runs only on
     * the permitted branch.
     */
    public static void showPopopwindow_save_bill_market_permissions(Context context, final Integer mPrimary,
                                                                    final Integer billtypecode, final Integer examineStatus, boolean isshow, boolean nocansave, final BillPermissionsBean permissions) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save_bill, null);

        //处理popWindow 显示内容
        RelativeLayout rl_left_save = (RelativeLayout) contentView.findViewById(R.id.rl_left_save);
        TextView tv_left_save = (TextView) contentView.findViewById(R.id.tv_left_save);
        TextView tv_right_save = (TextView) contentView.findViewById(R.id.tv_right_save);


        RelativeLayout rl_center_save = (RelativeLayout) contentView.findViewById(R.id.rl_center_save);
        TextView tv_center_save = (TextView) contentView.findViewById(R.id.tv_center_save);

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);


        TextView tv_content2 = (TextView) contentView.findViewById(R.id.tv_content2);
        if (isshow) {
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }

        LogUtil.e("nocansave  " + nocansave);

        //不能保存，只能取消返回
        if (nocansave) {
            // With nocansave only the left button remains, with the cancel label, and tv_content2
            // is forced visible with the price warning even when isshow is false.
            rl_center_save.setVisibility(View.GONE);
            tv_right_save.setVisibility(View.GONE);
            tv_left_save.setText("取消");


            tv_content2.setVisibility(View.VISIBLE);
            tv_content2.setText("有商品价格低于审核价");

        }

        // Runs after the nocansave block; both may hide the center button and set the same left
        // label.
        if (mPrimary > 0 && examineStatus != 3 && billtypecode != 1013 && billtypecode != 1022) {
            rl_center_save.setVisibility(View.GONE);
            tv_left_save.setText("取消");
        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        rl_left_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                // When nocansave is true the left tap only closes the dialog, and the center and
                // right buttons are hidden, so no save callback is reachable from this popup.
                if (!nocansave) {

                    if (billtypecode == 1001 || billtypecode == 1006) {
                        btncallback.showLeftSave(true);

                    } else if (mPrimary > 0 && examineStatus != 3) {
                        btncallback.showLeftSave(true);
                    }
                }
            }
        });
        rl_center_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (permissions.getDraft() == 0) {

                    ToastUtils.showCenterToast(context, "无权限操作");

                } else {
                    mPopWindow_save.dissmiss();

                    isFirst = true;
                    btncallback.showCenterSave(isFirst);
                }


            }
        });
        tv_right_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (permissions.getSave() == 0) {

                    ToastUtils.showCenterToast(context, "无权限操作");

                } else {
                    mPopWindow_save.dissmiss();

                    isFirst = true;

                    btncallback.showRightSave(isFirst);
                }

            }
        });

    }
    /**
     * Listener for the confirmation popup of showPopopwindow_chuli_bill, set through
     * setIshowPopopwindowSure.
     */
    static IshowPopopwindowSure ishowPopopwindowSure;

    public static void setIshowPopopwindowSure(IshowPopopwindowSure mIshowPopopwindowSure) {
        ishowPopopwindowSure = mIshowPopopwindowSure;
    }
    public static void showPopopwindow_chuli_bill(Context context, final int chuli_type, final int bill_id, final int lianying) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_save, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        // chuli_type 0 and 2 pick their own prompts; every other value, 1 included, falls to the
        // third prompt.
        if (chuli_type == 0) {
            tv_content.setText("确定要审核？");
        } else if (chuli_type == 2) {
            tv_content.setText("确定要删除？");

        } else {
            tv_content.setText("确定要红冲？");
        }
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                // The three ints are forwarded unchanged and in order, so the listener receives
                // the same chuli_type that chose the prompt.
                ishowPopopwindowSure.showSure(chuli_type, bill_id, lianying);
            }
        });

    }
    /**
     * Listener for the bill filter dropdown, set through SetClickPopupBillShaixuan.
     */
    static ClickPopupBillShaixuan clickPopupBillShaixuan;

    public static void SetClickPopupBillShaixuan(
            ClickPopupBillShaixuan mClickPopupBillShaixuan) {
        clickPopupBillShaixuan = mClickPopupBillShaixuan;
    }
    /**
     * Unlike most popups here it uses a local PopupWindow, so it does not replace mPopWindow_save
     * and quanxian_close cannot dismiss it. Codes 1028 and 1011 hide options 1 and 6, and 1021
     * also hides option 3.
     */
    public static void show_popup_bill_shaixuan(Context context, int num, int billtypecode, TextView tv_shaixuan) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.activity_popup_bill_shaixuan, null);
        //处理popWindow 显示内容
        RadioButton sel0 = (RadioButton) contentView.findViewById(R.id.sel0);
        RadioButton sel1 = (RadioButton) contentView.findViewById(R.id.sel1);
        RadioButton sel2 = (RadioButton) contentView.findViewById(R.id.sel2);
        RadioButton sel3 = (RadioButton) contentView.findViewById(R.id.sel3);
        RadioButton sel4 = (RadioButton) contentView.findViewById(R.id.sel4);
        RadioButton sel5 = (RadioButton) contentView.findViewById(R.id.sel5);
        RadioButton sel6 = (RadioButton) contentView.findViewById(R.id.sel6);
        // Sized to its content, and the final true makes it focusable so it takes input focus
        // while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        if (billtypecode == 1028) {
            sel1.setVisibility(View.GONE);
            sel6.setVisibility(View.GONE);
        } else if (billtypecode == 1011) {
            sel1.setVisibility(View.GONE);
            sel6.setVisibility(View.GONE);
        } else if (billtypecode == 1021) {
            sel3.setVisibility(View.GONE);
            sel1.setVisibility(View.GONE);
            sel6.setVisibility(View.GONE);
        }
        // num 0 to 5 checks the matching option; every other value, negatives included, checks
        // option 6.
        if (num == 0) {
            sel0.setChecked(true);
        } else if (num == 1) {
            sel1.setChecked(true);
        } else if (num == 2) {
            sel2.setChecked(true);
        } else if (num == 3) {
            sel3.setChecked(true);

        } else if (num == 4) {
            sel4.setChecked(true);

        } else if (num == 5) {
            sel5.setChecked(true);

        } else {
            sel6.setChecked(true);

        }
        // Shown as a dropdown below tv_shaixuan; each option dismisses and reports its fixed index
        // 0 to 6, whatever num preselected.
        popupWindow.showAsDropDown(tv_shaixuan);
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(0);

            }
        });

        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(1);

            }
        });

        sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(2);

            }
        });
        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(3);

            }
        });
        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(4);

            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(5);

            }
        });
        sel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clickPopupBillShaixuan.setBillShaixuan(6);

            }
        });
    }
    /**
     * Listener for the goods filter popup, set through SetClickPopupGoodsShaixuan.
     */
    static ClickPopupGoodsShaixuan clickPopupGoodsShaixuan;

    public static void SetClickPopupGoodsShaixuan(
            ClickPopupGoodsShaixuan mClickPopupGoodsShaixuan) {
        clickPopupGoodsShaixuan = mClickPopupGoodsShaixuan;
    }
    /**
     * Settings popup whose choices persist through SPUtils: selection mode under isSingle, search
     * mode under search_type, price column under show_goodslst_price. Each tap writes the
     * preference before calling back, so the listener reads the new value; mode and search changes
     * call setGoodsShaixuan, price changes call setGoodsReSsearch.
     */
    public static void show_popup_goods_shaixuan(Context context, int mark, TextView tv_shaixuan) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.activity_popup_goods_shaixuan, null);
        //处理popWindow 显示内容
        LinearLayout ll_show_price = (LinearLayout) contentView.findViewById(R.id.ll_show_price);
        LinearLayout ll_dz = (LinearLayout) contentView.findViewById(R.id.ll_dz);
        RadioButton sel0 = (RadioButton) contentView.findViewById(R.id.duo_xuan);
        RadioButton sel1 = (RadioButton) contentView.findViewById(R.id.danxuan);
        RadioButton search_0 = (RadioButton) contentView.findViewById(R.id.search_0);
        RadioButton search_1 = (RadioButton) contentView.findViewById(R.id.search_1);
        RadioButton search_2 = (RadioButton) contentView.findViewById(R.id.search_2);
        RadioButton search_3 = (RadioButton) contentView.findViewById(R.id.search_3);

        // A mark of 1 hides the ll_dz section; any other value keeps it.
        if (mark == 1) {
            ll_dz.setVisibility(View.GONE);
        }

        // isSingle defaults to true, so with nothing stored the single-select option is checked.
        Boolean isSingle = SPUtils.getBoolean(context, "isSingle", true);
        if (isSingle) {
            sel1.setChecked(true);
        } else {
            sel0.setChecked(true);
        }


        // Stored values 0 to 3 check their button; any other value falls back to search_0 without
        // rewriting the preference.
        int search_type = SPUtils.getInt(context, "search_type", 0);
        if (search_type == 0) {
            search_0.setChecked(true);
        } else if (search_type == 1) {
            search_1.setChecked(true);
        } else if (search_type == 2) {
            search_2.setChecked(true);
        } else if (search_type == 3) {
            search_3.setChecked(true);
        } else {
            search_0.setChecked(true);

        }

        //显示商品价格
        RadioButton rb0 = (RadioButton) contentView.findViewById(R.id.rb_show_price0);
        RadioButton rb1 = (RadioButton) contentView.findViewById(R.id.rb_show_price1);
        RadioButton rb2 = (RadioButton) contentView.findViewById(R.id.rb_show_price2);
        RadioButton rb3 = (RadioButton) contentView.findViewById(R.id.rb_show_price3);
        RadioButton rb4 = (RadioButton) contentView.findViewById(R.id.rb_show_price4);
        RadioButton rb5 = (RadioButton) contentView.findViewById(R.id.rb_show_price5);
        RadioButton rb6 = (RadioButton) contentView.findViewById(R.id.rb_show_price6);
        RadioButton rb7 = (RadioButton) contentView.findViewById(R.id.rb_show_price7);
        RadioButton rb8 = (RadioButton) contentView.findViewById(R.id.rb_show_price8);

        // Stored values 0 to 8 check their button; any other value leaves no price option checked.
        int show_goodslst_price = SPUtils.getInt(context, "show_goodslst_price", 0);
        if (show_goodslst_price == 0) {
            rb0.setChecked(true);
        } else if (show_goodslst_price == 1) {
            rb1.setChecked(true);
        } else if (show_goodslst_price == 2) {
            rb2.setChecked(true);
        } else if (show_goodslst_price == 3) {
            rb3.setChecked(true);
        } else if (show_goodslst_price == 4) {
            rb4.setChecked(true);
        } else if (show_goodslst_price == 5) {
            rb5.setChecked(true);
        } else if (show_goodslst_price == 6) {
            rb6.setChecked(true);
        } else if (show_goodslst_price == 7) {
            rb7.setChecked(true);
        } else if (show_goodslst_price == 8) {
            rb8.setChecked(true);
        }
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        // Anchored below tv_shaixuan rather than centred, and kept in mPopWindow_save so the
        // option handlers can dismiss it.
        mPopWindow_save.showAsDropDown(tv_shaixuan);

        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putBoolean(context, "isSingle", false);
                clickPopupGoodsShaixuan.setGoodsShaixuan();
            }
        });

        //设置为单选
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putBoolean(context, "isSingle", true);
                clickPopupGoodsShaixuan.setGoodsShaixuan();
            }
        });

        search_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "search_type", 0);
                clickPopupGoodsShaixuan.setGoodsShaixuan();
            }
        });

        search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "search_type", 1);
                clickPopupGoodsShaixuan.setGoodsShaixuan();

            }
        });

        search_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "search_type", 2);
                clickPopupGoodsShaixuan.setGoodsShaixuan();
            }
        });

        search_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "search_type", 3);
                clickPopupGoodsShaixuan.setGoodsShaixuan();
            }
        });

        // 显示商品价格
        rb0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 0);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 1);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 2);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 3);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 4);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 5);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 6);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 7);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });
        rb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
                SPUtils.putInt(context, "show_goodslst_price", 8);
                clickPopupGoodsShaixuan.setGoodsReSsearch();
            }
        });

    }
    /**
     * Returns the name of the first entry in MyApplication.GoodsPriceNameData whose num equals
     * number; with a null or empty list or no match it builds a fallback label, so 3 gives
     * "预设售价3".
     */
    public static String get_goods_price_name(int number) {
        List<GoodsPriceNameBean> data = MyApplication.GoodsPriceNameData;
        if (data != null && data.size() > 0) {
            for (GoodsPriceNameBean goodsPriceNameBean : data
                    ) {
                if (number == goodsPriceNameBean.getNum()) {
                    return goodsPriceNameBean.getName();
                }
            }
        }
        return "预设售价" + number;

    }
    /**
     * Listener for showPopopYanhuoTip, set through setIshowPopopYanhuoTip.
     */
    static IshowPopopYanhuoTip ishowPopopYanhuoTip;

    public static void setIshowPopopYanhuoTip(IshowPopopYanhuoTip mIshowPopopYanhuoTip) {
        ishowPopopYanhuoTip = mIshowPopopYanhuoTip;
    }

    /**
     * Code 1006 forces tv_1 and tv_3 visible; for other codes they keep the layout's visibility,
     * though all four texts are still set. type 0 and 1 choose between two prompts and other
     * values keep the layout text; isShow switches tv_tip.
     */
    public static void showPopopYanhuoTip(Context context, final Integer billType_id, Integer billType_code,
                                          String parent_dep, String contact_user,
                                          String total_pay_money,
                                          String logistics_no, int type, boolean isShow) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_yanhuo_tip, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);

        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);
        TextView tv_4 = (TextView) contentView.findViewById(R.id.tv_4);


        if (billType_code == 1006) {
            tv_1.setVisibility(View.VISIBLE);
            tv_3.setVisibility(View.VISIBLE);
        }

        tv_1.setText(parent_dep);
        tv_2.setText(contact_user);
        // The amount is appended to a fixed prefix exactly as passed, with no number formatting.
        tv_3.setText("应收金额：" + total_pay_money);
        tv_4.setText(logistics_no);

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);

        if (type == 0) {
            tv_content.setText("是否开启拣货");
        } else if (type == 1) {
            tv_content.setText("是否开启验货");
        }

        RelativeLayout rl_box = (RelativeLayout) contentView.findViewById(R.id.rl_box);
        TextView tv_tip = (TextView) contentView.findViewById(R.id.tv_tip);
        if (isShow) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);

        }

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the shared field, then passes the billType_id captured when
                // the dialog was built.
                if (mPopWindow_save != null) {
                    mPopWindow_save.dissmiss();
                    ishowPopopYanhuoTip.sure(billType_id);
                }

            }
        });

    }
    /**
     * Listener for showPopopYanhuoDayin, set through setIshowPopopYanhuoDayin.
     */
    static IshowPopopYanhuoDayin ishowPopopYanhuoDayin;

    public static void setIshowPopopYanhuoDayin(IshowPopopYanhuoDayin mIshowPopopYanhuoDayin) {
        ishowPopopYanhuoDayin = mIshowPopopYanhuoDayin;
    }
    /**
     * Confirm dialog for pop_yanhuo_dayin with no dynamic text; confirm forwards billType_id to
     * the registered listener.
     */
    public static void showPopopYanhuoDayin(Context context, final Integer billType_id) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_yanhuo_dayin, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);

        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                //是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow_save != null) {
                    mPopWindow_save.dissmiss();
                    ishowPopopYanhuoDayin.sure(billType_id);
                }

            }
        });
    }
    /**
     * 按各级单位换算数量，如 "2箱/3盒/1个"
     */
    public static String get_fz_count(Double numb, List<GoodsUnitModel> list_unit) {
        // Breaks numb into units from the largest down, treating each unit's relation as its size
        // in the smallest unit, with list_unit ordered smallest first. Example with relations 1,
        // 6, 24 for 个, 盒, 箱 and numb 53: 箱 takes floor(53/24)=2, leaving 5; 盒 takes floor(5/6)=0
        // and is skipped; 5 stays as 个, giving 2箱/5个 once the trailing slash is cut. A null numb
        // throws on unboxing.
        String str = "";
        double count = numb;
        if (list_unit != null) {
            // The fourth level is used only for exactly four units; a longer list is broken down
            // with entries 2, 1 and 0 alone.
            if (count > 0 && list_unit.size() == 4) {
                //第四级单位
                double count4 = Math.floor(count / list_unit.get(3).getRelation());
                if (count4 > 0) {
                    str += DoubleUtil.format(count4) + list_unit.get(3).getUnit() + "/";
                    // Subtracts the units just counted, so the next smaller level sees only the
                    // remainder.
                    count = DoubleUtil.sub(count, DoubleUtil.mul(count4, list_unit.get(3).getRelation()));
                }
            }

            //第三级单位
            if (count > 0 && list_unit.size() >= 3) {
                double count3 = Math.floor(count / list_unit.get(2).getRelation());
                if (count3 > 0) {
                    str += DoubleUtil.format(count3) + list_unit.get(2).getUnit() + "/";
                    count = DoubleUtil.sub(count, DoubleUtil.mul(count3, list_unit.get(2).getRelation()));
                }
            }

            //第二级单位
            if (count > 0 && list_unit.size() >= 2) {
                double count2 = Math.floor(count / list_unit.get(1).getRelation());
                if (count2 > 0) {
                    str += DoubleUtil.format(count2) + list_unit.get(1).getUnit() + "/";
                    count = DoubleUtil.sub(count, DoubleUtil.mul(count2, list_unit.get(1).getRelation()));
                }
            }

            //第一级单位
            if (count > 0 && list_unit.size() >= 1) {
                // Whatever remains, fractional part included, goes to the smallest unit, whose
                // relation is never read; a zero remainder adds nothing, so 48 with the units
                // above gives just 2箱.
                if (count > 0) {
                    str += DoubleUtil.format(count) + list_unit.get(0).getUnit() + "/";
                }
            }
            //说明是没有设置单位
            if (count > 0 && list_unit.size() == 0) {
                str += DoubleUtil.format(count);

            }

            //如果是负数直接加入第一个单位
            if (count < 0) {
                str += DoubleUtil.format(count);
                if (list_unit.size() > 0) {
                    str += list_unit.get(0).getUnit();
                }
            }
        } else {
            // A null list shows the number without any unit, whatever its sign.
            str += DoubleUtil.format(count);
        }
        // Removes the one trailing slash left by the last level that appended.
        if (str.length() > 0 && str.charAt(str.length() - 1) == '/') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    //获取当前商品的相关单位
    public static String get_xianggui(List<GoodsUnitModel> list_unit) {
        // Describes how each unit splits into the next smaller one, each ratio being a unit's
        // relation divided by its smaller neighbour's relation at scale 4. With relations 1, 6, 24
        // for 个, 盒, 箱 the text is 箱, '=', 24/6 with 盒, '*', 6/1 with 个, each ratio passed through
        // DoubleUtil.format4. A null or empty list, or one longer than four, gives an empty
        // string; one unit gives its name alone.
        String str = "";
        if (list_unit != null) {
            int nowSize = list_unit.size();
            if (nowSize == 4) {
                // list_unit = {"1100","200","50","1"}  value=4
                int value = 4;
                GoodsUnitModel model1 = list_unit.get(3);
                GoodsUnitModel model2 = list_unit.get(2);
                GoodsUnitModel model3 = list_unit.get(1);
                GoodsUnitModel model4 = list_unit.get(0);

                // Ratios compare neighbours rather than the base unit: the top unit is stated in
                // the next unit, that one in the next, and so on down to index 0.
                str = model1.getUnit() + "=" + DoubleUtil.format4(DoubleUtil.divide(model1.getRelation(), model2.getRelation(), value)) + model2.getUnit()
                        + "*" + DoubleUtil.format4(DoubleUtil.divide(model2.getRelation(), model3.getRelation(), value)) + model3.getUnit()
                        + "*" + DoubleUtil.format4(DoubleUtil.divide(model3.getRelation(), model4.getRelation(), value)) + model4.getUnit();
            } else if (nowSize == 3) {
                int value = 4;
                GoodsUnitModel model2 = list_unit.get(2);
                GoodsUnitModel model3 = list_unit.get(1);
                GoodsUnitModel model4 = list_unit.get(0);
                // list_unit = {"50","1"}

                str = model2.getUnit() + "=" + DoubleUtil.format4(DoubleUtil.divide(model2.getRelation(), model3.getRelation(), value)) + model3.getUnit()
                        + "*" + DoubleUtil.format4(DoubleUtil.divide(model3.getRelation(), model4.getRelation(), value)) + model4.getUnit();

            } else if (nowSize == 2) {
                int value = 4;
                GoodsUnitModel model3 = list_unit.get(1);
                GoodsUnitModel model4 = list_unit.get(0);

                // list_unit = {"1"}
                str = model3.getUnit() + "=" + DoubleUtil.format4(DoubleUtil.divide(model3.getRelation(), model4.getRelation(), value)) + model4.getUnit();
            } else if (nowSize == 1) {

                str = list_unit.get(0).getUnit();
            }
        }
        return str;


    }

    /**
     * 开权限
     */
    public static void quanxian_open(Context context, Integer content_str) {
        // Shows a usage note for a permission: codes 1 to 4 select the text, any other value shows
        // an empty note, and a null code throws on unboxing. Outside touches do not close it and
        // no button is wired, so only quanxian_close removes it; the dismiss listener does
        // nothing.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_quanxian, null);
        TextView tv_tishi = contentView.findViewById(R.id.tv_tishi);
        String content = "";
        if (content_str == 1) {
            content = "电话权限用途：\n用于根据手机识别码生成唯一标识号";
        } else if (content_str == 2) {
            content = "相机权限使用说明：\n"
                    + "用于识别商品条码和上传图片等场景\n"
                    + "存储权限\n"
                    + "扫一扫识别手机手机中商品条码。拍商品图片时会在手机中保存临时图片";
        } else if (content_str == 3) {
            content = "位置权限使用说明：\n"
                    + "用户获取附近蓝牙设备\n"
                    + "蓝牙权限使用说明：\n"
                    + "用于蓝牙打印";
        } else if (content_str == 4) {
            content = "存储权限使用说明：\n"
                    + "用户保存excel\n"
                    + "拍商品图片时会在手机中保存临时图片";
        }
        tv_tishi.setText(content);
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create();
        // Pinned to the top edge, and no dim background is requested, unlike the confirm dialogs.
        mPopWindow_save.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }

    /**
     * Dismisses whatever mPopWindow_save holds at the time, so if another popup was built after
     * quanxian_open, that one is closed instead and the note stays.
     */
    public static void quanxian_close() {
        if (mPopWindow_save != null) {
            mPopWindow_save.dissmiss();

        }
    }

    /**
     * Truncates toward zero at one decimal on the exact decimal text: "3.79" gives "3.7", "-3.79"
     * gives "-3.7", and "5" gives "5.0"; text that is not a number throws NumberFormatException.
     */
    public static String m1(String s) {
        BigDecimal bigDecimal = new BigDecimal(s);
        BigDecimal setScale = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
        String decimalstr = setScale.toString();
        return decimalstr;
    }


    /**
     * Rounds to one decimal through Math.round, whose ties go toward positive infinity: 2.25 gives
     * 2.3 but -2.25 gives -2.2, where roundOneDecimal gives -2.3. A tenfold value beyond the long
     * range saturates at Long's limits.
     */
    public static double m3(double d) {
        return (double) Math.round(10 * d) / 10;
    }
    /**
     * One listener serves both showPopopCommit and showPopopLianyingShouyan.
     */
    public static void setIshowPopopCommit(IshowPopopCommit mIshowPopopCommit) {
        ishowPopopCommit = mIshowPopopCommit;
    }

    static IshowPopopCommit ishowPopopCommit;

    public static void showPopopCommit(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_commit, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        // The handlers are attached before the window is built; they read the static field at tap
        // time, when it already holds the window created below.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow_save != null) {
                    mPopWindow_save.dissmiss();

                    ishowPopopCommit.sure();
                }

            }
        });
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);

    }

    /**
     * Same flow as showPopopCommit with another layout; its confirm also calls
     * ishowPopopCommit.sure, so the listener cannot tell the two dialogs apart from the callback.
     */
    public static void showPopopLianyingShouyan(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_lianying_shouyan, null);
        //处理popWindow 显示内容
        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_save.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow_save != null) {
                    mPopWindow_save.dissmiss();

                    ishowPopopCommit.sure();
                }

            }
        });
        mPopWindow_save = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setTouchable(true)//设置popwindow可点击
                .create();
        mPopWindow_save.showAtLocation(contentView, Gravity.CENTER, 0, 0);

    }


    /**
     * Scales by the display density and truncates: 10 dp at density 2.625 is 26.25, returned as
     * 26.
     */
    public static int dp2px(int dpValue, Context mContext) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Receives the three bill-save buttons; every call made here comes after the dialog is
     * dismissed and passes true.
     */
    public interface Btncallback {
        public void showLeftSave(boolean isFirst);

        public void showCenterSave(boolean isFirst);

        public void showRightSave(boolean isFirst);

    }

    /**
     * Confirm callback for the simple save dialogs; pop is true on every call made in this class.
     */
    public interface IshowPopopwindow {
        public void showSave(boolean pop);
    }

    /**
     * Arguments arrive in the order given to showPopopwindow_chuli_bill: type, bill id, then
     * lianying, whatever the parameter names here say.
     */
    public interface IshowPopopwindowSure {
        public void showSure(int chuli_type, int mPrimary, int linkGoodPrice);

    }

    /**
     * setGoodsShaixuan follows selection-mode and search-type changes; setGoodsReSsearch follows
     * price-column changes.
     */
    public interface ClickPopupGoodsShaixuan {
        public void setGoodsShaixuan();

        public void setGoodsReSsearch();

    }

    /**
     * num is the fixed index, 0 to 6, of the tapped option.
     */
    public interface ClickPopupBillShaixuan {
        public void setBillShaixuan(int num);
    }

    /**
     * Gets the billType_id captured when the dialog was shown.
     */
    public interface IshowPopopYanhuoTip {
        public void sure(Integer billType_id);
    }

    /**
     * Gets the billType_id captured when the dialog was shown.
     */
    public interface IshowPopopYanhuoDayin {
        public void sure(Integer billType_id);
    }

    /**
     * Shared by the showPopopCommit and showPopopLianyingShouyan confirm buttons.
     */
    public interface IshowPopopCommit {
        public void sure();
    }


}
