package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Web printing of a sales bill: the screen shows the bill's print page and sends a picture of it
 * to the Bluetooth LE printer its caller names (Did, Address). Nothing in the app opens it: opened
 * with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintWebviewActivityTest {

    private static final String ADDRESS = "00:11:22:33:44:55";

    @Test
    public void billPageIsShownAndItsPictureSentToThePrinter() throws Exception {
        StandIn.login();
        PrintScreens.grantBluetooth();
        Intent intent = new Intent().putExtra("market_id", 1).putExtra("Did", "JM001").putExtra("Address", ADDRESS);
        PrintWebviewActivity activity = Robolectric.buildActivity(PrintWebviewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.wb_content);

        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.example/store_api/printer/market_print_blue_html?market_id=1&"));
        Request request = new Request.Builder().url(OkHttpUtils.target(url)).build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("XS_1_20261215000001"));
        }

        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(printer).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
        });
        // Robolectric's WebView draws no page and never takes a size: the page is given its place on
        // screen, and its load ends (progress 100), as a device's WebView does
        for (String side : new String[]{"mRight", "mBottom"}) {
            Field field = View.class.getDeclaredField(side);
            field.setAccessible(true);
            field.setInt(page, 320);
        }
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        activity.findViewById(R.id.tv_toprint).performClick();
        shadowOf(printer).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("打印成功", PrintScreens.toast());
        assertNotNull(shadowOf(shadowOf(printer).getBluetoothGatts().get(0)).getLatestWrittenBytes());
    }
}
