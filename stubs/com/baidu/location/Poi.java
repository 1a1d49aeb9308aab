package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's Poi (com.baidu.location): a known place near a fix.
 */
public class Poi {

    private final String name;

    public Poi(String name) {
        this.name = name;
    }
}
