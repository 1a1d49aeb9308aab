package com.torrenor.kc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SanityTest {
  @Test
  public void inflates() {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    View v = a.getLayoutInflater().inflate(R.layout.activity_about_us, null);
    assertEquals(LinearLayout.class, v.getClass());
    assertEquals("进销存", a.getString(R.string.app_name));
  }
}
