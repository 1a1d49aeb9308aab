/*
 * Screen that only shows the activity_huo_wei_edit layout on top of BaseActivity.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;

import com.torrenor.kc.R;

public class HuoWeiEditActivity  extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_wei_edit);
    }



}
