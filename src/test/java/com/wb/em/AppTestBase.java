package com.wb.em;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the job tests: one backend stand-in for the whole run on an ephemeral local port, with
 * the app's server settings pointed at it before any app class loads.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * One backend per sandbox, started when this class loads in it and kept for all its tests.
     */
    protected static final BackendServer backend;

    static {
        try {
            // Port 0 lets the system pick a free port.
            backend = BackendServer.start(0);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
        pointAtBackend();
    }

    /**
     * System properties are JVM-wide but each Robolectric sandbox (e.g. TeamJobsTest's native graphics)
     * starts its own backend: every test points them at the backend of its own sandbox again.
     */
    private static void pointAtBackend() {
        String base = backend.baseUrl();
        System.setProperty("em.api.base", base);
        System.setProperty("em.wx.base", base);
        System.setProperty("em.ad.base", base.substring(0, base.length() - 1));
        System.setProperty("em.qiniu.up", base);
    }

    /** Singletons that hold a context or state of the application: each test is a new process. */
    private static final String[][] PROCESS_SINGLETONS = {
            {"com.wb.em.util.ApplicationUtil", "applicationUtil"},
            {"com.wb.em.util.PersonFactory", "personFactory"},
            {"com.wb.em.util.LoadingDialogProvider", "loadingDialogProvider"},
            {"com.wb.em.util.WxShare", "wxShare"},
            {"com.wb.em.db.AppDataBase", "appDataBase"},
            {"com.wb.em.http.download.FileDownloadManage", "fileDownloadManage"},
            {"com.wb.em.http.image.ImageUploadManage", "imageUploadManage"},
            {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
    };

    @Before
    public void newProcess() throws ReflectiveOperationException {
        pointAtBackend();
        // Each listed static field is set to null, so the next getInstance builds it again with
        // this test's application. A renamed class or field fails every test here.
        for (String[] singleton : PROCESS_SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The ad library's "loading" throttles are cleared by jobs a second later, on a main looper
        // that ends with each test.
        for (Field field : Class.forName("com.mirinor.mob.QbManager").getDeclaredFields()) {
            // Every static boolean of QbManager is set to false, including ones added later.
            if (field.getType() == boolean.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
        }
        // FileProvider caches each authority's roots, which are this test's own folders.
        Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // idle runs only tasks already due. The looper clock does not move, so delayed posts
            // keep waiting.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the network threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt, the flag is restored and the wait ends without an assertion
                // failure.
                return;
            }
        }
        // A last idle runs whatever the final check's event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock (for the bindings' frame callbacks) until the condition holds. */
    protected static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // Moves the looper clock 20 ms per round, so delayed and frame callbacks run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next app screen the given one started, past Android's permission requests, or null. */
    protected static Intent nextScreen(Activity activity) {
        Intent intent;
        do {
            intent = nextStarted(activity);
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    protected static AppApplication app() {
        // The cast holds only while the manifest's application class is AppApplication.
        return (AppApplication) RuntimeEnvironment.getApplication();
    }
}
