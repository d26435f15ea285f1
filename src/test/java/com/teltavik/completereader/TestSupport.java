/*
 * Static helpers the Robolectric tests share. resetSingletons runs in each test's setUp, before
 * any activity is built. startBookServer runs once per test class, and attachProcessLifecycle
 * rebuilds the androidx process lifecycle for tests that need a fresh process. clear and field
 * reach private static and instance fields by reflection, so the app classes and androidx
 * internals must keep those field names.
 */
package com.teltavik.completereader;

import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Map;

/**
 * What the tests share: the app's singletons cleared (they would otherwise carry one test's
 * application into the next), the process lifecycle, the book server stand-in.
 */
public final class TestSupport {
    /**
     * Also runs background (io) work at once on the calling thread, so that a test sees each
     * answer after idling the main looper.
     */
    public static void resetSingletons() throws Exception {
        // The reset comes first so that handlers a previous test set are dropped; only the io
        // scheduler is replaced, and other schedulers keep their defaults.
        RxJavaPlugins.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each class must declare a static field named "instance", or getDeclaredField throws
        // NoSuchFieldException and the test fails in setUp.
        clear(app.util.Preferences.class, "instance");
        clear(app.util.RxBus.class, "instance");
        clear(app.util.BookCache.class, "instance");
        clear(repository.BookRepository.class, "instance");
        // Drops Glide's process-wide instance, so the next use sets it up for the current
        // application.
        Glide.tearDown();
    }

    /**
     * Starts the book server stand-in (stubs/bookserver) on the port the app's setting names,
     * unless it is up already; it stops when the test JVM does.
     */
    public static void startBookServer() throws Exception {
        // Returns at once when something already listens on port 8642, so calls from several test
        // classes start only one process.
        if (serverAnswers()) return;
        // The script path is relative, so the tests must run from the project directory; output is
        // merged and discarded.
        Process server = new ProcessBuilder("python3", "stubs/bookserver/server.py", "--port", "8642")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls up to 100 times at 100 ms, 10 s in all; if the server never answers, this returns
        // silently and the tests fail later on requests.
        for (int i = 0; i < 100 && !serverAnswers(); i++) Thread.sleep(100);
    }

    private static boolean serverAnswers() {
        // Any IOException, such as a refused connection, counts as not answering; the socket is
        // closed as soon as it connects.
        try (Socket socket = new Socket("127.0.0.1", 8642)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void clear(Class<?> type, String name) throws Exception {
        // The null receiver works because the field is static; setting it to null leaves the class
        // to create a new instance on next use.
        field(type, name).set(null, null);
    }

    /**
     * Gives the app a process lifecycle as a new process has, keeping only the current App's
     * observer, and attaches it as the host's content provider would.
     */
    public static void attachProcessLifecycle() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Reads the registry's private observer map and takes its newest entry, the observer added
        // last; the rest are dropped with the old registry.
        Object observers = field(LifecycleRegistry.class, "mObserverMap").get(owner.getLifecycle());
        Map.Entry<?, ?> newest = (Map.Entry<?, ?>) observers.getClass().getMethod("newest").invoke(observers);
        LifecycleRegistry fresh = new LifecycleRegistry(owner);
        field(ProcessLifecycleOwner.class, "mRegistry").set(owner, fresh);
        // Zero started and resumed activities, with pause and stop marked as sent, is the state
        // the owner has before any activity runs.
        field(ProcessLifecycleOwner.class, "mStartedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "mResumedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "mPauseSent").set(owner, true);
        field(ProcessLifecycleOwner.class, "mStopSent").set(owner, true);
        fresh.addObserver((LifecycleObserver) newest.getKey());
        // Running the initializer provider attaches the owner to the application as startup would,
        // so later activity callbacks move the fresh registry.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // setAccessible is needed because the fields read and written are private.
        field.setAccessible(true);
        return field;
    }

    public static void idleMain() {
        // Runs only tasks already due on the main looper; delayed tasks need the clock advanced,
        // as the tests do with idleFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
