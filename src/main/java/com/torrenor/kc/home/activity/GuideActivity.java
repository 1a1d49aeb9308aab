/*
 * Checks the "isFirst" preference on launch. On the first run it shows a swipeable guide of four
 * images; otherwise it goes straight to WelcomeActivity and closes. setGuideImage inflates one
 * page per ICON_RES entry and one indicator dot per page, then passes the pages to
 * GuidePageAdapter and page changes to GuidePageChangeListener. Selecting a page moves the
 * highlight to its dot, and on the last page it shows the enter button. That button opens
 * WelcomeActivity, sets "isFirst" to false and finishes.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {
SharedPreferences sp;
    private ViewGroup main, group;
    private ArrayList<View> pageViews;
    private ImageView imageView, iv;
    private ImageView[] imageViews;
    private ViewPager viewPager;

    /**
     * Page images in display order; the number of entries sets both the page count and the dot
     * count.
     */
    private int[] ICON_RES = {
            R.mipmap.pictureone,
            R.mipmap.picturetwo,
            R.mipmap.picturethree,
            R.mipmap.picturefour};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Defaults to true, so the guide shows when no value has been stored yet.
        boolean first = SPUtils.getBoolean(this, "isFirst", true);
        //首次进入启动页--跳转
        if (first) {//第一次--进入引导页
            setGuideImage();
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
            // Finishing takes this activity off the back stack, so Back from WelcomeActivity does
            // not return here.
            finish();
        }
    }

    private void setGuideImage() {
        LayoutInflater inflater = getLayoutInflater();//用于将xml中的源文件转化为view对象
        //引导页--添加组件
        pageViews = new ArrayList<View>();
        pageViews.clear();
        for (int i = 0; i < ICON_RES.length; i++) {
            // Each page is inflated once and kept in pageViews for the activity's lifetime; the
            // adapter re-adds these same views.
            View view = getLayoutInflater().inflate(R.layout.view_guide_viewpager_item, null);
            ImageView iv = view.findViewById(R.id.iv_pic);
            iv.setImageResource(ICON_RES[i]);
            pageViews.add(view);
        }
        imageViews = new ImageView[pageViews.size()];
        //引导页--主视图
        main = (ViewGroup) inflater.inflate(R.layout.activity_guide, null);
        //中间的小圆点--viewGroup
        group = (ViewGroup) main.findViewById(R.id.viewGroup);
        //页面viewpager
        viewPager = (ViewPager) main.findViewById(R.id.guidePages);
        // Assigns the field iv, the enter button, not the loop-local iv used for page images
        // above; the page listener toggles its visibility.
        iv = main.findViewById(R.id.iv_goto);

        //---给轮播图添加小圆点--
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(this);
            // The margins of 20 set below are in pixels, which is the unit LayoutParams margins
            // take.
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //小圆点之间的间距--左右
            lps.setMargins(20, 0, 20, 0);
            imageView.setLayoutParams(lps);
            imageViews[i] = imageView;
            //默认第一个小圆点选中状态
            if (i == 0) {
                // Only the first dot starts highlighted, to match the first page the ViewPager
                // shows.
                imageViews[i].setBackgroundResource(R.mipmap.selected_roll);
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.roll);
            }
            //把小圆点添加给viewGroup
            group.addView(imageViews[i]);
        }
        // The content view is set only after every dot has been added to group.
        setContentView(main);
        //引导页--设置轮播图适配器
        viewPager.setAdapter(new GuidePageAdapter());
        //滑动页面，添加滑动监听事件
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
    }


    //引导页的adapter
    public class GuidePageAdapter extends PagerAdapter {
        //获取图片数量
        @Override
        public int getCount() {
            return pageViews.size();
        }
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
        //销毁
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }
        //利用viewPage自带方法，设置加载的页面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            // Returns the cached view itself as the page key, so isViewFromObject can compare by
            // identity and destroyItem can remove pageViews.get(position) directly.
            return pageViews.get(position);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Parcelable saveState() {
            // Returning null means no pager state is saved.
            return null;
        }
    }
    //----引导界面监听事件
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        //切换图片后--图片处理--
        @Override
        public void onPageSelected(int position) {
            //遍历轮播图片数组
            for (int i = 0; i < imageViews.length; i++) {
                //设置选中状态
                imageViews[position].setBackgroundResource(R.mipmap.selected_roll);
                //设置非选中状态（不是图片所在位置）
                if (position != i) {
                    // Every other dot is reset, and the enter button is hidden in the same step.
                    // With four pages, selecting index 1 hides it; selecting index 3 hides it here
                    // and shows it again below.
                    imageViews[i].setBackgroundResource(R.mipmap.roll);
                    iv.setVisibility(View.GONE);
                }
            }
            //最后一张图片时显示进入按钮
            if (imageViews.length - 1 == position) {
               iv.setVisibility(View.VISIBLE);
               // The click listener is set again each time the last page is selected. Writing
               // false to "isFirst" makes later launches skip the guide.
               iv.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       startActivity(new Intent(GuideActivity.this, WelcomeActivity.class));
                       SPUtils.putBoolean(GuideActivity.this, "isFirst", false);
                       finish();
                   }
               });
            }
        }
    }
}
