package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi): a labelled place tapped on the map.
 * The stand-in map shows no place labels, so none is ever handed out.
 */
public class MapPoi {

    private MapPoi() {
    }
}
