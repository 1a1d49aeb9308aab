package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's PoiSearch (com.baidu.mapapi). There is no place service: a
 * nearby search looks through the known places of {@link LocationSetting}, keeps those within the
 * radius whose name or address holds the keyword, orders them nearest first when asked, and hands
 * them to the listener on the main thread.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : LocationSetting.places()) {
            boolean matches = keyword.isEmpty() || place.name.contains(keyword) || place.address.contains(keyword);
            if (matches && DistanceUtil.getDistance(option.location, place.location) <= option.radius) {
                found.add(place);
            }
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            found.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(option.location, p.location)));
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
