/*
 * Shared fixture for the Robolectric tests. A static block starts one MockWebServer when the class
 * is first used. The server serves files from the stubs/backend folder, with the fixed address in
 * them rewritten to its own, and the block publishes that address in the iptvplayer.base_url
 * system property. Tests make two calls: reset before building anything, and settle after each
 * action that queues work on the main looper or the database executor.
 */
package com.fenlator.iptvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves the backend stand-in's files (stubs/backend) from a MockWebServer on 127.0.0.1, with its
 * addresses pointed at that server, and resets the app's process-wide singletons between tests.
 */
public final class AppTestSupport {
    public static final MockWebServer SERVER = new MockWebServer();
    public static String base;
    /** When set, the settings request gets this body instead of the stand-in's. */
    public static String settingsOverride;

    static {
        try {
            SERVER.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // getPath starts with a slash, so removing it gives a path relative to
                    // stubs/backend; for example, "/index.php" becomes "index.php".
                    String path = request.getPath().substring(1);
                    // Any path ending in index.php counts as the settings request here.
                    if (path.endsWith("index.php") && settingsOverride != null) {
                        return new MockResponse().setBody(settingsOverride);
                    }
                    try {
                        byte[] bytes = Files.readAllBytes(Paths.get("stubs/backend", path));
                        String text = new String(bytes, StandardCharsets.UTF_8);
                        // PNG files are sent as raw bytes, since turning them into text and back
                        // would change them. Every other file has the fixed address replaced by
                        // base, so links inside it point at this server.
                        return path.endsWith(".png")
                                ? new MockResponse().setBody(new Buffer().write(bytes))
                                : new MockResponse().setBody(text.replace("http://127.0.0.1:8000/", base));
                    } catch (IOException e) {
                        // A missing file, or any other read error, is answered with 404.
                        return new MockResponse().setResponseCode(404);
                    }
                }
            });
            // Port 0 lets the system pick a free port; the port actually used is read back into
            // base below.
            SERVER.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + SERVER.getPort() + "/";
        // Set inside the static block, so it is in place before any test that touches this class
        // builds an activity.
        System.setProperty("iptvplayer.base_url", base);
    }

    private AppTestSupport() {
    }

    /** Call first in each test: a fresh database, settings and data holder for this test's app. */
    public static void reset() throws Exception {
        settingsOverride = null;
        // Each class is checked for both field names, and a name it lacks is skipped, so each
        // class only needs one of them. With the static field nulled, the next accessor builds a
        // fresh object, as AppSharedPreferences.getConstant does when mInstance is null.
        for (Class<?> type : new Class<?>[] {AppDatabase.class, DataManager.class, AppSharedPreferences.class}) {
            for (String name : new String[] {"appDatabase", "mInstance"}) {
                try {
                    java.lang.reflect.Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
    }

    /**
     * Runs the main looper until the database executor is idle and the condition holds, for ten
     * seconds at the most.
     */
    public static void settle(BooleanSupplier until) throws InterruptedException {
        // The cast assumes a ThreadPoolExecutor, whose active count and queue tell whether it is
        // idle.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AppDatabase.databaseWriteExecutor;
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idle means no running task and nothing queued. The looper is idled once more before
            // returning, so callbacks posted by the last task have run.
            if (executor.getActiveCount() == 0 && executor.getQueue().isEmpty() && until.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            // The sleep gives executor threads time to progress between polls.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    public static void settle() throws InterruptedException {
        settle(() -> true);
    }
}
