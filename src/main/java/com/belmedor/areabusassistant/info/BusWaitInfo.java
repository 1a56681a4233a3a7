/*
 * Record of one waiting watch. It is saved through FinalDb when its add button is tapped, and
 * BusWaitAddAdapter shows it as number, station, line and end station.
 */
package com.belmedor.areabusassistant.info;

/**
 * 候车关注
 */
public class BusWaitInfo {

    private int id;
    private String stationName;
    private String endStationName;
    /**
     * Spelled linename with a lower-case n, unlike lineName in AlarmGetonInfo; the getter and
     * setter follow this spelling.
     */
    private String linename;
    private int isUpDown;
    /**
     * Counts from 1 along the line: the second station in the tests is saved as 2.
     */
    private int stationNum;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getLinename() {
        return linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    public void setIsUpDown(int isUpDown) {
        this.isUpDown = isUpDown;
    }

    public int getStationNum() {
        return stationNum;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }
}
