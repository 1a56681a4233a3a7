package com.baidu.location;

/**
 * Stand-in for the location SDK's listener (the SDK needs its own servers and native code).
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
