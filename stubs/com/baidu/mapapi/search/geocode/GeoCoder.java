package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * Stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi). There is no geocoding service:
 * a reverse geocode describes the point by the nearest known place of {@link LocationSetting}
 * within 500 m, else by the device's address there (city, district, street), and hands the result
 * to the listener on the main thread.
 */
public class GeoCoder {

    private static final double NEAR_METRES = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        String description = null;
        double best = NEAR_METRES;
        for (PoiInfo place : LocationSetting.places()) {
            double d = DistanceUtil.getDistance(option.location, place.location);
            if (d <= best) {
                best = d;
                description = place.name;
            }
        }
        if (description == null) {
            String[] address = LocationSetting.address();
            description = address[0] + address[1] + address[2];
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(description);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
