/*
 * Opens AboutUsActivity against the StandIn server and checks that its WebView ends up on the page
 * address the server supplies.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us: the page address is asked from the server for the app's edition. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutPageOfTheEditionIsLoaded() {
        StandIn.start();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The address arrives from a request, so it is read only after idle.
        StandIn.idle();
        WebView web = activity.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL passed to loadUrl instead of fetching
        // it.
        assertEquals("http://jxc.example/store_api/about_us/index.html", shadowOf(web).getLastLoadedUrl());
    }
}
