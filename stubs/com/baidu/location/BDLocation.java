package com.baidu.location;

import android.location.Location;

/**
 * Stand-in for the location SDK's fix: Android's own fix, with no coordinate conversion.
 */
public class BDLocation {
    private final Location location;

    BDLocation(Location location) {
        this.location = location;
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public double getLatitude() {
        return location.getLatitude();
    }
}
