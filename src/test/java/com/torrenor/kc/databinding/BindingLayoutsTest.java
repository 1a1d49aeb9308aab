/*
 * Checks every generated view binding against its layout. The test lists the compiled classes
 * ending in Binding.class under target/classes, so it relies on the working directory being the
 * module root. It calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection and records failures instead of stopping at the first. A single assert then reports
 * all of them together.
 */
package com.torrenor.kc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every binding inflates its own layout: the layout holds each bound view, with the type the
 * binding casts it to, and the root the binding expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Layouts may use AppCompat attributes, which inflate only under an AppCompat theme.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    File dir = new File("target/classes/com/torrenor/kc/databinding");
    String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
    // An empty or missing directory would otherwise let the loop pass with nothing checked.
    assertTrue("no binding classes under " + dir, names != null && names.length > 0);

    List<String> failures = new ArrayList<>();
    for (String name : names) {
      Class<?> cls = Class.forName("com.torrenor.kc.databinding." + name.replace(".class", ""));
      Method inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
      try {
        // A FrameLayout parent lets layout params resolve, while false keeps the inflated root
        // from being attached to it.
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
        if (binding.getRoot() == null) {
          failures.add(cls.getSimpleName() + ": no root");
        }
      } catch (InvocationTargetException e) {
        // Reflection wraps the inflate error, so the cause is what names the missing view or wrong
        // cast.
        failures.add(cls.getSimpleName() + ": " + e.getCause());
      }
    }
    // The message lists each failure on its own line.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
