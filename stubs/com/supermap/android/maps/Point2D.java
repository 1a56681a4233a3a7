package com.supermap.android.maps;

import java.io.Serializable;

/**
 * Stand-in for the map SDK's point, which no registry serves: x is the longitude, y the latitude.
 */
public class Point2D implements Serializable {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
