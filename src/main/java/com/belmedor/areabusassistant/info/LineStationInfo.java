/*
 * One station of a line, with its coordinates. It is Serializable so a list of stations can travel
 * in an Intent extra. It has no setters, so in the tests Gson fills its fields by reflection.
 */
package com.belmedor.areabusassistant.info;

import java.io.Serializable;

/**
 * 线路上的一个站点
 */
public class LineStationInfo implements Serializable {

    private String stationId;
    private String stationName;
    private double lat;
    private double lng;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
