/*
 * Record of one alighting alert, stored through FinalDb by the adapters. Only the station name and
 * the distance have getters; the other fields are write-only here.
 */
package com.belmedor.areabusassistant.info;

/**
 * 下车提醒
 */
public class AlarmGetoffInfo {

    private int id;
    private String stationId;
    private String stationName;
    private double lat;
    private double lng;
    /**
     * Kept as text, not a number. The alert list appends 米 to it, so "500" shows as 500米.
     */
    private String distance;
    /**
     * A String here, while AlarmGetonInfo keeps its switch as a boolean.
     */
    private String alarmSwitch;

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAlarmSwitch(String alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }
}
