package com.teltavik.completereader;

import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Clears the app's singletons, which would otherwise carry one test's application into the next.
 */
public final class TestSupport {
    public static void resetSingletons() throws Exception {
        clear(app.util.Preferences.class, "instance");
        clear(app.util.RxBus.class, "instance");
        clear(app.util.BookCache.class, "instance");
    }

    static void clear(Class<?> type, String name) throws Exception {
        field(type, name).set(null, null);
    }

    /**
     * Gives the app a process lifecycle as a new process has, keeping only the current App's
     * observer, and attaches it as the host's content provider would.
     */
    public static void attachProcessLifecycle() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        Object observers = field(LifecycleRegistry.class, "mObserverMap").get(owner.getLifecycle());
        Map.Entry<?, ?> newest = (Map.Entry<?, ?>) observers.getClass().getMethod("newest").invoke(observers);
        LifecycleRegistry fresh = new LifecycleRegistry(owner);
        field(ProcessLifecycleOwner.class, "mRegistry").set(owner, fresh);
        field(ProcessLifecycleOwner.class, "mStartedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "mResumedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "mPauseSent").set(owner, true);
        field(ProcessLifecycleOwner.class, "mStopSent").set(owner, true);
        fresh.addObserver((LifecycleObserver) newest.getKey());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
