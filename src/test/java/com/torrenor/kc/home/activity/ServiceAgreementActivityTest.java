/*
 * Checks that opening the service agreement screen loads the agreement page from the server's
 * store_api service path into its WebView.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementActivityTest {

    @Test
    public void agreementPageIsLoaded() {
        // Only start is called here, with no login, so the page loads without a logged-in user.
        StandIn.start();
        ServiceAgreementActivity activity = Robolectric.buildActivity(ServiceAgreementActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.wv);
        assertEquals("http://jxc.example/store_api/service/index", shadowOf(web).getLastLoadedUrl());
    }
}
