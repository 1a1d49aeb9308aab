package com.torrenor.kc.view.swipemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipeMenuListViewTest {

  @Test
  public void swipingARowLeftOpensItsMenuAndAButtonReportsRowAndIndex() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SwipeMenuListView lv = new SwipeMenuListView(activity);
    lv.setMenuCreator(menu -> {
      for (String title : new String[] {"edit", "delete"}) {
        SwipeMenuItem item = new SwipeMenuItem(activity);
        item.setBackground(new ColorDrawable(Color.RED));
        item.setWidth(100);
        item.setTitle(title);
        menu.addMenuItem(item);
      }
    });
    List<String> clicks = new ArrayList<>();
    lv.setOnMenuItemClickListener((position, menu, index) -> clicks.add(position + ":" + index));
    lv.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
    FrameLayout root = new FrameLayout(activity);
    root.addView(lv, new FrameLayout.LayoutParams(480, 800));
    activity.setContentView(root);
    ShadowLooper.idleMainLooper();

    ViewGroup row = (ViewGroup) lv.getChildAt(1);
    float y = row.getTop() + row.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
    lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, y, 0));
    lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 220, y, 0));
    lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 220, y, 0));
    assertEquals(200, row.getScrollX());

    ViewGroup menuView = (ViewGroup) row.getChildAt(1);
    View delete = menuView.getChildAt(1);
    assertTrue(delete.performClick());
    assertEquals(Arrays.asList("1:1"), clicks);
    assertEquals(0, row.getScrollX());
  }
}
