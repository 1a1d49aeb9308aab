/*
 * Runs a once-per-second countdown over five list rows. setData builds rows holding remaining
 * milliseconds, plus an adapter that formats them. A self-reposting Handler task subtracts 1000 ms
 * from every row and refreshes the list until onDestroy removes it.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.os.Handler;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.TestBean;
import com.torrenor.kc.databinding.ActivityTestBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    private ActivityTestBinding mBinding;

    List<TestBean> list = new ArrayList<>();

    private CommonAdaper<TestBean> adaper;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        setData();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    TestBean testBean = list.get(i);
                    testBean.setStr_time(testBean.getStr_time() - 1000);
                }
                adaper.notifyDataSetChanged();
                // Reposting itself keeps the tick going; removeCallbacksAndMessages in onDestroy
                // is what stops it.
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    private void setData() {
        Long time = 109800000L;
        for (int i = 0; i < 5; i++) {
            TestBean testBean = new TestBean();
            // The first row starts at 110120000 ms, and each next row is 320000 ms longer.
            time += 320000;
            testBean.setStr_time(time);
            list.add(testBean);
        }
        adaper = new CommonAdaper<TestBean>(this, list, R.layout.item_test) {
            @Override
            public void convert(ViewHolder holder, TestBean bean, int position) {
                // Splits milliseconds into whole days, then subtracts the larger units from each
                // finer count: 110120000 ms gives 1 day, 30 - 24 = 6 hours, 1835 - 1440 - 360 = 35
                // minutes and 110120 - 86400 - 21600 - 2100 = 20 seconds.
                long day = bean.getStr_time() / (1000 * 60 * 60 * 24);
                long hour = bean.getStr_time() / (1000 * 60 * 60) - 24 * day;
                long min = bean.getStr_time() / (1000 * 60) - 24 * 60 * day - 60 * hour;
                long second = bean.getStr_time() / (1000) - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * min;
                holder.setText(R.id.tv_time, "剩余时间: " + day + "天" + hour + "小时" + min + "分" + second + "秒");
            }
        };
        mBinding.lv.setAdapter(adaper);
    }

    public void bindClickEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
