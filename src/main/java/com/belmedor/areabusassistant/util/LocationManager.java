/*
 * Drives the Baidu LocationClient for repeated GCJ-02 fixes. The constructor sets GPS on with a
 * scan span of 15000 and registers the listener, and startLoction and stopLoction switch updates
 * on and off. Each fix replaces the static geoPointGCJ02, sets isLocation, and sends the location
 * broadcast, so other components read the new point from the static field. getDistance is a
 * standalone haversine helper that returns metres rounded to two decimals.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.supermap.android.maps.Point2D;

import java.math.BigDecimal;

public class LocationManager {

    private static LocationManager manager = null;
    private Context context;
    /**
     * Starts as Point2D(x = lng, y = lat) from the Constants defaults. isLocation becomes true
     * once a real fix has replaced it.
     */
    public static Point2D geoPointGCJ02 = new Point2D(Constants.lng, Constants.lat);
    private LocationClient mLocationClient = null;
    private LocationClientOption option = null;
    private MyBDLocationListener locationListener;
    public static boolean isLocation = false;
    private boolean isStarted = false; // 是否开启位置请求

    public LocationManager(Context context) {
        this.context = context;
        mLocationClient = new LocationClient(this.context);
        option = initDefLocationClientOption();
        locationListener = new MyBDLocationListener();
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(locationListener);
    }

    /**
     * Reuses one instance, so contexts passed on later calls are ignored. Unlike HttpUtils, it
     * keeps the context exactly as passed.
     */
    public static LocationManager getSingleTon(Context context) {
        if (manager == null)
            manager = new LocationManager(context);
        return manager;
    }

    public LocationClientOption initDefLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setProdName("SuperMapLoction");
        option.setScanSpan(15000);
        return option;
    }

    // 结束定位请求
    public void stopLoction() {
        // The isStarted guard makes repeated stop calls harmless.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            isStarted = false;
        }
    }

    // 结束定位请求并释放资源
    public void disposeLoction() {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            isStarted = false;
            // The client is nulled only if it was running. After that, startLoction does nothing
            // because its guard needs a non-null client.
            mLocationClient = null;
        }
    }

    // 开始自动定位
    public void startLoction() {
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
            // isStarted reflects only what these methods did, not the client's own state.
            isStarted = true;
        }
    }

    public boolean isStarted() {
        return isStarted;
    }

    // 定位结果回调
    class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                geoPointGCJ02 = new Point2D(location.getLongitude(),
                        location.getLatitude());
                System.out.println("定位位置:" + location.getLongitude() + "---"
                        + location.getLatitude());
                // The intent carries no data, so receivers registered for this action must read
                // geoPointGCJ02.
                context.sendBroadcast(new Intent(Constants.locationBroadcast));
                isLocation = true;
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    // 计算点A和点B之间经纬度的距离
    public static double getDistance(double long1, double lat1, double long2,
                                     double lat2) {
        // Uses the haversine formula with R in metres. Example: (0,0) to (1,0) gives b = π/180 and
        // d = 2R·asin(sin(π/360)) ≈ R·π/180 = 111319.49.
        double a, b, R;
        R = 6378137; // 地球半径
        lat1 = lat1 * Math.PI / 180.0;
        lat2 = lat2 * Math.PI / 180.0;
        a = lat1 - lat2;
        b = (long1 - long2) * Math.PI / 180.0;
        double d;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        d = 2 * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1)
                * Math.cos(lat2) * sb2 * sb2));
        // 四舍五入
        BigDecimal bg = new BigDecimal(d);
        // Rounds the exact binary value of d half up to two decimal places.
        d = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return d;
    }
}
