/*
 * Tests LocationManager's position updates through the shadowed system location service, and its
 * distance calculation. The position is read from static fields, so all instances share it and it
 * persists between calls.
 */
package com.belmedor.areabusassistant.util;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    private static void fix(Context context, double lng, double lat) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        // Delivers the fix to registered listeners. Idling the main looper lets their callbacks
        // run before the test reads the fields.
        shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fixesMoveThePositionAndAreBroadcastUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = new LocationManager(app);
        manager.startLoction();
        // x holds the longitude and y the latitude, exactly as given, so 121.3 and 43.6 come back
        // unchanged.
        fix(app, 121.3, 43.6);
        assertEquals(121.3, LocationManager.geoPointGCJ02.x, 0);
        assertEquals(43.6, LocationManager.geoPointGCJ02.y, 0);
        assertTrue(LocationManager.isLocation);
        // The first broadcast sent has Constants.locationBroadcast as its action.
        assertEquals(Constants.locationBroadcast, shadowOf(app).getBroadcastIntents().get(0).getAction());

        manager.stopLoction();
        // After stopLoction, further fixes are ignored: x stays 121.3, not 120.0.
        fix(app, 120.0, 40.0);
        assertEquals(121.3, LocationManager.geoPointGCJ02.x, 0);
    }

    @Test
    public void distanceIsInMetresRoundedToTwoPlaces() {
        // one degree of longitude on the equator: 6378137 * PI / 180 = 111319.4907...
        assertEquals(111319.49, LocationManager.getDistance(0, 0, 1, 0), 0);
    }
}
