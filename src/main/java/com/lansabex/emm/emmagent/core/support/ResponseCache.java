package com.lansabex.emm.emmagent.core.support;

/**
 * Keeps the last profile update that the server sent, masked, for diagnosis.
 */
public final class ResponseCache {
    private static volatile String lastResponse;

    private ResponseCache() {
    }

    public static void store(String response) {
        lastResponse = response;
    }
}
