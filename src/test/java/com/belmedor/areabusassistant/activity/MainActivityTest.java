/*
 * Taps the home screen's two buttons, then launches the lines screen with the exact intent the
 * home screen started, as a real tap would. The local BusServer is started before each test and
 * stopped after it. HttpUtils is cleared first so that it binds to this test's application.
 */
package com.belmedor.areabusassistant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belmedor.areabusassistant.kailuxing.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import busserver.BusServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, with the stand-in bus server behind the server setting, and
 * prints the lines that the lines screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetHttpUtils();
        server = TestSupport.startServer(TestSupport.LINES);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsAndOpensLinesAndAlightingAlerts() {
        // setupActivity creates, starts and resumes the activity in one call.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // getNextStartedActivity takes the oldest started intent off the queue, so each check
        // reads the intent from the click just made.
        main.findViewById(R.id.btn_alarm_getoff).performClick();
        assertEquals(AlarmGetoffActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_all_line).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AllLineActivity.class.getName(), intent.getComponent().getClassName());

        // The intent has no back or home extras, so the lines screen uses its defaults.
        AllLineActivity lines = Robolectric.buildActivity(AllLineActivity.class, intent).setup().get();
        GridView grid = lines.findViewById(R.id.gridview);
        // Waits for the first rows, then asserts there are three. The printed name and time pairs
        // are only for reading and are not checked.
        TestSupport.loopUntil(() -> grid.getAdapter().getCount() > 0);
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            System.out.println(((TextView) row.findViewById(R.id.txt_linename)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.txt_time)).getText());
        }
    }
}
