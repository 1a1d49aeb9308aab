package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocationListener (com.baidu.location): receives fixes.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
