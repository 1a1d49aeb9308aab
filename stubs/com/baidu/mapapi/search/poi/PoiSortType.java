package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK's PoiSortType (com.baidu.mapapi): how a nearby search orders its
 * places.
 */
public enum PoiSortType {
    distance_from_near_to_far
}
