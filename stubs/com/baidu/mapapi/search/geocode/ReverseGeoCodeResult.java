package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult (com.baidu.mapapi): the description of a
 * point.
 */
public class ReverseGeoCodeResult {

    private final String sematicDescription;

    ReverseGeoCodeResult(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
