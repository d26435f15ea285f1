/*
 * Forwards process-lifecycle events to App.ApplicationObserver. Only ON_START is routed, to
 * onForeground, and "any event" dispatches are ignored.
 */
package com.teltavik.completereader;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_ApplicationObserver_LifecycleAdapter implements GeneratedAdapter {
    final App.ApplicationObserver observer;

    App_ApplicationObserver_LifecycleAdapter(App.ApplicationObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always goes through. With a logger, onForeground runs only
            // when approveCall agrees.
            if (!hasLogger || logger.approveCall("onForeground", 1)) {
                observer.onForeground();
            }
        }
    }
}
