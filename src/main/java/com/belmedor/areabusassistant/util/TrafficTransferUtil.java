/*
 * Holds one process-wide start point in a public static field; it is null until some caller
 * assigns it.
 */
package com.belmedor.areabusassistant.util;

import com.supermap.android.maps.Point2D;

public class TrafficTransferUtil {

    // 最近一次换乘查询的起点
    public static Point2D pointStart;
}
