/*
 * Robolectric tests of the lines screen against a local BusServer, which serves a JSON file on the
 * port named by the app's server setting. Each test first clears the HttpUtils singleton and stops
 * any server still running at the end. Network work finishes on other threads and is posted back
 * to the main thread. So the tests pump the main looper with TestSupport.loopUntil before they
 * read the grid or the latest toast.
 */
package com.belmedor.areabusassistant.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belmedor.areabusassistant.kailuxing.R;
import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.areabusassistant.util.ServerURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import busserver.BusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllLineActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Null when no server is running. tearDown checks this, so tests that never start a server, or
     * stop it themselves, don't fail on stop.
     */
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        // Clears HttpUtils so it binds to this test's application rather than to one from an
        // earlier test.
        TestSupport.resetHttpUtils();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A null intent tests the default bar layout: back hidden, home visible.
     */
    private AllLineActivity launch(Intent intent) {
        return Robolectric.buildActivity(AllLineActivity.class, intent).setup().get();
    }

    private static GridView grid(AllLineActivity activity) {
        return activity.findViewById(R.id.gridview);
    }

    /**
     * Renders a fresh row for the position and reads one TextView from it, such as txt_linename or
     * txt_time.
     */
    private static String rowText(GridView grid, int position, int id) {
        View row = grid.getAdapter().getView(position, null, grid);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        // Compares only the most recent toast, so earlier toasts don't count.
        TestSupport.loopUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loadsLinesFromServerThenFromCache() throws Exception {
        server = TestSupport.startServer(TestSupport.LINES);
        // Three lines come from lines.json. The second row shows 2路 and its 06:30-19:00 window.
        GridView grid = grid(launch(null));
        TestSupport.loopUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals("2路", rowText(grid, 1, R.id.txt_linename));
        assertEquals("06:30-19:00", rowText(grid, 1, R.id.txt_time));

        // With the server gone, the second launch still shows three lines at once, without any
        // looping. So it reads what the first load stored, not the network.
        server.stop();
        server = null;
        GridView cached = grid(launch(null));
        assertEquals(3, cached.getAdapter().getCount());
    }

    @Test
    public void failedRequestShowsErrorViewAndTapRetries() throws Exception {
        // No server is started, so the request fails and the error toast appears.
        AllLineActivity activity = launch(null);
        awaitToast("线路信息请求错误");
        View error = activity.findViewById(R.id.txt_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, grid(activity).getVisibility());

        server = TestSupport.startServer(TestSupport.LINES);
        // Tapping the error text retries the request. Once it succeeds, the error view hides and
        // the grid shows again.
        error.performClick();
        TestSupport.loopUntil(() -> grid(activity).getAdapter().getCount() == 3);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, grid(activity).getVisibility());
    }

    @Test
    public void emptyAnswersSayThereAreNoLines() throws Exception {
        // Both cases use one file that the server serves, and the file is rewritten between
        // launches.
        Path lines = folder.newFile().toPath();
        // A valid empty JSON array: the no-lines toast shows, but the grid stays visible and the
        // error view stays hidden.
        Files.write(lines, "[]".getBytes());
        server = TestSupport.startServer(lines);
        AllLineActivity emptyArray = launch(null);
        awaitToast("没有线路信息");
        assertEquals(View.VISIBLE, grid(emptyArray).getVisibility());
        assertEquals(View.GONE, emptyArray.findViewById(R.id.txt_error).getVisibility());

        // An empty body gets the same toast, but this time the error view shows and the grid
        // hides.
        Files.write(lines, new byte[0]);
        // Reset so awaitToast waits for this launch's toast instead of matching the earlier one.
        ShadowToast.reset();
        AllLineActivity emptyBody = launch(null);
        awaitToast("没有线路信息");
        assertEquals(View.VISIBLE, emptyBody.findViewById(R.id.txt_error).getVisibility());
        assertEquals(View.GONE, grid(emptyBody).getVisibility());
    }

    @Test
    public void withoutNetworkPostFailsAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Leaves HttpUtils with no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        final List<String> failures = new ArrayList<>();
        HttpUtils.getSington(context).post(ServerURL.getAllLineTime_url, null, new HttpUtils.ResultCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object t) {
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                failures.add(strMsg);
            }
        });
        // Checked right after post with no looping, so onFailure must already have run, with 无网络连接
        // as the message.
        assertEquals(List.of("无网络连接"), failures);
    }

    @Test
    public void tapOnLineOpensItsWaitingScreenAndBarButtonsNavigate() throws Exception {
        server = TestSupport.startServer(TestSupport.LINES);
        AllLineActivity activity = launch(null);
        // The default bar: back hidden, home visible.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_home).getVisibility());
        GridView grid = grid(activity);
        TestSupport.loopUntil(() -> grid.getAdapter().getCount() == 3);

        // Position 2 is the third line, 5路. Its intent carries the name and isUpDown 0; the -1
        // default shows the extra was really set.
        grid.performItemClick(null, 2, 2);
        Intent wait = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusWaitActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals("5路", wait.getStringExtra("name"));
        assertEquals(0, wait.getIntExtra("isUpDown", -1));

        activity.findViewById(R.id.btn_home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The extras hold View visibility constants directly and override the defaults.
        Intent intent = new Intent().putExtra("back", View.VISIBLE).putExtra("home", View.GONE);
        AllLineActivity opened = launch(intent);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.GONE, opened.findViewById(R.id.btn_home).getVisibility());
        opened.findViewById(R.id.btn_back).performClick();
        // Back finishes the screen.
        assertTrue(opened.isFinishing());
    }
}
