/*
 * Record of one boarding alert: station, line, direction and a daily time window.
 * AlarmGetonInsertAdapter builds its row from the station number and name, the direction text and
 * the two times.
 */
package com.belmedor.areabusassistant.info;

/**
 * 上车提醒
 */
public class AlarmGetonInfo {

    private int id;
    private String stationId;
    private String stationName;
    private String lineName;
    private int stationCount;
    private int isUpDown;
    /**
     * Shown as the leading number of a row. The boarding test shows 1 for the first station and 3
     * for the third, so it counts from 1.
     */
    private int stationNum;
    /**
     * In the tests this holds the name of the line's last station, which the row shows after 开往.
     */
    private String orientationInfo;
    /**
     * Plain text such as "00:00". The row joins it to endTime with a dash.
     */
    private String startTime;
    private String endTime;
    /**
     * A boolean here, while AlarmGetoffInfo keeps its switch as a String.
     */
    private boolean alarmSwitch;

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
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

    public String getOrientationInfo() {
        return orientationInfo;
    }

    public void setOrientationInfo(String orientationInfo) {
        this.orientationInfo = orientationInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAlarmSwitch(boolean alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }
}
