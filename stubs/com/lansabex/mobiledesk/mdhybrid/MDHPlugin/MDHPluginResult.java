package com.lansabex.mobiledesk.mdhybrid.MDHPlugin;

/**
 * Hybrid host stand-in: a plugin's answer, a status code and an optional message for the page.
 */
public class MDHPluginResult {
    private final int status;
    private final String message;

    public MDHPluginResult(int status) {
        this(status, null);
    }

    public MDHPluginResult(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public MDHPluginResult(int status, String message, boolean quote) {
        this(status, quote ? "\"" + message + "\"" : message);
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
