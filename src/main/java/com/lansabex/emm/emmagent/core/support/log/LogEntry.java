package com.lansabex.emm.emmagent.core.support.log;

import android.util.Log;

/**
 * One entry of the agent's log, for one method or step: each call writes a line to the Android log
 * under the entry's tag, as "[method] part, part, ...". A verbose entry is written at the verbose
 * level unless it is forced.
 */
public class LogEntry {
    private final String tag;
    private final String method;
    private boolean verbose;
    private boolean forceWrite;

    LogEntry(String tag, String method) {
        this.tag = tag;
        this.method = method;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setForceWrite(boolean forceWrite) {
        this.forceWrite = forceWrite;
    }

    public LogEntry info(Object... parts) {
        return write(verbose && !forceWrite ? Log.VERBOSE : Log.INFO, parts);
    }

    public LogEntry debug(Object... parts) {
        return write(Log.DEBUG, parts);
    }

    public LogEntry warn(Object... parts) {
        return write(Log.WARN, parts);
    }

    public LogEntry warning(Object... parts) {
        return warn(parts);
    }

    /** A named section of the entry, such as "Request" and its text. */
    public LogEntry append(Object... parts) {
        return info(parts);
    }

    public LogEntry add(String section, String text) {
        return info(section, text);
    }

    public LogEntry put(String name, String value) {
        return info(name, value);
    }

    /** Names and values, in turn. */
    public LogEntry addFields(Object... namesAndValues) {
        return info(namesAndValues);
    }

    private LogEntry write(int level, Object... parts) {
        StringBuilder line = new StringBuilder();
        if (method != null) {
            line.append('[').append(method).append("] ");
        }
        for (int i = 0; i < parts.length; i++) {
            line.append(i > 0 ? ", " : "").append(parts[i]);
        }
        Log.println(level, tag, line.toString());
        return this;
    }
}
