/*
 * Reads the network state on every call and keeps nothing, so the answer follows the current
 * connection.
 */
package util;

import app.util.NetworkState;

/**
 * The gate in front of every ad: true holds the ad back.
 */
public final class Checks {
    /**
     * True while no network is available, since an ad cannot be shown without one.
     */
    public static boolean check() {
        return !NetworkState.INSTANCE.isNetworkAvailable();
    }
}
