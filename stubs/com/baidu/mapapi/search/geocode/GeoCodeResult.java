package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu map SDK's GeoCodeResult (com.baidu.mapapi): the point of an address. The
 * app asks for no address lookups, so the stand-in never makes one.
 */
public class GeoCodeResult {

    private GeoCodeResult() {
    }
}
