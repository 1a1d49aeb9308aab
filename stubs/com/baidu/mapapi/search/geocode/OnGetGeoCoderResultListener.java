package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu map SDK's OnGetGeoCoderResultListener (com.baidu.mapapi).
 */
public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult geoCodeResult);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult);
}
