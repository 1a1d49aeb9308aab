/*
 * Runs once per process at start-up: sets up the shared image loader and, when the stored
 * isFirstIn flag is true, starts the login-time services through init_yingyong. The public static
 * fields act as process-wide state that screens read and write directly. They go back to their
 * declared defaults whenever the process starts again, since nothing here saves them.
 */
package com.torrenor.kc.home;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.DepartmentBean;
import com.torrenor.kc.bean.GoodsPriceNameBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.PrintPriceSelectBean;
import com.torrenor.kc.bean.TransportBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：启动时初始化图片加载；各页面共用的缓存数据（仓库、物流、尺码、颜色、部门等列表）
 * 和当前单据的共用设置放在静态字段里。
 */
public class MyApplication extends Application {

    /** 当前客户的预设价格：-1 为零售价 goods_price，1-6 为 goods_price1-6，0 为无 */
    public static int preset_price = 0;
    /** 默认仓库（首页取仓库列表时设为第一个） */
    public static int init_store_id = 0;
    public static String init_store_name = "";
    /** 仓库小票打印样式 */
    public static int BILL_YANGSHI = 0;
    /** 扫码后自动填数量 */
    public static boolean scan_fuzhi = false;
    /** 允许横屏（否则 BaseActivity 固定竖屏） */
    public static boolean screen_xuanzhaun = false;
    /** 提交单据时告诉服务器单据来自本 Android 客户端 */
    public static String from_code = "android";

    /** 登录和单据设置里服务器给的开关 */
    public static int OPEN_YANCHI_GCOUNT = 0;
    public static int SALE_FENTAN_LIRUN = 0;
    public static int JINHUO_FENTAN_JUNJIA = 0;
    public static int LOWER_PRICE = 0;
    public static int LING_PRICE_NO_SAVE = 0;

    /** 页面之间共用的列表缓存 */
    public static List<StoreSelectModel> StoreList = new ArrayList<>();
    public static List<LogistBean> LogistData = new ArrayList<>();
    public static List<ChimaBean> ChimaData = new ArrayList<>();
    public static List<YanseBean> YanseData = new ArrayList<>();
    public static List<DepartmentBean> DepartmentData = new ArrayList<>();
    public static List<TransportBean> TransportData = new ArrayList<>();
    public static List<GoodsPriceNameBean> GoodsPriceNameData = new ArrayList<>();
    public static List<PrintPriceSelectBean> PrintPriceSelectData = new ArrayList<>();

    /**
     * Guards init_yingyong so the token binding runs at most once per application instance,
     * whether reached from onCreate or called again after login.
     */
    private boolean yingyongInited = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The loader is a singleton; checking isInited keeps it from being initialised a second
        // time.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        // isFirstIn falls back to false, so on a fresh install nothing beyond the image loader
        // starts until init_yingyong is called.
        if (SPUtils.getBoolean(this, "isFirstIn", false)) {
            init_yingyong();
        }
    }

    /**
     * 登录（或注册）后才启用的服务：推送。推送服务不在本项目里，这里只在第一次调用时
     * 接着绑定推送 token。
     */
    public void init_yingyong() {
        if (yingyongInited) {
            return;
        }
        // The flag is set before the binding call, so a repeated call returns at once.
        yingyongInited = true;
        http_bind_umeng_token();
    }

    /**
     * 把推送 token 绑定到当前登录账号。没有推送服务时没有 token，不做任何事。
     */
    public void http_bind_umeng_token() {
        String token = SPUtils.getString(this, "umeng_token", "");
        // Both conditions must hold: the open_umeng setting equals 1 and the stored token is
        // non-empty; otherwise the method does nothing.
        if (SPUtils.getInt(this, "open_umeng", 0) == 1 && !token.isEmpty()) {
            LogUtil.e("umeng_token", token);
        }
    }
}
