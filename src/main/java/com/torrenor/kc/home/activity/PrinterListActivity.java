/*
 * Declares an empty activity whose behaviour comes entirely from BaseActivity.
 */
package com.torrenor.kc.home.activity;

public class PrinterListActivity extends BaseActivity {


}
