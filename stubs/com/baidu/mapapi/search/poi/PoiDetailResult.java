package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK's PoiDetailResult (com.baidu.mapapi). The app asks for no such search, so the
 * stand-in never makes one.
 */
public class PoiDetailResult {

    private PoiDetailResult() {
    }
}
