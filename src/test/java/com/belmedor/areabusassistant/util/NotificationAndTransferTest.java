/*
 * Tests NotificationUtil and TransferRunnable. The notification test checks the title, text,
 * ticker, vibration and a sound taken from the app's raw resources, then checks that cancel
 * removes the notification. The transfer tests run TransferRunnable on the test thread with a
 * progress dialog showing and a list of point lines. No usable line gives the no_transfer toast,
 * and one walking line opens MapDisplayActivity.
 */
package com.belmedor.areabusassistant.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.belmedor.areabusassistant.activity.MapDisplayActivity;
import com.belmedor.areabusassistant.kailuxing.R;
import com.supermap.android.maps.Point2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationAndTransferTest {

    @Test
    public void alertNotificationIsPostedWithSoundAndVibrationAndCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationUtil.addNotificaction(context, "下车提醒", "即将到达客运站");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("下车提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("即将到达客运站", notification.extras.getString(Notification.EXTRA_TEXT));
        // The ticker is fixed text, separate from the title passed in.
        assertEquals("闹铃提醒", notification.tickerText.toString());
        assertNotNull(notification.vibrate);
        // The sound is the android.resource URI of R.raw.tips, built from the package name and the
        // resource id.
        assertEquals("android.resource://" + context.getPackageName() + "/" + R.raw.tips,
                notification.sound.toString());

        NotificationUtil.cancel(context);
        // After cancel, no notification from this app remains posted.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    private static Activity runTransfer(ArrayList list) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ProgressDialog dialog = ProgressDialog.show(activity, "", "查询中");
        // run() is called directly, not on a thread, so its toast and intent already exist when it
        // returns, and the dialog must be dismissed by then.
        new TransferRunnable(dialog, list, activity).run();
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void noTransferFoundIsToldForNoLineOrAnEmptyOne() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty list gives the no_transfer toast and starts no activity.
        Activity none = runTransfer(new ArrayList());
        assertEquals(context.getString(R.string.no_transfer), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        ArrayList emptyLine = new ArrayList();
        // A list that holds one empty line is treated the same as a list with no line.
        emptyLine.add(new ArrayList());
        ShadowToast.reset();
        runTransfer(emptyLine);
        assertEquals(context.getString(R.string.no_transfer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walkingRouteOpensTheMap() {
        // A single line of two points counts as a walking route.
        ArrayList<Point2D> points = new ArrayList<>();
        points.add(new Point2D(121.29, 43.63));
        points.add(new Point2D(121.30, 43.64));
        ArrayList<ArrayList<Point2D>> result = new ArrayList<>();
        result.add(points);
        // run reads pointStart from this static field rather than taking it as an argument, so it
        // must be set before run.
        TrafficTransferUtil.pointStart = new Point2D(121.28, 43.61);
        Activity activity = runTransfer(result);
        assertEquals(activity.getString(R.string.suggest_walking), ShadowToast.getTextOfLatestToast());
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapDisplayActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries flag 5, the same point lists, and the start point set above.
        assertEquals(5, map.getIntExtra("flag", 0));
        assertEquals(result, map.getSerializableExtra("walkingLinePoints"));
        assertEquals(121.28, ((Point2D) map.getSerializableExtra("pointStart")).x, 0);
    }
}
