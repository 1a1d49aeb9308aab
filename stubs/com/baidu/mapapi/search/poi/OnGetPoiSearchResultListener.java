package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK's OnGetPoiSearchResultListener (com.baidu.mapapi).
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult poiResult);

    void onGetPoiDetailResult(PoiDetailResult poiDetailResult);

    void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult);

    void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);
}
