package analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK: it sends nothing anywhere and only writes what it is given to
 * the log under the tag "Analytics".
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    public static void logEvent(String name, Map<String, String> params) {
        Log.i(TAG, name + " " + params);
    }

    public static final class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void init(Context context, String key) {
            Log.i(TAG, "init " + context.getPackageName() + " debug=" + debug);
        }
    }
}
