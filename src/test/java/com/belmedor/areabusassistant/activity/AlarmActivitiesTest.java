/*
 * Robolectric tests of the alert screens. Each test starts AlarmInsertActivity with a mode number,
 * a list of stations and a line name. It then reads row text from the activity's adapter, taps add
 * buttons and checks what AlarmGetoffActivity and the FinalDb database hold afterwards. Modes 0, 1
 * and 2 give boarding, alighting and waiting lists; mode 3 gives no list.
 */
package com.belmedor.areabusassistant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.areabusassistant.info.BusWaitInfo;
import com.belmedor.areabusassistant.info.LineStationInfo;
import com.belmedor.areabusassistant.kailuxing.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.tsz.afinal.FinalDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivitiesTest {
    /**
     * Three stations parsed by Gson, which accepts these unquoted names and single quotes. The
     * last station, 客运站, is the heading named by boarding rows and waiting rows.
     */
    private static final ArrayList<LineStationInfo> STATIONS = new Gson().fromJson(
            "[{stationId:'s1',stationName:'火车站',lat:43.61,lng:121.28},"
                    + "{stationId:'s2',stationName:'人民医院',lat:43.62,lng:121.29},"
                    + "{stationId:'s3',stationName:'客运站',lat:43.63,lng:121.30}]",
            new TypeToken<ArrayList<LineStationInfo>>() { }.getType());

    /**
     * setup() takes the activity through create, start and resume, so the list's adapter is in
     * place when the view is returned.
     */
    private static ListView insertList(int alarmflag) {
        Intent intent = new Intent().putExtra("alarmflag", alarmflag).putExtra("stations", STATIONS)
                .putExtra("linename", "1路");
        return Robolectric.buildActivity(AlarmInsertActivity.class, intent).setup().get()
                .findViewById(R.id.listView_result);
    }

    private static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter inflate a fresh row each time, so these
        // rows are never the ListView's own.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.txt_station)).getText().toString();
    }

    @Test
    public void boardingAlertsAreNumberedAndHeadForTheLastStation() {
        // Mode 0 gives every station a row, numbered from 1, all heading for the last station over
        // the full-day window.
        ListView list = insertList(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3 客运站\n开往客运站 00:00-23:59", text(row(list, 2)));
        assertEquals("1 火车站\n开往客运站 00:00-23:59", text(row(list, 0)));
    }

    @Test
    public void addedAlightingAlertIsListedAndRefreshedEachSecond() {
        AlarmGetoffActivity empty = Robolectric.setupActivity(AlarmGetoffActivity.class);
        // With nothing saved yet, the empty image is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.image_empty).getVisibility());

        ListView insert = insertList(1);
        assertEquals(3, insert.getAdapter().getCount());
        // Saves 人民医院, the second station, as an alighting alert.
        row(insert, 1).findViewById(R.id.btn_add).performClick();

        // This second activity starts after the save and reads the stored alert. Its list has one
        // row, the empty image is gone, and the row shows a distance of 500 metres and no add
        // button.
        AlarmGetoffActivity activity = Robolectric.setupActivity(AlarmGetoffActivity.class);
        ListView alarms = activity.findViewById(R.id.lv_alarm);
        assertEquals(View.GONE, activity.findViewById(R.id.image_empty).getVisibility());
        assertEquals(1, alarms.getAdapter().getCount());
        assertEquals("人民医院  500米", text(row(alarms, 0)));
        assertEquals(View.GONE, row(alarms, 0).findViewById(R.id.btn_add).getVisibility());

        row(insert, 2).findViewById(R.id.btn_add).performClick();
        // The save comes from the insert list that is still open. After one second passes on the
        // main looper, the list of the already open activity grows to 2 without a restart.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, alarms.getAdapter().getCount());

        // The back button finishes the activity.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waitingWatchesNameTheLineAndEndStationAndAreSaved() {
        ListView list = insertList(2);
        // Mode 2 rows carry the line name passed in the linename extra.
        assertEquals("2 人民医院\n1路 开往客运站", text(row(list, 1)));
        row(list, 1).findViewById(R.id.btn_add).performClick();
        // findAll returns the single saved watch, whose station and number match the tapped row.
        BusWaitInfo saved = FinalDb.create(RuntimeEnvironment.getApplication()).findAll(BusWaitInfo.class).get(0);
        assertEquals("人民医院", saved.getStationName());
        assertEquals(2, saved.getStationNum());
    }

    @Test
    public void unknownModeLeavesTheListWithoutAdapter() {
        // Modes outside 0 to 2 set no adapter at all, so getAdapter returns null rather than an
        // empty adapter.
        assertNull(insertList(3).getAdapter());
    }
}
