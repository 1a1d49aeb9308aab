package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location). There is no
 * positioning here: each start() delivers one fix to the registered listeners, on the main thread,
 * at the position that {@link LocationSetting} gives (a system property with a default), with the
 * address parts and the known places within 1 km when the option asks for them. stop() drops a
 * fix not yet delivered.
 */
public class LocationClient {

    private static final double NEARBY_METRES = 1000;
    private static boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation currentFix() {
        LatLng here = LocationSetting.position();
        String city = null, district = null, street = null;
        if (option.needAddress) {
            String[] address = LocationSetting.address();
            city = address[0];
            district = address[1];
            street = address[2];
        }
        List<Poi> pois = null;
        if (option.needPoiList) {
            pois = new ArrayList<>();
            for (PoiInfo place : LocationSetting.places()) {
                if (DistanceUtil.getDistance(here, place.location) <= NEARBY_METRES) {
                    pois.add(new Poi(place.name));
                }
            }
        }
        return new BDLocation(here.latitude, here.longitude, city, district, street, pois);
    }
}
