package com.baidu.location;

/**
 * Stand-in for the location SDK's options: the setters keep their values; LocationClient uses
 * the scan span.
 */
public class LocationClientOption {
    /**
     * openGps, coorType and prodName have no effect here, unlike in the SDK.
     */
    boolean openGps;
    String coorType;
    String prodName;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
