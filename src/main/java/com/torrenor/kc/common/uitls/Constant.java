/*
 * Four distinct int page status codes from 0 to 3, with PAGE_STATUS_NORMAL as 0, the int default.
 */
package com.torrenor.kc.common.uitls;

/**
 * 公共常量：页面加载状态（BaseActivity / BaseFragment 的加载、出错、空数据视图切换）。
 */
public class Constant {
    public static final int PAGE_STATUS_NORMAL = 0;
    public static final int PAGE_STATUS_LOADING = 1;
    public static final int PAGE_STATUS_ERROR = 2;
    public static final int PAGE_STATUS_EMPTY = 3;
}
