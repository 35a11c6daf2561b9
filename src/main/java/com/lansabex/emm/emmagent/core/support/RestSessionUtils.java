package com.lansabex.emm.emmagent.core.support;

/**
 * The agent's REST session with the server: when its last request completed.
 */
public final class RestSessionUtils {
    private static volatile long lastCompletedTime;

    private RestSessionUtils() {
    }

    public static void onRequestCompleted() {
        lastCompletedTime = System.currentTimeMillis();
    }
}
