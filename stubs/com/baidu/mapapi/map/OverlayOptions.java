package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi): something drawn on the map.
 */
public abstract class OverlayOptions {
}
