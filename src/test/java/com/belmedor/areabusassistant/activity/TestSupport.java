/*
 * Helpers shared by the activity tests: a BusServer bound to the app's configured port, a reset of
 * the HttpUtils singleton, and a main-looper pump that waits for a condition.
 */
package com.belmedor.areabusassistant.activity;

import android.os.Looper;

import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.areabusassistant.util.ServerURL;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import busserver.BusServer;

import static org.junit.Assert.assertTrue;

final class TestSupport {
    /**
     * A relative path, resolved against the directory the tests run from.
     */
    static final Path LINES = Paths.get("stubs/busserver/lines.json");

    /** The stand-in bus server on the port that the server setting names. */
    static BusServer startServer(Path lines) throws IOException {
        // Only the port of IP_MAIN is used; the server serves the given file.
        return new BusServer(URI.create(ServerURL.IP_MAIN).getPort(), lines);
    }

    /** HttpUtils keeps the first application it saw: each test starts with its own. */
    static void resetHttpUtils() throws ReflectiveOperationException {
        Field singleton = HttpUtils.class.getDeclaredField("httpUtils");
        singleton.setAccessible(true);
        // The field is static, so set takes null as its target. The name must match the field in
        // HttpUtils, or getDeclaredField throws NoSuchFieldException.
        singleton.set(null, null);
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void loopUntil(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // Gives up after 10 seconds. poll(100) waits up to 100 ms for a posted message, and idle
        // runs whatever is due. The final assert reports a timeout if the condition still fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            main.poll(100);
            main.idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
